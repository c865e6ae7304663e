/*
 * Receives a preload result and forwards its result code and data to
 * VideoListRepository.postVideoPage through the stored handler. It uses the sign, filter flag,
 * page and request callback captured at construction.
 */
package com.app.user;

import android.os.Handler;

import com.app.homepage.RequestCallback;
import com.app.homepage.preload.PreloadCallback;
import com.app.homepage.preload.PreloadEntry;

public final class SimplePreloadCallback implements PreloadCallback {
    public final boolean filterCustomId;
    public final VideoListRepository feedLoader;
    public final Handler handler;
    public final String sign;
    public final int page;
    /**
     * Despite its name, this field holds the RequestCallback given to postVideoPage.
     */
    public final RequestCallback type;

    public SimplePreloadCallback(VideoListRepository videoListRepository, Handler handler, String str, boolean z, int i, RequestCallback requestCallback) {
        this.feedLoader = videoListRepository;
        this.handler = handler;
        this.sign = str;
        this.filterCustomId = z;
        this.page = i;
        this.type = requestCallback;
    }

    @Override
    public final void onPreloadResult(PreloadEntry preloadEntry) {
        VideoListRepository videoListRepository = this.feedLoader;
        // A null entry is dropped, so the request callback is not reached.
        if (preloadEntry != null) {
            // The arguments 1 and true are fixed here; only sign, filterCustomId, page and the
            // callback vary by caller.
            videoListRepository.postVideoPage(this.handler, this.sign, this.filterCustomId, preloadEntry.resultCode, preloadEntry.data, 1, true, this.page, this.type);
        }
    }
}
