package constants;

import com.app.livesdk.StringDecoder;

/** Hands the byte-form hidden texts to the project's string decoder; like it, it decodes nothing. */
public final class ConstantsHolder {
    private ConstantsHolder() {
    }

    public static String decode(byte[] src, byte[] key) {
        return StringDecoder.decode(src, key);
    }

    public static final StringDecoder decoder = new StringDecoder();
}
