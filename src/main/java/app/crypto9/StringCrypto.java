/*
 * Turns encoded strings back into text: decryptString decodes the text and key to bytes and runs
 * them through one shared XorCipher, while decrypt and decode both pass the pair to StringDecoder.
 */
package app.crypto9;

import com.app.livesdk.StringDecoder;

import app.crypto.core.XorCipher;

public final class StringCrypto {
    public static final XorCipher cipher = new XorCipher();

    public static String decryptString(String encoded, String key) {
        byte[] data = com.github.megatronking.stringfog.a_2.a(encoded);
        byte[] keyBytes = com.github.megatronking.stringfog.a_2.a(key);
        return cipher.decrypt(data, keyBytes);
    }

    public static String decrypt(String encoded, String key) {
        return StringDecoder.decode(encoded, key);
    }

    public static String decode(String encoded, String key) {
        return decrypt(encoded, key);
    }

    /** Joins the two texts in order. */
    public static String combine(String first, String second) {
        // String.valueOf makes a null argument the text "null" instead of throwing.
        return String.valueOf(first).concat(String.valueOf(second));
    }
}
