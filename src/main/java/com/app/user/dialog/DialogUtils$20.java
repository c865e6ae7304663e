/*
 * Click listener that closes the dialog, reports result code 1 with a null payload to an optional
 * callback, and then logs the click.
 */
package com.app.user.dialog;

import android.app.Dialog;
import android.view.View;

import com.app.common.common.ResultCallback;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class DialogUtils$20 implements View.OnClickListener {
    final ResultCallback val$callback;
    final Dialog val$dialog;

    public DialogUtils$20(Dialog dialog, ResultCallback callback) {
        super();
        this.val$dialog = dialog;
        this.val$callback = callback;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Both steps sit inside the dialog null guard. If no dialog was given, the callback is
        // skipped as well and only the click is tracked.
        if(this.val$dialog != null) {
            this.val$dialog.dismiss();
            if(this.val$callback != null) {
                this.val$callback.onResult(1, null);
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
