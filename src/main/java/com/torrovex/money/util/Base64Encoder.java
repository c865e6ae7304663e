package com.torrovex.money.util;

import android.util.Base64;

/** Base64 text of bytes and back (the form that the request bodies and boundaries carry). */
public final class Base64Encoder {
    private Base64Encoder() {
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
