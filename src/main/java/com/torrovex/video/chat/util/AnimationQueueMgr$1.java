/*
 * Runnable that starts the next queued animation when the shared queue is idle and, if a
 * fit-condition listener is set, that listener agrees. It polls one item from the pending queue,
 * hands it to the trigger listener and marks the queue busy.
 */
package com.torrovex.video.chat.util;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class AnimationQueueMgr$1 implements Runnable {
    final AnimationQueueMgr queue;

    public AnimationQueueMgr$1(AnimationQueueMgr queue) {
        this.queue = queue;
    }

    @Override
    public void run() {
        // Nothing happens while an animation is marked busy or the queue is empty, so one run
        // starts at most one animation.
        if (!this.queue.busy.get() && !this.queue.pending.isEmpty()) {
            AnimationQueueMgr$OnFitConditionListener fitListener = this.queue.fitConditionListener;
            // A null fit listener counts as fit; a listener answering false leaves the item queued
            // for a later run.
            if (fitListener != null && !fitListener.isFitCondition()) {
                StringDecoder.decode(KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                return;
            }

            AnimationQueueMgr current = this.queue;
            // Without a trigger listener no item is polled, so it stays queued.
            if (current.triggerListener != null) {
                Object anim = current.pending.poll();
                if (anim != null) {
                    this.queue.triggerListener.triggerAnim(anim);
                    // The busy flag is set only after triggerAnim returns and stays set until
                    // something clears it, blocking further starts.
                    this.queue.busy.set(true);
                    StringDecoder.decode(KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                    this.queue.getClass();
                } else {
                    // A null poll result clears the busy flag, so a later run can start again.
                    this.queue.busy.set(false);
                }
            }
        }
    }
}
