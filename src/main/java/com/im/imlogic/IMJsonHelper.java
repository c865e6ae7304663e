package com.im.imlogic;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** JSON helpers of the IM engine: server answers read into models, message contents and reports into flat maps. */
public final class IMJsonHelper {
    private static final Gson GSON = new Gson();

    private IMJsonHelper() {
    }

    /** The model the JSON text describes, or null when it is no such JSON. */
    public static <T> T modelFromJson(String json, Class<T> cls) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, cls);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The top-level members of a JSON object, each value as text; empty when it is no JSON object. */
    public static Map<String, String> toStringKVMap(String json) {
        Map<String, String> map = new HashMap<>();
        if (json == null || json.isEmpty()) {
            return map;
        }
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.optString(key));
            }
        } catch (Exception e) {
            map.clear();
        }
        return map;
    }

    public static Map<String, String> toStringKVMap(byte[] json) {
        return toStringKVMap(json != null ? new String(json, StandardCharsets.UTF_8) : null);
    }
}
