/*
 * Brackets the slide back to the first page. On start it sets page 0, clears animationEnable and
 * refreshes the buttons; on end it sets the flag again and re-lays out the first layout.
 */
package com.torrovex.video.chat.bonus;

import android.animation.Animator;

class BonusSettingDialog$14 implements Animator.AnimatorListener {
    final /* synthetic */ BonusSettingDialog this$0;

    public BonusSettingDialog$14(BonusSettingDialog bonusSettingDialog) {
        this.this$0 = bonusSettingDialog;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.this$0.animationEnable = true;
        this.this$0.town_popup_bonus_first_layout.requestLayout();
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.this$0.currentPage = 0;
        this.this$0.animationEnable = false;
        this.this$0.updateButtons();
    }
}
