package com.app.user.dialog;

import android.view.View;

import com.app.common.common.ResultCallback;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/** The profile setting dialog's report entry: tells the callback 2 (the entries count 1, 2, 3 in the dialog's order). */
class DialogUtils$92 implements View.OnClickListener {
    final ResultCallback callback;

    public DialogUtils$92(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (this.callback != null) {
            this.callback.onResult(2, null);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
