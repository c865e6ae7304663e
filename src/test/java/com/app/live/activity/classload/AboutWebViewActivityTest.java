/*
 * Opens the terms web page through its static start from the application context, checks that its
 * title bar has a height, and taps the back area with a real down/up pair to confirm the page
 * finishes. The globals the test sets are cleared in tearDown.
 */
package com.app.live.activity.classload;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.live.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The web text pages (AboutWebViewActivity.start, as the about page's and the sign-in page's terms links open them). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = ShadowMMKV.class)
public class AboutWebViewActivityTest {

    @After
    public void tearDown() {
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** The terms page shows its title above the page, and a finger's tap on the back icon leaves it. */
    @Test
    public void theTermsPageShowsItsTitleAndTheBackIconLeaves() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        // Started from the application context, so the launched intent is read from the
        // application's shadow rather than from an activity's.
        AboutWebViewActivity.start(AppGlobals.application, 1, 0);
        AboutWebViewActivity page = Robolectric.buildActivity(AboutWebViewActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        // A positive height shows that the title view was measured and laid out, not only
        // inflated.
        assertTrue(page.titleLeftView.getHeight() > 0);

        View back = page.findViewById(R.id.left_area);
        int[] at = new int[2];
        back.getLocationInWindow(at);
        // The centre of the back area in window coordinates: an area at (0,24) sized 48x48 is
        // tapped at (24,48).
        float x = at[0] + back.getWidth() / 2f, y = at[1] + back.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Dispatched through the decor view so hit testing finds left_area; the up follows 50 ms
        // later and therefore counts as a tap.
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click handling posted by the up before the finish is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());
    }
}
