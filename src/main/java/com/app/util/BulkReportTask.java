/*
 * Runnable that stores a page text, a page id, a source type and two statistic values in a
 * DualTracerImpl under keys computed at run time, then calls report() once all five are set.
 */
package com.app.util;

import com.app.livesdk.StringDecoder;
import com.app.live.StringDecryptor;
import com.app.util.base.DualTracerImpl;

public final class BulkReportTask implements Runnable {
    /**
     * All five values are fixed at construction and only read by run.
     */
    public final String pageText;
    public final int pageId;
    public final int sourceType;
    public final int statFirst;
    public final int statSecond;

    public BulkReportTask(String pageText, int pageId, int sourceType, int statFirst, int statSecond) {
        this.pageText = pageText;
        this.pageId = pageId;
        this.sourceType = sourceType;
        this.statFirst = statFirst;
        this.statSecond = statSecond;
    }

    @Override
    public final void run() {
        // The tracer comes from this call; every value is put before report() is called at the
        // end.
        DualTracerImpl tracer = com.vk.sdk.api.model.b.c(
            "",
            "",
            StringDecryptor.decrypt(
                "",
                ""
            )
        );
        String pageKey = StringDecoder.decode(
            StringDecryptor.decrypt(
                "",
                ""
            ),
            StringDecryptor.decrypt(
                "",
                ""
            )
        );
        tracer.putString(pageKey, this.pageText);
        String idKey = StringDecoder.decode(
            StringDecryptor.decrypt(
                "",
                ""
            ),
            StringDecryptor.decrypt(
                "",
                ""
            )
        );
        tracer.putInt(idKey, this.pageId);
        String sourceKey = StringDecoder.decode(
            StringDecryptor.decrypt(
                "",
                ""
            ),
            StringDecryptor.decrypt(
                "",
                ""
            )
        );
        tracer.putInt(sourceKey, this.sourceType);
        // The first statistic uses the shared ActionReporter.keyCount key, the same key
        // CounterReportTask uses for its stat id.
        tracer.putInt(ActionReporter.keyCount, this.statFirst);
        String secondKey = StringDecoder.decode(
            StringDecryptor.decrypt(
                "",
                ""
            ),
            StringDecryptor.decrypt(
                "",
                ""
            )
        );
        tracer.putInt(secondKey, this.statSecond);
        tracer.report();
    }
}
