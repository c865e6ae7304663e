package com.app;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

/** Splices texts in order; a keyed text resolves through the project's decoder (which decodes nothing). */
public final class StringSplicer {
    private StringSplicer() {
    }

    private static String keyed(String head, String tail, String keyName) {
        return StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail));
    }

    /** The keyed text followed by the second pair. */
    public static String splice(String head, String tail, String keyName, String head2, String tail2) {
        return keyed(head, tail, keyName) + StringDecryptor.decrypt(head2, tail2);
    }
}
