/*
 * Per-frame update pairing a view with the full record layout: the view slides right by the
 * tag-area width and fades as the value rises, while the record layout closes in from the left.
 */
package com.torrovex.video.chat.bonus;

import android.animation.ValueAnimator;
import android.view.View;

class BonusSettingDialog$17 implements ValueAnimator.AnimatorUpdateListener {
    final /* synthetic */ BonusSettingDialog this$0;
    final /* synthetic */ int val$tagAreaWidth;
    final /* synthetic */ View val$view;

    public BonusSettingDialog$17(BonusSettingDialog bonusSettingDialog, View view, int i) {
        this.this$0 = bonusSettingDialog;
        this.val$view = view;
        this.val$tagAreaWidth = i;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = (Float)valueAnimator.getAnimatedValue();
        this.val$view.setTranslationX(this.val$tagAreaWidth * floatValue);
        this.val$view.setAlpha(1.0F - floatValue);
        // With width 300 and value 0.5, the view is at 150 and half transparent, and the record
        // layout is at -150.
        this.this$0.recordAllLayout.setTranslationX(-this.val$tagAreaWidth * (1.0F - floatValue));
    }
}
