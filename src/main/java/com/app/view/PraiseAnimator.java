package com.app.view;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

public final class PraiseAnimator {
    // One heart's path, kept by PraiseAnimation$1 as it runs: the rise from the start point, the
    // drift to a random point, the fade beyond it.
    public int startX = 0;
    public int startY = 0;
    public int offsetX = 0;
    public int riseEndY = 0;
    public int riseStepY = 0;
    public int driftStartX = 0;
    public int driftStartY = 0;
    public int driftEndX = 0;
    public int driftEndY = 0;
    public int driftDeltaX = 0;
    public int driftDeltaY = 0;
    public int fadeDeltaX = 0;
    public int fadeDeltaY = 0;

    public PraiseAnimator() {
    }

    public final ValueAnimator createAnimator(final View target, final int type) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(new float[]{0.0F, 3000.0F});
        valueAnimator.addUpdateListener(new PraiseAnimation$1(this, target, type));
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(2200L);
        valueAnimator.setTarget(target);
        return valueAnimator;
    }

}
