/*
 * Opens the drawing-game sheet from a bare audio room fragment, answers its games request with a
 * failure and checks the sheet's layout. The request the sheet sends is read from
 * RechargePageTest.SentRequests and its callback is called directly. The test then checks that the
 * loading wheel is gone, the games list spans the sheet, and the empty tip shows text at the
 * sheet's centre. Sent requests are cleared before and after, so index 0 is this sheet's request.
 */
package com.app.game.drawinggame.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.game.pk.rendabex.net.GameHttpMessage;
import com.app.BloodEyeApplication;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mmkv.MMKV;
import com.torrovex.money.view.RechargePageTest;
import com.torrovex.video.chat.activity.ChatFraBaseGiftPanelTest;
import com.torrovex.video.chat.activity.ChatFraWatchLive;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The audio room's game entry (ChatFraBase.showDrawingGameDialog) opens AudioGameChooseDialog, which asks the room's games. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, RechargePageTest.SentRequests.class})
public class AudioGameChooseDialogTest {

    /** The games' list spans the sheet; a failed answer hides the loading wheel and shows the empty tip's words in the sheet's middle. */
    @Test
    public void aFailedAnswerShowsTheEmptyTipInTheSheetsMiddle() {
        // The page is built first because its application is what the globals and MMKV get.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppGlobals.application = activity.getApplication();
        MMKV.initialize(activity);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        Fresco.initialize(activity);
        // Only constructed, not attached; tearDown still nulls the class's statics.
        new BloodEyeApplication();
        RechargePageTest.SentRequests.sent.clear();
        // The room fragment comes from ChatFraBaseGiftPanelTest.BareRoom; it is given only a
        // VideoDataInfo for "v1".
        ChatFraWatchLive room = new ChatFraBaseGiftPanelTest.BareRoom();
        room.videoDataInfo = new VideoDataInfo("v1");
        // Added by tag with no container, so the room has no view of its own. The commit runs
        // synchronously before the dialog is asked for.
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();

        room.showDrawingGameDialog();
        // Running posted work first gives the request time to reach the sent list before the
        // callback is called.
        ShadowLooper.idleMainLooper();
        ((GameHttpMessage) RechargePageTest.SentRequests.sent.get(0)).getCallBack().onResult(2, null);
        // Runs whatever the failure callback posted, so the sheet has updated its views before
        // they are measured.
        ShadowLooper.idleMainLooper();

        AudioGameChooseDialog dialog = room.drawingGameDialog;
        View sheet = dialog.getWindow().getDecorView();
        TextView tip = dialog.emptyTip;
        int[] at = new int[2];
        tip.getLocationInWindow(at);
        // Collects the measured sizes, positions and tip text into one message, so a failed
        // assertion reports the whole layout.
        String all = "sheet " + sheet.getWidth() + "x" + sheet.getHeight() + " list " + dialog.gameList.getWidth() + " tip " + at[0] + ","
                + at[1] + " " + tip.getWidth() + "x" + tip.getHeight() + " '" + tip.getText() + "'";
        assertEquals(View.GONE, dialog.progressBar.getVisibility());
        assertTrue(all, tip.isShown() && tip.getText().length() > 0 && tip.getWidth() > 0 && dialog.gameList.getWidth() == sheet.getWidth());
        // Checks that the tip's centre is within 2 px of the sheet's centre on both axes, using
        // integer halves. With a sheet 1080 wide and a tip 200 wide at x 440, 440 + 100 − 540 = 0,
        // which passes.
        assertTrue(all, Math.abs(at[0] + tip.getWidth() / 2 - sheet.getWidth() / 2) <= 2 && Math.abs(at[1] + tip.getHeight() / 2 - sheet.getHeight() / 2) <= 2);
        // Dismissing closes the dialog's window so it is not left open after the test.
        dialog.dismiss();
    }

    @After
    public void tearDown() {
        // Clears the requests this test produced, so the next test's index 0 is its own.
        RechargePageTest.SentRequests.sent.clear();
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
    }
}
