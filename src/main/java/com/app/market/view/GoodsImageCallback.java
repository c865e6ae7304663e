package com.app.market.view;

import com.app.homepage.view.card.BaseCard;

import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.common.run.MainThreadHandler;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;

/**
 * Forwards image-load events to the main thread, where the goods icon can be touched. The holder
 * must be an LMGoodsCard.CardHolder.
 */
public class GoodsImageCallback implements ImageUtils$LoadImageCallback {
    public final String imageUrl;
    public final RecyclerView.ViewHolder holder;

    public GoodsImageCallback(BaseCard card, String imageUrl, RecyclerView.ViewHolder holder) {
        this.imageUrl = imageUrl;
        this.holder = holder;
    }

    /** Shows the placeholder while loading; the card calls it as it starts the load. */
    public void onLoadingStarted() {
        MainThreadHandler.post(new ShowDefaultImageRunnable(this));
    }

    @Override
    public void onLoadingComplete(final String imageUri, View view, final Bitmap loadedImage) {
        MainThreadHandler.post(new ApplyBitmapRunnable(this, imageUri, loadedImage));
    }

    /** A failed load leaves the placeholder that onLoadingStarted put up. */
    @Override
    public void onLoadingFailed(String imageUri, View view, ExceptionHolder failReason) {
    }
}
