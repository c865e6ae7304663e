package prefkey;

/** Builds a settings key from its parts, joined in order. */
public final class PrefKeyBuilder {
    private PrefKeyBuilder() {
    }

    public static String build(String first, String second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }
}
