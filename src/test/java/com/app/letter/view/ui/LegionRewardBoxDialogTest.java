/*
 * Opens a letter chat activity and runs the task that handles an opened legion reward box answer.
 * That task shows the reward dialog through the LM dialog manager. The test finds the dialog as
 * the proxy of an LMDialogFragment and steps through its buttons: history hides the reward part
 * and shows the records, back shows the reward again, and close dismisses the dialog. Before each
 * button is clicked, it must be shown with a width and height above zero. The manager and the
 * activity watcher are reset both before and after the test.
 */
package com.app.letter.view.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import app.AppGlobals;
import com.app.BloodEyeApplication;
import com.app.common.http.HttpClient;
import com.app.game.pk.rendabex_team.ui.TeamPKInviteListTest;
import com.app.letter.data.UserInfo;
import com.app.letter.message.LegionRewardBoxReceiveMessage$Result;
import com.app.letter.view.chat.LegionRewardBoxReceiveTask;
import com.app.letter.view.chat.LetterChatAct;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogFragment;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class LegionRewardBoxDialogTest {
    // Kept as a field so that tearDown can destroy the chat, even when an assert fails.
    private ActivityController<LetterChatAct> chat;

    /**
     * A legion reward box opened in the chat (LetterChatAct.sendChatRequest's answer, LegionRewardBoxReceiveTask) shows the
     * reward dialog over the chat: its history button shows the box's records, the back button the reward again, and the
     * close button closes it; each button is laid out with a size.
     */
    @Test
    public void anOpenedBoxShowsTheRewardDialogWithItsButtons() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.application = app;
        MMKV.initialize(app);
        new BloodEyeApplication().attachBaseContext(app);
        new CalvatraCommonInfoImpl();
        HttpClient client = new HttpClient();
        // The network is forbidden, so the chat's own requests go nowhere during the test.
        client.networkForbidden = true;
        HttpClient.instance = client;
        TeamPKInviteListTest.resetActivityWatcher();
        // The dialog manager must be set up before any LM dialog is shown.
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(app, false).build());
        UserInfo user = new UserInfo();
        user.userId = "g1";
        user.typeCode = 1;
        // The chat is opened for user g1, and the user comes in as the Intent's user info extra.
        chat = Robolectric.buildActivity(LetterChatAct.class, new Intent(app, LetterChatAct.class).putExtra(LetterChatAct.EXTRA_USER_INFO, user));
        LetterChatAct act = chat.setup().get();
        LegionRewardBoxReceiveMessage$Result answer = new LegionRewardBoxReceiveMessage$Result();
        // Status 1, a reward name and a count make the answer that leads to the reward dialog.
        answer.status = 1;
        answer.rewardName = "Rose";
        answer.rewardNum = 2;

        // run() is called on the test thread, and idling the looper lets the dialog show.
        new LegionRewardBoxReceiveTask(act, 1, answer, null, "a1", "b1").run();
        ShadowLooper.idleMainLooper();

        LegionRewardBoxDialog box = null;
        // Looks through the chat's fragments for the LM dialog wrapper that carries the reward
        // dialog; if none is found, box stays null and the next line fails.
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (f instanceof LMDialogFragment && ((LMDialogFragment) f).proxy instanceof LegionRewardBoxDialog) {
                box = (LegionRewardBoxDialog) ((LMDialogFragment) f).proxy;
            }
        }
        assertTrue(box.isShowing());
        assertSized(box.historyIcon);
        box.historyIcon.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, box.historyLayout.getVisibility());
        assertEquals(View.GONE, box.receiveLayout.getVisibility());
        assertSized(box.backButton);
        box.backButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, box.receiveLayout.getVisibility());
        assertSized(box.closeButton);
        box.closeButton.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(box.isShowing());
    }

    // Asserts that the button is visible on screen and was laid out with a size, so it is not a
    // zero-size view.
    private static void assertSized(View button) {
        assertTrue(button.isShown() && button.getWidth() > 0 && button.getHeight() > 0);
    }

    @After
    public void tearDown() throws Exception {
        if (chat != null) {
            chat.destroy();
        }
        // Resets the manager's initialized flag, which the next test's init call sets again.
        LMDialogManager.getInstance().initialized = false;
        TeamPKInviteListTest.resetActivityWatcher();
        HttpClient.instance = null;
        BloodEyeApplication.instance = null;
        BloodEyeApplication.context = BloodEyeApplication.appContext = null;
        BloodEyeApplication.sApplication = BloodEyeApplication.sInstance = null;
    }
}
