package android.support.v4.media;

/** Starts and fills text builders. */
public final class MediaStringHelper {
    private MediaStringHelper() {
    }

    public static StringBuilder newBuilder(Object value) {
        return new StringBuilder().append(value);
    }

    public static StringBuilder createBuilder(String text) {
        return new StringBuilder(text);
    }

    /** Appends the value and the suffix, and returns the whole text. */
    public static String appendAndGet(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendIntWithSuffix(StringBuilder builder, String suffix, Object value) {
        return appendAndGet(builder, value, suffix);
    }

    /** The text with the characters a URL cannot carry escaped. */
    public static String toUrlSafe(String text) {
        return android.net.Uri.encode(text);
    }
}
