/*
 * RelativeLayout that lets an installed TouchCallBack see each touch event before normal dispatch;
 * when the callback returns true the event counts as consumed and the children never see it,
 * otherwise dispatch proceeds as usual.
 */
package com.torrovex.video.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class ChatMsgRelativeLayout extends RelativeLayout {
    public ChatMsgRelativeLayout.TouchCallBack touchCallBack;

    public ChatMsgRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // With no callback set, the layout dispatches exactly like a plain RelativeLayout.
        if (this.touchCallBack != null) {
            if (this.touchCallBack.touchHandler(this, event)) {
                return true;
            }
        }

        return super.dispatchTouchEvent(event);
    }

    /**
     * Passing null removes the interception.
     */
    public void setCallBack(ChatMsgRelativeLayout.TouchCallBack callBack) {
        this.touchCallBack = callBack;
    }

    public interface TouchCallBack {
        boolean touchHandler(View view, MotionEvent event);
    }
}
