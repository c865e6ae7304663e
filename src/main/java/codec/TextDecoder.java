package codec;

import com.app.livesdk.StringDecoder;

/**
 * Resolves hidden strings through the project's string decoder; like it, it decodes nothing.
 */
public final class TextDecoder {
    public static String decode(String encoded, String key) {
        return StringDecoder.decode(encoded, key);
    }

    /** Resolves a keyed text, then hands back the second pair. */
    public static String decode(String head, String tail, String keyName, String head2, String tail2) {
        StringDecoder.decode(keyName, com.app.live.StringDecryptor.decrypt(head, tail));
        return com.app.live.StringDecryptor.decrypt(head2, tail2);
    }
}
