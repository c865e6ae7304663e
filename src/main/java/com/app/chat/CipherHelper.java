/*
 * Static string helper. decrypt passes the content and the key each through the same a_2.a call,
 * then hands both to XorCipher.xorDecode. decode simply forwards to decrypt.
 */
package com.app.chat;

import app.crypto.core.XorCipher;

public final class CipherHelper {

    public static final XorCipher cipher;

    static {
        cipher = new XorCipher();
    }

    public static String decrypt(String content, String key){
        return XorCipher.xorDecode(com.github.megatronking.stringfog.a_2.a(content), com.github.megatronking.stringfog.a_2.a(key));
    }

    public static String decode(String content, String key) {
        return decrypt(content, key);
    }
}
