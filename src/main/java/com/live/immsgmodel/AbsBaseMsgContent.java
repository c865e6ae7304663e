/*
 * Abstract base for chat-room message contents that can send themselves wrapped in a priority
 * layer. sendMsgToChatRoom reads the runtime class's MessageType annotation and checks mIsMaster
 * against the priority. It then builds a High, Normal or Low layer wrapper holding that type and
 * the given content, marks it as the sender's own and posts it on the default EventBus. Both
 * probability methods allow a message only the first time, when count is 0.
 */
package com.live.immsgmodel;

import bt.MessageType;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import de.greenrobot.event.EventBus;

import com.torrovex.cmvideo.chat.msgcontent.layermsgcontent.HighLayerMsgContent;
import com.torrovex.cmvideo.chat.msgcontent.layermsgcontent.LowLayerMsgContent;
import com.torrovex.cmvideo.chat.msgcontent.layermsgcontent.NormalLayerMsgContent;

public abstract class AbsBaseMsgContent extends BaseContent {

    /**
     * WHITE_LIST has no layer class of its own, and getByPriority sends it through the high layer.
     */
    public static int PRIORITY_WHITE_LIST = 1;
    public static int PRIORITY_HIGH = 2;
    public static int PRIORITY_NORMAL = 3;
    public static int PRIORITY_LOW = 4;

    /**
     * Null means not yet set, and getSendClass then throws; false combined with the white-list
     * priority also throws.
     */
    public Boolean mIsMaster = null;

    private int mPriority = PRIORITY_HIGH; //设置优先级, 没有设置, 默认为PRIORITY_HIGH

    /**
     * The argument is not used here; the subclasses shown parse it in their own constructors.
     */
    public AbsBaseMsgContent(String content) {

    }

    public AbsBaseMsgContent() {
    }

    public int getPriority() {
        return mPriority;
    }

    public void setPriority(int priority) {
        mPriority = priority;
    }

    @Override
    public double probabilityOfShow(int count) {
        // Returns 1 for count 0 or below and 0 otherwise, so count 1 gives 0.
        return count > 0 ? 0 : 1;
    }

    @Override
    public double probabilityOfSend(int count) {
        return count > 0 ? 0 : 1;
    }

    /**
     * A class without the MessageType annotation gets null back and posts nothing; an
     * IllegalArgumentException from getSendClass reaches the caller.
     */
    public void sendMsgToChatRoom(String content) {
        BaseLayerMsgContent layerContent = getSendClass(content);
        if (layerContent != null) {
            EventBus.getDefault().post(layerContent);
        }
    }

    /**
     * Priority 1 (white list) and any unknown value both fall to the last branch, so 7 yields a
     * HighLayerMsgContent.
     */
    private BaseLayerMsgContent getByPriority(int priority, String msgType, String content) {
        if (priority == PRIORITY_HIGH) {
            return new HighLayerMsgContent(msgType, content);
        } else if (priority == PRIORITY_NORMAL) {
            return new NormalLayerMsgContent(msgType, content);
        } else if (priority == PRIORITY_LOW) {
            return new LowLayerMsgContent(msgType, content);
        } else {
            return new HighLayerMsgContent(msgType, content);
        }
    }

    private BaseLayerMsgContent getSendClass(String content) {
        BaseLayerMsgContent baseLayerMsgContent = null;
        // Read from the runtime class, so a subclass's own value is used, e.g.
        // "calvatra:basketballnewrecord" for BasketballMsgContent.
        MessageType messageType = getClass().getAnnotation(MessageType.class);
        if (messageType != null) {
            String msgType = messageType.value();
            // An unset mIsMaster is rejected before any wrapper is made; the exception text comes
            // from the XOR loop, which walks the key cyclically, and is read as UTF-8.
            if (null == mIsMaster) {
                // XOR the data with the repeating key
                byte[] data = {};
                byte[] key = {60, 22};
                int dataLength = data.length;
                int keyLength = key.length;
                int i = 0;
                int keyIndex = 0;
                while (i < dataLength) {
                    if (keyIndex >= keyLength) {
                        keyIndex = 0;
                    }
                    data[i] ^= key[keyIndex];
                    i++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                String message = new String(data, charset);
                throw new IllegalArgumentException(message);
            }
            // The null case has already thrown, so unboxing mIsMaster here cannot fail.
            if (PRIORITY_WHITE_LIST == getPriority() && !mIsMaster) {
                byte[] data = {};
                byte[] key = {9, -120};
                int dataLength = data.length;
                int keyLength = key.length;
                int i = 0;
                int keyIndex = 0;
                while (i < dataLength) {
                    if (keyIndex >= keyLength) {
                        keyIndex = 0;
                    }
                    data[i] ^= key[keyIndex];
                    i++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                String message = new String(data, charset);
                throw new IllegalArgumentException(message);
            }
            baseLayerMsgContent = getByPriority(getPriority(), msgType, content);
            // Marks the wrapper as the local user's own message; getTargetObject copies this flag
            // onto the rebuilt message.
            baseLayerMsgContent.setIsMine(true);
        }
        return baseLayerMsgContent;
    }

}
