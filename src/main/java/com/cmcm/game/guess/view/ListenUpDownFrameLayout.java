/*
 * Frame that turns touches into press and release events: a down calls onNextDown, and an up,
 * cancel or outside all call onNextUp. It returns true for every event and does not call the
 * superclass, so it consumes the whole gesture and its own click handling never runs.
 * GuessGameLinerLayout uses it to dim its next button and throttle next clicks.
 */
package com.cmcm.game.guess.view;

import android.content.Context;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class ListenUpDownFrameLayout extends FrameLayout {

    private OnNextViewTouchListener touchListener = null;

    public ListenUpDownFrameLayout(Context context) {
        super(context);
    }

    public ListenUpDownFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ListenUpDownFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (touchListener != null){
                    touchListener.onNextDown();
                }
                break;
            case MotionEvent.ACTION_UP:
            // Cancel and outside end the press as a release would, so the listener still gets
            // onNextUp; in GuessGameLinerLayout that can fire a next click.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                if (touchListener != null){
                    touchListener.onNextUp();
                }
                break;
        }
        return true;
    }

    public void setOnNextViewTouchListener(OnNextViewTouchListener listener) {
        touchListener = listener;
    }

    /**
     * Press and release callbacks; release is also sent on cancel and outside.
     */
    public interface OnNextViewTouchListener {
        void onNextDown();
        void onNextUp();
    }
}
