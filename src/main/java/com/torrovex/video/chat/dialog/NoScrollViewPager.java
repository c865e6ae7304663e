/*
 * ViewPager whose touch swiping can be switched off at runtime. Page changes made from code are
 * unaffected, since only the touch handlers are gated.
 */
package com.torrovex.video.chat.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    public boolean scrollEnabled = true;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    // Touch events are ignored while scrolling is disabled
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        return scrollEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // While disabled, returning false means the pager consumes no touches, so they go back to
        // its parent.
        return scrollEnabled && super.onTouchEvent(event);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }
}
