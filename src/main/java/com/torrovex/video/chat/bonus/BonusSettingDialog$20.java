/*
 * Listener on a view animation. When the animation begins, it runs a separate cross-fade from the
 * first bonus layout to the record layout; when it ends, it opens the current record view through
 * showRecordPage.
 */
package com.torrovex.video.chat.bonus;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;

class BonusSettingDialog$20 implements Animation.AnimationListener {
    final /* synthetic */ BonusSettingDialog this$0;

    public BonusSettingDialog$20(BonusSettingDialog bonusSettingDialog) {
        this.this$0 = bonusSettingDialog;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.this$0.showRecordPage(this.this$0.currentRecordView);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this.this$0.town_popup_bonus_first_layout, View.ALPHA, new float[]{1.0F, 0.0F});
        animator.setDuration(250L);
        animator.addUpdateListener(new BonusSettingDialog$20$1(this));
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(this.this$0.recordAllLayout, View.ALPHA, new float[]{0.0F, 1.0F});
        animator2.setDuration(250L);
        AnimatorSet animatorSet = new AnimatorSet();
        // Sequential play means the first layout fades from 1 to 0 in 250 ms, and only then does
        // the record layout fade in from 0 to 1 in 250 ms, 500 ms in all.
        animatorSet.playSequentially(animator, animator2);
        animatorSet.start();
    }
}
