/*
 * Decodes a string by converting the encoded text and the key to byte arrays with the same
 * conversion call, then passing both arrays to the decrypt method of one shared XorCipher.
 */
package app.strings;

import app.crypto.core.XorCipher;

public final class StringFogDecoder {

    public static final XorCipher cipher = new XorCipher();

    public static String decode(String encoded, String key) {
        byte[] encodedByte = com.github.megatronking.stringfog.a_2.a(encoded);
        byte[] keyByte = com.github.megatronking.stringfog.a_2.a(key);
        return cipher.decrypt(encodedByte, keyByte);
    }
}
