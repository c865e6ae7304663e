/*
 * Runnable that stops the owning player. The player holds it as stopRunnable for its handler.
 */
package com.tellevio.animation.unity;

class UnityGiftPlayer$1 implements Runnable {
    final UnityGiftPlayer player;

    public UnityGiftPlayer$1(UnityGiftPlayer unityGiftPlayer) {
        this.player = unityGiftPlayer;
    }

    @Override
    public void run() {
        this.player.stop();
    }
}
