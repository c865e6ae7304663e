package com.im.configManager;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The IM config for an app id and key, in the form LVConfigInfo reads: the id and key as given (no encrypted config
 * ships with this build, so there is nothing to decrypt) and no query server url, so the SDK keeps its own hosts.
 */
public final class ConfigDecryptor {

    private ConfigDecryptor() {
    }

    public static JSONObject decryptConfig(String appId, String appKey) throws JSONException {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            return null;
        }
        JSONObject im = new JSONObject();
        im.put("app_id", appId);
        im.put("app_key", appKey);
        JSONObject config = new JSONObject();
        config.put("im", im);
        return config;
    }
}
