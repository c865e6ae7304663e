/*
 * Update listener for the slide-in in showSenderInfo: each frame's animated float becomes the
 * account layout's translationX in pixels, and a null view is skipped.
 */
package com.torrovex.video.chat.animation.header;

import android.animation.ValueAnimator;
import android.view.View;

class LMAnimationBannerManager$4 implements ValueAnimator.AnimatorUpdateListener {
    final /* synthetic */ View val$view;

    public LMAnimationBannerManager$4(LMAnimationBannerManager lMAnimationBannerManager, View view) {
        this.val$view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        View view = this.val$view;
        if (view != null) {
            view.setTranslationX(floatValue);
        }
    }
}
