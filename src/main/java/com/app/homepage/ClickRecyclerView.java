/*
 * A RecyclerView that can block taps on its items: while childClickable is false it intercepts
 * every touch itself, otherwise RecyclerView's usual interception applies.
 */
package com.app.homepage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ClickRecyclerView extends RecyclerView {
    /**
     * Starts true, so items take touches until setChildClickable(false) is called.
     */
    public boolean childClickable = true;

    public ClickRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public final boolean onInterceptTouchEvent(MotionEvent e) {
        // Children can't be clicked: swallow every touch here
        if (!childClickable) {
            return true;
        }
        return super.onInterceptTouchEvent(e);
    }

    public void setChildClickable(boolean clickable) {
        childClickable = clickable;
    }

}
