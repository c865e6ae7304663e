/*
 * Shows the diamond layout when the preceding animation ends, then starts a 1.5 second fly-off
 * that shrinks and moves it and finally hides it.
 */
package com.app.game.pk.rendabex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import com.app.common.util.DisplayUtils;

class RendaBexUIControl$15 extends AnimatorListenerAdapter {

    final RendaBexView gameView;

    public RendaBexUIControl$15(RendaBexView gameView) {
        this.gameView = gameView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.gameView.diamondLayout.setVisibility(View.VISIBLE);
        ValueAnimator flyAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
        // The offset is 180 dp in pixels, negated, so the layout moves up. The horizontal travel
        // is 0.6 of it, so -300 px vertical gives -180 px, which is also leftward.
        float offset = -DisplayUtils.dipToPxRounded(180.0F);
        flyAnimator.addUpdateListener(new RendaBexUIControl$16(this.gameView, offset * 0.6F, offset));
        flyAnimator.addListener(new RendaBexUIControl$17(this.gameView));
        flyAnimator.setDuration(1500L);
        flyAnimator.start();
    }
}
