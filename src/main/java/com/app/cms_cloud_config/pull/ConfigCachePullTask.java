/*
 * Fetches CMS config data as a key/value pair from a source string and passes the pair, or null,
 * to the listener. The source is built once from a host prefix plus the config's device info and
 * token, and is stored on the shared config so later runs reuse it. A retrying fetch is tried
 * first; if it yields nothing, a single plain query on the same source is tried.
 */
package com.app.cms_cloud_config.pull;

import android.content.Context;
import android.text.TextUtils;

import com.app.cms_cloud_config.base.BaseParamsConfig;
import com.app.cms_cloud_config.util.CloudLogger;
import com.app.cms_cloud_config.util.CmsConfigLoader;
import com.app.live.StringDecryptor;

import crypto.StringCipher;
import app.listener2.ReadDataListener;
import app.model5.KeyValue;
import app.config.remote.RemoteUrls;
import app.task.AsyncTask2;

public final class ConfigCachePullTask extends AsyncTask2 {
    /**
     * Picks the host prefix used only while config.sourceName is empty: true uses primaryHost,
     * false uses secondaryHost.
     */
    public boolean useAltSource = false;

    static {
        StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public ConfigCachePullTask(Context context, ReadDataListener readDataListener) {
        super(context, readDataListener);
    }

    @Override // app.task.AsyncTask2
    public final void execute() {
        KeyValue queryCmsConfig;
        Context context = this.context;
        if (context == null || this.config == null) {
            return;
        }
        BaseParamsConfig config = this.config;
        // Once sourceName is set, neither branch rebuilds it, so changing useAltSource later has
        // no effect on this config.
        if (this.useAltSource) {
            if (TextUtils.isEmpty(config.sourceName)) {
                config.sourceName = RemoteUrls.primaryHost + config.buildDeviceInfo(config.loadToken(context));
            }
        } else if (TextUtils.isEmpty(config.sourceName)) {
            config.sourceName = RemoteUrls.secondaryHost + config.buildDeviceInfo(config.loadToken(context));
        }
        String str = config.sourceName;
        // If this returns null, the same source is queried once more below through queryCmsConfig.
        KeyValue fetchWithRetry = CmsConfigLoader.fetchWithRetry(3, str);
        if (fetchWithRetry != null) {
            queryCmsConfig = fetchWithRetry;
        } else {
            queryCmsConfig = CmsConfigLoader.queryCmsConfig(str);
        }
        // A pair with an empty key or value counts as no result, so the listener never gets a
        // half-filled pair.
        if (queryCmsConfig != null && (TextUtils.isEmpty(queryCmsConfig.key) || TextUtils.isEmpty(queryCmsConfig.value))) {
            queryCmsConfig = null;
        }
        CloudLogger.log(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + str);
        // The listener receives null when both fetches fail or the result was rejected above.
        if (this.callback != null) {
            this.callback.onReadDataResult(queryCmsConfig);
        }
    }
}
