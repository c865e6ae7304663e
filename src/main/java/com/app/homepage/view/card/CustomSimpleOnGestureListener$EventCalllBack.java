/*
 * Callback through which tap gestures on a feed card are reported along with that card's FeedBO.
 */
package com.app.homepage.view.card;

import android.view.MotionEvent;

import com.app.dynamic.presenter.bo.FeedBO;

public interface CustomSimpleOnGestureListener$EventCalllBack {

    boolean onSingleTapConfirmed(MotionEvent e, FeedBO introductionInfo);

    boolean onDoubleTap(MotionEvent e, FeedBO introductionInfo);
}
