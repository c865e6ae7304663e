/*
 * A RecyclerView that, on each touch down, asks its parent chain not to intercept the gesture, so
 * that drags are handled by this list rather than an enclosing scrolling container.
 */
package com.torrovex.video.chat.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class LiveRecyclerView extends RecyclerView {
    public LiveRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // A null event is rejected before getAction is called on it.
        if (event == null) return false;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(event);
    }
}
