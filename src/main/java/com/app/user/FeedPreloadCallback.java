/*
 * Receives a preload result and forwards its result code and data to the VideoListRepository
 * through the handler captured at construction. type2 picks the forward: postFeedResult for a feed
 * list, or postVideoPage for a list keyed by a decoded string. The second constructor fills in
 * fixed values for the feed-only fields, so both modes call the repository with the same argument
 * shape.
 */
package com.app.user;

import android.os.Handler;

import com.app.homepage.RequestCallback;
import com.app.homepage.preload.PreloadCallback;
import com.app.homepage.preload.PreloadEntry;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public final class FeedPreloadCallback implements PreloadCallback {
    public final VideoListRepository feedLoader;
    public final Handler handler;
    public final RequestCallback sendTextListerner;
    public final boolean sender;
    public final int type;
    // 0 delivers a feed list, 1 a keyed video list
    public final int type2;
    public final int userName;

    /**
     * Keyed-list mode: sender is fixed to false, userName to 10 and the request callback to null,
     * so only handler and type come from the caller.
     */
    public FeedPreloadCallback(VideoListRepository videoListRepository, Handler handler, int i) {
        this.type2 = 1;
        this.feedLoader = videoListRepository;
        this.handler = handler;
        this.sender = false;
        this.userName = 10;
        this.type = i;
        this.sendTextListerner = null;
    }

    /**
     * Feed mode: every forwarded value comes from the caller, including the RequestCallback passed
     * on to the repository.
     */
    public FeedPreloadCallback(VideoListRepository videoListRepository, Handler handler, boolean z, int i, int i2, RequestCallback requestCallback) {
        this.type2 = 0;
        this.feedLoader = videoListRepository;
        this.handler = handler;
        this.sender = z;
        this.userName = i;
        this.type = i2;
        this.sendTextListerner = requestCallback;
    }

    @Override
    public final void onPreloadResult(PreloadEntry preloadEntry) {
        switch (this.type2) {
            case 0:
                // A null entry is dropped, and nothing reaches the repository or the request
                // callback.
                if (preloadEntry != null) {
                    this.feedLoader.postFeedResult(this.handler, this.sender, preloadEntry.resultCode, preloadEntry.data, this.userName, true, this.type, this.sendTextListerner);
                }
                return;
            default:
                if (preloadEntry != null) {
                    // The key is decoded again on each result rather than stored.
                    String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    this.feedLoader.postVideoPage(this.handler, key, this.sender, preloadEntry.resultCode, preloadEntry.data, this.userName, true, this.type, this.sendTextListerner);
                }
                return;
        }
    }
}
