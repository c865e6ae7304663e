package app.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.component.livecore.room.LMStreamType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StreamUserListTest {

    /** The pulled streams of a room are found by stream id, by stream name or both, and a failed pull removes its own. */
    @Test
    public void streamsAreFoundAndRemovedByTheirId() {
        StreamUserList list = new StreamUserList();
        StreamUser zego = new StreamUser(LMStreamType.ZEGO, "room1", "u1");
        zego.streamName = "s1";
        StreamUser player = new StreamUser(LMStreamType.IJKPLAYER, "room1", "u2");
        player.streamName = "s2";
        list.users.add(zego);
        list.users.add(player);

        assertSame(player, list.findUser("u2", null));
        assertSame(player, list.findUser(null, "s2"));
        assertSame(zego, list.findUser("u1", "s1"));
        assertNull(list.findUser("u1", "s2"));
        assertNull(list.findUser(null, null));

        assertNull(list.removeUser(""));
        assertSame(player, list.removeUser("u2"));
        assertNull(list.removeUser("u2"));
        assertEquals(1, list.users.size());
    }

    /** A lookup by stream name passes over a stream whose name is not set yet (its pull is still being started). */
    @Test
    public void aLookupByNamePassesOverAStreamWithoutName() {
        StreamUserList list = new StreamUserList();
        list.users.add(new StreamUser(LMStreamType.ZEGO, "room1", "u1"));
        StreamUser named = new StreamUser(LMStreamType.ZEGO, "room1", "u2");
        named.streamName = "s2";
        list.users.add(named);

        assertSame(named, list.findUser(null, "s2"));
        assertNull(list.findUser("u1", "s1"));
    }
}
