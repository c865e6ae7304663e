package com.app.live;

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
        byte[] encrypted = com.github.megatronking.stringfog.a_2.a(encryptedId);
        byte[] key = com.github.megatronking.stringfog.a_2.a(idHex);
        return XorCipher.decrypt(encrypted, key);
    }
}
