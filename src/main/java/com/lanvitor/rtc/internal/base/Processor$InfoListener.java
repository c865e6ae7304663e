package com.lanvitor.rtc.internal.base;

public interface Processor$InfoListener {
    void onProcessorDestroyed();

    void onProcessorError(int errCode, String errorMessage);

    void onProcessorQosStats(Processor$QosStats qosStats);

    void onProcessorReady();

    void onProgress(long current, long total);
}
