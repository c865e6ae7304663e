/*
 * Shrinks the countdown image while the animated float rises.
 */
package com.app.game.pk.rendabex;

import android.animation.ValueAnimator;

class RendaBexUIControl$11 implements ValueAnimator.AnimatorUpdateListener {

    final RendaBexView gameView;

    public RendaBexUIControl$11(RendaBexView gameView) {
        this.gameView = gameView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float value = ((Float)animator.getAnimatedValue()).floatValue();
        // Scale is 1 - 2v/3, so v from 0 to 1 takes it from 1.0 down to one third, and v = 0.5
        // gives about 0.667.
        this.gameView.countDownImage.setScaleX(1.0F - value * 2.0F / 3.0F);
        this.gameView.countDownImage.setScaleY(1.0F - value * 2.0F / 3.0F);
    }
}
