/*
 * A down event stores the start x and re-arms the report. Each move passes the horizontal distance
 * from that start to checkSide, which fires a callback once the drag passes twice the touch slop
 * while on an end page. Every event still goes on to ViewPager, so paging itself works as usual.
 */
package com.cmcm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that tells its listener when the user drags on past its first page (onLeftSide) or past its last
 * page (onRightSide), once per drag.
 */
public class SlideViewPager extends ViewPager {

    public interface onSideListener {
        void onLeftSide();

        void onRightSide();
    }

    public onSideListener sideListener;
    public float downX;
    public boolean sideReported;
    public final int touchSlop;

    public SlideViewPager(Context context) {
        this(context, null);
    }

    public SlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSideListener(onSideListener listener) {
        sideListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                // Clearing the flag lets each new gesture report at most once.
                sideReported = false;
                break;
            case MotionEvent.ACTION_MOVE:
                checkSide(ev.getX() - downX);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public final void checkSide(float dx) {
        PagerAdapter adapter = getAdapter();
        // With a slop of 8 px, the drag must exceed 16 px either way; no adapter or no listener
        // means nothing to report.
        if (sideListener == null || sideReported || adapter == null || Math.abs(dx) <= touchSlop * 2) {
            return;
        }
        int current = getCurrentItem();
        // A positive dx is a rightward drag, which on page 0 pulls toward a page before the first
        // one.
        if (dx > 0 && current == 0) {
            sideReported = true;
            sideListener.onLeftSide();
        } else if (dx < 0 && current == adapter.getCount() - 1) {
            sideReported = true;
            sideListener.onRightSide();
        }
    }
}
