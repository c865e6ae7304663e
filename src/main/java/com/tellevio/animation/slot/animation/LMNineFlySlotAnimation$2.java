/*
 * End listener for the icon reveal set. Once the icon is in place, it starts the first hit via
 * playHit, then the level panel loop via startPanelAnimation, using the holder and gift info
 * captured when the reveal began, and finally clears revealAnimator.
 */
package com.tellevio.animation.slot.animation;

import android.animation.AnimatorListenerAdapter;

class LMNineFlySlotAnimation$2 extends AnimatorListenerAdapter {
    final LMNineFlySlotAnimation this$0;
    final com.tellevio.animation.slot.SlotAnimationHolder val$slotInfo;
    final com.tellevio.animation.slot.GiftSlotInfo val$animationInfo;

    public LMNineFlySlotAnimation$2(com.tellevio.animation.slot.animation.LMNineFlySlotAnimation this$0, com.tellevio.animation.slot.SlotAnimationHolder slotInfo, com.tellevio.animation.slot.GiftSlotInfo animationInfo) {
        super();
        this.this$0 = this$0;
        this.val$slotInfo = slotInfo;
        this.val$animationInfo = animationInfo;
    }

    @Override
    public void onAnimationEnd(android.animation.Animator animation) {
        super.onAnimationEnd(animation);
        this.this$0.playHit();
        this.this$0.startPanelAnimation(this.val$slotInfo, this.val$animationInfo);
        this.this$0.revealAnimator = null;
    }
}
