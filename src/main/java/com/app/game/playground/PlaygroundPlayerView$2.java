/*
 * Animator listener that sets firstView to INVISIBLE once the animation ends, so it stops drawing
 * but keeps its layout space.
 */
package com.app.game.playground;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class PlaygroundPlayerView$2 extends AnimatorListenerAdapter {
    PlaygroundPlayerView this$0;
    final View firstView;

    public PlaygroundPlayerView$2(PlaygroundPlayerView playerView, View view) {
        super();
        firstView = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        firstView.setVisibility(View.INVISIBLE);
    }
}
