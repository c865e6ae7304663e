/*
 * Frame listener attached to the first layout's fade-in; it reads the animated value but changes
 * nothing.
 */
package com.torrovex.video.chat.bonus;

import android.animation.ValueAnimator;

class BonusSettingDialog$21$1 implements ValueAnimator.AnimatorUpdateListener {
    final /* synthetic */ BonusSettingDialog$21 this$1;

    public BonusSettingDialog$21$1(BonusSettingDialog$21 bonusSettingDialog$21) {
        this.this$1 = bonusSettingDialog$21;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        ((Float)valueAnimator.getAnimatedValue()).floatValue();
    }
}
