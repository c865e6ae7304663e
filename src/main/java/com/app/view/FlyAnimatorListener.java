/*
 * Callback for the fly animation: whether the animation ends or is cancelled, the owning
 * TextFlyLayout starts scrolling its text and clears readyToFly, so later setText calls scroll
 * instead of flying.
 */
package com.app.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class FlyAnimatorListener extends AnimatorListenerAdapter {
  final TextFlyLayout outer;

  public FlyAnimatorListener(TextFlyLayout layout) {
    outer = layout;
  }

  @Override
  public void onAnimationCancel(Animator animator) {
    super.onAnimationCancel(animator);
    this.outer.startTextScroll();
    this.outer.readyToFly = false;
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    super.onAnimationEnd(animator);
    this.outer.startTextScroll();
    this.outer.readyToFly = false;
  }
}
