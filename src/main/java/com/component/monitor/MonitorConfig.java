/*
 * Settings object for the monitor with defaults set in the constructor; the max* limits are final,
 * while the switches, thresholds and sampling values can be changed after construction.
 */
package com.component.monitor;

public final class MonitorConfig {
    public final int maxSamples;
    public final int maxBufferSize;
    public final int maxRetained;
    public final int maxTraceCount;
    public final int maxLogCount;

    public boolean enableStackSampling;

    // 详细日志分析
    public boolean enableLog;
    public boolean enableSlow;
    // 数据采样频率
    public long sampleCycleMs;
    // 采样级别
    public int sampleLevel;
    public int anrThresholdMs;
    /**
     * MonitorThread compares this, in milliseconds, with a sample's dispatch duration; a value of
     * 0 or below turns slow-file reports off.
     */
    public int slowThresholdMs;
    public boolean enableAnr;
    public boolean enableJni;

    public MonitorConfig() {
        sampleLevel = 0;
        enableAnr = false;
        enableSlow = false;

        anrThresholdMs = 500;
        slowThresholdMs = 1000;

        enableJni = false;

        enableLog = false;
        enableStackSampling = false;
        sampleCycleMs = 1;

        maxSamples = 15;
        maxBufferSize = 16;
        // Always equal to maxBufferSize, so 16 with the defaults.
        maxRetained = maxBufferSize;
        maxTraceCount = 8;
        maxLogCount = 4;
    }
}
