/*
 * Provides a lazily created shared instance with no state of its own; the volatile field lets
 * other threads see it once the locked check has built it. The static block decodes a string at
 * class load and keeps no result.
 */
package com.app.network.dns;

import app.codec.CryptoHelper;
import com.app.live.StringDecryptor;

public final class DnsSingleton {
    public static volatile DnsSingleton instance;

    static {
        CryptoHelper.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public static DnsSingleton getInstance() {
        if (instance == null) {
            synchronized (DnsSingleton.class) {
                if (instance == null) {
                    instance = new DnsSingleton();
                }
            }
        }
        return instance;
    }
}
