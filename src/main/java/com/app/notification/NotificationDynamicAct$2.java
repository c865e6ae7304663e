/*
 * Click listener for the dynamic-notice switch icon. It shows the loading indicator, sends the
 * dynamic-notice switch request with NotificationDynamicAct$3 as its callback, and reports the
 * click for tracking.
 */
package com.app.notification;

import android.view.View;

import com.app.live.activity.classload.BaseActivity;
import com.app.user.switchsetting.SwitchSettingRequest;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class NotificationDynamicAct$2
implements View.OnClickListener {
    final NotificationDynamicAct this$0;

    public NotificationDynamicAct$2(NotificationDynamicAct notificationDynamicAct) {
        this.this$0 = notificationDynamicAct;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        BaseActivity activity = this.this$0;
        int n = NotificationDynamicAct.DEFAULT_CODE;
        // Loading is shown before the request; NotificationDynamicAct$3$1 hides it once the reply
        // comes back.
        activity.showLoading();
        // The icon is not toggled here. It flips only after the request reports success.
        SwitchSettingRequest.sendSwitchSetting(SwitchSettingRequest.TYPE_DYNAMIC_NOTICE, new NotificationDynamicAct$3(this.this$0));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
