/*
 * Image-load callback for the host badge of one replay-end card holder. On success it checks that
 * the loaded URL matches the video's badge URL and posts the view change to the badge; on failure
 * it posts hiding the badge.
 */
package com.app.homepage.view.card;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.app.live.activity.VideoDataInfo;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;

/**
 * Shows the host's badge once it has loaded, if the card still shows the same room; a badge that
 * fails to load is hidden.
 */
class ReplayEndVideoCard$2 implements ImageUtils$LoadImageCallback {
    final ReplayEndVideoCard card;
    final VideoDataInfo item;
    final ReplayEndVideoCard$ReplayEndVideoCardHolder holder;

    ReplayEndVideoCard$2(ReplayEndVideoCard card, VideoDataInfo item, ReplayEndVideoCard$ReplayEndVideoCardHolder holder) {
        this.card = card;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onLoadingComplete(String uriStr, View imageView, Bitmap loadedImage) {
        ImageView badge = ReplayEndVideoCard$ReplayEndVideoCardHolder.getBadgeImage(holder);
        // Results for any URL other than this video's badge URL are ignored; TextUtils.equals
        // counts two nulls as equal, so a null URI matches a null badge URL.
        if (badge == null || !TextUtils.equals(uriStr, item.getBadgeUrl())) {
            return;
        }
        badge.post(new Runnable() {
            @Override
            public void run() {
                // A recycled bitmap cannot be drawn, so it is treated like a missing one and the
                // badge is hidden.
                if (loadedImage != null && !loadedImage.isRecycled()) {
                    badge.setImageBitmap(loadedImage);
                    badge.setVisibility(View.VISIBLE);
                } else {
                    badge.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onLoadingFailed(String uriStr, View imageView, ExceptionHolder failReason) {
        final ImageView badge = ReplayEndVideoCard$ReplayEndVideoCardHolder.getBadgeImage(holder);
        // Failure hides the badge without the URL check that success makes.
        if (badge != null) {
            badge.post(new Runnable() {
                @Override
                public void run() {
                    badge.setVisibility(View.GONE);
                }
            });
        }
    }
}
