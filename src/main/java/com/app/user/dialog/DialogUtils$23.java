/*
 * Click listener that closes the dialog, then gives result code 1 with the clicked view's tag as
 * the payload to an optional callback, and finally logs the click.
 */
package com.app.user.dialog;

import android.app.Dialog;
import android.view.View;

import com.app.common.common.ResultCallback;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class DialogUtils$23 implements View.OnClickListener {
    final ResultCallback val$callback;
    final Dialog val$dialog;

    public DialogUtils$23(Dialog dialog, ResultCallback callback) {
        super();
        this.val$dialog = dialog;
        this.val$callback = callback;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        this.val$dialog.dismiss();
        if(this.val$callback != null) {
            // The payload is whatever the view's tag holds. If no tag was set, the callback
            // receives null.
            this.val$callback.onResult(1, view.getTag());
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
