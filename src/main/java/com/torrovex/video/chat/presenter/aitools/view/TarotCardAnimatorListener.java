/*
 * Copies each animated Float into one property of the view, picked by the mode fixed at
 * construction; TarotSolvePuzzlesView uses mode 0 for a card's shrink-and-regrow.
 */
package com.torrovex.video.chat.presenter.aitools.view;

/** Mode 0 scales the target, other modes move it horizontally. **/
public final class TarotCardAnimatorListener implements android.animation.ValueAnimator.AnimatorUpdateListener {
  public final android.view.View target;

  public final int mode;

  public TarotCardAnimatorListener(android.view.View target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final void  onAnimationUpdate(android.animation.ValueAnimator valueAnimator) {
    android.view.View target = this.target;
    // Case 1 and the default do the same thing, so any mode other than 0 translates.
    switch (mode) {
    case 0:
      // The cast needs a float animator such as ofFloat; an int animator here would throw
      // ClassCastException.
      float value = (Float) valueAnimator.getAnimatedValue();
      target.setScaleX(value);
      target.setScaleY(value);
      break;
    case 1:
      float value1 = (Float) valueAnimator.getAnimatedValue();
      if (target != null) {
          target.setTranslationX(value1);
      }
      break;
    default:
      float value2 = (Float) valueAnimator.getAnimatedValue();
      if (target != null) {
          target.setTranslationX(value2);
      }
      break;
    }
  }
}
