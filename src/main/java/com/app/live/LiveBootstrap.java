/*
 * A final class whose static initializer runs one decrypt call on first load.
 */
package com.app.live;

public final class LiveBootstrap {

    static {
        StringDecryptor.decrypt("", "");
    }
}
