package com.app.util;

import com.app.common.util.PriorityThread;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.wep2app.KeyBuilder;

import java.util.concurrent.ThreadFactory;

public final class ConfigurableThreadFactory implements ThreadFactory {
    public final int variant;

    public ConfigurableThreadFactory(int i) {
        this.variant = i;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.variant) {
            case 0:
                Thread thread = new Thread(runnable, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                thread.setDaemon(false);
                return thread;
            case 1:
                return new PriorityThread(KeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            default:
                // variants 2 and up were the beauty kit's and fresco's own thread factories (private accessors of those
                // libraries); the app makes only variants 0 and 1
                return new Thread(runnable);
        }
    }
}
