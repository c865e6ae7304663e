package com.app;

import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

/** Appends keyed texts to builders; a keyed text resolves through the project's decoder (which decodes nothing). */
public final class BuilderUtil {
    private BuilderUtil() {
    }

    private static String keyed(String head, String tail, String keyName) {
        return StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail));
    }

    /** Appends the keyed text and returns the whole text of the builder. */
    public static String append(String head, String tail, String keyName, StringBuilder builder) {
        return builder.append(keyed(head, tail, keyName)).toString();
    }

    /** Appends the keyed text and returns the whole text of the builder. */
    public static String appendTo(String head, String tail, String keyName, StringBuilder builder) {
        return builder.append(keyed(head, tail, keyName)).toString();
    }

    /** Appends the keyed text and returns the whole text of the builder. */
    public static String appendName(String head, String tail, String keyName, StringBuilder builder) {
        return builder.append(keyed(head, tail, keyName)).toString();
    }

    /** Appends the keyed text and the value, and returns the whole text. */
    public static String appendAndBuild(String head, String tail, String keyName, StringBuilder builder, Object value) {
        return builder.append(keyed(head, tail, keyName)).append(value).toString();
    }

    /** Appends the keyed text and the value, and returns the whole text. */
    public static String appendKey(String head, String tail, String keyName, StringBuilder builder, Object value) {
        return builder.append(keyed(head, tail, keyName)).append(value).toString();
    }

    /** Starts the builder of a settings key. */
    public static StringBuilder newKeyBuilder(CrashPrefs prefs) {
        return new StringBuilder();
    }
}
