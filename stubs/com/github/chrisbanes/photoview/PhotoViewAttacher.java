// Stand-in for the PhotoView library: keeps the zoom of a PhotoView (1 to 3 times, around the
// fingers' focus) and draws it through the image matrix; w tells whether zooming is on.
package com.github.chrisbanes.photoview;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoViewAttacher {
    public static final float MIN_SCALE = 1.0f;
    public static final float MAX_SCALE = 3.0f;

    /** Whether pinching zooms the image. */
    public boolean w = true;
    float scale = MIN_SCALE;

    private final ImageView view;
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector detector;

    PhotoViewAttacher(ImageView view) {
        this.view = view;
        detector = new ScaleGestureDetector(view.getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector d) {
                        float next = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * d.getScaleFactor()));
                        apply(next, d.getFocusX(), d.getFocusY());
                        return true;
                    }
                });
    }

    /**
     * Clamps a scale outside 1 to 3 and zooms about the view's centre, while the library's
     * setScale throws IllegalArgumentException for a scale outside its minimum and maximum.
     */
    public void setScale(float next) {
        apply(Math.max(MIN_SCALE, Math.min(MAX_SCALE, next)), view.getWidth() / 2f, view.getHeight() / 2f);
    }

    /**
     * Only pinches are taken here; single-finger drags, flings and double-tap zoom, which the
     * library handles, go on to the view.
     */
    boolean onTouch(MotionEvent event) {
        if (!w) {
            return false;
        }
        detector.onTouchEvent(event);
        return detector.isInProgress() || event.getPointerCount() > 1;
    }

    private void apply(float next, float focusX, float focusY) {
        scale = next;
        if (next == MIN_SCALE) {
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return;
        }
        view.setScaleType(ImageView.ScaleType.MATRIX);
        matrix.reset();
        if (view.getDrawable() != null && view.getWidth() > 0 && view.getHeight() > 0) {
            float dw = view.getDrawable().getIntrinsicWidth();
            float dh = view.getDrawable().getIntrinsicHeight();
            float fit = Math.min(view.getWidth() / dw, view.getHeight() / dh);
            matrix.postScale(fit, fit);
            matrix.postTranslate((view.getWidth() - dw * fit) / 2f, (view.getHeight() - dh * fit) / 2f);
        }
        matrix.postScale(next, next, focusX, focusY);
        view.setImageMatrix(matrix);
    }
}
