/*
 * Shared state for image loading: a pending queue filled by the page callback, a displayed list, a
 * current index and a load state. It also holds the handler and callback supplied by the manager,
 * plus one runnable bound to this instance.
 */
package com.zaltemex.room;

import android.os.Handler;

import com.app.live.StringDecryptor;
import app.crypto9.StringCrypto;

import java.util.ArrayList;

public final class ImageLoadProcessor {
    /**
     * The page callback appends each page's strings here.
     */
    public final ArrayList pendingImages = new ArrayList();
    public final ArrayList displayedImages = new ArrayList();

    public int currentIndex = 0;
    // 0：空闲，1：已调度加载，2：已停止
    public int loadState = 0;

    public final Handler handler;
    public final ImageLoadProcessor$IImageLoadCallback callback;

    public static final int DEFAULT_STATE;
    static {
        DEFAULT_STATE = 0;
        StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * A single runnable instance, so removeCallbacks calls in the manager and the page callback
     * match every earlier post.
     */
    public final Runnable loadRunnable = new ImageLoadProcessor$1(this);

    public ImageLoadProcessor(Handler handler, ImageLoadProcessor$IImageLoadCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }
}
