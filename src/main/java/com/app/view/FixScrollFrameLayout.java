/*
 * Watches each gesture while passing it on. Once a move is mostly vertical and beyond the touch
 * slop, it asks ancestors not to intercept, so the vertical drag stays with this layout's content
 * while horizontal drags remain open to the parent. The decision latches for the rest of the
 * gesture and is cleared on up or cancel. The method always returns the default FrameLayout
 * result.
 */
package com.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * @desc 横向滑动事件转移到底盘
 */
public class FixScrollFrameLayout extends FrameLayout
{

    public boolean isIntercepted = false;

    public int downX;

    public int downY;

    public final int touchSlop;

    public FixScrollFrameLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev)
    {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        switch (ev.getAction())
        {
            case MotionEvent.ACTION_DOWN:
            {
                isIntercepted = false;
                downX = x;
                downY = y;
                break;
            }
            case MotionEvent.ACTION_MOVE:
            {
                if (!isIntercepted)
                {
                    int deltaX = Math.abs(x - downX);
                    int deltaY = Math.abs(y - downY);
                    // With a slop of 8, dy 20 and dx 5 latch true, while dy 6 stays false. Once
                    // true, the decision is not re-evaluated until the next down event.
                    isIntercepted = deltaY > touchSlop && deltaY > deltaX;
                }
                // Called on every move, so until the decision latches, ancestors stay allowed to
                // intercept.
                getParent().requestDisallowInterceptTouchEvent(isIntercepted);
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            {
                isIntercepted = false;
                // Clears the request so the next gesture starts with ancestors allowed to
                // intercept.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            }
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
