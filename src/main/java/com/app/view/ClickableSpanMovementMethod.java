/*
 * Tracks a press on a ClickableSpan inside a TextView. On ACTION_DOWN it finds the span under the
 * finger, stores it in pressedSpan and selects that span's text. A move that leaves the span drops
 * the press. Any other action passes the event to LinkMovementMethod only while a span is still
 * pressed, then clears both the press and the selection.
 */
package com.app.view;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public final class ClickableSpanMovementMethod extends LinkMovementMethod {
   public ClickableSpan pressedSpan;

   /**
    * Turns the touch point into layout coordinates by removing the total padding and adding the
    * scroll, then maps it to a line and a character offset. For example, x 50 with left padding 10
    * and scrollX 5 becomes 45. Returns the first span covering that offset, or null. Any exception
    * is printed and also yields null.
    */
   public static ClickableSpan findTouchedSpan(TextView widget, Spannable buffer, MotionEvent event) {
      ClickableSpan touchedSpan = null;

      try {
         int x = (int)event.getX();
         int y = (int)event.getY();
         x -= widget.getTotalPaddingLeft();
         y -= widget.getTotalPaddingTop();
         x += widget.getScrollX();
         y += widget.getScrollY();
         Layout layout = widget.getLayout();
         int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
         ClickableSpan[] spans = buffer.getSpans(offset, offset, ClickableSpan.class);
         if (spans.length > 0) {
            touchedSpan = spans[0];
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return touchedSpan;
   }

   @Override
   public final boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
         this.pressedSpan = findTouchedSpan(widget, buffer, event);
         if (this.pressedSpan != null) {
            // Selecting the span's range gives visible pressed feedback until the press ends or
            // moves off.
            Selection.setSelection(buffer, buffer.getSpanStart(this.pressedSpan), buffer.getSpanEnd(this.pressedSpan));
         }
      } else {
         if (event.getAction() == MotionEvent.ACTION_MOVE) {
            ClickableSpan touchedSpan = findTouchedSpan(widget, buffer, event);
            ClickableSpan pressed = this.pressedSpan;
            // Moving off the pressed span cancels the press
            if (pressed != null && touchedSpan != pressed) {
               this.pressedSpan = null;
               Selection.removeSelection(buffer);
            }
         } else {
            if (this.pressedSpan != null) {
               // Only the gesture that started on a span reaches LinkMovementMethod, which clicks
               // the span under the finger on ACTION_UP.
               super.onTouchEvent(widget, buffer, event);
            }

            this.pressedSpan = null;
            Selection.removeSelection(buffer);
         }
      }

      // Returns true while a span is pressed, so the view keeps receiving this gesture. After the
      // final action it is always false.
      return this.pressedSpan != null;
   }
}
