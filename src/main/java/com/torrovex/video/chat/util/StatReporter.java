/*
 * Sends statistics events. Each method creates a DualTracerImpl through b.c and adds fields in the
 * order of its arguments, using decoded keys and helper calls. sendTextEvent and sendDurationEvent
 * end with putIntAndReport on their last int, so no field is added after it. sendEvent adds its
 * fields and then calls report() directly.
 */
package com.torrovex.video.chat.util;

import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.base.DualTracerImpl;

public final class StatReporter {
    /**
     * The strings are stored through putString after concatenation with "", so a null argument
     * becomes the text "null". i, i2 and i3 go through b.n in that order, and i4 goes last.
     */
    public static void sendTextEvent(String str, int i, int i2, String str2, int i3, int i4) {
        DualTracerImpl dualTracerImpl = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
        dualTracerImpl.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + str);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), dualTracerImpl, i);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), dualTracerImpl, i2);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), dualTracerImpl, i3);
        dualTracerImpl.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + str2);
        BeamDataUtils.putIntAndReport("", "", StringDecryptor.decrypt("", ""), dualTracerImpl, i4);
    }

    public static void sendDurationEvent(int i, int i2, int i3, int i4, int i5, String str, String str2) {
        DualTracerImpl dualTracerImpl = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
        // i and i2 are stored both as text here and, through their difference, as an int below.
        dualTracerImpl.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + i);
        dualTracerImpl.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + i2);
        String durationKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // The duration is i2 minus i, clamped at zero. For example, i=100 and i2=130 gives 30,
        // while i=130 and i2=100 gives 0.
        int i6 = i2 - i;
        dualTracerImpl.putInt(durationKey, i6 >= 0 ? i6 : 0);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), dualTracerImpl, i3);
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), dualTracerImpl, str);
        String accountKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // b.g receives the account manager, the tracer and the decoded account key, and its result
        // is passed where other b.B calls pass a decrypted string. str2 follows it, then i4 and
        // finally i5.
        com.vk.sdk.api.model.b.B("", "", com.vk.sdk.api.model.b.g(AccountManager2.instance, dualTracerImpl, accountKey, "", ""), dualTracerImpl, str2);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), dualTracerImpl, i4);
        BeamDataUtils.putIntAndReport("", "", StringDecryptor.decrypt("", ""), dualTracerImpl, i5);
    }

    public static void sendEvent(int i, int i2, int i3, String str) {
        DualTracerImpl dualTracerImpl = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), dualTracerImpl, i);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), dualTracerImpl, i2);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), dualTracerImpl, i3);
        String accountKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        dualTracerImpl.putString(StringDecoder.decode(com.vk.sdk.api.model.b.g(AccountManager2.instance, dualTracerImpl, accountKey, "", ""), StringDecryptor.decrypt("", "")), str);
        dualTracerImpl.report();
    }
}
