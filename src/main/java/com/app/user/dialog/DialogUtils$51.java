package com.app.user.dialog;

import android.app.Dialog;
import android.view.View;

import com.app.common.common.ResultCallback;
import com.app.live.uicommon.R$id;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class DialogUtils$51 implements View.OnClickListener {
    final ResultCallback val$callback;
    final Dialog val$dialog;

    public DialogUtils$51(ResultCallback resultCallback, Dialog dialog) {
        this.val$callback = resultCallback;
        this.val$dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Payload 4 matches what the record button sends in the other video dialog, so a caller
        // handling both dialogs receives the same value for these two actions.
        if (view.getId() == R$id.video_change_upload) {
            this.val$callback.onResult(1, 4);
            this.val$dialog.dismiss();
        } else if (view.getId() == R$id.video_change_delete) {
            this.val$callback.onResult(1, 3);
            this.val$dialog.dismiss();
        } else if (view.getId() == R$id.video_change_dismiss) {
            this.val$dialog.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
