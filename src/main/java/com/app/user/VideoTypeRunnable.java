/*
 * Parses a response for the callback's video type, head flag and page index on the handler's
 * thread. It then sends the result to the handler as a message with what 101.
 */
package com.app.user;

import android.os.Message;

class VideoTypeRunnable implements Runnable {
    private final VideoTypeCancelableCallback callback;
    private final int nCmd;
    private final Object objParam;

    public VideoTypeRunnable(VideoTypeCancelableCallback videoTypeCancelableCallback, Object objParam, int nCmd) {
        this.callback = videoTypeCancelableCallback;
        this.objParam = objParam;
        this.nCmd = nCmd;
    }

    @Override
    public void run() {
        VideoListDownloadWrapper$MsgResultInfo parseFeedResponse = this.callback.outer.parseFeedResponse(this.callback.fromHead, this.callback.videoType, this.objParam, this.nCmd, this.callback.pageIndex, null);
        Message obtainMessage = this.callback.handler.obtainMessage();
        // The code is fixed at 101 no matter what the video type is. Because there is no request
        // callback here, the message always goes directly to the handler.
        obtainMessage.what = 101;
        obtainMessage.obj = parseFeedResponse;
        this.callback.handler.sendMessage(obtainMessage);
    }
}
