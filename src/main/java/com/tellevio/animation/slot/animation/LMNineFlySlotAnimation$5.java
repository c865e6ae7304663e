/*
 * End listener for the counter pop set in playHit; it only clears hitAnimator, so the field refers
 * to a hit that is still running.
 */
package com.tellevio.animation.slot.animation;

import android.animation.AnimatorListenerAdapter;

class LMNineFlySlotAnimation$5 extends AnimatorListenerAdapter {
    final LMNineFlySlotAnimation this$0;

    public LMNineFlySlotAnimation$5(com.tellevio.animation.slot.animation.LMNineFlySlotAnimation this$0) {
        super();
        this.this$0 = this$0;
    }

    @Override
    public void onAnimationEnd(android.animation.Animator animation) {
        super.onAnimationEnd(animation);
        this.this$0.hitAnimator = null;
    }
}
