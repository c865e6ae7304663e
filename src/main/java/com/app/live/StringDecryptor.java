/*
 * Gathers the string-decoding entry points used across these classes. decrypt converts both its
 * arguments to bytes and passes them to XorCipher.decrypt. decode and latinProtect both delegate
 * to StringDecoder.decode. The remaining methods are aliases that forward to decrypt with the same
 * arguments, and the one-argument decrypt supplies its own fixed second argument.
 */
package com.app.live;

import com.app.livesdk.StringDecoder;

import app.crypto.core.XorCipher;

/**
 * 字符串解密器
 */
public final class StringDecryptor {
    public static final XorCipher sDecoder = new XorCipher();

    /**
     * 解密
     * @param encryptedId 密文
     * @return 原文
     */
    public static String decrypt(String encryptedId, String idHex) {
        // Both strings go through the same conversion, so the data bytes and the key bytes are
        // produced the same way before XorCipher combines them.
        byte[] encrypted = com.github.megatronking.stringfog.a_2.a(encryptedId);
        byte[] key = com.github.megatronking.stringfog.a_2.a(idHex);
        return XorCipher.decrypt(encrypted, key);
    }

    public static String decode(String encoded, String key) {
        return StringDecoder.decode(encoded, key);
    }

    public static String latinProtect(String encoded, String key) {
        // latinProtect behaves exactly like decode, calling StringDecoder.decode with the same
        // pair.
        return StringDecoder.decode(encoded, key);
    }

    public static String decrypt(String encrypted) {
        return decrypt(encrypted, "");
    }

    public static String mustDecrypt(String encryptedId, String idHex) {
        // mustDecrypt, app, a, of and decryptImageUrl all return decrypt's result unchanged and
        // add no checks of their own.
        return decrypt(encryptedId, idHex);
    }

    public static String app(String encryptedId, String idHex) {
        return decrypt(encryptedId, idHex);
    }

    public static String a(String encryptedId, String idHex) {
        return decrypt(encryptedId, idHex);
    }

    public static String of(String encryptedId, String idHex) {
        return decrypt(encryptedId, idHex);
    }

    public static String decryptImageUrl(String encryptedId, String idHex) {
        return decrypt(encryptedId, idHex);
    }
}
