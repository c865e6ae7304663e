/*
 * Shows AnchorBlockDialog on a FragmentActivity through LMDialogManager, taps its close icon at
 * its window position, and expects the dialog to stop showing. Before the activity is built, setup
 * sets the application global, initialises MMKV, creates a BloodEyeApplication, resets the
 * activity watcher and calls LMDialogManager.init. tearDown resets the manager's initialized flag
 * and the watcher and nulls the application statics, so the next test can repeat this setup.
 */
package com.app.user.dialog.report;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.live.R;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The block dialog that the user card's report (AnchorCardReportManager$3.block) and the moments open (AnchorBlockDialog). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class AnchorBlockDialogTest {

    /** Its close icon shows, and a finger's tap on it closes the dialog. */
    @Test
    public void theCloseIconClosesTheBlockDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.application = app;
        MMKV.initialize(app);
        new BloodEyeApplication();
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(app, false).build());
        // A FragmentActivity is needed because showDialog takes its support fragment manager.
        FragmentActivity card = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AnchorBlockDialog block = new AnchorBlockDialog();
        Bundle args = new Bundle();
        // The report id goes in through setDialogArguments before showDialog, so the dialog
        // already holds it when it is shown.
        args.putString(AnchorBlockDialog.KEY_REPORT_ID, "u1");
        block.setDialogArguments(args);
        block.showDialog(card.getSupportFragmentManager(), AudienceChoseDialog.class.getName());
        ShadowLooper.idleMainLooper();
        // The dialog must be showing before the tap, so the later false comes from the close
        // rather than from a dialog that never appeared.
        assertTrue(block.isShowing());

        View close = block.findDialogView(R.id.blockade_close);
        int[] at = new int[2];
        close.getLocationInWindow(at);
        float x = at[0] + close.getWidth() / 2f, y = at[1] + close.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Sent to the close icon's root view, the top of its window, so the touch is hit-tested
        // from there down to the icon.
        close.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        close.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        assertFalse(block.isShowing());
    }

    @After
    public void tearDown() throws Exception {
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
