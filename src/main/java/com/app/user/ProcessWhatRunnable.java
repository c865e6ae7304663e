/*
 * Parses a paged response on the handler's thread with the callback's head flag, type and page
 * index, and delivers it under the caller-chosen what. It goes through the request callback's
 * onProcessFinished when there is one, and otherwise to the handler.
 */
package com.app.user;

import android.os.Message;

class ProcessWhatRunnable implements Runnable {
    private final ProcessWhatCancelableCallback callback;
    private final int nCmd;
    private final Object objParam;

    public ProcessWhatRunnable(ProcessWhatCancelableCallback processWhatCancelableCallback, Object objParam, int nCmd) {
        this.callback = processWhatCancelableCallback;
        this.objParam = objParam;
        this.nCmd = nCmd;
    }

    @Override
    public void run() {
        // Unlike FeedRunnable, this calls onRequestFinished whenever a request callback exists,
        // whether or not the load was from the head.
        if (this.callback.requestCallback != null) {
            this.callback.requestCallback.onRequestFinished();
        }
        VideoListDownloadWrapper$MsgResultInfo parseFeedResponse = this.callback.outer.parseFeedResponse(this.callback.fromHead, this.callback.type, this.objParam, this.nCmd, this.callback.pageIndex, null);
        Message obtainMessage = this.callback.handler.obtainMessage();
        obtainMessage.what = this.callback.what;
        obtainMessage.obj = parseFeedResponse;
        if (this.callback.requestCallback != null) {
            this.callback.requestCallback.onProcessFinished(obtainMessage);
        } else {
            this.callback.handler.sendMessage(obtainMessage);
        }
    }
}
