/*
 * Builds chat messages for a gift the current user has just sent and posts them on the default
 * EventBus. It also queues a send report, evaluates a risk status and advances the tier of an
 * upgradable gift. sendGiftMessage reads a GiftSendContext whose result and giftParam must be set;
 * it posts a GiftSmashGoldenEggMsg for gifts where isLockType20 holds, and otherwise a
 * GiftMsgContent or GiftDiamondMsgContent. sendStarGiftMessage builds a StarMsgContent from the
 * same kinds of inputs. advanceUpgradeGift changes the passed GiftInfo in place and returns a Pair
 * of an upgraded flag and an LMUpGradeGiftMsgContentInfo, the same type as
 * GiftSendContext.upgradeInfo, which sendGiftMessage attaches for lock type 43 gifts.
 */
package com.torrovex.video.chat.gift_v2.panel.send;

import android.text.TextUtils;
import android.util.Pair;

import com.app.KeyedValueHelpers;
import com.app.common.run.MainThreadHandler;
import com.app.gift.hand.HandGiftWarmup;
import com.app.immsg.msg.GiftDiamondMsgContent;
import com.app.immsg.msg.GiftMsgContent;
import com.app.immsg.msg.GiftSmashGoldenEggMsg;
import com.app.immsg.msg.StarMsgContent;
import com.app.immsg.msg.base.BaseContent;
import com.app.legion.LegionManager;
import com.app.legionmodel.LegionBasicInfo;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.bag.BagManager;
import com.torrovex.video.chat.gift.SendGiftTargetInfo;
import com.torrovex.video.chat.gift_v2.GiftMessageSender;
import com.torrovex.video.chat.gift_v2.SendGiftMessageV2$Result;
import com.torrovex.video.gift.LMUpGradeGiftMsgContentInfo;
import com.live.immsgmodel.SendGiftHideBean;

import java.util.Map;

import app.gift.DetailInfo;
import app.gift.GiftBundle;
import app.gift.GiftInfo;
import app.gift.GiftRef;
import app.gift.LiveGiftState;

import org.json.JSONException;
import org.json.JSONObject;

import de.greenrobot.event.EventBus;

public final class GiftSendHelper {

    /**
     * Used as the legion level when there is no current legion, and as the upgrade level once a
     * tier is reached.
     */
    public static final int NONE = 0;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    /**
     * Returns without posting when the gift is null, its id is empty or context.result is null. On
     * the regular path context.giftParam is read without a check, and a null sendGiftTargetInfo
     * makes the receiver fields fall back to empty strings; the egg path reads the target info
     * directly.
     */
    public static void sendGiftMessage(final GiftInfo nvGiftInfo, final GiftSendContext context, final SendGiftTargetInfo sendGiftTargetInfo) {
        SendGiftMessageV2$Result nvGiftRpcResult = context.result;
        if (null == nvGiftInfo) return;
        if (TextUtils.isEmpty(nvGiftInfo.giftId)) return;
        if (nvGiftRpcResult == null) return;
        // This bag hide flag only drives the regular path; the egg path uses the server result's
        // wear-hide flag instead.
        boolean isHidesGift = BagManager.getInstance().isGiftHidden();
        boolean isEgg = nvGiftInfo.isLockType20();

        if (isEgg) {
            if (TextUtils.isEmpty(nvGiftInfo.giftId)) {
                return;
            }
            boolean isGiftHide = nvGiftRpcResult.getIsWearHideGift() == 1;
            SendGiftHideBean sendGiftHideBean = BagManager.getInstance().getSendGiftHide();
            String senderImgUrl = AccountManager2.instance.getCurrentAccount().uid;
            // Hidden identity applies only when the result reports a worn hide card and a hide
            // bean exists; then the bean's giftName, giftId and picUrl replace the account
            // avatarUrl, the nickName and an empty tag.
            String senderName = (!isGiftHide || sendGiftHideBean == null) ? AccountManager2.instance.getCurrentAccount().avatarUrl : sendGiftHideBean.giftName;
            String senderNickname = (!isGiftHide || sendGiftHideBean == null) ? AccountManager2.instance.getCurrentAccount().nickName : sendGiftHideBean.giftId;
            String giftMessageTag = (!isGiftHide || sendGiftHideBean == null) ? "" : sendGiftHideBean.picUrl;
            // Grade and combo counts are multiplied only when gradeCount exceeds 1: gradeCount 3
            // with comboCount 5 gives 15, while gradeCount 1 or 0 gives just 5.
            int eggCount = nvGiftRpcResult.gradeCount > 1 ? nvGiftRpcResult.gradeCount * nvGiftRpcResult.comboCount : nvGiftRpcResult.comboCount;
            GiftSmashGoldenEggMsg giftSmashGoldenEggMsg = new GiftSmashGoldenEggMsg.Builder()
                    .setsLogo(senderName)
                    .setsName(senderNickname)
                    .setsUid(senderImgUrl)
                    .setrLogo(sendGiftTargetInfo.targetAvatar)
                    .setrName(sendGiftTargetInfo.targetName)
                    .setrUid(sendGiftTargetInfo.targetUid)
                    .setEggCount(eggCount)
                    .setEggMsgImageUrl(nvGiftInfo.iconUrl)
                    .setEggZipUrl(nvGiftInfo.typeName)
                    .setEggName(nvGiftInfo.displayName)
                    .setEggType(nvGiftRpcResult.eggType)
                    .setEggAnimationType(nvGiftInfo.typeId)
                    .setExpAdd((int) nvGiftInfo.amount)
                    .setLockType(nvGiftInfo.lockType)
                    .setsHeadFrameUrl(nvGiftRpcResult.userHeadFrameUrl)
                    .setGiftList(nvGiftRpcResult.eggGiftListStr)
                    .setTextShadowColor(nvGiftRpcResult.textShadowColor)
                    .setWearSendGiftHideCard(nvGiftRpcResult.getIsWearHideGift() == 1)
                    .setGiftMessageTag(giftMessageTag)
                    .build();
            // The early return keeps an egg send from also posting a regular gift message.
            EventBus.getDefault().post(giftSmashGoldenEggMsg);
            return;
        }

        SendGiftHideBean sendGiftHideBean = BagManager.getInstance().getSendGiftHide();
        String senderImgUrl = AccountManager2.instance.getCurrentAccount().uid;
        // When hidden, the logo comes from the result's showLogo and the nickname from the bean's
        // giftId, falling back to the account avatarUrl when no bean exists.
        String senderName = isHidesGift ? nvGiftRpcResult.showLogo : AccountManager2.instance.getCurrentAccount().avatarUrl;
        String senderNickname = isHidesGift ? (sendGiftHideBean == null ? AccountManager2.instance.getCurrentAccount().avatarUrl : sendGiftHideBean.giftId) : AccountManager2.instance.getCurrentAccount().nickName;
        String giftName = nvGiftInfo.iconUrl;
        String giftNickname = nvGiftInfo.displayName;
        String goldNum = String.valueOf(nvGiftRpcResult.msgValue);
        int typeId = nvGiftInfo.typeId;
        int extraCount = nvGiftInfo.extraValue;
        GiftMsgContent contentGift;
        // Both branches pass the same constructor arguments, so isNew() only picks the runtime
        // class.
        if (nvGiftInfo.isNew()) {
            contentGift = new GiftDiamondMsgContent(
                    senderNickname, senderName, senderImgUrl,
                    giftName, giftNickname, nvGiftInfo.subtitle, 1, goldNum, "", 0, AccountManager2.instance.getCurrentAccount().accountType, 0, typeId, "",
                    nvGiftRpcResult.getResourceUrl(), -1, 0);
        } else {
            contentGift = new GiftMsgContent(
                    senderNickname, senderName, senderImgUrl,
                    giftName, giftNickname, nvGiftInfo.subtitle, 1, goldNum, "", 0, AccountManager2.instance.getCurrentAccount().accountType, 0, typeId, "",
                    nvGiftRpcResult.getResourceUrl(), -1, 0);
        }
        contentGift.setIsShowMsg(nvGiftRpcResult.isShowMsg);
        contentGift.setIsShowGiftAnim(nvGiftRpcResult.isShowGiftAnim);
        contentGift.setSenderSex(nvGiftRpcResult.senderSex);
        contentGift.setReceiverSex(nvGiftRpcResult.receiverSex);
        contentGift.setParentId(nvGiftRpcResult.parentId);
        contentGift.setShowSubscribePrivilege(context.giftParam.hidden);
        contentGift.setShowSubscribePrivilegeUpgrade(context.giftParam.active);
        contentGift.setIsWearSendGiftHideCard(isHidesGift);
        contentGift.setGiftId(nvGiftInfo.giftId);
        contentGift.setIsMine(true);
        contentGift.setTrans(nvGiftRpcResult.trans);
        contentGift.setOrderStamp(nvGiftRpcResult.orderID);
        contentGift.setPanelStyle(nvGiftRpcResult.panelStyle);
        contentGift.setComboStyle(nvGiftRpcResult.comboStyle);
        contentGift.setGiftCount(nvGiftRpcResult.comboCount);
        contentGift.setGradeCount(nvGiftRpcResult.gradeCount);
        // Grade types are copied in reverse list order, with 0 for null entries: types [1, 2, 3]
        // give index 2, i = 2 writes slot 0 = 3, and i = 0 writes slot 2 = 1, so the result is [3,
        // 2, 1]. A null or empty list leaves the array null.
        int[] recommendType = null;
        if (nvGiftInfo.giftGradeList != null && nvGiftInfo.giftGradeList.size() > 0) {
            recommendType = new int[nvGiftInfo.giftGradeList.size()];
            int index = nvGiftInfo.giftGradeList.size() - 1;
            for (int i = index; i >= 0; i--) {
                GiftRef ref = (GiftRef) nvGiftInfo.giftGradeList.get(i);
                if (ref != null) {
                    recommendType[index - i] = ref.type;
                } else {
                    recommendType[index - i] = 0;
                }
            }
        }
        contentGift.setGradeCounts(recommendType);
        contentGift.setCurLife(-1);
        // Each receiver field prefers the non-empty server value, then the target info, then an
        // empty string when the target is null.
        String receiverUid = TextUtils.isEmpty(nvGiftRpcResult.rid) ? (sendGiftTargetInfo != null ? sendGiftTargetInfo.targetUid : "") : nvGiftRpcResult.rid;
        String receiverName = TextUtils.isEmpty(nvGiftRpcResult.rName) ? (sendGiftTargetInfo != null ? sendGiftTargetInfo.targetName : "") : nvGiftRpcResult.rName;
        String receiverLogo = TextUtils.isEmpty(nvGiftRpcResult.rHeadphoto) ? (sendGiftTargetInfo != null ? sendGiftTargetInfo.targetAvatar : "") : nvGiftRpcResult.rHeadphoto;
        contentGift.setrUid(receiverUid);
        contentGift.setrName(receiverName);
        contentGift.setrLogo(receiverLogo);
        contentGift.setGiftType(sendGiftTargetInfo != null ? sendGiftTargetInfo.giftType : null);

        // Grade gifts scale expAdd and originPrice by the grade count set above; expAdd 10 with
        // grade count 3 becomes 30.
        if (contentGift.isGradeGift()) {
            contentGift.setExpAdd(nvGiftRpcResult.getExpAdd() * contentGift.getGradeCount());
        } else {
            contentGift.setExpAdd(nvGiftRpcResult.getExpAdd());
        }
        if (contentGift.isGradeGift()) {
            contentGift.setOriginPrice(nvGiftRpcResult.getOriginPrice() * contentGift.getGradeCount());
        } else {
            contentGift.setOriginPrice(nvGiftRpcResult.getOriginPrice());
        }

        contentGift.setLockType(nvGiftInfo.lockType);
        // avatarOriginUrl becomes the family badge only when countL1 is at least 2; otherwise the
        // badge is an empty string.
        contentGift.setFamilyBadgeUrl(AccountManager2.instance.getCurrentAccount().countL1 >= 2
                ? AccountManager2.instance.getCurrentAccount().avatarOriginUrl : "");
        com.app.legionmodel.LegionBasicInfo legionData = LegionManager.currentLegion;
        contentGift.setLegionLevel(legionData != null ? legionData.level : NONE);
        contentGift.setBannerType(nvGiftRpcResult.bannerType);
        contentGift.setShowSvgaUrl(nvGiftRpcResult.showSvgaUrl);
        contentGift.setShowSvgaTxtColor(nvGiftRpcResult.showSvgaTxtColor);
        contentGift.setShowContent(nvGiftRpcResult.showContent);
        contentGift.setShowLogo(nvGiftRpcResult.showLogo);
        contentGift.setShowContentBg(nvGiftRpcResult.showContentBg);
        contentGift.setShowTxtColor(nvGiftRpcResult.showTxtColor);
        contentGift.setShowHeadBg(nvGiftRpcResult.showHeadBg);
        contentGift.setPrice(nvGiftRpcResult.price);
        contentGift.setNewUserGiftStep(extraCount);
        contentGift.setNewUserSendGiftGuideType(nvGiftInfo.extraCount);
        contentGift.setHighFive(nvGiftInfo.highFive);
        contentGift.setHighFiveFromFlag(nvGiftInfo.sendSeq);
        // Lock type 41, and any lock type accepted by GiftInfo.isCode48, carry the result's
        // blind-box list and the gift's tab id.
        if (nvGiftInfo.lockType == 41 || GiftInfo.isCode48(nvGiftInfo.lockType)) {
            //盲盒礼物
            contentGift.setEggGiftList(nvGiftRpcResult.blindBoxList);
            contentGift.setGiftTabId(nvGiftInfo.tabId);
        } else if (nvGiftInfo.isLockType43()) {
            //叠成礼物
            if (nvGiftInfo.comboInfo != null) {
                int currentLevel = nvGiftInfo.comboInfo.count;
                // The loop skips null entries and stops at the first bundle whose title equals the
                // gift id. It attaches the context's upgrade info and the tab id only when that
                // bundle's kind equals the combo count.
                for (Map.Entry<String, GiftBundle> entry : ((Map<String, GiftBundle>) nvGiftInfo.attrMap).entrySet()) {
                    if (null == entry) continue;
                    GiftBundle bundle = entry.getValue();
                    if (null == bundle || !TextUtils.equals(bundle.title, nvGiftInfo.giftId)) continue;
                    if (currentLevel == bundle.kind) {
                        contentGift.setUpGradeGiftInfo(context.upgradeInfo);
                        contentGift.setGiftTabId(nvGiftInfo.tabId);
                    }
                    break;
                }
            }
        }

        // extraName is always stored, and the result's h5Url is added for lock type 53; if put
        // throws, the object keeps the keys added before the failure.
        JSONObject objectExara = new JSONObject();
        try {
            objectExara.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), nvGiftInfo.extraName);
            if (nvGiftInfo.lockType == 53) {
                objectExara.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), nvGiftRpcResult.h5Url);
            }
        } catch (JSONException e) {
            HandGiftWarmup.preload();
        }
        contentGift.setNaming(nvGiftRpcResult.isNaming());
        contentGift.setNamingUrl(nvGiftRpcResult.getNamingUrl());
        contentGift.setNamingName(nvGiftRpcResult.getNamingName());
        contentGift.setNamingUid(nvGiftRpcResult.getNamingUid());
        contentGift.getCommonData().setNameTailLightBean(AccountManager2.instance.getCurrentAccount().nameTailLight);
        // Accompany data is copied only when the panel state has video info.
        if (null != context.giftParam.videoInfo) {
            contentGift.getCommonData().setAccompanyDays(context.giftParam.videoInfo.getAccompanyDays());
            contentGift.getCommonData().setAccompanyStatus(context.giftParam.videoInfo.getAccompanyStatus());
            contentGift.getCommonData().setmAccompanyList(context.giftParam.videoInfo.getAccompanyPrivilegeList());
        }
        // The bean's picUrl becomes the message tag whenever a bean exists, whether or not the
        // hide flag is set.
        if (null != sendGiftHideBean) {
            contentGift.getCommonData().setGiftMessageTag(sendGiftHideBean.picUrl);
        }
        // Nobility resources are set only when the account, its VIP info and the resource are all
        // non-null.
        BaseContent.NobilityResourceInfo nobilityResourceInfo = null;
        AccountInfo accountInfo = AccountManager2.instance.getCurrentAccount();
        if (null != accountInfo && null != accountInfo.nobilityVipInfo) {
            nobilityResourceInfo = accountInfo.nobilityVipInfo.getNobilityResourceInfo();
        }
        if (null != nobilityResourceInfo) {
            contentGift.getCommonData().setNobilityResourceInfo(nobilityResourceInfo);
        }

        contentGift.setExtra(objectExara.toString());
        contentGift.setFeimaiImg(nvGiftRpcResult.getFeimaiImg());
        contentGift.setFeimaiWebp(nvGiftRpcResult.getFeimaiWebp());
        // the decoded value is discarded
        StringDecoder.decode(KeyedValueHelpers.concat("", "",
                KeyedValueHelpers.concat("", "",
                KeyedValueHelpers.concat("", "",
                KeyedValueHelpers.concat("", "",
                KeyedValueHelpers.concat("", "",
                KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""),
                "", ""), "", ""),
                "", ""), "", ""),
                "", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        // Posting last means subscribers receive the fully populated message.
        EventBus.getDefault().post(contentGift);
    }

    /**
     * Uses the same guards as sendGiftMessage but takes the result and panel state directly.
     * sendGiftTargetInfo and state must be non-null because both are read without checks.
     */
    public static void sendStarGiftMessage(GiftInfo nvGiftInfo, SendGiftMessageV2$Result nvGiftRpcResult, SendGiftTargetInfo sendGiftTargetInfo, final LiveGiftState state) {
        if (null == nvGiftInfo) return;
        if (TextUtils.isEmpty(nvGiftInfo.giftId)) return;
        if (nvGiftRpcResult == null) return;
        boolean isHide = BagManager.getInstance().isGiftHidden();
        SendGiftHideBean sendGiftHideBean = BagManager.getInstance().getSendGiftHide();
        String senderImgUrl = AccountManager2.instance.getCurrentAccount().uid;
        // Hidden identity needs both the bag hide flag and a bean; then the bean's giftName,
        // giftId and picUrl replace the avatar, nickname and empty tag.
        String senderName = (isHide && sendGiftHideBean != null) ? sendGiftHideBean.giftName : AccountManager2.instance.getCurrentAccount().avatarUrl;
        String senderNickname = (isHide && sendGiftHideBean != null) ? sendGiftHideBean.giftId : AccountManager2.instance.getCurrentAccount().nickName;
        String giftMessageTag = (isHide && sendGiftHideBean != null) ? sendGiftHideBean.picUrl : "";
        String giftName = nvGiftInfo.iconUrl;
        String giftNickname = nvGiftInfo.displayName;
        String goldNum = String.valueOf(nvGiftRpcResult.msgValue);
        int typeId = nvGiftInfo.typeId;
        StarMsgContent contentGift = new StarMsgContent(
                senderNickname, senderName, senderImgUrl,
                giftName, giftNickname, nvGiftInfo.subtitle, nvGiftRpcResult.orderID, nvGiftRpcResult.comboCount,
                nvGiftInfo.typeName, typeId, goldNum, "", 0, state.hidden, state.active);
        contentGift.setIsMine(true);
        contentGift.setTrans(nvGiftRpcResult.trans);
        // Receiver values prefer non-empty server fields and otherwise take the target info's
        // values.
        String receiverUid = TextUtils.isEmpty(nvGiftRpcResult.rid) ? sendGiftTargetInfo.targetUid : nvGiftRpcResult.rid;
        String receiverLogo = TextUtils.isEmpty(nvGiftRpcResult.rHeadphoto) ? sendGiftTargetInfo.targetAvatar : nvGiftRpcResult.rHeadphoto;
        String receiverName = TextUtils.isEmpty(nvGiftRpcResult.rName) ? sendGiftTargetInfo.targetName : nvGiftRpcResult.rName;
        contentGift.setrUid(receiverUid);
        contentGift.setrName(receiverName);
        contentGift.setrLogo(receiverLogo);
        contentGift.setGiftType(sendGiftTargetInfo.giftType);
        contentGift.setPanelStyle(nvGiftRpcResult.panelStyle);
        contentGift.setComboStyle(nvGiftRpcResult.comboStyle);
        contentGift.setGradeCount(nvGiftRpcResult.gradeCount);
        contentGift.setLockType(nvGiftInfo.lockType);
        contentGift.setFamilyBadgeUrl(AccountManager2.instance.getCurrentAccount().countL1 >= 2
                ? AccountManager2.instance.getCurrentAccount().avatarOriginUrl : "");
        com.app.legionmodel.LegionBasicInfo legionData = LegionManager.currentLegion;
        contentGift.setLegionLevel(legionData != null ? legionData.level : NONE);
        contentGift.setShowContent(nvGiftRpcResult.showContent);
        // When hidden with a bean, the bean's giftName also replaces the server's showLogo.
        contentGift.setShowLogo(isHide && sendGiftHideBean != null ? sendGiftHideBean.giftName : nvGiftRpcResult.showLogo);
        contentGift.setShowContentBg(nvGiftRpcResult.showContentBg);
        contentGift.setShowTxtColor(nvGiftRpcResult.showTxtColor);
        contentGift.setShowHeadBg(nvGiftRpcResult.showHeadBg);
        boolean isGradeGift = contentGift.isGradeGift();
        // Unlike sendGiftMessage, these values come from the gift info's amount and sendCount,
        // scaled by grade count for grade gifts; amount 20 with grade count 2 gives 40, then the
        // int cast applies.
        contentGift.setExpAdd((int) (isGradeGift ? nvGiftInfo.amount * contentGift.getGradeCount() : nvGiftInfo.amount));
        contentGift.setOriginPrice(isGradeGift ? nvGiftInfo.sendCount * contentGift.getGradeCount() : nvGiftInfo.sendCount);
        contentGift.getCommonData().setNameTailLightBean(AccountManager2.instance.getCurrentAccount().nameTailLight);
        if (null != state.videoInfo) {
            contentGift.getCommonData().setAccompanyDays(state.videoInfo.getAccompanyDays());
            contentGift.getCommonData().setAccompanyStatus(state.videoInfo.getAccompanyStatus());
            contentGift.getCommonData().setmAccompanyList(state.videoInfo.getAccompanyPrivilegeList());
        }

        // The feimai image and webp come from the gift info's displayText and extraDesc rather
        // than from the server result.
        contentGift.setFeimaiImg(nvGiftInfo.displayText);
        contentGift.setFeimaiWebp(nvGiftInfo.extraDesc);
        contentGift.setIsShowMsg(nvGiftRpcResult.isShowMsg);
        contentGift.setIsShowGiftAnim(nvGiftRpcResult.isShowGiftAnim);
        // The hide flag is sent as 1 or 0 even when no bean exists.
        contentGift.setIsWearSendGiftHideCard(isHide ? 1 : 0);
        // The tag is non-empty only on the hidden-with-bean path, so only that path sets a mystery
        // identifier.
        if (!TextUtils.isEmpty(giftMessageTag)) {
            contentGift.setGiftMysteryIdentifier(giftMessageTag);
        }

        BaseContent.NobilityResourceInfo nobilityResourceInfo = null;
        AccountInfo accountInfo = AccountManager2.instance.getCurrentAccount();
        if (null != accountInfo && null != accountInfo.nobilityVipInfo) {
            nobilityResourceInfo = accountInfo.nobilityVipInfo.getNobilityResourceInfo();
        }
        if (null != nobilityResourceInfo) {
            contentGift.getCommonData().setNobilityResourceInfo(nobilityResourceInfo);
        }
        // the decoded value is discarded
        StringDecoder.decode(KeyedValueHelpers.concat("", "",
                KeyedValueHelpers.concat("", "",
                KeyedValueHelpers.concat("", "",
                KeyedValueHelpers.concat("", "",
                KeyedValueHelpers.concat("", "",
                KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""),
                "", ""), "", ""),
                "", ""), "", ""),
                "", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        EventBus.getDefault().post(contentGift);
    }

    /**
     * Builds a DetailInfo with a fixed count of 12 and queues it through GiftMessageSender. The
     * timestamp comes from the all-member target when state.visible is set and that target exists,
     * otherwise from the single target, and otherwise keeps its default.
     */
    public static void reportGiftSend(final SendGiftTargetInfo sendGiftTargetInfo, final SendGiftTargetInfo allMemberTargetInfo, final LiveGiftState state) {
        DetailInfo detailInfo = new DetailInfo();
        detailInfo.count = 12;
        detailInfo.type = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        if (state.visible && allMemberTargetInfo != null) {
            detailInfo.timestamp = allMemberTargetInfo.timestamp;
        } else if (sendGiftTargetInfo != null) {
            detailInfo.timestamp = sendGiftTargetInfo.timestamp;
        }
        if (sendGiftTargetInfo != null) {
            // targetName is filled only when a single target is given; comboCount is set from
            // state.count in either case.
            detailInfo.targetName = sendGiftTargetInfo.targetName;
            detailInfo.comboCount = String.valueOf(state.count);
        }
        detailInfo.comboCount = String.valueOf(state.count);
        // Identity fields come from the current account and are read without a null check.
        detailInfo.userId = AccountManager2.instance.getUserId();
        detailInfo.ageValue = AccountManager2.instance.getCurrentAccount().ageValue2;
        detailInfo.extraInfo = AccountManager2.instance.getCurrentAccount().extraInfo;
        GiftMessageSender.instance.queueGift(false, true, detailInfo);
    }

    /**
     * Derives a flag from checkRiskStatus and always posts a RiskStatusTask to the main thread. A
     * String is parsed as JSON; a result object is wrapped as a nested object holding its status.
     * Null, any other type, or any exception leaves the flag true.
     */
    public static void reportRiskStatus(Object wrapResponse) {
        boolean withProfile = true;
        try {
            if (wrapResponse != null) {
                if (wrapResponse instanceof String) {
                    withProfile = SessionManager$BaseSessionHttpMsg2.checkRiskStatus(new JSONObject(wrapResponse.toString()), false);
                } else if (wrapResponse instanceof SendGiftMessageV2$Result) {
                    SendGiftMessageV2$Result result = (SendGiftMessageV2$Result) wrapResponse;
                    JSONObject data = new JSONObject();
                    JSONObject val = new JSONObject();
                    val.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), result.status);
                    data.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), val);
                    withProfile = SessionManager$BaseSessionHttpMsg2.checkRiskStatus(data, false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        MainThreadHandler.post(new RiskStatusTask(withProfile));
    }

    /**
     * Returns the boolean stored under one key of the response. Malformed JSON, a missing key or a
     * value that can't be read as a boolean throws JSONException, which yields false.
     */
    public static boolean parseRiskFlag(String resp) {
        try {
            JSONObject json = new JSONObject(resp);
            boolean hasRisk = json.getBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            return hasRisk;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Adds plusPeers to the current tier's progress of a lock type 43 gift. Returns (false, null)
     * for a null gift, any other lock type or a missing comboInfo. Reaching the tier score
     * rewrites the GiftInfo in place from the next tier's bundle and returns true; falling short
     * stores the new progress and returns false with progress info.
     */
    public static Pair advanceUpgradeGift(final GiftInfo giftInfo, final int plusPeers) {
        if (null == giftInfo || !giftInfo.isLockType43()) {
            return Pair.create(false, null);
        }
        if (giftInfo.comboInfo == null) return Pair.create(false, null);
        LMUpGradeGiftMsgContentInfo upgradeInfo = new LMUpGradeGiftMsgContentInfo();
        boolean didUpgraded = false;
        if (giftInfo.isLockType43() && giftInfo.comboInfo != null && giftInfo.comboInfo.count < giftInfo.comboInfo.count) {
            return Pair.create(didUpgraded, null);
        }
        // When count equals level, the gift is at its top tier: the info repeats the current
        // values, nothing is changed, and the flag stays false.
        if (giftInfo.comboInfo.count == giftInfo.comboInfo.level) {
            upgradeInfo.giftCount = giftInfo.comboInfo.count;
            upgradeInfo.targetLevel = giftInfo.comboInfo.count;
            upgradeInfo.nickName = giftInfo.subtitle;
            upgradeInfo.avatarUrl = giftInfo.displayName;
        } else {
            // The bundle key is built from the lock type, the target level and the extra tag, so
            // it names the next tier's bundle.
            String newKey = GiftBundle.buildKey(giftInfo.lockType, giftInfo.comboInfo.level, giftInfo.extraTag);
            Map<String, GiftBundle> bundles = giftInfo.attrMap;
            // For example, rank 7 with plusPeers 3 gives 10. A score of 10 reaches the tier; a
            // score of 12 does not, and rank becomes 10.
            int peers = giftInfo.comboInfo.rank + plusPeers;
            if (peers >= giftInfo.comboInfo.score) {
                upgradeInfo.isAnonymous = true;
                upgradeInfo.level = NONE;
                if (bundles != null) {
                    GiftBundle bundle = bundles.get(newKey);
                    if (null != bundle) {
                        giftInfo.giftId = bundle.title;
                        giftInfo.subtitle = bundle.path;
                        giftInfo.typeName = bundle.remark;
                        giftInfo.iconUrl = bundle.icon;
                        giftInfo.displayName = bundle.subtitle;
                        giftInfo.descImage2 = bundle.url;
                        giftInfo.descText = bundle.color;
                        giftInfo.effectUrl = bundle.tag;
                        giftInfo.comboInfo.count = bundle.kind;
                        // The next level is kind + 1, capped at 4. Kind 3 gives 4, and kind 4 also
                        // gives 4, so count then equals level and later calls take the top-tier
                        // branch.
                        giftInfo.comboInfo.level = bundle.kind + 1 > 4 ? 4 : bundle.kind + 1;
                        giftInfo.comboInfo.score = bundle.grade;
                        // Progress restarts at 0, and the start time is stored in epoch seconds.
                        giftInfo.comboInfo.rank = 0;
                        giftInfo.comboInfo.startTime = System.currentTimeMillis() / 1000;
                        giftInfo.comboInfo.endTime = bundle.time;
                        giftInfo.lottieUrl = bundle.extra;
                        giftInfo.tags = bundle.tags;
                    }
                    // These lines run even when no bundle matched the key, and in that case they
                    // report the gift's unchanged count and score.
                    upgradeInfo.giftCount = giftInfo.comboInfo.count;
                    upgradeInfo.targetLevel = giftInfo.comboInfo.count;
                    upgradeInfo.nickName = bundles.get(newKey).path;
                    upgradeInfo.avatarUrl = bundles.get(newKey).subtitle;
                    upgradeInfo.coins = giftInfo.comboInfo.score;
                    didUpgraded = true;
                }
            } else {
                upgradeInfo.isAnonymous = false;
                // level carries the accumulated progress rather than NONE, and targetLevel names
                // the tier still to be reached.
                upgradeInfo.level = peers;
                upgradeInfo.giftCount = giftInfo.comboInfo.count;
                upgradeInfo.targetLevel = giftInfo.comboInfo.level;
                giftInfo.comboInfo.rank = peers;
                if (bundles != null) {
                    upgradeInfo.nickName = bundles.get(newKey).path;
                    upgradeInfo.avatarUrl = bundles.get(newKey).subtitle;
                } else {
                    upgradeInfo.nickName = giftInfo.subtitle;
                    upgradeInfo.avatarUrl = giftInfo.displayName;
                }
                upgradeInfo.coins = giftInfo.comboInfo.score;
            }

        }
        // The flag is true only on the branch where the tier score was reached and bundles exist.
        return Pair.create(didUpgraded, upgradeInfo);
    }

}
