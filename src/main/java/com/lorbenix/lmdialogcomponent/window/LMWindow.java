package com.lorbenix.lmdialogcomponent.window;

import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

/**
 * What a dialog window hands on: its events to the dialog, its drag to the expand handler and the
 * nested scrolling of its content to the handler that moves the window.
 */
public interface LMWindow {

    /** The dialog that a window shows. */
    interface Callback {
        boolean dispatchKeyEvent(KeyEvent event);

        boolean dispatchKeyShortcutEvent(KeyEvent event);

        boolean dispatchTouchEvent(MotionEvent event);

        boolean dispatchGenericMotionEvent(MotionEvent event);

        void onContentChanged();

        void onWindowAttributesChanged();

        void onAssignSizeChange(int widthMode, int heightMode);

        void onAttachedToWindow();

        void onConfigurationChanged(Configuration newConfig);

        void onDetachedFromWindow();

        void onWindowFocusChanged(boolean hasFocus);
    }

    /** Drags the window with the finger. */
    interface ExpandCallback {
        boolean onInterceptTouchEvent(MotionEvent event);

        void computeScroll();
    }

    /** Moves the window with the nested scrolling of its content. */
    interface NestedParentScrollCallback {
        boolean onStartNestedScroll(View child, View target, int axes, int type);

        void onNestedScrollAccepted(View child, View target, int axes, int type);

        void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);

        void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);

        void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

        void onStopNestedScroll(View target, int type);
    }
}
