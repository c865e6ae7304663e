/*
 * Animation listener that only reacts when the animation ends; the start and repeat callbacks are
 * empty.
 */
package com.app.user.view;

import android.view.animation.Animation;

class SeyHiBannersAnamition$3 implements Animation.AnimationListener {
    SeyHiBannersAnamition this$0;

    public SeyHiBannersAnamition$3(SeyHiBannersAnamition outer) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        String tag = SeyHiBannersAnamition.TAG;
        throw null;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
