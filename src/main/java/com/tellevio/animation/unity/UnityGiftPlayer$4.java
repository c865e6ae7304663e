/*
 * Another non-consuming touch listener for the player. Its onTouch returns false, so the event
 * stays available to the view and the listeners behind it.
 */
package com.tellevio.animation.unity;

import android.view.MotionEvent;
import android.view.View;

class UnityGiftPlayer$4 implements View.OnTouchListener {
    final UnityGiftPlayer player;

    public UnityGiftPlayer$4(UnityGiftPlayer unityGiftPlayer) {
        this.player = unityGiftPlayer;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }
}
