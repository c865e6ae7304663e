/*
 * Hands the Back key to a registered listener before any input method sees it, and reports each
 * new and old height to a second listener. Without listeners it behaves like a plain
 * RelativeLayout.
 */
package com.torrovex.cmvideo.chat.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

public class CustomRelativeLayout extends RelativeLayout {
    private final String tag = "customrelativelayout";

    public CustomRelativeLayout(Context context) {
        super(context);
    }

    public CustomRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private CustomRelativeInterface keyBackListener;

    public void setCustomRelativeLayoutInterface(CustomRelativeInterface listener) {
        keyBackListener = listener;
    }

    public interface CustomRelativeInterface {
        boolean onBackPressed();
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        new StringBuilder("dispatchKeyEventPreIme(").append(event).append(")");
        // Only Back is intercepted, and only while a listener is set; every other key goes to the
        // normal dispatch.
        if (keyBackListener != null
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            KeyEvent.DispatcherState state = getKeyDispatcherState();
            if (state != null) {
                // The first down press starts tracking and is consumed so that the matching up can
                // be recognised. Repeats of a held key fall through to super.
                if (event.getAction() == KeyEvent.ACTION_DOWN
                        && event.getRepeatCount() == 0) {
                    state.startTracking(event, this);
                    return true;
                } else if (event.getAction() == KeyEvent.ACTION_UP
                        && !event.isCanceled() && state.isTracking(event)) {
                    // A tracked, uncancelled release is decided entirely by the listener's return
                    // value, and super is not called.
                    return keyBackListener.onBackPressed();
                }
            }
        }
        return super.dispatchKeyEventPreIme(event);
    }

    private OnResizeListener resizeListener;

    public void setOnResizeListener(OnResizeListener l) {
        resizeListener = l;
    }

    public interface OnResizeListener {
        void onResize(int h, int oldh);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (resizeListener != null) {
            // Widths are dropped; the listener only receives the new and old height.
            resizeListener.onResize(h, oldh);
        }

    }
}
