/*
 * Opens ConfirmCustodyDialog over a plain Robolectric activity with the dialog manager set up. It
 * checks the dialog's layout from window positions, then taps its confirm with real touch events.
 * The listener is a lambda appending to a StringBuilder, so the assertion sees both whether it ran
 * and how often: two calls would leave confirmconfirm.
 */
package com.app.letter.view.chat.diaolog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The gold custody's confirm (ConfirmCustodyDialog), as a custody letter's accept and reject buttons open it (GoldCustodyReceiveViewHolder). */
@RunWith(AppKotlinRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class ConfirmCustodyDialogTest {

    @After
    public void tearDown() throws Exception {
        // The dialog manager and the application's static fields are reset after the test so that
        // later tests can initialise them again.
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }

    /** Its close and its two buttons show, with their words side by side; a finger's tap on the confirm tells the letter's listener and closes it. */
    @Test
    public void theConfirmTellsTheListenerAndCloses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.application = app;
        MMKV.initialize(app);
        // Only the constructor runs here. The instance is not kept, and tearDown clears
        // BloodEyeApplication's static fields.
        new BloodEyeApplication();
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(app, false).build());
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        final StringBuilder told = new StringBuilder();
        ConfirmCustodyDialog dialog = new ConfirmCustodyDialog(chat);
        dialog.confirmListener = () -> told.append("confirm");
        dialog.showDialog();
        // The idle lets the dialog's showing and layout settle before any sizes and positions are
        // read.
        ShadowLooper.idleMainLooper();

        float dp = chat.getResources().getDisplayMetrics().density;
        int[] laterAt = new int[2], confirmAt = new int[2];
        dialog.cancelText.getLocationInWindow(laterAt);
        dialog.continueText.getLocationInWindow(confirmAt);
        // Sizes are compared in dp scaled by density. At density 3, the close must be at least 60
        // px wide and the confirm at least 96 px tall. The confirm must also start no further left
        // than the later button's right edge.
        assertTrue("close " + dialog.closeImage.getWidth() + " later " + dialog.cancelText.getWidth() + " confirm " + dialog.continueText.getWidth() + "x" + dialog.continueText.getHeight(),
                dialog.closeImage.getWidth() >= 20 * dp && dialog.cancelText.getText().length() > 0 && dialog.continueText.getText().length() > 0
                        && dialog.continueText.getHeight() >= 32 * dp && dialog.cancelText.getWidth() > 0 && confirmAt[0] >= laterAt[0] + dialog.cancelText.getWidth());
        View confirm = dialog.continueText;
        int[] at = new int[2];
        confirm.getLocationInWindow(at);
        float x = at[0] + confirm.getWidth() / 2f, y = at[1] + confirm.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A DOWN, then an UP 50 ms later, at the centre goes through the root view. The tap
        // therefore reaches the confirm only if hit-testing finds it at that spot, which
        // performClick would not check.
        confirm.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        confirm.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        assertEquals("confirm", told.toString());
        assertFalse(dialog.isShowing());
    }
}
