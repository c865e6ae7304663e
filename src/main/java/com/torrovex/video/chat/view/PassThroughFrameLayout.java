/*
 * Abstract frame layout with the same long-press tracking as PassThroughConstraintLayout, except
 * that handler, longPressRunnable and touchRects are not assigned here. They must be set before
 * the first touch reaches dispatchTouchEvent, and LongPressRunnable dispatches its cancel event
 * through dispatchSuperTouchEvent.
 */
package com.torrovex.video.chat.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;

public abstract class PassThroughFrameLayout extends FrameLayout {
    public static final int longPressTimeout = ((ViewConfiguration.getLongPressTimeout() > 20 ? ViewConfiguration.getLongPressTimeout() - 20 : ViewConfiguration.getLongPressTimeout()));
    public Handler handler;
    public MotionEvent lastEvent;
    public Runnable longPressRunnable;
    public boolean longPressed;
    /**
     * Defaults to false here, unlike the constraint layout variant which starts true.
     */
    public boolean touchEnded;
    public ArrayList touchRects;

    public PassThroughFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // lets LongPressRunnable reach the parent implementation of dispatchTouchEvent
    public static void dispatchSuperTouchEvent(PassThroughFrameLayout layout, MotionEvent event) {
        layout.superDispatchTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        this.lastEvent = ev;
        int action = ev.getAction();
        // Action 0 is ACTION_DOWN; later events outside every rect cancel the pending run until
        // the long press has fired, and actions 1, 4 and 3 (up, outside, cancel) end the gesture.
        if (action == 0) {
            this.longPressed = false;
            this.touchEnded = false;
            this.handler.removeCallbacks(this.longPressRunnable);
            if (isTouchInRects(ev)) {
                this.handler.postDelayed(this.longPressRunnable, longPressTimeout);
            }
        } else if (!this.longPressed && !isTouchInRects(ev)) {
            this.handler.removeCallbacks(this.longPressRunnable);
        }
        if (action == 1 || action == 4 || action == 3) {
            this.touchEnded = true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Goes straight to FrameLayout's dispatch, so the synthetic cancel bypasses this class's
     * tracking and leaves lastEvent and touchEnded unchanged.
     */
    private boolean superDispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Uses raw screen coordinates and stops at the first rect that contains the point; null
     * entries and an empty list give false.
     */
    public final boolean isTouchInRects(MotionEvent ev) {
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();
        boolean isInRect = false;
        if (this.touchRects.size() > 0) {
            for (int i = 0; i <= this.touchRects.size() - 1; i++) {
                Rect itemRect = (Rect) this.touchRects.get(i);
                if (itemRect != null) {
                    isInRect = itemRect.contains(x, y);
                }
                if (isInRect) {
                    break;
                }
            }
        }
        return isInRect;
    }
}
