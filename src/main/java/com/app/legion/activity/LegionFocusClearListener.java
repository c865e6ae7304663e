/*
 * Clears focus from the text inputs of a legion screen when a view is touched, with mode picking
 * the screen: 0 clears the name and intro fields of LegionCreateOrModifyActivity, and any other
 * mode clears the search field of LegionSearchActivity.
 */
package com.app.legion.activity;

import android.view.MotionEvent;
import android.view.View;

public final class LegionFocusClearListener implements View.OnTouchListener {
    public final int mode;
    public final LegionBaseActivity activity;

    public LegionFocusClearListener(LegionBaseActivity legionBaseActivity, int i) {
        this.mode = i;
        this.activity = legionBaseActivity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                LegionCreateOrModifyActivity legionCreateOrModifyActivity = (LegionCreateOrModifyActivity) this.activity;
                legionCreateOrModifyActivity.binding.nameEditText.clearFocus();
                legionCreateOrModifyActivity.binding.introEditText.clearFocus();
                // Returning false leaves the touch unconsumed, so the touched view still handles
                // it as usual.
                return false;
            default:
                ((LegionSearchActivity) this.activity).binding.searchKeyEdittext.clearFocus();
                return false;
        }
    }
}
