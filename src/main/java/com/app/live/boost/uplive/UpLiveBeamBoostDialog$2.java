/*
 * Touch hook for the beam boost dialog that hides the soft keyboard when a press starts outside
 * the focused text field. It only observes events and returns false, so normal dispatch continues.
 */
package com.app.live.boost.uplive;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.lorbenix.lmdialogcomponent.LMDialogHelper;

class UpLiveBeamBoostDialog$2 implements LMDialogHelper.OnDispatchTouchListener {

    final UpLiveBeamBoostDialog dialog;

    public UpLiveBeamBoostDialog$2(UpLiveBeamBoostDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View focusView = this.dialog.getFocusView();
            // Hide the keyboard when the touch lands outside the focused edit text
            if (focusView instanceof EditText) {
                int left = focusView.getLeft();
                int top = focusView.getTop();
                int bottom = focusView.getHeight() + top;
                int right = focusView.getWidth() + left;
                // The bounds are exclusive. With left 10 and width 100, a press at x 110 counts as
                // outside and hides the keyboard, while x 50 inside the vertical range keeps it
                // open.
                if (!(event.getX() > left) || !(event.getX() < right) || !(event.getY() > top) || !(event.getY() < bottom)) {
                    this.dialog.hideSoftInput(focusView);
                }
            }
        }
        return false;
    }
}
