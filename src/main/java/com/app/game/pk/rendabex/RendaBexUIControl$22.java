/*
 * Scales the nonscreen image from two named values of a multi-property animator, reading one value
 * for X and one for Y.
 */
package com.app.game.pk.rendabex;

import android.animation.ValueAnimator;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class RendaBexUIControl$22 implements ValueAnimator.AnimatorUpdateListener {

    final RendaBexView gameView;

    public RendaBexUIControl$22(RendaBexView gameView) {
        this.gameView = gameView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // getAnimatedValue(String) returns the value of the PropertyValuesHolder with that name.
        // The cast assumes the animator was built with float holders under these names.
        float scaleX = ((Float)animator.getAnimatedValue(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))).floatValue();
        float scaleY = ((Float)animator.getAnimatedValue(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))).floatValue();
        this.gameView.nonscreenImage.setScaleX(scaleX);
        this.gameView.nonscreenImage.setScaleY(scaleY);
    }
}
