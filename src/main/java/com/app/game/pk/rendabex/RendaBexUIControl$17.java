/*
 * Ends the diamond fly-off by hiding the diamond layout and clearing countdownRunning on the game
 * view, which marks the countdown sequence as finished.
 */
package com.app.game.pk.rendabex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class RendaBexUIControl$17 extends AnimatorListenerAdapter {

    final RendaBexView gameView;

    public RendaBexUIControl$17(RendaBexView gameView) {
        this.gameView = gameView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.gameView.diamondLayout.setVisibility(View.GONE);
        this.gameView.countdownRunning = false;
    }
}
