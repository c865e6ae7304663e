/*
 * Constraint layout that lets a listener see each touch event before its children do. When the
 * listener returns true, the event is not passed down and the method reports false; otherwise
 * dispatch runs as usual.
 */
package com.app.user.dialog.report;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ReportConstraintLayout extends ConstraintLayout {

    /**
     * Null leaves plain ConstraintLayout dispatch behavior.
     */
    public OnDispatchTouchEvent touchListener;

    public ReportConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (touchListener!=null && touchListener.dispatchTouchEvent(ev)) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setOnDispatchTouchEvent(OnDispatchTouchEvent touchEvent) {
        this.touchListener = touchEvent;
    }

    public interface OnDispatchTouchEvent {
        boolean dispatchTouchEvent(MotionEvent ev);
    }
}
