package textutil;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

/** Appends keyed texts to builders; a keyed text resolves through the project's decoder (which decodes nothing). */
public final class BuilderTexts {
    private BuilderTexts() {
    }

    private static String keyed(String head, String tail, String keyName) {
        return StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail));
    }

    /** Appends the keyed text and returns the whole text of the builder. */
    public static String complete(String head, String tail, String keyName, StringBuilder builder) {
        return builder.append(keyed(head, tail, keyName)).toString();
    }
}
