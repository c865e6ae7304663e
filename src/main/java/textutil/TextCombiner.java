package textutil;

/** Joins two texts in order. */
public final class TextCombiner {
    private TextCombiner() {
    }

    public static String combine(String first, String second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }
}
