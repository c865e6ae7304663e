package text;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

/**
 * Joins texts in order; a keyed text is resolved through StringDecoder with the pair (head, tail)
 * as key, the pair through StringDecryptor (both decode nothing).
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    private static String keyed(String head, String tail, String keyName) {
        return StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail));
    }

    public static String join(String first, String second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }

    /** The keyed text followed by the second pair. */
    public static String join(String head, String tail, String keyName, String head2, String tail2) {
        return join(keyed(head, tail, keyName), StringDecryptor.decrypt(head2, tail2));
    }

    /** Appends the keyed text and returns the whole text of the builder. */
    public static String join(String head, String tail, String keyName, StringBuilder builder) {
        return builder.append(keyed(head, tail, keyName)).toString();
    }

    public static String appendDecoded(String head, String tail, String keyName, StringBuilder builder) {
        return join(head, tail, keyName, builder);
    }

    public static String appendAndFinish(String head, String tail, String keyName, StringBuilder builder) {
        return join(head, tail, keyName, builder);
    }

    public static String joinKeyed(String head, String tail, String keyName, StringBuilder builder) {
        return join(head, tail, keyName, builder);
    }

    public static String concat(String head, String tail, String keyName, StringBuilder builder) {
        return join(head, tail, keyName, builder);
    }

    public static String appendTo(String head, String tail, String keyName, StringBuilder builder) {
        return join(head, tail, keyName, builder);
    }
}
