/*
 * A FrameLayout that can swallow the end of a tap. On each ACTION_UP it passes its clickable flag
 * to RecyclerViewUtil.checkUserOrToast, and when that returns false it intercepts the event, so
 * its children get a cancel instead of the up event.
 */
package com.app.user.anchorpage.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.util.RecyclerViewUtil;

public class NoOnClickViewGroup extends FrameLayout {
    public boolean clickable = true;
    public NoOnClickViewGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent (MotionEvent ev) {
        if(ev != null && (ev.getAction() == MotionEvent.ACTION_UP)){
            if(!RecyclerViewUtil.checkUserOrToast(clickable)){
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setOnclick(boolean clickable) {
        this.clickable = clickable;
    }

}
