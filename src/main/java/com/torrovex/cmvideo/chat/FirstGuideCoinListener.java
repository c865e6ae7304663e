/*
 * Finishes the coin overlay animation. If a callback is set, it reports the gift guide as done. It
 * then detaches the overlay from rootView, clears manager.coinAniLayout, and makes the hidden coin
 * container visible again (0 is View.VISIBLE).
 */
package com.torrovex.cmvideo.chat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

class FirstGuideCoinListener extends AnimatorListenerAdapter {
    final View coinContainer;
    final FirstGuideManager manager;

    FirstGuideCoinListener(FirstGuideManager manager, View view) {
        this.manager = manager;
        this.coinContainer = view;
    }

    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (this.manager.callBack != null) {
            this.manager.callBack.onGiftGuideFinished(this.manager.giftContent);
        }
        ((ViewGroup) this.manager.rootView).removeView(this.manager.coinAniLayout);
        this.manager.coinAniLayout = null;
        this.coinContainer.setVisibility(0);
    }
}
