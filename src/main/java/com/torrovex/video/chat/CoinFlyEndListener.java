/*
 * Last step of the guide gift animation chain. When the pulse around the live diamond counter
 * finishes, it reports the gift through the callback, removes the overlay layout and the small
 * diamond from the root view, and shows the counter container again.
 */
package com.torrovex.video.chat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.app.view.BaseImageView;

class CoinFlyEndListener extends AnimatorListenerAdapter {
    final BaseImageView coinDiamond;
    final View bfCoinAndImg;
    final FirstGuideGiftView guideView;

    public CoinFlyEndListener(FirstGuideGiftView firstGuideGiftView, BaseImageView baseImageView, View view) {
        this.guideView = firstGuideGiftView;
        this.coinDiamond = baseImageView;
        this.bfCoinAndImg = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The callback may be null, so the gift update is skipped in that case while the view
        // cleanup below still runs.
        if (this.guideView.callback != null) {
            this.guideView.callback.updateGiftData(this.guideView.currentGift);
        }
        ((ViewGroup) this.guideView.rootView).removeView(this.guideView.giftLayout);
        ((ViewGroup) this.guideView.rootView).removeView(this.coinDiamond);
        // Clearing giftLayout records that no overlay is attached; GiftFlyEndListener assigns it
        // again when it inflates the next overlay.
        this.guideView.giftLayout = null;
        // bfCoinAndImg is the kcoin container that GiftFlyEndListener made invisible while the
        // overlay played.
        this.bfCoinAndImg.setVisibility(View.VISIBLE);
    }
}
