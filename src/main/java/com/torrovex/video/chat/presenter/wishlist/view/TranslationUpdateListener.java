/*
 * Slides the owner's back and front lists left together as an animation runs, applying the
 * animated fraction times offset as a negative translationX to both.
 */
package com.torrovex.video.chat.presenter.wishlist.view;

import android.animation.ValueAnimator;
import android.view.View;

public final class TranslationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final WishAnimationLayout owner;
    public final int offset;

    public TranslationUpdateListener(WishAnimationLayout owner, int offset) {
        super();
        this.owner = owner;
        this.offset = offset;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int panelWidth = WishAnimationLayout.PANEL_WIDTH;
        float value = (Float) animator.getAnimatedValue();
        // The result is truncated to whole pixels: an offset of 200 at a fraction of 0.5 gives
        // 100, so both lists sit at -100.
        int translation = (int) (offset * value);
        View backList = this.owner.backList;
        backList.setTranslationX(-translation);
        this.owner.frontList.setTranslationX(-translation);
    }
}
