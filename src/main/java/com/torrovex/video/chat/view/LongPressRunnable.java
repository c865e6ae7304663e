package com.torrovex.video.chat.view;

import android.view.MotionEvent;

class LongPressRunnable implements Runnable {
    final PassThroughFrameLayout layout;

    public LongPressRunnable(PassThroughFrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        this.layout.longPressed = true;
        // once the long press fires, send a cancel event down the view tree
        if (this.layout.lastEvent != null && !this.layout.touchEnded) {
            MotionEvent tmpEvent = MotionEvent.obtain(this.layout.lastEvent);
            tmpEvent.setAction(3);
            PassThroughFrameLayout.dispatchSuperTouchEvent(this.layout, tmpEvent);
        }
    }
}
