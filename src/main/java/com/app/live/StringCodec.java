/*
 * Static entry points that each pass their two arguments, unchanged and in order, to
 * StringDecoder.decode and return its result; the byte-array form goes to the byte overload.
 */
package com.app.live;

import com.app.livesdk.StringDecoder;

/**
 * Resolves a hidden string from its cipher text and key, through the project's string decoder.
 */
public final class StringCodec {
    public static final StringDecoder decoder = new StringDecoder();

    public static final cipher.ByteCipher CIPHER = new cipher.ByteCipher();

    public static String decode(byte[] encoded, byte[] key) {
        return StringDecoder.decode(encoded, key);
    }

    /**
     * Every String form below resolves through this same two-argument call.
     */
    public static String decode(String encoded, String key) {
        return StringDecoder.decode(encoded, key);
    }

    public static String unpack(String encoded, String key) {
        return StringDecoder.decode(encoded, key);
    }

    public static String decryptPair(String encoded, String key) {
        return StringDecoder.decode(encoded, key);
    }

    public static String encode(String encoded, String key) {
        return StringDecoder.decode(encoded, key);
    }
}
