package androidx.constraintlayout.core.state;

import android.util.Log;

/**
 * Shared helpers that finish texts the callers build in a StringBuilder (toString texts of
 * messages, cache keys): the last parts are appended in order and the text is returned.
 */
public final class d_2 {

    private d_2() {
    }

    /** Appends value, then the two closing characters, and returns the text. */
    public static String o(StringBuilder builder, Object value, char first, char second) {
        builder.append(value);
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /** Appends the separator text and the number, and returns the text. */
    public static String p(StringBuilder builder, String text, int value) {
        builder.append(text);
        builder.append(value);
        return builder.toString();
    }

    /** The number followed by the text (a number written as text when the text is empty). */
    public static String g(int value, String text) {
        return value + text;
    }

    /** Appends value, then the closing character, and returns the text. */
    public static String r(StringBuilder builder, Object value, char last) {
        builder.append(value);
        builder.append(last);
        return builder.toString();
    }

    /** Appends the message and the exception, and logs the text under the tag. */
    public static void B(StringBuilder builder, String message, Exception e, String tag) {
        builder.append(message);
        builder.append(e);
        Log.e(tag, builder.toString());
    }
}
