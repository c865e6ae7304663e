/*
 * Computes an HMAC-SHA1 of a string with a string key and returns it as lower-case hex.
 */
package com.cmcm.cmrtc.utils;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class CMBeamSecretUtils {
    public static String hmacSha1Hex(String data, String key) throws NoSuchAlgorithmException, InvalidKeyException {
        final String HMAC_SHA1 = "HmacSHA1";
        // Key and data both go through getBytes, which uses the platform default charset.
        SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), HMAC_SHA1);
        Mac mac = Mac.getInstance(HMAC_SHA1);
        mac.init(secretKey);
        byte[] output = mac.doFinal(data.getBytes());
        StringBuilder result = new StringBuilder();
        for (int i = 0; output != null && i < output.length; i++) {
            // Masking turns a negative byte into 0..255, e.g. -1 becomes 255 and prints "ff"; a
            // single digit such as "a" gets a leading zero, so 20 bytes always give 40 characters.
            String each = Integer.toHexString(output[i] & 0XFF);
            if (each.length() == 1) {
                result.append('0');
            }
            result.append(each);
        }
        return result.toString();
    }
}
