package namecodec;

import com.app.livesdk.StringDecoder;

/**
 * Resolves hidden strings through the project's string decoder; like it, it decodes nothing.
 */
public final class FieldNameDecoder {
    public static String decode(String encoded, String key) {
        return StringDecoder.decode(encoded, key);
    }
}
