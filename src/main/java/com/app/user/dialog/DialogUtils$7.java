/*
 * Stores choice 3 in the given ParamObject and closes the dialog, so the object's holder can tell
 * this button apart from DialogUtils$6, which writes 2.
 */
package com.app.user.dialog;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class DialogUtils$7 implements View.OnClickListener {
    final DialogSdkUtil$ParamObject po;
    final Dialog dialog;

    public DialogUtils$7(DialogSdkUtil$ParamObject po, Dialog dialog) {
        this.po = po;
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        this.po.value = 3;
        this.dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
