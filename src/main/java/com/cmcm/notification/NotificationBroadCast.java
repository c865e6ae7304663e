/*
 * Handles a notification broadcast by reading its id, type and push id, reporting push action 3
 * for type 0, then asking the show manager to remove its record by type and id.
 */
package com.cmcm.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torrovex.push.notification.NotifiShowManager;

public class NotificationBroadCast extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent is ignored entirely.
        if (intent != null) {
            int notifyId = intent.getIntExtra("notification_id", -1);
            // A missing type defaults to 0, so such intents are still reported; other types skip
            // the report.
            int notifyType = intent.getIntExtra("notification_type", 0);
            String pushId = intent.getStringExtra("pushId");
            switch (notifyType) {
                case 0:
                    NotificationCommon.reportPushAction(pushId, 3);
                    break;
            }
            // -1 means no id extra was sent, and the show manager is not told.
            if (notifyId != -1) {
                NotifiShowManager.getInstance().removeNotiInfo(notifyType, notifyId);
            }
        }
    }
}
