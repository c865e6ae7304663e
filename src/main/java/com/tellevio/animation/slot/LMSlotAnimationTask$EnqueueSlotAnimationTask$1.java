/*
 * Callback handed to GiftSlotDispatchTask for one queued slot animation. The shared AtomicBoolean
 * lets only the first onAnimationEnd run the task's end runnable and report to mCallback; later
 * calls only log a warning. Start is forwarded to mCallback with a new AnimationResult instead of
 * the one received.
 */
package com.tellevio.animation.slot;

import androidx.annotation.NonNull;

import app.secure.CipherHelper;
import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.AnimationInfoCopier;
import com.app.animation.common.AnimationResult;
import com.app.live.StringDecryptor;
import com.tellevio.animation.slot.player.SlotAnimationInfo;

import java.util.concurrent.atomic.AtomicBoolean;

class LMSlotAnimationTask$EnqueueSlotAnimationTask$1
        implements SlotAnimationInfo {
    final LMSlotAnimationTask$EnqueueSlotAnimationTask task;
    final AtomicBoolean hasExecuteEndRunnable;
    final Runnable endRunnable;
    final GiftSlotInfo animationInfo;

    public LMSlotAnimationTask$EnqueueSlotAnimationTask$1(LMSlotAnimationTask$EnqueueSlotAnimationTask task,
            AtomicBoolean hasExecuteEndRunnable, Runnable endRunnable, GiftSlotInfo animationInfo) {
        this.task = task;
        this.hasExecuteEndRunnable = hasExecuteEndRunnable;
        this.endRunnable = endRunnable;
        this.animationInfo = animationInfo;
    }

    @Override
    public void onAnimationEnd(@NonNull AnimationInfo2 slotAnimationInfo, AnimationResult result) {

        if (hasExecuteEndRunnable.compareAndSet(false, true)) {
            endRunnable.run();
            // It reports animationInfo, the task's own GiftSlotInfo, rather than the info passed
            // in. The end runnable runs first, so the dispatcher and the count are restored before
            // listeners hear of the end.
            task.mCallback.onAnimationEnd(animationInfo, result);
        } else {
            AnimationInfoCopier.warn(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
    }

    @Override
    public void onAnimationStart(@NonNull AnimationInfo2 slotAnimationInfo, @NonNull final AnimationResult result) {
        AnimationResult result1 = new AnimationResult();
        task.mCallback.onAnimationStart(slotAnimationInfo, result1);
    }
}
