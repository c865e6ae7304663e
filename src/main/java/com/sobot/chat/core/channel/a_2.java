package com.sobot.chat.core.channel;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * Off-screen frame of the one-gold gift animation: a canvas (a) over a bitmap (b) that the floating gifts are
 * drawn onto with a paint (c) and a matrix (d); the view then draws the bitmap.
 */
public final class a_2 {
    public Object a;
    public Object b;
    public Paint c;
    public Matrix d;

    /** True while there is no frame bitmap to draw on (not made yet or released). */
    public final boolean g() {
        return a == null || b == null || ((Bitmap) b).isRecycled();
    }

    /** Draws bitmap centred on (x, y), scaled by scaleX/scaleY and turned by angle degrees. */
    public final void a(Bitmap bitmap, float x, float y, float scaleX, float scaleY, float angle) {
        if (g() || bitmap == null || bitmap.isRecycled()) {
            return;
        }
        Matrix matrix = d != null ? d : new Matrix();
        d = matrix;
        matrix.reset();
        matrix.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
        matrix.postScale(scaleX, scaleY);
        matrix.postRotate(angle);
        matrix.postTranslate(x, y);
        ((Canvas) a).drawBitmap(bitmap, matrix, c);
    }

    /** Releases the frame bitmap and its canvas. */
    public final void h() {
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
}
