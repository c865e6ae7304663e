package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.AppGlobals;
import com.app.game.pk.rendabex_team.match.TeamPKReadyController;
import com.app.immsg.bean.RendaBexUserData;
import com.app.immsg.msg.TeamPKQuitTeamMessage;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatFraBaseTeamPkTest {

    @Before
    public void setUp() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
    }

    /**
     * A host left the host's PK team (the room's message dispatcher hands on the quit): the team is gone, so the host
     * room is out of its team PK and may start a ranked PK again.
     */
    @Test
    public void aTeamQuitEndsTheHostsTeam() {
        ChatFraUplive room = new ChatFraUplive();
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, false, false);
        dispatcher.chatView = room;
        room.pkTeamMatch = new TeamPKReadyController(AppGlobals.application, "v1", new TeamPKMatchCallback(room));
        RendaBexUserData mate = new RendaBexUserData();
        mate.userId = "mate";
        room.pkTeamMatch.onTeamChanged(mate, "");
        assertTrue(room.isPkTeamActive());
        assertFalse(room.isAllowNortaLio(true));

        TeamPKQuitTeamMessage quit = new TeamPKQuitTeamMessage();
        quit.setUid("mate");
        dispatcher.onMessage(quit);

        assertFalse(room.isPkTeamActive());
        assertTrue(room.isAllowNortaLio(true));
    }
}
