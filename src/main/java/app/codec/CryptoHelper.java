/*
 * Static helpers that turn an encoded string and a key into byte arrays, pass both to
 * XorCipher.decode, and join two texts; decode and concat only forward to decrypt and combine.
 */
package app.codec;

import app.crypto.core.XorCipher;

public final class CryptoHelper {
    public static final XorCipher decoder = new XorCipher();

    public static String decrypt(String e, String key) {
        return XorCipher.decode(com.github.megatronking.stringfog.a_2.a(e),
                com.github.megatronking.stringfog.a_2.a(key));
    }

    /** Joins the two texts in order. */
    public static String combine(String first, String second) {
        // String.valueOf turns a null argument into the text "null", so combine(null, "x") gives
        // "nullx" instead of throwing.
        return String.valueOf(first).concat(String.valueOf(second));
    }

    public static String decode(String e, String key) {
        return decrypt(e, key);
    }

    public static String concat(String first, String second) {
        return combine(first, second);
    }
}
