/*
 * Holds four string constants named as identity labels; each value is built once, when the
 * interface is first initialized, by passing two decrypted strings through StringDecoder.decode.
 */
package com.app.live.activity.vip.track;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public interface MePlusTrackConst$Identity {

    public static final String ME_PLUS = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String ME_PLUS_GOLD = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String NON_ME_PLUS = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String EXPIRE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
}
