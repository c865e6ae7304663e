/*
 * End listener for the icon grow-and-shrink set started by playHit. It advances previousCount by
 * one; once that passes currentCount, it hands the slot to finishAnimation, otherwise it plays the
 * next hit. Example: previousCount 2 and currentCount 3 gives 3, so another hit plays.
 */
package com.tellevio.animation.slot.animation;

import android.animation.AnimatorListenerAdapter;

import com.tellevio.animation.slot.GiftSlotInfo;
import com.tellevio.animation.slot.SlotAnimationHolder;

class LMNineFlySlotAnimation$4 extends AnimatorListenerAdapter {
    final LMNineFlySlotAnimation this$0;

    public LMNineFlySlotAnimation$4(com.tellevio.animation.slot.animation.LMNineFlySlotAnimation this$0) {
        super();
        this.this$0 = this$0;
    }

    @Override
    public void onAnimationEnd(android.animation.Animator animation) {
        SlotAnimationHolder holder = this.this$0.slotState;
        GiftSlotInfo animationInfo = this.this$0.giftInfo;
        int count = animationInfo.previousCount + 1;
        animationInfo.previousCount = count;
        if (count > animationInfo.currentCount) {
            this.this$0.finishAnimation(holder);
        } else {
            this.this$0.playHit();
        }
    }
}
