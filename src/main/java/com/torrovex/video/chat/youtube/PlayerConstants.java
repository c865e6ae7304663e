/*
 * Holds DEFAULT_VALUE, fixed at 0, in a static initializer that also makes one
 * StringDecoder.decode call.
 */
package com.torrovex.video.chat.youtube;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public final class PlayerConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }
}
