package com.app.view;

import android.animation.ValueAnimator;

/**
 * Moves the shown width of a TextFlyLayout's text with its animation: mode 0 (fly) opens it from
 * the right edge to the full measured width, mode 1 (fold) closes it again to nothing.
 */
final class FlyUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  final TextFlyLayout outer;
  final int mode;

  public FlyUpdateListener(TextFlyLayout layout, int mode) {
    this.outer = layout;
    this.mode = mode;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    float progress = (Float) animation.getAnimatedValue();
    if (this.mode != 0) {
      progress = 1.0F - progress;
    }
    this.outer.childWidth = (int) (this.outer.measuredWidth * progress);
    this.outer.requestLayout();
  }
}
