package keys;

/** Joins the parts of a key in order. */
public final class KeyJoiner {
    private KeyJoiner() {
    }

    public static String join(String first, String second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }
}
