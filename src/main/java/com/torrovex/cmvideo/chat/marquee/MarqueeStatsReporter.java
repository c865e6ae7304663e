/*
 * Sends one click statistic for the marquee. It builds a tracer, fills it through a chain of calls
 * in a fixed order, adds the success byte and reports it once.
 */
package com.torrovex.cmvideo.chat.marquee;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.util.base.DualTracerImpl;

public final class MarqueeStatsReporter {
    public static void reportClick(int action, String anchorId, byte success) {
        DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, 1);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, action);
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), tracer, anchorId);
        // The caller passes 1 only when the room jump succeeded; the show-card path always passes
        // 0.
        tracer.putByte(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), success);
        tracer.report();
    }
}
