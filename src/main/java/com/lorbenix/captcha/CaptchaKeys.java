package com.lorbenix.captcha;

import com.app.livesdk.StringDecoder;

/** The captcha's keys: parts joined in order, hidden pairs resolved through the project's decoder (which decodes nothing). */
public final class CaptchaKeys {
    private CaptchaKeys() {
    }

    public static String combine(String first, String second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }

    public static String decode(String src, String key) {
        return StringDecoder.decode(src, key);
    }
}
