package com.app;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

/** Composes texts; a keyed text resolves through the project's decoder (which decodes nothing). */
public final class StringComposer {
    private StringComposer() {
    }

    private static String keyed(String head, String tail, String keyName) {
        return StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail));
    }

    /** The keyed text followed by the second pair. */
    public static String compose(String head, String tail, String keyName, String head2, String tail2) {
        return keyed(head, tail, keyName) + StringDecryptor.decrypt(head2, tail2);
    }

    /** Resolves the keyed text, then hands back the second pair. */
    public static String resolvePairAfterUi(String head, String tail, String keyName, String head2, String tail2) {
        keyed(head, tail, keyName);
        return StringDecryptor.decrypt(head2, tail2);
    }
}
