/*
 * Listener for the animation it is attached to in GuessSuccessFrameLayout: it shows the icon when
 * the animation starts. At the end it notifies the layout's aniCallback and then hides both the
 * icon and the text. If no callback is set, nothing is notified and nothing is hidden.
 */
package com.cmcm.game.guess.view;

import android.animation.Animator;
import android.view.View;

public final class GuessSuccessFrameLayout$1 implements Animator.AnimatorListener{
    final GuessSuccessFrameLayout layout;

    public GuessSuccessFrameLayout$1(GuessSuccessFrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if(layout.aniCallback != null ) {
            layout.aniCallback.onAnimationEnd();
            layout.icon.setVisibility(View.GONE);
            layout.text.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
        layout.icon.setVisibility(View.VISIBLE);
    }
}
