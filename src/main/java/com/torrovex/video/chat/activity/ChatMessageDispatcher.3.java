package com.torrovex.video.chat.activity;

import android.content.Context;
import android.text.TextUtils;

import app.AppContextHolder;
import com.app.immsg.msg.ChatMsgContent;
import com.app.immsg.msg.GiftDiamondMsgContent;
import com.app.immsg.msg.GiftMsgContent;
import com.app.immsg.msg.JoinChatroomMsgContent;
import com.app.immsg.msg.NewUserJoinMsgContent;
import com.app.immsg.msg.StarMsgContent;
import com.app.immsg.msg.base.BaseContent;
import com.app.legionmodel.LegionBasicInfo;
import com.app.livesdk.R$string;
import com.app.user.fra.BaseFra;
import com.torrovex.video.chat.stats.IMStats$IMType;
import com.live.immsgmodel.MessageFlowHideBean;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import msg.listener.MessageListener;
import app.AppGlobals;
import app.chat.stats.IMStatsRecorder;
import app.gift.GiftInfo;
import app.live.chat.RoomMessage;
import text.TextJoiner;
import com.app.KeyedValueHelpers;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.immsg.bean.UserTagInfo;
import com.app.legion.LegionManager;
import com.app.livesdk.StringDecoder;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.user.account.AccountManager2;
import com.app.user.bag.BagManager;
import com.app.user.fansTag.MyFansTagUtil;
import com.app.user.h5.UserApiMessage;
import com.app.util.base.DeviceUtils;
import com.tellevio.animation.slot.GiftSlotUtils;
import com.torrovex.video.chat.request.ChatRequestManager;
import com.live.imutil.ImClientManager;

public final class ChatMessageDispatcher implements MessageListener {
    public ArrayList chatHistory;
    public String hostUserId;
    public boolean isAnchorOnline;
    public boolean isReady;
    public VideoCallView accompanyProvider;
    public String anchorName;
    public String chatRoomHost;
    public LiveRoomMsgListener chatView;
    public String exclusiveTitle;
    public int fanCount;
    public int fanLevel;
    public final boolean isAudioOpen;
    public boolean isGlobalForbidden;
    public final boolean isHost;
    public int guardType;
    public static String cachedRoomId;
    public static boolean initialized;
    public int minGiftGold;
    public String roomId;
    public String roomId2;
    public int hideEffect;
    public boolean isFan;
    public boolean isAdmin;
    public final boolean isAnchorMode;
    public int giftMultiplier = 1;
    public int giftLevel;
    public final AtomicBoolean inProgress = new AtomicBoolean(false);
    public int contribute = 0;
    public boolean contributeEnabled = false;
    public final int[] comboCounts = new int[3];
    public ChatState chatState;
    public RoomMessage joinEffect;
    public RoomMessage delayTask;
    public JoinChatroomMsgContent joinMsg;
    public boolean hasJoined;
    public long joinStartTime;
    public int pendingCount;
    public String rewardRight;
    public String userId;
    public boolean joinMessageSuppressed;

    public final void sendJoinMessage() {
        if (!this.isHost && this.joinMsg != null && this.hasJoined && !this.joinMessageSuppressed && this.contributeEnabled) {
            if (this.inProgress.compareAndSet(false, true)) {
                AccountManager2 account = AccountManager2.instance;
                if (account.getAccount().showNewUserTip()) {
                    NewUserJoinMsgContent tipContent = new NewUserJoinMsgContent(ResourceManager.getInstance().getString(R$string.new_user_into_tips));
                    if (this.chatView != null) {
                        this.chatView.onMessageReceived(tipContent);
                    }
                }

                this.joinMsg.setContribute(this.contribute);
                this.joinMsg.setContributeV2(this.contribute);
                this.joinMsg.setIsMine(true);
                this.joinMsg.setJoinEffectOld(this.joinEffect == null ? 0 : this.joinEffect.oldEffectId);
                this.joinMsg.setJoinEffect(this.joinEffect == null ? 0 : this.joinEffect.effectId);
                if (this.joinEffect != null && !TextUtils.isEmpty(this.joinEffect.getSource(0))) {
                    this.joinMsg.setJoinEffectSrc(this.joinEffect.getSource(0));
                }
                
                this.joinMsg.setJoinEffectSrcList(this.joinEffect == null ? null : this.joinEffect.sourceList);
                this.joinMsg.setHeadEffect(this.delayTask == null ? 0 : this.delayTask.oldEffectId);
                if (this.delayTask != null && !TextUtils.isEmpty(this.delayTask.getSource(0))) {
                    this.joinMsg.setHeadEffectSrc(this.delayTask.getSource(0));
                }

                this.joinMsg.setInVisible(this.hideEffect);
                this.joinMsg.setIsNewUser(account.getAccount().isNewUser);
                int adminType = this.isFan ? 2 : (this.isAdmin ? 1 : 0);
                this.joinMsg.setAdmin(adminType);
                if (account.isGuest()) {
                    this.joinMsg.setType(JoinChatroomMsgContent.UTYPE_GUEST);
                }

                if (this.chatView != null) {
                    this.chatView.showJoinMessage(this.joinMsg, true);
                }

                StringBuilder builder = new StringBuilder();
                builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                builder.append(account.getUserId());
                KeyedValueHelpers.appendPair("", "", StringDecryptor.decrypt("", ""), builder);
                builder.append(this.roomId2);
                KeyedValueHelpers.appendPair("", "", StringDecryptor.decrypt("", ""), builder);
                com.ralviria.recordlib.service.util.a_2.a(builder.append(this.joinMsg.toString()).toString());
            }
        }
    }

    public final void sendChatMessage(String chatMessage, boolean isFiltered, boolean isVip, boolean isRecharged) {
        if (!ImClientManager.getClient().isConnected()) {
            if (this.chatState != null) {
                int viewCount = this.chatView != null ? this.chatView.getSuv() : 0;
                ChatState state = this.chatState;
                
                // 从IM统计记录器获取各种状态
                state.muted = ImClientManager.getClient().isAuthorized();
                state.micOn = IMStatsRecorder.getInstance().getState(IMStats$IMType.CMIM, state.tagText);
                state.cameraOn = RongIMClient.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED;
                state.screenShared = IMStatsRecorder.getInstance().getState(IMStats$IMType.Rongyun, state.tagText);
                state.level = viewCount;
                Context context = AppContextHolder.context;
                if (context == null) {
                    throw new NullPointerException(TextJoiner.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
                
                state.locked = DeviceUtils.getDeviceState(context);
                long now = System.currentTimeMillis();
                boolean expired = state.timestamp == 0L || now - state.timestamp > 3000L;
                boolean sameMessage = false;
                if (!TextUtils.isEmpty(state.sessionId) && state.sessionId.equals(chatMessage)) {
                    sameMessage = true;
                }
                
                // A different message within three seconds only counts; otherwise a report is sent
                if (!expired && !sameMessage) {
                    state.resultCode++;
                } else {
                    state.sessionId = chatMessage;
                    state.sendReport();
                }
                
                state.timestamp = now;
            }
            ToastUtils.showToast(AppGlobals.application.getApplicationContext(), 1000, ResourceManager.getInstance().getString(R$string.try_later));
            StringBuilder builder = new StringBuilder();
            KeyedValueHelpers.appendPair("", "", StringDecryptor.decrypt("", ""), builder);
            KeyedValueHelpers.appendPair("", "", LiveStringUtils.appendAccountInfo(AccountManager2.instance, builder, "", ""), builder);
            builder.append(this.roomId2);
            androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), builder, chatMessage);
            com.ralviria.recordlib.service.util.a_2.a(builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString());
            
        } else if (!this.hasJoined) {
            ToastUtils.showToast(AppGlobals.application.getApplicationContext(), 1000, ResourceManager.getInstance().getString(R$string.try_later_chatroom));
            this.joinChatRoom();
            StringBuilder builder = new StringBuilder();
            KeyedValueHelpers.appendPair("", "", StringDecryptor.decrypt("", ""), builder);
            KeyedValueHelpers.appendPair("", "", LiveStringUtils.appendAccountInfo(AccountManager2.instance, builder, "", ""), builder);
            builder.append(this.roomId2);
            androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), builder, chatMessage);
            com.ralviria.recordlib.service.util.a_2.a(builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString());
            
        } else {
            AccountManager2 account = AccountManager2.instance;
            BaseContent.NobilityVipInfo vipInfo = account.getAccount().nobilityVipInfo;
            BaseContent.NobilityResourceInfo resourceInfo = vipInfo != null ? vipInfo.getNobilityResourceInfo() : null;
            
            ChatMsgContent content = new ChatMsgContent(this.roomId, this.chatRoomHost, chatMessage, this.userId, account.getAccount().level, resourceInfo);
            content.setPrerogative(account.getAccount().prerogative);
            content.setRewardRight(this.rewardRight);
            content.setFanLevel(this.fanLevel);
            content.setGuardType(this.guardType);
            content.setFamilyBadgeUrl(account.getAccount().familyLevel >= 2 ? account.getAccount().familyBadgeUrl : "");
            LegionBasicInfo legion = LegionManager.currentLegion;
            content.setLegionLevel(legion != null ? legion.level : 0);
            content.setIsNewUser(account.getAccount().isNewUser);
            content.setUserId(account.getUserId());
            MessageFlowHideBean hideBean = BagManager.getInstance().getMessageFlowHide();
            if (hideBean != null) {
                content.setMessageFlowHide(hideBean);
                if (!TextUtils.isEmpty(hideBean.isSelfMsg)) {
                    content.setChatBubbleUrl(hideBean.isSelfMsg);
                }
            }

            int adminType = this.isFan ? 2 : (this.isAdmin ? 1 : 0);
            content.setAdmin(adminType);
            UserTagInfo tagInfo = MyFansTagUtil.getInstance().findUsableCard();
            if (tagInfo != null) {
                content.setTagBean(tagInfo.toTagBean());
            }

            if (vipInfo != null) {
                content.setNobilityBadgeInfo(vipInfo.getNobilityBadgeInfo());
                content.setNobilityResourceInfo(vipInfo.getNobilityResourceInfo());
            }

            content.setIsSubscibeAnchor(isVip);
            content.setIsSubscribeAnchorUpgrade(isRecharged);
            content.setVipLevelInfo(account.getAccount().vipLevelInfo);
            content.setIsMine(true);
            
            content.setAccompanyDays(this.accompanyProvider != null ? this.accompanyProvider.getAccompanyDays() : 0);
            content.setAccompanyStatus(this.accompanyProvider != null ? this.accompanyProvider.getAccompanyStatus() : 0);
            content.setAccompanyList(this.accompanyProvider != null ? this.accompanyProvider.getAccompanyList() : null);
            content.setExclusiveTitle(this.exclusiveTitle);
            content.getCommonData().setMePlusInfo(account.getMePlusInfo());

            if (this.chatView != null) {
                this.chatView.onMessageReceived(content);
            }

            if (isFiltered) {
                ToastUtils.showToastResId(AppGlobals.application, R$string.bad_comment_liveroom, 0);
            } else {
                if (this.chatView != null && this.chatView.isSendBlocked()) {
                    return;
                }

                this.dispatchMessage(content.createTxtMsgFromChatMsg(), this.roomId2);
            }
        }
    }

    public final void requestReward(String rewardRight, String rewardType) {
        if (!TextUtils.isEmpty(rewardRight) && !TextUtils.isEmpty(rewardType)) {
            ChatRequestManager.getInstance().sendRequest(rewardRight, rewardType, this.chatView != null ? ((BaseFra) this.chatView).getRequestTag() : null);
        }
    }

    public final void init(String userId,
                           String roomId2,
                           String roomId,
                           String chatRoomHost,
                           String hostUserId,
                           String anchorName,
                           int fanCount,
                           boolean initialized,
                           boolean isAnchorOnline,
                           boolean isReady) {
        this.userId = userId;
        this.roomId2 = roomId2;
        ChatMessageDispatcher.cachedRoomId = roomId2;
        ChatMessageDispatcher.initialized = initialized;
        this.roomId = roomId;
        this.chatRoomHost = chatRoomHost;
        this.hostUserId = hostUserId;
        this.anchorName = anchorName;
        this.fanCount = fanCount;
        this.isAnchorOnline = isAnchorOnline;
        this.isReady = isReady;
        ChatState state = new ChatState();
        state.tagText = roomId2;
        state.title = hostUserId;
        state.visible = this.isHost;
        state.enabled = this.isAnchorMode;
        this.chatState = state;
        if (!this.isAudioOpen) {
            ChatResultCallback callback = new ChatResultCallback(this, 1);
            UserApiMessage message = new UserApiMessage(true, 13);
            message.value = roomId2;
            message.setCallback(callback);
            message.setWrapToImCon(false);
            message.build();
            HttpClient.getInstance();
            HttpClient.send(message);
        }

    }

    public final boolean shouldShowGift(MessageContent content) {
        if (content != null && this.chatView != null) {
            if (content instanceof GiftMsgContent) {
                GiftMsgContent giftContent = (GiftMsgContent) content;
                if (giftContent.getLockType() == 42) {
                    return false;
                }
                if (GiftInfo.isExcludedLockType(giftContent.getLockType())) {
                    return false;
                }
                if (GiftSlotUtils.isSlotGift(giftContent.getAnimationType(), giftContent.getGradeCount(), this.chatView.getGiftSlotInfo(), false)) {
                    return true;
                }
                if (giftContent.getIsMine() && giftContent.getLockType() == 22) {
                    return false;
                }
                if (giftContent.getLockType() == 24) {
                    return false;
                }
                // Only the first gift, the 20th and every 50th of a combo are shown
                int giftCount = giftContent.getGiftCount();
                return giftCount == 1 || giftCount == 20 || giftCount > 0 && giftCount % 50 == 0;
            }
            if (content instanceof StarMsgContent) {
                int giftCount = ((StarMsgContent) content).getGiftCount();
                return giftCount == 1 || giftCount == 20 || giftCount > 0 && giftCount % 50 == 0;
            }
            if (content instanceof GiftDiamondMsgContent) {
                GiftDiamondMsgContent diamondContent = (GiftDiamondMsgContent) content;
                GiftSlotUtils.isSlotGift(diamondContent.getAnimationType(), diamondContent.getGradeCount(), this.chatView.getGiftSlotInfo(), false);
            }
            return true;
        }
        return false;
    }

    public final boolean checkGoldThreshold(BaseContent content) {
        if (content == null) {
            return false;
        } else {
            String gold;
            if (content instanceof GiftMsgContent) {
                GiftMsgContent giftContent = (GiftMsgContent) content;
                if (giftContent.getLockType() == 24) {
                    return false;
                }

                gold = giftContent.getGold();
            } else {
                if (!(content instanceof StarMsgContent)) {
                    return false;
                }

                StarMsgContent starContent = (StarMsgContent) content;
                gold = starContent.getStar();
            }

            if (!content.getIsMine() && this.minGiftGold > 0) {
                int value = 0;

                try {
                    value = Integer.parseInt(gold);
                } catch (Exception ignored) {
                    ;
                }

                return value >= this.minGiftGold;
            } else {
                return true;
            }
        }
    }

}
