/*
 * Sends one analytics report per call through a sensors-only DualTracerImpl tagged with
 * requestTag. The tracer receives a fixed value 2, the enter and report types, the union, room,
 * guild and broadcaster ids, and the current user id. report() runs last so that every param is
 * attached before sending.
 */
package com.torrovex.video.chat.guild;

import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.base.DualTracerImpl;

public abstract class GuildLiveUtils {

    public static final String requestTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final void sendGuildReport(int enterType, int reportType, String unionId, String roomId, String guildId, String broadcaster) {
        // unionId is passed to BeamDataUtils' not-null check before the tracer is built.
        BeamDataUtils.checkParamNotNull("", "", StringDecryptor.decrypt("", ""), unionId);
        DualTracerImpl tracer = DualTracerImpl.createSensorsOnly(requestTag);
        // This value is always 2, whatever arguments are passed.
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, 2);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, enterType);
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), tracer, unionId);
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), tracer, roomId);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, reportType);
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), tracer, guildId);
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), tracer, broadcaster);
        tracer.putParam(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AccountManager2.instance.getCurrentUserId());
        tracer.report();
    }
}
