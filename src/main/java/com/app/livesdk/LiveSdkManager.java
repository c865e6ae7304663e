/*
 * Lazily created shared holder for a LiveSdkListener and a LinkV client reference, both public
 * fields that callers assign directly.
 */
package com.app.livesdk;

import com.app.linkv.LinkVPrivateInterface;
import com.app.live.StringDecryptor;

public final class LiveSdkManager {

    public static LiveSdkManager instance;
    public LiveSdkListener listener;
    public LinkVPrivateInterface linkvClient;

    static {
        // The decoded value is not kept.
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        instance = null;
    }

    /**
     * Double-checked locking: the second null test inside the lock stops two racing threads from
     * each creating an instance.
     */
    public static LiveSdkManager getInstance() {
        if (instance == null) {
            synchronized (LiveSdkManager.class) {
                if (instance == null) {
                    instance = new LiveSdkManager();
                }
            }
        }
        return instance;
    }

}
