/*
 * A ViewPager that takes over a gesture once the finger moves more than 4 pixels horizontally
 * since the last recorded x. It also catches IllegalArgumentException from its own touch handling.
 */
package com.torrovex.video.chat.gamecenter;

import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ScrollViewPager extends ViewPager {
    public float lastX;

    @Override // androidx.viewpager.widget.ViewPager, android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // A down event records the starting x.
            this.lastX = motionEvent.getX();
        } else if (Math.abs(motionEvent.getX() - this.lastX) > 4.0f) {
            return true;
        } else {
            this.lastX = motionEvent.getX();
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override // androidx.viewpager.widget.ViewPager, android.view.View
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        try {
            return super.onTouchEvent(motionEvent);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            // The failure is reported as an unconsumed event instead of being thrown.
            return false;
        }
    }

    protected ScrollViewPager() {
        super(null);
    }
}
