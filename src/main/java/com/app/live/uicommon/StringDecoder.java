/*
 * Resolves an encoded text with a password. decode passes both through a_2.a and hands the results
 * to one shared XorCipher's decrypt. parseStringCipherText, getString and log each delegate to
 * decode, and log sends the result to the debug log.
 */
package com.app.live.uicommon;

import android.util.Log;

import com.github.megatronking.stringfog.a_2;

import app.crypto.core.XorCipher;

public final class StringDecoder {

    public static final XorCipher decoder = new XorCipher();

    public static String decode(String encodedTxt, String password) {
        return decoder.decrypt(a_2.a(encodedTxt), a_2.a(password));
    }

    public static String parseStringCipherText(String encodedTxt, String password) {
        return decode(encodedTxt, password);
    }

    /** Joins the two texts in order. */
    public static String combine(String first, String second) {
        // String.valueOf maps null to the text "null", so combine(null, "x") returns "nullx"
        // instead of throwing.
        return String.valueOf(first).concat(String.valueOf(second));
    }

    public static String getString(String src, String key) {
        return decode(src, key);
    }

    /** Writes the resolved text to the debug log. */
    public static void log(String src, String key) {
        Log.d("StringDecoder", decode(src, key));
    }
}
