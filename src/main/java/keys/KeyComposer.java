package keys;

/** Composes a key from its parts, joined in order. */
public final class KeyComposer {
    private KeyComposer() {
    }

    public static String compose(String first, String second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }
}
