package com.app.user.dialog;

import android.app.Activity;
import android.view.View;

import com.app.livesdk.LiveSdkManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import launcher.ActivityHelper;

class VisitorPasswordDialog$3 implements View.OnClickListener {
    final VisitorPasswordDialog dialog;

    public VisitorPasswordDialog$3(VisitorPasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        LiveSdkManager.getInstance().linkvClient.openPage((Activity) dialog.context, ActivityHelper.visitorPasswordPage);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
