/*
 * Opens RankingListAct under the plain Robolectric runner after setting the application globals
 * and MMKV. The test then sends real touch events to two views: a list area, after which the page
 * must still be open, and the left image, after which it must be finishing.
 */
package com.cmcm.user;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The ranking page (RankingListAct, opened from the search page): its back button closes it, a tap on its lists does not. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class RankingListActTest {

    @After
    public void tearDown() {
        // Clears the application statics so the next test starts from a fresh application.
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    @Test
    public void onlyTheBackButtonClosesThePage() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        Activity page = Robolectric.buildActivity(RankingListAct.class).setup().get();
        ShadowLooper.idleMainLooper();

        // The list is tapped first, so a page that closed on any tap would fail here before the
        // back button is ever tried.
        tap(page, page.findViewById(com.app.live.R.id.randing_list_fra_ll1));
        assertFalse(page.isFinishing());
        tap(page, page.findViewById(com.app.live.R.id.img_left));
        assertTrue(page.isFinishing());
    }

    // Dispatches down then up at the view's centre to the window's decor view, the root of the
    // whole window, and then idles so the posted click runs.
    private static void tap(Activity page, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = page.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }
}
