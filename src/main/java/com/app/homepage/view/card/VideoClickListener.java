/*
 * Callback contract that a card host implements to receive video clicks with a bitmap and
 * position, item-visibility notices and per-item image load data.
 */
package com.app.homepage.view.card;

import android.graphics.Bitmap;

import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.activity.VideoDataInfo;
import com.app.view.ListAnimImageView;

public interface VideoClickListener {

    void onVideoClick(VideoDataInfo video, Bitmap bitmap, final int cardPosition);

    void onItemVisible(CardDataBO object, int index);

    void onGetViewInList(ListAnimImageView.UrlData data);
}
