/*
 * Click listener that sends result code 2 with null data to the callback and then records the
 * click for analytics; no dialog is dismissed.
 */
package com.app.user.dialog;

import android.view.View;

import com.app.common.common.ResultCallback;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ResultTwo implements View.OnClickListener{
    private final ResultCallback callback;

    public ResultTwo(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The callback must be supplied, as it is invoked without a null check.
        callback.onResult(2, null);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
