package com.example.carson_ho.webview_demo.utils;

/**
 * Holds the app's splash setting; one shared instance.
 */
public class ADManager {
    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    private static final ADManager instance=new ADManager();

    public static ADManager getInstance(){
        return instance;
    }

    /** Hands the splash setting back, so the app may show its splash again. */
    public void setSplash(){
        Constants.canShowSplash=true;
    }
}
