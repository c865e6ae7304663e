package com.cmcm.game.christmas;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.widget.TextView;

/**
 * A "+1" has arrived: its view leaves the room and its slot is free for the next hit, with this
 * run's listeners taken off the slot's animator.
 */
final class ScoreAnimEndListener extends AnimatorListenerAdapter {
    final ChristmasAnimator animator;
    final int index;
    final TextView view;

    ScoreAnimEndListener(ChristmasAnimator animator, int index, TextView view) {
        this.animator = animator;
        this.index = index;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator anim) {
        animator.container.removeView(view);
        anim.removeAllListeners();
        if (anim instanceof ValueAnimator) {
            ((ValueAnimator) anim).removeAllUpdateListeners();
        }
        animator.scoreItems[index].ready = true;
    }
}
