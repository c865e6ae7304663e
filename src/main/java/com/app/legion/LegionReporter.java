package com.app.legion;

import com.app.live.StringDecryptor;
import com.app.util.base.DualTracerImpl;

/** Reports what a user does with a legion (clan): the action and the legion, in the hidden-key form of the other reporters. */
public final class LegionReporter {
    private LegionReporter() {
    }

    /** The action (10: a user card opened the legion's page), the legion and the hidden pair that names where it was done. */
    public static void report(int action, String legionId, String sourceHead, String sourceTail) {
        DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, action);
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), tracer, legionId);
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), tracer, StringDecryptor.decrypt(sourceHead, sourceTail));
        tracer.send();
    }
}
