package app.crypto6;

import app.crypto.core.XorCipher;

public final class StringFogDecryptor {

    public static final XorCipher decryptor = new XorCipher();


    // Decodes both strings to bytes, then deciphers the value with the key.
    public static String decryptPair(String base64Value, String base64Kek) {
        byte[] value = com.github.megatronking.stringfog.a_2.a(base64Value);
        byte[] kek = com.github.megatronking.stringfog.a_2.a(base64Kek);
        return decryptor.decode(value, kek);
    }

    public static String decrypt(String base64Value, String base64Kek) {
        return decryptPair(base64Value, base64Kek);
    }
}
