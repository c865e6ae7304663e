/*
 * Runs on the main thread. It shows the generated QR bitmap in the card's QR image view, then
 * tells the wrapped callback, with code 1 and no data, that the image is in place.
 */
package com.app.user.lib_zxing.view;

import android.graphics.Bitmap;

class QRCardCreateUtil$2$1 implements Runnable {
    final QRCardCreateUtil$2 parent;
    final Object objParam;
    
    public QRCardCreateUtil$2$1(QRCardCreateUtil$2 parent, Object paramObject) {
        this.parent = parent;
        this.objParam = paramObject;
    }
    
    @Override
    public void run() {
        QRCardBuilder builder = this.parent.builder;
        // The cast relies on the caller passing only a non-null Bitmap with code 1.
        Bitmap bitmap = (Bitmap) objParam;
        builder.qrImage.setImageBitmap(bitmap);
        this.parent.callback.onResult(1, null);
    }
}
