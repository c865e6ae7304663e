/*
 * Converts a key and an encoded string to byte arrays with a_2.a, then XORs them through
 * XorCipher.xorDecode to produce the decoded text.
 */
package com.app.infoc;

import app.crypto.core.XorCipher;

public final class EncodedStringDecoder {

    public static final XorCipher decoder = new XorCipher();

    public static String decode(String key, String enc) {
        byte[] keyBytes = com.github.megatronking.stringfog.a_2.a(key);
        byte[] encBytes = com.github.megatronking.stringfog.a_2.a(enc);

        return XorCipher.xorDecode(keyBytes, encBytes);
    }
}
