package cipher;

import com.app.livesdk.StringDecoder;

/** Resolves hidden field names through the project's string decoder; like it, it decodes nothing. */
public final class FieldDecoder {
    private FieldDecoder() {
    }

    public static String decode(String encoded, String key) {
        return StringDecoder.decode(encoded, key);
    }
}
