/*
 * Runs on the downloader's Handler thread and turns one download task's state into callbacks and
 * statistics. A waiting task reports the output path to downLoadOk, status 2 reports progress, and
 * a completed task reports an error. The waiting and completed branches both store the elapsed
 * time since downloadStartTime and the task's total bytes in watermarkInfo, then reset
 * downloadStartTime to 0.
 */
package com.app.shortvideo;

import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.common.download.DownloadTask;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class DownloadStateRunnable implements Runnable {
    final DownloadStateCallback callback;
    final DownloadTask request;

    public DownloadStateRunnable(DownloadStateCallback downloadStateCallback, DownloadTask downloadTask) {
        callback = downloadStateCallback;
        request = downloadTask;
    }

    public void run() {
        if (request.isWaiting()) {
            callback.downloader.downloadCallback.downLoadOk(callback.outPath);
            callback.downloader.watermarkInfo.action = 1;
            // Elapsed milliseconds are cast to int; for example, a start of 1000 and a current
            // time of 4500 give a vlength of 3500.
            callback.downloader.watermarkInfo.vlength = (int) (System.currentTimeMillis() - callback.downloader.downloadStartTime);
            callback.downloader.downloadStartTime = 0;
            callback.downloader.watermarkInfo.vsize = (int) request.totalBytes;
            callback.downloader.getClass();
        } else if (request.status == 2) {
            // Only the progress branch checks downloadCallback for null; the other two branches
            // call it directly.
            if (null != callback.downloader.downloadCallback) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                request.getProgress();
                // Progress is truncated to int before it is passed as a float, so 42.7 arrives as
                // 42.0.
                callback.downloader.downloadCallback.downloadProgress((int) request.getProgress(), callback.downloader.watermarkScale);
            }
        } else {
            if (request.isCompleted()) {
                String tag = ShortVidWatermarkDownloader.TAG;
                StringBuilder sb = new StringBuilder();
                KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
                BeamDataUtils.logAppendedInt(sb, tag, request.flags);
                callback.downloader.downloadCallback.downloadError();
                // An action already set to 3 is kept; any other value becomes 2, while the waiting
                // branch sets 1.
                if (callback.downloader.watermarkInfo.action != 3) {
                    callback.downloader.watermarkInfo.action = 2;
                }
                callback.downloader.watermarkInfo.vlength = (int) (System.currentTimeMillis() - callback.downloader.downloadStartTime);
                callback.downloader.downloadStartTime = 0;
                callback.downloader.watermarkInfo.vsize = (int) request.totalBytes;
            }
        }
    }
}
