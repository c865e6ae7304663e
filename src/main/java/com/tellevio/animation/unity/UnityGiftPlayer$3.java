/*
 * Touch listener for the player that never consumes events. Returning false lets each touch pass
 * on to other handlers.
 */
package com.tellevio.animation.unity;

import android.view.MotionEvent;
import android.view.View;

class UnityGiftPlayer$3 implements View.OnTouchListener {
    final UnityGiftPlayer player;

    public UnityGiftPlayer$3(UnityGiftPlayer unityGiftPlayer) {
        this.player = unityGiftPlayer;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }
}
