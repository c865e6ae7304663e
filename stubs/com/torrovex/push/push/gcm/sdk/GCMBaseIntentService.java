// Stand-in for the old Google Cloud Messaging client library: the service that the push service
// sends registration answers and messages to. A registration answer keeps the id in GCMRegistrar
// and tells the subclass (a: registered, b: unregistered, c: a recoverable error); a message goes
// to a(Context, Intent).
package com.torrovex.push.push.gcm.sdk;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public abstract class GCMBaseIntentService extends IntentService {
    static final String ACTION_REGISTRATION = "com.google.android.c2dm.intent.REGISTRATION";
    static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    static final String TAG = "GCMBaseIntentService";

    protected GCMBaseIntentService(String name) {
        super(name);
    }

    /** The device got a registration id. */
    protected abstract void a(Context context, String registrationId);

    /** The device's registration id was dropped. */
    protected abstract void b(Context context, String registrationId);

    /** A push message arrived. */
    protected abstract void a(Context context, Intent intent);

    /** A registration error that may pass if tried again; true lets the next try go on. */
    protected boolean c(Context context, String errorId) {
        Log.w(TAG, "recoverable error " + errorId);
        return true;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        Context context = getApplicationContext();
        if (ACTION_REGISTRATION.equals(intent.getAction())) {
            String registrationId = intent.getStringExtra("registration_id");
            String error = intent.getStringExtra("error");
            String unregistered = intent.getStringExtra("unregistered");
            if (registrationId != null) {
                GCMRegistrar.setRegistrationId(context, registrationId);
                a(context, registrationId);
            } else if (unregistered != null) {
                String old = GCMRegistrar.e(context);
                GCMRegistrar.setRegistrationId(context, "");
                b(context, old);
            } else if (error != null) {
                c(context, error);
            }
        } else if (ACTION_RECEIVE.equals(intent.getAction())) {
            a(context, intent);
        }
    }
}
