/*
 * Callback for a load that resolves to a local file: the decoded bitmap with its file, or a
 * failure reason.
 */
package com.app.live.utils.classload;

import android.graphics.Bitmap;

import com.app.live.utils.ExceptionHolder;

import java.io.File;

public interface ImageUtils$LoadDiskFileCallback {
    public void onLoadingComplete(String uriStr, Bitmap loadedImage, File filePath);

    public void onLoadingFailed(String uriStr, ExceptionHolder failReason);
}
