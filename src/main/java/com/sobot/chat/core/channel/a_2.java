package com.sobot.chat.core.channel;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * The project's own off-screen drawing surface for the floating gifts (a shrinker put it under this
 * package name): the player allocates its canvas {@code a}, bitmap {@code b}, paint {@code c} and
 * matrix {@code d}; each gift bitmap is drawn onto it turned and scaled about its position.
 */
public final class a_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;

    /** True while there is no bitmap to draw on. */
    public final synchronized boolean g() {
        return a == null || b == null || ((Bitmap) b).isRecycled();
    }

    /** Lets go of the bitmap and the drawing objects. */
    public final synchronized void h() {
        if (a != null) {
            ((Canvas) a).setBitmap(null);
        }
        if (b != null && !((Bitmap) b).isRecycled()) {
            ((Bitmap) b).recycle();
        }
        a = null;
        b = null;
        c = null;
        d = null;
    }

    /**
     * Draws the bitmap centred on (x, y), scaled by scaleX (its size on screen) times scaleY (its
     * shrinking as it leaves) and turned by angle degrees.
     */
    public final synchronized void a(Bitmap bitmap, float x, float y, float scaleX, float scaleY, float angle) {
        if (g()) {
            return;
        }
        Matrix matrix = d != null ? (Matrix) d : new Matrix();
        d = matrix;
        float scale = scaleX * scaleY;
        matrix.setTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
        matrix.postScale(scale, scale);
        matrix.postRotate(angle);
        matrix.postTranslate(x, y);
        ((Canvas) a).drawBitmap(bitmap, matrix, (Paint) c);
    }
}
