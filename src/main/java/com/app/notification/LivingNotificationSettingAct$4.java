/*
 * Callback for the setMessageOn request made by
 * LivingNotificationSettingAct.setPushEnabled(false); it ignores the result code and data.
 */
package com.app.notification;

import com.app.common.common.ResultCallback;

class LivingNotificationSettingAct$4 implements ResultCallback {
    final LivingNotificationSettingAct activity;

    public LivingNotificationSettingAct$4(LivingNotificationSettingAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int code, Object data) {
    }
}
