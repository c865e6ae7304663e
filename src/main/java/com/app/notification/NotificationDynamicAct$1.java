/*
 * Click listener for the page's left title area that closes the owning NotificationDynamicAct and
 * then reports the click to the Sensors Data auto-track helper.
 */
package com.app.notification;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class NotificationDynamicAct$1
implements View.OnClickListener {
    final NotificationDynamicAct this$0;

    public NotificationDynamicAct$1(NotificationDynamicAct notificationDynamicAct) {
        this.this$0 = notificationDynamicAct;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // finish() does not stop this method, so the tracking call below still runs.
        this.this$0.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
