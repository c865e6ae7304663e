/*
 * Builds and sends tracer events for sticker exposure, sticker clicks and sticker use. Each method
 * gets a DualTracerImpl first and passes that same instance to every following call, so all the
 * values land on one event. Exposure and click events end through
 * BeamDataUtils.invokeResolvedCallbackAndClose, while the use event ends with an explicit commit
 * on the tracer.
 */
package com.app.sticker.view;

import android.text.TextUtils;

import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.base.DualTracerImpl;

public final class StickerStatsReporter {
    /**
     * The name argument is attached through the call that also takes the current account, and id
     * and type are added as separate values.
     */
    public static void reportStickerExposure(int id, int type, String name) {
        DualTracerImpl t = com.vk.sdk.api.model.b.c("", "",
                StringDecryptor.decrypt("", ""));
        String str = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        com.vk.sdk.api.model.b.B("", "",
                com.vk.sdk.api.model.b.g(com.app.user.account.AccountManager2.instance, t,
                str, "", ""),
                t, name);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), t, id);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), t, type);
        // Exposure always closes with the fixed value 2, where the click report passes its
        // clickTimes count instead.
        BeamDataUtils.invokeResolvedCallbackAndClose("", "",
                StringDecryptor.decrypt("", ""),
                t,
                2);
    }

    /**
     * Same steps as the exposure report, with source in place of name and clickTimes as the
     * closing value.
     */
    public static void reportStickerClick(int id, int type, int clickTimes, String source) {
        DualTracerImpl t = com.vk.sdk.api.model.b.c("", "",
                StringDecryptor.decrypt("", ""));
        String str = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        com.vk.sdk.api.model.b.B("", "",
                com.vk.sdk.api.model.b.g(com.app.user.account.AccountManager2.instance, t,
                str, "", ""),
                t, source);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), t, id);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), t, type);
        BeamDataUtils.invokeResolvedCallbackAndClose("", "",
                StringDecryptor.decrypt("", ""),
                t,
                clickTimes);
    }

    public static void reportStickerUse(String categoryIndex, int duration, int giftId, int account, long entry, int category) {
        String userId;
        AccountManager2 mgr = AccountManager2.instance;
        // TextUtils.isEmpty covers both null and an empty string, so a missing user id is sent as
        // "" and never as null.
        if (!TextUtils.isEmpty(mgr.getCurrentAccount().userId)) {
            userId = mgr.getCurrentAccount().userId;
        } else {
            userId = "";
        }
        DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "",
                StringDecryptor.decrypt("", ""));
        // duration is recorded twice: once here as a number and again as text at the end, so 45
        // also goes out as "45".
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, duration);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, giftId);
        // entry is the only long value and goes straight onto the tracer through addLong.
        tracer.addLong(entry, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        com.vk.sdk.api.model.b.B("", "",
                com.vk.sdk.api.model.b.g(mgr, tracer,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                "", ""),
                tracer, categoryIndex);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, account);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, category);
        tracer.addString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + duration);
        tracer.addString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), userId);
        // Nothing is sent until commit, so every add above must come before it.
        tracer.commit();
    }
}
