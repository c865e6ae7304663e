package strings;

import com.github.megatronking.stringfog.a_2;

import app.crypto.core.XorCipher;

public final class StringDecoder {
    public static final XorCipher decryptor = new XorCipher();
    // The names under which the message contents read the cipher.
    public static final XorCipher CIPHER = decryptor;
    public static final XorCipher decoder = decryptor;

    public static String decode(String encoded, String key) {
        byte[] codedBytes = a_2.a(encoded);
        byte[] keyBytes = a_2.a(key);
        return decryptor.xorDecode(codedBytes, keyBytes);
    }

    // Byte form of the hidden strings: decodes nothing, the bytes come back as text.
    public static String decode(byte[] encoded, byte[] key) {
        return com.app.livesdk.StringDecoder.decode(encoded, key);
    }
}
