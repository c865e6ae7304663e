package app;

import com.app.livesdk.StringDecoder;

/**
 * The name the login toast uses for the project's string decoder when it looks a resource up by name; like all
 * hidden strings here, it decodes nothing.
 */
public final class ResourceNameDecoder {
    private ResourceNameDecoder() {
    }

    public static String decode(String encoded, String key) {
        return StringDecoder.decode(encoded, key);
    }
}
