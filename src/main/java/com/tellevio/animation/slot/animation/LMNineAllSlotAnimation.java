/*
 * Animates a gift sent to every receiver by handing work to a shared SlotFlyAnimator instead of
 * its own views, so createView and bindView do nothing. playSlideIn wraps the slot in a bean and
 * queues it on the fly animator, starting playback only if nothing is running. When that bean's
 * animation ends, playHit asks the fly animator for one hit at a time until previousCount passes
 * currentCount, then marks the slot SHOW_ING and schedules the delayed message. flyAnimator must
 * be assigned before any play method runs, since each one dereferences it.
 */
package com.tellevio.animation.slot.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.secure.CipherHelper;
import com.app.live.StringDecryptor;
import com.app.util.MainThreads;
import com.tellevio.animation.slot.IGiftSlotExecute$SendToAllUserGiftBean;
import com.tellevio.animation.slot.LMSlotAnimationStatus;
import com.tellevio.animation.slot.SlotAnimationHolder;
import com.tellevio.animation.slot.SlotFlyAnimator;
import com.tellevio.animation.slot.player.BaseSlotAnimationPlayer;
import com.tellevio.animation.video.common.GiftInfo;

import java.util.ArrayList;

public class LMNineAllSlotAnimation extends BaseSlotAnimation {


    public SlotFlyAnimator flyAnimator;

    public LMNineAllSlotAnimation(SlotAnimationHolder slotState, int layoutRes, BaseSlotAnimationPlayer player) {
        super(slotState, layoutRes, player);
    }

    @Override
    public final void createView(int layoutRes) {

    }

    @Override
    public final void bindView() {

    }

    @Override
    public final void playSlideIn() {
        // 飞到
        slotState.status = LMSlotAnimationStatus.SLID_IN;

        GiftInfo videoGiftInfo = giftInfo.getData();

        // With no gift data, no receivers or no fly container, nothing is queued and the slot
        // keeps the SLID_IN status set above.
        if (videoGiftInfo == null || videoGiftInfo.getReceiverIds().size() <= 0 || flyAnimator.container == null) {
            return;
        }

        slotState.status = LMSlotAnimationStatus.SLID_IN;

        // A cancelled fly resets the slot, and a completed fly moves straight into the hit phase.
        IGiftSlotExecute$SendToAllUserGiftBean bean = new IGiftSlotExecute$SendToAllUserGiftBean(slotState, new AnimatorListenerAdapter(){
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                resetSlot(slotState);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                playHit();
            }
        });
        // The pending list and running flag are used only from the main thread, and any other
        // thread gets an exception.
        if (!MainThreads.isMainThread()) {
            throw new RuntimeException(CipherHelper.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
        }
        if (flyAnimator.container != null) {
            ArrayList pendingBeans = flyAnimator.pending;
            // Once 200 beans are pending, further beans are not added and get no callbacks from
            // the fly animator.
            if (pendingBeans.size() < 200) {
                pendingBeans.add(bean);
            }
            // compareAndSet lets only the caller that flips running from false to true start
            // playNext; later beans wait in the queue.
            if (flyAnimator.running.compareAndSet(false, true)) {
                flyAnimator.playNext();
            }
        } else {
            // Without a container, the cancel path runs at once, so the slot is reset rather than
            // left waiting.
            bean.listener.onAnimationCancel(null);
        }
    }


    @Override
    public final void playHit() {
        slotState.status = LMSlotAnimationStatus.DO_HIT;

        GiftInfo videoGiftInfo = giftInfo.getData();

        if (videoGiftInfo == null || videoGiftInfo.getReceiverIds().size() <= 0 || flyAnimator.container == null) {
            return;
        }

        IGiftSlotExecute$SendToAllUserGiftBean bean = new IGiftSlotExecute$SendToAllUserGiftBean(slotState, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Each finished hit raises previousCount first; with previousCount 1 and
                // currentCount 3, the ends raise it to 2 and 3 (replay) and then 4, which exceeds
                // 3 and stops the loop.
                int num = ++giftInfo.previousCount;
                if (num > giftInfo.currentCount) {
                    slotState.status = LMSlotAnimationStatus.SHOW_ING;
                    scheduleDelayedMessage();
                } else {
                    playHit();
                }
            }
        });
        flyAnimator.playHit(bean);
    }

    @Override
    public final void playDisappear() {
        // Advancing the fly animator's queue before the reset lets the next queued gift start.
        flyAnimator.playNext();
        resetSlot(slotState);
    }
}
