package com.zaltemex.room;

import android.graphics.Bitmap;
import android.view.View;

import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageLoadUtils;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;

/**
 * The processor's load step (ImageLoadProcessor.loadRunnable): loads the next image of the list and hands
 * it to the callback as the current frame, then schedules the next step; when the list is used up it asks
 * for the next page and goes idle (the page's answer posts the step again). Stops once the state is 2.
 */
final class ImageLoadProcessor$1 implements Runnable, ImageUtils$LoadImageCallback {
    /** How long each image stays the current frame before the next one is loaded. */
    public static final long FRAME_INTERVAL_MS = 5000L;

    final ImageLoadProcessor processor;

    ImageLoadProcessor$1(ImageLoadProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void run() {
        if (processor.loadState == 2) {
            return;
        }
        if (processor.currentIndex >= processor.pendingImages.size()) {
            processor.loadState = 0;
            processor.callback.requestImageList();
            return;
        }
        processor.loadState = 1;
        String url = (String) processor.pendingImages.get(processor.currentIndex++);
        ImageLoadUtils.loadImage(url, -1, -1, this);
    }

    @Override
    public void onLoadingComplete(String uriStr, View imageView, Bitmap loadedImage) {
        if (processor.loadState == 2) {
            return;
        }
        if (loadedImage != null) {
            processor.displayedImages.add(uriStr);
            processor.callback.onFrameBitmap(loadedImage);
        }
        processor.handler.postDelayed(this, FRAME_INTERVAL_MS);
    }

    @Override
    public void onLoadingFailed(String uriStr, View imageView, ExceptionHolder failReason) {
        if (processor.loadState == 2) {
            return;
        }
        // A failed image is skipped after the same wait, so that a dead network does not spin the loop.
        processor.handler.postDelayed(this, FRAME_INTERVAL_MS);
    }
}
