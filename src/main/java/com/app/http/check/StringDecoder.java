/*
 * Rebuilds text by converting a data string and a key string to bytes and XOR-decoding the data
 * with the key.
 */
package com.app.http.check;

import app.crypto.core.XorCipher;

/**
 * 解码后按异或还原字符串
 */
public final class StringDecoder {

    public static final XorCipher decoder = new XorCipher();

    public static String decode(String dataStr, String keyStr) {
        byte[] data = com.github.megatronking.stringfog.a_2.a(dataStr);
        byte[] key = com.github.megatronking.stringfog.a_2.a(keyStr);
        return XorCipher.xorDecode(data, key);
    }

    /** Joins the two texts in order. */
    public static String combine(String first, String second) {
        // String.valueOf turns a null part into the text "null" instead of throwing.
        return String.valueOf(first).concat(String.valueOf(second));
    }
}
