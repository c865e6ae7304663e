package com.obleno.recordlib.service.glrecoder;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * {@link Bitmap} and its {@link Rect}.
 */
public final class LMRenderCore$BitmapAndRect {

    Bitmap mBitmap;

    Rect mRect;

    public LMRenderCore$BitmapAndRect(Bitmap bitmap, Rect rect) {
        mBitmap = bitmap;
        mRect = rect;
    }

    /**
     * Shallow copy: the bitmap and the rect are shared with other, not duplicated.
     */
    public LMRenderCore$BitmapAndRect(LMRenderCore$BitmapAndRect other) {
        mBitmap = other.mBitmap;
        mRect = other.mRect;
    }

    /**
     * Returns true if the bitmap is missing or recycled, or the rect is missing.
     */
    public boolean invalid() {
        if (mBitmap == null) {
            return true;
        }

        // A recycled bitmap can no longer be drawn, so it counts as invalid.
        if (mBitmap.isRecycled()) {
            return true;
        }

        return mRect == null;
    }
}
