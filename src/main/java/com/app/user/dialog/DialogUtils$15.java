/*
 * Confirm-style click listener that closes the dialog first, then reports result code 1 with a
 * null payload if a callback was given, and finally logs the click.
 */
package com.app.user.dialog;

import android.app.Dialog;
import android.view.View;

import com.app.common.common.ResultCallback;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class DialogUtils$15 implements View.OnClickListener {
    final ResultCallback val$callback;
    final Dialog val$dialog;

    public DialogUtils$15(Dialog dialog, ResultCallback callback) {
        super();
        this.val$dialog = dialog;
        this.val$callback = callback;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The dialog must be non-null because it is dismissed without a guard. Dismissal comes
        // before the callback, so the callback always runs after the dialog has been told to
        // close.
        this.val$dialog.dismiss();
        if(this.val$callback != null) {
            this.val$callback.onResult(1, null);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
