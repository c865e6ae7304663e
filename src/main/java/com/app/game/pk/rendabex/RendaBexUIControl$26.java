/*
 * When an animation ends, posts a task to the game view's main handler that later hides the
 * captured view and clears the top, mid and bottom bitmaps.
 */
package com.app.game.pk.rendabex;

import android.view.View;
import android.view.animation.Animation;

class RendaBexUIControl$26 implements Animation.AnimationListener {

    final RendaBexView gameView;
    final View val$view;

    public RendaBexUIControl$26(RendaBexView gameView, View view) {
        this.gameView = gameView;
        this.val$view = view;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Hide the view and drop the loaded bitmaps after a delay
        this.gameView.mainHandler.postDelayed(() -> {
            // This runs 3000 ms after the animation ends. Afterwards showGiftGuard finds no
            // bitmaps until new loads complete and store them again.
            this.val$view.setVisibility(View.GONE);
            this.gameView.topBitmap = null;
            this.gameView.midBitmap = null;
            this.gameView.bottomBitmap = null;
        }, 3000L);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
