/*
 * Holds two string constants, each built once at class load by decoding a pair of decrypted
 * values; the static block runs one further decode call.
 */
package com.torrovex.money;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public final class RechargeConstants {
    public static final String lookupValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String lookupValueAlt = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }
}
