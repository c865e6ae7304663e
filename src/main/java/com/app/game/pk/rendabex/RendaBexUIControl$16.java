/*
 * Moves the diamond layout toward a target while shrinking it. At animated value v it scales to 1
 * - v and translates by v times each captured offset.
 */
package com.app.game.pk.rendabex;

import android.animation.ValueAnimator;

class RendaBexUIControl$16 implements ValueAnimator.AnimatorUpdateListener {

    final RendaBexView gameView;
    final float val$tansx;
    final float val$tansy;

    public RendaBexUIControl$16(RendaBexView gameView, float tansx, float tansy) {
        this.gameView = gameView;
        this.val$tansx = tansx;
        this.val$tansy = tansy;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float value = ((Float)animator.getAnimatedValue()).floatValue();
        // At v = 1 the scale reaches zero, so the layout vanishes at its end position, and at v =
        // 0.5 it is half size and halfway along.
        this.gameView.diamondLayout.setScaleX(1.0F - value);
        this.gameView.diamondLayout.setScaleY(1.0F - value);
        this.gameView.diamondLayout.setTranslationX(this.val$tansx * value);
        this.gameView.diamondLayout.setTranslationY(this.val$tansy * value);
    }
}
