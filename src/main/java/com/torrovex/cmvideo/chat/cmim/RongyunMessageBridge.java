/*
 * Translates chat messages between the Rongyun SDK's Message model and the MessageMsg protocol
 * object, in both directions. The link between them is a message-type string that
 * IMMessageRegistry.getMessageTag returns for a content class. toRongMessage can rebuild content
 * only for classes first passed to registerContent, because its reverse lookup reads only the
 * static map filled there. Only chat-room and private conversations are converted; the conversions
 * return null for other conversation types.
 */
package com.torrovex.cmvideo.chat.cmim;

import com.live.imutil.IMMessageRegistry;
import android.text.TextUtils;

import com.cmcm.cmim.data.Protocol;
import com.cmcm.cmim.msg.MessageMsg;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.lang.reflect.Constructor;
import java.util.HashMap;

/**
 * Converts between Rongyun Message objects and MessageMsg. The content class and the message type
 * string are linked through IMMessageRegistry.getMessageTag and the registry below.
 */
public class RongyunMessageBridge {
    /**
     * Maps a type tag to the content class that decodes it, and is read and written only inside
     * synchronized(lock). Registering a second class under the same tag replaces the first.
     */
    private static HashMap<String, Class<? extends MessageContent>> contentClasses =
            new HashMap<String, Class<? extends MessageContent>>();

    private static final Object lock = new Object();

    /**
     * Returns null when the message or its content is null, or when the conversation is neither
     * CHATROOM nor PRIVATE. The payload is content.encode(), and the incoming flag is true only
     * for the RECEIVE direction.
     */
    public static Protocol.IMessage toIMessage(Message message) {
        if (message != null) {
            MessageContent content = message.getContent();
            if (content != null) {
                MessageMsg.TargetType targetType = null;

                // CHATROOM maps to ROOM and PRIVATE to PRIVATE; any other type leaves targetType
                // null, so the method returns null below.
                Conversation.ConversationType cType = message.getConversationType();
                switch (cType) {
                    case CHATROOM:
                        targetType = MessageMsg.TargetType.ROOM;
                        break;
                    case PRIVATE:
                        targetType = MessageMsg.TargetType.PRIVATE;
                        break;
                }

                String msgType = null;
                if (content != null) {
                    msgType = getContentKey(content.getClass());
                }
                // A class with no tag is still converted, with an empty type string, so
                // toRongMessage cannot rebuild its content later.
                if (TextUtils.isEmpty(msgType)) {
                    msgType = "";
                }

                if (targetType != null && msgType != null) {
                    return new MessageMsg(message.getSenderUserId(), targetType,
                            message.getTargetId(), msgType, content.encode(),
                            message.getMessageDirection() == Message.MessageDirection.RECEIVE);
                }
            }
        }
        return null;
    }

    /**
     * Turns a missing tag into the empty string, so callers test for emptiness rather than null.
     */
    private static String getContentKey(Class<? extends MessageContent> cls) {
        String msgType = IMMessageRegistry.getMessageTag(cls);
        if (TextUtils.isEmpty(msgType)) {
            msgType = "";
        }
        return msgType;
    }

    /**
     * Rebuilds the content by looking up the class for the message type and calling its public
     * constructor that takes byte[], passing the extra payload. Returns null for a non-MessageMsg,
     * a null or empty extra, an unregistered type, a constructor that is missing or throws, or a
     * target type other than ROOM or PRIVATE.
     */
    public static Message toRongMessage(Protocol.IMessage imessage) {
        if (imessage != null && imessage instanceof MessageMsg) {
            MessageMsg message = (MessageMsg) imessage;
            String msgType = message.getMsgType();
            MessageContent content = null;
            byte[] extra = message.getExtra();
            if (extra != null && extra.length > 0) {
                Class<? extends MessageContent> cls = findContentClass(msgType);
                if (cls != null) {
                    // Any reflection failure, including NoSuchMethodException or an exception
                    // thrown inside the constructor, is swallowed and leaves content null.
                    try {
                        Constructor<? extends MessageContent> ctor = cls.getConstructor(byte[].class);
                        if (ctor != null) {
                            content = ctor.newInstance(extra);
                        }
                    } catch (Exception e) {
                    }
                }
            }

            if (content != null) {
                MessageMsg.TargetType targetType = message.getTargetType();
                Conversation.ConversationType cType = null;
                if (targetType != null) {
                    if (targetType == MessageMsg.TargetType.ROOM) {
                        cType = Conversation.ConversationType.CHATROOM;
                    } else if (targetType == MessageMsg.TargetType.PRIVATE) {
                        cType = Conversation.ConversationType.PRIVATE;
                    }
                }

                if (cType != null) {
                    // The direction comes from isIncoming, the reverse of the RECEIVE check in
                    // toIMessage.
                    Message ret = Message.obtain(message.getTarget(), cType, content);
                    ret.setSenderUserId(message.getContent());
                    ret.setMessageDirection(message.isIncoming() ? Message.MessageDirection.RECEIVE
                            : Message.MessageDirection.SEND);
                    return ret;
                }
            }

        }
        return null;
    }

    /**
     * A class whose tag is empty is not registered, so toRongMessage never rebuilds messages of
     * that class.
     */
    public static void registerContent(Class<? extends MessageContent> content) {
        if (content != null) {
            String msgType = getContentKey(content);
            if (!TextUtils.isEmpty(msgType)) {
                synchronized (lock) {
                    contentClasses.put(msgType, content);
                }
            }
        }
    }

    /**
     * An empty type returns null without taking the lock.
     */
    private static Class<? extends MessageContent> findContentClass(String msgType) {
        Class<? extends MessageContent> cls = null;
        if (!TextUtils.isEmpty(msgType)) {
            synchronized (lock) {
                cls = contentClasses.get(msgType);
            }
        }

        return cls;
    }
}
