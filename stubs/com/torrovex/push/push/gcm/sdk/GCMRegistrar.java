// Stand-in for the old Google Cloud Messaging client library the push code was built on (its
// registrar): Google's push service can't be had here, so this keeps what the device side does:
// the registration id and the on-server flag in the app's preferences, the device check (the
// Google services package must be installed) and the register request sent to that package.
package com.torrovex.push.push.gcm.sdk;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

public final class GCMRegistrar {
    static final String GSF_PACKAGE = "com.google.android.gsf";
    static final String ACTION_REGISTER = "com.google.android.c2dm.intent.REGISTER";
    static final String PREFS = "push_gcm";
    static final String KEY_REG_ID = "reg_id";
    static final String KEY_ON_SERVER = "on_server";

    private GCMRegistrar() {
    }

    /** Checks that the device can register: throws when the Google services package is missing. */
    public static void a(Context context) {
        try {
            context.getPackageManager().getPackageInfo(GSF_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new UnsupportedOperationException("Device does not have package " + GSF_PACKAGE);
        }
    }

    /** Checks that the app can be told of registrations: its own package must be readable. */
    public static void b(Context context) {
        try {
            context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Could not read package " + context.getPackageName());
        }
    }

    /** Asks the Google services package to register the app for the given sender ids. */
    public static void a(Context context, String[] senderIds) {
        StringBuilder senders = new StringBuilder();
        for (String id : senderIds) {
            if (senders.length() > 0) {
                senders.append(',');
            }
            senders.append(id);
        }
        Intent intent = new Intent(ACTION_REGISTER);
        intent.setPackage(GSF_PACKAGE);
        intent.putExtra("app", PendingIntent.getBroadcast(context, 0, new Intent(),
                PendingIntent.FLAG_IMMUTABLE));
        intent.putExtra("sender", senders.toString());
        context.startService(intent);
    }

    /** The registration id this device got, "" before it registered. */
    public static String e(Context context) {
        return prefs(context).getString(KEY_REG_ID, "");
    }

    /** Whether the app's server was told of the current registration id. */
    public static boolean h(Context context) {
        return prefs(context).getBoolean(KEY_ON_SERVER, false);
    }

    public static void a(Context context, boolean onServer) {
        prefs(context).edit().putBoolean(KEY_ON_SERVER, onServer).apply();
    }

    /** The registration id was dropped: the server no longer holds it. */
    public static void b(Context context, String registrationId) {
        a(context, false);
    }

    static void setRegistrationId(Context context, String registrationId) {
        prefs(context).edit().putString(KEY_REG_ID, registrationId == null ? "" : registrationId)
                .putBoolean(KEY_ON_SERVER, false).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
