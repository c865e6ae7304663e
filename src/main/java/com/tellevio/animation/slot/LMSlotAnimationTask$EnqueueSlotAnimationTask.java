/*
 * Queue task that starts one slot gift animation. run() marks the state started, checks the shared
 * animationCount from the adapter's GiftSlotManager, takes one unit from it and posts a
 * GiftSlotDispatchTask to the manager's main-thread handler. The end runnable tells the dispatcher
 * the task is finished, returns the unit and marks the state ended, and the wrapping callback lets
 * it run only once.
 */
package com.tellevio.animation.slot;

import app.secure.CipherHelper;
import com.app.animation.AnimationLog;
import com.app.animation.common.AnimationEndListener;
import com.app.animation.common.LMAnimationTask$EnqueueAnimationTask;
import com.app.live.StringDecryptor;
import com.tellevio.animation.slot.player.LMSlotAnimationPlayAdapter;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

class LMSlotAnimationTask$EnqueueSlotAnimationTask
        extends LMAnimationTask$EnqueueAnimationTask {
    final SlotAnimation slotAnimation;

    public LMSlotAnimationTask$EnqueueSlotAnimationTask(SlotAnimation animation, AnimationEndListener callback) {
        super(animation, callback);
        this.slotAnimation = animation;
    }

    @Override
    public void run() {

        slotAnimation.state.onStart();

        // 分发礼物动画
        AtomicInteger atmCount = ((LMSlotAnimationPlayAdapter) slotAnimation.playAdapter).slotManager.animationCount;
        final AtomicBoolean hasExecuteEndRunnable = new AtomicBoolean(false);
        final Runnable endRunnable = () -> {
            int slotFlag = SlotAnimation.TYPE;
            slotAnimation.manager.dispatcher.finish(LMSlotAnimationTask$EnqueueSlotAnimationTask.this);
            int incrementAndGet = atmCount.incrementAndGet();
            slotAnimation.state.onEnd();
            {
                final String tag = CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringBuilder msg = new StringBuilder();
                msg.append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                msg.append(incrementAndGet);
                AnimationLog.info(tag, msg.toString(), false);
            }
        };
        CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        Objects.toString(atmCount);
        int logLevel = AnimationLog.level;
        // 没有待播放的次数时直接返回
        if (atmCount.get() <= 0) {
            CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            return;
        }
        // The task is marked running only when it takes the last unit. At count 1 it is marked and
        // the count drops to 0, so the next task returns early; at count 3 it is not marked and
        // the count drops to 2.
        if (atmCount.get() <= 1) {
            slotAnimation.manager.dispatcher.markRunning(this);
        }

        atmCount.decrementAndGet();
        CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        // resource is cast to GiftSlotInfo, and the same object is reported back to mCallback on
        // end.
        final GiftSlotInfo animationInfo = (GiftSlotInfo) slotAnimation.resource;
        final LMSlotAnimationPlayAdapter playAdapter = (LMSlotAnimationPlayAdapter) slotAnimation.playAdapter;

        final LMSlotAnimationTask$EnqueueSlotAnimationTask$1 callback = new LMSlotAnimationTask$EnqueueSlotAnimationTask$1(
                this, hasExecuteEndRunnable, endRunnable, animationInfo);

        GiftSlotManager slotManager = playAdapter.slotManager;
        // Posting to the main looper runs the actual playback on the UI thread, whatever thread
        // ran this task.
        slotManager.handler.post(new GiftSlotDispatchTask(slotManager, callback, animationInfo));
    }
}
