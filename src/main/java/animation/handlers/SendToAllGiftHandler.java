/*
 * Builds animations for a gift sent to all users in a room. buildAnimationInfos returns null when
 * the message turns the gift animation off; otherwise it derives combo counters and a key from
 * sender uid, gift name and order stamp, then branches on the lock type. Lock type 58 yields one
 * video animation per grade, at least one, each carrying a banner and, when a divided webp URL
 * exists, a slot animation as its extra. Every other lock type yields a single slot animation. The
 * two static builders supply fresh gift and sender infos to both branches.
 */
package animation.handlers;

import android.text.TextUtils;

import com.app.animation.AnimationLog;
import com.app.animation.common.AnimationInfo;
import com.app.animation.bravator.LMVVGiftAnimationInfo$BravaTorBuilder;
import com.app.immsg.msg.SendToAllUserGiftContent;
import com.app.live.StringDecryptor;
import com.tellevio.animation.slot.GiftSlotInfo;
import com.tellevio.animation.slot.LMSlotAnimationInfo$SlotBuilder;
import com.tellevio.animation.video.common.LMAnimationBannerInfo;
import com.tellevio.animation.video.common.GiftInfo;
import com.tellevio.animation.video.common.GiftAnimationExtra;
import com.tellevio.animation.video.common.GiftInfo$Builder;
import com.tellevio.animation.video.common.LMAnimationBannerInfo$Builder;

import java.util.ArrayList;
import java.util.List;

import app.secure.CipherHelper;
import app.sticker.StickerUtils;

public final class SendToAllGiftHandler extends AnimationHandler {
    /**
     * Tag under which this handler writes its AnimationLog entries.
     */
    public static final String SEND_TO_ALL_LOG_TAG =
            CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public SendToAllGiftHandler(AnimationHost host) {
        super(host);
    }

    @Override
    public final Class getMessageClass() {
        return SendToAllUserGiftContent.class;
    }

    @Override
    public final List buildAnimationInfos(Object msgContent) {
        SendToAllUserGiftContent sendToAllUserGiftContent = (SendToAllUserGiftContent) msgContent;
        if (!sendToAllUserGiftContent.isShowGiftAnim()) {
            return null;
        } else {
            int gift_anim_type = sendToAllUserGiftContent.getAnimationType();
            // Read here only for the log line; the switch below reads the lock type again as
            // giftId.
            final int fakeGiftId = sendToAllUserGiftContent.getLockType();
            AnimationLog.info(SEND_TO_ALL_LOG_TAG, CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")) + gift_anim_type + CipherHelper.decrypt(
                            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + fakeGiftId,
                    true);
            // currentHit and hitEnd are the slot combo counters. With a nonzero combo count c,
            // currentHit is c and hitEnd is grade count times c when the grade count is positive,
            // else c; for example, combo 3 and grade 4 give 3 and 12, while combo 3 and grade 0
            // give 3 and 3. With combo 0, currentHit is 0 and hitEnd keeps the raw grade count.
            int currentHit;
            int hitEnd = sendToAllUserGiftContent.getGradeCount();
            if (sendToAllUserGiftContent.getComboCount() != 0) {
                currentHit = sendToAllUserGiftContent.getComboCount();
                if (sendToAllUserGiftContent.getGradeCount() > 0) {
                    hitEnd =
                            sendToAllUserGiftContent.getGradeCount() * sendToAllUserGiftContent.getComboCount();
                } else {
                    hitEnd = sendToAllUserGiftContent.getComboCount();
                }
            } else {
                currentHit = 0;
            }

            // Concatenation of sender uid, gift name and order stamp, used as the animation key in
            // both branches, so all entries from one message share it.
            final String zipKey = sendToAllUserGiftContent.getSenderUid() + sendToAllUserGiftContent.getGiftName()
                    + sendToAllUserGiftContent.getOrderStamp();
            sendToAllUserGiftContent.getAnimationType();
            final int giftId = sendToAllUserGiftContent.getLockType();

            List animationInfoList = new ArrayList<>();
            String mp4DownLoadUrl = sendToAllUserGiftContent.getMp4DownLoadUrl();
            int defaultType = StickerUtils.stickerType;
            // Slot animation built for the divided webp; passed on as extra of the following video animations
            Object slotExtra = null;
            switch (giftId) {
                // Lock type 58: one video animation per grade, each played from the message's mp4
                // download URL.
                case 58: {
                    int gradeCount = sendToAllUserGiftContent.getGradeCount();
                    String webpDivideUrl = sendToAllUserGiftContent.getWebpDivideUrl();
                    // A zero or negative grade count still produces one entry, so this branch
                    // never returns an empty list.
                    if (gradeCount <= 0) {
                        gradeCount = 1;
                    }
                    for (int index = 0; index < gradeCount; index++) {
                        // Without a divided webp URL, slotExtra keeps the slot from an earlier
                        // iteration, or stays null on the first.
                        if (!TextUtils.isEmpty(webpDivideUrl)) {
                            LMSlotAnimationInfo$SlotBuilder dividedSlotBuilder =
                                    new LMSlotAnimationInfo$SlotBuilder().setAnimationKey(zipKey)
                                            .setSourceAnimationType(sendToAllUserGiftContent.getAnimationType());
                            int dividedGold;
                            // Gold text that fails to parse, null included, falls back to 0, which
                            // becomes the slot's gravity.
                            try {
                                dividedGold = Integer.parseInt(sendToAllUserGiftContent.getGold());
                            } catch (Exception e) {
                                dividedGold = 0;
                            }
                            // The webp URL becomes the slot's extra and the combo counters from
                            // above are copied in; this slot is not added to the list itself but
                            // travels as the video entry's extra.
                            slotExtra = dividedSlotBuilder.setGravity(dividedGold)
                                    .setSenderUserInfo(buildSenderInfo(sendToAllUserGiftContent))
                                    .setReceiverUserInfo(new AnimationInfo())
                                    .setExtra(webpDivideUrl)
                                    .setGiftInfo(buildGiftInfo(sendToAllUserGiftContent))
                                    .setCurrentHit(currentHit)
                                    .setHitEnd(hitEnd).setOfficial(false)
                                    .setisAccompany(sendToAllUserGiftContent.getCommonData().isHaveAccompanyGiftBg())
                                    .setCurrentHitStyle(sendToAllUserGiftContent.getComboStyle())
                                    .build();
                        }
                        // Each entry gets its own banner, built from fresh sender and gift info
                        // objects and the message's display fields.
                        LMAnimationBannerInfo bannerInfo = new LMAnimationBannerInfo$Builder()
                                .setSenderUserInfo(buildSenderInfo(sendToAllUserGiftContent))
                                .setBannerType(sendToAllUserGiftContent.getBannerType())
                                .setGiftInfo(buildGiftInfo(sendToAllUserGiftContent))
                                .setShowContent(sendToAllUserGiftContent.getShowContent())
                                .setShowLogo(sendToAllUserGiftContent.getShowLogo())
                                .setShowContentBg(sendToAllUserGiftContent.getShowContentBg())
                                .setShowHeadBg(sendToAllUserGiftContent.getShowHeadBg())
                                .setShowTxtColor(sendToAllUserGiftContent.getShowTxtColor())
                                .setShowSvgaTxtColor(sendToAllUserGiftContent.getShowSvgaTxtColor())
                                .setShowSvgaUrl(sendToAllUserGiftContent.getShowSvgaUrl())
                                .build();
                        GiftAnimationExtra animationExtra = new GiftAnimationExtra();
                        animationExtra.bannerInfo = bannerInfo;
                        // The enabled flag mirrors whether the current user is the room's anchor,
                        // read from the host's room at build time.
                        animationExtra.enabled = host.room.isAnchor();
                        // Business type 7 and the shared zip key tag each video entry; the mp4 URL
                        // is set whether or not it is empty.
                        LMVVGiftAnimationInfo$BravaTorBuilder bravaTorBuilder = new LMVVGiftAnimationInfo$BravaTorBuilder()
                                .setResourceUrl(mp4DownLoadUrl).setBusinessType(7).setBusinessInfo(animationExtra)
                                .setAnimationKey(zipKey)
                                .setSourceAnimationType(sendToAllUserGiftContent.getAnimationType());
                        int vvGold;
                        try {
                            vvGold = Integer.parseInt(sendToAllUserGiftContent.getGold());
                        } catch (Exception e) {
                            vvGold = 0;
                        }
                        // Every video entry in this branch sets setIsHandCllBack to true and takes
                        // the current slotExtra as its extra.
                        animationInfoList.add(bravaTorBuilder.setGravity(vvGold)
                                .setSenderUserInfo(buildSenderInfo(sendToAllUserGiftContent))
                                .setReceiverUserInfo(new AnimationInfo())
                                .setExtra(slotExtra)
                                .setGiftInfo(buildGiftInfo(sendToAllUserGiftContent))
                                .setIsHandCllBack(true)
                                .build());
                    }
                    break;
                }
                // Any other lock type gives one slot animation with the same key, gold-based
                // gravity and combo counters, and the whole message as its extra.
                default:
                    LMSlotAnimationInfo$SlotBuilder slotBuilder =
                            new LMSlotAnimationInfo$SlotBuilder().setAnimationKey(zipKey)
                                    .setSourceAnimationType(sendToAllUserGiftContent.getAnimationType());
                    int gold;
                    try {
                        gold = Integer.parseInt(sendToAllUserGiftContent.getGold());
                    } catch (Exception e) {
                        gold = 0;
                    }
                    GiftSlotInfo normalAnimationInfo =
                            slotBuilder.setGravity(gold)
                                    .setSenderUserInfo(buildSenderInfo(sendToAllUserGiftContent))
                                    .setReceiverUserInfo(new AnimationInfo())
                                    .setExtra(sendToAllUserGiftContent)
                                    .setGiftInfo(buildGiftInfo(sendToAllUserGiftContent))
                                    .setCurrentHit(currentHit)
                                    .setHitEnd(hitEnd).setOfficial(false)
                                    .setisAccompany(sendToAllUserGiftContent.getCommonData().isHaveAccompanyGiftBg())
                                    .setCurrentHitStyle(sendToAllUserGiftContent.getComboStyle())
                                    .build();
                    animationInfoList.add(normalAnimationInfo);
                    break;

            }
            return animationInfoList;
        }
    }

    /**
     * The gift id is turned into text with String.valueOf; lock type, receiver uids and grade
     * count are copied from the message.
     */
    public static GiftInfo buildGiftInfo(SendToAllUserGiftContent content) {
        return new GiftInfo$Builder().setGiftId(String.valueOf(content.getGiftId()))
                .setGiftName(content.getGiftName())
                .setGiftIcon(content.getGiftImg())
                .setLockType(content.getLockType())
                .setReceiveUids(content.getReceiveUids())
                .setGradeCount(content.getGradeCount())
                .build();
    }

    /**
     * Only uid and name are filled; every other field keeps the AnimationInfo default.
     */
    public static AnimationInfo buildSenderInfo(SendToAllUserGiftContent content) {
        AnimationInfo base = new AnimationInfo();
        base.uid = content.getSenderUid();
        base.name = content.getSenderName();
        return base;
    }
}
