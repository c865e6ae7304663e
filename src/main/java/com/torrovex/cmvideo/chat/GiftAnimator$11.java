/*
 * When a slot's animation ends, removes that side's gift layout from the full-gift container (side
 * 1 left, any other value right), then resets the slot.
 */
package com.torrovex.cmvideo.chat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class GiftAnimator$11 extends AnimatorListenerAdapter {
    final GiftAnimator this$0;
    final int val$side;

    GiftAnimator$11(GiftAnimator this$0, int side) {
        this.this$0 = this$0;
        this.val$side = side;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Any exception from the removal is swallowed so resetSlot still runs.
        try {
            this.this$0.fullGiftContainer.removeView(this.val$side == 1 ? this.this$0.leftGiftLayout : this.this$0.rightGiftLayout);
        } catch (Exception e) {
        }
        this.this$0.resetSlot(this.val$side);
    }
}
