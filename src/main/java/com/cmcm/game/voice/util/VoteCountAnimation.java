/*
 * Creates ValueAnimators whose update listeners move or rotate a view, and returns them without
 * starting them.
 */
package com.cmcm.game.voice.util;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

public class VoteCountAnimation {

    public static ValueAnimator createMoveAnimator(View view, float end_x, float end_y) {
        // Drives values from 0 to 1000 over 800 ms, speeding up toward the end.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 1000);
        valueAnimator.setDuration(800);
        valueAnimator.addUpdateListener(new MoveUpdateListener(view, end_x, end_y));
        valueAnimator.setInterpolator(new AccelerateInterpolator());
        return valueAnimator;
    }

    public static ValueAnimator createRotateAnimator(ImageView view, int rotationY_end) {
        // The cast runs before %, so a rotation of 725.5 gives 725 % 360 = 5, and negative angles
        // stay negative.
        int rotationY_start = (int) view.getRotationY() % 360;

        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 100);
        valueAnimator.setDuration(1200);
        view.setPivotX(view.getWidth() / 2);
        valueAnimator.addUpdateListener(new RotateUpdateListener(view, rotationY_end, rotationY_start));
        return valueAnimator;
    }
}
