/*
 * Encodes and decodes a length-prefixed binary frame made of a 16-byte big-endian fixed header, an
 * optional header extension that starts with a fixed 4-byte magic value, and a body. Outgoing
 * packets are built by create from an IMessage, which takes a sequence number from a shared
 * counter and computes both lengths; toBytes then serializes the packet once and caches the
 * result. Incoming frames go through parse, which validates the header with Header.parse and the
 * extension with HeaderExt.parse before copying exactly the declared body length. getMessage hands
 * the opcode and body to the MessageFactory singleton, and Operation maps enum constants to and
 * from their numeric wire codes.
 */
package com.cmcm.cmim.data;

import com.cmcm.cmim.msg.MessageFactory;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.atomic.AtomicInteger;

public class Protocol {
    public static class Packet {
        public interface IPacketGenerator {

            Packet generate();
        }

        public interface IPacketConsumer {

            void accept(Packet p);
        }

        /**
         * Extension bytes that follow the 16-byte fixed header; data holds the full copied
         * extension and magic holds its first four bytes read big-endian.
         */
        public static class HeaderExt {
            private int magic;
            byte[] data;

            /**
             * Produces the only extension create emits: a 4-byte array holding the magic constant
             * in big-endian order, so HeaderExt.parse accepts it.
             */
            public static class Builder {
                byte[] bytes;
                private ByteBuffer buffer;

                public Builder() {
                    bytes = new byte[4];
                    buffer = ByteBuffer.wrap(bytes).order(
                            ByteOrder.BIG_ENDIAN);
                    buffer.putInt(0, 0xCE3A7DF1);
                }
            }

            /**
             * Returns null unless the range from offset to offset+len lies inside data and len is
             * at least 4, so the magic read cannot overrun; for example, a 10-byte array with
             * offset 8 and len 4 is rejected because 8+4 > 10.
             */
            public static HeaderExt parse(byte[] data, int offset,
                                   int len) {
                HeaderExt message;
                do {
                    if (data == null || len < 4
                            || len > data.length || offset >= data.length
                            || offset < 0 || len + offset > data.length) {
                        message = null;
                        break;
                    }
                    message = new HeaderExt();
                    message.data = new byte[len];
                    System.arraycopy(data, offset, message.data, 0, len);
                    // The buffer wraps the whole array, so the absolute getInt(offset) reads the
                    // magic from the start of the slice rather than from index 0.
                    ByteBuffer buffer = ByteBuffer.wrap(data).order(
                            ByteOrder.BIG_ENDIAN);
                    message.magic = buffer.getInt(offset);
                    // A slice whose first four bytes differ from the constant yields null, even
                    // though its bytes were already copied.
                    if (message.magic != 0xCE3A7DF1) {
                        message = null;
                    }
                } while (false);
                return message;
            }
        }

		/*
         * the structure of the protocol package
		 * 
		 *  ◁------------------------4 bytes------------------------▷
		 * ┌─────────────────────────┬───────────────┬───────────────┐██
		 * │                   Packet Length                       │  ║ 
		 * ├─────────────────┬───────┴───────────────┴───────────────┤██
		 * │   Header Length │             Flags                     │  ║
		 * ├─────────────────┴───────┬───────────────┬───────────────┤██
		 * │                      Operation ID                     │  ║
		 * ├───────────────────────────────────────────────────────┴───┤██
		 * │                    Sequence ID                          │  ║
		 * ├───────────────────────────────────────────────────────────┤██
		 * │                         Header Ext                       │░░║
		 * ├───────────────────────────────────────────────────────────┤██
		 * │                          Body                             │  ║
		 * └───────────────────────────────────────────────────────────┘██
		 */
        public static class Header {
            /**
             * length is the whole frame size including the header, and headerLength covers the 16
             * fixed bytes plus any extension; create and parse both treat length - headerLength as
             * the body size.
             */
            public int length;
            public short headerLength;
            short flags;
            int op;
            int seq;

            /**
             * Reads 16 bytes starting at offset, in the order length, headerLength, flags, op,
             * seq. Returns null if fewer than 16 bytes are available or the lengths are
             * inconsistent.
             */
            public static Header parse(byte[] bytes, int offset) {
                Header header = null;
                do {
                    if (bytes == null
                            || bytes.length < 16
                            || offset >= bytes.length
                            || offset+16
                            > bytes.length)
                        break;
                    // Wrapping with an offset sets the position to offset, so the relative gets
                    // below start there.
                    ByteBuffer buffer = ByteBuffer.wrap(bytes, offset, 16).order(
                            ByteOrder.BIG_ENDIAN);
                    header = new Header();
                    header.length = buffer.getInt();
                    header.headerLength = buffer.getShort();
                    header.flags = buffer.getShort();
                    header.op = buffer.getInt();
                    header.seq = buffer.getInt();
                    // Rejects negative lengths, a header longer than the frame, and a header
                    // shorter than the 16 fixed bytes; this keeps length - headerLength
                    // non-negative for parse.
                    if (header.length < 0 || header.headerLength < 0
                            || header.length < header.headerLength
                            || header.headerLength < 16)
                        header = null;
                } while (false);
                return header;
            }
        }

        /**
         * Shared by every packet built with create; incrementAndGet makes the first sequence 1 and
         * keeps values distinct across threads until the int wraps.
         */
        private static AtomicInteger sequenceCounter = new AtomicInteger();
        /**
         * Per-instance monitor guarding the lazy fill of encoded in toBytes.
         */
        private final Object lock = new Object();
        private Protocol.Packet.Header header;
        private Protocol.Packet.HeaderExt headerExt;
        private byte[] body;
        /**
         * Serialized frame, filled on the first toBytes call and returned unchanged afterwards.
         */
        private byte[] encoded;

        /**
         * Returns null for a null message. Example: a 10-byte body gives headerLength 20 (16 fixed
         * plus 4 extension) and length 30.
         */
        public static Protocol.Packet create(IMessage message) {
            Protocol.Packet packet = null;
            do {
                if (message == null) {
                    break;
                }
                packet = new Protocol.Packet();
                packet.header = new Protocol.Packet.Header();
                packet.header.flags = (short) 0x200;
                packet.header.op = message.getOperation().code;
                packet.header.seq = sequenceCounter.incrementAndGet();
                // 16-byte fixed header plus the 4-byte header ext
                packet.header.headerLength = (short) 20;
                Protocol.Packet.HeaderExt.Builder builder = new Protocol.Packet.HeaderExt.Builder();
                // Passing the builder bytes through parse yields a HeaderExt whose four data bytes
                // are the magic, which matches headerLength 20.
                packet.headerExt = Protocol.Packet.HeaderExt.parse(builder.bytes, 0,
                        builder.bytes.length);
                byte[] body = message.getBody();
                if (body != null) {
                    // Cloned so that later changes to the message's array do not alter this
                    // packet.
                    packet.body = body.clone();
                } else {
                    packet.body = null;
                }
                packet.header.length = packet.header.headerLength
                        + (packet.body != null ? packet.body.length : 0);
            } while (false);
            return packet;
        }

        /**
         * head must be array-backed and hold the 16 fixed bytes at its position. If ext has
         * remaining bytes, they must start with the magic. body must supply at least length -
         * headerLength bytes. Any failure returns null.
         */
        public static Protocol.Packet parse(ByteBuffer head, ByteBuffer ext,
                                            ByteBuffer body) {
            Protocol.Packet p = null;
            do {
                if (head == null) {
                    break;
                }
                p = new Protocol.Packet();
                // Reads through the backing array, so head's position is not advanced.
                p.header = Protocol.Packet.Header.parse(head.array(),
                        head.arrayOffset() + head.position());
                if (p.header == null) {
                    p = null;
                } else {
                    p.headerExt = null;
                    if (ext != null && ext.hasRemaining()) {
                        // Treats everything from ext's position to its limit as the extension, and
                        // leaves ext's position unchanged.
                        p.headerExt = Protocol.Packet.HeaderExt.parse(ext.array(),
                                ext.arrayOffset() + ext.position(),
                                ext.limit() - ext.position());
                        if (p.headerExt == null) {
                            p = null;
                            break;
                        }
                    }

                    // Example: length 30 and headerLength 20 leave a 10-byte body. With bodyLen 0
                    // the body stays null and the body buffer is not read.
                    int bodyLen = p.header.length - p.header.headerLength;
                    p.body = null;
                    if (bodyLen < 0) {
                        p = null;
                    } else if (bodyLen > 0) {
                        if (body == null
                                || body.limit() - body.position() < bodyLen) {
                            p = null;
                            break;
                        }
                        p.body = new byte[bodyLen];
                        // The relative get advances body's position by bodyLen, so any bytes after
                        // this frame stay in the buffer.
                        body.get(p.body, 0, bodyLen);
                    }
                }

            } while (false);

            return p;
        }

        /**
         * Returns null when there is no header or the length is not positive; otherwise returns
         * the same cached array on every call, so all callers share it.
         */
        public final byte[] toBytes() {
            byte[] content = null;
            do {
                if (header == null || header.length <= 0) {
                    break;
                }
                // Holding the lock means concurrent first calls encode only once.
                synchronized (lock) {
                    if (encoded == null) {
                        // Layout is the fixed header at 0..15, the extension from 16 and the body
                        // from headerLength; with headerLength 20 and a 10-byte body, the body
                        // fills indices 20..29.
                        encoded = new byte[header.length];
                        if (body != null)
                            System.arraycopy(body, 0, encoded,
                                    header.headerLength, body.length);

                        byte[] headerBytes = new byte[16];
                        ByteBuffer buffer = ByteBuffer.wrap(headerBytes).order(
                                ByteOrder.BIG_ENDIAN);
                        buffer.putInt(header.length);
                        buffer.putShort(header.headerLength);
                        buffer.putShort(header.flags);
                        buffer.putInt(header.op);
                        buffer.putInt(header.seq);
                        System.arraycopy(headerBytes, 0, encoded, 0, 16);

                        if (headerExt != null && headerExt.data != null) {
                            System.arraycopy(headerExt.data, 0, encoded,
                                    16, headerExt.data.length);
                        }
                    }
                    content = encoded;
                }
            } while (false);
            return content;
        }

        /**
         * Returns null without a header or when the factory singleton is absent; body is passed as
         * null for body-less packets.
         */
        public final IMessage getMessage() {
            IMessage message = null;
            do {
                if (header == null || header.length <= 0) {
                    break;
                }
                IMessageFactory factory = MessageFactory.getInstance();
                if (factory == null) {
                    break;
                }
                message = factory.create(header.op, body);
            } while (false);
            return message;
        }

        /**
         * Yields 0 when the header is missing, and fromCode maps 0 to null.
         */
        public final int getOp() {
            return header != null ? header.op : 0;
        }

        public final int getSeq() {
            return header != null ? header.seq : 0;
        }

        @Override
        public String toString() {
            // Unknown opcodes print as op=null because fromCode returns null for them.
            StringBuilder stringBuilder = new StringBuilder("Packet(op=").append(com.cmcm.cmim.data.Protocol.Operation.fromCode(getOp()));
            stringBuilder.append(", seq=").append(getSeq()).append(")");
            return stringBuilder.toString();
        }
    }


    /**
     * Payload source for create: getOperation supplies the opcode and getBody the body bytes,
     * which may be null.
     */
    public interface IMessage {
        Protocol.Operation getOperation();

        byte[] getBody();

        boolean isReply();
    }


    public static enum Operation {
        OP_HEARTBEAT(1), OP_HEARTBEAT_REPLY(2), OP_MSG(5), OP_MSG_REPLY(6), OP_MSG_DELIVER(
                7), OP_AUTH(10), OP_AUTH_REPLY(11), OP_AUTH_DENY(12), OP_NOT_SUPPORT(
                13), OP_ROOM_EVENT(15), OP_ROOM_EVENT_REPLY(16), OP_ROOM_MSG_NOTIFY(
                20), OP_ROOM_MSG_REQ(21), OP_PRIVATE_MSG_NOTIFY(30), OP_PRIVATE_MSG_REQ(
                31), OP_PRIVATE_MSG_BATCH(32), OP_PRIVATE_MSG_PULL(33), OP_PRIVATE_MSG_OK(
                34);
        /**
         * Numeric opcode written into and read from the header's op field.
         */
        int code;

        Operation(int op) {
            this.code = op;
        }

        /**
         * Switches over the listed codes; any other value, such as 0 or 3, yields null.
         */
        public static Protocol.Operation fromCode(int code) {
            Protocol.Operation op = null;
            switch (code) {
                case 1:
                    op = OP_HEARTBEAT;
                    break;
                case 2:
                    op = OP_HEARTBEAT_REPLY;
                    break;
                case 5:
                    op = OP_MSG;
                    break;
                case 6:
                    op = OP_MSG_REPLY;
                    break;
                case 7:
                    op = OP_MSG_DELIVER;
                    break;
                case 10:
                    op = OP_AUTH;
                    break;
                case 11:
                    op = OP_AUTH_REPLY;
                    break;
                case 12:
                    op = OP_AUTH_DENY;
                    break;
                case 13:
                    op = OP_NOT_SUPPORT;
                    break;
                case 15:
                    op = OP_ROOM_EVENT;
                    break;
                case 16:
                    op = OP_ROOM_EVENT_REPLY;
                    break;
                case 20:
                    op = OP_ROOM_MSG_NOTIFY;
                    break;
                case 21:
                    op = OP_ROOM_MSG_REQ;
                    break;
                case 30:
                    op = OP_PRIVATE_MSG_NOTIFY;
                    break;
                case 31:
                    op = OP_PRIVATE_MSG_REQ;
                    break;
                case 32:
                    op = OP_PRIVATE_MSG_BATCH;
                    break;
                case 33:
                    op = OP_PRIVATE_MSG_PULL;
                    break;
                case 34:
                    op = OP_PRIVATE_MSG_OK;
                    break;

                default:
                    break;
            }
            return op;
        }
    }

    /**
     * Builds a message from an opcode and body; getMessage obtains one through
     * MessageFactory.getInstance.
     */
    public interface IMessageFactory {
        IMessage create(int op, byte[] body);
    }
}
