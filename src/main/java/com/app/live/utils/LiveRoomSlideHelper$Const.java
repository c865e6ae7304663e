/*
 * Constant strings named EVENT, EXPO, F_PAGE, POSITION_DOWN, POSITION_UP and SWIPE. Each is
 * computed once, when the interface initializes, by passing two decrypted values through
 * StringDecoder.decode.
 */
package com.app.live.utils;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public interface LiveRoomSlideHelper$Const {
    /**
     * These values come from method calls, so they are not compile-time constants and cannot be
     * used as switch case labels.
     */
    public static final String EVENT = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXPO = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String F_PAGE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String POSITION_DOWN = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String POSITION_UP = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String SWIPE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
}
