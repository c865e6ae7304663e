package com.app.trtcsdk;

import app.crypto.core.XorCipher;

public final class StringDecoder {
    public static final XorCipher cipher = new XorCipher();

    /**
     * Decode the encoded string with the secret key.
     *
     * @param encoded the encoded string.
     * @param key the secret key.
     * @return decoded string.
     */
    public static String decode(String encoded, String key) {
        byte[] encodedBytes = com.github.megatronking.stringfog.a_2.a(encoded);
        byte[] keyBytes = com.github.megatronking.stringfog.a_2.a(key);
        return cipher.xorDecode(encodedBytes, keyBytes);
    }
}
