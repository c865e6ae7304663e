/*
 * Parses a fetched video-list response through the repository and delivers it as message 101,
 * marked with the step type and whether it came from cache. When a request callback is set, the
 * callback receives the message instead of the handler.
 */
package com.app.user;

import android.os.Handler;
import android.os.Message;

import com.app.homepage.RequestCallback;

class VideoListDownloadWrapper$9 implements Runnable {

    final Object response;
    final int resultCode;
    final boolean fromHead;
    final String fromType;
    final boolean fromCache;
    final Handler handler;
    final int pageIndex;
    final int stepType;
    final RequestCallback requestCallback;
    final VideoListRepository repository;

    public VideoListDownloadWrapper$9(VideoListRepository videoListRepository, String fromType, boolean fromHead, Object response, int resultCode, int pageIndex, RequestCallback requestCallback, Handler handler, int stepType, boolean fromCache) {
        this.repository = videoListRepository;
        this.fromType = fromType;
        this.fromHead = fromHead;
        this.response = response;
        this.resultCode = resultCode;
        this.pageIndex = pageIndex;
        this.requestCallback = requestCallback;
        this.handler = handler;
        this.stepType = stepType;
        this.fromCache = fromCache;
    }

    @Override
    public void run() {
        VideoListRepository videoListRepository = this.repository;
        boolean fromHead = this.fromHead;
        StringBuilder stringBuilder = new StringBuilder();
        // Appending an empty string leaves the type unchanged; a null fromType becomes the text
        // "null".
        VideoListDownloadWrapper$MsgResultInfo msgParams = videoListRepository.parseFeedResponse(fromHead, stringBuilder.append(this.fromType).append("").toString(), this.response, this.resultCode, this.pageIndex, null);
        // The finished notice is given only for head refreshes, and before the message is built.
        if (this.fromHead && this.requestCallback != null) {
            this.requestCallback.onRequestFinished();
        }
        Message msg = this.handler.obtainMessage();
        msg.what = 101;
        msg.obj = msgParams;
        msgParams.steptype = this.stepType;
        msgParams.isFromCache = this.fromCache;
        // With a callback set, the handler only supplies the Message object and is never sent to
        // here.
        if (this.requestCallback != null) {
            this.requestCallback.onProcessFinished(msg);
        } else {
            this.handler.sendMessage(msg);
        }
    }
}
