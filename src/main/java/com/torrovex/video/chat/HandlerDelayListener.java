/*
 * Fourth step of the row reveal. When the hit text animation ends, it schedules message 102 on the
 * guide handler 1.8 s later, which starts the coin and diamond fly.
 */
package com.torrovex.video.chat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class HandlerDelayListener extends AnimatorListenerAdapter {
    final FirstGuideGiftView guideView;

    public HandlerDelayListener(FirstGuideGiftView firstGuideGiftView) {
        this.guideView = firstGuideGiftView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.guideView.handler.sendEmptyMessageDelayed(102, 1800);
    }
}
