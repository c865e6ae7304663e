package text;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

/**
 * Joins the given pieces in order; a keyed text is resolved through StringDecoder with the pair
 * (head, tail) as key, the pair through StringDecryptor (both decode nothing).
 */
public final class StringConcat {
    private static String keyed(String head, String tail, String keyName) {
        return StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail));
    }

    /** Appends the keyed text and returns the whole text of the builder. */
    public static String appendTo(String head, String tail, String keyName, StringBuilder builder) {
        return builder.append(keyed(head, tail, keyName)).toString();
    }

    public static String append(String head, String tail, String keyName, StringBuilder builder) {
        return appendTo(head, tail, keyName, builder);
    }

    public static String appendDecoded(String head, String tail, String keyName, StringBuilder builder) {
        return appendTo(head, tail, keyName, builder);
    }

    public static String appendAll(String head, String tail, String keyName, StringBuilder builder) {
        return appendTo(head, tail, keyName, builder);
    }

    public static String concat(String head, String tail, String keyName, StringBuilder builder) {
        return appendTo(head, tail, keyName, builder);
    }

    /** Appends the keyed text and the value, and returns the whole text. */
    public static String appendAndBuild(String head, String tail, String keyName, StringBuilder builder, Object value) {
        return builder.append(keyed(head, tail, keyName)).append(value).toString();
    }

    /** The keyed text followed by the second pair. */
    public static String build(String head, String tail, String keyName, String head2, String tail2) {
        return keyed(head, tail, keyName) + StringDecryptor.decrypt(head2, tail2);
    }

    public static String concat(String first, String second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e).toString();
    }
}
