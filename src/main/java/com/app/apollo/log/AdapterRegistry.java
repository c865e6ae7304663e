/*
 * Lets callers add log adapter factories to one shared list held in ESLog$Holder.LOG.
 */
package com.app.apollo.log;

import com.app.apollo.KeyDecoder;
import com.app.live.StringDecryptor;

import java.util.ArrayList;

public final class AdapterRegistry {
    public static final int DEFAULT_VALUE;
    public ArrayList adapters;

    static {
        DEFAULT_VALUE = 0;
        KeyDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        KeyDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        KeyDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public static void register(ObjectLogAdapter$Factory factory) {
        // Always adds to the shared holder instance; the list keeps call order and accepts the
        // same factory twice.
        ESLog$Holder.LOG.adapters.add(factory);
    }
}
