/*
 * Handles a dismissed notification: when noti_key_type is 0 or absent it reports push action 3 for
 * the intent's gcm_key_push_id, and when notification_id is present it removes that record for the
 * type from NotifiShowManager.
 */
package com.cmcm.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torrovex.push.notification.NotifiShowManager;

public class NotificationClearBroadCastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            int notiId = intent.getIntExtra("notification_id", -1);
            int type = intent.getIntExtra("noti_key_type", 0);
            
            if(type == 0){
                String pushid = intent.getStringExtra("gcm_key_push_id");
                NotificationCommon.reportPushAction(pushid, 3); //点击 清除 打点上报
            }
            
            // -1 is the default for a missing extra, so an intent without notification_id only
            // reports and removes nothing.
            if (notiId != -1) {
                NotifiShowManager.getInstance().removeNotiInfo(type, notiId);
            }
        }
    }
}
