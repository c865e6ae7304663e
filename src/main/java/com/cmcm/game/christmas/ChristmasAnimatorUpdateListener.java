/*
 * Per-frame listener that moves the view to the evaluated PointF and fades, spins and shrinks it
 * by the animated fraction f: alpha 1 - f, rotation 360 f degrees, scale 1 - 0.5 f.
 */
package com.cmcm.game.christmas;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.widget.ImageView;

/**
 * Update the view during the animation
 */
public final class ChristmasAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final ChristmasAnimator animator;
    final ImageView view;

    public ChristmasAnimatorUpdateListener(ChristmasAnimator christmasAnimator, ImageView imageview) {
        super();
        this.animator = christmasAnimator;
        this.view = imageview;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueanimator) {
        PointF pointf = (PointF) valueanimator.getAnimatedValue();
        this.view.setX(pointf.x);
        this.view.setY(pointf.y);
        this.view.setAlpha(1.0F - valueanimator.getAnimatedFraction());
        this.view.setRotation(360F * valueanimator.getAnimatedFraction());
        // At f = 0.5 the view is half transparent, turned 180 degrees and at 0.75 scale; at the
        // end it is invisible, one full turn round and half size.
        float f = 1.0F - 0.5F * valueanimator.getAnimatedFraction();
        this.view.setScaleX(f);
        this.view.setScaleY(f);
    }
}
