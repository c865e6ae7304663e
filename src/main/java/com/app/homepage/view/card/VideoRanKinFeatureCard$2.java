/*
 * Image-load callback for a ranking feature cell that moves both outcomes onto the main thread.
 * Success posts a task that shows and fills the million-tips image; failure posts one that hides
 * it. Both tasks read the holder through this callback's viewHolder field.
 */
package com.app.homepage.view.card;

import android.graphics.Bitmap;
import android.view.View;

import com.app.common.run.MainThreadHandler;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;

class VideoRanKinFeatureCard$2 implements ImageUtils$LoadImageCallback {
            final VideoRanKinFeatureCard card;
            final VideoRanKinFeatureCard$VideoFeatureCardHolder viewHolder;

            public VideoRanKinFeatureCard$2(VideoRanKinFeatureCard card, VideoRanKinFeatureCard$VideoFeatureCardHolder viewHolder) {
                this.card = card;
                this.viewHolder = viewHolder;
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                // Posting here, instead of touching the view directly, lets this callback be
                // invoked off the main thread while the views are still changed on it.
                MainThreadHandler.post(new VideoRanKinFeatureCard$2$1(this, bitmap));
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, ExceptionHolder failReason) {
                MainThreadHandler.post(new VideoRanKinFeatureCard$2$2(this));
            }
        }
