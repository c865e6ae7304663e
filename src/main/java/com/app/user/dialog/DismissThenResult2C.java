/*
 * Click listener that closes its dialog, hands result code 2 and no data to the callback if one
 * was given, then records the click.
 */
package com.app.user.dialog;

import android.app.Dialog;
import android.view.View;

import com.app.common.common.ResultCallback;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class DismissThenResult2C implements View.OnClickListener{
    private final Dialog dialog;
    private final ResultCallback callback;
    public DismissThenResult2C(Dialog dialog, ResultCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        dialog.dismiss();
        // The callback runs only after the dialog has been dismissed; a null callback is skipped
        // without error.
        if(callback != null) callback.onResult(2, null);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
