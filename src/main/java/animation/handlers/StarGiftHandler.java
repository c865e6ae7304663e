/*
 * Builds the animation list for a star gift message in a live room. buildAnimationInfos drops
 * messages whose animation is hidden, turned off in the user's anchor or viewer preference, or has
 * an error-code type. It then fills a default gift type and merges gift, sender, receiver and
 * banner infos into one base info. Special types with a gift URL become resource animations and
 * lock type 50 on a supported runtime becomes a Unity animation, each with a slot fallback; all
 * others become a plain slot. buildSlotInfo supplies that slot and its combo counters.
 */
package animation.handlers;

import android.text.TextUtils;
import android.util.Pair;

import com.app.animation.AnimationLog;
import com.app.animation.common.AnimationInfo;
import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.LMAnimationInfo$BaseBuilder;
import com.app.animation.resource.LMResourceAnimationInfo$ResourceBuilder;
import com.cm.common.util.StringUtil;
import com.app.crash.CrashPrefs;
import com.app.immsg.msg.StarMsgContent;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;
import com.app.live.utils.CommonsSDK$GiftType;
import com.app.user.account.AccountManager2;
import com.app.util.AppConfig;
import com.tellevio.animation.slot.GiftSlotInfo;
import com.tellevio.animation.slot.GiftSlotUtils;
import com.tellevio.animation.slot.LMSlotAnimationInfo$SlotBuilder;
import com.tellevio.animation.unity.LMUnityAnimationInfo$UnityBuilder;
import com.tellevio.animation.video.common.LMAnimationBannerInfo;
import com.tellevio.animation.video.common.GiftInfo;
import com.tellevio.animation.video.common.GiftAnimationExtra;
import com.tellevio.animation.video.common.GiftInfo$Builder;
import com.tellevio.animation.video.common.LMAnimationBannerInfo$Builder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.AppGlobals;
import business.BusinessInfo;
import app.common.codes.ResultCodes;
import app.live.anchor.LiveAnchorInfoProvider;
import app.secure.CipherHelper;
import app.sticker.StickerUtils;

public final class StarGiftHandler extends AnimationHandler {

    /**
     * Tag under which this handler writes its AnimationLog entries.
     */
    public static final String STAR_LOG_TAG = CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    public StarGiftHandler(AnimationHost host) {
        super(host);
    }

    @Override
    public final Class getMessageClass() {
        return StarMsgContent.class;
    }

    @Override
    public final List buildAnimationInfos(Object msgContent) {

        StarMsgContent msg = (StarMsgContent) msgContent;
        if (!msg.isShowGiftAnim()) {
            return null;
        }

        boolean needFilter = false;
        AnimationRegistry registry = host;
        boolean isAnchor = registry.room.isAnchor();
        String userId = AccountManager2.instance.getUserId();
        // The preference depends on role: anchors read the anchor switch and viewers the viewer
        // switch, both keyed by the logged-in user id.
        boolean animaionGone = isAnchor ?
                CrashPrefs.getInstance(AppGlobals.appContext).isAnchorGiftAnimationOff(userId) :
                CrashPrefs.getInstance(AppGlobals.appContext).isViewerGiftAnimationOff(userId);
        if (!animaionGone) {
            // Checked only when the preference has not already hidden the animation.
            animaionGone = ResultCodes.isErrorCode(msg.getAnimationType());
        }
        if (animaionGone) {
            AnimationLog.debug(STAR_LOG_TAG, CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), true);
            needFilter = true;
        }
        if (needFilter) {
            return null;
        }

        String trans = msg.getTrans();
        boolean isEmpty = StringUtil.isEmpty(trans);

        LiveAnchorInfoProvider room = registry.room;
        // A missing trans value is written back onto the message itself: VCALL when the room's
        // vcall type is 4 or 8, otherwise COMMON. The gift info builder below reads the updated
        // type back through getGiftType.
        if (isEmpty) {
            if (room != null && (room.onGetVcallType() == 4
                    || room.onGetVcallType() == 8)) {
                msg.setTrans(CommonsSDK$GiftType.VCALL.getKey());
                msg.setGiftType(CommonsSDK$GiftType.VCALL);
            } else {
                msg.setTrans(CommonsSDK$GiftType.COMMON.getKey());
                msg.setGiftType(CommonsSDK$GiftType.COMMON);
            }
        }
        int gift_anim_type = msg.getAnimationType();
        final int fakeGiftId = msg.getLockType();
        AnimationLog.info(STAR_LOG_TAG,
                CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                        + gift_anim_type + CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""))
                        + fakeGiftId, true);

        BaseContent.CommonData commonData = msg.getCommonData();
        String familyTag = null;
        if (commonData != null) {
            familyTag = commonData.familyBadgeUrl;
        }
        // Star text that fails to parse, null included, gives price 0; gravity repeats the same
        // parse, so the two values always match.
        int price;
        try {
            price = Integer.parseInt(msg.getStar());
        } catch (Exception e) {
            price = 0;
        }
        GiftInfo$Builder giftInfoBuilder = new GiftInfo$Builder().setGiftName(msg.getParam2())
                .setGiftIcon(msg.getParam1())
                .setGiftUrl(msg.getGiftImage())
                .setLockType(msg.getLockType())
                .setGiftType(msg.getGiftType())
                .setGradeCount(msg.getGradeCount())
                .setGiftCount(msg.getGiftCount())
                .setPrice(price)
                .setOriginPrice(msg.getOriginPrice())
                .setResourceUrl(msg.getGiftUrl())
                .setFlyIcon(msg.getFeimaiImg())
                .setFlyWebP(msg.getFeimaiWebp())
                .setFamilyIcon(familyTag);
        if (msg.getCommonData() != null) {
            giftInfoBuilder.setFamilyIcon(msg.getCommonData().familyBadgeUrl);
        }
        GiftInfo giftInfo = giftInfoBuilder.build();
        Pair<Integer, BusinessInfo> pair;
        // Lock type 53 selects resource business type 4 and any other lock type selects 0. The
        // second item is a new GiftAnimationExtra whose enabled flag follows the anchor role and
        // whose banner is set later.
        if (msg.getLockType() == 53) {
            pair = Pair.create(4,
                    (BusinessInfo) new GiftAnimationExtra());
        } else {
            pair = Pair.create(0,
                    (BusinessInfo) new GiftAnimationExtra());
        }
        ((GiftAnimationExtra) pair.second).enabled = room.isAnchor();

        final String businessType =
                CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        int gravity;
        try {
            gravity = Integer.parseInt(msg.getStar());
        } catch (Exception e) {
            gravity = 0;
        }
        AnimationInfo senderInfo = new AnimationInfo();
        senderInfo.uid = msg.getUid();
        senderInfo.name = msg.getMyName();
        senderInfo.logo = msg.getLogo();
        senderInfo.hidden = msg.isWearSendGiftHideCard();
        AnimationInfo receiverInfo = new AnimationInfo();
        receiverInfo.uid = msg.getrUid();
        receiverInfo.name = msg.getrName();
        receiverInfo.logo = msg.getrLogo();
        // The key joins uid, param2, which is also the gift name, and order stamp, so sends with a
        // new order stamp get distinct keys.
        AnimationInfo2 animationInfo =
                new LMAnimationInfo$BaseBuilder<>().setAnimationKey(
                        msg.getUid() + msg.getParam2() + msg.getOrderStamp())
                        .setSourceAnimationType(msg.getAnimationType())
                        .setGravity(gravity)
                        .setMessageType(businessType)
                        .setSenderUserInfo(senderInfo)
                        .setReceiverUserInfo(receiverInfo)
                        .setBusinessInfo(pair.second)
                        .setGiftInfo(giftInfo)
                        .setExtra(msg).build();

        // The same extra object that was handed to the base builder; its banner is attached only
        // after the base info is built.
        GiftAnimationExtra animationExtra = (GiftAnimationExtra) pair.second;
        // The banner gets its own sender and receiver objects, holding the same values as those on
        // the base info.
        AnimationInfo bannerSenderInfo = new AnimationInfo();
        bannerSenderInfo.uid = msg.getUid();
        bannerSenderInfo.name = msg.getMyName();
        bannerSenderInfo.logo = msg.getLogo();
        bannerSenderInfo.hidden = msg.isWearSendGiftHideCard();
        AnimationInfo bannerReceiverInfo = new AnimationInfo();
        bannerReceiverInfo.uid = msg.getrUid();
        bannerReceiverInfo.name = msg.getrName();
        bannerReceiverInfo.logo = msg.getrLogo();
        // The banner's gift info is read back from the built base info rather than from the local
        // giftInfo.
        LMAnimationBannerInfo bannerInfo = new LMAnimationBannerInfo$Builder()
                .setGiftInfo((GiftInfo) animationInfo.getGiftInfo())
                .setSenderUserInfo(bannerSenderInfo)
                .setReceiverUserInfo(bannerReceiverInfo)
                .setShowContent(msg.getShowContent())
                .setShowLogo(msg.getShowLogo())
                .setShowContentBg(msg.getShowContentBg())
                .setShowHeadBg(msg.getShowHeadBg())
                .setShowTxtColor(msg.getShowTxtColor())
                .build();

        animationExtra.bannerInfo = bannerInfo;

        String filePath = msg.getGiftUrl();

        List animationInfoList = null;
        // Resource path: the type must pass StickerUtils.isSpecialType and the gift URL must be
        // non-empty. Each entry carries a slot built from the same base info as its fail
        // animation.
        if (StickerUtils.isSpecialType(gift_anim_type) && !TextUtils.isEmpty(filePath)) {

            animationInfoList = new ArrayList<>();
            final AnimationInfo2 finalAnimationInfo = animationInfo;
            LMResourceAnimationInfo$ResourceBuilder builder = new LMResourceAnimationInfo$ResourceBuilder<>()
                    .setBaseAnimationInfo(finalAnimationInfo)
                    .setAnimationPriority(0)
                    .setResourceUrl(msg.getGiftUrl())
                    .setBusinessType(pair.first)
                    .setFailAnimationInfo(buildSlotInfo(msg, finalAnimationInfo));
            // For type 6700 grade gifts with more than one grade, the builder is reused to add one
            // count-1 entry per grade. Otherwise a single entry plays gradeCount times for grade
            // gifts, or once; grade count 3 gives three entries for 6700 but one entry with count
            // 3 for other types.
            if (gift_anim_type == 6700 && msg.isGradeGift()
                    && msg.getGradeCount() > 1) {
                for (int index = 0; index < msg.getGradeCount(); index++) {
                    animationInfoList.add(builder.setCount(1).build());
                }
            } else {
                animationInfoList.add(builder.setCount(msg.isGradeGift() ? msg.getGradeCount() : 1).build());
            }
        } else if (fakeGiftId == 50 && AppConfig.isSupportedRuntime()) {
            animationInfoList = Collections.singletonList(new LMUnityAnimationInfo$UnityBuilder()
                    .setBaseAnimationInfo(animationInfo)
                    .setResourceUrl(msg.getGiftUrl())
                    .setAnimationPriority(0)
                    .setAnimationType(3)
                    .setSlotAnimationInfo(buildSlotInfo(msg, animationInfo))
                    .build());
        } else {
            // Otherwise only the slot is returned; this and the Unity path use
            // Collections.singletonList, which cannot be modified, unlike the resource path's
            // ArrayList.
            animationInfoList = Collections.singletonList(buildSlotInfo(msg, animationInfo));
        }
        return animationInfoList;
    }

    /**
     * Both counters start at the gift count. When GiftSlotUtils.shouldShowGift is false for this
     * type, grade count and nine-beam or normal vcall room, they are recomputed: gift count 0
     * gives 0 and 0; otherwise hitEnd is grade times gift count when grade is positive, so gift 2
     * with grade 5 gives 2 and 10.
     */
    public final GiftSlotInfo buildSlotInfo(StarMsgContent msg, AnimationInfo2 baseInfo) {
        int currentHit = msg.getGiftCount();
        int hitEnd = currentHit;
        AnimationRegistry registry = host;
        if (!GiftSlotUtils.shouldShowGift(msg.getAnimationType(), msg.getGradeCount(),
                registry.room.isNineBeam() || registry.room.isNormalVcall(msg.getrUid()), false)) {
            currentHit = 0;
            hitEnd = 0;
            if (msg.getGiftCount() != 0) {
                currentHit = msg.getGiftCount();
                if (msg.getGradeCount() > 0) {
                    hitEnd = msg.getGradeCount() * msg.getGiftCount();
                } else {
                    hitEnd = msg.getGiftCount();
                }
            }

        }

        // The slot wraps the given base info, is never official, and takes its accompany flag from
        // the message's common data.
        return new LMSlotAnimationInfo$SlotBuilder().setBaseAnimationInfo(baseInfo)
                .setCurrentHit(currentHit)
                .setHitEnd(hitEnd)
                .setOfficial(false)
                .setisAccompany(msg.getCommonData().isHaveAccompanyGiftBg())
                .build();
    }

}
