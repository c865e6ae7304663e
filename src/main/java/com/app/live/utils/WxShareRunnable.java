/*
 * Starts a WeChat share for a video by loading its capture image and handing the bitmap to a
 * WxImageLoadCallback. That callback reads this runnable's fields to build and send the message,
 * and the share text and title are used only there.
 */
package com.app.live.utils;

import androidx.fragment.app.Fragment;

import com.app.live.activity.VideoDataInfo;

class WxShareRunnable implements Runnable {

    final ShareImpl shareImpl;

    final Fragment fragment;

    final String shareText;

    final String shareTitle;

    final VideoDataInfo shareVideo;

    public WxShareRunnable(ShareImpl shareImpl, VideoDataInfo shareVideo, Fragment fragment, String shareText, String shareTitle) {
        super();
        this.shareImpl = shareImpl;
        this.shareVideo = shareVideo;
        this.fragment = fragment;
        this.shareText = shareText;
        this.shareTitle = shareTitle;
    }

    final public void run() {
        String url = this.shareVideo.getCaptureUrl();
        WxImageLoadCallback callback = new WxImageLoadCallback(this);
        String imageLoader = FeedbackUtils.TAG;
        // All further work happens in the callback's onLoadingComplete or onLoadingFailed.
        AppHelper.loadImageSafe(url, callback);
    }
}
