package com.app.game.pk.rendabex_team.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import app.AppGlobals;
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
@Config(shadows = {ShadowMMKV.class, ShadowHiddenColor.class})
public class TeamPKInviteDialogTest {

    /** The host room, without its layout (the room's view set-up stops on hidden keys: README). */
    public static class HostRoom extends ChatFraUplive {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return null;
        }
    }

    @Before
    public void setUp() throws Exception {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(AppGlobals.application);
        AppGlobals.commonInfo = new CalvatraCommonInfoImpl();
        // the dialog framework as the start sets it up (DialogInitTask): dialogs show in a view window in the activity
        TeamPKInviteListTest.resetActivityWatcher();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false).build());
    }

    @After
    public void tearDown() throws Exception {
        LMDialogManager.getInstance().initialized = false;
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
        dispatcher.chatView = room;
        TeamPKCreateTeamInviteMessage invite = new TeamPKCreateTeamInviteMessage();
        invite.setSuid("h2");
        invite.setSname("Host two");
        invite.setSvid("v2");

        dispatcher.onMessage(invite);
        ShadowLooper.idleMainLooper();

        TeamPKInviteDialog dialog = room.pkTeamMatch.inviteDialog;
        assertEquals("Host two", dialog.nicknameText.getText().toString());
        assertTrue(dialog.nicknameText.isLaidOut());
        assertEquals(activity.getWindow().getDecorView().getWidth(), dialog.nicknameText.getRootView().getWidth());
    }
}
