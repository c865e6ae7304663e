/*
 * Delivers a ping run's loss and delay statistics in one call.
 */
package com.obleno.recordlib.service.util;

// Ping结果回调接口
public interface PingTracer$PingCallback {
    void onPingResult(long packetLoss, long avgDelay, long minDelay, long maxDelay);
}
