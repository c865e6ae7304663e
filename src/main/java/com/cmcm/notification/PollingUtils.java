/*
 * Schedules and cancels a daily repeating alarm that starts the given Service class, with the
 * first run due at once. Both methods build the same intent (same component, null action) and use
 * request code 100. That lets stopPolling match and cancel the PendingIntent that startPolling
 * registered for the same class.
 */
package com.cmcm.notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

public class PollingUtils {
      public static void startPolling(Context context, Class<?> cls) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent i = new Intent(context, cls);
            i.setAction(null);
            PendingIntent pendingIntent = PendingIntent.getService(context, 100, i, PendingIntent.FLAG_UPDATE_CURRENT);
            long firstime = SystemClock.elapsedRealtime();
            // ELAPSED_REALTIME does not wake the device, so an alarm due during sleep is delivered
            // at the next wake-up.
            alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME, firstime, AlarmManager.INTERVAL_DAY, pendingIntent);
      }

      public static void stopPolling(Context context, Class<?> cls) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent i = new Intent(context, cls);
            i.setAction(null);
            PendingIntent pendingIntent = PendingIntent.getService(context, 100, i, PendingIntent.FLAG_UPDATE_CURRENT);
            alarmManager.cancel(pendingIntent);
      }
}
