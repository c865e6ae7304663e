/*
 * Scales one view uniformly from a Float-valued animator, so its aspect ratio stays fixed.
 */
package com.app.game.newluckyturnplate;

import android.animation.ValueAnimator;
import android.view.View;

public final class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public ScaleUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The same value goes to both axes; 1 is the view's normal size.
        float value = ((Float) animator.getAnimatedValue()).floatValue();
        view.setScaleX(value);
        view.setScaleY(value);
    }
}
