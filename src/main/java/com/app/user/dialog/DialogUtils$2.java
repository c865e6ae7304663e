/*
 * Dialog button listener that opens the app market page for this app's package, finishes the
 * stored activity, and then reports the dialog click to analytics.
 */
package com.app.user.dialog;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;

import app.AppGlobals;
import com.app.crash.CrashPaths;
import com.app.common.common.MediaUtils;
import com.app.live.utils.AppHelper;
import com.app.live.utils.FeedbackUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class DialogUtils$2 implements DialogInterface.OnClickListener {
    final Activity val$activity;

    public DialogUtils$2(Activity activity) {
        super();
        this.val$activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(DialogInterface dialog, int which) {
        Application application = AppGlobals.application;
        String basePath = CrashPaths.basePath;
        String packageName = MediaUtils.getAppPackageName();
        String appTag = FeedbackUtils.appTag;
        // The market is opened with the global application context rather than the activity, so
        // the launch does not depend on the activity that is finished on the next line.
        AppHelper.openAppMarket(application, packageName);
        // The stored activity must be non-null. Finishing it comes after the market launch, and
        // tracking runs last.
        this.val$activity.finish();
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }
}
