/*
 * Update listener that moves the guide icon to each point the curve animation produces, setting
 * its absolute x and y on every frame.
 */
package com.app.user.task;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;

//内部类
class CheckInResultDialog$4 implements ValueAnimator.AnimatorUpdateListener {
    final CheckInResultDialog this$0;
    final View val$view;

    public CheckInResultDialog$4(CheckInResultDialog checkInResultDialog, View view) {
        this.this$0 = checkInResultDialog;
        this.val$view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The cast holds because the path animator is built from PointF start and end values.
        PointF animatedValue = (PointF)animator.getAnimatedValue();
        if(this.val$view != null) {
            this.val$view.setX(animatedValue.x);
            this.val$view.setY(animatedValue.y);
        }
    }
}
