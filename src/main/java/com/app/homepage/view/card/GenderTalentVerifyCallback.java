/*
 * Image-load callback tied to one card holder. Each outcome is applied to the holder's verify
 * image through a Runnable posted to that view, so the visibility change runs on the UI thread
 * even when the loader calls back from another thread.
 */
package com.app.homepage.view.card;

import android.graphics.Bitmap;
import android.view.View;

import com.app.live.activity.VideoDataInfo;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.view.ServerFrescoImage;

/** Shows a talent video's badge once its picture has loaded; hides it when there is none. */
class GenderTalentVerifyCallback implements ImageUtils$LoadImageCallback {
    final BaseCard card;
    final VideoDataInfo video;
    final VideoGenderTalentCard.VideoGenderTalentCardHolder holder;

    GenderTalentVerifyCallback(BaseCard card, VideoDataInfo video, VideoGenderTalentCard.VideoGenderTalentCardHolder holder) {
        this.card = card;
        this.video = video;
        this.holder = holder;
    }

    @Override
    public void onLoadingComplete(String uriStr, View imageView, final Bitmap loadedImage) {
        final ServerFrescoImage badge = holder.verifyImage;
        // If the holder's layout has no verify image, the callback ends here and nothing is shown
        // or hidden.
        if (badge == null) {
            return;
        }
        badge.post(new Runnable() {
            @Override
            public void run() {
                // A null or recycled bitmap cannot be drawn, so the badge is hidden, just as when
                // loading fails.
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
        final ServerFrescoImage badge = holder.verifyImage;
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
