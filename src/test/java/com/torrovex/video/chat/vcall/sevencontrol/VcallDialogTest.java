/*
 * Opens a guest seat's controls in a multi-guest room and checks that a finger's tap on the
 * hang-up closes them. The test fills the application globals the audience control reads, gives it
 * one enabled seat held by a guest, and opens the controls through the control's own click
 * listener. It then sends a down and an up event to the centre of layout_quit and expects the
 * helper's dialog field to be cleared. The tearDown nulls the same static application fields, so
 * later tests in the sandbox start without them.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.livesdk.R;
import com.app.start.ShadowHiddenColor;
import com.app.util.CalvatraCommonInfoImpl;
import com.torrovex.video.chat.vcall.host.VcallUserInfo;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The guest seat's controls (VcallDialog) that a viewer of a multi-guest room opens by tapping a guest's seat. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowHiddenColor.class)
public class VcallDialogTest {

    /** A finger's tap on the controls' hang-up (layout_quit) of the guest's own seat ends the controls (the quit answer). */
    @Test
    public void theHangUpOfTheSeatsControlsTakesAFingersTap() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppGlobals.application = activity.getApplication();
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        // The control is built only after the globals above are set; every argument after the
        // activity and "vid" is null or false.
        NineVcallAudienceControl control = new NineVcallAudienceControl(activity, "vid", null, false, null, null, null, null);
        VcallSessionState seat = new VcallSessionState();
        seat.isEnabled = true;
        seat.host = new VcallUserInfo();
        seat.host.userId = "guest";
        // The seat becomes slotList index 0, which is the position passed to onDialogshow below.
        control.slotList.add(seat);

        control.modelClickListener.onDialogshow(null, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the tap is no rapid click after the clock's start
        // Precondition: the listener call has opened the controls.
        assertNotNull(control.audioDialogHelper.dialog);
        View quit = control.audioDialogHelper.dialog.findViewById(R.id.layout_quit);
        int[] at = new int[2];
        // Window coordinates are used because the events go to the root view, which hit-tests them
        // down to layout_quit.
        quit.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        // Both events share one timestamp and one point, so the root reads them as a tap and not a
        // drag.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            quit.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action,
                    at[0] + quit.getWidth() / 2f, at[1] + quit.getHeight() / 2f, 0));
        }
        // Runs the work the click posts to the main looper before the assertion.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(control.audioDialogHelper.dialog);
    }

    @After
    public void tearDown() {
        AppGlobals.commonInfo = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
