/*
 * Update listener for the flash animator: turns flashImage to the animator's current integer value
 * in degrees, skipping a null view.
 */
package com.app.user.dialog;

import android.animation.ValueAnimator;

class LevelUpDialogNew$1 implements ValueAnimator.AnimatorUpdateListener {

    final LevelUpDialogNew this$0;


    public LevelUpDialogNew$1(LevelUpDialogNew levelupdialognew) {
        super();
        this$0 = levelupdialognew;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueanimator) {
        if (this$0.flashImage != null)
            this$0.flashImage.setRotation(((Integer) valueanimator.getAnimatedValue()).intValue());
    }
}
