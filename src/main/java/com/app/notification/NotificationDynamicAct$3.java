/*
 * Callback for the dynamic-notice switch request that wraps the result code in
 * NotificationDynamicAct$3$1 and posts it to the activity's handler, so the loading and icon
 * updates run on that handler's thread.
 */
package com.app.notification;

import com.app.common.common.ResultCallback;
import com.app.live.activity.classload.BaseActivity;

class NotificationDynamicAct$3
implements ResultCallback {
    final NotificationDynamicAct this$0;

    public NotificationDynamicAct$3(NotificationDynamicAct notificationDynamicAct) {
        this.this$0 = notificationDynamicAct;
    }

    @Override
    public void onResult(int n, Object object) {
        BaseActivity activity = this.this$0;
        int code = NotificationDynamicAct.DEFAULT_CODE;
        activity.handler.post(new NotificationDynamicAct$3$1(this, n));
    }
}
