/*
 * Runnable that shows the handler's current frame bitmap in its remote image view. It does nothing
 * when the view or bitmap is absent or the bitmap has been recycled.
 */
package com.obleno.recordlib.livesdk;

import android.graphics.Bitmap;

class PreviewRunnable implements Runnable {
    final LiveSDKPreviewHandler handler;

    public PreviewRunnable(LiveSDKPreviewHandler liveSDKPreviewHandler) {
        this.handler = liveSDKPreviewHandler;
    }

    @Override
    public void run() {
        if (this.handler.remoteView == null) {
            return;
        }
        Bitmap bitmap = this.handler.frameBitmap;
        if (bitmap == null) {
            return;
        }
        try {
            // A recycled bitmap cannot be drawn, so it is skipped rather than set on the view.
            if (bitmap.isRecycled()) {
                return;
            }
            this.handler.remoteView.setImageBitmap(this.handler.frameBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
