/*
 * Built per bind for one holder and passed to the loader of the million-viewer label picture. Each
 * callback posts its change to the label's message queue, so the view changes on the UI thread
 * whatever thread the loader reports from.
 */
package com.app.homepage.view.card;

import android.graphics.Bitmap;
import android.view.View;

import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.view.LMCommonImageView;

/** Shows the million-viewer label of a label card once its picture has loaded; hides it when it fails. */
class VideoLabelCard$2 implements ImageUtils$LoadImageCallback {
    final VideoLabelCard card;
    final VideoLabelCard$VideoFeatureCardHolder holder;

    VideoLabelCard$2(VideoLabelCard card, VideoLabelCard$VideoFeatureCardHolder holder) {
        this.card = card;
        this.holder = holder;
    }

    @Override
    public void onLoadingComplete(String uriStr, View imageView, final Bitmap loadedImage) {
        final LMCommonImageView label = VideoLabelCard$VideoFeatureCardHolder.getMillionIcon(holder);
        // With no label view in this holder there is nothing to show, so the result is dropped.
        if (label == null) {
            return;
        }
        label.post(new Runnable() {
            @Override
            public void run() {
                // A recycled bitmap can't be drawn, so it hides the label just as a null result
                // does.
                if (loadedImage != null && !loadedImage.isRecycled()) {
                    label.setImageBitmap(loadedImage);
                    label.setVisibility(View.VISIBLE);
                } else {
                    label.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onLoadingFailed(String uriStr, View imageView, ExceptionHolder failReason) {
        final LMCommonImageView label = VideoLabelCard$VideoFeatureCardHolder.getMillionIcon(holder);
        // Any failure hides the label; the failed address is not checked.
        if (label != null) {
            label.post(new Runnable() {
                @Override
                public void run() {
                    label.setVisibility(View.GONE);
                }
            });
        }
    }
}
