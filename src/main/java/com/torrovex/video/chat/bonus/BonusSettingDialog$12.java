/*
 * Animator listener that makes the incoming view visible as soon as its animation starts and
 * records the target page, so the dialog's buttons update before the slide finishes.
 */
package com.torrovex.video.chat.bonus;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class BonusSettingDialog$12 extends AnimatorListenerAdapter {
    final /* synthetic */ BonusSettingDialog this$0;
    final /* synthetic */ View val$in;
    final /* synthetic */ int val$page;

    public BonusSettingDialog$12(BonusSettingDialog bonusSettingDialog, View view, int i) {
        this.this$0 = bonusSettingDialog;
        this.val$in = view;
        this.val$page = i;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        this.val$in.setVisibility(View.VISIBLE);
        // updateButtons runs after currentPage is set, so it sees the new page.
        this.this$0.currentPage = this.val$page;
        this.this$0.updateButtons();
    }
}
