/*
 * Listener that shows the layout's text when its animation starts and hides both the icon and the
 * text when it ends. Unlike GuessSuccessFrameLayout$1 it does not call aniCallback, yet the hiding
 * still happens only when aniCallback is non-null.
 */
package com.cmcm.game.guess.view;

import android.animation.Animator;
import android.view.View;

public final class GuessSuccessFrameLayout$2 implements Animator.AnimatorListener{
    final GuessSuccessFrameLayout layout;

    public GuessSuccessFrameLayout$2(GuessSuccessFrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if(layout.aniCallback != null ) {
            layout.icon.setVisibility(View.GONE);
            layout.text.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
        layout.text.setVisibility(View.VISIBLE);
    }
}
