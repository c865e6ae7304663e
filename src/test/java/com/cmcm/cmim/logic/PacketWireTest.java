/*
 * Round-trips packets through Protocol.Packet.toBytes and NetworkLogic.readPacket. A room message
 * must come back with its operation, fields and extra bytes intact, and a malformed header must
 * read as null.
 */
package com.cmcm.cmim.logic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cmcm.cmim.data.Protocol;
import com.cmcm.cmim.msg.MessageMsg;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.nio.ByteBuffer;

import org.junit.Test;

public class PacketWireTest {

    /**
     * Wraps the bytes in a stream so readPacket parses them as it would any DataInputStream.
     */
    private static Protocol.Packet read(byte[] wire) throws Exception {
        return NetworkLogic.readPacket(new DataInputStream(new ByteArrayInputStream(wire)));
    }

    @Test
    public void deliveredMessageComesBackFromTheWire() throws Exception {
        byte[] ext = {1, 2, 3};
        MessageMsg sent = new MessageMsg("hi room", MessageMsg.TargetType.ROOM, "room-7", "chat", ext, true);

        Protocol.Packet packet = read(Protocol.Packet.create(sent).toBytes());

        // The op code read back maps to OP_MSG_DELIVER for a packet created from a MessageMsg.
        assertEquals(Protocol.Operation.OP_MSG_DELIVER, Protocol.Operation.fromCode(packet.getOp()));
        Protocol.IMessage got = packet.getMessage();
        assertTrue(got instanceof MessageMsg);
        MessageMsg msg = (MessageMsg) got;
        assertEquals("hi room", msg.getContent());
        assertEquals(MessageMsg.TargetType.ROOM, msg.getTargetType());
        assertEquals("room-7", msg.getTarget());
        assertEquals("chat", msg.getMsgType());
        assertArrayEquals(ext, msg.getExtra());
        assertTrue(msg.isIncoming());
    }

    @Test
    public void headerShorterThanItsOwnLengthIsMalformed() throws Exception {
        // Four header fields fill 16 of the 20 bytes, leaving the last four zero; readPacket must
        // return null here rather than throw.
        byte[] wire = ByteBuffer.allocate(20).putInt(12).putShort((short) 20).putShort((short) 0)
                .putInt(5).putInt(1).array();
        assertNull(read(wire));
    }
}
