/*
 * Keeps the ad SDK's settings in static fields and turns reporting calls into string maps for a
 * pluggable ReportProxy. init validates and stores the context, publisher id and key, registers a
 * new SdkConfigListener with ConfigCallback and then calls EventDispatcher.dispatch.
 * refreshConfigIfExpired reuses the stored publisher id, so it expects init to have run. The
 * initialized flag is separate from init and turns true only through markInitialized. reportEvent
 * starts from buildReportParams, adds the error code and extras, and hands the map to the proxy
 * only when one is set.
 */
package com.cmcm.orion.adsdk;

import android.content.Context;
import android.text.TextUtils;

import com.cmcm.orion.picks.EventDispatcher;
import com.cmcm.orion.picks.internal.config.ConfigCache;
import com.cmcm.orion.picks.internal.config.ConfigLoader;
import com.cmcm.orion.utils.ConfigCallback;
import com.app.debug.DebugConfig;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public abstract class OrionSdk {
    
    /**
     * Package-private so other classes in this package can read these without the getters.
     */
    static String publisherId;
    static Context appContext;
    private static String publisherKey;
    private static boolean initialized = false;
    /**
     * Hashtable synchronizes every call and throws NullPointerException on a null key or value.
     */
    private static Map<String, String> customParams = new Hashtable<>();

    private static ImageDownloadListener imageDownloadListener;
    private static ReportProxy reportProxy;

    // Reloads the publisher config once the saved one has expired.
    static void refreshConfigIfExpired() {
        // Before init, publisherId is still null and goes to loadConfig as is.
        if (ConfigCache.isExpired("config_last_save_time")) {
            ConfigLoader.getInstance().loadConfig(publisherId);
        }
    }

    public static void init(Context context, String publisherId, String key) {
        // isEmpty rejects both null and "", and the check comes before any field is written, so a
        // failed call leaves earlier settings intact; key is not checked and may be null.
        if (TextUtils.isEmpty(publisherId)) {
            throw new IllegalArgumentException("PublisherID cannot be null or empty");
        }
        appContext = context;
        OrionSdk.publisherId = publisherId;
        publisherKey = key;
        ConfigCallback.register(new SdkConfigListener());
        EventDispatcher.Action action= EventDispatcher.Action.REGISTER;
        EventDispatcher.dispatch();
    }

    public static Context getContext() {
        return appContext;
    }

    public static String getPublisherId() {
        return publisherId;
    }

    public static String getPublisherKey() {
        return publisherKey;
    }
    public static void enableDebug() {
        DebugConfig.enabled = true;
    }
    public static void markInitialized() {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
    public static ImageDownloadListener getImageDownloadListener() {
        return imageDownloadListener;
    }

    public static void setReportProxy(ReportProxy proxy) {
        OrionSdk.reportProxy = proxy;
    }

    public static void reportError(String posId, String adTypeName, long loadTime, InternalAdError error, Map<String, String> extras) {
        if (reportProxy != null) {
            Map<String, String> params = buildReportParams(posId, adTypeName, loadTime);
            if (error != null) {
                params.put("errorcode", String.valueOf(error.code));
                params.put("error_message", error.message);
            }
            if (extras != null) {
                params.putAll(extras);
            }
        }
    }

    public static void reportEvent(Const.Event event, String posId, String adTypeName, long loadTime, String errorCode, Map<String, String> extras) {
        if (reportProxy != null) {
            Map<String, String> params = buildReportParams(posId, adTypeName, loadTime);
            // errorCode is added only when non-empty, and extras are applied afterwards, so an
            // extras entry named errorcode or posid overrides the built one; for example loadTime
            // 1500 with errorCode "" yields just posid, adTypeName and "1500" plus extras.
            if (!TextUtils.isEmpty(errorCode)) {
                params.put("errorcode", errorCode);
            }
            if (extras != null) {
                params.putAll(extras);
            }
            reportProxy.report(event, params);
        }
    }

    private static Map<String, String> buildReportParams(String posId, String adTypeName, long loadTime) {
        // A new mutable HashMap is made on each call so callers can add entries; a null posId or
        // adTypeName is stored as a null value, which HashMap allows.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("posid", posId);
        hashMap.put("adTypeName", adTypeName);
        hashMap.put("loadTime", String.valueOf(loadTime));
        return hashMap;
    }

    public static void logRequestError(String posId, int errorCode, int isNet) {
        if (!TextUtils.isEmpty(posId) && reportProxy != null) {
            new StringBuilder("posid is :").append(posId).append("errorCode is ").append(errorCode).append(" isNet:").append(isNet);
        }
    }

    public static void logResponse(String posId, int responseCode, long costTime, String exception, int dataCode) {
        if (!TextUtils.isEmpty(posId) && reportProxy != null) {
            new StringBuilder("posid is :").append(posId).append(" responseCode is ").append(responseCode).append(" costTime:")
                    .append(costTime).append(" exception: ").append(exception).append(" dataCode:").append(dataCode);
        }
    }
}
