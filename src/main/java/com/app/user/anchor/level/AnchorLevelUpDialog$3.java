/*
 * Applies each animated int to flashView as its rotation in degrees, and does nothing once
 * flashView is null.
 */
package com.app.user.anchor.level;

import android.animation.ValueAnimator;
import android.view.View;

class AnchorLevelUpDialog$3 implements ValueAnimator.AnimatorUpdateListener {

    final AnchorLevelUpDialog this$0;

    public AnchorLevelUpDialog$3(AnchorLevelUpDialog dialog) {
        this$0 = dialog;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        View flashView = this$0.flashView;
        if(flashView != null) {
            flashView.setRotation(((Integer)animator.getAnimatedValue()).intValue());
        }
    }
}
