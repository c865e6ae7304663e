/*
 * Defines IabAsyncInProgressException, a checked exception that carries only a message, and a
 * constant defaultCode that the static block sets to 0 after a run of decoder calls.
 */
package com.torrovex.money.util;

import ea.DecoderHolder;

import com.app.livesdk.StringDecoder;

public class IabHelper {
    public static final int defaultCode;

    /**
     * Extends Exception rather than RuntimeException, so methods that throw it must declare it and
     * callers must catch or rethrow it.
     */
    public static class IabAsyncInProgressException extends Exception {
        public IabAsyncInProgressException(String str) {
            super(str);
        }
    }

    static {
        byte[] bytes = {};
        StringDecoder decoder = DecoderHolder.decoder;
        decoder.decode(bytes, new byte[]{});
        decoder.decode(new byte[]{}, new byte[]{});
        decoder.decode(new byte[]{}, new byte[]{});
        decoder.decode(new byte[]{}, new byte[]{});
        decoder.decode(new byte[]{}, new byte[]{});
        decoder.decode(new byte[]{}, new byte[]{});
        decoder.decode(new byte[]{}, new byte[]{});
        decoder.decode(new byte[]{}, new byte[]{});
        decoder.decode(new byte[]{}, new byte[]{});
        decoder.decode(new byte[]{}, new byte[]{});
        decoder.decode(new byte[]{}, new byte[]{});
        decoder.decode(new byte[]{}, new byte[]{});
        decoder.decode(new byte[]{}, new byte[]{});
        // Assigned only after every decode call returns, so an exception from any of them fails
        // class initialisation and leaves IabHelper unusable.
        defaultCode = 0;
    }
}
