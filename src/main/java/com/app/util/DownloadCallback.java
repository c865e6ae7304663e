/*
 * One object serves two callback roles and casts its two untyped fields to match the role. As a
 * bitmap listener it hands the bitmap, the disk-file callback and a string to the main thread. As
 * a ping callback it reads the ping item's times and writes the WebView stat.
 */
package com.app.util;

import android.graphics.Bitmap;

import com.app.common.run.MainThreadHandler;
import com.app.common.webview.WebViewStat;
import com.app.live.utils.FeedbackUtils;
import com.app.live.utils.classload.ImageUtils$LoadDiskFileCallback;
import com.obleno.recordlib.service.report.HttpPingItem;
import com.obleno.recordlib.service.report.PingConfig$GoogleTestCb;
import com.obleno.recordlib.service.report.PingItem;

import androidx.media3.common.util.f_2;

/**
 * Combined bitmap download listener and ping test callback.
 */
public final class DownloadCallback implements BitmapHttpDownLoadUtil$IDownloadBitmapListner,
        PingConfig$GoogleTestCb {

    public final Object target, extra;

    public DownloadCallback(Object target, Object extra) {
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onComplete(Bitmap bitmap) {
        MainThreadHandler.post(new f_2(
                bitmap, 13,
                (ImageUtils$LoadDiskFileCallback)target,
                (String)extra)
        );
    }

    @Override
    public void onResult(boolean success) {
        PingItem pingItem = (HttpPingItem)target;
        // If the ping's start and end times pass the check for the default host, networkType
        // becomes 2; retryCount becomes 1 on success and 2 otherwise.
        if(FeedbackUtils.isTimeValid(HttpPingItem.DEFAULT_HOST,
                pingItem.startTime, pingItem.endTime)) {
            ((WebViewStat)extra).networkType = 2;
        }
        ((WebViewStat)extra).retryCount = success ? 1 : 2;
    }
}
