package com.drarivik.cloudconfig.deepcloudconfig;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * Typed reads of one key in a pulled config: the config of a module and name is a JSON object,
 * and a key that it lacks (or a config never pulled) gives the caller's default.
 */
public class CloudConfigExtra {

    private static JSONObject getConfig(Integer moduleId, String configName) {
        String value = CloudConfig.getInstance().getConfigValue(moduleId, configName);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return new JSONObject(value);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getStringValue(Integer moduleId, String configName, String key, String defaultValue) {
        JSONObject config = getConfig(moduleId, configName);
        return config == null || !config.has(key) ? defaultValue : config.optString(key, defaultValue);
    }

    public static int getIntValue(Integer moduleId, String configName, String key, int defaultValue) {
        JSONObject config = getConfig(moduleId, configName);
        return config == null ? defaultValue : config.optInt(key, defaultValue);
    }
}
