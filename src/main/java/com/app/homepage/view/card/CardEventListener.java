package com.app.homepage.view.card;

import android.graphics.Bitmap;

import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.activity.VideoDataInfo;
import com.app.view.ListAnimImageView;

/** What a video card tells its list: shown, cover bound, clicked, disliked, or failed. */
public interface CardEventListener extends VideoClickListener {

    void onItemVisible(CardDataBO cardData, int cardIndex);

    void onGetViewInList(ListAnimImageView.UrlData urlData);

    void onVideoClick(VideoDataInfo dataInfo, Bitmap bitmap, int position);

    void onDislikeClick(boolean status, VideoDataInfo dataInfo, int position);

    void onDislikeLongClick(VideoDataInfo dataInfo, int position);

    void onVideoCardError(Object errObj, int cardType);
}
