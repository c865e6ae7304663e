/*
 * Decrypts a string by turning the ciphertext and the key into byte arrays through a_2.a, then
 * returning XorCipher.xorDecode of the two arrays.
 */
package crypto3;

import app.crypto.core.XorCipher;

public final class StringDecryptor {

    public static final XorCipher decryptor = new XorCipher();

    /**
     * 解密
     *
     * @param encrypted 密文
     * @param keyBase64 密钥
     * @return 解密后的明文
     */
    public static String decrypt(String encrypted, String keyBase64) {
        byte[] encryptedBytes = com.github.megatronking.stringfog.a_2.a(encrypted);
        byte[] keyBytes = com.github.megatronking.stringfog.a_2.a(keyBase64);
        return XorCipher.xorDecode(encryptedBytes, keyBytes);
    }

}
