package com.app.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * The full-screen image of the picture viewer: a LowMemImageView that the user can pinch to zoom, from its own size up
 * to four times it, and pinch back.
 */
public class ScaleImageView extends LowMemImageView {
    private static final float MAX_SCALE = 4f;

    private final ScaleGestureDetector scaleDetector;
    private float scale = 1f;

    public ScaleImageView(Context context, int defStyle) {
        super(context, null, defStyle);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scale = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // While zoomed in, the image keeps the gesture so the pager does not turn the page under the fingers.
        if (scale > 1f && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return scaleDetector.isInProgress() || scale > 1f || super.onTouchEvent(event);
    }
}
