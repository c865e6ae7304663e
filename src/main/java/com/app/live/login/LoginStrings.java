package com.app.live.login;

import com.app.livesdk.StringDecoder;

/** Resolves the login screens' hidden pairs through the project's string decoder; like it, it decodes nothing. */
public final class LoginStrings {
    private LoginStrings() {
    }

    public static String decode(String src, String key) {
        return StringDecoder.decode(src, key);
    }

    public static String resolve(String src, String key) {
        return StringDecoder.decode(src, key);
    }
}
