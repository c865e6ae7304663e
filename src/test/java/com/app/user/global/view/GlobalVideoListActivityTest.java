/*
 * Launches GlobalVideoListActivity the way app code does, from a plain activity via launch with a
 * CountryBo. It then builds the page from the intent Robolectric recorded. A real touch down and
 * up at the back icon's centre is sent through the window's decor view, so the view on top at that
 * point takes it, and the page is expected to be finishing. The SentRequests shadow records
 * outgoing requests; teardown destroys the page and clears them along with the static application
 * fields.
 */
package com.app.user.global.view;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.live.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.global.presenter.bo.CountryBo;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A country's videos page, as the world map or country list opens it (GlobalVideoListActivity.launch): a tap on its back icon leaves. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class GlobalVideoListActivityTest {
    // Kept as a field so teardown can destroy the page even when an assertion fails after it was
    // built.
    private ActivityController<GlobalVideoListActivity> page;

    @After
    public void tearDown() {
        // Null when the test stopped before the page was built.
        if (page != null) {
            page.destroy();
        }
        RechargePageTest.SentRequests.sent.clear();
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    @Test
    public void aTapOnTheBackIconLeaves() {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        Fresco.initialize(application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CountryBo country = new CountryBo();
        country.name = "France";
        country.countryCode = "FR";
        GlobalVideoListActivity.launch(from, country);
        // getNextStartedActivity returns the intent that launch passed to startActivity, so the
        // page receives the same extras the app would send.
        page = Robolectric.buildActivity(GlobalVideoListActivity.class, shadowOf(from).getNextStartedActivity()).setup();

        // a touch at the icon's centre reaches it (not the list)
        View back = page.get().findViewById(R.id.global_back);
        int[] at = new int[2];
        back.getLocationInWindow(at);
        // Window position plus half the size gives the icon's centre; for example, a 48×48 icon at
        // (0, 60) is touched at (24, 84).
        float x = at[0] + back.getWidth() / 2f, y = at[1] + back.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = page.get().getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event 50 ms after the down completes a click. Idling the main looper then runs
        // posted work before isFinishing is checked.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        assertTrue(page.get().isFinishing());
    }
}
