package strings;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

/** Joins resolved texts in order; hidden pairs are resolved through the project's decoder, which decodes nothing. */
public final class StringCombiner {
    private StringCombiner() {
    }

    public static String combine(String first, String second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }

    /** The keyed text (the pair head/tail keys keyName), followed by the second pair. */
    public static String combine(String head, String tail, String keyName, String head2, String tail2) {
        return combine(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)), StringDecryptor.decrypt(head2, tail2));
    }
}
