/*
 * One-shot layout listener on the progress layout. On its first layout change it unregisters
 * itself, stores the measured width as progressWidth, then lays out the score bars with the two
 * captured scores.
 */
package com.app.game.pk.rendabex;

import android.view.View;

class RendaBexUIControl$4 implements View.OnLayoutChangeListener {

    final RendaBexView gameView;
    final int val$sNum;
    final int val$yNum;

    public RendaBexUIControl$4(RendaBexView gameView, int sNum, int yNum) {
        this.gameView = gameView;
        this.val$sNum = sNum;
        this.val$yNum = yNum;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing the listener first keeps later layout passes from calling this again.
        this.gameView.progressLayout.removeOnLayoutChangeListener(this);
        RendaBexView target = this.gameView;
        target.progressWidth = left + right;
        // layoutScoreBars reads this measured width, which is only known after layout, so the work
        // waits for a layout change.
        target.progressWidth = target.progressLayout.getMeasuredWidth();
        this.gameView.layoutScoreBars(this.val$sNum, this.val$yNum);
    }
}
