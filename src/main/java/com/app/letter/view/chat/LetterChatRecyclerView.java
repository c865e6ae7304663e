/*
 * A RecyclerView that calls an optional callback on each ACTION_DOWN touch event and then hands
 * the event to normal RecyclerView handling.
 */
package com.app.letter.view.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class LetterChatRecyclerView extends RecyclerView {

    public LetterChatRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        // ACTION_DOWN arrives only for the first finger of a gesture, so the callback runs once
        // per gesture.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            if (touchEventCallBack != null) touchEventCallBack.actionDown();
        }
        // The callback only observes the touch; scrolling and child handling still go through
        // super.
        return super.onTouchEvent(e);
    }

    public IOnTouchEventCallBack touchEventCallBack;

    public void setOnTouchEventCallBack(IOnTouchEventCallBack callBack) {
        touchEventCallBack = callBack;
    }

    public interface IOnTouchEventCallBack {
        void actionDown();
    }
}
