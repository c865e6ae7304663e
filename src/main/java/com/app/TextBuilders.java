package com.app;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

/** Starts builders and appends keyed texts; a keyed text resolves through the project's decoder (which decodes nothing). */
public final class TextBuilders {
    private TextBuilders() {
    }

    private static String keyed(String head, String tail, String keyName) {
        return StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail));
    }

    /** Appends the keyed text and returns the whole text of the builder. */
    public static String appendKey(String head, String tail, String keyName, StringBuilder builder) {
        return builder.append(keyed(head, tail, keyName)).toString();
    }

    /** Appends the keyed text and returns the whole text of the builder. */
    public static String appendAndBuild(String head, String tail, String keyName, StringBuilder builder) {
        return builder.append(keyed(head, tail, keyName)).toString();
    }

    public static StringBuilder newBuilder(Object value) {
        return new StringBuilder().append(value);
    }
}
