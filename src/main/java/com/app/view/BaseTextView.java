/*
 * A text view that reports exceptions thrown while drawing through BugReportUtil, along with the
 * stack and current text, instead of letting them propagate. Once a ClickableSpanMovementMethod is
 * installed, it reports a touch as handled only while that method has a pressed span.
 */
package com.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.app.KeyedValueHelpers;
import com.app.util.BugReportUtil;
import com.component.view.textview.LMTextView;

public class BaseTextView extends LMTextView {
    public ClickableSpanMovementMethod linkMovementMethod;


    public BaseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void draw(Canvas canvas) {
        try {
            super.draw(canvas);
        } catch (Exception e) {
            BugReportUtil.reportBug(2014, 0, KeyedValueHelpers.printStackAndNewBuilder(e)
                    .append(getText()).append("").toString());
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean ret = super.onTouchEvent(event);
        if (linkMovementMethod != null) {
            // Returning false when no span is pressed lets touches outside links reach the parent,
            // even though super.onTouchEvent has already run.
            return linkMovementMethod.pressedSpan != null;
        }
        return ret;
    }

    public void setLinkTouchMovementMethod(ClickableSpanMovementMethod linkMovementMethod) {
        this.linkMovementMethod = linkMovementMethod;
        setMovementMethod(linkMovementMethod);
    }


}
