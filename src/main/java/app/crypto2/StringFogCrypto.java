/*
 * Turns an encoded string and a key into plain text: both go through a_2.a to bytes, and the
 * shared XorCipher combines them; decode and fog simply delegate to decrypt.
 */
package app.crypto2;

import app.crypto.core.XorCipher;

import com.github.megatronking.stringfog.a_2;

/**
 * 使用密钥解密字符串
 */
public final class StringFogCrypto {

    public static String decrypt(String data, String key) {
        final byte[] data2 = a_2.a(data);
        final byte[] key2 = a_2.a(key);
        return decryptor.xorDecode(data2, key2);
    }

    public static final XorCipher decryptor = new XorCipher();

    public static String decode(String data, String key) {
        return decrypt(data, key);
    }

    public static String fog(String data, String key) {
        return decrypt(data, key);
    }
}
