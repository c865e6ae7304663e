/*
 * Adapts the short-video downloader's callback to a general DownloadCallback. Success with its
 * save path, errors and progress pass straight through to the callback captured at construction.
 */
package com.app.util;

import com.app.common.download.DownloadCallback;
import com.app.shortvideo.ShortDownLoadVidManager$DownLoadCallback;

class CalvatraCommonInfoImpl$3 implements ShortDownLoadVidManager$DownLoadCallback {
    final DownloadCallback val$callback;
    final CalvatraCommonInfoImpl this$0;

    public CalvatraCommonInfoImpl$3(CalvatraCommonInfoImpl this$0, DownloadCallback downloadCallback) {
        this.this$0 = this$0;
        this.val$callback = downloadCallback;
    }

    public void downLoadOk(String savePath) {
        // The wrapped callback may be null, and each method then drops the event instead of
        // throwing.
        if (this.val$callback != null) {
            this.val$callback.downLoadOk(savePath);
        }
    }

    public void downloadError() {
        if (this.val$callback != null) {
            this.val$callback.downloadError();
        }
    }

    public void downloadProgress(float netSpeed, float percentProgress) {
        if (this.val$callback != null) {
            this.val$callback.downloadProgress(netSpeed, percentProgress);
        }
    }
}
