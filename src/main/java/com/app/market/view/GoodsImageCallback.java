package com.app.market.view;

import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.live.utils.classload.ImageUtils;

import threading.MainThreadPoster;

import imageload.RenderJob;

/**
 * Forwards image-load events to the main thread, where the goods icon can be touched. The holder
 * must be an LMGoodsCard.CardHolder.
 */
public class GoodsImageCallback implements ImageUtils.ImageLoadListener {
    public final String imageUrl;
    public final RecyclerView.ViewHolder holder;

    public GoodsImageCallback(LMGoodsCard card, String imageUrl, RecyclerView.ViewHolder holder) {
        this.imageUrl = imageUrl;
        this.holder = holder;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view, RenderJob holderProvider) {
        // Show the placeholder while loading.
        MainThreadPoster.post(new ShowDefaultImageRunnable(this));
    }

    @Override
    public void onLoadingComplete(final String imageUri, View view, final Bitmap loadedImage) {
        MainThreadPoster.post(new ApplyBitmapRunnable(this, imageUri, loadedImage));
    }
}
