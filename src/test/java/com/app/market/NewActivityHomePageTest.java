/*
 * Robolectric test that sets the app's static globals, starts the activity center and drives its
 * header with touch events sent through the window's decor view, so taps pass through real touch
 * dispatch and hit testing rather than a direct click call. After each tap the main looper is
 * drained, and tearDown nulls the singletons the test set.
 */
package com.app.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.live.R;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The activity center, as the home screen's check-in entry opens it (NewActivityHomePage). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class NewActivityHomePageTest {

    // Runs after the test even when an assertion fails, so the HTTP client and application
    // singletons set here do not carry into other tests.
    @After
    public void tearDown() {
        HttpClient.instance = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** A finger's tap on the activity tab's title shows its page; one on the back icon leaves the center. */
    @Test
    public void theTitleTabsAndTheBackTakeAFingersTap() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        Fresco.initialize(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        HttpClient.instance = new HttpClient(); // the activity page's list request is not sent
        HttpClient.instance.networkForbidden = true;
        NewActivityHomePage page = Robolectric.buildActivity(NewActivityHomePage.class).setup().get();
        // Runs work the activity posted to the main looper during setup before the pager's current
        // item is read.
        ShadowLooper.idleMainLooper();
        assertEquals(0, page.viewPager.getCurrentItem()); // the check-in page (no five years tab, no daily task tab here)

        tap(page, page.findViewById(R.id.textActivity));
        assertEquals(2, page.viewPager.getCurrentItem());
        tap(page, page.findViewById(R.id.new_activity_back));
        assertTrue(page.isFinishing());
    }

    private static void tap(NewActivityHomePage page, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Centre of the view in window coordinates: a view at (10, 20) sized 100 by 40 gives x =
        // 60, y = 40.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = page.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up shares the down's start time and comes 50 ms later, so the pair reads as one
        // short press; the final 0 is the meta state.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }
}
