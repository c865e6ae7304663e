/*
 * Holds the zero constant read by the player; the static block also makes one StringDecoder.decode
 * call when the class loads.
 */
package com.torrovex.video.chat.gift_v2.onegold;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public final class OneGoldConstants {
    public static final int initial;

    static {
        initial = 0;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }
}
