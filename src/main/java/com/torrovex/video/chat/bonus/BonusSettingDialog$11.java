/*
 * On each animation frame, moves a view and the first bonus layout sideways together, fading the
 * view as the animated value grows.
 */
package com.torrovex.video.chat.bonus;

import android.animation.ValueAnimator;
import android.view.View;

class BonusSettingDialog$11 implements ValueAnimator.AnimatorUpdateListener {
    final /* synthetic */ BonusSettingDialog this$0;
    final /* synthetic */ View val$in;
    final /* synthetic */ int val$width;

    public BonusSettingDialog$11(BonusSettingDialog bonusSettingDialog, View view, int i) {
        this.this$0 = bonusSettingDialog;
        this.val$in = view;
        this.val$width = i;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = (Float)valueAnimator.getAnimatedValue();
        // With width 400 and value 0.25, the view sits at 100 with alpha 0.75 and the layout at
        // -300, so the two always stay exactly one width apart.
        this.val$in.setTranslationX(this.val$width * floatValue);
        this.val$in.setAlpha(1.0F - floatValue);
        this.this$0.town_popup_bonus_first_layout.setTranslationX(-this.val$width * (1.0F - floatValue));
    }
}
