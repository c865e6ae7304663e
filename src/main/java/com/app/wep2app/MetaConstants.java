/*
 * Exposes a zero constant. Loading the class also runs one key-building call whose result is
 * discarded.
 */
package com.app.wep2app;

import com.app.live.StringDecryptor;

public final class MetaConstants {
    public final static int NONE;

    static {
        NONE = 0;
        KeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }
}
