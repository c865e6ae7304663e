/*
 * Every overload leads into three paths. join concatenates two strings with +. keyed resolves a
 * head/tail pair through StringDecryptor and passes it as the key to StringDecoder.decode, with
 * keyName as the input. The append variants add a keyed text to the caller's builder and return
 * the builder's whole text. The many same-shaped names (combine, join, build, compose, the append
 * ones) are plain aliases, so a change to concat or appendDecoded changes all of them.
 */
package strings;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import org.json.JSONObject;

/**
 * Joins texts, and builds texts from hidden pairs: a pair (head, tail) is resolved through
 * StringDecryptor, a keyed text through StringDecoder with that pair as key (both decode nothing).
 */
public final class StringHelper {
    private static String keyed(String head, String tail, String keyName) {
        // The pair is resolved first and serves as the key; keyName is the text that is decoded.
        return StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail));
    }

    public static String concat(String first, String second) {
        // Uses +, so a null argument becomes the text "null": concat("a", null) gives "anull".
        return join(first, second);
    }

    public static String combine(String first, String second) {
        return join(first, second);
    }

    /** The keyed text followed by the second pair. */
    public static String concat(String head, String tail, String keyName, String head2, String tail2) {
        // The keyed text comes first, then the second pair, resolved on its own with no decode
        // step.
        return join(keyed(head, tail, keyName), StringDecryptor.decrypt(head2, tail2));
    }

    public static String combine(String head, String tail, String keyName, String head2, String tail2) {
        return concat(head, tail, keyName, head2, tail2);
    }

    public static String join(String head, String tail, String keyName, String head2, String tail2) {
        return concat(head, tail, keyName, head2, tail2);
    }

    public static String build(String head, String tail, String keyName, String head2, String tail2) {
        return concat(head, tail, keyName, head2, tail2);
    }

    public static String compose(String head, String tail, String keyName, String head2, String tail2) {
        return concat(head, tail, keyName, head2, tail2);
    }

    /** Appends the keyed text and returns the whole text of the builder. */
    public static String appendDecoded(String head, String tail, String keyName, StringBuilder builder) {
        // The builder is changed in place, so calling twice with the same builder appends the text
        // twice.
        return builder.append(keyed(head, tail, keyName)).toString();
    }

    public static String appendTo(String head, String tail, String keyName, StringBuilder builder) {
        return appendDecoded(head, tail, keyName, builder);
    }

    public static String appendKey(String head, String tail, String keyName, StringBuilder builder) {
        return appendDecoded(head, tail, keyName, builder);
    }

    public static String appendConcat(String head, String tail, String keyName, StringBuilder builder) {
        return appendDecoded(head, tail, keyName, builder);
    }

    public static String appendJoined(String head, String tail, String keyName, StringBuilder builder) {
        return appendDecoded(head, tail, keyName, builder);
    }

    public static String appendParts(String head, String tail, String keyName, StringBuilder builder) {
        return appendDecoded(head, tail, keyName, builder);
    }

    public static String appendAll(String head, String tail, String keyName, StringBuilder builder) {
        return appendDecoded(head, tail, keyName, builder);
    }

    public static String appendSecondaryValue(String head, String tail, String keyName, StringBuilder builder) {
        return appendDecoded(head, tail, keyName, builder);
    }

    public static String appendPrefix(String head, String tail, String keyName, StringBuilder builder) {
        return appendDecoded(head, tail, keyName, builder);
    }

    /** Appends the value and the delimiter, and resolves the pair that keys the next text. */
    public static String appendValue(StringBuilder builder, Object value, char delimiter, String head, String tail) {
        // Only the value and the delimiter are appended here; the returned pair is left for the
        // caller to use. For value 5 and delimiter ',', an empty builder then holds "5,".
        builder.append(value).append(delimiter);
        return StringDecryptor.decrypt(head, tail);
    }

    /** The string of the JSON object under the keyed name. */
    public static String getString(String head, String tail, String keyName, JSONObject json) {
        // optString gives an empty string when the key is missing, so a missing field cannot be
        // told apart from an empty one.
        return json.optString(keyed(head, tail, keyName));
    }

    public static int getInt(String head, String tail, String keyName, JSONObject json) {
        // optInt gives 0 for a missing or non-numeric field.
        return json.optInt(keyed(head, tail, keyName));
    }

    public static String join(String first, String second) {
        return first + second;
    }

    public static String append(String text, int value) {
        // For "n=" and 3, this gives "n=3".
        return text + value;
    }

    public static StringBuilder newBuilder(String first, String second) {
        // A null first argument makes the StringBuilder constructor throw a NullPointerException,
        // unlike join.
        return new StringBuilder(first).append(second);
    }
}
