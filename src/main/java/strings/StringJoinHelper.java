package strings;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

/** Joins texts in order; a keyed text resolves through the project's decoder (which decodes nothing). */
public final class StringJoinHelper {
    private StringJoinHelper() {
    }

    private static String keyed(String head, String tail, String keyName) {
        return StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail));
    }

    public static String join(String first, String second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }

    /** Appends the keyed text and returns the whole text of the builder. */
    public static String complete(String head, String tail, String keyName, StringBuilder builder) {
        return builder.append(keyed(head, tail, keyName)).toString();
    }
}
