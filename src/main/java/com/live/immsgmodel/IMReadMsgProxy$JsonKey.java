/*
 * Five constant strings, each computed once when the interface initializes by passing two
 * StringDecryptor.decrypt results to StringDecoder.decode; the first read of any of them triggers
 * that work.
 */
package com.live.immsgmodel;

import com.app.live.StringDecryptor;

import com.app.livesdk.StringDecoder;

public interface IMReadMsgProxy$JsonKey {
    /**
     * Every constant is built by the same two-step call, so a new one follows the same pattern.
     */
    String MSG_ID = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    String SEND_STATE = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    String TIME = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    String ADVERSE_ID = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    String IS_SELF_MSG = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
}
