/*
 * Wraps another ImageUtils$LoadImageCallback so that a loaded bitmap is redrawn at a fixed width
 * and height with an optional scale type before it is passed on. It inflates a BaseImageView from
 * the application, lays it out off screen, and captures its drawing cache. A resized copy of that
 * cache goes to the inner listener. Failures pass straight through.
 */
package com.app.live.utils.classload;

import android.app.Application;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.app.common.resource.BitmapUtils;
import com.app.live.utils.ExceptionHolder;
import com.app.view.BaseImageView;
import com.app.view.R;

class ScaledBitmapLoader implements ImageUtils$LoadImageCallback {
    final ImageView.ScaleType scaleType;
    final int width;
    final int height;
    final ImageUtils$LoadImageCallback listener;

    public ScaledBitmapLoader(ImageView.ScaleType scaleType2, int viewWidth, int viewHeight, ImageUtils$LoadImageCallback callback) {
        scaleType = scaleType2;
        width = viewWidth;
        height = viewHeight;
        listener = callback;
    }

    @Override
    public void onLoadingComplete(String uriStr, View imageView, Bitmap loadedImage) {
        // A null bitmap or an unset application returns without notifying the listener.
        if(loadedImage != null) {
            Application application = ImageLoadUtils.application;
            if(application != null) {
                BaseImageView baseImageView = (BaseImageView) LayoutInflater.from(application).inflate(R.layout.item_bitmap, null);
                if(scaleType != null) {
                    baseImageView.setScaleType(scaleType);
                }
                baseImageView.setImageBitmap(loadedImage);
                baseImageView.setDrawingCacheEnabled(true);
                // The sizes go in unchanged as MeasureSpecs, so a plain value such as 300 carries
                // UNSPECIFIED mode. The layout call that follows fixes the bounds to width by
                // height.
                baseImageView.measure(width, height);
                baseImageView.layout(0, 0, width, height);
                baseImageView.buildDrawingCache();
                Bitmap tempBitmap = baseImageView.getDrawingCache();
                // If no drawing cache was produced, the original bitmap is passed on unscaled.
                if(tempBitmap == null) {
                    if(listener != null) {
                        listener.onLoadingComplete(uriStr, imageView, loadedImage);
                    }
                } else if(listener != null) {
                    listener.onLoadingComplete(uriStr, imageView, BitmapUtils.resizeBitmap(tempBitmap, width, height, null, true));
                }
                // The drawing cache is released only after the listener has been called.
                baseImageView.destroyDrawingCache();
                baseImageView.setDrawingCacheEnabled(false);
            }
        }
    }

    @Override
    public void onLoadingFailed(String uriStr, View imageView, ExceptionHolder exceptionHolder) {
        if(listener != null) {
            listener.onLoadingFailed(uriStr, imageView, exceptionHolder);
        }
    }
}
