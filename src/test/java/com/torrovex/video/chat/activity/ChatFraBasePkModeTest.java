package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.app.immsg.msg.PKNonscreenStartMsgContent;
import com.app.immsg.msg.RendaBexEndMsgContent;
import com.app.immsg.msg.RendaBexMatchResultContent;
import app.AppGlobals;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatFraBasePkModeTest {

    @Before
    public void setUp() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
    }

    /**
     * The room is in PK mode from the PK's start (a match result or a non-screen start naming a pk id, as the
     * room's message dispatcher hands them on) to its end message; a match result with no pk id starts none.
     */
    @Test
    public void pkModeRunsFromTheStartMessageToTheEnd() {
        ChatFraWatchLive room = new ChatFraWatchLive();
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, false, false);
        dispatcher.chatView = room;
        assertFalse(room.isPkMode());

        dispatcher.onMessage(new RendaBexMatchResultContent());
        assertFalse(room.isPkMode());

        RendaBexMatchResultContent match = new RendaBexMatchResultContent();
        match.setPkid("pk1");
        dispatcher.onMessage(match);
        assertTrue(room.isPkMode());
        dispatcher.onMessage(new RendaBexEndMsgContent());
        assertFalse(room.isPkMode());

        PKNonscreenStartMsgContent nonscreen = new PKNonscreenStartMsgContent();
        nonscreen.setPkid("pk2");
        dispatcher.onMessage(nonscreen);
        assertTrue(room.isPkMode());
    }
}
