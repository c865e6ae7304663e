/*
 * A lazily created, process-wide HandlerThread for rendering. Double-checked locking on the
 * volatile instance ensures only one thread is started. Each creation takes the next counter value
 * for its name, so the first thread is "LMRender-1".
 */
package com.obleno.recordlib.service.glrecoder;

import android.os.HandlerThread;
import android.os.Process;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public final class RenderThread extends HandlerThread {
    public static volatile RenderThread instance = null;
    public static final AtomicInteger threadCounter = new AtomicInteger(0);

    public RenderThread(String name) {
        super(name);
    }

    public static RenderThread getInstance() {
        if (instance == null) {
            synchronized (RenderThread.class) {
                if (instance == null) {
                    instance = new RenderThread(String.format(Locale.US, "LMRender-%d", new Object[]{Integer.valueOf(threadCounter.incrementAndGet())}));
                    instance.start();
                }
            }
        }
        return instance;
    }

    @Override
    public final void onLooperPrepared() {
    }

    @Override
    public final void run() {
        // Called without a thread id, this raises the render thread's own priority before its
        // looper starts.
        Process.setThreadPriority(-8);
        super.run();
    }
}
