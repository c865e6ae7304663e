/*
 * Starts the next queued item. Under the queue's lock it returns if something is playing or
 * nothing is queued; otherwise it takes one item and marks isPlaying. It then calls triggerAnim
 * outside the lock.
 */
package com.torrovex.video.chat.util;

class TopFansMgr$1 implements Runnable {
    final AsyncMessageQueue this$0;

    public TopFansMgr$1(AsyncMessageQueue manager) {
        this.this$0 = manager;
    }

    @Override
    public void run() {
        Object item;
        synchronized (this.this$0.lock) {
            if (this.this$0.isPlaying) {
                return;
            }
            item = this.this$0.queue.poll();
            if (item == null) {
                return;
            }
            // isPlaying stays true after this run, even when no listener is set, so later runs
            // return early until it is reset.
            this.this$0.isPlaying = true;
        }
        TopFansMgr$OnTriggerAnimListener listener = this.this$0.listener;
        if (listener != null) {
            listener.triggerAnim(item);
        }
    }
}
