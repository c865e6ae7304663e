/*
 * When a slot's animation ends, calls two static GiftAnimator helpers with the captured side:
 * first resetSlotView, then finishSlotAnimation, in that order.
 */
package com.torrovex.cmvideo.chat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class GiftAnimator$15 extends AnimatorListenerAdapter {
    final GiftAnimator this$0;
    final int val$side;

    GiftAnimator$15(GiftAnimator this$0, int side) {
        this.this$0 = this$0;
        this.val$side = side;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        GiftAnimator.resetSlotView(this.this$0, this.val$side);
        GiftAnimator.finishSlotAnimation(this.this$0, this.val$side);
    }
}
