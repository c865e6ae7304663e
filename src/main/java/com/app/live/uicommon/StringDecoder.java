package com.app.live.uicommon;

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
}
