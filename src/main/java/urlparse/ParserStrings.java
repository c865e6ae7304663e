package urlparse;

import com.app.livesdk.StringDecoder;

/** Resolves the URL parser's hidden pairs through the project's string decoder; like it, it decodes nothing. */
public final class ParserStrings {
    private ParserStrings() {
    }

    public static String decode(String src, String key) {
        return StringDecoder.decode(src, key);
    }
}
