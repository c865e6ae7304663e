package textjoin;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

/** Appends the keyed tail of a text to its builder; resolved through the project's decoder (which decodes nothing). */
public final class StringTail {
    private StringTail() {
    }

    private static String keyed(String head, String tail, String keyName) {
        return StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail));
    }

    /** Appends the keyed text and returns the whole text of the builder. */
    public static String append(String head, String tail, String keyName, StringBuilder builder) {
        return builder.append(keyed(head, tail, keyName)).toString();
    }
}
