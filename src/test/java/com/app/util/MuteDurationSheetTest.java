/*
 * Builds the group mute duration sheet through CalvatraCommonInfoImpl on a Robolectric activity
 * and taps its second line with real down and up touch events sent at the line's centre through
 * the dialog window. The test then checks that the listener received 2 and that the sheet closed.
 * tearDown clears the application's static fields, which the attachBaseContext call can fill.
 */
package com.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.live.uicommon.R;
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

/** The group mute's duration sheet (getMuteDurationDialog, on DialogFactory2's select sheet): a tap on "1 hour" answers 2. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class MuteDurationSheetTest {

    @Test
    public void aTapOnTheSecondLineAnswersTwo() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        Object[] chosen = new Object[1];
        // The lambda cannot assign a local variable, so it writes the chosen value into a
        // one-element array.
        Dialog sheet = new CalvatraCommonInfoImpl().getMuteDurationDialog(page, (result, value) -> chosen[0] = value);
        sheet.show();
        // Idling lets the sheet lay out, so the line has a real size and position to tap.
        ShadowLooper.idleMainLooper();

        View line = sheet.findViewById(R.id.layout_select_second);
        // Location in window plus half the size gives the centre: a line at (0, 100), 300 by 50,
        // is tapped at (150, 125).
        int[] at = new int[2];
        line.getLocationInWindow(at);
        float x = at[0] + line.getWidth() / 2f, y = at[1] + line.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = sheet.getWindow().getDecorView();
        // Down and then up 50 ms later at the same point form a tap; sending them through the
        // decor view lets the sheet's own touch handling route them.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        assertEquals(2, chosen[0]);
        // The same tap also dismisses the sheet.
        assertFalse(sheet.isShowing());
    }

    @After
    public void tearDown() {
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        // These two static fields are cleared as well, alongside instance, context and appContext
        // above.
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
