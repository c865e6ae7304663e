package com.app.letter.util;

import com.app.live.utils.ServerAddressUtils$SERVER_STATUS_CODE;

/**
 * The result code that the server puts into the answer of a picture, video or voice letter
 * (SendImageVideoAudioMessage$ResultData.resultCode): sent, or refused because one of the two
 * has blacklisted the other. The values are the server's status codes (the gift letter and the
 * text letter answers map 50005 and 50006 the same way: LetterDispatcher$7, LetterChatMessageHandler$4$1).
 */
public enum SendMediaMsgResponseCode {
    SUCCESS(ServerAddressUtils$SERVER_STATUS_CODE.SUCCESS),
    /** The sender is on the receiver's blacklist (status 258, RongIMClient LM_IN_RECEIVER_BLACKLISTED). */
    CODE_OTHER_BLACK_LIST(ServerAddressUtils$SERVER_STATUS_CODE.SENDER_IN_BLACK_LIST),
    /** The receiver is on the sender's own blacklist (status 259, RongIMClient LM_IN_YOUR_BLACKLISTED). */
    CODE_SELF_BLACK_LIST(ServerAddressUtils$SERVER_STATUS_CODE.RECEIVER_IN_BLACK_LIST);

    private final int code;

    SendMediaMsgResponseCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
