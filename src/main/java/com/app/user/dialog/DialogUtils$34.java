package com.app.user.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class DialogUtils$34 implements View.OnClickListener {
    final Activity val$activity;
    final Dialog val$dialog;

    public DialogUtils$34(Dialog dialog, Activity activity) {
        this.val$dialog = dialog;
        this.val$activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Closes the dialog and then ends the host activity, not just the dialog. No callback is
        // reported.
        this.val$dialog.dismiss();
        this.val$activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
