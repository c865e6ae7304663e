/*
 * Turns the feed answer into a MsgResultInfo through the repository and sends it to the handler as
 * message 101. This is the same what code and object type that VideoShortPageCallback sends.
 */
package com.app.user;

import android.os.Message;

/** Parses the feed answer on the handler's thread and hands the result to the handler (message 101). */
class VideoListDownloadWrapper$5$1 implements Runnable {
    final VideoListDownloadWrapper$5 this$1;
    final Object val$jsonObject;
    final int val$result;

    public VideoListDownloadWrapper$5$1(VideoListDownloadWrapper$5 outer, Object jsonObject, int result) {
        this.this$1 = outer;
        this.val$jsonObject = jsonObject;
        this.val$result = result;
    }

    @Override
    public void run() {
        // fromType is passed as text, made by joining it to an empty string. The last argument is
        // null.
        VideoListDownloadWrapper$MsgResultInfo info = this.this$1.repository.parseFeedResponse(this.this$1.fromHead,
                "" + this.this$1.fromType, this.val$jsonObject, this.val$result, this.this$1.pageIndex, null);
        // obtainMessage takes the message from the handler's pool, already targeted at this
        // handler.
        Message message = this.this$1.handler.obtainMessage();
        message.what = 101;
        message.obj = info;
        this.this$1.handler.sendMessage(message);
    }
}
