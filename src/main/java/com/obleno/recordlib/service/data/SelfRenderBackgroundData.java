/*
 * Holds a background image and its loading state: the source path, the loaded Bitmap, a pixel
 * buffer with its byte count, a request id and a lock object. loadBitmap asks the image loader for
 * the image at path and stores the bitmap when loading completes. It then reports on the main
 * thread through the callback, with code 1 and the bitmap, or code 2 and null on failure. path is
 * read when loadBitmap is called, so set it first.
 */
package com.obleno.recordlib.service.data;

import android.graphics.Bitmap;
import android.view.View;

import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageLoadUtils;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;

import java.nio.ByteBuffer;

public final class SelfRenderBackgroundData {
    public Bitmap bitmap;
    public ByteBuffer pixelBuffer;
    /** Byte count of the bitmap whose pixels pixelBuffer holds. */
    public int byteCount;
    public String path = "";
    public int requestId = -1;

    public final Object lock = new Object();
    public final void loadBitmap(final ResultCallback callback) {
        ImageUtils$LoadImageCallback loadImageCallback = new ImageUtils$LoadImageCallback() {
            @Override
            public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
                synchronized(loadedImage) {
                    // The field is assigned before the main-thread post, so the stored bitmap is
                    // already set when the callback runs.
                    bitmap = loadedImage;
                }

                // 1 reports a loaded bitmap
                MainThreadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null callback is allowed; the bitmap is still stored.
                        if (callback != null) {
                            callback.onResult(1, loadedImage);
                        }
                    }
                });
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, ExceptionHolder e) {
                // 2 reports a failed load
                MainThreadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onResult(2, null);
                        }
                    }
                });
            }
        };

        // path is read here, at request time, not when the result arrives.
        ImageLoadUtils.loadImage(path, -1, -1, loadImageCallback);
    }
}
