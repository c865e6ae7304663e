/*
 * Image-load callback that saves a loaded bitmap to the gallery. It then connects a media scanner
 * connection built on a fresh ImageUtils, which is also passed as the connection's client.
 */
package com.app.letter.view.chat;

import android.app.Application;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.view.View;

import app.AppGlobals;
import com.app.common.common.MediaUtils;
import com.app.letter.Gallery.utils.ImageUtils;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;

class LetterChatAct$14$1 implements ImageUtils$LoadImageCallback {
    final LetterChatAct$14 this$1;

    public LetterChatAct$14$1(LetterChatAct$14 callback) {
        this$1 = callback;
    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
        Application context = AppGlobals.application;
        ImageUtils imageutils = new ImageUtils();
        // A null bitmap saves nothing and opens no scanner connection.
        if (bitmap != null) {
            MediaUtils.saveBitmapToGallery(bitmap, "", "", null);
            // let the media scanner pick up the saved image
            (imageutils.mediaScannerConnection = new MediaScannerConnection(context, imageutils)).connect();
        }
    }

    @Override
    public void onLoadingFailed(String s, View view, ExceptionHolder reason) {
    }
}
