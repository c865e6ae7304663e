/*
 * Callback for image loads reporting the URI, an optional view, and either the loaded bitmap or an
 * ExceptionHolder describing the failure.
 */
package com.app.live.utils.classload;

import android.graphics.Bitmap;
import android.view.View;

import com.app.live.utils.ExceptionHolder;

public interface ImageUtils$LoadImageCallback {
    public void onLoadingComplete(String uriStr, View imageView, Bitmap loadedImage);

    public void onLoadingFailed(String uriStr, View imageView, ExceptionHolder failReason);
}
