/*
 * Forwards the start and end of a slide animation to the backpack view for one fixed direction.
 */
package com.torrovex.video.chat.pet;

import android.animation.Animator;
import android.view.View;

class PetBackpackView$2 extends PetAnimatorListener {
    final PetBackpackView this$0;
    final PetBackpackView.Direction direction;

    public PetBackpackView$2(PetBackpackView view, PetBackpackView.Direction direction) {
        this$0 = view;
        this.direction = direction;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        View container = this$0.container;
        if (container != null) {
            // The callback is posted to the container's message queue, so it runs after
            // onAnimationStart returns; with no container it is skipped.
            container.post(new PetCallbackRunnable(0, this$0, this.direction));
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The end callback runs directly, not posted.
        this$0.performSlideEndCallback(this.direction);
    }
}
