package com.app.view;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

public final class PraiseAnimator {
    public int startX = 0;
    public int startY = 0;
    public int endX = 0;
    public int endY = 0;
    public int controlX = 0;
    public int controlY = 0;
    public int deltaX = 0;
    public int deltaY = 0;
    public int maxHeight = 0;
    public int offsetX = 0;
    public int alpha = 0;
    public int scale = 0;

    public int offsetY = 0;

    public PraiseAnimator() {
    }

    public final ValueAnimator createAnimator(final BaseImageView target, final int type) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(new float[]{0.0F, 3000.0F});
        valueAnimator.addUpdateListener(new PraiseAnimation$1(this, target, type));
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(2200L);
        valueAnimator.setTarget(target);
        return valueAnimator;
    }

}
