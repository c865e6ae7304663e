/*
 * Routes touches on a TextView with spanned text to the ClickableSpan under the finger. The touch
 * point is shifted into layout coordinates, resolved to a line and then to a character offset, and
 * the spans covering that one character are looked up. A DOWN over a span is consumed so that the
 * matching UP reaches this listener, and only the UP calls the first span's onClick. Touches off a
 * span, on views that aren't TextViews, or on plain text return false so normal handling
 * continues.
 */
package com.app.view;

import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public final class ClickableSpanTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (!(v instanceof TextView)) {
            return false;
        }
        TextView tv = (TextView) v;
        CharSequence text = tv.getText();
        if (!(text instanceof Spanned)) {
            return false;
        }
        int action = event.getAction();


        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {

            int x = (int) event.getX();
            int y = (int) event.getY();

            // Removing total padding and adding the scroll puts x and y in layout coordinates;
            // e.g. a touch at y=120 with top padding 20 and scrollY 40 gives y=140.
            x -= tv.getTotalPaddingLeft();
            y -= tv.getTotalPaddingTop();

            x += tv.getScrollX();
            y += tv.getScrollY();

            Layout layout = tv.getLayout();
            int line;
            float x2;
            int line2;
            int off;
            float primaryHorizontal;
            if (layout != null) {
                line2 = layout.getLineForVertical(y);
                x2 = x;
                // A point outside the line's drawn bounds gives -1, so a tap in the empty space
                // right of a short line does not hit its last character.
                if (x2 < layout.getLineLeft(line2) || x > layout.getLineRight(line2) || y < layout.getLineTop(line2) || y > layout.getLineBottom(line2)) {
                    line = -1;
                } else {
                    try {
                        off = layout.getOffsetForHorizontal(line2, x2);
                    } catch (Exception unused) {
                        off = -1;
                    }
                    line = -1;
                    // a failed offset lookup leaves no character under the touch
                    if (off >= 0) {
                        int ellipsisCount = layout.getEllipsisCount(line2);
                        int length = tv.getText().length();
                        // Offsets beyond the text length minus the line's ellipsized character
                        // count are rejected.
                        if (off <= length - ellipsisCount) {
                            primaryHorizontal = layout.getPrimaryHorizontal(off);
                            // getOffsetForHorizontal returns the nearest character boundary; if
                            // that boundary is right of the touch, the touched character is the
                            // one before it. At offset 0 this gives -1, which finds no span.
                            if (primaryHorizontal > x2) {
                                off--;
                            }
                            line = off;
                        }
                    }
                }
            } else {
                line = -1;
            }
            ClickableSpan[] link = null;
            if (line >= 0) {
                CharSequence text2 = tv.getText();
                if (text2 instanceof Spanned) {
                    // The one-character range [line, line + 1) returns only spans that cover the
                    // touched character.
                    link = ((Spanned) text2).getSpans(line, line + 1, ClickableSpan.class);
                }
            }

            if (link != null && link.length > 0) {
                if (action == MotionEvent.ACTION_UP) {
                    link[0].onClick(tv);
                }
                return true;
            }
        }

        return false;

    }

}
