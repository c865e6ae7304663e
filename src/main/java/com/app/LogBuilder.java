package com.app;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

/** Builds log texts from keyed parts, resolved through the project's decoder (which decodes nothing). */
public final class LogBuilder {
    private LogBuilder() {
    }

    private static String keyed(String head, String tail, String keyName) {
        return StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail));
    }

    /** Appends the keyed text and returns the whole text of the builder. */
    public static String append(String head, String tail, String keyName, StringBuilder builder) {
        return builder.append(keyed(head, tail, keyName)).toString();
    }

    /** The keyed text followed by the second pair. */
    public static String build(String head, String tail, String keyName, String head2, String tail2) {
        return keyed(head, tail, keyName) + StringDecryptor.decrypt(head2, tail2);
    }
}
