/*
 * Holds the process-wide push settings: an enabled switch, false by default, that every PushUtil
 * report method checks before sending, and the config data whose app id and flag are read
 * null-safely.
 */
package com.torrovex.push.push;

import com.torrovex.push.push.pushapi.PushConfigData;

/**
 * 注册推送参数配置
 */

public class DependsData {

    private static DependsData g_data = null;

    public boolean enabled = false;

    public PushConfigData configData = null;

    private DependsData() {
        super();
    }

    public static synchronized DependsData getInstance() {
        if (g_data == null) {
            g_data = new DependsData();
        }
        return g_data;
    }

    public final String getAppId() {
        return configData == null ? null : configData.appId;
    }

    public final String getAppFlag() {
        return configData == null ? null : configData.appFlag;
    }

}
