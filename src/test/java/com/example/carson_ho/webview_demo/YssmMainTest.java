/*
 * Robolectric tests that launch the app's launcher activity and check its privacy screen. The
 * policy text must contain the Company, Email and Date values from Constants, and it must scroll
 * to its end. Both the confirm button and a back press must finish the screen and set
 * Constants.canShowSplash back to true. Every test starts through launch(), and the two closing
 * tests share assertClosedWithSplashBack. The splash flag is static, so the tests treat it as
 * shared state: false while the screen is open, true after it is destroyed.
 */
package com.example.carson_ho.webview_demo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.carson_ho.webview_demo.utils.Constants;
import com.tlzm.lohpgy.nearme.gamecenter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class YssmMainTest {

    /** Starts the app as a launcher does: the manifest's launch intent names the activity. */
    private static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent is used instead of a named class, so the test follows whichever
        // activity the manifest marks as the launcher.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> activity =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start, resume and visible, so its views
        // exist before the tests read them.
        return Robolectric.buildActivity(activity, intent).setup();
    }

    @Test
    public void showsWholePolicyScrollableToItsEnd() throws Exception {
        Activity activity = launch().get();
        TextView text = activity.findViewById(R.id.textView3);
        String policy = text.getText().toString();
        assertTrue(policy.contains("本公司（" + Constants.Company + "）"));
        assertTrue(policy.contains("发送至：" + Constants.Email));
        assertTrue(policy.endsWith("更新日期：" + Constants.Date + "\n"));
        // Java string concatenation turns a null field into the text "null", so this catches an
        // unset value spliced into the policy.
        assertFalse(policy.contains("null"));

        ScrollView scroll = (ScrollView) text.getParent();
        // Confirms the text first overflows the scroll view, so the later false result shows
        // fullScroll reached the end.
        assertTrue(scroll.canScrollVertically(1));
        scroll.fullScroll(View.FOCUS_DOWN);
        assertFalse(scroll.canScrollVertically(1));
    }

    @Test
    public void confirmClosesScreenAndHandsSplashBack() throws Exception {
        ActivityController<? extends Activity> controller = launch();
        // Opening the screen must clear the flag before any close is tried.
        assertFalse(Constants.canShowSplash);
        controller.get().findViewById(R.id.confirm).performClick();
        assertClosedWithSplashBack(controller);
    }

    @Test
    public void backClosesScreenAndHandsSplashBack() throws Exception {
        ActivityController<? extends Activity> controller = launch();
        assertFalse(Constants.canShowSplash);
        controller.get().onBackPressed();
        assertClosedWithSplashBack(controller);
    }

    private static void assertClosedWithSplashBack(ActivityController<? extends Activity> controller) {
        // isFinishing only shows that finish() was called, so the lifecycle is then driven to
        // destroy before the flag is checked.
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        assertTrue(Constants.canShowSplash);
    }
}
