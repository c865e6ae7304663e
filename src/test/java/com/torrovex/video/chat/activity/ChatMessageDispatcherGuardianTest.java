/*
 * Checks that ChatMessageDispatcher passes a guardian message on to the room's onMessageSent. The
 * dispatcher is pointed at an anonymous ChatFraWatchLive that records each content it receives in
 * place of showing it.
 */
package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.AppGlobals;
import com.live.immsgmodel.GuardinMsgContent;
import io.rong.imlib.model.MessageContent;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatMessageDispatcherGuardianTest {

    /** A new guardian of the host (412fb43e8) reaches the room's onMessageSent: its chat line and its animation. */
    @Test
    public void aGuardianMessageReachesTheRoom() {
        AppGlobals.application = RuntimeEnvironment.getApplication();
        // Final, so the anonymous room below can capture it and record each delivered content.
        final List<MessageContent> shown = new ArrayList<>();
        ChatFraWatchLive room = new ChatFraWatchLive() {
            @Override
            public void onMessageSent(MessageContent content) {
                shown.add(content);
            }
        };
        ChatMessageDispatcher dispatcher = new ChatMessageDispatcher(false, false, false);
        // The dispatcher delivers to whatever chatView holds, so this routes the message to the
        // recording room.
        dispatcher.chatView = room;
        GuardinMsgContent guardian = new GuardinMsgContent("host", "Guard", "7", "a.png", "1", 10, 60L, 5, 3);

        dispatcher.onMessage(guardian);

        // Exactly one delivery; a second call for the same message would fail here.
        assertEquals(1, shown.size());
        // The same instance arrives, not a copy or a converted message.
        assertSame(guardian, shown.get(0));
    }
}
