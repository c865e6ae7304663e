/*
 * Listener that shows the incoming view when its animation begins and switches the dialog to page
 * 4, refreshing the buttons for that page; nothing extra happens at the end.
 */
package com.torrovex.video.chat.bonus;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class BonusSettingDialog$16 extends AnimatorListenerAdapter {
    final /* synthetic */ BonusSettingDialog this$0;
    final /* synthetic */ View val$in;

    public BonusSettingDialog$16(BonusSettingDialog bonusSettingDialog, View view) {
        this.this$0 = bonusSettingDialog;
        this.val$in = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        this.val$in.setVisibility(View.VISIBLE);
        // The page is fixed here rather than passed in.
        this.this$0.currentPage = 4;
        this.this$0.updateButtons();
    }
}
