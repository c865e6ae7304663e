package com.cmcm.game.voice.util;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Turns the view about its Y axis from the start angle to the end angle as the animator runs from
 * 0 to 100.
 */
public class RotateUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final View view;
    private final int rotationEnd;
    private final int rotationStart;

    public RotateUpdateListener(View view, int rotationEnd, int rotationStart) {
        this.view = view;
        this.rotationEnd = rotationEnd;
        this.rotationStart = rotationStart;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int progress = (Integer) animation.getAnimatedValue();
        view.setRotationY(rotationStart + (rotationEnd - rotationStart) * progress / 100f);
    }
}
