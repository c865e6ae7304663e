/*
 * Click listener that reports result code 105 with a null payload to the stored callback and then
 * logs the click. It holds no dialog and closes nothing.
 */
package com.app.user.dialog;

import android.view.View;

import com.app.common.common.ResultCallback;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class DialogUtils$13 implements View.OnClickListener {
    final ResultCallback val$callback;

    public DialogUtils$13(ResultCallback callback) {
        super();
        this.val$callback = callback;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // There is no null check, so a callback must be supplied; otherwise this line throws and
        // the tracking call below never runs.
        this.val$callback.onResult(105, null);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
