/*
 * Holds one dialog and its host activity. show asks getDialog for the dialog to display and shows
 * it only while the activity is neither finishing nor destroyed; dismiss clears the held dialog.
 */
package com.app.user.dialog;

import android.app.Activity;

import com.lorbenix.lmdialogcomponent.DialogCore;
import com.lorbenix.lmdialogcomponent.Showable;
import anchorcard.AnchorCardRequest;

public class BaseDialogHolder {
    public Showable dialog;
    public Activity activity;
    public boolean isShowPending;

    public void onInit() {}

    /**
     * Returns the held dialog whatever the request is; subclasses can override this to build one
     * per request.
     */
    public Showable getDialog(AnchorCardRequest request) {
        return dialog;
    }

    public final boolean isShowing() {
        Showable current = dialog;
        return current != null && ((DialogCore) current).isShowing;
    }

    /** Closes the card if one is showing. */
    public void dismiss() {
        Showable current = dialog;
        if (current != null) {
            ((DialogCore) current).dismiss();
            // After clearing, isShowing reports false and the base getDialog returns null until a
            // new dialog is assigned.
            dialog = null;
        }
    }

    public void show(AnchorCardRequest request) {
        Showable target = getDialog(request);
        if (target != null && activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            target.show();
        }
    }
}
