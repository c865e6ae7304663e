/*
 * Starts the diamond fly set that GuideHandler built, once the diamond view's queue runs the
 * runnable posted by CoinDiamondEndListener.
 */
package com.torrovex.video.chat;

class DisappearRunnable implements Runnable {
    final CoinDiamondEndListener endListener;

    public DisappearRunnable(CoinDiamondEndListener coinDiamondEndListener) {
        this.endListener = coinDiamondEndListener;
    }

    @Override
    public void run() {
        this.endListener.updateListener.disappearSet.start();
    }
}
