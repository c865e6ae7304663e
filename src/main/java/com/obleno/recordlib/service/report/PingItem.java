/*
 * Base data for one connectivity check: the target, the timeout, timing fields filled in during
 * the check, and the result callback.
 */
package com.obleno.recordlib.service.report;

// 抽象网络检测项基类
public abstract class PingItem {
    // 目标主机地址
    public String host = null;

    // 目标主机端口
    public int port = 0;

    // 连接超时时间
    public int timeout = 0;

    // 开始记录的时间
    public long startTime = 0;

    // 结束记录的时间
    public long endTime = 0;

    // 检测完成回调
    public PingConfig$GoogleTestCb callback = null;

    // 判断是否为HTTPS协议
    public boolean isHttps() {
        return false;
    }
}
