/*
 * Opens the boost setting page the way a user reaches it. The test builds the notification
 * settings page, taps its boost row, and builds BoostSwitchActivity from the intent that tap
 * started. It then taps the switch and checks that CrashPrefs reports boost disabled for the
 * current user id, and taps the back icon and checks that the page is finishing. The public static
 * tap helper is shared with other tests. It sends a down and up pair at a view's centre through
 * the decor view, so hit testing and click handling run as for a real touch, then drains the main
 * looper.
 */
package com.app.live.boost.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.crash.CrashPrefs;
import com.app.live.uicommon.R;
import com.app.notification.MainNotificationSettingAct;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.user.account.AccountManager2;
import com.app.util.CalvatraCommonInfoImpl;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The boost setting page, as the notification settings' boost row opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class BoostSwitchActivityTest {

    @After
    public void tearDown() {
        // Clears the globals this class's test writes, so later tests do not inherit them.
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** A finger's tap (down and up) on the middle of the view, dispatched from its page's window. */
    public static void tap(Activity page, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Centre in window coordinates: a view at (100, 200) sized 60x40 gives x = 130, y = 220.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = page.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Same down time, with the up 50 ms later, well under the platform's long-press timeout,
        // so a click is seen and not a long press.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A View posts its click to the main looper, so without draining it the assertions would
        // run before the click handler.
        ShadowLooper.idleMainLooper();
    }

    /** A tap on the boost switch turns the stored boost off, and the back icon leaves the page. */
    @Test
    public void theSwitchTurnsBoostOffAndTheBackIconLeaves() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        Activity settings = Robolectric.buildActivity(MainNotificationSettingAct.class).setup().get();
        tap(settings, settings.findViewById(R.id.item_boost));
        // The started intent is only recorded because tap drained the looper after the row's
        // click.
        BoostSwitchActivity page = Robolectric.buildActivity(BoostSwitchActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();

        tap(page, page.boostSwitchView);
        // Reads the stored value for the user, so this checks persistence and not only the
        // switch's look.
        assertFalse(CrashPrefs.getInstance(AppGlobals.application).isBoostEnabled(AccountManager2.instance.getUserId()));
        tap(page, page.findViewById(R.id.img_left));
        assertTrue(page.isFinishing());
    }
}
