/*
 * Runs when the diamond's grow animation, started by CoinUpdateListener, ends, and posts a
 * DisappearRunnable to the diamond view so the diamond's fly set starts from that view's message
 * queue.
 */
package com.torrovex.video.chat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class CoinDiamondEndListener extends AnimatorListenerAdapter {
    final CoinUpdateListener updateListener;

    public CoinDiamondEndListener(CoinUpdateListener coinUpdateListener) {
        this.updateListener = coinUpdateListener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.updateListener.coinDiamond.post(new DisappearRunnable(this));
    }
}
