/*
 * Groups a canvas, a paint, four bitmaps and two reusable rectangles with a fixed width and
 * height. Callers fill the public fields and later free them all through recycleBitmaps, and
 * finalize runs the same release if the holder is collected first.
 */
package com.torrovex.video.chat.gift_v2.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public final class BitmapHolder {
    public final int width;
    public final int height;

    public Canvas canvas;
    public Paint paint;
    public Bitmap bitmapMain;
    public Bitmap bitmapBlur;
    public Bitmap bitmapShadow;
    public Bitmap bitmapMask;

    public final Rect srcRect = new Rect();
    public final Rect dstRect = new Rect();

    public BitmapHolder(final int width, final int height) {
        this.width = width;
        this.height = height;
    }

    public final void recycleBitmaps() {
        if (canvas != null) {
            // Detaching the bitmap before recycling keeps the canvas from pointing at a recycled
            // bitmap.
            canvas.setBitmap(null);
            canvas = null;
        }
        paint = null;
        if (bitmapMain != null) {
            // The isRecycled check lets a bitmap that callers already recycled pass through, and
            // nulling each field afterwards makes a second call a no-op.
            if (!bitmapMain.isRecycled()) {
                bitmapMain.recycle();
            }
            bitmapMain = null;
        }
        if (bitmapBlur !=null) {
            if (!bitmapBlur.isRecycled()) {
                bitmapBlur.recycle();
            }
            bitmapBlur = null;
        }
        if (bitmapShadow != null) {
            if (!bitmapShadow.isRecycled()) {
                bitmapShadow.recycle();
            }
            bitmapShadow = null;
        }
        if (bitmapMask != null) {
            if (!bitmapMask.isRecycled()) {
                bitmapMask.recycle();
            }
            bitmapMask = null;
        }
    }

    @SuppressWarnings("FinalizeDeclaration")
    @Override
    public final void finalize() throws Throwable {
        recycleBitmaps();
        super.finalize();
    }
}
