/*
 * Shows the letter chat's recall tip dialog on a plain fragment activity through the LM dialog
 * manager. The test finds the close icon's centre in window coordinates and sends a real press and
 * release to the root view there. The tip must then no longer be showing. tearDown resets the
 * manager flag, the activity watcher and the application statics.
 */
package com.app.letter.view.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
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

/** The letter chat's first recall explains itself (LetterChatAct$14.onRevert shows LetterRevertMessageTipDialog). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class LetterRevertMessageTipDialogTest {

    /** The tip's close icon shows, and a finger's tap on it closes the tip (LetterRevertMessageTipClickListener 1). */
    @Test
    public void theTipsCloseIconClosesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.application = app;
        MMKV.initialize(app);
        // Only built, not attached to a context, which this dialog test does not need.
        new BloodEyeApplication();
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(app, false).build());
        FragmentActivity chat = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LetterRevertMessageTipDialog tip = new LetterRevertMessageTipDialog();
        // The dialog is shown under an empty tag.
        tip.showDialog(chat.getSupportFragmentManager(), "");
        ShadowLooper.idleMainLooper();
        assertTrue(tip.isShowing());

        View close = tip.findDialogView(R.id.iv_close);
        int[] at = new int[2];
        // Window coordinates are used because the events are sent to the root view below.
        close.getLocationInWindow(at);
        float x = at[0] + close.getWidth() / 2f, y = at[1] + close.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Sending the events through the root view tests hit-testing of the icon, not just its
        // click listener.
        close.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // A release at the same point 50 ms later makes it a tap, not a drag.
        close.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        assertFalse(tip.isShowing());
    }

    @After
    public void tearDown() throws Exception {
        // Resets the manager's initialized flag, which the next test's init call sets again.
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
