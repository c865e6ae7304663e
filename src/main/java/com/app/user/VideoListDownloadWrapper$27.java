/*
 * Callback for the paged list request that keeps whether the load starts from the head and hands
 * each result to VideoListDownloadWrapper$27$1 on the handler's thread.
 */
package com.app.user;

import android.os.Handler;

import com.app.common.common.ResultCallback;

class VideoListDownloadWrapper$27 implements ResultCallback {
    final Handler handler;
    final VideoListRepository repository;
    final boolean fromHead;

    public VideoListDownloadWrapper$27(VideoListRepository repository, Handler handler, boolean fromHead) {
        this.repository = repository;
        this.handler = handler;
        this.fromHead = fromHead;
    }

    @Override
    public void onResult(int result, Object objParam) {
        // A null handler drops the result, and no message is sent.
        if(this.handler != null) {
            this.handler.post(new VideoListDownloadWrapper$27$1(this, objParam, result));
        }
    }
}
