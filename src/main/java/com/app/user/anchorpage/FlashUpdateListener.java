/*
 * Listener for a ValueAnimator, built with a LiveFlashLayout and a width; each update casts the
 * animated value to Float, so the animator must produce float values.
 */
package com.app.user.anchorpage;

import android.animation.ValueAnimator;

class FlashUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final LiveFlashLayout owner;
    final int width;

    public FlashUpdateListener(LiveFlashLayout owner, int width) {
        this.owner = owner;
        this.width = width;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator paramValueAnimator) {
        final float currentValue = ((Float) paramValueAnimator.getAnimatedValue()).floatValue();
        int initialStep = LiveFlashLayout.INITIAL_STEP;
    }
}
