/*
 * Frame layout the user can drag upward and dismiss by letting go past a fixed threshold. Move
 * events shift it by translationY while the finger is above the point where it went down. On
 * release it either notifies the ISwipeListener or returns to 0.
 */
package com.app.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class SwipeToCloseLayout extends FrameLayout {
    /**
     * Threshold in raw pixels, not scaled by screen density.
     */
    public final float swipeDistance;
    public ISwipeListener swipeListener;
    public float touchDownY;

    public SwipeToCloseLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.swipeDistance = 200.0f;
        this.swipeListener = null;
    }

    // Follows upward drags; releasing past swipeDistance notifies the listener, otherwise snaps back
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true claims the gesture, so the later move and up events are delivered
                // here.
                this.touchDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                // Example: released after a 250 px upward drag, 250 > 200 calls swipeOver and the
                // view stays moved. Released at 150 px, it snaps back.
                if (Math.abs(getTranslationY()) > this.swipeDistance) {
                    if (this.swipeListener != null) {
                        this.swipeListener.swipeOver();
                    }
                } else {
                    setTranslationY(0.0f);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float dis = event.getY() - this.touchDownY;
                // Only upward drags move the view; a downward move leaves it at its last position.
                if (dis < 0.0f) {
                    setTranslationY(dis);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public void setiSwipeListener(ISwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    public interface ISwipeListener {
        void swipeOver();
    }
}
