/*
 * Runs both arguments through a_2.a, then returns what one shared XorCipher decodes from the
 * results.
 */
package com.app.kewlplayer;

import com.github.megatronking.stringfog.a_2;

import app.crypto.core.XorCipher;

public final class StringDecoder {
    public static final XorCipher decoder = new XorCipher();

    public static String decode(String str1, String str2) {
        return decoder.decode(a_2.a(str1), a_2.a(str2));
    }
}
