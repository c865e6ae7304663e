package com.misatec.net;

import com.app.live.StringDecryptor;

import app.crypto9.StringCrypto;

/**
 * The kind of a message sent in a video call (ChatCallSendMsgRequest posts its value): a text
 * message or a free gift. The values the server knows them by are hidden strings.
 */
public enum ChatCallMsgSendMsg$MsgType {
    TEXT(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))),
    FREE_GIFT(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

    public final String value;

    ChatCallMsgSendMsg$MsgType(String value) {
        this.value = value;
    }
}
