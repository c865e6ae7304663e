/*
 * Shows the update dialog from DialogFactory2 over a bare Activity. It then touches button2 at its
 * center through the dialog's decor view and checks that the activity is finishing afterwards. The
 * setup gives AppGlobals, MMKV and a BloodEyeApplication the test application before the dialog is
 * built. tearDown nulls BloodEyeApplication's static fields so later tests do not inherit them.
 */
package com.app.user.dialog;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.livecommon.R;
import com.app.start.ShadowMMKV;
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

/** The app update dialog (DialogFactory2.buildAppUpdateDialog, as the home screen's checkVersionUpdate shows it). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class AppUpdateDialogTest {

    /** A touch on the update button opens the app's store page and leaves the screen. */
    @Test
    public void theUpdateButtonLeavesForTheStore() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        new CalvatraCommonInfoImpl();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog update = DialogFactory2.buildAppUpdateDialog(home, "1");
        update.show();
        ShadowLooper.idleMainLooper();

        View button = update.findViewById(R.id.button2);
        int[] at = new int[2];
        button.getLocationInWindow(at);
        // Button center in window coordinates: a button at (100, 900) sized 300 by 120 gives (250,
        // 960).
        float x = at[0] + button.getWidth() / 2f, y = at[1] + button.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = update.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs whatever the click posted before the activity's state is read.
        ShadowLooper.idleMainLooper();

        // isFinishing turns true once finish() has been called on the activity.
        assertTrue(home.isFinishing());
    }

    @After
    public void tearDown() {
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
