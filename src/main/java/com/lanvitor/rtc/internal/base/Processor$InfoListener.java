package com.lanvitor.rtc.internal.base;

public interface Processor$InfoListener {
    void onProcessorDestroyed();

    void onProcessorError(int errCode, String errorMessage);

    void onProcessorQosStats(Processor$QosStats qosStats);

    void onProcessorReady();

    void onProgress(long current, long total);

    /** Told once the processor's progress reporting is set up; listeners that do not follow it ignore it. */
    default void onProgressInitSuccess() {
    }
}
