/*
 * Plays chatroom join animations one at a time: JoinChatroomMsgContent items wait in a queue and
 * are handed to animListener singly. The busy flag, checked under lock, stops a second animation
 * from starting while one is in progress. After each animation, onAnimFinished clears the flag and
 * pulls the next item.
 */
package com.torrovex.video.chat.util;

import com.app.immsg.msg.JoinChatroomMsgContent;

import java.util.HashSet;
import java.util.concurrent.LinkedBlockingQueue;

public final class JoinAnimQueue {
    public FlashEnterMgr$OnTriggerAnimListener animListener;
    public boolean busy = false;
    public final LinkedBlockingQueue queue = new LinkedBlockingQueue();
    public final Object lock = new Object();
    public final HashSet seenKeys = new HashSet();

    public final void onAnimFinished() {
        this.busy = false;
        playNext();
    }

    /**
     * While busy, this returns without polling, so items wait in the queue. The listener is called
     * outside the lock. If animListener is null, busy stays set and nothing further plays until
     * onAnimFinished runs.
     */
    public final void playNext() {
        JoinChatroomMsgContent joinChatroomMsgContent;
        synchronized (this.lock) {
            if (this.busy) {
                return;
            }
            joinChatroomMsgContent = (JoinChatroomMsgContent) this.queue.poll();
            if (joinChatroomMsgContent == null) {
                return;
            }
            this.busy = true;
        }
        FlashEnterMgr$OnTriggerAnimListener onTriggerAnimListener = this.animListener;
        if (onTriggerAnimListener != null) {
            onTriggerAnimListener.triggerAnim(joinChatroomMsgContent);
        }
    }
}
