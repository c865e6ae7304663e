/*
 * Turns two encoded strings into plain text. decode converts both strings to bytes the same way
 * and hands both byte arrays to XorCipher.xorDecode, while decrypt passes straight through to the
 * livesdk StringDecoder.
 */
package com.app.apollo;

import com.app.livesdk.StringDecoder;

import app.crypto.core.XorCipher;

public final class KeyDecoder {

    public static final XorCipher CIPHER = new XorCipher();

    public static String decode(String str, String str2) {
        XorCipher xorCipher = CIPHER;
        byte[] bytes = com.github.megatronking.stringfog.a_2.a(str);
        byte[] otherBytes = com.github.megatronking.stringfog.a_2.a(str2);
        xorCipher.getClass();
        return XorCipher.xorDecode(bytes, otherBytes);
    }

    public static String decrypt(String encoded, String key) {
        return StringDecoder.decode(encoded, key);
    }
}
