/*
 * Display stage of the image pipeline. It holds downloaded sets waiting in pending, the set
 * currently shown, and the handler and runnable that rotate through that set's bitmaps. The
 * constructor posts the runnable at once, and the runnable then reposts itself every two seconds
 * while running is true.
 */
package com.live.lmaimode.aiiamge;

import android.os.Handler;

import com.app.common.util.ThreadHandlers;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AIModeImagePool {
    public final ConcurrentLinkedQueue pending = new ConcurrentLinkedQueue();
    public final Object lock = new Object();
    public final Handler handler = new AIModeImagePushUtil$AIModeImageHandler(this, ThreadHandlers.getSecondHandler().getLooper());
    public AIModeImage current = null;
    public final AtomicBoolean running = new AtomicBoolean(true);
    public final Runnable pushRunnable = new AIModeImagePushUtil$1(this);
    public AIModeImagePushUtil$AIModeImagePoolCallBack callback;

    public AIModeImagePool() {
        // Removing the runnable before posting it ensures that only one copy of it is queued on
        // the handler.
        this.handler.removeCallbacks(this.pushRunnable);
        this.handler.post(this.pushRunnable);
    }
}
