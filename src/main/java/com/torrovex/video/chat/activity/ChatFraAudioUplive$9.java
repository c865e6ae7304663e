/*
 * Shrinks the countdown view in step with the animation's float value.
 */
package com.torrovex.video.chat.activity;

import android.animation.ValueAnimator;

class ChatFraAudioUplive$9 implements ValueAnimator.AnimatorUpdateListener {
    final ChatFraAudioUplive this$0;

    public ChatFraAudioUplive$9(ChatFraAudioUplive this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = ((Float) animation.getAnimatedValue()).floatValue();
        // Both axes use 1 - 2v/3. At v = 0 the scale is 1, at v = 0.5 it is about 0.667, and at v
        // = 1 it is 1/3. The cast assumes the animator produces Float values.
        this.this$0.countDownView.setScaleX(1.0f - ((2.0f * value) / 3.0f));
        this.this$0.countDownView.setScaleY(1.0f - ((2.0f * value) / 3.0f));
    }
}
