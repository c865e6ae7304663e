/*
 * Collects objects in a blocking queue and, after each add and after each animation end, posts a
 * new TopFansMgr$1 task built on this queue to the given handler. Adding and clearing both hold
 * the shared lock object. onAnimEnd resets isPlaying before posting, and this class never sets the
 * flag to true.
 */
package com.torrovex.video.chat.util;

import android.os.Handler;

import java.util.concurrent.LinkedBlockingQueue;

public final class AsyncMessageQueue {
    public boolean isPlaying = false;
    public final LinkedBlockingQueue queue = new LinkedBlockingQueue();
    public final Object lock = new Object();
    public TopFansMgr$OnTriggerAnimListener listener;
    public final Handler handler;

    public AsyncMessageQueue(Handler handler) {
        this.handler = handler;
    }

    public final void add(Object obj) {
        synchronized (this.lock) {
            this.queue.offer(obj);
        }
        this.handler.post(new TopFansMgr$1(this));
    }

    public final void clear() {
        synchronized (this.lock) {
            LinkedBlockingQueue linkedBlockingQueue = this.queue;
            if (linkedBlockingQueue != null) {
                linkedBlockingQueue.clear();
            }
        }
    }

    public final void onAnimEnd() {
        this.isPlaying = false;
        this.handler.post(new TopFansMgr$1(this));
    }
}
