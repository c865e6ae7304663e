/*
 * Ties the visibility of the host animation root to an animator: it is visible on start, and gone
 * on end and on cancel.
 */
package com.app.game.pk.rendabex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class RendaBexUIControl$30 extends AnimatorListenerAdapter {

    final RendaBexView gameView;

    public RendaBexUIControl$30(RendaBexView gameView) {
        this.gameView = gameView;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        this.gameView.hostAnimRoot.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.gameView.hostAnimRoot.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Hiding on cancel as well keeps a cancelled run from leaving the root on screen. The
        // super calls are the adapter's empty defaults.
        super.onAnimationCancel(animator);
        this.gameView.hostAnimRoot.setVisibility(View.GONE);
    }
}
