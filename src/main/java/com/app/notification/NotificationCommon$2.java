/*
 * Runnable that posts a built notification under the parameters' notificationId, then records and
 * reports it. When NotificationHelper.isRecentlyUpgraded() is true, nothing is posted. In that
 * case a push failure with code 9 is reported if a push message is attached, and the run ends.
 * Otherwise NotificationHelper's shared notification manager is created on first use, and the
 * notification is posted and passed to the analytics auto-track hook. The show is then recorded in
 * NotiShowManager, followed by a final report with action 5 and code 0.
 */
package com.app.notification;

import android.app.Notification;
import android.app.NotificationManager;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.report.ReportHelper;
import com.app.user.personal.PersonalDataHelper;
import com.torrovex.push.common.bean.PushMessage;
import com.torrovex.push.PushDefine;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.AppGlobals;

class NotificationCommon$2 implements Runnable {
    final Notification val$notification;
    final NotificationCommon$NotifyCommonParam val$notifyCommonParam;
    final int val$type;

    public NotificationCommon$2(Notification notification, NotificationCommon$NotifyCommonParam notificationCommon$NotifyCommonParam, int i) {
        val$notification = notification;
        val$notifyCommonParam = notificationCommon$NotifyCommonParam;
        val$type = i;
    }

    @Override
    public void run() {
        int newId = val$notifyCommonParam.notificationId;
        String toUserid = val$notifyCommonParam.uid;
        int type = val$type;
        if (NotificationHelper.isRecentlyUpgraded()) {
            PushMessage pushMessage = val$notifyCommonParam.pushMessage;
            if (pushMessage != null) {
                pushMessage.getExtra(PushDefine.MessageKey.KEY_PUSH_ID);
                int attribute1 = pushMessage.type;
                NotificationHelper.reportPushFailure(6, attribute1, pushMessage, 9, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                return;
            }
            return;
        }
        try {
            // The manager is cached in a static field of NotificationHelper and is looked up only
            // while that field is still null.
            if (NotificationHelper.notificationManager == null) {
                NotificationHelper.notificationManager = (NotificationManager) AppGlobals.application.getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            // Reusing notificationId replaces any notification already shown under the same id.
            NotificationHelper.notificationManager.notify(newId, val$notification);
            PushAutoTrackHelper.onNotify(NotificationHelper.notificationManager, newId, val$notification);
        } catch (Exception e) {
        }
        // The steps below run even when posting threw, because the catch above is empty.
        PersonalDataHelper.getBackupInstance().logWarning(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        NotiShowManager.getInstance().addNotiInfo(val$notifyCommonParam.id, toUserid, "", "", val$notifyCommonParam.vid, type, newId);
        // Only parameters with toPage equal to 1 send the detailed report, which uses content for
        // both of its text fields.
        if (val$notifyCommonParam.toPage == 1) {
            ReportHelper.reportDetailed(val$notifyCommonParam.content, val$notifyCommonParam.content, 4, 1024, 1024, val$notifyCommonParam.reportPushId, val$notifyCommonParam.imageUrl, 1024, val$notifyCommonParam.pushCategory, val$notifyCommonParam.reportPushId, 1, "", -1);
        }
        NotificationHelper.reportPushFailure(5, val$notifyCommonParam.pushFrom, val$notifyCommonParam.pushMessage, 0, "");
    }
}
