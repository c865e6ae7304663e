package com.app.sdk.loginsdkjar;

import com.app.livesdk.StringDecoder;

/** The login SDK's string decoder name: hands the pair to the project's string decoder, which decodes nothing. */
public final class StringFog {
    private StringFog() {
    }

    public static String decrypt(String src, String key) {
        return StringDecoder.decode(src, key);
    }
}
