package com.app.user.dialog;

import android.app.Dialog;
import android.view.View;

import com.app.common.common.ResultCallback;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class DialogUtils$37 implements View.OnClickListener {
    final ResultCallback val$callback;
    final Dialog val$dialog;

    public DialogUtils$37(ResultCallback resultCallback, Dialog dialog) {
        this.val$callback = resultCallback;
        this.val$dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Same callback shape as the handler that sends 1. Here the value 2 marks this button, and
        // the dialog closes after reporting.
        this.val$callback.onResult(1, 2);
        this.val$dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
