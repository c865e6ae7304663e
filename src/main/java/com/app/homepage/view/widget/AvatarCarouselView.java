/*
 * Abstract FrameLayout base holding a static defaultSlot of 0, which the listener and runnable
 * read, and its own avatar click callback.
 */
package com.app.homepage.view.widget;

import android.widget.FrameLayout;

import com.app.live.activity.FeatureRecommendVideoCall;

public abstract class AvatarCarouselView extends FrameLayout {

    public static final int defaultSlot;

    static {
        defaultSlot = 0;
    }

    protected AvatarCarouselView() {
        super(null);
    }

    public interface OnAvatarClickListener {
        void onAvatarClick(FeatureRecommendVideoCall item, int index);
    }
}
