/*
 * Sends one report by building a single tracer and passing it, with each report field, to a series
 * of calls: anchorId, videoTs and bannerId as ints, errorId as a string, and type last through
 * BeamDataUtils.addInt. Each field's key is resolved at call time through StringDecryptor. The
 * anchorId call instead takes a value derived from AccountManager2.instance, the tracer and a
 * StringDecoder result.
 */
package com.app.livesdk;

import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.app.util.base.DualTracerImpl;

public final class LiveRoomReporter {
    public static void report(int anchorId, int videoTs, int bannerId, int type, String errorId) {

        DualTracerImpl dt = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
        String decoded = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        com.vk.sdk.api.model.b.n("", "", com.vk.sdk.api.model.b.g(AccountManager2.instance, dt, decoded, "", ""), dt, anchorId);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), dt, videoTs);
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), dt, errorId);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), dt, bannerId);
        BeamDataUtils.addInt("", "", StringDecryptor.decrypt("", ""), dt, type);
    }
}
