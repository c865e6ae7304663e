// Stand-in for the AppsFlyer attribution SDK: an attribution service, not rebuilt; settings and the device's id are kept here, no conversion data ever arrives.
package com.appsflyer;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import java.util.Map;
import java.util.UUID;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private String devKey;
    private AppsFlyerConversionListener conversionListener;
    private String customerUserId;
    private String currencyCode;
    private String outOfStore;
    private String preinstallMediaSource;
    private boolean collectImei = true;
    private boolean collectAndroidId = true;
    private boolean started;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.devKey = devKey;
        this.conversionListener = listener;
        return this;
    }

    /** No AppsFlyer server: the conversion listener learns that no conversion data came. */
    public void start(Context context) {
        started = true;
        if (conversionListener != null) {
            conversionListener.onConversionDataFail("AppsFlyer is not reachable");
        }
    }

    public void start(Context context, String devKey) {
        if (devKey != null) {
            this.devKey = devKey;
        }
        start(context);
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        if (started) {
            // Events are only written to the log here, and dropped before start, whereas AppsFlyer
            // sends them to its servers.
            Log.d("AppsFlyerLib", eventName + " " + eventValues);
        }
    }

    /** The install's own id, made once on the device and kept in its preferences. */
    public synchronized String getAppsFlyerUID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE);
        String uid = prefs.getString("AF_INSTALLATION", null);
        if (uid == null) {
            uid = System.currentTimeMillis() + "-" + UUID.randomUUID().getMostSignificantBits();
            prefs.edit().putString("AF_INSTALLATION", uid).apply();
        }
        return uid;
    }

    public void setCustomerUserId(String id) {
        customerUserId = id;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setOutOfStore(String store) {
        outOfStore = store;
    }

    public void setPreinstallAttribution(String mediaSource, String campaign, String siteId) {
        // Only the media source is kept; campaign and siteId are ignored, whereas AppsFlyer
        // records all three.
        preinstallMediaSource = mediaSource;
    }

    public void setCollectIMEI(boolean collect) {
        collectImei = collect;
    }

    public void setCollectAndroidID(boolean collect) {
        collectAndroidId = collect;
    }
}
