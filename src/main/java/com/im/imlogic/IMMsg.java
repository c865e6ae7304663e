package com.im.imlogic;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicLong;

import io.rong.imlib.MessageTag;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

/**
 * One message of the IM channel as the native SDK and its local database carry it: the command
 * (chat room, group, private, event, system, gateway: LVIMMsgTypeDefine), sub type, sender and target,
 * the client and server message ids, times, the content and the extension fields, and its send state.
 * The content type tag is kept in extend1, so that it travels with the stored row.
 */
public class IMMsg {

    /** The send or read state of a message; value() is what the database stores. */
    public enum LVIM_MESSAGE_SEND_STATE {
        LVIM_MESSAGE_SENDING(0),
        LVIM_MESSAGE_SENT_SUCC_UNREAD(1),
        LVIM_MESSAGE_SENT_SUCC_READ(2),
        LVIM_MESSAGE_FAILED(3),
        LVIM_MESSAGE_MEDIA_FAILED(4),
        LVIM_MESSAGE_ENCODE_MEDIA_FAILED(5),
        LVIM_MESSAGE_RECEIVED_UNREAD(6),
        LVIM_MESSAGE_RECEIVED_READ(7),
        LVIM_MESSAGE_READED_ACK(8);

        private final int value;

        LVIM_MESSAGE_SEND_STATE(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }

        /** The state stored as value; an unknown value counts as still sending. */
        public static LVIM_MESSAGE_SEND_STATE getEnumByValue(int value) {
            for (LVIM_MESSAGE_SEND_STATE state : values()) {
                if (state.value == value) {
                    return state;
                }
            }
            return LVIM_MESSAGE_SENDING;
        }
    }

    private static final AtomicLong lastLocalId = new AtomicLong();

    public long dbid;
    public int origin;
    public int cmdType;
    public int subType;
    public long cmsgid;
    public long smsgid;
    public long sequence;
    public long ctime;
    public long stime;
    public String fromID;
    public String toID;
    public byte[] msgContent;
    public byte[] extend1;
    public byte[] extend2;
    public byte[] extend3;
    public byte[] extend4;
    public byte[] extend5;
    public byte[] extend6;
    public byte[] pushTitle;
    public byte[] pushContent;
    public LVIM_MESSAGE_SEND_STATE send_state = LVIM_MESSAGE_SEND_STATE.LVIM_MESSAGE_SENDING;

    /** The local file of a media message while it is uploaded. */
    public String tempLocalPath;
    /** The answer of an HTTP-carried send. */
    public String requestID;
    public int httpResponseCode;
    public int serviceResponseCode;
    public String responseContent;
    public long hdelay;
    public long sdelay;
    public long qdelay;

    /** A client message id that grows on every call, also within one millisecond. */
    public static long generateLocalMsgID() {
        while (true) {
            long last = lastLocalId.get();
            long next = Math.max(last + 1, System.currentTimeMillis());
            if (lastLocalId.compareAndSet(last, next)) {
                return next;
            }
        }
    }

    private static byte[] bytes(String text) {
        return text == null ? null : text.getBytes(StandardCharsets.UTF_8);
    }

    private static String text(byte[] data) {
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    private static String tagOf(Class<?> contentClass) {
        MessageTag tag = contentClass.getAnnotation(MessageTag.class);
        return tag == null ? null : tag.value();
    }

    public static IMMsg buildChatRoomMessage(long localMsgId, String roomId, String msgType, String content) {
        IMMsg msg = new IMMsg();
        msg.cmdType = LVIMMsgTypeDefine.LVIM_CMD_TYPE_ROOM;
        msg.cmsgid = localMsgId;
        msg.ctime = System.currentTimeMillis();
        msg.fromID = LVIMSDK.sharedInstance().getUserID();
        msg.toID = roomId;
        msg.setMsgType(msgType);
        msg.msgContent = bytes(content);
        return msg;
    }

    public static IMMsg buildGroupMessage(long localMsgId, int subType, String groupId, String senderId, String content,
                                          LVPushContent push, byte[] extend, byte[] payload) {
        IMMsg msg = new IMMsg();
        msg.cmdType = LVIMMsgTypeDefine.LVIM_CMD_TYPE_GROUPCHAT;
        fill(msg, localMsgId, subType, groupId, senderId, content, push, extend, payload);
        return msg;
    }

    public static IMMsg buildPrivateMessage(long localMsgId, int subType, String receiverId, String senderId, String content,
                                            LVPushContent push, byte[] extend, byte[] payload, String extraData,
                                            String extraInfo) {
        IMMsg msg = new IMMsg();
        msg.cmdType = LVIMMsgTypeDefine.LVIM_CMD_TYPE_CHAT;
        fill(msg, localMsgId, subType, receiverId, senderId, content, push, extend, payload);
        msg.extend5 = bytes(extraData);
        msg.extend6 = bytes(extraInfo);
        return msg;
    }

    private static void fill(IMMsg msg, long localMsgId, int subType, String targetId, String senderId, String content,
                             LVPushContent push, byte[] extend, byte[] payload) {
        msg.cmsgid = localMsgId;
        msg.subType = subType;
        msg.ctime = System.currentTimeMillis();
        msg.fromID = senderId;
        msg.toID = targetId;
        msg.msgContent = bytes(content);
        if (extend != null) {
            msg.extend2 = extend;
        }
        msg.extend4 = payload;
        if (push != null) {
            msg.setPushTitle(push.getTitle());
            msg.setPushContent(push.getBody());
        }
    }

    /** A message of the server's message list (JSON); absent fields stay empty. */
    public static IMMsg fromJsonObject(JSONObject json) {
        IMMsg msg = new IMMsg();
        if (json == null) {
            return msg;
        }
        msg.cmdType = json.optInt("cmd", msg.cmdType);
        msg.subType = json.optInt("subtype", msg.subType);
        msg.cmsgid = json.optLong("cmsgid");
        msg.smsgid = json.optLong("smsgid");
        msg.sequence = json.optLong("seq");
        msg.ctime = json.optLong("ctime");
        msg.stime = json.optLong("stime");
        msg.fromID = json.optString("from", null);
        msg.toID = json.optString("to", null);
        msg.setMsgType(json.optString("type", null));
        msg.msgContent = bytes(json.optString("content", null));
        msg.extend4 = bytes(json.optString("extend", null));
        msg.send_state = LVIM_MESSAGE_SEND_STATE.getEnumByValue(json.optInt("state",
                LVIM_MESSAGE_SEND_STATE.LVIM_MESSAGE_RECEIVED_UNREAD.value()));
        return msg;
    }

    /** The content type tag (e.g. the MessageTag of a text or image message). */
    public String getMsgType() {
        return text(extend1);
    }

    public void setMsgType(String msgType) {
        extend1 = bytes(msgType);
    }

    public String getMsgContent() {
        return text(msgContent);
    }

    public void setPushTitle(String title) {
        pushTitle = bytes(title);
    }

    public void setPushContent(String content) {
        pushContent = bytes(content);
    }

    /** A message without sender or target cannot be sent or shown. */
    public boolean invalid() {
        return fromID == null || fromID.isEmpty() || toID == null || toID.isEmpty();
    }

    public boolean isChatroomMessage() {
        return cmdType == LVIMMsgTypeDefine.LVIM_CMD_TYPE_ROOM || cmdType == LVIMMsgTypeDefine.LVIM_CMD_TYPE_ROOM_BATCH;
    }

    public boolean isGroupMessage() {
        return cmdType == LVIMMsgTypeDefine.LVIM_CMD_TYPE_GROUPCHAT;
    }

    public boolean isPrivateMessage() {
        return cmdType == LVIMMsgTypeDefine.LVIM_CMD_TYPE_CHAT;
    }

    public boolean isEventMessage() {
        return cmdType == LVIMMsgTypeDefine.LVIM_CMD_TYPE_EVENT;
    }

    public boolean isSystemMessage() {
        return cmdType == LVIMMsgTypeDefine.LVIM_CMD_TYPE_SYSTEM || cmdType == LVIMMsgTypeDefine.LVIM_CMD_TYPE_OFFICIAL;
    }

    public boolean isGatewayMessage() {
        return cmdType == LVIMMsgTypeDefine.LVIM_CMD_TYPE_GATEWAY;
    }

    private boolean hasContent() {
        return msgContent != null && msgContent.length > 0;
    }

    public boolean isValidChatroomMessage() {
        return isChatroomMessage() && !invalid() && hasContent() && getMsgType() != null && !getMsgType().isEmpty();
    }

    public boolean isValidGroupMessage() {
        return isGroupMessage() && !invalid() && hasContent();
    }

    public boolean isValidPrivateMessage() {
        return isPrivateMessage() && !invalid() && hasContent();
    }

    private boolean isContentOf(Class<?> contentClass) {
        String tag = tagOf(contentClass);
        return tag != null && tag.equals(getMsgType());
    }

    public boolean isTextContent() {
        return isContentOf(TextMessage.class);
    }

    public boolean isImageContent() {
        return isContentOf(ImageMessage.class);
    }

    public boolean isAudioContent() {
        return isContentOf(VoiceMessage.class);
    }

    public boolean isVideoContent() {
        return isContentOf(com.app.immsg.msg.VideoMessage.class);
    }
}
