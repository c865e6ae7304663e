/*
 * Single-method callback through which a processor hands back a boolean result.
 */
package com.app.apollo.processor;

// 定义回调接口
public interface Processor$CallBack {
    void call(boolean result);
}
