package com.app.user.dialog;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class DialogUtils$44 implements View.OnClickListener {
    final Dialog val$dialog;

    public DialogUtils$44(Dialog dialog) {
        this.val$dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Closes the dialog without calling back. This handler holds no callback, so it reports
        // nothing itself.
        this.val$dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
