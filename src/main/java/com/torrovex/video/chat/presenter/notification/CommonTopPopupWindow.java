/*
 * Holds one top banner's popup window and ends it on request. The manager fills in the public
 * fields before showing it. Both dismiss and an upward fling clear the window and activity
 * references, and a fling also calls clickListener so the manager can move its queue on.
 */
package com.torrovex.video.chat.presenter.notification;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.app.view.SafePopupWindow;

public final class CommonTopPopupWindow implements GestureDetector.OnGestureListener, View.OnTouchListener {

    public Activity activity;
    public View contentView;
    public SafePopupWindow popupWindow;
    public GestureDetector gestureDetector;

    public OnUserClickListener clickListener;

    /**
     * Closes the window only while it is showing and its activity is alive, but always clears both
     * references; a second call finds popupWindow null and only clears them again.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            if(activity!=null &&!activity.isFinishing() && !activity.isDestroyed()){
                try {
                    popupWindow.dismiss();
                }catch (Exception e){
                    e.printStackTrace();

                }
            }

        }
        popupWindow = null;
        activity=null;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        float dx = e2.getX() - e1.getX();
        float dy = e2.getY() - e1.getY();
        // A fling counts only when it is mostly vertical and goes up more than 70 px, e.g. from y
        // 200 to y 100 with dx 20 gives dy -100.
        boolean isFling = Math.abs(dy) > Math.abs(dx) && dy < -70;
        if (isFling) {
            dismiss();
            if (clickListener != null) {
                clickListener.onUserClick();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Requires gestureDetector to be set before any touch arrives.
        return gestureDetector.onTouchEvent(event);
    }

    public interface OnUserClickListener {
        void onUserClick();
    }

}
