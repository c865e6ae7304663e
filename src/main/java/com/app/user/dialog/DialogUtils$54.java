/*
 * Closes the dialog first and then reports code 1 with a null value to the callback, before the
 * click is tracked.
 */
package com.app.user.dialog;

import android.app.Dialog;
import android.view.View;

import com.app.common.common.ResultCallback;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class DialogUtils$54 implements View.OnClickListener {
    final Dialog dialog;
    /**
     * Used without a null check, so it must be set before the button can be clicked.
     */
    final ResultCallback callback;

    public DialogUtils$54(Dialog dialog, ResultCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        this.dialog.dismiss();
        this.callback.onResult(1, null);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
