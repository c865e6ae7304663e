/*
 * Reverses the record-page cross-fade. When a view animation starts, the record layout fades out
 * and is hidden, and then the first bonus layout fades back in.
 */
package com.torrovex.video.chat.bonus;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;

class BonusSettingDialog$21 implements Animation.AnimationListener {
    final /* synthetic */ BonusSettingDialog this$0;

    public BonusSettingDialog$21(BonusSettingDialog bonusSettingDialog) {
        this.this$0 = bonusSettingDialog;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this.this$0.town_popup_bonus_first_layout, View.ALPHA, new float[]{0.0F, 1.0F});
        animator.setDuration(250L);
        animator.addUpdateListener(new BonusSettingDialog$21$1(this));
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(this.this$0.recordAllLayout, View.ALPHA, new float[]{1.0F, 0.0F});
        animator2.setDuration(250L);
        animator2.addListener(new BonusSettingDialog$21$2(this));
        AnimatorSet animatorSet = new AnimatorSet();
        // Order matters: animator2 (record layout 1 to 0, 250 ms) plays before animator (first
        // layout 0 to 1, 250 ms), and the visibility swap in animator2's end listener runs between
        // them.
        animatorSet.playSequentially(animator2, animator);
        animatorSet.start();
    }
}
