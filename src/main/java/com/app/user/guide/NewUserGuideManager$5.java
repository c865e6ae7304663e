/*
 * Listener on showTipAnimator whose end starts hideTipAnimator, so the tip grows back only after
 * shrinking out; Android also calls onAnimationEnd after a cancel, so a canceled set still starts
 * it.
 */
package com.app.user.guide;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class NewUserGuideManager$5 extends AnimatorListenerAdapter {
    final NewUserGuideManager manager;

    @Override
    public void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (manager.hideTipAnimator != null) {
            manager.hideTipAnimator.start();
        }
    }

    public NewUserGuideManager$5(NewUserGuideManager manager) {
        this.manager = manager;
    }
}
