/*
 * Receives ImageLoader results for a GameRoundedFitXYView and does no view work itself. A success
 * is wrapped in a LoadedImageTask and a failure in a FailedImageTask. Each task is posted through
 * HandlerUtils and reads the owner, listener and placeholder from this object.
 */
package com.app.record.game;

import android.graphics.Bitmap;
import android.view.View;

import base.app.common.support.ImageLoader;
import base.app.common.support.LoadError;
import base.app.util.handler.HandlerUtils;

import com.app.live.utils.ImageUtils;

/**
 * Each load creates its own instance, so the task that runs later can tell which URL and
 * placeholder the request used.
 */
public class ImageLoadCallback implements ImageUtils.ImageLoadListener {
    public final GameRoundedFitXYView owner;
    public final int placeholderRes;
    public final ImageUtils.ImageLoadListener listener;

    public ImageLoadCallback(final GameRoundedFitXYView owner, final ImageUtils.ImageLoadListener listener, int placeholderRes) {
        this.owner = owner;
        this.listener = listener;
        this.placeholderRes = placeholderRes;
    }

    @Override
    public void onImageLoaded(String uri, View view, Bitmap bitmap) {
        ImageLoader.post(HandlerUtils.getHandler(), new LoadedImageTask(this, uri, view, bitmap));
    }

    @Override
    public void onImageFailed(String uri, View view, LoadError error) {
        HandlerUtils.post(new FailedImageTask(this, uri, view, error));
    }
}
