/*
 * Animator listener that sets a parent view's dim alpha to startDim plus the animated value times
 * dimDelta, then redraws the view on each frame.
 */
package com.lorbenix.lmdialogcomponent.window.impl.view;

import android.animation.ValueAnimator;

public final class DimUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final float dimDelta;
    public final float startDim;
    public final LMViewWindowViewParent parentView;

    public DimUpdateListener(LMViewWindowViewParent parentView, float startDim, float dimDelta) {
        this.parentView = parentView;
        this.startDim = startDim;
        this.dimDelta = dimDelta;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Example: startDim 0.2, dimDelta 0.4 and animated value 0.5 give 0.4; the cast needs an
        // animator that produces floats.
        parentView.dimAlpha = (float) animation.getAnimatedValue() * dimDelta + startDim;
        parentView.invalidate();
    }
}
