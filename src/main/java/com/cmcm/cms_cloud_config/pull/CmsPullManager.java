/*
 * Holds a process-wide remote configuration, loaded from a cached file and then from the network
 * on CmsPullHandlerThread, and answers lookups against it. Both loaders hand a JSON array to
 * parseJson, which replaces configMap and empties the value cache under a write lock, while
 * getValue reads under the read lock. init must run before getInstance returns anything, and
 * loadDataFromFile must run before loadDataFromNet because it stores the params and arms the
 * network flag. Network results are also persisted and announced to other processes by broadcast.
 */
package com.cmcm.cms_cloud_config.pull;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.cmcm.cms_cloud_config.base.BaseLog;
import com.cmcm.cms_cloud_config.base.BaseParamsConfig;
import com.cmcm.cms_cloud_config.bean.ConfigInfo;
import com.cmcm.cms_cloud_config.bean.ResponseInfo;
import com.cmcm.cms_cloud_config.callback.OperateDataResult;
import com.cmcm.cms_cloud_config.util.FileUtil;
import com.cmcm.cms_cloud_config.util.LogUtil;
import com.cmcm.cms_cloud_config.util.SpConfig;
import com.ralviria.recordlib.service.util.NetworkMonitor;

import java.util.HashMap;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CmsPullManager {
    /**
     * Captured by both runnables when the singleton is built, so init has to set it before the
     * first getInstance call.
     */
    static Context appContext;
    static boolean debugMode;
    private static boolean initialized;
    private static boolean testMode;
    /**
     * Lookups share the read side; parseJson takes the write side to swap configMap and clear
     * cache.
     */
    private ReadWriteLock lock = new ReentrantReadWriteLock();
    public BaseParamsConfig params;
    private HashMap<String, ConfigInfo> configMap;
    /**
     * Memo of resolved lookups keyed by section and key; getValue adds to it while holding only
     * the read lock, so each access also synchronizes on the map itself.
     */
    private HashMap<String, Object> cache;
    private FileRunnable fileRunnable = new FileRunnable(appContext, new OperateDataResult() {
        // File results are only parsed; nothing is saved or broadcast on this path.
        public final void onResult(ResponseInfo responseInfo) {
            if (responseInfo != null) {
                CmsPullManager.this.parseJson(responseInfo.json);
                LogUtil.log("CmsPullManager: handleFileData-> hash = " + responseInfo.hash);
            }
        }
    });
    boolean dirty;
    private NetRunnable netRunnable = new NetRunnable(appContext, new OperateDataResult() {
        public final void onResult(ResponseInfo responseInfo) {
            if (responseInfo != null) {
                String hash = responseInfo.hash;
                String json = responseInfo.json;
                // Parsed before persisting, so the in-memory map updates even when the save below
                // is skipped for a missing context, params or empty JSON.
                CmsPullManager.this.parseJson(json);
                if (!(CmsPullManager.appContext == null || CmsPullManager.this.params == null || TextUtils.isEmpty(json))) {
                    CmsPullManager.this.params.saveHash(CmsPullManager.appContext, hash);
                    BaseParamsConfig baseParamsConfig = CmsPullManager.this.params;
                    Context context = CmsPullManager.appContext;
                    String jsonHash = "" + json.hashCode();
                    // Stored as the decimal text of String.hashCode, which may be negative, under
                    // the config name plus a fixed suffix, e.g. a config named "main" uses
                    // "main$$json_hash_key_file".
                    new SpConfig(context).putString(baseParamsConfig.getConfigName() + "$$json_hash_key_file", jsonHash);
                    baseParamsConfig.jsonHash = jsonHash;
                    LogUtil.log("CmsPullManager: saveJson2File-> fileStatus = " + FileUtil.writeToFile(json, FileUtil.getConfigFile(CmsPullManager.appContext, CmsPullManager.this.params.getConfigName())));
                }
                if (CmsPullManager.appContext != null) {
                    // Sent whenever a context exists, even if nothing was saved; setting the class
                    // loader lets receivers unparcel BaseParamsConfig from the bundle.
                    Intent intent = new Intent();
                    intent.setAction("com.cms.loudconfig.DataChangeReceiver.datachange");
                    Bundle bundle = new Bundle();
                    bundle.setClassLoader(BaseParamsConfig.class.getClassLoader());
                    bundle.putParcelable("data_change_params", CmsPullManager.this.params);
                    intent.putExtra("data_change_params", bundle);
                    CmsPullManager.appContext.sendBroadcast(intent);
                    LogUtil.log("CmsPullManager: notifyOtherProcess-> ");
                }
                LogUtil.log("CmsPullManager: handleNetData-> hash = " + responseInfo.hash);
            }
        }
    });

    private CmsPullManager() {
        // Copied once at construction, so changing the test flag in a later init does not reach
        // the network loader.
        this.netRunnable.testMode = testMode;
        this.configMap = new HashMap<>();
        this.cache = new HashMap<>();
    }

    CmsPullManager(byte b) {
        this();
    }

    /**
     * Returns null until init has been called with a non-null context.
     */
    public static CmsPullManager getInstance() {
        if (initialized) {
            return InstanceHolder.instance;
        }
        return null;
    }

    /**
     * A null context leaves everything unchanged, so getInstance keeps returning null.
     */
    public static void init(Context context, boolean debug, boolean test) {
        if (context != null) {
            appContext = context;
            debugMode = debug;
            testMode = test;
            initialized = true;
        }
    }

    public static void writeLog(BaseLog baseLog) {
        if (baseLog != null) {
            LogUtil.setLogger(debugMode, baseLog);
        }
    }

    public final void loadDataFromFile(BaseParamsConfig baseParamsConfig) {
        // Accepted when no params are set yet or the given params have fileLoadFlag 1; a second
        // call with the same params, whose flag is now -1, returns early.
        if (this.fileRunnable == null || baseParamsConfig == null || (this.params != null && baseParamsConfig.fileLoadFlag != 1)) {
            LogUtil.log("CmsPullManager: loadDataFromFile-> mFileRunnable = null | params = null");
            return;
        }
        this.params = baseParamsConfig;
        FileRunnable runnable = this.fileRunnable;
        runnable.params = this.params;
        // The read is asynchronous, so the map may still be empty when this returns.
        CmsPullHandlerThread.post(runnable);
        BaseParamsConfig currentParams = this.params;
        // Arms one network load and blocks another file load with these params.
        currentParams.netLoadFlag = 1;
        currentParams.fileLoadFlag = -1;
    }

    public final void loadDataFromNet() {
        // Proceeds only with params from loadDataFromFile, a context, the debug flag from init set
        // to true, and NetworkMonitor reporting a connection.
        if (this.netRunnable == null || this.params == null || appContext == null || !debugMode || !NetworkMonitor.networkConnected()) {
            LogUtil.log("CmsPullManager: loadDataFromNet-> mNetRunnable == null | mParams == null | 非ui进程 | 没网");
            return;
        }
        // Consumes the flag armed by loadDataFromFile, so repeated calls post at most one network
        // load per file load.
        if (this.params.netLoadFlag == 1) {
            NetRunnable runnable = this.netRunnable;
            runnable.params = this.params;
            CmsPullHandlerThread.post(runnable);
            this.params.netLoadFlag = -1;
        }
    }

    /**
     * An empty string or invalid JSON leaves the current map and cache untouched.
     */
    private void parseJson(String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONArray array = new JSONArray(json);
                if (array.length() > 0) {
                    HashMap configs = new HashMap();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject item = array.optJSONObject(i);
                        // Missing fields fall back to the opt defaults, an empty string or 0, and
                        // a repeated key keeps the later item.
                        ConfigInfo configInfo = new ConfigInfo();
                        String key = item.optString("key");
                        configInfo.key = key;
                        configInfo.res = item.optString("res");
                        configInfo.status = item.optInt("status");
                        configs.put(key, configInfo);
                    }
                    if (!(this.cache == null || this.configMap == null)) {
                        this.lock.writeLock().lock();
                        // The whole map is replaced, so sections absent from the new payload
                        // vanish; the cache is cleared because its values came from the old map.
                        if (configs.size() > 0) {
                            this.cache.clear();
                            this.configMap.clear();
                            this.configMap.putAll(configs);
                        }
                        this.lock.writeLock().unlock();
                    }
                }
            } catch (JSONException e) {
                LogUtil.log("CmsPullManager: jsonToMap-> JSONException = " + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Finds the section's entry, requires status 1, parses its res text as a JSON object and
     * returns the raw value under key, not converted to T. Example: section "ad" with status 1 and
     * res {"on":true} makes getValue("ad","on",false) return Boolean true and cache it; with
     * status 0 it returns false.
     */
    public final <T> Object getValue(String section, String key, T defaultValue) {
        Object cached;
        // Every return path below releases this read lock before leaving.
        this.lock.readLock().lock();
        if (!(TextUtils.isEmpty(section) || TextUtils.isEmpty(key))) {
            // Joins both parts into one key, e.g. "ad" and "on" give "ad^6^!^6^on".
            String cacheKey = section + "^6^!^6^" + key;
            if (this.cache != null && (cached = getCached(cacheKey)) != null) {
                this.lock.readLock().unlock();
                return cached;
            } else if (this.configMap == null || TextUtils.isEmpty(section)) {
                this.lock.readLock().unlock();
                return defaultValue;
            } else {
                ConfigInfo configInfo = this.configMap.get(section);
                if (configInfo == null) {
                    this.lock.readLock().unlock();
                    return defaultValue;
                } else if (configInfo.status != 1) {
                    this.lock.readLock().unlock();
                    return defaultValue;
                } else {
                    String res = configInfo.res;
                    if (TextUtils.isEmpty(res)) {
                        this.lock.readLock().unlock();
                        return defaultValue;
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(res);
                        // Only found values are cached, so a missing key reparses res on each
                        // call.
                        Object value = jsonObject.opt(key);
                        if (value != null) {
                            if (this.cache != null) {
                                synchronized (this.cache) {
                                    this.cache.put(cacheKey, value);
                                }
                            }
                        } else {
                            value = defaultValue;
                        }
                        this.lock.readLock().unlock();
                        return value;
                    } catch (Exception e) {
                        e.printStackTrace();
                        this.lock.readLock().unlock();
                        LogUtil.log("CmsPullManager: getValue-> Exception；section = " + section + "；key = " + key + ";" + e.getMessage());
                        return defaultValue;
                    }
                }
            }
        } else {
            this.lock.readLock().unlock();
            return defaultValue;
        }
    }

    private Object getCached(String cacheKey) {
        synchronized (this.cache) {
            return this.cache.get(cacheKey);
        }
    }

    /**
     * Schedules a repeating broadcast with action ss_delay_task_action that first fires three
     * hours from now and then every three hours, since 10800000 ms is three hours; it needs
     * appContext from init.
     */
    static void scheduleAlarm() {
        Intent intent = new Intent();
        intent.setAction("ss_delay_task_action");
        PendingIntent broadcast = PendingIntent.getBroadcast(appContext, 0, intent, 134217728);
        // Failures from the alarm service are printed and otherwise ignored.
        try {
            ((AlarmManager) appContext.getSystemService("alarm")).setRepeating(1, System.currentTimeMillis() + 10800000L, 10800000L, broadcast);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The instance is built when this holder class is first initialized, which the JVM does once,
     * so the first getInstance after init creates it.
     */
    static final class InstanceHolder {
        private static CmsPullManager instance = new CmsPullManager((byte) 0);
    }
}
