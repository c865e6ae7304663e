package com.app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

/** Registers the app's own broadcast receivers on the application context, not exported to other apps where Android asks. */
public final class ReceiverUtil {

    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        Context appContext = context.getApplicationContext();
        if (Build.VERSION.SDK_INT >= 33) {
            appContext.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            appContext.registerReceiver(receiver, filter);
        }
    }
}
