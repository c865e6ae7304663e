/*
 * Holds one shared string constant, KEY, built once when the class loads.
 */
package com.torrovex.video.chat.first;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public final class FirstPayConstants {
    public static final String KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
}
