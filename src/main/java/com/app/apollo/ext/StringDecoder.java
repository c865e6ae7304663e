/*
 * Turns an encoded input and a key into plain text. A shared helper first converts both strings to
 * bytes, then the single static XorCipher XOR-decodes them.
 */
package com.app.apollo.ext;

import app.crypto.core.XorCipher;

public final class StringDecoder {

    public static final XorCipher decoder = new XorCipher();

    public static String decode(String encodedInput, String key) {
        byte[] encodedBytes = com.github.megatronking.stringfog.a_2.a(encodedInput);
        byte[] keyBytes = com.github.megatronking.stringfog.a_2.a(key);
        decoder.getClass();
        return XorCipher.xorDecode(encodedBytes, keyBytes);
    }
}
