/*
 * Parses a video list response on the handler's thread with the repository's static parser and
 * delivers the result under the caller-chosen what. A head load with a request callback first
 * reports that the request finished. The message then goes to the callback's onProcessFinished
 * when there is one, and otherwise is sent to the handler.
 */
package com.app.user;

import android.os.Handler;
import android.os.Message;

class ProcessRunnable implements Runnable {
    private final ProcessCancelableCallback callback;
    private final int nCmd;
    private final Object objParam;

    public ProcessRunnable(ProcessCancelableCallback processCancelableCallback, Object objParam, int nCmd) {
        this.callback = processCancelableCallback;
        this.objParam = objParam;
        this.nCmd = nCmd;
    }

    @Override
    public void run() {
        Handler handler = this.callback.handler;
        if (handler != null) {
            if (this.callback.fromHead && this.callback.requestCallback != null) {
                this.callback.requestCallback.onRequestFinished();
            }
            // This parser takes no page index, unlike the parseFeedResponse path used by the other
            // runnables.
            VideoListDownloadWrapper$MsgResultInfo resultInfo = VideoListRepository.parseVideoListResult(this.objParam, this.callback.type, this.nCmd, this.callback.fromHead);
            Message obtainMessage = this.callback.handler.obtainMessage();
            obtainMessage.what = this.callback.what;
            obtainMessage.obj = resultInfo;
            if (this.callback.requestCallback != null) {
                this.callback.requestCallback.onProcessFinished(obtainMessage);
            } else {
                this.callback.handler.sendMessage(obtainMessage);
            }
        }
    }
}
