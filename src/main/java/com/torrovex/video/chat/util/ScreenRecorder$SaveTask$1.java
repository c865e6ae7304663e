/*
 * Recycles the saved bitmap once posted to the main thread. It skips a null bitmap or one already
 * recycled, so recycle() is never called twice from here.
 */
package com.torrovex.video.chat.util;

import android.graphics.Bitmap;

class ScreenRecorder$SaveTask$1 implements Runnable {
    final ScreenRecorder$SaveTask this$1;
    final Bitmap bitmap;

    public ScreenRecorder$SaveTask$1(ScreenRecorder$SaveTask task, Bitmap bitmap) {
        this.this$1 = task;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        if (this.bitmap != null && !this.bitmap.isRecycled()) {
            this.bitmap.recycle();
        }
    }
}
