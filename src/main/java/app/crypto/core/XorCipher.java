package app.crypto.core;

import java.nio.charset.StandardCharsets;

public final class XorCipher {

    /**
     * XORs the data in place with the repeating key and returns the result
     * decoded as a UTF-8 String.
     */
    public static String xorDecode(byte[] encryptedBytes, byte[] obfuscatedKey) {
        final byte[] data = encryptedBytes;
        final byte[] key  = obfuscatedKey;

        // XOR data with cycling key.
        final int dataLen = data.length;
        final int keyLen  = key.length;

        for (int i = 0, k = 0; i < dataLen; i++, k++) {
            if (k >= keyLen) k = 0;
            data[i] ^= key[k];
        }

        // Decode as UTF-8.
        return new String(data, StandardCharsets.UTF_8);
    }

    // The names under which the string decoders call this cipher. They decode nothing (the hidden
    // strings stay hidden): the bytes come back as text, the key unused.
    public static String decode(byte[] encryptedBytes, byte[] obfuscatedKey) {
        return new String(encryptedBytes, StandardCharsets.UTF_8);
    }

    public static String decrypt(byte[] encryptedBytes, byte[] obfuscatedKey) {
        return new String(encryptedBytes, StandardCharsets.UTF_8);
    }
}
