package com.app.user.dialog;

import android.app.Dialog;
import android.view.View;

import com.app.common.common.ResultCallback;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class DialogUtils$35 implements View.OnClickListener {
    final ResultCallback val$callback;
    final Dialog val$dialog;
    /**
     * Fixed at construction, so the value reported is the one the caller passed in, not any later
     * change on its side.
     */
    final int val$finalMuteResult;

    public DialogUtils$35(ResultCallback resultCallback, int muteResult, Dialog dialog) {
        this.val$callback = resultCallback;
        this.val$finalMuteResult = muteResult;
        this.val$dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        this.val$callback.onResult(1, Integer.valueOf(this.val$finalMuteResult));
        this.val$dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
