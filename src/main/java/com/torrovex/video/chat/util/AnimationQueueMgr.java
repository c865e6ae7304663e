/*
 * Serialises animation items. enqueue adds an item to a lock-free queue and asks for dispatch.
 * dispatchNext posts AnimationQueueMgr$1 to the handler only when busy is false and items are
 * waiting. finishCurrent clears busy and dispatches again, so callers must call it when an
 * animation ends or the queue stays stalled while busy is true.
 */
package com.torrovex.video.chat.util;

import android.os.Handler;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AnimationQueueMgr {
    public final AtomicBoolean busy = new AtomicBoolean(false);
    public AnimationQueueMgr$OnFitConditionListener fitConditionListener;
    public final Handler handler;
    public final ConcurrentLinkedQueue<Object> pending = new ConcurrentLinkedQueue<>();
    public AnimationQueueMgr$OnTriggerAnimListener triggerListener;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public AnimationQueueMgr(Handler handler) {
        this.handler = handler;
    }

    public final void enqueue(Object obj) {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        this.pending.offer(obj);
        dispatchNext();
    }

    public final void dispatchNext() {
        // The check and the post are separate steps, so several calls made before the posted
        // runnable runs can each post one.
        if (this.busy.get() || this.pending.isEmpty()) {
            return;
        }
        this.handler.post(new AnimationQueueMgr$1(this));
    }

    public final void finishCurrent() {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        this.pending.size();
        this.busy.set(false);
        dispatchNext();
    }
}
