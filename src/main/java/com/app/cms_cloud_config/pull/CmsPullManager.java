/*
 * Holds pulled cloud configuration as entries keyed by type, each with a JSON content string and a
 * status code, and serves single values from them. Pull listeners pass JSON arrays to
 * updateCacheEntries, which swaps in new entries under the write lock and clears memoized values.
 * getCachedValue reads under the read lock, parsing a type's JSON on a cache miss and memoizing
 * what it finds. startLoad must come before startUpdate, because it stores the config and arms the
 * one-shot flag that startUpdate needs.
 */
package com.app.cms_cloud_config.pull;

import android.content.Context;
import android.text.TextUtils;

import app.crypto10.StringFogDecryptor;
import app.model5.StatusInfo;
import com.app.cms_cloud_config.base.BaseParamsConfig;
import com.app.cms_cloud_config.util.CloudLogger;
import com.app.common.util.ThreadHandlers;
import com.app.live.StringDecryptor;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CmsPullManager {

    /**
     * This must be set before the singleton is created, because the pull tasks receive it at that
     * point.
     */
    public static Context appContext;

    /**
     * 是否可用
     */
    public static boolean enabled;

    /**
     * 是否可以拉取数据
     */
    public static boolean ready;

    /**
     * 是否是debug模式
     */
    public static boolean debugMode;

    /**
     * 同步锁
     */
    public ReentrantReadWriteLock lock;

    /**
     * 数据加载任务
     */
    public ConfigPullTask loader;

    /**
     * 缓存更新任务
     */
    public ConfigCachePullTask updater;

    // 配置参数实体类
    public BaseParamsConfig config;

    /**
     * 加载总状态
     */
    public boolean loaded;

    /**
     * 配置数据列表缓存
     */
    public HashMap<String, StatusInfo> cacheEntries;

    /**
     * 配置值的缓存
     */
    public ConcurrentHashMap<String, Object> valueCache;

    static {
        StringFogDecryptor.decrypt(StringDecryptor.decode("", ""),
                StringDecryptor.decode("", ""));
    }

    /**
     * 获取单例
     *
     * @return 未启用时返回null
     */
    public static CmsPullManager getInstance() {
        // Returns null while disabled, so callers must null-check. The holder, and with it the
        // instance, is created on the first call made while enabled.
        if (enabled) {
            return CmsPullManager$SingletonHolder.INSTANCE;
        }
        return null;
    }

    /**
     * 读取缓存中的数据
     *
     * @param type     一级选项卡
     * @param name     具体选项名称
     * @param defValue 默认值
     */
    public final Object getCachedValue(String type, String name, Object defValue) {

        // The read lock is taken before any check, and every return path below releases it once.
        lock.readLock().lock();
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(name)) {
            lock.readLock().unlock();
            return defValue;
        }

        String cacheKey = android.support.v4.media.a_2.u(type)
                .append(StringFogDecryptor.decrypt(StringDecryptor.decode("", ""),
                        StringDecryptor.decode("", ""))).append(name).toString();

        // 先检查缓存中是否有值
        if (valueCache != null) {
            Object value = valueCache.get(cacheKey);
            // A memoized hit returns without touching the entries. Memoized values are dropped
            // only when updateCacheEntries installs new data.
            if (value != null) {
                lock.readLock().unlock();
                return value;
            }
        }
        StatusInfo statusInfo = null;
        if (cacheEntries != null && !TextUtils.isEmpty(type)) {
            statusInfo = cacheEntries.get(type);
        }

        if (statusInfo == null) {
            lock.readLock().unlock();
            return defValue;
        }

        // Only entries with code 1 are served. Any other code falls back to defValue.
        if (statusInfo.code != 1) {
            lock.readLock().unlock();
            return defValue;
        }

        String content = statusInfo.title;
        if (TextUtils.isEmpty(content)) {
            lock.readLock().unlock();
            return defValue;
        }

        try {
            // The content is reparsed on every miss. Only non-null results are memoized, so a
            // missing name reparses each time, while a JSON null comes back as JSONObject.NULL
            // rather than defValue.
            JSONObject object = new JSONObject(content);
            Object data;
            if ((data = object.opt(name)) != null) {
                if (valueCache != null) {
                    valueCache.put(cacheKey, data);
                }

                lock.readLock().unlock();
                return data;
            }

            lock.readLock().unlock();
            return defValue;
        } catch (Exception e) {
            e.printStackTrace();
            lock.readLock().unlock();
            CloudLogger.log(StringFogDecryptor.decrypt(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", "")) + type
                    + StringFogDecryptor.decrypt(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", "")) + name
                    + StringFogDecryptor.decrypt(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", "")) + e.getMessage());
            return defValue;
        }
    }

    /**
     * 从json数据中更新缓存
     */
    public final void updateCacheEntries(String jsonStr) {
        if (!TextUtils.isEmpty(jsonStr)) {

            try {
                JSONArray array = new JSONArray(jsonStr);

                // An empty array changes nothing and leaves the previous entries in place.
                if (array.length() > 0) {
                    HashMap<String, StatusInfo> newEntries = new HashMap<>();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.optJSONObject(i);

                        StatusInfo info = new StatusInfo();
                        info.message = object.optString(StringFogDecryptor.decrypt(StringDecryptor.decode("", ""),
                                StringDecryptor.decode("", "")));
                        info.title = object.optString(StringFogDecryptor.decrypt(StringDecryptor.decode("", ""),
                                StringDecryptor.decode("", "")));
                        info.code = object.optInt(StringFogDecryptor.decrypt(StringDecryptor.decode("", ""),
                                StringDecryptor.decode("", "")));
                        // Entries are keyed by their message field, so among elements with the
                        // same message only the last one is kept.
                        newEntries.put(info.message, info);
                    }
                    // 只要有新的数据，直接清空缓存
                    if (valueCache != null && cacheEntries != null) {

                        // Parsing happens outside the lock and only the swap is locked, so readers
                        // see either the whole old entry set or the whole new one.
                        lock.writeLock().lock();
                        if (newEntries.size() > 0) {
                            // Clearing valueCache here keeps memoized values from outliving the
                            // entries they were read from.
                            valueCache.clear();
                            cacheEntries.clear();
                            cacheEntries.putAll(newEntries);
                        }
                        lock.writeLock().unlock();
                    }
                }
            } catch (JSONException e) {
                CloudLogger.log(StringFogDecryptor.decrypt(StringDecryptor.decode("", ""),
                        StringDecryptor.decode("", "")) + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * 启动拉取数据
     *
     * @param config   后台接口配置参数
     * @param listener 对应的监听器
     */
    public final void startLoad(BaseParamsConfig config, CmsPullManager$CMSLoadListener listener) {

        // A load starts when no config is held yet or the passed config has statusCode 1. The code
        // is then set to -1, so the same config object is refused until its code is reset to 1.
        if (loader != null &&
                (this.config == null
                        || config.statusCode == 1)) {

            this.config = config;
            loader.config = (this.config);
            // The task runs later on the handler thread, and the listener is only called from
            // there.
            ThreadHandlers.postToSecond(new CmsPullManager$3(this, listener));
            this.config.statusCode = -1;
            // This arms the flag that lets one following startUpdate run.
            this.config.useAltSource = 1;
        } else {
            CloudLogger.log(StringFogDecryptor.decrypt(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", "")));
            if (listener != null) {
                listener.onCMSLoadCompleted(false);
            }
        }
    }

    /**
     * 启动更新本地缓存数据
     */
    public final void startUpdate(final CmsPullManager$CMSLoadListener listener) {
        // Any unmet precondition logs and returns without calling the listener, unlike the flag
        // check below, which reports false.
        if (updater == null
                || config == null
                || appContext == null
                || !ready
                || com.ralviria.recordlib.service.util.NetworkMonitor.networkType == -1) {
            CloudLogger.log(StringFogDecryptor.decrypt(StringDecryptor.decode("", ""),
                    StringDecryptor.decode("", "")));
            return;
        }
        if (config.useAltSource == 1) {
            updater.config = (config);
            ThreadHandlers.postToFirst(new CmsPullManager$4(this, listener));
            // Resetting the flag means a second call before the next startLoad reports false.
            config.useAltSource = -1;
        } else {
            if (listener != null) {
                listener.onCMSLoadCompleted(false);
            }
        }
    }
}
