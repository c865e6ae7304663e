/*
 * Holds a bitmap together with a validity flag that callers toggle. The flag starts false, so a
 * new wrapper reports isValid() false until validateBitmap is called.
 */
package com.tellevio.animation.frame;

import android.graphics.Bitmap;

public final class BitmapPool$BitmapWrapper {
    Bitmap bitmap;
    /**
     * Volatile, so a change made on one thread is seen by reads on other threads without locking.
     */
    private volatile boolean valid;

    // Accessor constructor for the enclosing pool; the marker argument is unused.
    public BitmapPool$BitmapWrapper(Bitmap bitmap, BitmapPool$1 marker) {
        this(bitmap);
    }

    private BitmapPool$BitmapWrapper(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public void invalidateBitmap() {
        this.valid = false;
    }

    public boolean isValid() {
        return this.valid;
    }

    public void validateBitmap() {
        this.valid = true;
    }
}
