package keys;

import com.app.livesdk.StringDecoder;

/** Resolves hidden key pairs through the project's string decoder; like it, it decodes nothing. */
public final class KeyResolver {
    private KeyResolver() {
    }

    public static String resolve(String src, String key) {
        return StringDecoder.decode(src, key);
    }
}
