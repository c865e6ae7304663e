package com.im.imlogic.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

/**
 * Told of SIM card changes (LVIMSDK registers it); tells its listener whether a usable SIM card is in,
 * so that the engine reads the card names again.
 */
public class SimStateReceiver extends BroadcastReceiver {
    public interface OnSimChangeListener {
        void simValid(boolean valid);
    }

    private OnSimChangeListener listener;

    public void setOnSimSwitchListener(OnSimChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        OnSimChangeListener current = listener;
        if (current == null || context == null) {
            return;
        }
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        current.simValid(manager != null && manager.getSimState() == TelephonyManager.SIM_STATE_READY);
    }
}
