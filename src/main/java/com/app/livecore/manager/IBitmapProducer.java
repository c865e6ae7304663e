package com.app.livecore.manager;

import android.graphics.Bitmap;

/**
 * Supplies frame bitmaps to a filter.
 */
public interface IBitmapProducer {
    void onFrameBitmap(Bitmap bitmap);
}
