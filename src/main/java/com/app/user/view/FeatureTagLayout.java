/*
 * Follows finger movement so that a mainly horizontal drag inside this layout stops the nearest
 * SearchLinearLayout ancestor from finishing. downX and downY hold the previous touch point and
 * are refreshed on every move. The event is always passed on to the normal dispatch.
 */
package com.app.user.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.LinearLayout;

import com.app.view.SearchLinearLayout;

public class FeatureTagLayout extends LinearLayout{
    public LinearLayout container;
    public Context context;
    /**
     * 记录滑动事件的开始点的x坐标
     */
    public float downX;
    /**
     * 记录滑动事件的开始点的y坐标
     */
    public float downY;
    public FeatureTagLayout(Context context) {
        super(context);
    }

    /** 横向滑动时禁止外层 SearchLinearLayout 退出 */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        float moveX = ev.getX(); float moveY = ev.getY();
        switch(ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                downX = moveX;
                downY = moveY;
            break;
            case MotionEvent.ACTION_MOVE:
                // Compares only the step since the last event. For example, a move of 10 px across
                // and 4 px down counts as horizontal.
                if(Math.abs(downX - moveX) > Math.abs(downY - moveY)){ //横向滑动
                    ViewParent parent = this;
                    // Walks up the parents until a SearchLinearLayout is found or the chain ends
                    // at null.
                    while(null!=parent &&  !(parent instanceof SearchLinearLayout)){
                        parent = parent.getParent();
                    }
                    if(null!=parent && parent instanceof SearchLinearLayout){
                        ((SearchLinearLayout)parent).setEnableFinish(false);
                    }
                }
                downX = moveX;
                downY = moveY;
            break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
