/*
 * Singleton broadcast receiver that, on each broadcast, inspects the device's connections and
 * reports them through one registered callback. Callers set the public context and callback fields
 * before broadcasts arrive; with no callback the broadcast is ignored. Below API 21 it reads only
 * the active network, while from API 21 on it walks every network, so the number of type reports
 * per broadcast differs between the two paths.
 */
package com.cmcm.cmrtc.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

/**
 * 网络连接: 类型, 状态
 */

public class CMNetworkTypeChangeReceiver extends BroadcastReceiver {

    public enum NetworkType {
        MOBILE, WIFI, OTHERS
    }

    /**
     * Volatile so the double-checked lock in getInstance sees a fully built instance.
     */
    private static volatile CMNetworkTypeChangeReceiver instance;

    private CMNetworkTypeChangeReceiver() {

    }

    /**
     * Lazily creates the single instance; the second null check inside the lock stops two racing
     * threads from both constructing one.
     */
    public static CMNetworkTypeChangeReceiver getInstance() {
        if (instance == null) {
            synchronized (CMNetworkTypeChangeReceiver.class) {
                if (instance == null) {
                    instance = new CMNetworkTypeChangeReceiver();
                }
            }
        }
        return instance;
    }

    public Context context;
    public boolean connected = false;
    public OnNetworkTypeChangeCallback callback;


    @Override
    public void onReceive(Context context, Intent intent) {
        if (callback == null) {
            return;
        }

        // Uses the context field, not the onReceive argument, so the field must be set before a
        // broadcast arrives.
        ConnectivityManager connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // 5.0以下的统计方法
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {

            //判断是否有网络连接
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // With no active network, neither callback method is invoked on this path.
            if (networkInfo != null) {
                if (networkInfo.isConnected()) {
                    // 5.0以下的版本只能直接统计Mobile数据和WiFi数据，其他数据类型一律算作other
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        callback.onNetworkTypeChanged(NetworkType.WIFI);
                    } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        callback.onNetworkTypeChanged(NetworkType.MOBILE);
                    } else {
                        callback.onNetworkTypeChanged(NetworkType.OTHERS);
                    }
                }

                // Reported whenever an active network exists, connected or not, while a type is
                // reported only when it is connected.
                callback.onNetworkStateUpdate(networkInfo.isConnected());
            }
        }
        // 5.0以上的统计方法
        else {
            //遍历连接中的网络
            Network[] networks = connectivityManager.getAllNetworks();
            boolean connected = false;
            // Each connected network yields its own type report, so with WiFi and mobile both up
            // the callback gets two type calls, then one state update.
            for (int i = 0; i < networks.length; i++) {
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(networks[i]);
                if (networkInfo != null && networkInfo.isConnected()) {
                    connected = true;

                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        callback.onNetworkTypeChanged(NetworkType.WIFI);
                    } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        callback.onNetworkTypeChanged(NetworkType.MOBILE);
                    } else {
                        callback.onNetworkTypeChanged(NetworkType.OTHERS);
                    }
                }
            }

            // True if any network was connected; an empty network array reports false.
            callback.onNetworkStateUpdate(connected);
        }
    }

    public interface OnNetworkTypeChangeCallback {
        void onNetworkTypeChanged(NetworkType type);

        void onNetworkStateUpdate(boolean connected);
    }
}
