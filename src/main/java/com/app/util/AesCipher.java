/*
 * Decrypts and encrypts strings with a javax.crypto Cipher; the caller supplies the
 * transformation, the key algorithm, the key text and the IV text. Both directions build the key
 * through createKeySpec and turn the key and IV text into bytes with the same decoded charset
 * name. Decryption takes Base64 input and returns raw bytes, while encryption returns Base64 text.
 * Failures are printed and returned as null or an empty string instead of being thrown.
 */
package com.app.util;

import android.text.TextUtils;
import android.util.Base64;

import com.app.live.StringDecryptor;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import codec.TextDecoder;

public final class AesCipher {
    public static byte[] decryptAes(String content, String key, String method, String secret, String iv) {
        try {
            // Flag 0 is Base64.DEFAULT; input that is not valid Base64 throws
            // IllegalArgumentException, which the catch turns into null.
            byte[] bytes = Base64.decode(content, 0);
            // A null key spec from createKeySpec makes init throw, which also ends in null.
            SecretKeySpec keySpec = createKeySpec(secret, key);
            Cipher cipher = Cipher.getInstance(method);
            // Mode 2 is Cipher.DECRYPT_MODE; the IV bytes must equal those used to encrypt, and
            // for modes such as CBC a wrong IV length makes init throw.
            cipher.init(2, keySpec, new IvParameterSpec(iv.getBytes(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))));
            return cipher.doFinal(bytes);
        } catch (Exception e2) {
            e2.printStackTrace();
            return null;
        }
    }

    public static String encryptAes(String content, String key, String method, String secret, String iv) {
        // Null or empty content gives "" without touching the cipher, the same value a failure
        // returns.
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        try {
            SecretKeySpec keySpec = createKeySpec(secret, key);
            Cipher cipher = Cipher.getInstance(method);
            // Mode 1 is Cipher.ENCRYPT_MODE; the plaintext is turned into bytes with the same
            // charset as the key and IV.
            cipher.init(1, keySpec, new IvParameterSpec(iv.getBytes(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))));
            // Flag 2 is Base64.NO_WRAP, so the result is one line with no newlines.
            return Base64.encodeToString(cipher.doFinal(content.getBytes(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))), 2);
        } catch (Exception e2) {
            e2.printStackTrace();
            return "";
        }
    }

    /**
     * Only an unknown charset is caught here; a null secret or one that gives empty bytes throws
     * to the caller, and a key length that does not fit the algorithm fails later in Cipher.init.
     */
    public static SecretKeySpec createKeySpec(String secret, String key) {
        try {
            return new SecretKeySpec(secret.getBytes(TextDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), key);
        } catch (UnsupportedEncodingException e2) {
            e2.printStackTrace();
            return null;
        }
    }
}
