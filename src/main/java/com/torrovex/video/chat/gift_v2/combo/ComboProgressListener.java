/*
 * Animator update listener that drives the controller's round progress bar and ends the combo once
 * the animated value reaches 3000.
 */
package com.torrovex.video.chat.gift_v2.combo;

import android.animation.ValueAnimator;

import com.app.view.LMRoundProgressBar;

public final class ComboProgressListener implements ValueAnimator.AnimatorUpdateListener {
  public final ComboController manager;
  public final int mode;

  public ComboProgressListener(ComboController comboController, int mode) {
    this.mode = mode;
    this.manager = comboController;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    switch (mode) {
      case 0:
        ComboController comboController = manager;
        // The animated value must be an Integer, as an int animator gives; a float animator would
        // fail this cast.
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        LMRoundProgressBar progressBar = comboController.progressBar;
        if (progressBar != null) {
          progressBar.setProgress(intValue);
        }
        // Progress is set before this check, so the bar shows the final value. For example, 2999
        // only updates the bar, while 3000 updates it and then calls resetCombo, even when the bar
        // is null.
        if (intValue >= 3000) {
          comboController.resetCombo();
          return;
        }
        return;
      // Any mode other than 0 runs the same steps as case 0.
      default:
        ComboController comboController2 = this.manager;
        int intValue2 = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        LMRoundProgressBar progressBar2 = comboController2.progressBar;
        if (progressBar2 != null) {
          progressBar2.setProgress(intValue2);
        }
        if (intValue2 >= 3000) {
          comboController2.resetCombo();
          return;
        }
        return;
    }
  }
}
