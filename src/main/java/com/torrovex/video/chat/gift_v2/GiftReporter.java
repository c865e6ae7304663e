/*
 * Assembles two tracing records about gifts, one for a gift send and one for a gift event, and
 * hands each one off at the end. Each method makes its own DualTracerImpl and passes that logger
 * along with one argument at a time through a series of helper calls. The last int of each method
 * goes through BeamDataUtils.putIntAndSend. reportGiftSend keys its logger with LOG_KEY, while
 * reportGiftEvent takes its logger from a helper call. No state is shared between calls apart from
 * the static key.
 */
package com.torrovex.video.chat.gift_v2;

import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.base.DualTracerImpl;

public final class GiftReporter {

    /**
     * Computed once when the class initializes, then reused as the tracer key on every
     * reportGiftSend call.
     */
    public static final String LOG_KEY = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public static void reportGiftSend(String giftId, String clientTransId, int amount, int giftSize, String resourceId, int giftPrice, int msgValue, int status) {
        // A fresh logger per call, so two sends in a row never mix their fields.
        DualTracerImpl logger = DualTracerImpl.createSensorsOnly(LOG_KEY);
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), logger, clientTransId);
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), logger, giftId);
        String accountKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // The helper call taking AccountManager2.instance and accountKey supplies the key that
        // amount is recorded under.
        com.vk.sdk.api.model.b.n("", "", com.vk.sdk.api.model.b.g(AccountManager2.instance, logger, accountKey, "", ""), logger, amount);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), logger, giftSize);
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), logger, resourceId);
        // Recorded as a constant 0 whatever the arguments are.
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), logger, 0);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), logger, giftPrice);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), logger, msgValue);
        // status takes the same closing putIntAndSend call that errCode takes in reportGiftEvent,
        // so any new field belongs before this line.
        BeamDataUtils.putIntAndSend("", "", StringDecryptor.decrypt("", ""), logger, status);
    }

    public static void reportGiftEvent(int result, int orderStatus, int errCode, String sign) {
        DualTracerImpl logger = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
        String accountKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        com.vk.sdk.api.model.b.B("", "", com.vk.sdk.api.model.b.g(AccountManager2.instance, logger, accountKey, "", ""), logger, sign);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), logger, result);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), logger, orderStatus);
        BeamDataUtils.putIntAndSend("", "", StringDecryptor.decrypt("", ""), logger, errCode);
    }
}
