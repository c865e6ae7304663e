/*
 * Parses a page response on the handler's thread as a head load with the callback's page index. It
 * then sends the result to that handler as a message with what 234.
 */
package com.app.user;

import android.os.Message;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class PageRunnable implements Runnable {
    private final PageResultCallback callback;
    private final int nCmd;
    private final Object objParam;

    public PageRunnable(PageResultCallback pageResultCallback, Object objParam, int nCmd) {
        this.callback = pageResultCallback;
        this.objParam = objParam;
        this.nCmd = nCmd;
    }

    @Override
    public void run() {
        VideoListDownloadWrapper$MsgResultInfo parseFeedResponse = this.callback.outer.parseFeedResponse(true, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.objParam, this.nCmd, this.callback.pageIndex, null);
        Message obtainMessage = this.callback.handler.obtainMessage();
        obtainMessage.what = 234;
        obtainMessage.obj = parseFeedResponse;
        // This route has no request callback, so the message always goes directly to the handler.
        this.callback.handler.sendMessage(obtainMessage);
    }
}
