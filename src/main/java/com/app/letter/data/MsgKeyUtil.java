/*
 * Builds short text descriptions of letter messages for debug logging, and stores a message key on
 * a conversation entry. Each describe method writes a fixed sequence of fields. The fields are
 * separated by parts appended through KeyedValueHelpers or decrypted through StringCipher.
 * logMessage writes such text under the shared logTag.
 */
package com.app.letter.data;

import com.app.KeyedValueHelpers;
import com.app.letter.message.rong.BaseMsg;
import com.app.live.StringDecryptor;
import crypto.StringCipher;

public final class MsgKeyUtil {

    /**
     * Computed once at class load as a decrypted prefix followed by the simple class name.
     */
    public static final String logTag = StringCipher.decrypt(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")).concat(MsgKeyUtil.class.getSimpleName());

    public static String describeMsg(PureMsg msg) {
        // A null message yields an empty string rather than throwing.
        if (msg == null) {
            return "";
        }

        // Fields go out as msgType, userId, status, expireTime and timestamp, with a separator
        // after each but the last.
        StringBuilder builder = new StringBuilder();
        builder.append(msg.msgType);
        KeyedValueHelpers.appendPart("", "", StringDecryptor.decrypt("", ""), builder);
        // msg.userInfo and msg.baseMessage are read without null checks, so both must be set on
        // any non-null message passed in.
        builder.append(msg.userInfo.userId);
        KeyedValueHelpers.appendPart("", "", StringDecryptor.decrypt("", ""), builder);

        BaseMessage baseMessage = msg.baseMessage;
        builder.append(baseMessage.status);
        KeyedValueHelpers.appendPart("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(baseMessage.expireTime);
        KeyedValueHelpers.appendPart("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(baseMessage.timestamp);
        return builder.toString();
    }

    public static String describeUserMsg(UserInfo userInfo, BaseMessage baseMessage) {
        // Each of the four parts starts from a decrypted default and keeps it when its argument is
        // null. userInfo and baseMessage are checked independently, so a null userInfo with a set
        // message still prints the status and both times.
        String userId = StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        String status = StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        String expireTime = StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        String timestamp = StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));

        if (userInfo != null) {
            userId = userInfo.userId;
        }

        if (baseMessage != null) {
            // The three message fields are turned into text only when a message is given.
            status = android.support.v4.media.a_2.p(new StringBuilder(), "", baseMessage.status);
            expireTime = android.support.v4.media.a_2.n(new StringBuilder(), baseMessage.expireTime, "");
            timestamp = android.support.v4.media.a_2.n(new StringBuilder(), baseMessage.timestamp, "");
        }

        // Joins userId, status, expireTime and timestamp in that order, with a decrypted separator
        // between each pair.
        return android.support.v4.media.a_2.u(userId)
                .append(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""))).append(status)
                .append(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""))).append(expireTime)
                .append(StringCipher.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""))).append(timestamp)
                .toString();
    }

    public static String describeBaseMsg(BaseMsg baseMsg) {
        // Same null rule as describeMsg; otherwise it prints senderId, msgType, sendTime and
        // timestamp with separators between them.
        if (baseMsg == null) {
            return "";
        }

        StringBuilder builder = new StringBuilder();
        builder.append(baseMsg.senderId);
        KeyedValueHelpers.appendPart("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(baseMsg.msgType);
        KeyedValueHelpers.appendPart("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(baseMsg.sendTime);
        KeyedValueHelpers.appendPart("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(baseMsg.timestamp);
        return builder.toString();
    }

    public static void logMessage(UserInfo userInfo, String message) {
        // Written at debug level under logTag.
        com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, message);
    }

    /** Gives the conversation entry its message key. */
    public static void applyKey(UserInfo userInfo, String key) {
        // A null entry leaves nothing changed and throws nothing; a null key is stored as is.
        if (userInfo != null) {
            userInfo.msgKey = key;
        }
    }
}
