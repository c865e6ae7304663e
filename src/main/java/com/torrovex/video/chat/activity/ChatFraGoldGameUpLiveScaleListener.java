/*
 * Shrinks the countdown image in step with an animator, scaling both axes by the same derived
 * factor.
 */
package com.torrovex.video.chat.activity;

import android.animation.ValueAnimator;

class ChatFraGoldGameUpLiveScaleListener implements ValueAnimator.AnimatorUpdateListener {
    final ChatFraGoldGameUpLive fragment;

    public ChatFraGoldGameUpLiveScaleListener(ChatFraGoldGameUpLive chatFraGoldGameUpLive) {
        this.fragment = chatFraGoldGameUpLive;
    }

    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        // Scale is 1 - 2v/3, so an animated value of 0 keeps full size, 0.75 gives 0.5, and 1
        // gives one third.
        this.fragment.countDownImageView.setScaleX(1.0f - ((floatValue * 2.0f) / 3.0f));
        this.fragment.countDownImageView.setScaleY(1.0f - ((floatValue * 2.0f) / 3.0f));
    }
}
