/*
 * Turns two encoded strings into plain text by decoding each to bytes and combining the two byte
 * arrays with one shared XorCipher.
 */
package com.lorbenix.ads;

import app.crypto.core.XorCipher;

public final class Decryptor {
    /**
     * A single cipher instance serves every decrypt call.
     */
    public static final XorCipher decoder = new XorCipher();

    public static String decrypt(String str, String str2) {
        byte[] decode = com.github.megatronking.stringfog.a_2.a(str);
        byte[] decode2 = com.github.megatronking.stringfog.a_2.a(str2);
        return decoder.decrypt(decode, decode2);
    }
}
