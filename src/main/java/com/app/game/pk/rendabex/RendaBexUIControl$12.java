/*
 * Animates the win-count text, with its scale following the animated value and its alpha set to 2
 * - v/2.
 */
package com.app.game.pk.rendabex;

import android.animation.ValueAnimator;

class RendaBexUIControl$12 implements ValueAnimator.AnimatorUpdateListener {

    final RendaBexView gameView;

    public RendaBexUIControl$12(RendaBexView gameView) {
        this.gameView = gameView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float value = ((Float)animator.getAnimatedValue()).floatValue();
        this.gameView.winCountText.setScaleX(value);
        this.gameView.winCountText.setScaleY(value);
        // The result listener runs this from 3 to 1, so alpha goes from 0.5 at v = 3 up to 1.5 at
        // v = 1.
        this.gameView.winCountText.setAlpha(2.0F - value * 0.5F);
    }
}
