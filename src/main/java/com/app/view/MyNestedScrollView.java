/*
 * Nested scroll view that reports vertical scrolling as possible in both directions and, when
 * canScroll is set, claims each touch gesture from its parent at its down event.
 */
package com.app.view;

import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class MyNestedScrollView extends NestedScrollView {
    public boolean canScroll;

    protected MyNestedScrollView() {
        super(null);
    }

    @Override
    public final boolean canScrollVertically(int direction) {
        return true;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Asked only on the down event; the parent keeps the request until that gesture ends.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && this.canScroll && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }
}
