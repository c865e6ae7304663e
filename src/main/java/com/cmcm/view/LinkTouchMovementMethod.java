/*
 * Makes clickable spans in a TextView behave like buttons. A press on a span selects its text as a
 * highlight, and moving off the span cancels it. Only a release on a still-pressed span is passed
 * to LinkMovementMethod to fire the click, with pressedSpan carrying that state between the events
 * of one gesture.
 */
package com.cmcm.view;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class LinkTouchMovementMethod extends LinkMovementMethod {
    ClickableSpan pressedSpan;

    public LinkTouchMovementMethod() {
    }

    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.pressedSpan = findClickableSpan(widget, buffer, event);
            if (this.pressedSpan != null) {
                Selection.setSelection(buffer, buffer.getSpanStart(this.pressedSpan), buffer.getSpanEnd(this.pressedSpan));
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            ClickableSpan touchedSpan = findClickableSpan(widget, buffer, event);
            // Moving off the pressed span cancels the press and its highlight.
            if (this.pressedSpan != null && touchedSpan != this.pressedSpan) {
                this.pressedSpan = null;
                Selection.removeSelection(buffer);
            }
        } else {
            // Any other action, such as up or cancel, reaches the base class only while a span is
            // still pressed; the press and highlight are then cleared, so this path returns false.
            if (this.pressedSpan != null) {
                super.onTouchEvent(widget, buffer, event);
            }

            this.pressedSpan = null;
            Selection.removeSelection(buffer);
        }

        // Reports the event as handled only while a span is pressed.
        return this.pressedSpan != null;
    }

    /**
     * Converts the touch point from view to text-layout coordinates by removing padding and adding
     * scroll, then takes the first span at the character offset nearest that point. Any failure,
     * such as a null layout before layout has run, yields null.
     */
    private static ClickableSpan findClickableSpan(TextView textView, Spannable text, MotionEvent event) {
        ClickableSpan clickableSpan = null;

        try {
            int x = (int) event.getX();
            int y = (int) event.getY();
            x -= textView.getTotalPaddingLeft();
            y -= textView.getTotalPaddingTop();
            x += textView.getScrollX();
            y += textView.getScrollY();
            Layout layout = textView.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            ClickableSpan[] spans = text.getSpans(off, off, ClickableSpan.class);
            if (spans.length > 0) {
                clickableSpan = spans[0];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return clickableSpan;
    }
}
