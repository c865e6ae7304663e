/*
 * Builds a gift detail record for the current account and a chosen target, then hands it to
 * GiftMessageSender's queue. A separate method fills a tracer with live statistics and sends it.
 * The static reportSource is read into every statistics report, so callers set it beforehand.
 */
package com.torrovex.video.chat.util;

import android.text.TextUtils;

import com.app.game.pk.rendabex.RendaBexModeHelper;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.utils.CommonsSDK$GiftType;
import com.app.livesdk.ParsedLiveConfig;
import com.app.livesdk.RawLiveConfig;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.base.DualTracerImpl;
import com.torrovex.video.chat.gift.SendGiftTargetInfo;
import com.torrovex.video.chat.gift_v2.GiftMessageSender;

import app.gift.DetailInfo;
import app.gift.GiftInfo;

public final class PkGiftSender {
    public static int reportSource;

    public static void sendPkGift(GiftInfo giftInfo, int count, ParsedLiveConfig parsedLiveConfig, SendGiftTargetInfo sendGiftTargetInfo) {
        DetailInfo detailInfo = new DetailInfo();
        // The request time comes from BeanHelper appending the current time to an empty prefix.
        detailInfo.requestTime = BeanHelper.appendCurrentTime("", new StringBuilder());
        detailInfo.count = count;
        TextUtils.isEmpty("");
        detailInfo.extra = "";
        detailInfo.version = 1;
        AccountManager2 accountManager = AccountManager2.instance;
        detailInfo.userId = accountManager.getUserId();
        detailInfo.userName = accountManager.getCurrentAccount().nickname;
        detailInfo.userAvatar = accountManager.getCurrentAccount().avatarUrl;
        // A null config is replaced by one parsed from an empty RawLiveConfig, so the three values
        // then come from that object's defaults.
        if (parsedLiveConfig == null) {
            parsedLiveConfig = new ParsedLiveConfig(new RawLiveConfig());
        }
        detailInfo.firstValue = parsedLiveConfig.firstValue;
        detailInfo.secondValue = parsedLiveConfig.secondValue;
        detailInfo.thirdValue = parsedLiveConfig.thirdValue;
        // The VIP level is copied only when both the account and its VIP info exist; otherwise the
        // record keeps its default.
        if (accountManager.getCurrentAccount() != null && accountManager.getCurrentAccount().vipLevelInfo != null) {
            detailInfo.vipLevel = accountManager.getCurrentAccount().vipLevelInfo.getVipLevel();
        }
        if (giftInfo != null) {
            // numericId is copied, then turned into text and parsed back as an int. Text that is
            // not an int, such as a value above 2147483647, has its exception printed, and
            // parsedId keeps its default. A null giftInfo skips both fields.
            try {
                detailInfo.numericId = giftInfo.numericId;
                detailInfo.parsedId = Integer.parseInt(String.valueOf(detailInfo.numericId));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // sendGiftTargetInfo is dereferenced without a check, so callers must pass a non-null
        // target.
        detailInfo.targetName = sendGiftTargetInfo.targetName;
        detailInfo.giftType = String.valueOf(CommonsSDK$GiftType.RENDABEX.getIndex());
        detailInfo.targetUid = sendGiftTargetInfo.targetUid;
        detailInfo.targetTimestamp = sendGiftTargetInfo.timestamp;
        GiftMessageSender.instance.queueGift(false, true, detailInfo);
    }

    public static void reportLiveStats(String firstValue, String secondValue, String extraValue, int firstCount, String thirdValue, int secondCount, boolean enabled) {
        DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), tracer, firstValue);
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), tracer, secondValue);
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), tracer, thirdValue);
        String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // The enabled flag is written as 1 for true and 2 for false; the PK mode value below uses
        // the same 1 or 2 coding.
        tracer.putInt(StringDecoder.decode(com.vk.sdk.api.model.b.g(AccountManager2.instance, tracer, key, "", ""), StringDecryptor.decrypt("", "")), enabled ? 1 : 2);
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), reportSource);
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), RendaBexModeHelper.isPkMode() ? 1 : 2);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, firstCount);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, secondCount);
        tracer.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), extraValue);
        // Nothing is sent until every value has been put on the tracer.
        tracer.send();
    }
}
