/*
 * Decodes a string by passing both arguments through a_2.a and giving the two byte arrays to one
 * shared XorCipher.
 */
package app.crypto5;

import app.crypto.core.XorCipher;

public final class StringCipherDecoder {

    public static final XorCipher cipher = new XorCipher();

    public static String decrypt(String base64Data, String base64Key) {
        byte[] data = com.github.megatronking.stringfog.a_2.a(base64Data);
        byte[] key  = com.github.megatronking.stringfog.a_2.a(base64Key);
        return cipher.decode(data, key);
    }
}
