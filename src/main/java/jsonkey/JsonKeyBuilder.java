package jsonkey;

/** Builds a JSON key from its parts, joined in order. */
public final class JsonKeyBuilder {
    private JsonKeyBuilder() {
    }

    public static String build(String first, String second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }
}
