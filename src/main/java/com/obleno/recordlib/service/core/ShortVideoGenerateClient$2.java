/*
 * A processor info listener for a GenerateClient that only writes log entries, on error, on ready
 * and on every progress callback. The destroy, QoS statistics and init-success callbacks are
 * empty. Nothing is forwarded to the client or to any other listener, so it has no effect on
 * processing.
 */
package com.obleno.recordlib.service.core;

import com.app.live.activity.LiveStringUtils;
import com.app.live.StringDecryptor;
import com.lanvitor.rtc.internal.base.Processor$InfoListener;
import com.lanvitor.rtc.internal.base.Processor$QosStats;

import app.logging3.LogHelper;

class ShortVideoGenerateClient$2 implements Processor$InfoListener {
    final GenerateClient client;

    public ShortVideoGenerateClient$2(GenerateClient client) {
        this.client = client;
    }

    @Override
    public void onProcessorDestroyed() {
    }

    @Override
    public void onProcessorError(int relResId, String msg) {
        // The error code and message are not passed to the log call.
        LogHelper.log(LiveStringUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public void onProcessorQosStats(Processor$QosStats qosStats) {
    }

    @Override
    public void onProcessorReady() {
        LogHelper.log(LiveStringUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public void onProgress(long progress, long max) {
        // The progress and max values are not passed to the log call either.
        LogHelper.log(LiveStringUtils.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public void onProgressInitSuccess() {
    }
}
