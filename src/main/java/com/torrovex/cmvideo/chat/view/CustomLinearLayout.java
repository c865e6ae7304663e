/*
 * A LinearLayout that offers each touch event to an optional callback before normal dispatch, so
 * outside code can take over a touch. When the callback returns true the event counts as handled
 * and LinearLayout's own dispatch, and so its children, never sees it. With no callback, or a
 * false return, dispatch runs exactly as in LinearLayout.
 */
package com.torrovex.cmvideo.chat.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class CustomLinearLayout extends LinearLayout {

    private CustomLinearLayoutCallBack touchCallBack;

    public CustomLinearLayout(Context context) {
        super(context);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CustomLinearLayout(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Stays false when no callback is set, which sends the event to the super dispatch below.
        boolean result = false;
        ev.getAction();

        if (touchCallBack != null) {
            result = touchCallBack.onDispatchTouch(ev);
        }
        ev.getAction();

        if (!result) {
            result = super.dispatchTouchEvent(ev);
        }
        return result;
    }

    /**
     * Passing null removes the callback and restores plain LinearLayout dispatch.
     */
    public void setCustomLinearLayoutCallBack(CustomLinearLayoutCallBack callback) {
        touchCallBack = callback;
    }

    public interface CustomLinearLayoutCallBack {
        boolean onDispatchTouch(MotionEvent ev);
    }

}
