/*
 * Turns a notification tap into an activity launch by unwrapping the Intent stored under
 * value_intent, pointing it at NotificationCommonAct and starting it; a null intent or absent
 * extra does nothing.
 */
package com.cmcm.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.app.notification.NotificationCommonAct;

public class NotificationClickBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            Intent intentClick = (Intent) intent.getParcelableExtra("value_intent");
            if(intentClick != null){
                intentClick.setClass(context, NotificationCommonAct.class);
                // setFlags replaces any flags the wrapped intent carried; NEW_TASK is needed to
                // start an activity from a receiver's context, and CLEAR_TOP finishes activities
                // above an existing NotificationCommonAct in that task.
                intentClick.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intentClick);
            }
        }

    }
}
