/*
 * Keeps a three-hour cycle of cloud config pulls running in the application process. The single
 * instance, built in the static initializer, registers ConfigReceiver on the application context
 * for a custom action and fetches the alarm service. scheduleDelayTask sets a one-shot alarm that
 * broadcasts that action; the receiver then pulls the config and schedules the next alarm. The
 * constructor sets no alarm, so the cycle starts only when a caller invokes scheduleDelayTask.
 */
package com.cmcm.live.utils.cloudconfig;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import systemutils.ProcessUtils;
import com.app.BloodEyeApplication;
import com.drarivik.cloudconfig.deepcloudconfig.PullCloudConfig;

public class ConfigHolder {
    private static ConfigHolder instance;
    private ConfigReceiver receiver;
    private Context context;
    private AlarmManager alarmManager;

    public static ConfigHolder getInstance() {
        return instance;
    }

    static {
        ConfigHolder.instance = new ConfigHolder();
    }

    private ConfigHolder() {
        this.context = BloodEyeApplication.getContext();
        if (this.receiver == null) {
            this.receiver = new ConfigReceiver();
            final IntentFilter filter = new IntentFilter();
            filter.addAction("ss_delay_task_action");
            this.context.registerReceiver(this.receiver, filter);
        }
        if (this.alarmManager == null) {
            this.alarmManager = (AlarmManager) this.context.getSystemService("alarm");
        }
    }

    // Schedules the next cloud config pull three hours from now.
    public final void scheduleDelayTask() {
        try {
            final Intent intent = new Intent();
            intent.setAction("ss_delay_task_action");
            // Restricting the intent to this package delivers the broadcast only to this app's
            // receivers. Because the action, request code 0 and package stay the same,
            // AlarmManager replaces the pending alarm on each call instead of adding another.
            intent.setPackage(ProcessUtils.getPackageName());
            final PendingIntent broadcast = PendingIntent.getBroadcast(this.context, 0, intent, 134217728);
            this.alarmManager.set(1, System.currentTimeMillis() + 10800000L, broadcast);
        } catch (Exception ex) {
            // A failure is printed and swallowed, so when this runs from the receiver the cycle
            // ends there.
            ex.printStackTrace();
        }
    }

    final class ConfigReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(final Context context, final Intent intent) {
            if (intent == null) {
                return;
            }
            final String action = intent.getAction();
            if (action == null || !action.equals("ss_delay_task_action")) {
                return;
            }
            PullCloudConfig.getInstance().pullConfig();
            ConfigHolder.this.scheduleDelayTask();
        }
    }
}
