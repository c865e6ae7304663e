package com.app;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

/** Appends keyed texts and values to builders; a keyed text resolves through the project's decoder (which decodes nothing). */
public final class BuilderAppender {
    private BuilderAppender() {
    }

    private static String keyed(String head, String tail, String keyName) {
        return StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail));
    }

    /** Appends the keyed text and the value, and returns the whole text. */
    public static String appendAll(String head, String tail, String keyName, StringBuilder builder, Object value) {
        return builder.append(keyed(head, tail, keyName)).append(value).toString();
    }

    /** Appends the keyed text and returns the whole text of the builder. */
    public static String appendText(String head, String tail, String keyName, StringBuilder builder) {
        return builder.append(keyed(head, tail, keyName)).toString();
    }

    /** Appends the value and the closing character, and resolves the pair that keys the next text. */
    public static String appendQuoted(StringBuilder builder, Object value, char closing, String head, String tail) {
        builder.append(value).append(closing);
        return StringDecryptor.decrypt(head, tail);
    }
}
