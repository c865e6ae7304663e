/*
 * As the animation starts, this listener fades the rule layout out over 250 ms and then fades the
 * root layout in over 250 ms. The $4$2 end listener swaps visibility between the two fades, so the
 * root panel is already visible, at alpha 0, when its fade-in begins.
 */
package com.app.live.activity.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;

class UploadCoverDialog$4 implements Animation.AnimationListener {
    final UploadCoverDialog dialog;

    public UploadCoverDialog$4(UploadCoverDialog dialog) {
        this.dialog = dialog;
    }

    public void onAnimationEnd(Animation animation) {

    }

    public void onAnimationRepeat(Animation animation) {

    }

    public void onAnimationStart(Animation animation) {
        // This fade is built first but played second, because playSequentially follows the array
        // order: fade-out, then fade-in.
        ObjectAnimator visibleAnimator = ObjectAnimator.ofFloat(dialog.rootLayout, View.ALPHA, new float[]{0.0f, 1.0f});
        visibleAnimator.setDuration(250);
        visibleAnimator.addUpdateListener(new UploadCoverDialog$4$1(this));
        ObjectAnimator goneAnimator = ObjectAnimator.ofFloat(dialog.ruleLayout, View.ALPHA, new float[]{1.0f, 0.0f});
        goneAnimator.setDuration(250);
        goneAnimator.addListener(new UploadCoverDialog$4$2(this));
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(new Animator[]{goneAnimator, visibleAnimator});
        set.start();
    }
}
