/*
 * Receives download state changes and forwards each one to the downloader's Handler, where
 * DownloadStateRunnable handles it with the output path given here.
 */
package com.app.shortvideo;

import android.os.Handler;

import com.app.common.download.DownloadStateListener;
import com.app.common.download.DownloadTask;

class DownloadStateCallback implements DownloadStateListener {

    final ShortVidWatermarkDownloader downloader;
    final String outPath;

    public DownloadStateCallback(ShortVidWatermarkDownloader shortVidWatermarkDownloader, String str) {
        downloader = shortVidWatermarkDownloader;
        outPath = str;
    }

    public void onDownloadStateChanged(DownloadTask downloadTask) {
        Handler handler = downloader.handler;
        // Without a handler the state change is dropped and no callback or statistic is updated.
        if (null != handler) {
            handler.post(new DownloadStateRunnable(this, downloadTask));
        }
    }
}
