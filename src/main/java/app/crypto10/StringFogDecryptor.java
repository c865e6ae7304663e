/*
 * Decrypts a string by converting both the text and the key with a_2.a, then XOR-decoding them
 * with one shared cipher.
 */
package app.crypto10;

import app.crypto.core.XorCipher;

public final class StringFogDecryptor {
    public static final XorCipher decryptor = new XorCipher();

    public static String decrypt(String encrypted, String key) {
        return decryptor.xorDecode(com.github.megatronking.stringfog.a_2.a(encrypted), com.github.megatronking.stringfog.a_2.a(key));
    }
}
