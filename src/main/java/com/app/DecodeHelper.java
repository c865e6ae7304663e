package com.app;

import android.graphics.Color;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

/** Builds texts and colours from keyed parts, resolved through the project's decoder (which decodes nothing). */
public final class DecodeHelper {
    private DecodeHelper() {
    }

    private static String keyed(String head, String tail, String keyName) {
        return StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail));
    }

    /** Appends the keyed text and returns the whole text of the builder. */
    public static String appendDecoded(String head, String tail, String keyName, StringBuilder builder) {
        return builder.append(keyed(head, tail, keyName)).toString();
    }

    /** Appends the byte-form text the decoder resolves, and the value. */
    public static String appendDecoded(StringDecoder decoder, byte[] src, byte[] key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decode(src, key)).append(value).toString();
    }

    /** The colour that the keyed text names. */
    public static int decodeColor(String head, String tail, String keyName) {
        return Color.parseColor(keyed(head, tail, keyName));
    }
}
