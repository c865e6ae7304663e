/*
 * On each frame, slides a view right by the tag-area width and fades it as the value rises. The
 * first bonus layout moves between one width to the left (value 0) and its rest position (value
 * 1).
 */
package com.torrovex.video.chat.bonus;

import android.animation.ValueAnimator;
import android.view.View;

class BonusSettingDialog$13 implements ValueAnimator.AnimatorUpdateListener {
    final /* synthetic */ BonusSettingDialog this$0;
    final /* synthetic */ int val$tagAreaWidth;
    final /* synthetic */ View val$view;

    public BonusSettingDialog$13(BonusSettingDialog bonusSettingDialog, View view, int i) {
        this.this$0 = bonusSettingDialog;
        this.val$view = view;
        this.val$tagAreaWidth = i;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = (Float)valueAnimator.getAnimatedValue();
        this.val$view.setTranslationX(this.val$tagAreaWidth * floatValue);
        this.val$view.setAlpha(1.0F - floatValue);
        // At value 1 the view is fully transparent one width to the right, while the layout is
        // back at translation 0.
        this.this$0.town_popup_bonus_first_layout.setTranslationX(-this.val$tagAreaWidth * (1.0F - floatValue));
    }
}
