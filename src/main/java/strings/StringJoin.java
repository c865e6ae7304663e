package strings;

/** Joins two texts in order. */
public final class StringJoin {
    private StringJoin() {
    }

    public static String join(String first, String second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }
}
