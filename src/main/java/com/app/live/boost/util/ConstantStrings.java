/*
 * Holds one shared two-entry string array, computed once when the class loads.
 */
package com.app.live.boost.util;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public final class ConstantStrings {
    /**
     * Entry 0 passes a decrypted value through nested KeyedValueHelpers.resolvePairAfterJson
     * calls, innermost first, and then through StringDecoder.decode; entry 1 is a single decode of
     * two decrypted values.
     */
    public static final String[] strings = new String[]{StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "",
            KeyedValueHelpers.resolvePairAfterJson("", "",
            KeyedValueHelpers.resolvePairAfterJson("", "",
            KeyedValueHelpers.resolvePairAfterJson("", "",
            KeyedValueHelpers.resolvePairAfterJson("", "",
            KeyedValueHelpers.resolvePairAfterJson("", "",
            KeyedValueHelpers.resolvePairAfterJson("", "",
            KeyedValueHelpers.resolvePairAfterJson("", "",
            KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""),
            "", ""), "", ""), "", ""), "", ""), "", ""), "", ""), "", ""), "", ""), "", ""),
            StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))};
}
