/*
 * Lazily starts one shared background HandlerThread and hands out a Handler on its looper for
 * posting work. Each static accessor locks the class before calling ensureStarted, so concurrent
 * first calls create and start the thread only once.
 */
package com.cmcm.util;

import android.os.Handler;
import android.os.HandlerThread;

public class BackgroundThread extends HandlerThread {
    private static Handler handler = null;
    private static BackgroundThread instance = null;

    public BackgroundThread() {
        super("BackgroundThread", 0);
    }

    /**
     * Must run under the class lock; getLooper waits until the started thread has prepared its
     * looper.
     */
    private static void ensureStarted() {
        if (instance == null) {
            instance = new BackgroundThread();
            instance.start();
            handler = new Handler(instance.getLooper());
        }
    }

    public static Handler getHandler() {
        synchronized (BackgroundThread.class) {
            ensureStarted();
            return handler;
        }
    }

    public static void post(Runnable r) {
        synchronized (BackgroundThread.class) {
            ensureStarted();
            handler.post(r);
            return;
        }
    }

    public static void postDelayed(Runnable r, long delayMillis) {
        synchronized (BackgroundThread.class) {
            ensureStarted();
            handler.postDelayed(r, delayMillis);
            return;
        }
    }
}
