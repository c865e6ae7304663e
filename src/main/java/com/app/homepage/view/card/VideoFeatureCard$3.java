package com.app.homepage.view.card;

import com.app.common.common.ResultCallback;
import com.app.view.ListAnimImageView;

/** Tells the card's listener which cover a feature card has shown (for the list's exposure). */
class VideoFeatureCard$3 implements ResultCallback {
    final VideoFeatureCard card;

    VideoFeatureCard$3(VideoFeatureCard card) {
        this.card = card;
    }

    @Override
    public void onResult(int resultCode, Object result) {
        if (resultCode == 1 && result instanceof ListAnimImageView.UrlData && card.itemVisibleListener != null) {
            card.itemVisibleListener.onGetViewInList((ListAnimImageView.UrlData) result);
        }
    }
}
