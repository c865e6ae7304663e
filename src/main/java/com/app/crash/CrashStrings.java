package com.app.crash;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

/** The hidden prefixes of the crash and prompt settings keys and log lines, resolved once through the project's decoder (which decodes nothing). */
public final class CrashStrings {
    private CrashStrings() {
    }

    public static String decode(String src, String key) {
        return StringDecoder.decode(src, key);
    }

    public static final String BUILD_TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String LOG_HEADER = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String LOG_FOOTER = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
}
