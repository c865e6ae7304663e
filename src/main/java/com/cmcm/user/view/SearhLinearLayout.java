/*
 * Watches touch events as they pass down to the children. It reports the start of a gesture on
 * ACTION_DOWN, and reports scrolling once the finger has moved more than 8 px vertically from the
 * down point. Events are always passed on to the normal dispatch, so the children handle them as
 * before.
 */
package com.cmcm.user.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class SearhLinearLayout extends LinearLayout {

    /**
     * The down position is kept between events, so each move is measured from the last
     * ACTION_DOWN.
     */
    private float downX;
    private float downY;
    private onScrollSearch scrollListener;

    public SearhLinearLayout(Context context) {
        super(context);
    }

    public SearhLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearhLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public SearhLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override 
    public boolean dispatchTouchEvent(MotionEvent event) {
      float eventX = event.getX();
      float eventY = event.getY();
      switch (event.getAction()) { 
          case MotionEvent.ACTION_DOWN:
             downX = eventX;
             downY = eventY; 
              if(scrollListener != null){
                 scrollListener.onScrollStart();
              }
              break; 
          case MotionEvent.ACTION_MOVE: 
              float absX = Math.abs(eventX - downX); 
              float absY = Math.abs(eventY - downY);
              // Only vertical travel counts, and onScrolling fires on every move past the
              // threshold: after a down at y 100, moves to 109 and 112 fire it twice.
              if(absY > 8 && scrollListener != null){
                 scrollListener.onScrolling();
              }
              break;
          default:
              break; 
      } 
      return super.dispatchTouchEvent(event); 
    } 

    public void setmOnScrollSearch( onScrollSearch mOnScrollSearch ){
        this.scrollListener = mOnScrollSearch;
    }

    public interface onScrollSearch{
        //滑动调用
        void onScrolling();

        //滑动起始点
        void onScrollStart();
    }
}
