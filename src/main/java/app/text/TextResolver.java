package app.text;

import com.app.livesdk.StringDecoder;

/** Resolves hidden pairs through the project's string decoder; like it, it decodes nothing. */
public final class TextResolver {
    private TextResolver() {
    }

    public static String resolve(String src, String key) {
        return StringDecoder.decode(src, key);
    }
}
