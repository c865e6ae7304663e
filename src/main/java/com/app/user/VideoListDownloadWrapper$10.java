/*
 * Parses a feed response on the handler thread and delivers it as message 101. Unlike the
 * label-based path, it marks the parsed result with the step type and with whether the response
 * came from cache. Delivery goes to the request callback when there is one, and otherwise straight
 * to the handler.
 */
package com.app.user;

import android.os.Handler;
import android.os.Message;

import com.app.homepage.RequestCallback;
import com.app.livesdk.StringDecoder;
import strings.StringHelper;

class VideoListDownloadWrapper$10 implements Runnable {
    final VideoListRepository this$0;
    final boolean val$bFromHead;
    final RequestCallback val$requestCallback;
    final Object val$response;
    final int val$resultCode;
    final int val$pageIndex;
    final Handler val$handler;
    final int val$steptype;
    final boolean val$fromCache;

    public VideoListDownloadWrapper$10(
            VideoListRepository repository,
            boolean bFromHead,
            RequestCallback requestCallback,
            Object response,
            int resultCode,
            int pageIndex,
            Handler handler,
            int steptype,
            boolean fromCache) {
        this.this$0 = repository;
        this.val$bFromHead = bFromHead;
        this.val$requestCallback = requestCallback;
        this.val$response = response;
        this.val$resultCode = resultCode;
        this.val$pageIndex = pageIndex;
        this.val$handler = handler;
        this.val$steptype = steptype;
        this.val$fromCache = fromCache;
    }

    @Override
    public void run() {
        // Only head loads report the end of the request, and they do it before parsing starts.
        if (this.val$bFromHead && this.val$requestCallback != null) {
            this.val$requestCallback.onRequestFinished();
        }

        // The label type given to the parser is a fixed key built from two decoded parts, not a
        // captured value.
        VideoListDownloadWrapper$MsgResultInfo resultInfo = this.this$0.parseFeedResponse(this.val$bFromHead,
                StringHelper.combine(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
                this.val$response, this.val$resultCode, this.val$pageIndex, null);

        Message message = this.val$handler.obtainMessage();
        message.what = 101;
        message.obj = resultInfo;
        // These fields are written after parsing, so they always hold this call's captured step
        // type and cache flag.
        resultInfo.steptype = this.val$steptype;
        resultInfo.isFromCache = this.val$fromCache;
        if (this.val$requestCallback != null) {
            this.val$requestCallback.onProcessFinished(message);
        } else {
            this.val$handler.sendMessage(message);
        }
    }
}
