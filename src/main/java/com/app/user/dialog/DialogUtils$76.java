/*
 * Sends report 1, 0, 2 through the live SDK's linkvClient before closing the dialog. It matches
 * DialogUtils$75 except for that third value.
 */
package com.app.user.dialog;

import android.app.Dialog;
import android.view.View;

import com.app.livesdk.LiveSdkManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class DialogUtils$76 implements View.OnClickListener {
    final Dialog dialog;

    public DialogUtils$76(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        LiveSdkManager.getInstance().linkvClient.onReport(1, 0, 2, "", "");
        this.dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
