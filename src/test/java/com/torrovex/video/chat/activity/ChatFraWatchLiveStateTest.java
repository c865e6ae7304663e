package com.torrovex.video.chat.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatFraWatchLiveStateTest {

    /**
     * What an H5 page closing over the watch room asks of it (H5DialogFragment's dismiss: isPlayerReady, isClosed)
     * follows the player page: its first frame (onPlayerReady) and the live's end (onLiveEnd).
     */
    @Test
    public void theRoomKnowsThePlayersFirstFrameAndTheLivesEnd() {
        ChatFraWatchLive room = new ChatFraWatchLive();
        assertFalse(room.isPlayerReady());
        assertFalse(room.isClosed());

        room.onPlayerReady();
        room.onLiveEnd();

        assertTrue(room.isPlayerReady());
        assertTrue(room.isClosed());
    }
}
