/*
 * Animation listener that keeps a view on screen while its animation plays and sets it to GONE
 * once the animation ends, skipping a null view.
 */
package com.torrovex.video.chat.bonus;

import android.view.View;
import android.view.animation.Animation;

class BonusSettingDialog$26 implements Animation.AnimationListener {
    final /* synthetic */ BonusSettingDialog this$0;
    final /* synthetic */ View val$animView;

    public BonusSettingDialog$26(BonusSettingDialog bonusSettingDialog, View view) {
        this.this$0 = bonusSettingDialog;
        this.val$animView = view;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (this.val$animView != null) {
            // GONE also frees the view's space in the layout.
            this.val$animView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
