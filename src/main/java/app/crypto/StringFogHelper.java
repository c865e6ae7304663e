/*
 * Turns an encoded string and key into text: decrypt passes both through a_2.a to get byte arrays
 * and hands them to the shared XorCipher, and decode simply forwards to decrypt.
 */
package app.crypto;

import app.crypto.core.XorCipher;

/**
 * Helper for decoding strings.
 */
public final class StringFogHelper {

    public static final XorCipher decoder = new XorCipher();


    public static String decrypt(String data, String key) {
        byte[] decodeBytes = com.github.megatronking.stringfog.a_2.a(data);
        byte[] keyBytes = com.github.megatronking.stringfog.a_2.a(key);
        return decoder.decode(decodeBytes, keyBytes);
    }

    /** Joins the two texts in order. */
    public static String combine(String first, String second) {
        // String.valueOf turns null into "null", so combine(null, "x") gives "nullx" rather than
        // throwing.
        return String.valueOf(first).concat(String.valueOf(second));
    }

    public static String decode(String data, String key) {
        return decrypt(data, key);
    }
}
