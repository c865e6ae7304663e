package strings;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

/** Joins texts in order; a keyed text resolves through the project's decoder (which decodes nothing). */
public final class TextConcat {
    private TextConcat() {
    }

    private static String keyed(String head, String tail, String keyName) {
        return StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail));
    }

    public static String concat(String first, String second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }

    /** Appends the keyed text and returns the whole text of the builder. */
    public static String concat(String head, String tail, String keyName, StringBuilder builder) {
        return builder.append(keyed(head, tail, keyName)).toString();
    }

    /** Appends the keyed text and returns the whole text of the builder. */
    public static String appendConcat(String head, String tail, String keyName, StringBuilder builder) {
        return builder.append(keyed(head, tail, keyName)).toString();
    }

    /** The keyed text followed by the second pair. */
    public static String concat(String head, String tail, String keyName, String head2, String tail2) {
        return keyed(head, tail, keyName) + StringDecryptor.decrypt(head2, tail2);
    }
}
