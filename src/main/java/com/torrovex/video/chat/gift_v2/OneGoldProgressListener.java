/*
 * Per-frame listener for the controller's 5-second combo animator. When the animated value reaches
 * 5000, it hides the progress view, sets the controller's comboCount back to 0 and hides its
 * rootView, so the next showOneGoldAnim starts counting from 1.
 */
package com.torrovex.video.chat.gift_v2;

import android.animation.ValueAnimator;
import android.view.View;

import com.app.view.FrescoImageWarpper;

public final class OneGoldProgressListener implements ValueAnimator.AnimatorUpdateListener {
    public final OneGoldController controller;
    public final FrescoImageWarpper progressView;

    public OneGoldProgressListener(OneGoldController oneGoldController, FrescoImageWarpper frescoImageWarpper) {
        this.controller = oneGoldController;
        this.progressView = frescoImageWarpper;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        OneGoldController oneGoldController = this.controller;
        // Once the 5s combo window has run out, hide the progress and reset the combo
        if (((Integer) valueAnimator.getAnimatedValue()).intValue() >= 5000) {
            View view = this.progressView;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            oneGoldController.comboCount = 0;
            // rootView is only touched at the 5000 threshold, which is reached well after
            // showOneGoldAnim has inflated it in the same call.
            oneGoldController.rootView.setVisibility(View.GONE);
        }
    }
}
