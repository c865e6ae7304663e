/*
 * Handles the buttons of the permission dialog. The OK button writes false under a CrashPrefs key,
 * opens the notification settings and reports status 1, 2 through ReportSender; any other view
 * dismisses the dialog. Every path reports the click to Sensors analytics.
 */
package com.app.notification;

import android.view.View;

import com.app.crash.CrashPrefs;
import com.app.livesdk.R;
import com.app.user.ReportSender;
import com.app.util.PermissionUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class PermissionDialogClickListener
        implements android.view.View.OnClickListener
{
    final ActivityAct activity;


    public PermissionDialogClickListener(ActivityAct activity)
    {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view)
    {
        // A null view is still passed to the tracker before returning, as on every other exit.
        if(view == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if(view.getId() == R.id.dialog_btn_ok)
        {
            CrashPrefs.getInstance(activity).putBooleanAndRecord(CrashPrefs.encryptedKey6,
                                                                 false);
            PermissionUtil.openNotificationSettings(activity);
            ReportSender.reportStatus(1, 2);
        } else
        {
            // Only ids other than dialog_btn_ok dismiss here; the OK branch leaves the dialog as
            // it is while the settings screen opens.
            activity.permissionDialog.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
