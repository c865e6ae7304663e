/*
 * Wraps the animation to the record page. Starting it sets page 1, clears animationEnable and
 * refreshes the buttons; ending it sets the flag back and asks the record layout to lay out again.
 */
package com.torrovex.video.chat.bonus;

import android.animation.Animator;

class BonusSettingDialog$18 implements Animator.AnimatorListener {
    final /* synthetic */ BonusSettingDialog this$0;

    public BonusSettingDialog$18(BonusSettingDialog bonusSettingDialog) {
        this.this$0 = bonusSettingDialog;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.this$0.animationEnable = true;
        this.this$0.recordAllLayout.requestLayout();
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.this$0.currentPage = 1;
        this.this$0.animationEnable = false;
        this.this$0.updateButtons();
    }
}
