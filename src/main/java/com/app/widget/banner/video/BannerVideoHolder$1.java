/*
 * Image load callback for the million tips image requested in BannerVideoHolder.bindVideoInfo. It
 * does not change views itself: success posts BannerVideoHolder$1$1 with the bitmap and failure
 * posts BannerVideoHolder$1$2, both through MainThreadHandler.post. owner is the holder that
 * started the load, and viewHolder is the holder being bound; the posted runnables use only
 * viewHolder.
 */
package com.app.widget.banner.video;

import android.graphics.Bitmap;
import android.view.View;

import com.app.common.run.MainThreadHandler;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;

class BannerVideoHolder$1 implements ImageUtils$LoadImageCallback {
    final BannerVideoHolder owner;
    final BannerVideoHolder viewHolder;

    public BannerVideoHolder$1(BannerVideoHolder owner, BannerVideoHolder viewHolder) {
        this.owner = owner; this.viewHolder = viewHolder;
    }

    @Override
    public void onLoadingComplete(String s, View view, final Bitmap bitmap) {
        MainThreadHandler.post(new BannerVideoHolder$1$1(this, bitmap));
    }

    @Override
    public void onLoadingFailed(String url, View view, ExceptionHolder failReason) {
        MainThreadHandler.post(new BannerVideoHolder$1$2(this));
    }

}
