package com.app.util;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public final class StringConstants {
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
