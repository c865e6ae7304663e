package com.torrovex.video.chat.activity;

import android.text.TextUtils;
import android.util.Pair;
import com.app.KeyedValueHelpers;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.StringUtils2;
import com.app.immsg.bean.AnchorLevelUpData;
import com.app.immsg.msg.AdminForbidMsgContent;
import com.app.immsg.msg.AnchorLevelUpMsgContent;
import com.app.immsg.msg.ChatMsgContent;
import com.app.immsg.msg.DanmakuMsgContent;
import com.app.immsg.msg.FollowActressMsgContent;
import com.app.immsg.msg.ForbidSpeakMsgContent;
import com.app.immsg.msg.GiftMsgContent;
import com.app.immsg.msg.GiftSmashGoldenEggMsg;
import com.app.immsg.msg.GiftsFallMsgContent;
import com.app.immsg.msg.GlobalForbidMsgContent;
import com.app.immsg.msg.Interact2MsgContent;
import com.app.immsg.msg.SystemMsgContent;
import com.app.immsg.msg.base.BaseContent;
import com.app.immsg.msg.base.BaseLayerMsgContent;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.util.DelayManager;
import com.ralviria.recordlib.service.util.RecordLog;
import com.live.immsgmodel.MessageFlowHideBean;
import flavor.CommonFlavorHolder;
import app.gift.GiftInfo;
import msg.listener.MessageListener;
import app.request3.RequestManager;
import java.util.List;
import java.util.Objects;

public final class ChatMessageDispatcher implements MessageListener {
    public String anchorName;
    public FollowManager accompanyProvider;
    public LiveRoomMsgListener chatView;
    public int contribute;
    public int fanCount;
    public boolean flagG;
    public boolean flagH;
    public String userId;
    public boolean isAdmin;
    public boolean isAdmin2;
    public boolean isFan;
    public String roomId;
    public String roomId2;
    public String hostUserId;
    public int guardType;
    public int chatroomHotLevel = 0;
    public int pendingCount;
    public int giftMultiplier = 1;
    public final int[] comboCounts = new int[3];
    public int bonusTotal;
    public final boolean isHost;
    public boolean globalForbidden;
    public int contributeTotal = 0;
    public String rewardRight;

    public final void onAdminForbid(AdminForbidMsgContent adminForbidMsgContent) {
        StringDecoder.decode(KeyedValueHelpers.androidContextContent("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        adminForbidMsgContent.getAdminName();
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        adminForbidMsgContent.getAdminUid();
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        adminForbidMsgContent.getForbidName();
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        adminForbidMsgContent.getForbidUid();
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        Objects.toString(adminForbidMsgContent.getCommonData());
        String forbidUid = adminForbidMsgContent.getForbidUid();
        String vid = adminForbidMsgContent.getVid();
        int type = adminForbidMsgContent.getType();
        if (adminForbidMsgContent.getIsMine()) {
            RequestManager reqManager = RequestManager.getInstance();
            ChatResultListener chatResultListener = new ChatResultListener();
            reqManager.getClass();
            RequestManager.postRequest(type, 0, forbidUid, vid, chatResultListener);
            return;
        }
        switch (type) {
            case 1:
                if (this.chatView != null) {
                    this.chatView.onMessageReceived(adminForbidMsgContent);
                }
                if (TextUtils.equals(forbidUid, this.userId)) {
                    this.isAdmin2 = true;
                    if (this.chatView != null) {
                        this.chatView.onMicStateChanged(this.flagG, true, this.isAdmin, this.isFan);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                if (TextUtils.equals(forbidUid, this.userId)) {
                    this.isAdmin2 = false;
                    if (this.chatView != null) {
                        this.chatView.onMicStateChanged(this.flagG, false, this.isAdmin, this.isFan);
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    public final void onAnchorLevelUp(AnchorLevelUpMsgContent anchorLevelUpMsgContent) {
        AnchorLevelUpData anchorLevelUpData;
        if (anchorLevelUpMsgContent == null) {
            return;
        }
        if (!CommonFlavorHolder.commonFlavor.isAnchorLevelOpen()) {
            return;
        }
        if (!(anchorLevelUpMsgContent == null || (anchorLevelUpData = anchorLevelUpMsgContent.getAnchorLevelUpData()) == null || this.chatView == null)) {
            this.chatView.onAnchorLevelUp(anchorLevelUpData);
        }
    }

    public final void onLayerMessage(BaseLayerMsgContent baseLayerMsgContent) {
        if (baseLayerMsgContent.getIsMine()) {
            dispatchMessage(baseLayerMsgContent, this.roomId2);
        }
    }

    public final void onDanmaku(DanmakuMsgContent danmakuMsgContent) {
        if (danmakuMsgContent != null) {
            if (danmakuMsgContent.getIsMine()) {
                if (!danmakuMsgContent.isBadContent()) {
                    MessageFlowHideBean messageFlowHideBean = danmakuMsgContent.getMessageFlowHideBean();
                    if (messageFlowHideBean != null && !TextUtils.isEmpty(messageFlowHideBean.isSelfMsg)) {
                        danmakuMsgContent.setChatBubbleUrl(messageFlowHideBean.isSelfMsg);
                    }
                    dispatchMessage(danmakuMsgContent, this.roomId2);
                }
            }
            if (this.chatView != null) {
                String message = danmakuMsgContent.getMessage();
                if (danmakuMsgContent.getType() == 2) {
                    this.chatView.onMessageReceived(new SystemMsgContent(message));
                } else {
                    BaseContent chatMsgContent = new ChatMsgContent(danmakuMsgContent.getUserNickname(), danmakuMsgContent.getUserLogoUrl(), message, danmakuMsgContent.getUserId(), danmakuMsgContent.getNameTailLightBean(), danmakuMsgContent.getNobilityResourceInfo());
                    chatMsgContent.setCommonData(danmakuMsgContent.getCommonData());
                    this.chatView.onMessageReceived(chatMsgContent);
                }
                this.chatView.onDanmaku(danmakuMsgContent);
            }
        }
    }

    public final void onFollowActress(FollowActressMsgContent followActressMsgContent) {
        if (this.chatView != null && this.accompanyProvider != null) {
            if (followActressMsgContent.getFuid().equals(this.hostUserId) || this.accompanyProvider.isBlocked(followActressMsgContent.getFuid())) {
                this.chatView.onMessageReceived(followActressMsgContent);
            }
        }
    }

    public final void onForbidSpeak(ForbidSpeakMsgContent forbidSpeakMsgContent) {
        if (forbidSpeakMsgContent != null) {
            if (this.chatView != null) {
                if (!forbidSpeakMsgContent.getIsMine()) {
                    RecordLog.logInfo(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + forbidSpeakMsgContent.toString());
                    if (forbidSpeakMsgContent.getForbid() != 1) {
                        if (forbidSpeakMsgContent.getIsRemoveRoom() != 1) {
                            if (forbidSpeakMsgContent.getUid() != null) {
                                if (forbidSpeakMsgContent.getUid().equals(this.userId)) {
                                    if (forbidSpeakMsgContent.getForbid() == 0) {
                                        this.flagG = false;
                                        this.chatView.onMicStateChanged(false, this.isAdmin2, this.isAdmin, this.isFan);
                                        return;
                                    }
                                    return;
                                }
                            }
                            return;
                        }
                    }
                    if (forbidSpeakMsgContent.getUid() != null) {
                        if (forbidSpeakMsgContent.getUid().equals(this.userId)) {
                            RecordLog.logInfo(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (forbidSpeakMsgContent.getIsRemoveRoom() == 1) {
                                this.flagH = true;
                                this.chatView.onMicStateChanged(this.flagG, this.isAdmin2, this.isAdmin, this.isFan);
                            }
                            this.chatView.onMessageReceived(forbidSpeakMsgContent);
                            this.chatView.onSystemText(forbidSpeakMsgContent.getUid());
                        }
                    }
                    if (forbidSpeakMsgContent.getUid() != null) {
                        if (!forbidSpeakMsgContent.getUid().equals(this.userId)) {
                            RecordLog.logInfo(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (!forbidSpeakMsgContent.isNotShowFlow() && forbidSpeakMsgContent.getShowStopLive() != 1) {
                                this.chatView.onMessageReceived(forbidSpeakMsgContent);
                            }
                            this.chatView.onSystemText(forbidSpeakMsgContent.getUid());
                        }
                    }
                } else if (this.isHost || this.isFan) {
                    if (forbidSpeakMsgContent.getForbid() != 1) {
                        if (forbidSpeakMsgContent.getIsRemoveRoom() == 1 && this.chatView != null) {
                            this.chatView.onMessageReceived(forbidSpeakMsgContent);
                            this.chatView.onSystemText(forbidSpeakMsgContent.getUid());
                        }
                    }
                }
            }
        }
    }

    public final void onGift(GiftMsgContent giftMsgContent) {
        if (giftMsgContent != null) {
            int lockType = giftMsgContent.getLockType();
            if (lockType == 41 || GiftInfo.isCode48(lockType)) {
                List eggGiftList = giftMsgContent.getEggGiftList();
                if (eggGiftList != null) {
                    if (eggGiftList.size() != 0) {
                        int size = eggGiftList.size();
                        for (int i = 0; i < size; i++) {
                            // each egg gift inherits the data of the gift it came from
                            GiftMsgContent giftMsgContent2 = (GiftMsgContent) eggGiftList.get(i);
                            giftMsgContent2.setOriginGiftId(giftMsgContent.getGiftId());
                            giftMsgContent2.setOriginGiftName(giftMsgContent.getParam2());
                            giftMsgContent2.setOriginGiftTabId(giftMsgContent.getGiftTabId());
                            giftMsgContent2.setOriginGiftLockType(giftMsgContent.getLockType());
                            giftMsgContent2.setrLogo(giftMsgContent.getrLogo());
                            giftMsgContent2.setLogo(giftMsgContent.getLogo());
                            giftMsgContent2.setCommonData(giftMsgContent.getCommonData());
                            giftMsgContent2.setTotalDiamond(giftMsgContent.getTotalDiamond());
                            if (giftMsgContent.isWearSendGiftHideCard()) {
                                giftMsgContent2.setName(giftMsgContent.getName());
                                giftMsgContent2.setLogo(giftMsgContent.getLogo());
                                giftMsgContent2.setIsWearSendGiftHideCard(giftMsgContent.isWearSendGiftHideCard());
                            }
                            if (GiftInfo.isCode48(lockType)) {
                                giftMsgContent2.setGold(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                giftMsgContent2.setLockType(lockType);
                                showGift(giftMsgContent2);
                                if (this.chatView != null) {
                                    this.chatView.onMessageReceived(giftMsgContent2);
                                }
                            } else {
                                if (this.chatView != null) {
                                    this.chatView.onMessageReceived(giftMsgContent2);
                                }
                                giftMsgContent2.setGold(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                for (int i2 = 0; i2 < giftMsgContent2.getOutCnt(); i2++) {
                                    showGift(giftMsgContent2);
                                }
                            }
                        }
                        return;
                    }
                }
            } else {
                return;
            }
        }
    }

    public final void showGift(GiftMsgContent giftMsgContent) {
        boolean z = true;
        if (!giftMsgContent.isEggRewardGiftMsg()) {
            if (!this.isHost) {
                z = false;
            }
                if (giftMsgContent.getIsMine()) {
                    giftMsgContent.setLastContribute(this.contributeTotal);
                    this.contributeTotal += Integer.parseInt(giftMsgContent.getGold()) * this.giftMultiplier;
                    String rewardRight = this.rewardRight;
                    // sets the fourth character of the flag string to '1'
                    if (!TextUtils.isEmpty(rewardRight) && rewardRight.length() > 3) {
                        char[] flags = rewardRight.toCharArray();
                        flags[3] = '1';
                        rewardRight = new String(flags);
                    }
                    this.rewardRight = rewardRight;
                    if (this.chatView != null) {
                        this.chatView.onGiftReceived(giftMsgContent);
                    }
                }
            if (shouldShowGift(giftMsgContent) || giftMsgContent.getLockType() == 20 || giftMsgContent.isRandomGift()) {
                if (this.chatView != null) {
                    this.chatView.onMessageReceived(giftMsgContent);
                }
                if (giftMsgContent.getLockType() == 53) {
                    GiftMsgContent giftMsgContent2 = new GiftMsgContent(giftMsgContent.getName(), giftMsgContent.getLogo(), giftMsgContent.getUid(), giftMsgContent.getParam1(), giftMsgContent.getParam2(), giftMsgContent.getGiftImage(), giftMsgContent.getType(), giftMsgContent.getAnimationType(), giftMsgContent.getOrderStamp(), giftMsgContent.getGiftCount(), giftMsgContent.getGiftUrl());
                    giftMsgContent2.setLockType(giftMsgContent.getLockType());
                    giftMsgContent2.setExtra(giftMsgContent.getExtra());
                    giftMsgContent2.setIsWearSendGiftHideCard(giftMsgContent.isWearSendGiftHideCard());
                    giftMsgContent2.mCountType = 514;
                    if (this.chatView != null) {
                        this.chatView.onMessageReceived(giftMsgContent2);
                    }
                }
            }
            if (z && giftMsgContent.getAnimationType() == 7600) {
                return;
            }
            if (checkGoldThreshold(giftMsgContent) && this.chatView != null) {
                this.chatView.onMessageSent(giftMsgContent);
            }
            if (StringUtils2.isEmpty(giftMsgContent.getrUid()) || TextUtils.equals(giftMsgContent.getrUid(), this.hostUserId)) {
                if (this.chatView != null) {
                    this.chatView.onTextEventReceived(giftMsgContent.getAnimationType(), giftMsgContent.getGold(), giftMsgContent.getTotalDiamond());
                    this.chatView.onGiftSent(giftMsgContent);
                    if (giftMsgContent.getAnimationType() == 1001) {
                        this.chatView.onFanLevelChanged(this.chatView.getOnlineCount() + 1000);
                        if (z) {
                            this.bonusTotal += 1000;
                        }
                    }
                }
            }
        }
    }

    public final void onGiftSmashGoldenEgg(GiftSmashGoldenEggMsg giftSmashGoldenEggMsg) {
        if (giftSmashGoldenEggMsg != null) {
            logDebug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), giftSmashGoldenEggMsg.toString());
            Pair giftMsgContent = GiftSmashGoldenEggMsg.Helper.getGiftMsgContent(giftSmashGoldenEggMsg);
            if (giftMsgContent == null) {
                return;
            }

            GiftMsgContent giftMsgContent2 = (GiftMsgContent) giftMsgContent.first;
            List<GiftMsgContent> cp = (List<GiftMsgContent>) giftMsgContent.second;
            if (giftMsgContent2 == null) {
                return;
            }
            showGift(giftMsgContent2);
            if (cp != null) {
                int size = cp.size();
                for (int i = 0; i < size; i++) {
                    showGift(cp.get(i));
                }
            }
        }
    }

    public final void onGiftsFall(GiftsFallMsgContent giftsFallMsgContent) {
        logDebug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                giftsFallMsgContent.toString());
        if (this.chatView != null) {
            MainThreadHandler.postDelayed(new BaseCard(10, this, giftsFallMsgContent), 1000L);
        }
    }

    public final void onGlobalForbid(GlobalForbidMsgContent globalForbidMsgContent) {
        String str = globalForbidMsgContent.uId;
        int sMsgType = globalForbidMsgContent.sMsgType;

        StringDecoder.decode(KeyedValueHelpers.androidContextContent("", "", KeyedValueHelpers.androidContextContent("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));

        switch (sMsgType) {
            case 0:
                if (TextUtils.equals(str, this.userId)) {
                    this.globalForbidden = false;
                    if (this.chatView != null) {
                        this.chatView.onMessageReceived(globalForbidMsgContent);
                        return;
                    }
                    return;
                }
                return;
            case 1:
            case 3:
                if (TextUtils.equals(str, this.userId) && this.chatView != null) {
                    this.chatView.onMessageReceived(globalForbidMsgContent);
                    return;
                }
                return;
            case 5:
                if (this.chatView != null) {
                    this.chatView.onMessageReceived(globalForbidMsgContent);
                }
                if (!TextUtils.equals(globalForbidMsgContent.uId, this.userId)) {
                    return;
                } else {
                    this.globalForbidden = true;
                    DelayManager.getInstance().scheduleAfter(globalForbidMsgContent.sInterval);
                    return;
                }
            default:
                return;
        }

    }

    public final void onInteract(Interact2MsgContent interact2MsgContent) {
        if (interact2MsgContent != null) {
            StringDecoder.decode(KeyedValueHelpers.androidContextContent("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            if (interact2MsgContent.getIsMine()) {
                dispatchMessage(interact2MsgContent, this.roomId2);
                return;
            }
            String hostUserId2 = interact2MsgContent.getHostUserId();
            String guestUserId2 = interact2MsgContent.getGuestUserId();
            if (!TextUtils.isEmpty(guestUserId2) && guestUserId2.equals(this.userId) && !TextUtils.isEmpty(hostUserId2) && hostUserId2.equals(this.hostUserId)) {
                String isPreviewing = interact2MsgContent.getisPreviewing();
                boolean flag = KeyedValueHelpers.keyedJsonTextEquals("", "", StringDecryptor.decrypt("", ""), isPreviewing);
                if (this.chatView != null && this.chatView.isLandscapeMode()) {
                    this.chatView.onMutedChanged(flag);
                    boolean interacting = interact2MsgContent.isHostCancelled();
                    int solutionId = interact2MsgContent.getSolutionId();
                    String roomId2 = interact2MsgContent.getRoomId();
                    int live_roomtype = interact2MsgContent.getRoomType();
                    String hostNickName = interact2MsgContent.getHostNickName();
                    String hostHeadURL = interact2MsgContent.getHostHeadURL();
                    int userLevel = (int) interact2MsgContent.getCommonData().mUserLevel;
                    interact2MsgContent.getIdentity();
                    this.chatView.onLiveInfoUpdated(interacting, 0, solutionId, roomId2, live_roomtype, hostUserId2, hostNickName, hostHeadURL, userLevel, 0L, 1, interact2MsgContent.getSpeechBorder());
                }
            } else if (!TextUtils.isEmpty(guestUserId2) && hostUserId2.equals(this.userId) && !TextUtils.isEmpty(hostUserId2)) {
                if (hostUserId2.equals(this.hostUserId) && this.chatView != null && this.chatView.isInteractionActive()) {
                    this.chatView.onInteract2(interact2MsgContent);
                }
            }
        }
    }

}
