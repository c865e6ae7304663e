/*
 * Callback for the fold animation that sets the layout's readyToFly back to true so the next
 * setText flies again; only a normal end, not a cancel, also calls the layout's
 * FoldTextViewListener, if one is set.
 */
package com.app.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class FoldAnimatorListener extends AnimatorListenerAdapter {
  final TextFlyLayout outer;

  public FoldAnimatorListener(TextFlyLayout layout) {
    outer = layout;
  }

  @Override
  public void onAnimationCancel(Animator animator) {
    super.onAnimationCancel(animator);
    this.outer.readyToFly = true;
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    super.onAnimationEnd(animator);
    this.outer.readyToFly = true;
    if (this.outer.foldListener != null) {
      this.outer.foldListener.fold();
    }

  }
}
