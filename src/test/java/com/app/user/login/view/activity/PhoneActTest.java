/*
 * Checks that pressing back on the phone sign-in step shows a dialog, and that tapping its cancel
 * closes the step. The tap is a real touch event at the view's centre, not performClick. The test
 * fills the static application holders, MMKV, the BloodEyeApplication context and the dialog
 * manager before it builds the activity, and the tear-down clears them again.
 */
package com.app.user.login.view.activity;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.cmcm.live.R;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The phone sign-in step (PhoneAct): its back asks in DialogFactory2.buildLoginBreakDialog whether to leave. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class PhoneActTest {

    // Resets every static the test sets, so a later test in the same JVM starts with no leftover
    // application. The dialog manager is a singleton, so only its initialized flag is cleared.
    @After
    public void tearDown() {
        LMDialogManager.getInstance().initialized = false;
        AppGlobals.application = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }

    /** The back shows the dialog with the other sign-in icons; a finger's tap on its cancel (DialogUtils$72, result 1) leaves the page. */
    @Test
    public void theBackDialogsCancelLeavesThePage() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        new BloodEyeApplication().attachBaseContext(AppGlobals.application);
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build());
        // setup() runs the activity through create, start and resume, so its views are laid out
        // before back is pressed.
        PhoneAct page = Robolectric.buildActivity(PhoneAct.class).setup().get();

        page.onBackPressed();
        // The dialog is shown through the main looper, so the looper is idled before the latest
        // dialog is read.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A width above zero shows the other sign-in icons were measured and laid out, not just
        // present in the tree.
        assertTrue(dialog.findViewById(R.id.layout_login_first_for_back_dialog).getWidth() > 0);
        View cancel = dialog.findViewById(R.id.cancel_tv);
        int[] at = new int[2];
        cancel.getLocationInWindow(at);
        // For example, a cancel at x 100 that is 200 wide is tapped at x 200.
        float x = at[0] + cancel.getWidth() / 2f, y = at[1] + cancel.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The dialog has its own window, so events go to its decor view. getLocationInWindow
        // coordinates are relative to that same window.
        View window = dialog.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // UP comes 50 ms after DOWN, well under the long-press timeout, so it counts as a click.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A view posts its click on ACTION_UP, so the handler runs only after this idle.
        ShadowLooper.idleMainLooper();

        assertTrue(page.isFinishing());
    }
}
