package com.app.homepage.view.card;

import com.app.common.common.ResultCallback;
import com.app.view.ListAnimImageView;

/** Tells the card's listener which cover a label card has shown (for the list's exposure). */
class VideoLabelCard$3 implements ResultCallback {
    final VideoLabelCard card;

    VideoLabelCard$3(VideoLabelCard card) {
        this.card = card;
    }

    @Override
    public void onResult(int resultCode, Object result) {
        if (resultCode == 1 && result instanceof ListAnimImageView.UrlData && card.itemVisibleListener != null) {
            card.itemVisibleListener.onGetViewInList((ListAnimImageView.UrlData) result);
        }
    }
}
