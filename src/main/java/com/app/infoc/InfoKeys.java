package com.app.infoc;

import com.app.live.StringDecryptor;
import stringdecode.StringDecoder;

public final class InfoKeys {

    public static final String infoKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static String getInfoKey() {
        return StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }
}
