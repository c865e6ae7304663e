/*
 * Fades the diamond layout by copying the animated float straight into its alpha, so an animator
 * running from 0 to 1 fades it in.
 */
package com.app.game.pk.rendabex;

import android.animation.ValueAnimator;

class RendaBexUIControl$14 implements ValueAnimator.AnimatorUpdateListener {

    final RendaBexView gameView;

    public RendaBexUIControl$14(RendaBexView gameView) {
        this.gameView = gameView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float value = ((Float)animator.getAnimatedValue()).floatValue();
        this.gameView.diamondLayout.setAlpha(value);
    }
}
