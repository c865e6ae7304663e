/*
 * Turns a data string and a key string into text: each is converted to bytes by a helper, and both
 * are passed to the decode method of one shared XorCipher.
 */
package com.app.live.login;

import app.crypto.core.XorCipher;

public final class StringDecryptor {
    /**
     * One static cipher instance serves every call.
     */
    public static final XorCipher decoder = new XorCipher();

    public static String decrypt(String data, String key) {
        byte[] dataBytes = com.github.megatronking.stringfog.a_2.a(data);
        byte[] keyBytes = com.github.megatronking.stringfog.a_2.a(key);
        return decoder.decode(dataBytes, keyBytes);
    }

    public static String decode(String data, String key) {
        // Delegates to decrypt unchanged.
        return decrypt(data, key);
    }
}
