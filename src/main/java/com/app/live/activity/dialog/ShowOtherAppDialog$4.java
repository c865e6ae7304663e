/*
 * Click handler that logs action code 130804, clears the owning dialog's hasRequested flag, and
 * opens ActivityAct titled with the open_api string.
 */
package com.app.live.activity.dialog;

import android.view.View;

import com.app.common.resource.ResourceManager;
import com.app.livesdk.R$string;
import com.app.notification.ActivityAct;
import com.app.util.ActionReporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ShowOtherAppDialog$4 implements View.OnClickListener {
    final ShowOtherAppDialog this$0;

    public ShowOtherAppDialog$4(final ShowOtherAppDialog this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(final View view) {
        ActionReporter.reportCode(130804);
        this.this$0.hasRequested = false;
        // Navigation happens only while the progress view is not visible, yet hasRequested is
        // cleared even when it is.
        if (this.this$0.progressView.getVisibility() != View.VISIBLE) {
            ActivityAct.startWithTitle(this.this$0.context, ShowOtherAppDialog.TAG, ResourceManager.getInstance().getString(R$string.open_api));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
