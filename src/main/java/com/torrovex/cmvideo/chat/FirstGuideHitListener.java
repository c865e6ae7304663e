/*
 * Once the hit badge animation ends, this listener waits 1800 ms and sends message 102, which the
 * manager's handler turns into flyGiftToCounter.
 */
package com.torrovex.cmvideo.chat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class FirstGuideHitListener extends AnimatorListenerAdapter {
    final FirstGuideManager manager;

    FirstGuideHitListener(FirstGuideManager manager) {
        this.manager = manager;
    }

    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.manager.handler.sendEmptyMessageDelayed(102, 1800);
    }
}
