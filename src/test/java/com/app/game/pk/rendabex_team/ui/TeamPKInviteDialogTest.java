/*
 * Sends a team PK invite through a ChatMessageDispatcher whose chatView is a layoutless HostRoom,
 * then reads the invite dialog from room.pkTeamMatch. One test checks that the dialog is laid out
 * across the activity's window. The other checks the avatar and buttons, taps the keep-invites box
 * and then accept, and reads the answer request caught by SentRequests. setUp prepares MMKV,
 * commonInfo and the dialog manager for each test; tearDown clears the manager's flag, the caught
 * requests and the activity watcher.
 */
package com.app.game.pk.rendabex_team.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
import com.app.legion.message.LegionRequest;
import com.app.live.R;
import com.torrovex.money.view.RechargePageTest;
import com.app.immsg.msg.TeamPKCreateTeamInviteMessage;
import com.app.start.ShadowHiddenColor;
import com.app.start.ShadowMMKV;
import com.app.util.CalvatraCommonInfoImpl;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.tencent.mmkv.MMKV;
import com.torrovex.video.chat.activity.ChatFraUplive;
import com.torrovex.video.chat.activity.ChatMessageDispatcher;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class, RechargePageTest.SentRequests.class})
public class TeamPKInviteDialogTest {

    /** The host room, without its layout (the room's view set-up stops on hidden keys: README). */
    public static class HostRoom extends ChatFraUplive {
        /**
         * Returning null leaves the fragment with no view while it is still added to the activity,
         * so the room's message handling runs without its layout.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return null;
        }
    }

    @Before
    public void setUp() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        // commonInfo is set before the manager is initialised and before any room is built.
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        // the dialog framework as the start sets it up (DialogInitTask): dialogs show in a view window in the activity
        TeamPKInviteListTest.resetActivityWatcher();
        // Runs after the watcher reset, so the manager is set up on this test's application.
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build());
    }

    @After
    public void tearDown() throws Exception {
        // Cleared so that the next test's init sets the manager up again.
        LMDialogManager.getInstance().initialized = false;
        RechargePageTest.SentRequests.sent.clear();
        TeamPKInviteListTest.resetActivityWatcher();
    }

    /**
     * Another host's team invite reaching the host room (the room's message dispatcher) shows the invite dialog in a view
     * window inside the room's activity, where it is measured and laid out across the window (its content is -1 wide).
     */
    @Test
    public void aTeamInviteShowsTheInviteDialogLaidOutInTheRoom() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatFraUplive room = new HostRoom();
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, false, false);
        // Assigned directly so that onMessage hands the invite to this room.
        dispatcher.chatView = room;
        TeamPKCreateTeamInviteMessage invite = new TeamPKCreateTeamInviteMessage();
        invite.setSuid("h2");
        // The sender's name is the text the dialog's nickname view must show.
        invite.setSname("Host two");
        invite.setSvid("v2");

        dispatcher.onMessage(invite);
        // Runs the posted work that shows the dialog before its views are read.
        ShadowLooper.idleMainLooper();

        TeamPKInviteDialog dialog = room.pkTeamMatch.inviteDialog;
        assertEquals("Host two", dialog.nicknameText.getText().toString());
        assertTrue(dialog.nicknameText.isLaidOut());
        // The dialog's root is as wide as the activity's decor view, so it spans the window.
        assertEquals(activity.getWindow().getDecorView().getWidth(), dialog.nicknameText.getRootView().getWidth());
    }

    /**
     * The invite dialog as the room shows it: the inviting host's head beside the worded reject and accept buttons; a
     * finger's tap on the keep-invites box and then on accept closes the dialog and answers the invite agreed, pending.
     */
    @Test
    public void aTapOnAcceptAnswersTheInviteAgreed() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatFraUplive room = new HostRoom();
        activity.getSupportFragmentManager().beginTransaction().add(room, "room").commitNow();
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, false, false);
        dispatcher.chatView = room;
        TeamPKCreateTeamInviteMessage invite = new TeamPKCreateTeamInviteMessage();
        invite.setSuid("h2");
        invite.setSname("Host two");
        invite.setSvid("v2");
        dispatcher.onMessage(invite);
        ShadowLooper.idleMainLooper();

        TeamPKInviteDialog dialog = room.pkTeamMatch.inviteDialog;
        Button reject = (Button) dialog.findViewById(R.id.rendabex_dissmiss_live_reject_button);
        Button accept = (Button) dialog.findViewById(R.id.rendabex_dissmiss_live_accepte_button);
        float density = activity.getResources().getDisplayMetrics().density;
        // At density 2, the avatar must be at least 64px wide.
        assertTrue("avatar " + dialog.avatarImage.getWidth(), dialog.avatarImage.getWidth() >= 32 * density);
        assertTrue(reject.getText().length() > 0 && accept.getText().length() > 0);
        // Cleared after the dialog is shown so that index 0 is the answer sent by the accept tap.
        RechargePageTest.SentRequests.sent.clear();
        // The box is tapped before accept so that its state is set when the answer is sent.
        tapAtCentre(dialog.switchCheckBox);
        tapAtCentre(accept);
        assertFalse(dialog.isShowing());
        LegionRequest answer = (LegionRequest) RechargePageTest.SentRequests.sent.get(0);
        // The test reads the agreed, pending answer as pageSize 1 with payload "1".
        assertEquals(1, answer.pageSize);
        assertEquals("1", answer.payload);
    }

    // Sends a down and an up at the view's centre, 50ms apart, to the root view. Idling then runs
    // the click that Android's View posts on the up event.
    private static void tapAtCentre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }
}
