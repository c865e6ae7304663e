/*
 * Turns one gift message into the list of animation items to play, or null when the gift must not
 * animate. buildAnimationInfos validates the message and checks the user's gift animation setting.
 * It fills in the message's trans and gift type, then builds a GiftInfo, a business extra chosen
 * by animation or lock type, a base AnimationInfo2 and a banner. A final branch picks the item
 * kind: hand gift, slot, unity, or one or more resource items. buildSlotAnimationInfo supplies the
 * slot item, either as the result or as a fallback, and both methods read the room through the
 * registry host.
 */
package animation.handlers;

import android.text.TextUtils;

import app.AppGlobals;
import app.common.codes.ResultCodes;
import app.live.anchor.LiveAnchorInfoProvider;
import app.secure.CipherHelper;
import app.sticker.StickerUtils;

import com.app.animation.AnimationLog;
import com.app.animation.common.AnimationInfo;
import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.LMAnimationInfo$BaseBuilder;
import com.app.animation.resource.LMResourceAnimationInfo$ResourceBuilder;
import strings.StringUtils;
import com.app.crash.CrashPrefs;
import com.app.immsg.msg.GiftMsgContent;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.live.utils.CommonsSDK;
import com.app.live.utils.CommonsSDK$GiftType;
import com.app.user.account.AccountManager2;
import com.app.util.AppConfig;
import com.tellevio.animation.cupid.CupidVideoInfo;
import com.tellevio.animation.handgift.LMHandGiftAnimationInfo$HandGiftBuilder;
import com.tellevio.animation.slot.GiftSlotInfo;
import com.tellevio.animation.slot.GiftSlotUtils;
import com.tellevio.animation.slot.LMSlotAnimationInfo$SlotBuilder;
import com.tellevio.animation.unity.LMUnityAnimationInfo$UnityBuilder;
import com.tellevio.animation.video.common.GiftAnimationExtra;
import com.tellevio.animation.video.common.GiftInfo;
import com.tellevio.animation.video.common.GiftInfo$Builder;
import com.tellevio.animation.video.common.LMAnimationBannerInfo;
import com.tellevio.animation.video.common.LMAnimationBannerInfo$Builder;
import com.tellevio.animation.video.egg.EggGiftInfo;
import com.tellevio.animation.video.egg.EggImageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GiftAnimationHandler extends AnimationHandler {
	public static final String TAG = CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
			StringDecryptor.decrypt("", ""));

	public GiftAnimationHandler(AnimationHost host) {
		super(host);
	}

	@Override
	public final Class getMessageClass() {
		return GiftMsgContent.class;
	}

	/**
	 * Builds a fresh sender object from the message on each call. It is called twice per gift, so
	 * the base animation and the banner each hold their own sender object.
	 */
	public static AnimationInfo buildSenderInfo(GiftMsgContent msgContent) {
		AnimationInfo senderInfo = new AnimationInfo();
		senderInfo.uid = msgContent.getUid();
		senderInfo.name = msgContent.getName();
		senderInfo.logo = msgContent.getLogo();
		senderInfo.sex = msgContent.getSenderSex();
		senderInfo.hidden = msgContent.isWearSendGiftHideCard();
		return senderInfo;
	}

    @Override
    public final List buildAnimationInfos(Object msg) {
		// The caller must pass a GiftMsgContent, or the cast throws ClassCastException. An empty
		// uid, empty gold, display 0, or gift animation switched off each return null, which means
		// no animation.
		GiftMsgContent msgContent = (GiftMsgContent) msg;
		if (TextUtils.isEmpty(msgContent.getUid())) {
			AnimationLog.warn(TAG, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
			return null;
		} else if (TextUtils.isEmpty(msgContent.getGold())) {
			AnimationLog.warn(TAG, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
			return null;
		} else if (msgContent.getDisplay() == 0) {
			AnimationLog.warn(TAG, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
			return null;
		} else if (!msgContent.isShowGiftAnim()) {
			return null;
		}

		{
			AnimationRegistry host = this.host;
			// force is the current user's gift animation preference, read from the audience or the
			// anchor setting depending on the room role. When it is on, the error-code check below
			// is bypassed.
			boolean force = !host.room.isAnchor() ? CrashPrefs.getInstance(AppGlobals.application).isAudienceGiftAnimEnabled(AccountManager2.instance.getUserId()) : CrashPrefs.getInstance(AppGlobals.application).isAnchorGiftAnimEnabled(AccountManager2.instance.getUserId());
			// With force off, an animation type that ResultCodes reports as an error code drops
			// the gift through the else branch at the end.
			if (force || !ResultCodes.isErrorCode(msgContent.getAnimationType())) {
				// Only an empty trans is filled in. A vcall type of 4 or 8, or a normal vcall with
				// the sender, marks the gift VCALL; anything else marks it COMMON. This writes
				// into the message itself, so the getGiftType call in the builder below already
				// sees the new value.
				if (StringUtils.isEmpty(msgContent.getTrans())) {
					LiveAnchorInfoProvider callingRoom = host.room;
					boolean vcalling = callingRoom != null && (callingRoom.onGetVcallType() == 4 || callingRoom.onGetVcallType() == 8);
					if (vcalling || callingRoom.isNormalVcall(msgContent.getUid())) {
						msgContent.setTrans(CommonsSDK$GiftType.VCALL.getKey());
						msgContent.setGiftType(CommonsSDK$GiftType.VCALL);
					} else {
						msgContent.setTrans(CommonsSDK$GiftType.COMMON.getKey());
						msgContent.setGiftType(CommonsSDK$GiftType.COMMON);
					}
				}

				int typeCode = msgContent.getAnimationType();
				final int lockType = msgContent.getLockType();
				AnimationLog.info(TAG, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + typeCode + CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + lockType, true);
				// Audience members on low memory downgrade gifts from other users to typeCode 0.
				// That value cannot match the hand gift branch (8100) or the 6700 split, while
				// sourceAnimationType still keeps the message's own type.
				if (!host.room.isAnchor() && AppHelper.isLowMemory() && !TextUtils.equals(AccountManager2.instance.getUserId(), msgContent.getUid())) {
					AnimationLog.warn(TAG, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
					// other users' gifts fall back to the plain animation
					typeCode = 0;
				}

				String familyIcon = null;
				BaseContent.CommonData commonData = msgContent.getCommonData();
				if (commonData != null) familyIcon = commonData.familyBadgeUrl;

				// familyIcon is null when the message has no common data. In that case the builder
				// is given null rather than skipping the field.
				GiftInfo$Builder giftInfoBuilder = new GiftInfo$Builder()
						.setParentId(msgContent.getParentId())
						.setGiftId(msgContent.getGiftId())
						.setGiftName(msgContent.getParam2())
						.setGiftIcon(msgContent.getParam1())
						.setGiftUrl(msgContent.getGiftImage())
						.setLockType(msgContent.getLockType())
						.setGiftType(msgContent.getGiftType())
						.setGradeCount(msgContent.getGradeCount())
						.setGiftCount(msgContent.getGiftCount())
						.setGradeCounts(msgContent.getGradeCounts())
						.setPrice(msgContent.getPrice())
						.setOriginPrice(msgContent.getOriginPrice())
						.setResourceUrl(msgContent.getGiftUrl())
						.setFlyIcon(msgContent.getFeimaiImg())
						.setFlyWebP(msgContent.getFeimaiWebp())
						.setFamilyIcon(familyIcon)
						.setNaming(msgContent.isNaming())
						.setNamingName(msgContent.getNamingName())
                        .setNamingUrl(msgContent.getNamingUrl())
						.setNamingUid(msgContent.getNamingUid())
						.setGiftStyleType(msgContent.getGiftStyleType())
						.setIsFirstSendGift(msgContent.getIsFirstSendGift())
						.setGiftRewardAmount(msgContent.getGiftRewardAmount());
				if (msgContent.getCommonData() != null) {
					giftInfoBuilder.setFamilyIcon(msgContent.getCommonData().familyBadgeUrl);
				}
				GiftInfo giftInfo = giftInfoBuilder.build();

				// giftType becomes the business type of resource items: 6 for cupid, 1 for lock
				// type 20, 3 for a high five with from-flag 1, 4 for lock type 53, and 0
				// otherwise. priority stays 0 for every item built below.
				int giftType = 0;
				GiftAnimationExtra businessInfo = null;
				int priority = 0;

				// This tests the raw animation type, not typeCode, so the cupid extra survives a
				// low-memory downgrade. Cupid is checked first, so it wins even when lock type is
				// also 20.
				if (msgContent.getAnimationType() == 5001) {// 丘比特
					businessInfo = new CupidVideoInfo();
					((CupidVideoInfo) businessInfo).cupidType = msgContent.getCupidType();
					giftType = 6;
				} else if (lockType == 20) {
					giftType = 1;
					EggGiftInfo eggGiftBusinessInfo = new EggGiftInfo();
					businessInfo = eggGiftBusinessInfo;
					// Adds one EggImageInfo per egg gift entry, in list order. A null list leaves
					// imageList empty rather than null.
					List<GiftMsgContent> eggGiftInfoList = msgContent.getEggGiftList();
					ArrayList<EggImageInfo> eggImageList = new ArrayList<EggImageInfo>();
					if (eggGiftInfoList != null) {
						for (int i = 0, length = eggGiftInfoList.size(); i < length; ++i) {
							EggImageInfo eggImageInfo = new EggImageInfo();
							eggImageInfo.url = eggGiftInfoList.get(i).getEggIconUrl();
							eggImageList.add(eggImageInfo);
						}
					}
					eggGiftBusinessInfo.imageList = eggImageList;
					eggGiftBusinessInfo.textColor = msgContent.getTextShadowColor();
					eggGiftBusinessInfo.iconUrl = msgContent.getShowHeadBg();
				} else if(msgContent.isHighFive() && msgContent.getHighFiveFromFlag() == 1) {
				    businessInfo = new GiftAnimationExtra();
				    giftType = 3;
				} else if (msgContent.getLockType() == 53) {
					businessInfo = new GiftAnimationExtra();
					giftType = 4;
				} else {
					businessInfo = new GiftAnimationExtra();
				}

				// enabled mirrors whether the current user is the anchor of the room.
				businessInfo.enabled = host.room.isAnchor();

				// An empty message type falls back to a fixed default value.
				String messageType = TextUtils.isEmpty(msgContent.getMessageType()) ? CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) : msgContent.getMessageType();

				// Gold becomes the gravity of the animation. Non-numeric gold, such as "12a",
				// passes the earlier emptiness check but ends up as 0 here.
				int gold = 0;
				try {
					gold = Integer.parseInt(msgContent.getGold());
				} catch (Exception e) {
					// a gold value that is not a number counts as 0
				}

				AnimationInfo receiverInfo = new AnimationInfo();
				receiverInfo.uid = msgContent.getrUid();
				receiverInfo.name = msgContent.getrName();
				receiverInfo.logo = msgContent.getrLogo();
				receiverInfo.sex = msgContent.getReceiverSex();

                // The key joins the sender uid, the gift name (param2) and the order stamp. For
                // example, uid "7", name "rose" and stamp 3 give "7rose3".
                AnimationInfo2 animationInfo = new LMAnimationInfo$BaseBuilder<>()
						.setAnimationKey(msgContent.getUid() + msgContent.getParam2() + msgContent.getOrderStamp())
						.setSourceAnimationType(msgContent.getAnimationType())
						.setGravity(gold)
						.setMessageType(messageType)
						.setSenderUserInfo(buildSenderInfo(msgContent))
						.setReceiverUserInfo(receiverInfo)
						.setBusinessInfo(businessInfo)
						.setGiftInfo(giftInfo)
						.setExtra(msgContent).build();

				// The banner gets its own receiver object, filled with the same four fields as
				// receiverInfo.
				AnimationInfo bannerReceiverInfo = new AnimationInfo();
				bannerReceiverInfo.uid = msgContent.getrUid();
				bannerReceiverInfo.name = msgContent.getrName();
				bannerReceiverInfo.logo = msgContent.getrLogo();
				bannerReceiverInfo.sex = msgContent.getReceiverSex();

				String svgaTxtColor = msgContent.getShowSvgaTxtColor();
				// The banner reuses the GiftInfo stored in animationInfo and a second sender
				// object from buildSenderInfo. It is attached to the same businessInfo object that
				// was passed to the base builder.
				businessInfo.bannerInfo = new LMAnimationBannerInfo$Builder()
						.setGiftInfo((GiftInfo) animationInfo.getGiftInfo())
						.setSenderUserInfo(buildSenderInfo(msgContent))
						.setReceiverUserInfo(bannerReceiverInfo)
						.setBannerType(msgContent.getBannerType())
						.setShowContent(msgContent.getShowContent())
						.setShowLogo(msgContent.getShowLogo())
						.setShowContentBg(msgContent.getShowContentBg())
						.setShowHeadBg(msgContent.getShowHeadBg())
						.setShowTxtColor(msgContent.getShowTxtColor())
						.setShowSvgaTxtColor(svgaTxtColor)
						.setShowSvgaUrl(msgContent.getShowSvgaUrl()).build();

				// For a hand gift (typeCode 8100), returns one item of animation type 4 that
				// carries the message extra as data and a slot item built with source type 0.
				if (typeCode == 8100) {
					Object customItem = new LMHandGiftAnimationInfo$HandGiftBuilder()
							.setBaseAnimationInfo(animationInfo).setAnimationPriority(priority).setAnimationType(4)
							.setData(msgContent.getExtra()).setSlotAnimationInfo(buildSlotAnimationInfo(msgContent, animationInfo, 0)).build();
					return Collections.singletonList(customItem);
				}
				// A unity gift needs lock type 50 and runtime support. A new avatar live room gets
				// a slot item instead. A room that can show unity gifts gets a unity item of type
				// 3 with a slot item attached. Any other room falls through to the resource and
				// slot checks below.
				final boolean isUnityGift = lockType == 50 && AppConfig.isSupportedRuntime();
				final int infoAnimationType = animationInfo.sourceAnimationType;
				if (isUnityGift) {
					if (host.room.isNewAvatarLive()) {
						GiftSlotInfo slotAnimationInfo = buildSlotAnimationInfo(msgContent, animationInfo, infoAnimationType);
						return Collections.singletonList(slotAnimationInfo);
					} else if (host.room.isCanShowUnityGift()) {
						Object unityItem = new LMUnityAnimationInfo$UnityBuilder()
								.setBaseAnimationInfo(animationInfo)
								.setResourceUrl(msgContent.getGiftUrl())
								.setAnimationPriority(priority)
								.setAnimationType(3)
								.setSlotAnimationInfo(buildSlotAnimationInfo(msgContent, animationInfo, 0)).build();
						return Collections.singletonList(unityItem);
					}
				}

				final String url = msgContent.getGiftUrl();
				// Special types with a gift URL yield resource items whose fail animation is a
				// slot item with source type 0. Everything else yields one slot item that carries
				// the source animation type.
				if (StickerUtils.isSpecialType(typeCode) && !TextUtils.isEmpty(url)) {
					List<Object> resourceItemList = new ArrayList<Object>();
					LMResourceAnimationInfo$ResourceBuilder resourceBuilder = new LMResourceAnimationInfo$ResourceBuilder<>()
							.setBaseAnimationInfo(animationInfo)
							.setAnimationPriority(priority)
							.setResourceUrl(msgContent.getGiftUrl())
							.setBusinessType(giftType)
							.setFailAnimationInfo(buildSlotAnimationInfo(msgContent, animationInfo, 0));

					int gradeCount = msgContent.getGradeCount();

					// Lock types 41 and 42 zero the grade count. They therefore end as one item of
					// count 0 if the gift is a grade gift, or count 1 if not.
					if (msgContent.getLockType() == 41 || msgContent.getLockType() == 42) {
						gradeCount = 0;
					}

					// For type 6700 grade gifts, the grade count is split into that many items of
					// count 1; for example, a grade count of 3 gives three items. Otherwise there
					// is one item, counted by grade count for grade gifts or 1 for the rest.
					if (typeCode == 6700 && msgContent.isGradeGift() && gradeCount > 1) {
						for (int i = 0; i < gradeCount; ++i) {
							Object resourceItemExtra = resourceBuilder.setCount(1).build();
							resourceItemList.add(resourceItemExtra);
						}
					} else {
						Object resourceItemExtra = resourceBuilder.setCount(msgContent.isGradeGift() ? gradeCount : 1).build();
						resourceItemList.add(resourceItemExtra);
					}
					return resourceItemList;
				} else {
					GiftSlotInfo slotAnimationInfo = buildSlotAnimationInfo(msgContent, animationInfo, infoAnimationType);
					return Collections.singletonList(slotAnimationInfo);
				}
			} else {
				// Reached only when force is off and the animation type is an error code.
				AnimationLog.warn(TAG, CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
				return null;
			}
		}
    }

	/**
	 * Builds the slot (combo) item, where hit is the starting combo count and hitEnd the count it
	 * runs to. gradeGift is true in a nine beam room; otherwise it is whether the receiver is in a
	 * normal vcall.
	 */
	public final GiftSlotInfo buildSlotAnimationInfo(GiftMsgContent msgContent, AnimationInfo2 animationInfo, int type) {
		int hit = msgContent.getGiftCount();
		int animationType = msgContent.getAnimationType();
		int gradeCount = msgContent.getGradeCount();
		AnimationRegistry host = this.host;
		boolean gradeGift = !host.room.isNineBeam() ? host.room.isNormalVcall(msgContent.getrUid()) : true;
		boolean shouldShowGift = GiftSlotUtils.shouldShowGift(animationType, gradeCount, gradeGift, false);
		int hitEnd;
		// When the gift should not be shown, a nonzero gift count runs up to grade count times
		// gift count. For example, gift count 2 and grade count 5 give hit 2 and hitEnd 10.
		// Without a grade it ends at the gift count, and a gift count of 0 gives 0 to 0.
		if (!shouldShowGift) {
			if (msgContent.getGiftCount() != 0) {
				hit = msgContent.getGiftCount();
				if (msgContent.getGradeCount() > 0) {
					hitEnd = msgContent.getGradeCount() * msgContent.getGiftCount();
				} else {
					hitEnd = msgContent.getGiftCount();
				}
			} else {
				hit = 0;
				hitEnd = hit;
			}
		} else {
			// When the gift should be shown, hit and hitEnd are both the gift count.
			hitEnd = hit;
		}
		// The slot is marked accompany only when common data exists and reports an accompany
		// background.
		GiftSlotInfo slotBuilder = new LMSlotAnimationInfo$SlotBuilder().setBaseAnimationInfo(animationInfo).setSourceAnimationType(type)
				.setCurrentHit(hit).setHitEnd(hitEnd).setOfficial(false)
				.setisAccompany(msgContent.getCommonData() != null && msgContent.getCommonData().isHaveAccompanyGiftBg()).build();
		return slotBuilder;
	}

}
