/*
 * Runs on the handler thread for a feed page response that the parser launcher did not take. It
 * ends the request for head loads, has the repository parse the response, and sends the parsed
 * result as message 101 to the callback, or to the handler when there is no callback.
 */
package com.app.user;

import android.os.Message;

class VideoListDownloadWrapper$1$1 implements Runnable {
    final VideoListDownloadWrapper$1 this$1;
    final Object val$objParam;
    final int val$result;

    public VideoListDownloadWrapper$1$1(
            VideoListDownloadWrapper$1 outer, Object objParam, int result) {
        this.this$1 = outer;
        this.val$objParam = objParam;
        this.val$result = result;
    }

    @Override
    public void run() {
        if (this.this$1.val$isFromHead && this.this$1.val$requestCallback != null) {
            this.this$1.val$requestCallback.onRequestFinished();
        }
        VideoListDownloadWrapper$MsgResultInfo resultMsg = this.this$1.this$0.parseFeedResponse(
                this.this$1.val$isFromHead, this.this$1.val$labelType, this.val$objParam, this.val$result,
                this.this$1.val$pageIndex, null);
        Message message = this.this$1.val$handler.obtainMessage();
        message.what = 101;
        message.obj = resultMsg;
        // When a callback is present it takes over delivery, and the handler never gets the
        // message.
        if (this.this$1.val$requestCallback != null) {
            this.this$1.val$requestCallback.onProcessFinished(message);
        } else {
            this.this$1.val$handler.sendMessage(message);
        }
    }
}
