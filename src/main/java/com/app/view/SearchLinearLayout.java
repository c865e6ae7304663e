/*
 * Watches every touch passing through this layout and reports down, up, vertical movement and
 * horizontal swipes to one listener. Nothing is consumed, because each event still goes on to the
 * normal dispatch. A swipe counts as horizontal only while no earlier move in the same gesture was
 * mostly vertical.
 */
package com.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class SearchLinearLayout extends LinearLayout {
    public onScrollSearch mOnScrollSearch;
    public int scrollDirection;
    public boolean isFinish = true;
    public float downX, downY;

    public SearchLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        float tempX, tempY;
        tempX = ev.getX();
        tempY = ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture resets the vertical lock. It also sets isFinish back to true,
                // which undoes any earlier setEnableFinish(false).
                scrollDirection = 0;
                downX = tempX;
                downY = tempY;
                isFinish = true;
                if (null != mOnScrollSearch) {
                    mOnScrollSearch.onActionDown();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Offsets are measured in pixels from the down point. Only the vertical distance
                // decides whether onActionMove fires.
                float dis = Math.abs(tempY - downY);
                float disY = tempY - downY;
                float disX = tempX - downX;
                if (dis > 8) {
                    if (null != mOnScrollSearch) {
                        mOnScrollSearch.onActionMove();
                    }
                }
                // Once a move is mostly vertical, the direction stays 1 for the rest of the
                // gesture, so later horizontal swipes are ignored.
                if (Math.abs(disY) > Math.abs(disX)) {
                    scrollDirection = 1;
                }
                if (Math.abs(disX) > Math.abs(disY)) {
                    // Example: a down at (100,100) and a move to (350,140) give disX 250 and disY
                    // 40. The move callback fires, and onRightMove fires as well, once for each
                    // move event while the swipe stays beyond 200.
                    if (disX > 200 && scrollDirection != 1 && isFinish) {// 向右
                        if (null != mOnScrollSearch) {
                            mOnScrollSearch.onRightMove();
                        }
                    }
                }
                if (Math.abs(disX) > Math.abs(disY)) {
                    if (disX < -200 && scrollDirection != 1 && isFinish) {// 向左
                        if (null != mOnScrollSearch) {
                            mOnScrollSearch.onLeftMove();
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (null != mOnScrollSearch) {
                    mOnScrollSearch.onActionUp();
                }
                break;

            default:
                break;
        }
        // The event is only observed here, so children receive it unchanged.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Turns off the left and right callbacks until the next down event.
     */
    public void setEnableFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }

    public interface onScrollSearch {
        public void onLeftMove();

        public void onRightMove();

        public void onActionMove();

        public void onActionUp();

        public void onActionDown();
    }

    public void setmOnScrollSearch(onScrollSearch mOnScrollSearch) {
        this.mOnScrollSearch = mOnScrollSearch;
    }

}
