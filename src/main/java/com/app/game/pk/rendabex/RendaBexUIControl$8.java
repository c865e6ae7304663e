/*
 * Scales yResultImage and selfResultImage together by the same animated value.
 */
package com.app.game.pk.rendabex;

import android.animation.ValueAnimator;

class RendaBexUIControl$8 implements ValueAnimator.AnimatorUpdateListener {

    final RendaBexView gameView;

    public RendaBexUIControl$8(RendaBexView gameView) {
        this.gameView = gameView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float value = ((Float)animator.getAnimatedValue()).floatValue();
        // The value is used directly as the scale, so an animator running from 0 to 1 grows both
        // images in from nothing.
        this.gameView.yResultImage.setScaleX(value);
        this.gameView.yResultImage.setScaleY(value);
        this.gameView.selfResultImage.setScaleX(value);
        this.gameView.selfResultImage.setScaleY(value);
    }
}
