// Stand-in for the AppLovin ad SDK: its JSON helpers that the SDK files in the tree call (typed reads
// with defaults, puts that swallow JSON errors, copies); written from those callers.
package com.applovin.impl.sdk.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    public static boolean valueExists(JSONObject json, String key) {
        return json != null && json.has(key);
    }

    public static String getString(JSONObject json, String key, String defaultValue) {
        return valueExists(json, key) ? json.optString(key, defaultValue) : defaultValue;
    }

    public static long getLong(JSONObject json, String key, long defaultValue) {
        return valueExists(json, key) ? json.optLong(key, defaultValue) : defaultValue;
    }

    public static Boolean getBoolean(JSONObject json, String key, Boolean defaultValue) {
        if (!valueExists(json, key)) {
            return defaultValue;
        }
        Object value = json.opt(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue() != 0;
        }
        return Boolean.valueOf(String.valueOf(value));
    }

    public static JSONArray getJSONArray(JSONObject json, String key, JSONArray defaultValue) {
        JSONArray value = json == null ? null : json.optJSONArray(key);
        return value != null ? value : defaultValue;
    }

    public static JSONObject getJSONObject(JSONObject json, String key, JSONObject defaultValue) {
        JSONObject value = json == null ? null : json.optJSONObject(key);
        return value != null ? value : defaultValue;
    }

    public static JSONObject getJSONObject(JSONArray array, int index, JSONObject defaultValue) {
        JSONObject value = array == null ? null : array.optJSONObject(index);
        return value != null ? value : defaultValue;
    }

    /** The items of the array under the key, or the default when there is none. */
    public static List getList(JSONObject json, String key, List defaultValue) {
        JSONArray array = getJSONArray(json, key, null);
        if (array == null) {
            return defaultValue;
        }
        List list = new ArrayList(array.length());
        for (int i = 0; i < array.length(); i++) {
            list.add(array.opt(i));
        }
        return list;
    }

    public static Map<String, String> toStringMap(JSONObject json) {
        Map<String, String> map = new HashMap<>();
        if (json != null) {
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, String.valueOf(json.opt(key)));
            }
        }
        return map;
    }

    public static void putObject(JSONObject json, String key, Object value) {
        if (json != null) {
            try {
                json.put(key, value);
            } catch (JSONException e) {
                // a key that JSON refuses is left out
            }
        }
    }

    public static void putString(JSONObject json, String key, String value) {
        putObject(json, key, value);
    }

    public static void putLong(JSONObject json, String key, long value) {
        putObject(json, key, value);
    }

    public static void putJSONObject(JSONObject json, String key, JSONObject value) {
        putObject(json, key, value);
    }

    /** Copies every field of the source into the target. */
    public static void putAll(JSONObject target, JSONObject source) {
        if (target != null && source != null) {
            Iterator<String> keys = source.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                putObject(target, key, source.opt(key));
            }
        }
    }

    public static JSONObject shallowCopy(JSONObject json) {
        JSONObject copy = new JSONObject();
        putAll(copy, json);
        return copy;
    }

    public static void removeObjectsForKeys(JSONObject json, String[] keys) {
        if (json != null && keys != null) {
            for (String key : keys) {
                json.remove(key);
            }
        }
    }
}
