/*
 * Static helpers that turn two encoded texts into byte arrays and pass them through one shared
 * XorCipher to get back a string.
 */
package app.crypto8;

import app.crypto.core.XorCipher;

public final class CipherHelper {

    public static final XorCipher cipher = new XorCipher();

    public static String decrypt(String content, String key) {
        final byte[] s = com.github.megatronking.stringfog.a_2.a(content);
        final byte[] k = com.github.megatronking.stringfog.a_2.a(key);
        return cipher.decrypt(s, k);
    }

    public static String decode(String content, String key) {
        return decrypt(content, key);
    }

    /** Joins the two texts in order. */
    public static String combine(String first, String second) {
        // String.valueOf turns null into the text "null", so combine(null, "x") returns "nullx".
        return String.valueOf(first).concat(String.valueOf(second));
    }
}
