/*
 * Forwards a wrapped intent from a notification broadcast to an activity chosen by
 * NOTIFICATION_TRANSFER: 1 opens NotificationCommonAct and 2 opens NotificationLocalAct. Any other
 * value, or a missing wrapped intent, is dropped.
 */
package com.cmcm.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.app.notification.NotificationCommonAct;

public class ReceiveNotificationMessageBroadcast extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            int type = intent.getIntExtra("NOTIFICATION_TRANSFER", -1);
            Intent value= intent.getParcelableExtra("value_intent");
            if (value != null) {
                if (type == 1) {
                    value.setClass(context, NotificationCommonAct.class);
                } else if (type == 2) {
                    value.setClass(context, NotificationLocalAct.class);
                } else {
                    return;
                }
                // NEW_TASK is required to start an activity from a receiver's non-activity
                // context. setFlags also replaces any flags the wrapped intent already had.
                value.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(value);
            }
        }

    }


}
