/*
 * A frame layout that consumes every touch reaching its own onTouchEvent. When the interceptView
 * attribute at index 0 is true, it instead declines touches in a small square at the top-right
 * corner, which lets the parent handle them.
 */
package com.torrovex.video.chat.activity;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.app.live.R;

import com.cmcm.live.utils.DimenUtils;

public class InterceptFrameLayout extends FrameLayout {
    public boolean interceptEnabled = false;
    /**
     * Defaults to the screen width read at construction. The x coordinate is local to this view,
     * so the corner zone lines up with the view's right edge only when the view starts at the
     * screen's left edge.
     */
    public int rightEdge = DimenUtils.getScreenWidth();

    public InterceptFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        DimenUtils.getScreenHeight();
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.interceptView);
            interceptEnabled = a.getBoolean(0, false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (interceptEnabled) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Touches in the 40dp square at the top-right corner are not consumed
            boolean result = (x >= (rightEdge - DimenUtils.dpToPx(40f)) && x <= rightEdge) && (y >= 0 && y <= (DimenUtils.dpToPx
                    (40f)));
            // For example, if dpToPx(40f) returns 120 and rightEdge is 1080, a touch with x from
            // 960 to 1080 and y from 0 to 120 returns false.
            if (result) {
                return false;
            }
        }
        return true;
    }

    public InterceptFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DimenUtils.getScreenHeight();
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.interceptView);
            interceptEnabled = a.getBoolean(0, false);
        }
    }
}
