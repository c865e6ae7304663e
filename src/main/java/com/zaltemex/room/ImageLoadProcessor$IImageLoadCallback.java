package com.zaltemex.room;

import android.graphics.Bitmap;

/**
 * What ImageLoadProcessor hands back to its owner (AiCallLocalImagePlayerManager): each loaded frame,
 * and the request for the next page of images when its list runs out.
 */
public interface ImageLoadProcessor$IImageLoadCallback {
    void onFrameBitmap(Bitmap bitmap);

    void requestImageList();
}
