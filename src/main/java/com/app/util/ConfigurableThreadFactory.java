package com.app.util;

import com.app.common.util.PriorityThread;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.wep2app.KeyBuilder;
import com.facebook.fresco.animation.bitmap.preparation.loadframe.AnimationLoaderExecutor;
import com.tencent.beauty.KEWLFaceDataManager;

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
            case 2:
                return KEWLFaceDataManager.b(runnable);
            default:
                return AnimationLoaderExecutor.a(runnable);
        }
    }
}
