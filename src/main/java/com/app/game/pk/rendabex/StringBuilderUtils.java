package com.app.game.pk.rendabex;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

/**
 * Builds texts (toString forms, messages, URLs) from values and hidden pairs: a pair (head, tail) is
 * resolved through StringDecryptor, a keyed text through StringDecoder with that pair as key (both
 * decode nothing).
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    private static String keyed(String head, String tail, String keyName) {
        return StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail));
    }

    /** Appends the keyed text and returns the whole text of the builder. */
    public static String append(String head, String tail, String keyName, StringBuilder builder) {
        return builder.append(keyed(head, tail, keyName)).toString();
    }

    public static String appendDecrypted(String head, String tail, String keyName, StringBuilder builder) {
        return append(head, tail, keyName, builder);
    }

    public static String appendDecoded(String head, String tail, String keyName, StringBuilder builder) {
        return append(head, tail, keyName, builder);
    }

    public static String appendParts(String head, String tail, String keyName, StringBuilder builder) {
        return append(head, tail, keyName, builder);
    }

    public static String appendString(String head, String tail, String keyName, StringBuilder builder) {
        return append(head, tail, keyName, builder);
    }

    public static String buildString(String head, String tail, String keyName, StringBuilder builder) {
        return append(head, tail, keyName, builder);
    }

    public static String appendPrefix(String head, String tail, String keyName, StringBuilder builder) {
        return append(head, tail, keyName, builder);
    }

    /** Appends the keyed text and hands back the builder. */
    public static StringBuilder appendChatKeyedReturn(String head, String tail, String keyName, StringBuilder builder) {
        return builder.append(keyed(head, tail, keyName));
    }

    /** Appends the keyed text and the value, and returns the whole text. */
    public static String appendAndBuild(String head, String tail, String keyName, StringBuilder builder, Object value) {
        return builder.append(keyed(head, tail, keyName)).append(value).toString();
    }

    public static String appendException(String head, String tail, String keyName, StringBuilder builder, Object error) {
        return appendAndBuild(head, tail, keyName, builder, error);
    }

    /** Appends the number and then the resolved pair (the label of the next field). */
    public static String appendTextAndInt(String head, String tail, StringBuilder builder, int value) {
        return builder.append(value).append(StringDecryptor.decrypt(head, tail)).toString();
    }

    public static String appendLabeledInt(String head, String tail, StringBuilder builder, int value) {
        return appendTextAndInt(head, tail, builder, value);
    }

    /** Appends the value, the delimiter and the resolved pair (the label of the next field). */
    public static String appendQuotedField(StringBuilder builder, Object value, char delimiter, String head, String tail) {
        return builder.append(value).append(delimiter).append(StringDecryptor.decrypt(head, tail)).toString();
    }

    public static String appendWithDelimiter(StringBuilder builder, Object value, char delimiter, String head, String tail) {
        return appendQuotedField(builder, value, delimiter, head, tail);
    }

    public static String appendValueCharAndText(StringBuilder builder, Object value, char delimiter, String head, String tail) {
        return appendQuotedField(builder, value, delimiter, head, tail);
    }

    /** Ends the part with the value, adds it to the whole text and hands back a new empty part. */
    public static StringBuilder appendAndFlush(StringBuilder part, Object value, StringBuilder whole) {
        whole.append(part.append(value).toString());
        return new StringBuilder();
    }

    public static StringBuilder appendSegment(StringBuilder part, Object value, StringBuilder whole) {
        return appendAndFlush(part, value, whole);
    }

    /** Prints the caught error and starts the builder of its log line. */
    public static StringBuilder newBuilder(Throwable error) {
        error.printStackTrace();
        return new StringBuilder();
    }
}
