/*
 * Animation listener that, when the animation ends, clears the view's tag under
 * GiftUtils.TAG_KEY_ID and hides the view with GONE; start and repeat do nothing. The view must
 * not be null.
 */
package com.torrovex.video.chat.gift_v2;

import android.view.View;
import android.view.animation.Animation;

class GiftUtils$5 implements Animation.AnimationListener {
    final View view;

    public GiftUtils$5(final View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(final Animation animation) {
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        this.view.setTag(GiftUtils.TAG_KEY_ID, null);
        this.view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
    }
}
