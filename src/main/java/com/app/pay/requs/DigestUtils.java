/*
 * Hashes a string's bytes with a MessageDigest whose algorithm name is decoded at runtime, and
 * returns the digest as lowercase hex. It returns null for null or empty input, or when that
 * algorithm is not available.
 */
package com.app.pay.requs;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestUtils {

    /**
     * 计算字符串的摘要，返回十六进制字符串
     */
    public static String digestHex(String s) {
        String mdName = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        if (s != null && s.length() > 0) {
            byte[] words = s.getBytes();
            try {
                MessageDigest hash = MessageDigest.getInstance(mdName);
                hash.update(words);
                byte[] digest = hash.digest();
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < digest.length; i++) {
                    // Masking with 0xFF turns a signed byte such as -1 into 255, so toHexString
                    // gives "ff" rather than "ffffffff".
                    int hexValue = (digest[i] & 0xFF);
                    String hexString = Integer.toHexString(hexValue);
                    // Single-digit values get a leading zero so each byte takes exactly two
                    // characters, e.g. 0x0a becomes "0a"; the output length is twice the digest
                    // length.
                    if (hexString.length() == 1) {
                        buffer.append('0');
                    }
                    buffer.append(hexString);
                }
                return buffer.toString();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
