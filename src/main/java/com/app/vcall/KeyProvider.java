/*
 * Supplies a lazily created shared instance and picks a signature number and key bytes from the
 * fixed constants, based on AppConfig.isMicAllowed() and the isDebug flag. The three string keys
 * are computed once when the class loads.
 */
package com.app.vcall;

import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.util.AppConfig;
import app.crypto6.StringFogDecryptor;

public final class KeyProvider {
    public static KeyProvider instance;

    /**
     * The key strings are built by passing StringDecryptor results through
     * StringFogDecryptor.decryptPair.
     */
    public static final String keyOne = StringFogDecryptor.decryptPair(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")
    );
    public static final String keyTwo = StringFogDecryptor.decryptPair(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")
    );
    public static final String keyThree = StringFogDecryptor.decryptPair(
                LiveStringUtils.callWithLoginCheck("", "",
                LiveStringUtils.callWithLoginCheck("", "",
                StringDecryptor.decrypt("",""), "", ""), "", ""),
        StringDecryptor.decrypt("", "")
    );

    /**
     * Because this is a compile-time false, the debug branches below are never chosen.
     */
    public static final boolean isDebug = false;
    public static final byte[] emptyKey = new byte[0];
    public static final byte[] debugKey = new byte[0];
    public static final byte[] releaseKey = new byte[0];
    
    public static final Object lock = new Object();

    /**
     * The null check and the assignment both run under lock, so concurrent first callers all get
     * the same instance.
     */
    public static KeyProvider getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new KeyProvider();
            }
            return instance;
        }
    }

    public static long getSignature() {
        // When the mic is allowed, the release value is returned because isDebug is false;
        // otherwise the third constant is returned.
        return AppConfig.isMicAllowed() ? (isDebug ? 1451578220L : 1167866067L) : 3828875002L;
    }

    public static byte[] getKeyBytes() {
        // Follows the same choice as getSignature, so the signature and the key bytes always come
        // from the same branch.
        return AppConfig.isMicAllowed() ? (isDebug ? debugKey : releaseKey) : emptyKey;
    }
}
