/*
 * A FrameLayout whose own onTouchEvent returns the touchable flag. Touches that no child takes are
 * either consumed here, which is the default, or returned to the parent when the flag is false.
 */
package com.torrovex.video.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * 该类的功能是是否消耗触摸事件, 默认是消耗的
 */

public class TouchFrameLayout extends FrameLayout {
    public boolean touchable = true;

    public TouchFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return touchable;
    }


    /**
     * 设置是否可以响应事件
     *
     * @param touchable true 将消耗 TouchEvent 事件, false 反之
     */
    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }
}
