package da;

import com.app.livesdk.StringDecoder;

/**
 * The byte-form hidden keys of the message contents: the decoder they read, and the pair forms that
 * hand the bytes to it. Like the project's string decoder, it decodes nothing.
 */
public final class ByteStringKeys {
    public static final StringDecoder decoder = new StringDecoder();
    public static final StringDecoder DECODER = decoder;

    private ByteStringKeys() {
    }

    public static String decode(byte[] src, byte[] key) {
        return StringDecoder.decode(src, key);
    }

    public static String decodeKey(byte[] src, byte[] key) {
        return decode(src, key);
    }

    public static String key(byte[] src, byte[] key) {
        return decode(src, key);
    }
}
