package com.drarivik.cloudconfig.deepcloudconfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.drarivik.cloudconfig.init.CloudConfigEnv;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps the pulled cloud config: the entries by module id and config name, in memory and in the
 * app's preferences, so the last pull is read again after a restart.
 */
public class CloudConfig {

    private static final String PREFS_NAME = "deep_cloud_config";

    private static final String KEY_CONFIG = "config";

    private static volatile CloudConfig instance;

    private final HashMap<String, List<ConfigInfo>> configs = new HashMap<>();

    private CloudConfig() {
        Context context = CloudConfigEnv.getContext();
        if (context != null) {
            update(context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_CONFIG, null), false);
        }
    }

    public static CloudConfig getInstance() {
        if (instance == null) {
            synchronized (CloudConfig.class) {
                if (instance == null) {
                    instance = new CloudConfig();
                }
            }
        }
        return instance;
    }

    private static String keyOf(int moduleId, String configName) {
        return moduleId + "_" + configName;
    }

    /**
     * The value of the first entry of this module and config name, or null when the pull held none.
     */
    public String getConfigValue(int moduleId, String configName) {
        List<ConfigInfo> list = getConfigList(moduleId, configName);
        return list == null || list.isEmpty() ? null : list.get(0).value;
    }

    public synchronized List<ConfigInfo> getConfigList(int moduleId, String configName) {
        List<ConfigInfo> list = configs.get(keyOf(moduleId, configName));
        return list == null ? null : new ArrayList<>(list);
    }

    /**
     * Takes a pulled answer: an array of entries, each with its module id, config name and value.
     * The entries replace the kept ones and the answer is saved when save is set.
     */
    final synchronized boolean update(String json, boolean save) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        HashMap<String, List<ConfigInfo>> parsed = new HashMap<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item == null) {
                    continue;
                }
                ConfigInfo info = new ConfigInfo(item.optInt(StringDecryptor.decrypt("", "")),
                        item.optString(StringDecryptor.decrypt("", "")),
                        item.optString(StringDecryptor.decrypt("", "")));
                String key = keyOf(info.moduleId, info.configName);
                List<ConfigInfo> list = parsed.get(key);
                if (list == null) {
                    list = new ArrayList<>();
                    parsed.put(key, list);
                }
                list.add(info);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        configs.clear();
        configs.putAll(parsed);
        Context context = CloudConfigEnv.getContext();
        if (save && context != null) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            prefs.edit().putString(KEY_CONFIG, json).apply();
        }
        return true;
    }
}
