/*
 * Delivers the bitmap for a URL to the caller's callback along one of two paths. When
 * AppHelper.ready is set, AppHelper's disk loader handles it directly; otherwise a download
 * message carrying the same URL and size arguments is queued on the shared HttpClient, with a
 * DownloadCallback that wraps the caller's callback and URL.
 */
package com.app.util;

import android.text.TextUtils;

import com.app.common.http.HttpClient;
import com.app.live.utils.AppHelper;
import com.app.live.utils.classload.ImageUtils$LoadDiskFileCallback;
import com.app.util.BitmapHttpDownLoadUtil$DownloadBitmapMsg;

public final class BitmapLoader {


    public static void loadBitmap(final String bitmapUrl, int uploadState, int responseCode, final ImageUtils$LoadDiskFileCallback callback) {
        // An empty or null URL is reported to the callback as a failure with no cause.
        if (TextUtils.isEmpty(bitmapUrl)) {
            callback.onLoadingFailed(bitmapUrl, null);
        }

        if (AppHelper.ready) {
            AppHelper.loadDiskImageWithSize(bitmapUrl, uploadState, responseCode, callback);
        } else {
            DownloadCallback downloadCallback = new DownloadCallback(callback, bitmapUrl);
            BitmapHttpDownLoadUtil$DownloadBitmapMsg msg = new BitmapHttpDownLoadUtil$DownloadBitmapMsg(bitmapUrl, uploadState, responseCode, downloadCallback);

            HttpClient.getInstance().execute(msg);

        }
    }

}
