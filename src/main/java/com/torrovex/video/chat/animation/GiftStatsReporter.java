/*
 * Builds one analytics record for a played animation. Playback details come from the result when
 * it is a LoopSpec, and gift details come from the data when it is a GiftInfo. These go into a
 * DualTracerImpl together with the enabled flag, content and level, and a log line with the result
 * id and extra text is written. Callers set enabled and content before calling report, because
 * both are read on every call.
 */
package com.torrovex.video.chat.animation;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.animation.AnimationLog;
import com.app.animation.common.AnimationData;
import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.AnimationResult;
import com.app.animation.common.LoopSpec;
import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.util.base.DualTracerImpl;
import com.tellevio.animation.video.common.GiftInfo;

import animation.handlers.AnimConstants;

/** 礼物统计报告器，封装了复杂的结果拼接逻辑 */
public final class GiftStatsReporter {
    /**
     * Sent as 1 when true and 0 when false in each report.
     */
    public boolean enabled;
    /**
     * Sent as a string in each report; null unless a caller sets it.
     */
    public String content;

    static {
        // Runs once when the class loads; the returned value is not kept.
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /** 上报动画播放结果 */
    public final void report(AnimationInfo2 info, AnimationResult result) {
        // These defaults stand when result is not a LoopSpec: mode 2, showBody and reuseAble 1,
        // every other number 0.
        int mode = 2;
        float alpha = 0.0F;
        int currentFrame = 0;
        float startX = 0.0F;
        float startY = 0.0F;
        int loopCount = 0;
        int endFrame = 0;
        int showBody = 1;
        int reuseAble = 1;
        int startFrame = 0;
        if (result instanceof LoopSpec) {
            LoopSpec loop = (LoopSpec) result;
            // Reverse playback gives 2 and forward gives 1, so a non-LoopSpec result reports the
            // same mode as a reversed loop.
            mode = loop.reverse ? 2 : 1;
            alpha = loop.alpha;
            currentFrame = loop.currentFrame;
            startX = loop.startX;
            startY = loop.startY;
            loopCount = loop.loopCount;
            // totalFrames is what gets reported as the end frame.
            endFrame = loop.totalFrames;
            showBody = loop.visible ? 1 : 0;
            reuseAble = loop.looping ? 1 : 0;
            startFrame = loop.startFrame;
        }

        String giftId = null;
        String giftName = null;
        int gold = 0;
        // TextUtils.equals accepts null on either side; the flag is sent later as 2 for a match
        // and 1 otherwise.
        boolean isLegend = TextUtils.equals(info.category, AnimConstants.key);
        AnimationData data = info.getData();
        // The instanceof test already rules out null; without a GiftInfo, giftId and giftName stay
        // null and gold stays 0.
        if (data != null && data instanceof GiftInfo) {
            GiftInfo gift = (GiftInfo) data;
            giftId = gift.giftId;
            giftName = gift.giftName;
            gold = gift.gold;
        }
        // A null info.extra becomes an empty string, so null never reaches the log message.
        String extra = "";
        if (info.extra != null) {
            extra = info.extra.toString();
        }

        // Every key below is produced at runtime through StringDecryptor and StringDecoder rather
        // than written as a literal.
        DualTracerImpl tracer = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), tracer, giftId);
        // gold is sent as text, for example 100 becomes "100".
        tracer.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                , String.valueOf(gold));
        tracer.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.getName());
        tracer.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.getTypeName());
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), enabled ? 1 : 0);
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.level);
        tracer.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), content);
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), isLegend ? 2 : 1);
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), tracer, giftName);
        // result.id is read without a null check, so result must be non-null here; the same id
        // goes into the log line.
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), result.id);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, mode);
        // Float values go through String.valueOf, for example alpha 0.5F is sent as "0.5" and the
        // default 0.0F as "0.0".
        tracer.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(alpha));
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, currentFrame);
        tracer.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(startX));
        tracer.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(startY));
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, loopCount);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, endFrame);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, showBody);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, reuseAble);
        BeamDataUtils.putIntParam("", "", StringDecryptor.decrypt("", ""), tracer, startFrame);
        String logTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendKey("", "", StringDecryptor.decrypt("", ""), builder);
        // The message is built from the prefix in builder, followed by result.id, with extra
        // passed alongside.
        AnimationLog.info(logTag, AnchorSubJsonUtils.buildMessage("", "", StringDecryptor.decrypt("", ""), builder.append(result.id), extra), true);
    }
}
