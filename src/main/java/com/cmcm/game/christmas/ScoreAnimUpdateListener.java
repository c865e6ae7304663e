package com.cmcm.game.christmas;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.widget.TextView;

/**
 * Moves a "+1" along its slot's curve from the tree to the progress bar, fading it out as it goes.
 */
final class ScoreAnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ChristmasAnimator animator;
    final TextView view;

    ScoreAnimUpdateListener(ChristmasAnimator animator, TextView view) {
        this.animator = animator;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        PointF point = (PointF) valueAnimator.getAnimatedValue();
        view.setX(point.x);
        view.setY(point.y);
        view.setAlpha(1.0F - valueAnimator.getAnimatedFraction());
    }
}
