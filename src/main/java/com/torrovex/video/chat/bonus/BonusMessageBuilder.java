/*
 * Three static helpers that each hand a set of bonus values, one call at a time, to a single
 * DualTracerImpl created at the start. Every helper follows the same sequence: create impl, derive
 * a key string, pass giftName together with the result of b.g, pass the remaining arguments, and
 * end with BeamDataUtils.invokeResolvedCallbackAndClose. Int arguments go through b.n and String
 * arguments through b.B, each paired with the same impl. The class has no fields, so each call
 * builds and uses its own impl.
 */
package com.torrovex.video.chat.bonus;

import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.base.DualTracerImpl;
import com.vk.sdk.api.model.b;

public final class BonusMessageBuilder {

    /**
     * Fills a DualTracerImpl with the given values.
     */
    public static void sendBonusWithExtras(int type, int level, int giftId, int count,
                                           int multiplier, String giftName, String extraInfo) {
        // Every later call in this method receives this same instance, so any new value added here
        // must be given this impl and not a fresh one.
        DualTracerImpl impl = b.c("", "",
                StringDecryptor.decrypt("", ""));
        // key is used only as an argument to b.g on the next line, together with
        // AccountManager2.instance and impl.
        String key = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        // giftName is the first value passed, and the b.g result takes the place that later calls
        // fill with a decrypted string.
        b.B("", "",
                b.g(AccountManager2.instance, impl, key, "", ""), impl, giftName);
        b.n("", "",
                StringDecryptor.decrypt("", ""), impl, type);
        b.B("", "",
                StringDecryptor.decrypt("", ""), impl, extraInfo);
        b.n("", "",
                StringDecryptor.decrypt("", ""), impl, level);
        b.n("", "",
                StringDecryptor.decrypt("", ""), impl, giftId);
        b.n("", "",
                StringDecryptor.decrypt("", ""), impl, count);
        // multiplier is passed last even though it is the fifth parameter; the final value in each
        // helper goes to invokeResolvedCallbackAndClose, so any added value belongs before this
        // call.
        BeamDataUtils.invokeResolvedCallbackAndClose("", "",
                StringDecryptor.decrypt("", ""), impl, multiplier);
    }

    /**
     * Fills a DualTracerImpl with the given values.
     */
    public static void sendBonusWithCountdown(String giftName, int countdownMin,
            String countdownMax, int giftId, int count, int threshold,
            String progressPercent, int targetId, int prizeLabel,
            int rewardType, int giftCount, int rewardGiftId) {
        DualTracerImpl impl = b.c("", "",
                StringDecryptor.decrypt("", ""));
        String key = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        b.B("", "",
                b.g(AccountManager2.instance, impl, key, "", ""), impl, giftName);
        b.n("", "",
                StringDecryptor.decrypt("", ""), impl, countdownMin);
        // countdownMax is a String, so it goes through b.B like giftName, while countdownMin goes
        // through b.n.
        b.B("", "",
                StringDecryptor.decrypt("", ""), impl, countdownMax);
        b.n("", "",
                StringDecryptor.decrypt("", ""), impl, giftId);
        b.n("", "",
                StringDecryptor.decrypt("", ""), impl, count);
        b.n("", "",
                StringDecryptor.decrypt("", ""), impl, threshold);
        // progressPercent is also passed as a String, through b.B.
        b.B("", "",
                StringDecryptor.decrypt("", ""), impl, progressPercent);
        b.n("", "",
                StringDecryptor.decrypt("", ""), impl, targetId);
        b.n("", "",
                StringDecryptor.decrypt("", ""), impl, prizeLabel);
        b.n("", "",
                StringDecryptor.decrypt("", ""), impl, rewardType);
        b.n("", "",
                StringDecryptor.decrypt("", ""), impl, giftCount);
        // rewardGiftId comes last; the call order in this method follows the parameter list
        // exactly, from giftName through rewardGiftId.
        BeamDataUtils.invokeResolvedCallbackAndClose("", "",
                StringDecryptor.decrypt("", ""), impl, rewardGiftId);
    }

    /**
     * Fills a DualTracerImpl with the given values.
     */
    public static void sendBonusBasic(int rewardType, int multiplier, String giftName, String description) {
        DualTracerImpl impl = b.c("", "",
                StringDecryptor.decrypt("", ""));
        String key = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        b.B("", "",
                b.g(AccountManager2.instance, impl, key, "", ""), impl, giftName);
        b.n("", "",
                StringDecryptor.decrypt("", ""), impl, rewardType);
        b.B("", "",
                StringDecryptor.decrypt("", ""), impl, description);
        // multiplier, the second parameter, is the value given to invokeResolvedCallbackAndClose,
        // after giftName, rewardType and description.
        BeamDataUtils.invokeResolvedCallbackAndClose("", "",
                StringDecryptor.decrypt("", ""), impl, multiplier);
    }
}
