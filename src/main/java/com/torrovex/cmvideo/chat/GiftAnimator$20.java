/*
 * When the dismiss animation ends, hides the overlay and then reports the finished dismissal to
 * GiftAnimator.onDismissFinished.
 */
package com.torrovex.cmvideo.chat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class GiftAnimator$20 extends AnimatorListenerAdapter {
    final GiftAnimator this$0;

    GiftAnimator$20(GiftAnimator this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // 8 is View.GONE, so the overlay also stops taking layout space.
        this.this$0.overlayView.setVisibility(8);
        GiftAnimator.onDismissFinished(this.this$0);
    }
}
