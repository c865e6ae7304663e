package com.app.safe;

import android.text.TextUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSONObject that never throws on the way in: text that is empty or not a JSON object gives an empty
 * object, and the put...Silently methods drop a value JSONObject refuses (a null key or a NaN number).
 */
public class SafeJsonObject extends JSONObject {

    public SafeJsonObject() {
        super();
    }

    public SafeJsonObject(String json) {
        super();
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            JSONObject source = new JSONObject(json);
            Iterator<String> keys = source.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                super.put(key, source.opt(key));
            }
        } catch (JSONException e) {
            // not a JSON object: stays empty
        }
    }

    public SafeJsonObject putObjectSilently(String key, Object value) {
        try {
            put(key, value);
        } catch (JSONException e) {
            // refused value: left out
        }
        return this;
    }

    public SafeJsonObject putIntSilently(String key, int value) {
        return putObjectSilently(key, value);
    }

    public SafeJsonObject putLongSilently(String key, long value) {
        return putObjectSilently(key, value);
    }

    /** putObjectSilently with the value first. */
    public SafeJsonObject putReversed(Object value, String key) {
        return putObjectSilently(key, value);
    }
}
