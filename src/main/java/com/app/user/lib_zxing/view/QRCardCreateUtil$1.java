/*
 * Handles the outcome of loading the user's face image for a QR card. On success or failure it
 * asks the builder to create the QR image. It passes a follow-up callback that finishes the card
 * with the loaded bitmap on success, or with the default avatar on failure.
 */
package com.app.user.lib_zxing.view;

import android.graphics.Bitmap;
import android.view.View;

import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;

class QRCardCreateUtil$1 implements ImageUtils$LoadImageCallback {
    final QRCardBuilder builder;
    
    public QRCardCreateUtil$1(QRCardBuilder builder) {
        this.builder = builder;
    }
    
    @Override
    public void onLoadingComplete(String param1String, View param1View, Bitmap bitmapObj) {
        QRCardBuilder.createQrImage(this.builder, new QRCardCreateUtil$1$1(this, bitmapObj));
    }
    
    @Override
    public void onLoadingFailed(String param1String, View param1View, ExceptionHolder param1ExceptionHolder) {
        QRCardBuilder.createQrImage(this.builder, new QRCardCreateUtil$1$2(this));
    }
}
