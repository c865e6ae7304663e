/*
 * Lets the web view keep horizontal drags until its content reaches a horizontal edge, then hands
 * the drag to the view two levels up. onOverScrolled records whether the last scroll was clamped
 * in X. onTouchEvent reads that flag on each move to decide whether the grandparent may intercept.
 * The behaviour stays off until setHandleHorizontalScroll(true) is called.
 */
package com.app.common.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * webview左右滑动与viewpager左右切换的冲突解决
 * 自己主动的增加对滑动的判定
 */
public class FixHorScrollWebView extends LiveWebView {

    public boolean handleHorizontalScroll;
    /**
     * Set by onOverScrolled when horizontal scrolling was clamped at an edge, and reset on each
     * ACTION_DOWN so every new gesture starts owned by the web view.
     */
    public boolean clampedX;


    public FixHorScrollWebView(Context context) {
        super(context);
    }

    public FixHorScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixHorScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        this.clampedX = clampedX;
    }

    /**
     * 横向滑动处理
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (handleHorizontalScroll) {
            if (event.getPointerCount() == 1) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        clampedX = false;
                        // Asks the grandparent rather than the direct parent, so the view must sit
                        // at least two levels deep in an attached hierarchy.
                        getParent().getParent().requestDisallowInterceptTouchEvent(true);
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // Once the content has been clamped at a horizontal edge, interception is
                        // allowed again so the outer container can take over the drag; until then
                        // it stays blocked.
                        getParent().getParent().requestDisallowInterceptTouchEvent(clampedX ? false : true);
                        break;
                    default:
                        // Up, cancel and every other action release the block.
                        getParent().getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
            } else {
                // With two or more pointers, the outer container is always kept from intercepting,
                // so multi-finger gestures stay with the web view.
                getParent().getParent().requestDisallowInterceptTouchEvent(true);
            }
        }

        return super.onTouchEvent(event);
    }


    public void setHandleHorizontalScroll(boolean handle) {
        handleHorizontalScroll = handle;
    }


}
