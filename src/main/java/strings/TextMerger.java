package strings;

/** Joins two texts in order. */
public final class TextMerger {
    private TextMerger() {
    }

    public static String merge(String first, String second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }
}
