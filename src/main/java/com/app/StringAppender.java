package com.app;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

/**
 * Appends hidden texts to builders: a keyed text is resolved through StringDecoder with the pair
 * (head, tail) as key, the pair through StringDecryptor (both decode nothing).
 */
public final class StringAppender {
    private StringAppender() {
    }

    private static String keyed(String head, String tail, String keyName) {
        return StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail));
    }

    /** Appends the keyed text and returns the whole text of the builder. */
    public static String append(String head, String tail, String keyName, StringBuilder builder) {
        return builder.append(keyed(head, tail, keyName)).toString();
    }

    public static String appendAll(String head, String tail, String keyName, StringBuilder builder) {
        return append(head, tail, keyName, builder);
    }

    public static String appendParts(String head, String tail, String keyName, StringBuilder builder) {
        return append(head, tail, keyName, builder);
    }

    public static String appendValue(String head, String tail, String keyName, StringBuilder builder) {
        return append(head, tail, keyName, builder);
    }

    public static String appendSecondaryValue(String head, String tail, String keyName, StringBuilder builder) {
        return append(head, tail, keyName, builder);
    }

    /** Appends the keyed text and the value, and returns the whole text. */
    public static String appendAndGet(String head, String tail, String keyName, StringBuilder builder, Object value) {
        return builder.append(keyed(head, tail, keyName)).append(value).toString();
    }

    /** The keyed text followed by the second pair. */
    public static String build(String head, String tail, String keyName, String head2, String tail2) {
        return keyed(head, tail, keyName) + StringDecryptor.decrypt(head2, tail2);
    }
}
