/*
 * Opens the feedback page only when the context is an Activity that ManagedDialog reports as
 * valid. It then always sends report 1, 0, 4 through the live SDK client and closes the dialog.
 */
package com.app.user.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.AppGlobals;
import com.app.livesdk.LiveSdkManager;
import com.app.security.util.ManagedDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class DialogUtils$74 implements View.OnClickListener {
    final Context context;
    final Dialog dialog;

    public DialogUtils$74(Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A null, non-Activity or invalid context skips only the feedback page; the report and the
        // dismiss below still happen.
        if(context != null && context instanceof Activity &&
                ManagedDialog.isActivityValid((Activity) context)) {
            AppGlobals.commonInfo.jumpToFeedbackPage(context, 1);
        }
        LiveSdkManager.getInstance().linkvClient.onReport(1,0, 4, "", "");
        this.dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
