/*
 * Holds three string constants computed once, when the class is first initialized, by running
 * StringDecryptor and StringDecoder on fixed inputs. valueB and valueC each pass two decrypted
 * strings to StringDecoder.decode, while valueA first runs one decrypted string through five
 * nested KeyedValueHelpers.resolvePairAfterJson calls before decoding it with a second decrypted
 * string. Any exception from these calls surfaces as a class initialization failure on first use.
 */
package com.app.util;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public final class ObfuscatedStringConstants {

    /**
     * The innermost decrypt result is the third argument of the deepest resolvePairAfterJson call,
     * and each outer call takes the previous result in that same position.
     */
    public static final String valueA =
            StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("",
                    "",
                    KeyedValueHelpers.resolvePairAfterJson("",
                            "",
                            KeyedValueHelpers.resolvePairAfterJson("",
                                    "",
                                    KeyedValueHelpers.resolvePairAfterJson("",
                                            "",
                                            KeyedValueHelpers.resolvePairAfterJson("",
                                                    "",
                                                    StringDecryptor.decrypt("",
                                                            ""),
                                                    "",
                                                    ""),
                                            "",
                                            ""),
                                    "",
                                    ""),
                            "",
                            ""),
                    "",
                    ""),
                    StringDecryptor.decrypt("",
                            ""));
    public static final String valueB =
            StringDecoder.decode(StringDecryptor.decrypt("",
                    ""),
                    StringDecryptor.decrypt("",
                            ""));
    public static final String valueC =
            StringDecoder.decode(StringDecryptor.decrypt("",
                    ""),
                    StringDecryptor.decrypt("",
                            ""));
}
