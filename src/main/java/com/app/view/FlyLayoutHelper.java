package com.app.view;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * Folds a TextFlyLayout's text away once it has been shown and scrolled through; when the fold
 * ends, FoldAnimatorListener readies the layout to fly the next text in and tells its fold listener.
 */
final class FlyLayoutHelper implements Runnable {
  final TextFlyLayout outer;

  public FlyLayoutHelper(TextFlyLayout layout) {
    this.outer = layout;
  }

  @Override
  public void run() {
    if (this.outer.foldAnimator != null && this.outer.foldAnimator.isRunning()) {
      return;
    }
    this.outer.foldAnimator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
    this.outer.foldAnimator.setDuration(500L);
    this.outer.foldAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
    this.outer.foldAnimator.addUpdateListener(new FlyUpdateListener(this.outer, 1));
    this.outer.foldAnimator.addListener(new FoldAnimatorListener(this.outer));
    this.outer.foldAnimator.start();
  }
}
