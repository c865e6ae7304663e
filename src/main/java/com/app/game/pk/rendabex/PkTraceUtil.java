package com.app.game.pk.rendabex;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.util.base.DualTracerImpl;

/** Puts keyed texts into tracers; a keyed text resolves through the project's decoder (which decodes nothing). */
public final class PkTraceUtil {
    private PkTraceUtil() {
    }

    private static String keyed(String head, String tail, String keyName) {
        return StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail));
    }

    /** Puts the keyed text into the tracer under the key. */
    public static void putDecoded(String head, String tail, String keyName, DualTracerImpl tracer, String key) {
        tracer.putString(key, keyed(head, tail, keyName));
    }
}
