package cipher;

import com.app.livesdk.StringDecoder;

/**
 * Resolves hidden strings given as bytes through the project's string decoder; like it, it decodes nothing.
 */
public final class ByteCipher {
    public String decode(byte[] encoded, byte[] key) {
        return StringDecoder.decode(encoded, key);
    }
}
