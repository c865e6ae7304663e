/*
 * Watches touches on a constraint layout without intercepting them: a down event inside one of
 * touchRects, compared in raw screen coordinates, schedules longPressRunnable, and leaving the
 * rects before it fires cancels it. When it fires it sets longPressed and sends a cancel copy of
 * the last event to the children, so they drop the gesture. Every event is still forwarded to the
 * parent dispatch.
 */
package com.torrovex.video.chat.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.util.HandlerProvider;

import java.util.ArrayList;

public class PassThroughConstraintLayout extends ConstraintLayout {
    /**
     * The platform long-press timeout minus 20 ms when it exceeds 20, e.g. 500 becomes 480, so
     * this fires slightly before that timeout.
     */
    public static final int longPressTimeout = ((ViewConfiguration.getLongPressTimeout() > 20 ? ViewConfiguration.getLongPressTimeout() - 20 : ViewConfiguration.getLongPressTimeout()));
    public final Handler handler;
    public MotionEvent lastEvent;
    public final Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            PassThroughConstraintLayout.this.longPressed = true;
            // once the long press fires, send a cancel event down the view tree
            if (PassThroughConstraintLayout.this.lastEvent != null && !PassThroughConstraintLayout.this.touchEnded) {
                MotionEvent tmpEvent = MotionEvent.obtain(PassThroughConstraintLayout.this.lastEvent);
                tmpEvent.setAction(3);
                // Calls the parent dispatch directly so the synthetic cancel skips this class's
                // tracking and does not overwrite lastEvent or touchEnded.
                PassThroughConstraintLayout.super.dispatchTouchEvent(tmpEvent);
            }
        }
    };
    public boolean longPressed;
    /**
     * Starts true so the runnable sends no cancel before any down event has been seen.
     */
    public boolean touchEnded = true;
    /**
     * Holds Rect objects in raw screen coordinates and starts empty, so no long press is scheduled
     * until rects are added.
     */
    public final ArrayList touchRects = new ArrayList();

    public PassThroughConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.handler = HandlerProvider.getHandler(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        this.lastEvent = ev;
        int action = ev.getAction();
        // Action 0 is ACTION_DOWN: state is reset and any earlier pending run removed before a new
        // one is scheduled.
        if (action == 0) {
            this.longPressed = false;
            this.touchEnded = false;
            this.handler.removeCallbacks(this.longPressRunnable);
            if (isInTouchRects(ev)) {
                this.handler.postDelayed(this.longPressRunnable, longPressTimeout);
            }
        } else if (!this.longPressed && !isInTouchRects(ev)) {
            this.handler.removeCallbacks(this.longPressRunnable);
        }
        // Actions 1, 4 and 3 are ACTION_UP, ACTION_OUTSIDE and ACTION_CANCEL, any of which ends
        // the gesture and stops the runnable from sending a cancel.
        if (action == 1 || action == 4 || action == 3) {
            this.touchEnded = true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Stops at the first rect containing the point; null entries and an empty list give false.
     */
    public final boolean isInTouchRects(MotionEvent ev) {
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
