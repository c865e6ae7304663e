/*
 * Sets APP_KEY once, when the class is first loaded, by passing StringDecryptor output through
 * Decryptor.decrypt, so the key is fixed for the life of the process.
 */
package com.lorbenix.ads;

import com.app.live.StringDecryptor;

public final class AdConstants {

    public static final String APP_KEY;

    static {
        Decryptor.decrypt(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")
        );
        APP_KEY = Decryptor.decrypt(
            StringDecryptor.decrypt("",""),
            StringDecryptor.decrypt("", "")
        );
    }
}
