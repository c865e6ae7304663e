/*
 * Static helpers that start a StringBuilder with one to three values, or finish one by appending a
 * last value and a suffix or closing character and returning the text. Many methods only forward
 * to builderOf, to concat(StringBuilder, Object, String) or to appendAndBuild(StringBuilder,
 * Object, char). A change to one of those three changes every method that forwards to it.
 */
package text;

import android.widget.TextView;

/** Starts and fills text builders (messages, keys, paths, log lines): values appended in order. */
public final class ResponseMessageBuilder {
    private ResponseMessageBuilder() {
    }

    public static StringBuilder builderOf(Object value) {
        // StringBuilder appends a null value as the word "null", so builderOf(null) starts the
        // text with those four letters.
        return new StringBuilder().append(value);
    }

    public static StringBuilder newBuilder(Object value) {
        return builderOf(value);
    }

    public static StringBuilder start(Object value) {
        return builderOf(value);
    }

    public static StringBuilder begin(Object value) {
        return builderOf(value);
    }

    public static StringBuilder builder(Object value) {
        return builderOf(value);
    }

    public static StringBuilder builder(Object first, Object second, Object third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    public static StringBuilder buildKey(Object first, Object second) {
        return new StringBuilder().append(first).append(second);
    }

    public static String concat(Object first, Object second) {
        // String.valueOf turns a null first value into "null" instead of throwing, so concat(null,
        // 5) gives "null5".
        return String.valueOf(first) + second;
    }

    public static String appendSeparator(Object value, String separator) {
        return value + separator;
    }

    /** Appends the value and the suffix, and returns the whole text. */
    public static String concat(StringBuilder builder, Object value, String suffix) {
        // The builder is changed in place, so the caller's builder still holds the appended text
        // after the call.
        return builder.append(value).append(suffix).toString();
    }

    public static String join(StringBuilder builder, Object value, String suffix) {
        return concat(builder, value, suffix);
    }

    public static String formatTime(StringBuilder builder, Object time, String suffix) {
        return concat(builder, time, suffix);
    }

    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        return concat(builder, value, suffix);
    }

    /** Appends the last value and the closing character, and returns the whole text. */
    public static String appendAndBuild(StringBuilder builder, Object value, char closing) {
        // The closing is appended as a single char: a builder holding "(a", with value 3 and ')',
        // gives "(a3)".
        return builder.append(value).append(closing).toString();
    }

    public static String finish(StringBuilder builder, Object value, char closing) {
        return appendAndBuild(builder, value, closing);
    }

    public static String build(StringBuilder builder, Object value, char closing) {
        return appendAndBuild(builder, value, closing);
    }

    public static void setNumberText(Object value, String suffix, TextView view) {
        // The view shows the value and suffix joined, so 12 and "%" show "12%".
        view.setText(value + suffix);
    }

    /** The sum of the four prices. */
    public static int calculateTotal(int first, int second, int third, int fourth) {
        // int addition wraps on overflow, so Integer.MAX_VALUE plus 1 gives Integer.MIN_VALUE.
        return first + second + third + fourth;
    }
}
