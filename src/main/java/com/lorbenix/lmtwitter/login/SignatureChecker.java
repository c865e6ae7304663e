/*
 * Checks whether an installed package is signed with an expected certificate, and holds seven
 * string constants computed when the class loads. verifySignature fetches the package's signatures
 * from the PackageManager and compares each one to the expected string, stopping at the first
 * mismatch.
 */
package com.lorbenix.lmtwitter.login;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.app.live.StringDecryptor;
import strings.StringDecoder;

public final class SignatureChecker {
    /**
     * Each constant runs a decrypt-then-decode chain during static initialization, so an exception
     * there surfaces as ExceptionInInitializerError on first use of the class.
     */
    public static final String FIRST_CONSTANT = StringDecoder.decode(
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")
    );
    public static final String SECOND_CONSTANT = StringDecoder.decode(
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")
    );
    public static final String THIRD_CONSTANT = StringDecoder.decode(
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")
    );
    public static final String FOURTH_CONSTANT = StringDecoder.decode(
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")
    );
    public static final String FIFTH_CONSTANT = StringDecoder.decode(
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")
    );
    public static final String SIXTH_CONSTANT = StringDecoder.decode(
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")
    );
    public static final String SEVENTH_CONSTANT = StringDecoder.decode(
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")
    );

    // True only if every signing certificate of the package matches the expected one.
    public static boolean verifySignature(PackageManager manager, String packageName, String expectedSignature) {
        PackageInfo packageInfo;
        try {
            // GET_SIGNATURES makes the returned info carry the signatures array read below.
            packageInfo = manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            // A package that isn't installed counts as a failed check.
            return false;
        }
        for (Signature signature : packageInfo.signatures) {
            // toCharsString gives the certificate bytes as hex text, so the expected value must
            // match that form exactly, including case.
            if (!expectedSignature.equals(signature.toCharsString())) {
                return false;
            }
        }
        // Also reached when the signatures array is empty, since the loop then rejects nothing.
        return true;
    }
}
