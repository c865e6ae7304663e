package com.app.live;

import com.app.livesdk.StringDecoder;

/** The pair form that the letter presenters hand to StringDecryptor: resolved through the project's decoder, which decodes nothing. */
public final class StringEncryptor {
    private StringEncryptor() {
    }

    public static String encrypt(String src, String key) {
        return StringDecoder.decode(src, key);
    }
}
