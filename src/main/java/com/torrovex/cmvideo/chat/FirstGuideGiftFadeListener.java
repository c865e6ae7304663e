/*
 * Listener for the gift bar fade started in flyGiftToCounter; on end it only runs the base
 * behaviour and changes no guide state.
 */
package com.torrovex.cmvideo.chat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class FirstGuideGiftFadeListener extends AnimatorListenerAdapter {
    final FirstGuideManager manager;

    FirstGuideGiftFadeListener(FirstGuideManager manager) {
        this.manager = manager;
    }

    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }
}
