package text;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

/** Resolves hidden pairs through the project's string decoder; like it, it decodes nothing. */
public final class StringResolver {
    private StringResolver() {
    }

    public static String resolve(String src, String key) {
        return StringDecoder.decode(src, key);
    }

    /** Resolves the keyed text (the pair head/tail keys keyName), then hands back the second pair. */
    public static String resolvePairAfterJson(String head, String tail, String keyName, String head2, String tail2) {
        StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail));
        return StringDecryptor.decrypt(head2, tail2);
    }
}
