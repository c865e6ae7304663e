package com.app.infoc;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public final class InfoKeys {

    public static final String infoKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static String getInfoKey() {
        return StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }
}
