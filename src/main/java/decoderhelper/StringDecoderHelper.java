package decoderhelper;

import com.app.livesdk.StringDecoder;

/**
 * The name FaceCameraHelper's map lookups use for the project's string decoder; like all hidden strings here,
 * it decodes nothing.
 */
public final class StringDecoderHelper {
    private StringDecoderHelper() {
    }

    public static String decode(String encoded, String key) {
        return StringDecoder.decode(encoded, key);
    }
}
