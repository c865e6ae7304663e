/*
 * Drives AppLogic's room join through its packet queue and its answer handling. The helper's
 * listeners write what they hear into heard, and its packet consumer collects outgoing packets in
 * sent. The test marks the logic ready and started and puts its worker handler on the main looper,
 * so listener calls queued there show up only after that looper is idled. answer turns a message
 * into wire bytes, writes a chosen seq into them and reads them back, giving the packet form that
 * accept takes.
 */
package com.cmcm.cmim.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.cmcm.cmim.data.Protocol;
import com.cmcm.cmim.log.ILogger;
import com.cmcm.cmim.msg.MessageMsg;
import com.cmcm.cmim.msg.MessageRoomEvent;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class AppLogicTest {
    private final List<String> heard = new ArrayList<>();
    private final List<Protocol.Packet> sent = new ArrayList<>();

    private final AppLogic.IAppLogicHelper helper = new AppLogic.IAppLogicHelper() {
        @Override public String getAppName() { return "cmim"; }
        @Override public ILogger getLogger() {
            return new ILogger() {
                @Override public void debug(String tag, String message) { }
                @Override public void info(String tag, String message) { }
                @Override public void error(String tag, String message) { }
            };
        }
        @Override public IIMInfoListener getInfoListener() {
            return (info, latency, extra, roomId, target, msgType, msgClass, error) -> heard.add(info.name());
        }
        @Override public Protocol.Packet.IPacketConsumer getPacketConsumer() { return sent::add; }
        @Override public String getUserId() { return "u1"; }
        @Override public IMClient.IChatRoomStatusListener getChatRoomListener() {
            return (roomId, joined) -> heard.add(roomId + (joined ? " joined" : " left"));
        }
        @Override public IMClient.INewMessageCallback getMessageCallback() {
            return message -> heard.add("new " + ((MessageMsg) message).getContent());
        }
    };

    /** The server's answer: the packet read off the wire, under the seq it answers. */
    private static Protocol.Packet answer(Protocol.IMessage message, int seq) throws Exception {
        byte[] wire = Protocol.Packet.create(message).toBytes();
        // Overwrites the four bytes at offset 12 with seq, so the reply read back carries the
        // given seq.
        ByteBuffer.wrap(wire).putInt(12, seq);
        return NetworkLogic.readPacket(new DataInputStream(new ByteArrayInputStream(wire)));
    }

    /**
     * Joining a room sends a room event; the server's answer under the same seq completes it: the caller and the room
     * listener hear that the room is joined, once. A message delivered to the room reaches the new-message callback.
     */
    @Test
    public void aJoinIsCompletedByTheAnswerToItsSeqAndDeliveriesArePassedOn() throws Exception {
        AppLogic logic = new AppLogic(helper);
        logic.ready = true;
        logic.started = true;
        logic.workerHandler = logic.new WorkerHandler(Looper.getMainLooper());
        logic.joinRoom("room-7", new IMClient.IActionCallback() {
            @Override public void onSuccess(Protocol.IMessage message) { heard.add("joined"); }
            @Override public void onError(IMClient.ActionError error, String errorMessage) { heard.add("error " + error); }
        });
        // joinRoom hands the join packet to the consumer at once. generate then yields that same
        // packet a single time and returns null once nothing is left.
        assertEquals(1, sent.size());
        Protocol.Packet join = logic.generate();
        assertSame(sent.get(0), join);
        assertNull(logic.generate());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // JOIN_CHATROOM is heard only after idling, because the report goes through the main
        // looper.
        assertEquals("[JOIN_CHATROOM]", heard.toString());

        Protocol.Packet reply = answer(MessageRoomEvent.parse(((MessageRoomEvent) join.getMessage()).getBody(), true),
                join.getSeq());
        logic.accept(reply);
        // The same answer is accepted twice, but the expected list holds one set of join reports,
        // so a second answer to an already completed seq adds nothing.
        logic.accept(reply);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Completion order: the room listener first, then the caller's onSuccess, then the
        // JOIN_CHATROOM_SUCC report.
        assertEquals("[JOIN_CHATROOM, room-7 joined, joined, JOIN_CHATROOM_SUCC]", heard.toString());
        assertTrue(logic.joinedRooms.contains("room-7"));
        assertTrue(logic.joiningRooms.isEmpty());

        heard.clear();
        // Seq 99 matches no pending request, yet the room message is still reported as RECV_MSG
        // and then given to the new-message callback.
        logic.accept(answer(new MessageMsg("hi", MessageMsg.TargetType.ROOM, "room-7", "chat", new byte[0], true), 99));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[RECV_MSG, new hi]", heard.toString());
    }
}
