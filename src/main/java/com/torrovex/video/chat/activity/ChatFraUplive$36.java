/*
 * Animation update listener that shrinks the countdown view evenly on both axes as the animated
 * value rises.
 */
package com.torrovex.video.chat.activity;

import android.animation.ValueAnimator;
import android.view.View;

class ChatFraUplive$36 implements ValueAnimator.AnimatorUpdateListener {
    final ChatFraUplive uplive;

    public ChatFraUplive$36(ChatFraUplive uplive) {
        this.uplive = uplive;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float value = (Float) animator.getAnimatedValue();
        View view = this.uplive.countDownView;
        float base = 1.0F;
        float doubled = value * 2.0F;
        // scale = 1 - 2v/3. So v = 0 gives 1.0, v = 0.75 gives 0.5, and v = 1 gives about 0.33.
        float scale = base - doubled / 3.0F;
        view.setScaleX(scale);
        this.uplive.countDownView.setScaleY(scale);
    }
}
