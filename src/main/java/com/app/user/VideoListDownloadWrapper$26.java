/*
 * Callback that moves a request's result onto a handler's thread, where
 * VideoListDownloadWrapper$26$1 parses it and reports back through the stored request callback or
 * the handler.
 */
package com.app.user;

import android.os.Handler;

import com.app.common.common.ResultCallback;
import com.app.homepage.RequestCallback;

class VideoListDownloadWrapper$26 implements ResultCallback {
    final Handler handler;
    final VideoListRepository repository;
    final RequestCallback requestCallback;

    public VideoListDownloadWrapper$26(VideoListRepository repository, Handler handler, RequestCallback requestCallback) {
        this.repository = repository;
        this.handler = handler;
        this.requestCallback = requestCallback;
    }

    @Override
    public void onResult(int result, Object objParam) {
        // A null handler drops the result, so neither the callback nor any message is produced.
        if(this.handler != null) {
            this.handler.post(new VideoListDownloadWrapper$26$1(this, objParam, result));
        }
    }
}
