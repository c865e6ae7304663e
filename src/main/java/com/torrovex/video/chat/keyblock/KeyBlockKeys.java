package com.torrovex.video.chat.keyblock;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public final class KeyBlockKeys {
    public static final String KEY_NAME = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public String text;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }
}
