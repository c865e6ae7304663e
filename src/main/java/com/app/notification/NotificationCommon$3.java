/*
 * Runnable that forwards a push-received report to FcmPushReport, but only when the push source
 * value is 5. Any other source does nothing.
 */
package com.app.notification;

import com.torrovex.push.common.bean.PushMessage;
import com.torrovex.push.fcmpush.report.FcmPushReport;

class NotificationCommon$3 implements Runnable {
    final int val$code;
    final int val$action;
    final int val$pushFrom;
    final PushMessage val$pushMessage;
    final String val$reason;

    /**
     * The constructor takes push source, action, message, code, reason in that order, which
     * differs from the field order.
     */
    public NotificationCommon$3(int i, int i2, PushMessage pushMessage, int i3, String str) {
        val$pushFrom = i;
        val$action = i2;
        val$pushMessage = pushMessage;
        val$code = i3;
        val$reason = str;
    }

    @Override
    public void run() {
        if (val$pushFrom == 5) {
            FcmPushReport.getInstance().reportPushReceived(val$action, val$pushMessage, val$code, val$reason);
        }
    }
}
