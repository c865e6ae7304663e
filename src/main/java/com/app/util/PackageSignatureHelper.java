/*
 * Produces a digest of the app's own signing certificates combined with a digest of its package
 * name. getAppSignatureHash first hashes the package name, then reads the signers from the package
 * manager and feeds one block per signer into a second digest. Every failed step, from a null
 * context to a thrown exception, ends the method with null instead of a partial result. It also
 * stores the package name in a field as a side effect.
 */
package com.app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class PackageSignatureHelper {
    public static final String decodedFirst = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String decodedSecond = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String decodedThird = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Set by each getAppSignatureHash call to the context's package name, even when that call
     * later returns null.
     */
    public String packageName;

    /**
     * Returns null when the context, its package manager or its package name is missing, when
     * either digest cannot be made, when the package info or its signers are unavailable, or when
     * any signer yields no bytes.
     */
    public final byte[] getAppSignatureHash(Context context) {
        if (context == null) {
            return null;
        }
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return null;
        }
        this.packageName = context.getPackageName();
        if (TextUtils.isEmpty(this.packageName)) {
            return null;
        }
        String name = this.packageName;

        // Digest of the package name, used as the mixing key below
        byte[] nameHash = null;
        if (!TextUtils.isEmpty(name)) {
            byte[] nameBytes;
            try {
                // Encoding failures of any kind leave nameBytes null, which skips the name digest
                // and so makes the method return null below.
                nameBytes = name.getBytes(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                nameBytes = null;
            } catch (Exception e) {
                e.printStackTrace();
                nameBytes = null;
            }
            if (nameBytes != null && nameBytes.length > 0) {
                MessageDigest nameDigest;
                try {
                    nameDigest = MessageDigest.getInstance(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                    nameDigest = null;
                } catch (Exception e) {
                    e.printStackTrace();
                    nameDigest = null;
                }
                if (nameDigest != null) {
                    // A failed update leaves nameHash null rather than digesting a partial input.
                    boolean updated = true;
                    try {
                        nameDigest.update(nameBytes);
                    } catch (Exception e) {
                        e.printStackTrace();
                        updated = false;
                    }
                    if (updated) {
                        nameHash = nameDigest.digest();
                    }
                }
            }
        }
        if (nameHash == null || nameHash.length <= 0) {
            return null;
        }

        PackageInfo packageInfo;
        try {
            // API 28 added SigningInfo, so newer releases ask for signing certificates
            // (GET_SIGNING_CERTIFICATES, 0x08000000) and older ones for the legacy signatures
            // array (GET_SIGNATURES, 64).
            if (Build.VERSION.SDK_INT >= 28) {
                packageInfo = packageManager.getPackageInfo(this.packageName, 134217728);
            } else {
                packageInfo = packageManager.getPackageInfo(this.packageName, 64);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            packageInfo = null;
        } catch (Exception e) {
            e.printStackTrace();
            packageInfo = null;
        } catch (Throwable e) {
            e.printStackTrace();
            packageInfo = null;
        }
        if (packageInfo == null) {
            return null;
        }
        Signature[] signers;
        if (Build.VERSION.SDK_INT >= 28) {
            if (packageInfo.signingInfo == null) {
                return null;
            }
            // getApkContentsSigners gives the current signers; past signers from key rotation are
            // not included.
            signers = packageInfo.signingInfo.getApkContentsSigners();
        } else {
            signers = packageInfo.signatures;
        }
        if (signers == null || signers.length <= 0) {
            return null;
        }
        MessageDigest signatureDigest;
        try {
            signatureDigest = MessageDigest.getInstance(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            signatureDigest = null;
        } catch (Exception e) {
            e.printStackTrace();
            signatureDigest = null;
        }
        if (signatureDigest == null) {
            return null;
        }
        // All signers feed one shared digest in array order, so the result covers the whole set; a
        // single signer with empty bytes or a thrown exception discards everything and returns
        // null.
        for (Signature signer : signers) {
            try {
                byte[] signatureBytes = signer.toByteArray();
                if (signatureBytes == null || signatureBytes.length <= 0) {
                    return null;
                }
                int length = signatureBytes.length;
                byte[] mixed = new byte[length];
                for (int index = 0; index < length; index++) {
                    mixed[index] = (byte) (nameHash[index % 16] ^ mixed[index]);
                }
                signatureDigest.update(mixed);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        byte[] result = null;
        try {
            // If digest() throws, result stays null, the same outcome as every earlier failure.
            result = signatureDigest.digest();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
