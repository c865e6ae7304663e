/*
 * Animation listener that only clears the view's tag under GiftUtils.TAG_KEY_ID when the animation
 * ends, leaving the view's visibility as it was.
 */
package com.torrovex.video.chat.gift_v2;

import android.view.View;
import android.view.animation.Animation;

class GiftUtils$6 implements Animation.AnimationListener {
    final View view;

    public GiftUtils$6(final View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(final Animation animation) {
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        this.view.setTag(GiftUtils.TAG_KEY_ID, null);
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
    }
}
