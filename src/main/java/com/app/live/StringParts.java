package com.app.live;

import com.app.livesdk.StringDecoder;

/** Joins the parts of a text in order; the keyed form resolves through the project's decoder (which decodes nothing). */
public final class StringParts {
    private StringParts() {
    }

    public static String join(String first, String second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }

    public static String combine(String first, String second) {
        return join(first, second);
    }

    /** The keyed text (the pair head/tail keys keyName), followed by the second pair. */
    public static String join(String head, String tail, String keyName, String head2, String tail2) {
        return join(StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail)), StringDecryptor.decrypt(head2, tail2));
    }
}
