/*
 * Broadcast receiver that forwards phone-state broadcasts to a callback as the current call state
 * read from TelephonyManager.
 */
package com.cmcm.cmrtc.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

/**
 * 电话广播接收
 */
public class TelephoneReceiver extends BroadcastReceiver {
    private HeadsetCallback callback;
    private TelephonyManager telephonyManager;

    public TelephoneReceiver(Context context, HeadsetCallback callback) {
        this.callback = callback;
        if (context != null) {
            // Resolved once here; with a null context it stays null and onReceive never reports
            // anything.
            telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        }
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }

        String action = intent.getAction();
        // Other actions are ignored, and the state comes from the manager, not from intent extras.
        if (!TextUtils.isEmpty(action) && TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(action)) {
            if (telephonyManager != null) {
                int callState = telephonyManager.getCallState();
                //通话状态变化
                if (callback != null) {
                    callback.onCallStateChanged(callState);
                }
            }
        }

    }

    public interface HeadsetCallback {
        //call state is CALL_STATE_IDLE  CALL_STATE_RINGING and CALL_STATE_OFFHOOK
        void onCallStateChanged(int callState);
    }
}
