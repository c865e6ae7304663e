/*
 * Static helpers that send tracing reports and reset the push-tip counters kept in CrashPrefs.
 * Each report method works the same way. It creates a DualTracerImpl from helper calls, feeds it
 * one integer per call in a fixed order along with a decoded key and AccountManager2.instance, and
 * finishes with BeamDataUtils.invokeResolvedCallbackAndClose. That closing call receives the last
 * value. All calls for one report act on the same tracer object, so they must run in order before
 * it is closed.
 */
package com.app.user;

import android.app.Dialog;

import app.AppGlobals;
import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.base.DualTracerImpl;

public final class ReportSender {
    public Dialog dialog;
    public int type;

    /**
     * value is added before closing, and status is passed to the closing call. Swapping the two
     * arguments would report each number in the other's place.
     */
    public static void reportStatus(int status, int value) {
        DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
        String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        com.vk.sdk.api.model.b.n("", "",
                com.vk.sdk.api.model.b.g(AccountManager2.instance, tracer, key, "", ""), tracer, value);
        BeamDataUtils.invokeResolvedCallbackAndClose("", "", StringDecryptor.decrypt("", ""), tracer, status);
    }

    /**
     * value0 through value6 are added in order, one call each. The slot just before closing always
     * receives the constant 999, and value7 goes to the closing call.
     */
    public static void reportEightValues(int value0, int value1, int value2, int value3, int value4, int value5, int value6, int value7) {
        DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
        String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        com.vk.sdk.api.model.b.n("", "",
                com.vk.sdk.api.model.b.g(AccountManager2.instance, tracer, key, "", ""), tracer, value0);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, value1);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, value2);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, value3);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, value4);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, value5);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, value6);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, 999);
        BeamDataUtils.invokeResolvedCallbackAndClose("", "", StringDecryptor.decrypt("", ""), tracer, value7);
    }

    public static void resetCrashState() {
        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));

        // In these two CrashPrefs calls, putLong takes the value before the key, while putInt
        // takes the key first. Keep that argument order when editing. Both calls store zero,
        // clearing the last push-tip time and the push-tip count.
        CrashPrefs.getInstance(AppGlobals.application).putLong(0L, CrashPrefs.KEY_PUSH_TIP_TIME);
        CrashPrefs.getInstance(AppGlobals.application).putInt(CrashPrefs.KEY_PUSH_TIP_COUNT, 0);
    }

}
