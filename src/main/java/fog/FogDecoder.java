package fog;

import com.app.livesdk.StringDecoder;

/** Resolves hidden texts through the project's string decoder; like it, it decodes nothing. */
public final class FogDecoder {
    private FogDecoder() {
    }

    public static String decode(String encoded, String key) {
        return StringDecoder.decode(encoded, key);
    }
}
