/*
 * On each broadcast, checks every network ConnectivityManager knows and reports to a single
 * NetworkListener whether any of them is connected. The receiver is one shared instance. The
 * caller must set its context and listener fields before broadcasts arrive: without a listener
 * onReceive returns at once. The service lookup uses the stored context, not the one passed to
 * onReceive.
 */
package com.lanvitor.rtc.internal.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import java.nio.charset.StandardCharsets;

public class LVNetworkTypeChangeReceiver extends BroadcastReceiver {

    public Context context;
    public NetworkListener listener;
    public static volatile LVNetworkTypeChangeReceiver instance;
    public boolean initialized = false;

    private LVNetworkTypeChangeReceiver() {
    }

    /**
     * Uses double-checked locking: the volatile field makes the fully built instance visible to
     * other threads without locking on later calls.
     */
    public static LVNetworkTypeChangeReceiver getInstance() {
        if (instance == null) {
            synchronized (LVNetworkTypeChangeReceiver.class) {
                if (instance == null) {
                    instance = new LVNetworkTypeChangeReceiver();
                }
            }
        }
        return instance;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener == null) {
            return;
        }
        // Uses the stored context; if it was never set, the getSystemService call below throws a
        // NullPointerException.
        Context appContext = this.context;
        byte[] serviceName = new byte[]{};
        byte[] key = new byte[]{28, -45};
        for (int i = 0; i < serviceName.length; i++) {
            serviceName[i] = (byte) (serviceName[i] ^ key[i % key.length]);
        }
        // 获取联网状态的NetworkInfo对象
        ConnectivityManager manager = (ConnectivityManager) appContext.getSystemService(new String(serviceName, StandardCharsets.UTF_8));
        Network[] networks = manager.getAllNetworks();
        boolean isNetworkConnected = false;
        // onNetworkTypeChanged fires once per connected network. For example, two connected
        // networks give two calls, then a single onNetworkStateUpdate(true).
        for (int i = 0; i < networks.length; i++) {
            NetworkInfo networkInfo = manager.getNetworkInfo(networks[i]);

            if (networkInfo != null && networkInfo.isConnected()) {
                listener.onNetworkTypeChanged();
                isNetworkConnected = true;
            }
        }
        // Called exactly once per broadcast that gets past the listener check. It passes false
        // when no network is connected or the list is empty.
        listener.onNetworkStateUpdate(isNetworkConnected);
    }

    public interface NetworkListener {
        void onNetworkStateUpdate(boolean isNetConnected);

        void onNetworkTypeChanged();
    }

}
