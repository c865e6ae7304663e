// Stand-in for the Sensors Analytics SDK: an analytics service, not rebuilt; events are kept in memory and sent nowhere.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsDataAPI {
    private static final String TAG = "SensorsDataAPI";
    /** Queued events are flushed once this many are waiting. */
    private static final int FLUSH_BULK_SIZE = 100;
    private static SensorsDataAPI instance;

    final SAConfigOptions options;
    private final JSONObject superProperties = new JSONObject();
    private final List<JSONObject> pending = new ArrayList<>();
    private String distinctId;
    private String loginId;

    SensorsDataAPI(SAConfigOptions options) {
        this.options = options;
    }

    /** The started instance, or an empty one that drops everything until startWithConfigOptions runs. */
    public static synchronized SensorsDataAPI sharedInstance() {
        if (instance == null) {
            return SensorsDataAPIEmptyImplementation.INSTANCE;
        }
        return instance;
    }

    public static synchronized void startWithConfigOptions(Context context, SAConfigOptions options) {
        if (instance == null) {
            instance = new SensorsDataAPI(options);
        }
    }

    public static boolean isSDKDisabled() {
        return false;
    }

    public synchronized void identify(String distinctId) {
        this.distinctId = distinctId;
    }

    public synchronized void login(String loginId) {
        this.loginId = loginId;
    }

    public synchronized void registerSuperProperties(JSONObject properties) {
        if (properties == null) {
            return;
        }
        for (Iterator<String> keys = properties.keys(); keys.hasNext(); ) {
            String key = keys.next();
            try {
                superProperties.put(key, properties.opt(key));
            } catch (JSONException ignored) {
            }
        }
    }

    public synchronized void track(String eventName, JSONObject properties) {
        try {
            JSONObject event = new JSONObject();
            JSONObject merged = new JSONObject(superProperties.toString());
            if (properties != null) {
                for (Iterator<String> keys = properties.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    merged.put(key, properties.opt(key));
                }
            }
            event.put("event", eventName);
            event.put("distinct_id", loginId != null ? loginId : distinctId);
            event.put("time", System.currentTimeMillis());
            event.put("properties", merged);
            pending.add(event);
            if (pending.size() >= FLUSH_BULK_SIZE) {
                flush();
            }
        } catch (JSONException e) {
            Log.w(TAG, "event dropped: " + eventName, e);
        }
    }

    /** No analytics server here: the queued events are written to the log and dropped. */
    public synchronized void flush() {
        for (JSONObject event : pending) {
            Log.d(TAG, event.toString());
        }
        pending.clear();
    }
}
