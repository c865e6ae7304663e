/*
 * Sends report 1, 0, 3 through the live SDK's linkvClient and only then closes the dialog.
 * DialogUtils$76 differs only in sending 2 as the third value.
 */
package com.app.user.dialog;

import android.app.Dialog;
import android.view.View;

import com.app.livesdk.LiveSdkManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class DialogUtils$75 implements View.OnClickListener {
    final Dialog dialog;

    public DialogUtils$75(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        LiveSdkManager.getInstance().linkvClient.onReport(1,0, 3, "", "");
        this.dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
