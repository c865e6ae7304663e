/*
 * Makes a card's name text visible partway through its flip. On each frame until a shared
 * one-element flag is set, it reads the stored animator's int value; the first value in 50..60
 * sets the flag and shows the name view for whichever back image this listener was built with.
 */
package com.torrovex.video.chat.presenter.aitools.view;

import android.view.View;

/** Shows the card name once the flip is half done. **/
public final class CardRevealUpdateListener implements android.animation.ValueAnimator.AnimatorUpdateListener {
  public final TarotSolvePuzzlesView solveView;

  /**
   * One-element array so the flag is shared with the code that built it and persists between
   * frames; once true, every later update does nothing.
   */
  public final boolean[] revealed;

  public final android.animation.ValueAnimator animator;

  public final android.view.View card;

  public CardRevealUpdateListener(TarotSolvePuzzlesView solveView, boolean[] revealed, android.animation.ValueAnimator animator, android.view.View card) {
    this.solveView = solveView;
    this.revealed = revealed;
    this.animator = animator;
    this.card = card;
  }

  @Override
  public final void  onAnimationUpdate(android.animation.ValueAnimator valueAnimator) {
    TarotSolvePuzzlesView solveView = this.solveView;
    if (!revealed[0]) {
      // Read from the stored animator rather than the callback argument; the cast needs an int
      // animator such as ofInt(1, 100).
      int animatedValue = (int) this.animator.getAnimatedValue();
      // A window is tested instead of exactly 50 because frames can skip values; if no frame lands
      // in 50..60, the name stays hidden.
      if (animatedValue >= 50 && animatedValue <= 60) {
        revealed[0] = true;
        if (card == solveView.backOne) {
          solveView.cardOneName.setVisibility(View.VISIBLE);
        } else if (card == solveView.backTwo) {
          solveView.cardTwoName.setVisibility(View.VISIBLE);
        } else if (card == solveView.backThree) {
          solveView.cardThreeName.setVisibility(View.VISIBLE);
        }
      }
    }
  }
}
