/*
 * Reports whether the app's active network exists and is available. It reads the connectivity
 * service from the shared application context, and answers false when the context, the service or
 * the network is missing, or when the lookup throws.
 */
package com.cm.common.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cm.common.runtime.ApplicationDelegate;

public class KNetUtils {
    public static boolean isNetworkAvailable() {
        ConnectivityManager connectivity;
        NetworkInfo info;
        Context context = ApplicationDelegate.getContext();
        if (context != null && (connectivity = (ConnectivityManager) context.getSystemService("connectivity")) != null) {
            try {
                info = connectivity.getActiveNetworkInfo();
            } catch (Exception e) {
                info = null;
            }
            if (info != null && info.isAvailable()) {
                return true;
            }
        }
        return false;
    }
}
