/*
 * When the record layout's fade-out ends, brings the first bonus layout back and removes the
 * record layout from the layout.
 */
package com.torrovex.video.chat.bonus;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class BonusSettingDialog$21$2 extends AnimatorListenerAdapter {
    final /* synthetic */ BonusSettingDialog$21 this$1;

    public BonusSettingDialog$21$2(BonusSettingDialog$21 bonusSettingDialog$21) {
        this.this$1 = bonusSettingDialog$21;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Both layouts must be non-null; otherwise neither visibility changes.
        if (this.this$1.this$0.town_popup_bonus_first_layout != null && this.this$1.this$0.recordAllLayout != null) {
            this.this$1.this$0.town_popup_bonus_first_layout.setVisibility(View.VISIBLE);
            this.this$1.this$0.recordAllLayout.setVisibility(View.GONE);
        }

    }
}
