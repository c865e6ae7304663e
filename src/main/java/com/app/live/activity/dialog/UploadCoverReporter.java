/*
 * Sends one upload-cover event through a DualTracerImpl. It passes the room id, then i4, i and i2,
 * each alongside that same tracer, and finally hands i3 with the tracer to
 * BeamDataUtils.invokeResolvedCallbackAndClose. Callers here pass 1 first when the dialog is shown
 * and 2 for taps, with 1, 2 or 3 as the second value.
 */
package com.app.live.activity.dialog;

import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.base.DualTracerImpl;

public final class UploadCoverReporter {
    /** Reports an upload-cover dialog event. */
    public static void reportStats(int i, int i2, int i3, int i4, String str) {
        DualTracerImpl dualTracerImpl = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
        String decode = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        com.vk.sdk.api.model.b.B("", "", com.vk.sdk.api.model.b.g(AccountManager2.instance, dualTracerImpl, decode, "", ""), dualTracerImpl, str);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), dualTracerImpl, i4);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), dualTracerImpl, i);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), dualTracerImpl, i2);
        BeamDataUtils.invokeResolvedCallbackAndClose("", "", StringDecryptor.decrypt("", ""), dualTracerImpl, i3);
    }
}
