/*
 * Routes touches on the preview. They are consumed and dropped while recording unpaused or while
 * touchLocked. Otherwise the flags are reset on ACTION_DOWN, and events go to the scale detector
 * once more than one pointer appears, or to the gesture detector while the gesture has stayed
 * single-pointer.
 */
package com.app.live.activity.fragment;

import android.view.MotionEvent;
import android.view.View;

class TouchListener implements View.OnTouchListener {
    final BaseVidUIFra fragment;

    public TouchListener(BaseVidUIFra fra) {
        fragment = fra;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if ((fragment.recording && !fragment.paused) || fragment.touchLocked) {
            return true;
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            fragment.multiTouch = false;
            fragment.filterSwiped = false;
        }
        // After one multi-pointer event, later single-pointer events in the same gesture skip the
        // gesture detector, so lifting one finger after a pinch does not fling or tap.
        if (motionEvent.getPointerCount() > 1) {
            fragment.multiTouch = true;
            fragment.scaleGestureDetector.onTouchEvent(motionEvent);
        } else if (!fragment.multiTouch) {
            fragment.gestureDetector.onTouchEvent(motionEvent);
        }
        // Always returns true, so the view keeps receiving the rest of the gesture.
        return true;
    }
}
