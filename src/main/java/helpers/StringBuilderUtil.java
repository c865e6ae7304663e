package helpers;

import android.content.Context;
import android.widget.Toast;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.util.List;

/**
 * Starts and fills text builders: values appended in order, hidden pairs resolved through the
 * project's decoder (a keyed text through StringDecoder with the pair as key; both decode nothing).
 */
public final class StringBuilderUtil {
    public static StringBuilder of(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder of(Object value) {
        return new StringBuilder().append(value);
    }

    public static StringBuilder create(String text) {
        return of(text);
    }

    public static StringBuilder startBuilder(String text) {
        return of(text);
    }

    public static StringBuilder newBuilder(String text) {
        return of(text);
    }

    public static StringBuilder newBuilder(Object value) {
        return of(value);
    }

    /** Prints the caught error and starts its log line with the text. */
    public static StringBuilder newBuilder(Throwable error, String text) {
        error.printStackTrace();
        return of(text);
    }

    private static String keyed(String head, String tail, String keyName) {
        return StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail));
    }

    /** Appends the keyed text and returns the whole text of the builder. */
    public static String appendKeyedValue(String head, String tail, String keyName, StringBuilder builder) {
        return builder.append(keyed(head, tail, keyName)).toString();
    }

    public static String appendAll(String head, String tail, String keyName, StringBuilder builder) {
        return appendKeyedValue(head, tail, keyName, builder);
    }

    public static String appendAndBuild(String head, String tail, String keyName, StringBuilder builder) {
        return appendKeyedValue(head, tail, keyName, builder);
    }

    public static String append(String head, String tail, String keyName, StringBuilder builder) {
        return appendKeyedValue(head, tail, keyName, builder);
    }

    /** Appends the four texts in order. */
    public static StringBuilder appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        return builder.append(first).append(second).append(third).append(fourth);
    }

    /** Appends the part [start, end) of the text and the suffix, and returns the whole text. */
    public static String appendSubstring(String text, int start, int end, StringBuilder builder, String suffix) {
        return builder.append(text.substring(start, end)).append(suffix).toString();
    }

    public static StringBuilder appendLong(StringBuilder builder, long value, String suffix) {
        return builder.append(value).append(suffix);
    }

    public static String formatInt(long value, String suffix) {
        return value + suffix;
    }

    /** The item at the given place counted from the end of the list (1 is the last). */
    public static Object getItem(List<?> list, int fromEnd) {
        return list.get(list.size() - fromEnd);
    }

    public static void showToast(int resId, Context context, int duration) {
        Toast.makeText(context, resId, duration).show();
    }
}
