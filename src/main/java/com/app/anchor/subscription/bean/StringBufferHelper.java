package com.app.anchor.subscription.bean;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

/** Appends keyed texts to buffers; a keyed text resolves through the project's decoder (which decodes nothing). */
public final class StringBufferHelper {
    private StringBufferHelper() {
    }

    private static String keyed(String head, String tail, String keyName) {
        return StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail));
    }

    /** Appends the keyed text and returns the whole text of the buffer. */
    public static String appendSegment(String head, String tail, String keyName, StringBuffer buffer) {
        return buffer.append(keyed(head, tail, keyName)).toString();
    }
}
