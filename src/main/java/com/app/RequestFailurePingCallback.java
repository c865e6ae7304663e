package com.app;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.util.base.DualTracerImpl;
import com.obleno.recordlib.service.report.PingConfig$GoogleTestCb;

/**
 * Finishes the image request report of a host that had failed requests once the network ping that
 * RequestStatsListener started for it has answered: whether the ping got through (1, else 2) and the time
 * since the ping was queued go into the two fields that a report without failures sends as 0, then the
 * report is sent.
 */
public final class RequestFailurePingCallback implements PingConfig$GoogleTestCb {
    public final DualTracerImpl report;
    public final long startNanos;

    public RequestFailurePingCallback(DualTracerImpl report, long startNanos) {
        this.report = report;
        this.startNanos = startNanos;
    }

    @Override
    public void onResult(boolean successful) {
        report.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), successful ? 1 : 2);
        report.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), (int) Math.min(System.nanoTime() - startNanos, Integer.MAX_VALUE));
        report.flush();
    }
}
