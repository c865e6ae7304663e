/*
 * Callback for the setMessageOff request made by
 * LivingNotificationSettingAct.setPushEnabled(true); it ignores the result code and data.
 */
package com.app.notification;

import com.app.common.common.ResultCallback;

class LivingNotificationSettingAct$3 implements ResultCallback {
    final LivingNotificationSettingAct activity;

    public LivingNotificationSettingAct$3(LivingNotificationSettingAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int code, Object data) {
    }
}
