/*
 * Runnable that loads the image for key through AppHelper.loadImage and passes the result to a
 * VideoFeatureCard$4 callback built with the owning card and the target image view. This lets the
 * load be posted to run later.
 */
package com.app.homepage.view.card;

import android.view.View;

import com.app.live.utils.AppHelper;
import com.app.view.LMCommonImageView;

public final class VideoFeatureLoadTask implements Runnable {
    public final VideoFeatureCard card;
    public final String key;
    public final View view;

    public VideoFeatureLoadTask(VideoFeatureCard videoFeatureCard, String str, LMCommonImageView lMCommonImageView) {
        this.card = videoFeatureCard;
        this.key = str;
        this.view = lMCommonImageView;
    }

    @Override
    public final void run() {
        VideoFeatureCard$4 callback = new VideoFeatureCard$4(this.card, this.view);
        AppHelper.loadImage(this.key, callback);
    }
}
