/*
 * Moves a view to each point that a point-valued animator produces, so the view follows the
 * animated path.
 */
package com.app.user.task;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;

class PointUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final SignInResultLMDialog dialog;
    final View view;

    public PointUpdateListener(SignInResultLMDialog dialog, View view) {
        super();
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce PointF values or this cast throws, and a null view ignores
        // updates.
        PointF point = (PointF) animator.getAnimatedValue();
        if (view != null) {
            view.setX(point.x);
            view.setY(point.y);
        }
    }
}
