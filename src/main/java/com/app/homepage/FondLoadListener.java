/*
 * Callback pair that reports whether a load finished or failed.
 */
package com.app.homepage;

/**
 * 回调接口
 */
public interface FondLoadListener {
    void onFinish();

    void onError();
}
