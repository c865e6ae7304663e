/*
 * Keeps one shared debounce state for string keys: debounce stores the key, moves state between 0,
 * 1 and 2, and posts message 1 on the handler after retryDelayMs, while clear removes any queued
 * message and resets everything to state 0. The handler built in getInstance is given this same
 * object, so its handling of message 1 works on these fields. Both delays are read from
 * RemoteConfig in seconds and kept in milliseconds.
 */
package com.app.util;

import android.os.Handler;

import app.config.remote.RemoteConfig;

/**
 * 通过 Handler 延迟消息对传入的 key 做防抖处理
 */
public final class CheckListResult {

    public String pendingKey;
    public Handler handler;

    public int debounceDelayMs;
    public int retryDelayMs;

    public int state;
    public long lastRequestTime;

    public static CheckListResult instance;
    public static CheckListResult getInstance() {
        if (instance == null) {
            synchronized ("com.app.util.z") {
                if (instance == null) {
                    CheckListResult tmp = new CheckListResult();
                    tmp.handler = new ContentFilter$1(tmp);
                    String retryKey = ObfuscatedStringConstants.valueC;
                    String section = ObfuscatedStringConstants.valueA;
                    // The configured value counts seconds; with the default of 10 the delay
                    // becomes 10000 ms.
                    tmp.retryDelayMs = RemoteConfig.getInt(10, section, retryKey) * 1000;
                    tmp.debounceDelayMs = RemoteConfig.getInt(3, section, ObfuscatedStringConstants.valueB) * 1000;
                    instance = tmp;
                }
            }
        }
        return instance;
    }

    public final void clear() {//清除
        this.handler.removeMessages(1);
        this.pendingKey = null;
        this.lastRequestTime = 0L;
        this.state = 0;
    }

    /**
     * Returns false only when state is 2 and the key equals the pending one. State 0 stores the
     * key and moves to 1. State 1 with the same key moves to 2 and posts message 1 again. A
     * different key in state 1 or 2 restarts at state 1 with a fresh delay. Any other state
     * returns true with no change.
     */
    public final boolean debounce(String key) {
        int state = this.state;
        int delay = this.retryDelayMs;
        Handler handler = this.handler;
        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    String pendingKey = this.pendingKey;
                    if (pendingKey != null && pendingKey.equals(key)) return false;
                    this.state = 1;
                    this.pendingKey = key;
                    handler.removeMessages(1);
                    handler.sendEmptyMessageDelayed(1, delay);
                }
            } else {
                String pendingKey = this.pendingKey;
                if (pendingKey != null && pendingKey.equals(key)) {
                    this.state = 2;
                } else {
                    this.state = 1;
                    this.pendingKey = key;
                    handler.removeMessages(1);
                }
                handler.sendEmptyMessageDelayed(1, delay);
            }
        } else {
            this.pendingKey = key;
            this.state = 1;
            handler.sendEmptyMessageDelayed(1, delay);
        }
        return true;
    }

}
