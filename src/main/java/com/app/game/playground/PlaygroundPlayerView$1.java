/*
 * Animator listener that makes secondView visible but fully transparent when the animation starts,
 * before the superclass callback runs.
 */
package com.app.game.playground;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class PlaygroundPlayerView$1 extends AnimatorListenerAdapter {
    PlaygroundPlayerView this$0;
    final View secondView;

    public PlaygroundPlayerView$1(PlaygroundPlayerView playerView, View view) {
        super();
        secondView = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        int index = PlaygroundPlayerView.DEFAULT_INDEX;
        throw null;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Both calls happen in the same callback, so the view is not drawn at full opacity between
        // them.
        secondView.setVisibility(View.VISIBLE);
        secondView.setAlpha(0.0f);
        super.onAnimationStart(animation);
    }
}
