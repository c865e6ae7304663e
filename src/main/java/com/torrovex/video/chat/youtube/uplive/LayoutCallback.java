/*
 * Wraps a captured listener, layout id and page, and forwards a Boolean result to
 * YouTubeUpPresenter$1.dispatchNextVideo.
 */
package com.torrovex.video.chat.youtube.uplive;

import android.webkit.ValueCallback;

public final class LayoutCallback implements ValueCallback<Boolean> {
    public final YouTubeUpPresenter$1 listener;
    public final int layoutId;
    public final VideoPageData page;

    public LayoutCallback(YouTubeUpPresenter$1 listener, int layoutId, VideoPageData page) {
        this.listener = listener;
        this.layoutId = layoutId;
        this.page = page;
    }

    @Override
    public final void onReceiveValue(Boolean bool) {
        VideoPageData videoPage = this.page;
        YouTubeUpPresenter$1.dispatchNextVideo(this.listener, this.layoutId, videoPage, bool);
    }
}
