/*
 * Hands callers a fresh, growable builder that already holds the given text.
 */
package outline;

/** Starts text builders. */
public final class StringOutline {
    private StringOutline() {
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
