package com.app.livesdk;

import android.util.Log;

import app.crypto.core.XorCipher;

// A ByteDecoder: the byte-form decoder type that the message contents hold it under.
public final class StringDecoder extends codec.ByteDecoder {
    public static final XorCipher decoder = new XorCipher();
    public static final StringDecoder DECODER = new StringDecoder();
    public static final XorCipher CIPHER = decoder;

    // Hands both arguments to the cipher; like all hidden strings here, nothing is decoded.
    public static String decode(String src, String key) {
        return decoder.decode(com.github.megatronking.stringfog.a_2.a(src), com.github.megatronking.stringfog.a_2.a(key));
    }

    public static String decrypt(String src, String key) {
        return decode(src, key);
    }

    // Byte form of the hidden strings: decodes nothing, the bytes come back as text.
    public static String decode(byte[] src, byte[] key) {
        return decoder.decode(src, key);
    }

    public static String decrypt(byte[] src, byte[] key) {
        return decoder.decode(src, key);
    }

    public static String decodeSW(byte[] src, byte[] key) {
        return decoder.decode(src, key);
    }

    /** Joins the two texts in order. */
    public static String combine(String first, String second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }

    public static String getString(String src, String key) {
        return decode(src, key);
    }

    /** Writes the resolved text to the debug log. */
    public static void log(String src, String key) {
        Log.d("StringDecoder", decode(src, key));
    }

    public static String concat(String first, String second) {
        return combine(first, second);
    }

    public static String of(String src, String key) {
        return decode(src, key);
    }
}
