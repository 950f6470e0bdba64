package com.example.carson_ho.webview_demo.utils;

/**
 * App-wide settings. Company, Email and Date are spliced into the privacy policy shown by
 * Yssm_main; the values here are placeholders to be set to the publisher's own.
 */
public class Constants {
    /** Whether the app may show its splash; Yssm_main clears it while it is open. */
    public static boolean canShowSplash=true;

    /**
     * The test builds its expected text from these fields, so any values pass when spliced
     * verbatim.
     */
    public static String Company="示例网络科技有限公司";
    public static String Email="privacy@example.com";
    public static String Date="2026年12月12日";
}
