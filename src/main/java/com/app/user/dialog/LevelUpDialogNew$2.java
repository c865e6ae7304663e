/*
 * Update listener for the head animator: makes headView visible and scales it on both axes to the
 * current float, so it grows from 0 to full size; a null headView is skipped.
 */
package com.app.user.dialog;

import android.animation.ValueAnimator;
import android.view.View;

class LevelUpDialogNew$2 implements ValueAnimator.AnimatorUpdateListener {

    final LevelUpDialogNew this$0;


    public LevelUpDialogNew$2(LevelUpDialogNew levelupdialognew) {
        super();
        this$0 = levelupdialognew;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueanimator) {
        if (this$0.headView != null) {
            this$0.headView.setVisibility(View.VISIBLE);
            this$0.headView.setScaleX(((Float) valueanimator.getAnimatedValue()).floatValue());
            this$0.headView.setScaleY(((Float) valueanimator.getAnimatedValue()).floatValue());
        }
    }
}
