package com.app.homepage.view.card;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;

/**
 * Puts the loaded clue background of a feature card into its view, if the view still waits for that
 * picture (its tag is the picture's address; a recycled view may have moved on).
 */
class VideoFeatureCard$4 implements ImageUtils$LoadImageCallback {
    final VideoFeatureCard card;
    final View view;

    VideoFeatureCard$4(VideoFeatureCard card, View view) {
        this.card = card;
        this.view = view;
    }

    @Override
    public void onLoadingComplete(final String uriStr, View imageView, final Bitmap loadedImage) {
        if (loadedImage == null || loadedImage.isRecycled()) {
            return;
        }
        view.post(new Runnable() {
            @Override
            public void run() {
                Object tag = view.getTag();
                if (tag instanceof String && TextUtils.equals((String) tag, uriStr) && view instanceof ImageView) {
                    ((ImageView) view).setImageBitmap(loadedImage);
                }
            }
        });
    }

    // a failed load leaves the placeholder
    @Override
    public void onLoadingFailed(String uriStr, View imageView, ExceptionHolder failReason) {
    }
}
