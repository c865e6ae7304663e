/*
 * Parses a feed response on the handler's thread and delivers it as a message with what 102. If
 * the request was loaded from the head and has a request callback, that callback is told the
 * request finished before parsing starts. The parsed result then goes to the callback's
 * onProcessFinished when there is a callback, and is otherwise sent straight to the handler.
 */
package com.app.user;

import android.os.Message;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class FeedRunnable implements Runnable {
    private final FeedCancelableCallback callback;
    private final int nCmd;
    private final Object objParam;

    public FeedRunnable(FeedCancelableCallback feedCancelableCallback, Object objParam, int nCmd) {
        this.callback = feedCancelableCallback;
        this.objParam = objParam;
        this.nCmd = nCmd;
    }

    @Override
    public void run() {
        if (this.callback.fromHead && this.callback.requestCallback != null) {
            this.callback.requestCallback.onRequestFinished();
        }
        // Uses the callback's head flag and page index, a decoded page type, and the raw result
        // code and payload.
        VideoListDownloadWrapper$MsgResultInfo parseFeedResponse = this.callback.outer.parseFeedResponse(this.callback.fromHead, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.objParam, this.nCmd, this.callback.pageIndex, null);
        // The handler is non-null here because FeedCancelableCallback only posts this runnable
        // when it has one.
        Message obtainMessage = this.callback.handler.obtainMessage();
        obtainMessage.what = 102;
        obtainMessage.obj = parseFeedResponse;
        if (this.callback.requestCallback != null) {
            this.callback.requestCallback.onProcessFinished(obtainMessage);
        } else {
            this.callback.handler.sendMessage(obtainMessage);
        }
    }
}
