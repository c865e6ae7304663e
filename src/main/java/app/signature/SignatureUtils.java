/*
 * Reads a package's signing certificate and reduces it to a hex digest plus the issuer name.
 * getSignatures finds the package through the host context's PackageManager, and parseSignatures
 * decodes the first signature as a certificate. digestToHex hashes the certificate's Base64 text.
 * Handled failures give null results or null slots instead of exceptions.
 */
package app.signature;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import com.app.base.crash.CrashHandler2;
import com.app.livesdk.StringDecoder;
import com.app.live.StringDecryptor;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/** Signature helpers. */
public final class SignatureUtils {

    /** Returns the digest of the input as a hex string. */
    public static String digestToHex(byte[] input) {
        try {
            // The algorithm name comes from a decoded string. If that algorithm is unavailable,
            // the trace is printed and the method returns null.
            MessageDigest digestInstance = MessageDigest
                    .getInstance(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            digestInstance.reset();
            digestInstance.update(input);
            byte[] digests = digestInstance.digest();
            StringBuilder hex = new StringBuilder();
            for (byte b : digests) {
                // Masking gives the unsigned value 0–255, and one-digit results get a leading
                // zero. For example, 10 becomes 0a and -1 becomes ff, so each byte yields two
                // characters.
                String hexString = Integer.toHexString(b & 0xFF);
                if (hexString.length() == 1) {
                    hex.append('0');
                }
                hex.append(hexString).append("");
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns package signature info, or null if it is not available.
     */
    public static String[] getSignatures(String pkg) {
        PackageManager pm = CrashHandler2.getHost().getContext().getApplicationContext().getPackageManager();
        if (pm == null) {
            return null;
        }
        PackageInfo packageInfo;
        try {
            // An unknown package name makes the method return null instead of throwing.
            packageInfo = pm.getPackageInfo(pkg, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        Signature[] s = packageInfo.signatures;
        return parseSignatures(s);
    }

    /**
     * Provides an array [certificate digest, issuer DN info]
     */
    public static String[] parseSignatures(Signature[] s) {
        if (s.length == 0) {
            return null;
        }
        // Only the first signature is read, and any further entries are ignored.
        Signature sign = s[0];
        if (sign == null) {
            return null;
        }
        byte[] sigBytes = sign.toByteArray();
        if (sigBytes.length <= 0) {
            return null;
        }
        InputStream is = new ByteArrayInputStream(sigBytes);
        String[] second = new String[2];
        try {
            CertificateFactory cf = CertificateFactory
                    .getInstance(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            X509Certificate cert = (X509Certificate) cf.generateCertificate(is);
            // The digest is taken over the Base64 text of the encoded certificate, not over the
            // raw bytes.
            second[0] = digestToHex(Base64.encodeToString(cert.getEncoded(), Base64.NO_WRAP).getBytes());
            second[1] = cert.getIssuerDN().toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If parsing throws, the array is still returned, with null in each slot not yet filled.
        return second;
    }
}
