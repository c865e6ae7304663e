package com.app;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

/**
 * Builds texts (toString forms, URLs, request parameters) from values and hidden pairs: a pair
 * (head, tail) is resolved through StringDecryptor, a keyed text through StringDecoder with that
 * pair as key (both decode nothing).
 */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    private static String keyed(String head, String tail, String keyName) {
        return StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail));
    }

    /** Appends the keyed text and returns the whole text of the builder. */
    public static String appendAll(String head, String tail, String keyName, StringBuilder builder) {
        return builder.append(keyed(head, tail, keyName)).toString();
    }

    public static String appendText(String head, String tail, String keyName, StringBuilder builder) {
        return appendAll(head, tail, keyName, builder);
    }

    public static String appendParts(String head, String tail, String keyName, StringBuilder builder) {
        return appendAll(head, tail, keyName, builder);
    }

    public static String appendTo(String head, String tail, String keyName, StringBuilder builder) {
        return appendAll(head, tail, keyName, builder);
    }

    /** Appends the keyed text and the value, and returns the whole text. */
    public static String build(String head, String tail, String keyName, StringBuilder builder, Object value) {
        return builder.append(keyed(head, tail, keyName)).append(value).toString();
    }

    public static String appendAndBuild(String head, String tail, String keyName, StringBuilder builder, Object value) {
        return build(head, tail, keyName, builder, value);
    }

    /** Appends the number and then the resolved pair (the label of the next field). */
    public static String appendIntField(String head, String tail, StringBuilder builder, int value) {
        return builder.append(value).append(StringDecryptor.decrypt(head, tail)).toString();
    }

    /** Appends the value and the quote, and resolves the pair that keys the next text. */
    public static String appendQuoted(StringBuilder builder, Object value, char quote, String head, String tail) {
        builder.append(value).append(quote);
        return StringDecryptor.decrypt(head, tail);
    }

    public static String appendStringField(StringBuilder builder, Object value, char quote, String head, String tail) {
        return appendQuoted(builder, value, quote, head, tail);
    }

    public static String appendIntField(StringBuilder builder, int value, char quote, String head, String tail) {
        return appendQuoted(builder, value, quote, head, tail);
    }

    /** Ends the part with the value, adds it to the whole text and hands back a new empty part. */
    public static StringBuilder appendAndFlush(StringBuilder part, Object value, StringBuilder whole) {
        whole.append(part.append(value).toString());
        return new StringBuilder();
    }
}
