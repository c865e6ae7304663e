/*
 * Per-frame update for the slide-in. With value v, the panel moves v times the width to the right
 * with alpha 1 - v, and the content moves (1 - v) times the width to the left. At v = 0.25 and
 * width 400, the panel sits at 100 px with alpha 0.75, and the content sits at -300.
 */
package com.torrovex.video.chat.gift;

import android.animation.ValueAnimator;
import android.view.View;

class HostBonusDialog$4 implements ValueAnimator.AnimatorUpdateListener {
    final HostBonusDialog host;
    final View inView;
    final int width;

    public HostBonusDialog$4(HostBonusDialog host, View view, int i) {
        this.host = host;
        this.inView = view;
        this.width = i;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        this.inView.setTranslationX(this.width * floatValue);
        this.inView.setAlpha(1.0f - floatValue);
        this.host.contentView.setTranslationX((-this.width) * (1.0f - floatValue));
    }
}
