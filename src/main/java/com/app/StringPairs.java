package com.app;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

/**
 * Hidden text pairs: a keyed text is resolved through StringDecoder with the pair (head, tail) as
 * key, a pair through StringDecryptor (both decode nothing); two texts are joined in order.
 */
public final class StringPairs {
    private StringPairs() {
    }

    /** Resolves the keyed text, then hands back the second pair. */
    public static String pair(String head, String tail, String keyName, String head2, String tail2) {
        StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail));
        return StringDecryptor.decrypt(head2, tail2);
    }

    public static String resolvePairAfterUi(String head, String tail, String keyName, String head2, String tail2) {
        return pair(head, tail, keyName, head2, tail2);
    }

    public static String combine(String first, String second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }
}
