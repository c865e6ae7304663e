/*
 * Decrypts Base64 input with a caller-named key algorithm and cipher transformation, using key and
 * IV bytes taken from strings. It returns the plaintext bytes, or null on any failure.
 */
package com.app.cms_cloud_config.util;

import android.util.Base64;

import com.app.live.StringDecryptor;

import crypto.StringCipher;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CipherUtil {
    /**
     * str is the Base64 data, str2 the SecretKeySpec algorithm, str3 the Cipher transformation,
     * str4 the key text and str5 the IV text. Key and IV are encoded with the same charset.
     */
    public static byte[] decrypt(String str, String str2, String str3, String str4, String str5) {
        try {
            IvParameterSpec iv;
            // Flag 0 is Base64.DEFAULT.
            byte[] bytesToString = Base64.decode(str, 0);
            SecretKeySpec key;
            try {
                key = new SecretKeySpec(str4.getBytes(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), str2);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                // A null key makes init throw, which the outer catch turns into null.
                key = null;
            }
            Cipher instance = Cipher.getInstance(str3);
            iv = new IvParameterSpec(str5.getBytes(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            instance.init(Cipher.DECRYPT_MODE, key, iv);
            return instance.doFinal(bytesToString);
        } catch (Exception e2) {
            e2.printStackTrace();
            return null;
        }
    }
}
