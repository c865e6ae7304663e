package com.cmcm.game.voice.util;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Floats a vote count text up at the given horizontal offset: as the animator runs from 0 to 1000
 * the view rises from endY (the container's height) to the top and fades in from transparent.
 */
public class MoveUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final View view;
    private final float endX;
    private final float endY;

    public MoveUpdateListener(View view, float endX, float endY) {
        this.view = view;
        this.endX = endX;
        this.endY = endY;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = (Integer) animation.getAnimatedValue() / 1000f;
        view.setTranslationX(endX);
        view.setTranslationY(endY * (1f - fraction));
        view.setAlpha(fraction);
    }
}
