/*
 * Animator end callback that removes the animated view from the tree container and posts message 0
 * to the animator's handler, with the slot index in arg1.
 */
package com.cmcm.game.christmas;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Message;
import android.widget.ImageView;

/**
 * Remove the view and notify the handler when the animation ends
 */
public final class ChristmasAnimatorEndListener extends AnimatorListenerAdapter {

    final ChristmasAnimator animator;
    final ImageView view;
    final int index;

    public ChristmasAnimatorEndListener(ChristmasAnimator christmasAnimator, ImageView imageview, int i) {
        this.animator = christmasAnimator;
        this.view = imageview;
        this.index = i;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.animator.container.removeView(this.view);
        Message message = new Message();
        message.what = 0;
        message.arg1 = this.index;
        this.animator.handler.sendMessage(message);
        // Here animator is the finished Animator parameter, not the field; dropping its listeners
        // stops the reused slot animator from running this callback again on its next run.
        animator.removeAllListeners();
    }
}
