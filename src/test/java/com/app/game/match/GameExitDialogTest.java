/*
 * Opens the play page under Robolectric, presses back, checks the layout of the exit sheet that
 * appears, and taps its confirm to show that the page finishes. The app globals
 * (AppGlobals.application, MMKV, BloodEyeApplication's base context, Fresco) are set before the
 * activity is built, because setup() runs create, start and resume in one go. tearDown destroys
 * the activity and nulls BloodEyeApplication's statics so that the next test sets them up again.
 */
package com.app.game.match;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Rect;
import android.view.View;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.live.uicommon.R;
import com.app.start.AppKotlinRunner;
import com.app.start.ShadowMMKV;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.activity.ChatFraBaseGiftPanelTest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The back key on the match game's play page (GamePlayActivity.onBackPressed) asks in GameExitDialog before it leaves. */
@RunWith(AppKotlinRunner.class)
@Config(shadows = ShadowMMKV.class)
public class GameExitDialogTest {
    /**
     * Kept as a field so that tearDown can destroy the activity even when an assertion fails
     * partway through.
     */
    private ActivityController<GamePlayActivity> controller;

    /** The sheet's close, cancel and confirm have sizes, the cancel beside the confirm; a finger's tap on the confirm leaves the game. */
    @Test
    public void theBackKeyAsksAndATapOnTheConfirmLeavesTheGame() {
        Application application = RuntimeEnvironment.getApplication();
        AppGlobals.application = application;
        MMKV.initialize(application);
        new BloodEyeApplication().attachBaseContext(application);
        Fresco.initialize(application);
        controller = Robolectric.buildActivity(GamePlayActivity.class).setup();
        GamePlayActivity page = controller.get();
        // the page's extras have hidden keys that collide (GameResultDialogTest), so its start finishes it: it stands again here
        shadowOf(page).resetIsFinishing();

        // Called directly instead of through a key event; idling the looper runs any work the back
        // press posted before the sheet is read.
        page.onBackPressed();
        ShadowLooper.idleMainLooper();

        View sheet = page.exitDialog.getView();
        // Each rect is in window coordinates, so the close, cancel and confirm can be compared
        // with each other even if they sit in different parent groups.
        Rect close = rect(sheet, R.id.dialog_game_close), cancel = rect(sheet, R.id.dialog_game_cancel), confirm = rect(sheet, R.id.dialog_game_confirm);
        // Used as the failure message, so a failed check prints every rect and the sheet's size.
        String all = "close " + close + " cancel " + cancel + " confirm " + confirm + " of " + sheet.getWidth() + "x" + sheet.getHeight();
        // Multiplying by density turns dp into pixels: at density 1.5, 24dp is 36px.
        float dp = application.getResources().getDisplayMetrics().density;
        assertTrue(all, close.width() >= 24 * dp && close.right <= sheet.getWidth() && close.bottom <= cancel.top);
        // Integer division sets the floor for each button: a 1080px sheet needs buttons at least
        // 360px wide. An equal top keeps the confirm on the cancel's row.
        assertTrue(all, cancel.width() >= sheet.getWidth() / 3 && confirm.width() >= sheet.getWidth() / 3 && confirm.left >= cancel.right
                && confirm.top == cancel.top && confirm.height() >= 32 * dp && confirm.bottom <= sheet.getHeight());
        ChatFraBaseGiftPanelTest.fingerTap(sheet.findViewById(R.id.dialog_game_confirm));
        // Finishing is the only sign the test reads that the confirm's handler ran.
        assertTrue(page.isFinishing());
    }

    /**
     * Needs a view with this id inside root, because findViewById gives null otherwise and
     * getLocationInWindow would then throw. Example: a 200x80 view at (40,100) gives
     * Rect(40,100,240,180).
     */
    private static Rect rect(View root, int id) {
        View view = root.findViewById(id);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    @After
    public void tearDown() {
        // Null when the test failed before buildActivity returned.
        if (controller != null) {
            controller.destroy();
        }
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }
}
