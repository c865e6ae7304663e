package crypto;

import com.app.livesdk.StringDecoder;

/**
 * Resolves hidden strings through the project's string decoder; like it, it decodes nothing.
 */
public final class StringPairDecryptor {
    public static String decrypt(String encoded, String key) {
        return StringDecoder.decode(encoded, key);
    }

    public static String decryptPair(String encoded, String key) {
        return StringDecoder.decode(encoded, key);
    }
}
