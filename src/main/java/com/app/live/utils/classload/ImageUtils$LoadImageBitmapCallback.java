/*
 * Callback for loads that yield only a bitmap, reported with the URI string, or a failure holder.
 */
package com.app.live.utils.classload;

import android.graphics.Bitmap;

import com.app.live.utils.ExceptionHolder;

public interface ImageUtils$LoadImageBitmapCallback {
    void onLoadingComplete(String str, Bitmap bitmap);

    void onLoadingFailed(String str, ExceptionHolder exceptionHolder);
}
