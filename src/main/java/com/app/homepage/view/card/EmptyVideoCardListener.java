/*
 * Implements the card event callback interface with every callback left empty, so any card given
 * this listener can report visibility, image loads, clicks, dislikes and errors without anything
 * happening in response.
 */
package com.app.homepage.view.card;

import android.graphics.Bitmap;

import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.activity.VideoDataInfo;
import com.app.view.ListAnimImageView;

public class EmptyVideoCardListener implements CardEventListener
{

    @Override
    public void onItemVisible(CardDataBO cardData, int cardIndex)
    {
    }

    @Override
    public void onGetViewInList(ListAnimImageView.UrlData urlData)
    {
    }
    @Override
    public void onVideoClick(VideoDataInfo dataInfo, Bitmap bitmap, int position)
    {
    }

    public void onDislikeClick(boolean status, VideoDataInfo dataInfo, int position)
    {
    }

    public void onDislikeLongClick(VideoDataInfo dataInfo, int position)
    {
    }

	public void onVideoCardError(Object errObj, int cardType) {
	}
}
