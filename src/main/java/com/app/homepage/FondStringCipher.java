/*
 * Turns an encoded string and its key into plain text. decrypt converts both through a_2.a to
 * bytes and has the shared XorCipher decrypt the data with the key; decode, getString and log only
 * wrap decrypt.
 */
package com.app.homepage;

import android.util.Log;

import app.crypto.core.XorCipher;

/**
 * 字符串混淆解密工具
 */
public final class FondStringCipher {
    public static final XorCipher decryptor = new XorCipher();

    public static String decrypt(String raw, String keyBase64) {
        byte[] data = com.github.megatronking.stringfog.a_2.a(raw);
        byte[] keyBytes = com.github.megatronking.stringfog.a_2.a(keyBase64);
        return decryptor.decrypt(data, keyBytes);
    }

    public static String decode(String raw, String keyBase64) {
        return decrypt(raw, keyBase64);
    }

    public static String getString(String raw, String keyBase64) {
        return decrypt(raw, keyBase64);
    }

    /** Writes the resolved text to the debug log. */
    public static void log(String raw, String keyBase64) {
        Log.d("FondStringCipher", decrypt(raw, keyBase64));
    }
}
