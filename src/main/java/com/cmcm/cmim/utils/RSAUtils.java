package com.cmcm.cmim.utils;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/** RSA helpers of the IM login: read the server's public key and encrypt the session key with it. */
public final class RSAUtils {
    private RSAUtils() {
    }

    /** Reads an X.509 public key given as base64 text (line breaks allowed). */
    public static PublicKey getPublicKey(String base64Key) throws Exception {
        byte[] encoded = Base64.getMimeDecoder().decode(base64Key);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
    }

    public static byte[] encryptByPublicKey(byte[] data, PublicKey key) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return cipher.doFinal(data);
    }
}
