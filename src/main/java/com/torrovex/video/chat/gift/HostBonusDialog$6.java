/*
 * Per-frame update for the slide-out. It uses the same formula as the slide-in but runs from 0 to
 * 1. At v = 1 the panel is one width to the right and fully transparent, and the content is back
 * at offset 0.
 */
package com.torrovex.video.chat.gift;

import android.animation.ValueAnimator;
import android.view.View;

class HostBonusDialog$6 implements ValueAnimator.AnimatorUpdateListener {
    final HostBonusDialog host;
    final View rootView;
    final int tagAreaWidth;

    public HostBonusDialog$6(HostBonusDialog hostBonusDialog, View view, int i) {
        this.host = hostBonusDialog;
        this.rootView = view;
        this.tagAreaWidth = i;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        this.rootView.setTranslationX(this.tagAreaWidth * floatValue);
        this.rootView.setAlpha(1.0f - floatValue);
        this.host.contentView.setTranslationX((-this.tagAreaWidth) * (1.0f - floatValue));
    }
}
