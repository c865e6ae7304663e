/*
 * Converts the input and the key to byte arrays through the same a_2.a call and hands both to
 * XorCipher.decode; decode only forwards to decrypt.
 */
package app.secure;

import app.crypto.core.XorCipher;

public final class CipherHelper {
    public static final XorCipher decoder = new XorCipher();

    public static String decrypt(String input, String key) {
        byte[] encrypted = com.github.megatronking.stringfog.a_2.a(input);
        byte[] keyBytes = com.github.megatronking.stringfog.a_2.a(key);
        return XorCipher.decode(encrypted, keyBytes);
    }

    public static String decode(String content, String key) {
        return decrypt(content, key);
    }
}
