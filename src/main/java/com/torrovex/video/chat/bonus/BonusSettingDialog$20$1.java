/*
 * Frame listener on the first layout's fade-out that swaps which layout takes up space once the
 * alpha reaches exactly 0.
 */
package com.torrovex.video.chat.bonus;

import android.animation.ValueAnimator;
import android.view.View;

class BonusSettingDialog$20$1 implements ValueAnimator.AnimatorUpdateListener {
    final /* synthetic */ BonusSettingDialog$20 this$1;

    public BonusSettingDialog$20$1(BonusSettingDialog$20 bonusSettingDialog$20) {
        this.this$1 = bonusSettingDialog$20;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The swap waits for the final 0.0 value so the first layout stays laid out while it is
        // still visible, and it needs both layouts non-null.
        if (((Float)valueAnimator.getAnimatedValue()).floatValue() == 0.0F && this.this$1.this$0.town_popup_bonus_first_layout != null && this.this$1.this$0.recordAllLayout != null) {
            this.this$1.this$0.town_popup_bonus_first_layout.setVisibility(View.GONE);
            this.this$1.this$0.recordAllLayout.setVisibility(View.VISIBLE);
        }

    }
}
