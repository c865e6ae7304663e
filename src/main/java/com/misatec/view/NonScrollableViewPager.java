/*
 * A view pager whose touch-driven paging can be switched off with setEnableScroll, while the rest
 * of RtlViewPager's behavior stays as it is.
 */
package com.misatec.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.app.view.RtlViewPager;

public class NonScrollableViewPager extends RtlViewPager {
    /**
     * Starts as true, so the pager pages by touch until setEnableScroll(false) is called.
     */
    public boolean scrollEnabled = true;

    public NonScrollableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // With scrolling off, false is returned without calling super, so the pager never
        // intercepts a drag and touches go on to its children.
        return scrollEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Short-circuits the same way, so a disabled pager consumes no touch events and cannot be
        // swiped.
        return scrollEnabled && super.onTouchEvent(event);
    }

    public void setEnableScroll(boolean enabled) {
        this.scrollEnabled = enabled;
    }
}
