package com.lorbenix.lmdialogcomponent;

import android.view.MotionEvent;

/**
 * Hooks that a dialog offers to the code that shows it.
 */
public final class LMDialogHelper {

    /** Sees the dialog's touches first; true when it has used the touch. */
    public interface OnDispatchTouchListener {
        boolean dispatchTouchEvent(MotionEvent event);
    }
}
