package com.app.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's visible window height and tells its listener when the soft keyboard shows or
 * hides (SoftKeyBoardListener$1 measures the change) until it is detached.
 */
public class SoftKeyBoardHelper {

    public final View view;
    public int visibleHeight;
    public SoftKeyBoardListener$OnSoftKeyBoardChangeListener listener;
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public SoftKeyBoardHelper(Activity activity) {
        this.view = activity.getWindow().getDecorView();
        this.layoutListener = new SoftKeyBoardListener$1(this);
        this.view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public static SoftKeyBoardHelper attach(Activity activity, SoftKeyBoardListener$OnSoftKeyBoardChangeListener listener) {
        SoftKeyBoardHelper helper = new SoftKeyBoardHelper(activity);
        helper.listener = listener;
        return helper;
    }

    public static SoftKeyBoardHelper create(Activity activity, SoftKeyBoardListener$OnSoftKeyBoardChangeListener listener) {
        return attach(activity, listener);
    }

    public static SoftKeyBoardHelper addListener(Activity activity, SoftKeyBoardListener$OnSoftKeyBoardChangeListener listener) {
        return attach(activity, listener);
    }

    public static SoftKeyBoardHelper setListener(Activity activity, SoftKeyBoardListener$OnSoftKeyBoardChangeListener listener) {
        return attach(activity, listener);
    }

    /** Stops watching the window; the listener is told nothing more. */
    public final void detach() {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        listener = null;
    }

    public final void release() {
        detach();
    }
}
