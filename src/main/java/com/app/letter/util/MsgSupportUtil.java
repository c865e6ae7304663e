/*
 * Decides whether a chat message can be handled, by checking its version, its sender and its type.
 * isSupportedMessage rejects null input and versions above 1. It then calls isSupportedMsgType,
 * which needs the sender to match one of twelve decrypted strings and the type to lie in 1 to 15.
 * Types 6 and 7 are also checked against their own image-and-text payload type. The two static
 * flags are not read by either method.
 */
package com.app.letter.util;

import android.text.TextUtils;

import app.crypto9.StringCrypto;
import com.app.immsg.msg.LetterSysMsgContent;
import com.app.letter.view.chat.LetterChatInfo;
import com.app.live.StringDecryptor;

public final class MsgSupportUtil {
    public static boolean msgSupportFlag;
    public static boolean msgFallbackFlag;

    /**
     * Returns false for a null message, a version above 1, or a sender or type that
     * isSupportedMsgType rejects. Type 6 is then decided by the rectangle payload's type and type
     * 7 by the round payload's type. If that payload is null, the method falls through and returns
     * false. Any other type in 1 to 15 returns true. For example, type 3 from a matching sender
     * returns true.
     */
    public static boolean isSupportedMessage(LetterChatInfo letterChatInfo) {
        if (letterChatInfo == null) {
            return false;
        }

        if (letterChatInfo.version > 1) {
            return false;
        }

        int type = letterChatInfo.msgType;
        String coord = letterChatInfo.senderId;
        if (!isSupportedMsgType(type, coord)) {
            return false;
        }

        if (type == 6) {
            if (letterChatInfo.rectImageAndText != null) {
                return LetterSysMsgContent
                        .TypeSystemRectImageAndText
                        .isSupport(letterChatInfo.rectImageAndText.type);
            }
        } else if (type == 7) {
            if (letterChatInfo.roundImageAndText != null) {
                return LetterSysMsgContent
                        .TypeSystemRoundImageAndText
                        .isSupport(letterChatInfo.roundImageAndText.type);
            }
        } else {
            return true;
        }
        return false;
    }

    public static boolean isSupportedMsgType(int subType, String coord) {
        // The list is rebuilt on every call, so each check runs all twelve decrypt calls again.
        String[] targets = {
                StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
        };
        boolean matched = false;
        for (String target : targets) {
            // TextUtils.equals treats two nulls as equal, so a null coord matches only a target
            // that is also null.
            if (TextUtils.equals(coord, target)) {
                matched = true;
                break;
            }
        }
        if (!matched) {
            return false;
        }
        // The range is inclusive. With a matching sender, 1 and 15 return true, while 0 and 16
        // return false.
        return subType >= 1 && subType <= 15;
    }
}
