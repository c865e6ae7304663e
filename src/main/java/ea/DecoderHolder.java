/*
 * Offers four separate StringDecoder instances and two static methods that pass their byte arrays
 * straight to StringDecoder.decode.
 */
package ea;

import com.app.livesdk.StringDecoder;

/**
 * Resolves hidden strings through the project's string decoder; like it, it decodes nothing.
 */
public final class DecoderHolder {
    public static final StringDecoder DECODER = new StringDecoder();

    public static final StringDecoder decoder = new StringDecoder();

    public static final StringDecoder instance = new StringDecoder();

    public static final StringDecoder stringDecoder = new StringDecoder();

    /**
     * decode and decodeString behave the same, and neither one uses the instance fields above.
     */
    public static String decode(byte[] encoded, byte[] key) {
        return StringDecoder.decode(encoded, key);
    }

    public static String decodeString(byte[] encoded, byte[] key) {
        return StringDecoder.decode(encoded, key);
    }
}
