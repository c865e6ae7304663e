package com.torrovex.push.push.pushapi;

import android.content.Context;

/**
 * Push entry point: start with a config, register handles, and disable.
 */
public interface IPushService {
    /**
     * 初始化
     *
     * @param context Context
     * @param data    PushConfigData
     */
    abstract void start(Context context, PushConfigData data);


    /**
     * 注册监听
     *
     * @param context Context
     * @param callback    IPushHandle
     */
    abstract void registerHandle(Context context, IPushHandle callback);

    /**
     * 禁用
     */
    abstract void disable();
}
