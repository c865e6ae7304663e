/*
 * Holds two string constants that are computed once, when the class loads. Each one feeds
 * StringDecryptor output through StringDecoder.decode. valueStatId first wraps its decrypted input
 * in two nested KeyedValueHelpers.resolvePairAfterJson calls.
 */
package com.app.util;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public final class StringConstants {
    /** The start of the label page's per-user, per-label tip keys (LabelMainFragment); hidden as the value below. */
    public static final String KEY_PREFIX = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * The inner resolvePairAfterJson result becomes an argument of the outer call, so the outer
     * call sees only the already resolved string.
     */
    public static final String valueStatId = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("",
            "", KeyedValueHelpers.resolvePairAfterJson("",
            "", StringDecryptor.decrypt("",
                    ""),
            "", ""),
            "", ""), StringDecryptor.decrypt(
            "", ""));

    static {
        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("",
                "", KeyedValueHelpers.resolvePairAfterJson("",
                "", StringDecryptor.decrypt("",
                        ""),
                "", ""),
                "", ""), StringDecryptor.decrypt(
                "", ""));
    }
}
