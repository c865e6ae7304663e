/*
 * Defines the IM transport's protobuf messages by hand. When Pb is loaded, buildDescriptor
 * assembles the cmim/pb.proto file descriptor from small enum, field and message helpers. Each
 * message class extends PbMessage, which finds its descriptor entry by type name and routes sizing
 * and writing through the class's own computeSize and write. A message is made through its nested
 * Builder, whose build copies the builder's values into a new instance, or read by parseFrom,
 * which walks the tags and keeps only the known field numbers. String fields hold a String until a
 * parse stores the raw ByteString.
 */
package com.cmcm.cmim.data;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The IM transport's protobuf messages (the holder class that protoc makes from the IM .proto file, which the
 * first commit lacks). Each message keeps its fields as the com.cmcm.cmim.msg wrappers read and set them
 * (bitField0_ marks the fields that are set, strings stay as String or ByteString until read) and writes and
 * reads itself on the protobuf wire format. Field numbers follow the bit order the wrappers set.
 */
public final class Pb {
    private Pb() {
    }

    /**
     * The wire numbers match the positions that enumType gives ENTER, LEAVE and FAILED in the
     * descriptor, so both lists must keep the same order.
     */
    public enum RoomEvent {
        ENTER(0), LEAVE(1), FAILED(2);

        private final int value;

        RoomEvent(int value) {
            this.value = value;
        }

        public int getNumber() {
            return value;
        }

        /**
         * Looks a value up by wire number. An unknown number gives null, and the parsers then keep
         * the field's current value.
         */
        public static RoomEvent valueOf(int value) {
            for (RoomEvent e : values()) {
                if (e.value == value) {
                    return e;
                }
            }
            return null;
        }
    }

    /**
     * Whether a Msg goes to a room or to one person. ROOM 0 and PERSONAL 1 follow the same
     * positional numbering as the descriptor.
     */
    public enum MsgRouteType {
        ROOM(0), PERSONAL(1);

        private final int value;

        MsgRouteType(int value) {
            this.value = value;
        }

        public int getNumber() {
            return value;
        }

        /**
         * Same lookup as RoomEvent.valueOf: null for an unknown number.
         */
        public static MsgRouteType valueOf(int value) {
            for (MsgRouteType t : values()) {
                if (t.value == value) {
                    return t;
                }
            }
            return null;
        }
    }

    /**
     * Built once, when Pb is loaded. A descriptor that fails validation throws from the
     * initializer, so Pb itself cannot be loaded.
     */
    private static final Descriptors.FileDescriptor descriptor = buildDescriptor();

    private static Descriptors.FileDescriptor buildDescriptor() {
        DescriptorProtos.FileDescriptorProto.Builder file = DescriptorProtos.FileDescriptorProto.newBuilder()
                .setName("cmim/pb.proto").setPackage("cmim");
        // Field type names with a leading dot are fully qualified under the package cmim set
        // above, so the enum names here must match them.
        file.addEnumType(enumType("RoomEvent", "ENTER", "LEAVE", "FAILED"));
        file.addEnumType(enumType("MsgRouteType", "ROOM", "PERSONAL"));
        file.addMessageType(message("AuthSecret", field("data", 1, "bytes"), field("key", 2, "bytes"),
                field("version", 3, "int32"), field("cipherType", 4, "int32")));
        file.addMessageType(message("Msg", field("type", 1, ".cmim.MsgRouteType"), field("content", 2, "string"),
                field("target", 3, "string"), field("msgType", 4, "string"), field("ext", 5, "bytes"),
                field("time", 6, "int64")));
        // msgs is the only repeated field. field() marks every field optional, so the label is
        // replaced here.
        DescriptorProtos.FieldDescriptorProto.Builder msgs = field("msgs", 1, ".cmim.Msg")
                .setLabel(DescriptorProtos.FieldDescriptorProto.Label.LABEL_REPEATED);
        file.addMessageType(message("MsgBatch", msgs));
        file.addMessageType(message("MsgNotify", field("sequence", 1, "int64")));
        file.addMessageType(message("PullReq", field("target", 1, "string"), field("sequence", 2, "int64")));
        file.addMessageType(message("RoomDoorBell", field("roomId", 1, "string"), field("userId", 2, "string"),
                field("ev", 3, ".cmim.RoomEvent")));
        try {
            // No dependency files are passed, so every type name that a field uses must be
            // declared in this file.
            return Descriptors.FileDescriptor.buildFrom(file.build(), new Descriptors.FileDescriptor[0]);
        } catch (Descriptors.DescriptorValidationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static DescriptorProtos.EnumDescriptorProto enumType(String name, String... values) {
        DescriptorProtos.EnumDescriptorProto.Builder b = DescriptorProtos.EnumDescriptorProto.newBuilder().setName(name);
        // i is both the position and the wire number, so RoomEvent gets ENTER 0, LEAVE 1 and
        // FAILED 2.
        for (int i = 0; i < values.length; i++) {
            b.addValue(DescriptorProtos.EnumValueDescriptorProto.newBuilder().setName(values[i]).setNumber(i));
        }
        return b.build();
    }

    private static DescriptorProtos.FieldDescriptorProto.Builder field(String name, int number, String type) {
        DescriptorProtos.FieldDescriptorProto.Builder b = DescriptorProtos.FieldDescriptorProto.newBuilder()
                .setName(name).setNumber(number)
                .setLabel(DescriptorProtos.FieldDescriptorProto.Label.LABEL_OPTIONAL);
        // A leading dot marks a named type. Only names ending in the two enum names become enums,
        // and any other named type becomes a message, as .cmim.Msg does for msgs.
        if (type.startsWith(".")) {
            b.setTypeName(type);
            b.setType(type.endsWith("RoomEvent") || type.endsWith("MsgRouteType")
                    ? DescriptorProtos.FieldDescriptorProto.Type.TYPE_ENUM
                    : DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE);
        } else if ("bytes".equals(type)) {
            b.setType(DescriptorProtos.FieldDescriptorProto.Type.TYPE_BYTES);
        } else if ("string".equals(type)) {
            b.setType(DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING);
        } else if ("int32".equals(type)) {
            b.setType(DescriptorProtos.FieldDescriptorProto.Type.TYPE_INT32);
        } else {
            // Every other type name ends here, so int64 and any unrecognized name both become
            // TYPE_INT64.
            b.setType(DescriptorProtos.FieldDescriptorProto.Type.TYPE_INT64);
        }
        return b;
    }

    private static DescriptorProtos.DescriptorProto message(String name,
                                                           DescriptorProtos.FieldDescriptorProto.Builder... fields) {
        DescriptorProtos.DescriptorProto.Builder b = DescriptorProtos.DescriptorProto.newBuilder().setName(name);
        for (DescriptorProtos.FieldDescriptorProto.Builder f : fields) {
            b.addField(f);
        }
        return b.build();
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }


    /**
     * A string field holds either a String from a caller or a default, or the ByteString that a
     * parse stored. Both encode to the same wire bytes, so the matching call is chosen. Any other
     * type fails the cast.
     */
    private static int stringSize(int field, Object value) {
        return value instanceof ByteString ? CodedOutputStream.computeBytesSize(field, (ByteString) value)
                : CodedOutputStream.computeStringSize(field, (String) value);
    }

    /**
     * Must make the same choice as stringSize, or the serialized size will not match the bytes
     * written.
     */
    private static void writeString(CodedOutputStream out, int field, Object value) throws IOException {
        if (value instanceof ByteString) {
            out.writeBytes(field, (ByteString) value);
        } else {
            out.writeString(field, (String) value);
        }
    }

    /** What the messages share: the descriptor they describe themselves with, and the wire coding they do by hand. */
    abstract static class PbMessage extends GeneratedMessage {
        /**
         * The message's name in the descriptor, used to find its type there.
         */
        private final String typeName;
        /**
         * -1 means not computed yet. Once computed, the size stays cached even if a public field
         * changes afterwards.
         */
        private int memoizedSize = -1;

        PbMessage(String typeName) {
            this.typeName = typeName;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return new FieldAccessorTable(descriptor.findMessageTypeByName(typeName), new String[0]);
        }

        @Override
        public final boolean isInitialized() {
            // The descriptor declares no required fields, so there is nothing to check.
            return true;
        }

        /**
         * computeSize and write must cover exactly the same fields. MsgBatch writes each Msg's
         * size as its length prefix and then writes its bytes.
         */
        abstract int computeSize();

        abstract void write(CodedOutputStream out) throws IOException;

        @Override
        public final int getSerializedSize() {
            // Memoized because MsgBatch asks each Msg for its size twice in computeSize and once
            // more in write.
            if (memoizedSize < 0) {
                memoizedSize = computeSize();
            }
            return memoizedSize;
        }

        @Override
        public final void writeTo(CodedOutputStream out) throws IOException {
            write(out);
        }

        @Override
        protected Message.Builder newBuilderForType(BuilderParent parent) {
            // Every Message.Builder route, including toBuilder and the no-argument
            // newBuilderForType, ends in this exception. Callers use each message's static
            // newBuilder where one exists.
            throw new UnsupportedOperationException(typeName + " is built with its own Pb." + typeName + ".Builder");
        }

        @Override
        public Message.Builder newBuilderForType() {
            return newBuilderForType((BuilderParent) null);
        }

        @Override
        public Message.Builder toBuilder() {
            return newBuilderForType((BuilderParent) null);
        }
    }

    public static final class AuthSecret extends PbMessage {
        public ByteString data_ = ByteString.EMPTY;
        public ByteString key_ = ByteString.EMPTY;
        public int version_;
        public int cipherType_;

        AuthSecret() {
            super("AuthSecret");
        }

        @Override
        int computeSize() {
            // Every field is written even at its default, so a default AuthSecret is 8 bytes: a
            // one-byte tag plus one byte of value or zero length for each of four fields. A
            // negative int32 takes a ten-byte varint after its tag.
            return CodedOutputStream.computeBytesSize(1, data_) + CodedOutputStream.computeBytesSize(2, key_)
                    + CodedOutputStream.computeInt32Size(3, version_) + CodedOutputStream.computeInt32Size(4, cipherType_);
        }

        @Override
        void write(CodedOutputStream out) throws IOException {
            out.writeBytes(1, data_);
            out.writeBytes(2, key_);
            out.writeInt32(3, version_);
            out.writeInt32(4, cipherType_);
        }

        @Override
        public AuthSecret getDefaultInstanceForType() {
            // Gives a fresh instance with every field at its default.
            return new AuthSecret();
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Parses a standalone AuthSecret body. Fields absent from the input keep their defaults.
         */
        public static AuthSecret parseFrom(byte[] body) throws InvalidProtocolBufferException {
            AuthSecret m = new AuthSecret();
            CodedInputStream in = CodedInputStream.newInstance(body);
            try {
                // readTag answers 0 at the end of the input, which ends the loop. Fields with
                // unknown numbers are skipped, so extra fields do not fail the parse.
                for (int tag; (tag = in.readTag()) != 0; ) {
                    switch (WireFormat.getTagFieldNumber(tag)) {
                        case 1: m.data_ = in.readBytes(); break;
                        case 2: m.key_ = in.readBytes(); break;
                        case 3: m.version_ = in.readInt32(); break;
                        case 4: m.cipherType_ = in.readInt32(); break;
                        default: in.skipField(tag);
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // InvalidProtocolBufferException is itself an IOException, so it is caught first
                // and passed on unchanged. Any other IOException is wrapped.
                throw e;
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e);
            }
            return m;
        }

        public static final class Builder {
            /**
             * Marks each set field with bit 1 << (field number - 1): data 1, key 2, version 4,
             * cipherType 8. build does not read it.
             */
            public int bitField0_;
            /**
             * Holds the values until build copies them into a new AuthSecret, so later setter
             * calls leave an instance that is already built unchanged.
             */
            private final AuthSecret result = new AuthSecret();

            /** Generated builders tell a parent builder here; these builders stand alone and have none. */
            public void onChanged() {
            }

            public Builder setData(ByteString value) {
                bitField0_ |= 1;
                result.data_ = value;
                return this;
            }

            public Builder setKey(ByteString value) {
                bitField0_ |= 2;
                result.key_ = value;
                return this;
            }

            public Builder setVersion(int value) {
                bitField0_ |= 4;
                result.version_ = value;
                return this;
            }

            public Builder setCipherType(int value) {
                bitField0_ |= 8;
                result.cipherType_ = value;
                return this;
            }

            public AuthSecret build() {
                AuthSecret m = new AuthSecret();
                m.data_ = result.data_;
                m.key_ = result.key_;
                m.version_ = result.version_;
                m.cipherType_ = result.cipherType_;
                return m;
            }
        }
    }

    public static final class Msg extends PbMessage {
        /**
         * The defaults are the protobuf zero values: ROOM, empty strings and bytes, and time 0.
         */
        public MsgRouteType type_ = MsgRouteType.ROOM;
        /**
         * Holds a String until a parse stores the raw ByteString. stringSize and writeString
         * accept either.
         */
        public Object content_ = "";
        public Object target_ = "";
        public Object msgType_ = "";
        public ByteString ext_ = ByteString.EMPTY;
        public long time_;

        Msg() {
            super("Msg");
        }

        @Override
        int computeSize() {
            // A default Msg is 12 bytes: each of the six fields costs a one-byte tag plus one byte
            // for its zero value or zero length.
            return CodedOutputStream.computeEnumSize(1, type_.getNumber()) + stringSize(2, content_)
                    + stringSize(3, target_) + stringSize(4, msgType_) + CodedOutputStream.computeBytesSize(5, ext_)
                    + CodedOutputStream.computeInt64Size(6, time_);
        }

        @Override
        void write(CodedOutputStream out) throws IOException {
            out.writeEnum(1, type_.getNumber());
            writeString(out, 2, content_);
            writeString(out, 3, target_);
            writeString(out, 4, msgType_);
            out.writeBytes(5, ext_);
            out.writeInt64(6, time_);
        }

        @Override
        public Msg getDefaultInstanceForType() {
            return new Msg();
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Reads until readTag answers 0. That happens both at the end of a standalone body and at
         * the limit that MsgBatch pushes for a nested Msg, so one loop serves both.
         */
        static Msg read(CodedInputStream in) throws IOException {
            Msg m = new Msg();
            for (int tag; (tag = in.readTag()) != 0; ) {
                switch (WireFormat.getTagFieldNumber(tag)) {
                    case 1:
                        // An unknown enum number leaves type_ as it was (ROOM unless set earlier
                        // in the input), since valueOf gives null.
                        MsgRouteType t = MsgRouteType.valueOf(in.readEnum());
                        if (t != null) {
                            m.type_ = t;
                        }
                        break;
                    // The string is kept as raw bytes, with no UTF-8 check or decoding here.
                    case 2: m.content_ = in.readBytes(); break;
                    case 3: m.target_ = in.readBytes(); break;
                    case 4: m.msgType_ = in.readBytes(); break;
                    case 5: m.ext_ = in.readBytes(); break;
                    case 6: m.time_ = in.readInt64(); break;
                    default: in.skipField(tag);
                }
            }
            return m;
        }

        public static Msg parseFrom(byte[] body) throws InvalidProtocolBufferException {
            try {
                // Wraps read for a standalone body and converts its IOException in the same way as
                // the other parseFrom methods.
                return read(CodedInputStream.newInstance(body));
            } catch (InvalidProtocolBufferException e) {
                throw e;
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e);
            }
        }

        public static final class Builder {
            /**
             * Bits 1, 16 and 32 mark type, ext and time (fields 1, 5 and 6). Callers assign
             * content_, target_ and msgType_ directly, and build copies all six fields whatever
             * the bits say.
             */
            public int bitField0_;
            public MsgRouteType type_ = MsgRouteType.ROOM;
            public Object content_ = "";
            public Object target_ = "";
            public Object msgType_ = "";
            public ByteString ext_ = ByteString.EMPTY;
            public long time_;

            /** Generated builders tell a parent builder here; these builders stand alone and have none. */
            public void onChanged() {
            }

            public Builder setType(MsgRouteType value) {
                // type_ and ext_ are kept non-null because computeSize and write dereference them.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 1;
                type_ = value;
                return this;
            }

            public Builder setExt(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 16;
                ext_ = value;
                return this;
            }

            public Builder setTime(long value) {
                bitField0_ |= 32;
                time_ = value;
                return this;
            }

            public Msg build() {
                Msg m = new Msg();
                m.type_ = type_;
                m.content_ = content_;
                m.target_ = target_;
                m.msgType_ = msgType_;
                m.ext_ = ext_;
                m.time_ = time_;
                return m;
            }
        }
    }

    public static final class MsgBatch extends PbMessage {
        /**
         * Empty until a parse. Both the empty default and the parsed list are unmodifiable, so
         * adding to msgs_ throws.
         */
        public List<Msg> msgs_ = Collections.emptyList();

        MsgBatch() {
            super("MsgBatch");
        }

        @Override
        int computeSize() {
            int size = 0;
            for (Msg m : msgs_) {
                // Each Msg is a length-delimited field 1. For a 12-byte Msg that is a one-byte
                // tag, a one-byte length and 12 bytes, 14 in all.
                size += CodedOutputStream.computeTagSize(1) + CodedOutputStream.computeUInt32SizeNoTag(m.getSerializedSize())
                        + m.getSerializedSize();
            }
            return size;
        }

        @Override
        void write(CodedOutputStream out) throws IOException {
            for (Msg m : msgs_) {
                out.writeTag(1, WireFormat.WIRETYPE_LENGTH_DELIMITED);
                // The length prefix comes from the memoized size, which must equal what writeTo
                // then emits.
                out.writeUInt32NoTag(m.getSerializedSize());
                m.writeTo(out);
            }
        }

        @Override
        public MsgBatch getDefaultInstanceForType() {
            return new MsgBatch();
        }


        public static MsgBatch parseFrom(byte[] body) throws InvalidProtocolBufferException {
            MsgBatch batch = new MsgBatch();
            List<Msg> list = new ArrayList<>();
            CodedInputStream in = CodedInputStream.newInstance(body);
            try {
                for (int tag; (tag = in.readTag()) != 0; ) {
                    if (WireFormat.getTagFieldNumber(tag) == 1) {
                        // readRawVarint32 gives the embedded message's length. pushLimit confines
                        // Msg.read to those bytes, and popLimit restores the outer limit for the
                        // next tag.
                        int limit = in.pushLimit(in.readRawVarint32());
                        list.add(Msg.read(in));
                        in.popLimit(limit);
                    } else {
                        in.skipField(tag);
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e;
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e);
            }
            batch.msgs_ = Collections.unmodifiableList(list);
            return batch;
        }
    }

    public static final class MsgNotify extends PbMessage {
        /**
         * The notify's sequence number, 0 when the input does not carry it.
         */
        public long sequence_;

        MsgNotify() {
            super("MsgNotify");
        }

        @Override
        int computeSize() {
            return CodedOutputStream.computeInt64Size(1, sequence_);
        }

        @Override
        void write(CodedOutputStream out) throws IOException {
            out.writeInt64(1, sequence_);
        }

        @Override
        public MsgNotify getDefaultInstanceForType() {
            return new MsgNotify();
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static MsgNotify parseFrom(byte[] body) throws InvalidProtocolBufferException {
            MsgNotify m = new MsgNotify();
            CodedInputStream in = CodedInputStream.newInstance(body);
            try {
                for (int tag; (tag = in.readTag()) != 0; ) {
                    if (WireFormat.getTagFieldNumber(tag) == 1) {
                        m.sequence_ = in.readInt64();
                    } else {
                        in.skipField(tag);
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e;
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e);
            }
            return m;
        }

        public static final class Builder {
            /**
             * Bit 1 marks sequence as set. build copies sequence_ regardless.
             */
            public int bitField0_;
            public long sequence_;

            public Builder setSequence(long value) {
                bitField0_ |= 1;
                sequence_ = value;
                return this;
            }

            public MsgNotify build() {
                MsgNotify m = new MsgNotify();
                m.sequence_ = sequence_;
                return m;
            }
        }
    }

    public static final class PullReq extends PbMessage {
        /**
         * A String or the ByteString from a parse, like Msg's string fields.
         */
        public Object target_ = "";
        public long sequence_;

        PullReq() {
            super("PullReq");
        }

        @Override
        int computeSize() {
            return stringSize(1, target_) + CodedOutputStream.computeInt64Size(2, sequence_);
        }

        @Override
        void write(CodedOutputStream out) throws IOException {
            writeString(out, 1, target_);
            out.writeInt64(2, sequence_);
        }

        @Override
        public PullReq getDefaultInstanceForType() {
            return new PullReq();
        }


        public static Builder newBuilder() {
            return new Builder();
        }

        public static PullReq parseFrom(byte[] body) throws InvalidProtocolBufferException {
            PullReq m = new PullReq();
            CodedInputStream in = CodedInputStream.newInstance(body);
            try {
                for (int tag; (tag = in.readTag()) != 0; ) {
                    switch (WireFormat.getTagFieldNumber(tag)) {
                        case 1: m.target_ = in.readBytes(); break;
                        case 2: m.sequence_ = in.readInt64(); break;
                        default: in.skipField(tag);
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e;
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e);
            }
            return m;
        }

        public static final class Builder {
            public int bitField0_;
            /**
             * Callers assign target_ directly. setSequence marks bit 2 for field 2.
             */
            public Object target_ = "";
            public long sequence_;

            /** Generated builders tell a parent builder here; these builders stand alone and have none. */
            public void onChanged() {
            }

            public Builder setSequence(long value) {
                bitField0_ |= 2;
                sequence_ = value;
                return this;
            }

            public PullReq build() {
                PullReq m = new PullReq();
                m.target_ = target_;
                m.sequence_ = sequence_;
                return m;
            }
        }
    }

    public static final class RoomDoorBell extends PbMessage {
        public Object roomId_ = "";
        public Object userId_ = "";
        /**
         * Defaults to ENTER, the zero value, and keeps it when the input carries an unknown event
         * number.
         */
        public RoomEvent ev_ = RoomEvent.ENTER;

        RoomDoorBell() {
            super("RoomDoorBell");
        }

        @Override
        int computeSize() {
            // A default RoomDoorBell is 6 bytes: two empty strings and a zero enum at two bytes
            // each.
            return stringSize(1, roomId_) + stringSize(2, userId_) + CodedOutputStream.computeEnumSize(3, ev_.getNumber());
        }

        @Override
        void write(CodedOutputStream out) throws IOException {
            writeString(out, 1, roomId_);
            writeString(out, 2, userId_);
            out.writeEnum(3, ev_.getNumber());
        }

        @Override
        public RoomDoorBell getDefaultInstanceForType() {
            return new RoomDoorBell();
        }


        public static Builder newBuilder() {
            return new Builder();
        }

        public static RoomDoorBell parseFrom(byte[] body) throws InvalidProtocolBufferException {
            RoomDoorBell m = new RoomDoorBell();
            CodedInputStream in = CodedInputStream.newInstance(body);
            try {
                for (int tag; (tag = in.readTag()) != 0; ) {
                    switch (WireFormat.getTagFieldNumber(tag)) {
                        case 1: m.roomId_ = in.readBytes(); break;
                        case 2: m.userId_ = in.readBytes(); break;
                        case 3:
                            RoomEvent ev = RoomEvent.valueOf(in.readEnum());
                            if (ev != null) {
                                m.ev_ = ev;
                            }
                            break;
                        default: in.skipField(tag);
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e;
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e);
            }
            return m;
        }

        public static final class Builder {
            public int bitField0_;
            public Object roomId_ = "";
            public Object userId_ = "";
            public RoomEvent ev_ = RoomEvent.ENTER;

            /** Generated builders tell a parent builder here; these builders stand alone and have none. */
            public void onChanged() {
            }

            public Builder setEv(RoomEvent value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bit 4 marks field 3. Callers assign roomId_ and userId_ directly, and build
                // copies all three fields.
                bitField0_ |= 4;
                ev_ = value;
                return this;
            }

            public RoomDoorBell build() {
                RoomDoorBell m = new RoomDoorBell();
                m.roomId_ = roomId_;
                m.userId_ = userId_;
                m.ev_ = ev_;
                return m;
            }
        }
    }
}
