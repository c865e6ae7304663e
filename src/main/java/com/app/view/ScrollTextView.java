/*
 * A text view that, on each finger-down, starts a vertical nested scroll and asks its parent not
 * to intercept the gesture, then hands every event to the base class.
 */
package com.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.component.view.textview.LMAppCompatTextView;

/**
 * 支持嵌套滑动的Textview
 **/
public class ScrollTextView extends LMAppCompatTextView {

    public ScrollTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startNestedScroll(SCROLL_AXIS_VERTICAL);
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            default:
                break;
        }
        // Only the down event is acted on here. The base class still does all the touch handling
        // and decides the return value.
        return super.onTouchEvent(event);

    }
}
