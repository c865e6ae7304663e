/*
 * An annotation type with no elements that only declares four String constants. Each constant is
 * computed once, at class load, by passing two StringDecryptor results through
 * CipherHelper.decrypt, so the type acts as a namespace for these values.
 */
package com.live.lmaimode.bean;

import com.app.live.StringDecryptor;

import app.crypto8.CipherHelper;

public @interface AICustomReplyBean$ReplyIds {
    public static final String GIFT_REPLY = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String NEWUSER_REPLY = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String NVIPUSER_REPLY = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String TOP3GIFT_REPLY = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
}
