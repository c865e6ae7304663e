/*
 * Runnable that puts a stat id under ActionReporter.keyCount and a stat value under a key decoded
 * at run time into a tracer, then calls report().
 */
package com.app.util;

import com.app.livesdk.StringDecoder;
import com.app.live.StringDecryptor;
import com.app.util.base.DualTracerImpl;

public final class CounterReportTask implements Runnable {
    public final int statId;
    public final int statValue;

    public CounterReportTask(int statId, int statValue) {
        this.statId = statId;
        this.statValue = statValue;
    }

    @Override
    public final void run() {
        DualTracerImpl tracer = com.vk.sdk.api.model.b.c(
            "",
            "",
            StringDecryptor.decrypt(
                "",
                ""
            )
        );
        tracer.putInt(ActionReporter.keyCount, this.statId);
        String statKey = StringDecoder.decode(
            StringDecryptor.decrypt(
                "",
                ""
            ),
            StringDecryptor.decrypt(
                "",
                ""
            )
        );
        // The value is put before report() so the reported record holds both entries.
        tracer.putInt(statKey, this.statValue);
        tracer.report();
    }
}
