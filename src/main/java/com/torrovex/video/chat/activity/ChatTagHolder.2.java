package com.torrovex.video.chat.activity;

import android.text.TextUtils;
import com.app.TextJoiner;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.NetTimeHelper;
import com.app.crash.CrashPaths;
import com.app.immsg.bean.UserTagInfo;
import com.app.immsg.msg.AdminForbidMsgContent;
import com.app.immsg.msg.BonusMsgContent;
import com.app.immsg.msg.ForbidSpeakMsgContent;
import com.app.immsg.msg.GiftMsgContent;
import com.app.immsg.msg.GlobalForbidMsgContent;
import com.app.immsg.msg.GuestCountMsgContent;
import com.app.immsg.msg.LiveStatMsgContent;
import com.app.immsg.msg.PraiseCountMsgContent;
import com.app.immsg.msg.PraiseMsgContent;
import com.app.immsg.msg.ShareVideoMsgContent;
import com.app.immsg.msg.StarMsgContent;
import com.app.immsg.msg.SysmsgControlMsgContent;
import com.app.immsg.msg.base.BaseContent;
import com.app.legion.LegionManager;
import com.app.legionmodel.LegionBasicInfo;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveHttpRequests;
import com.app.live.activity.LiveStringUtils;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.bag.BagManager;
import com.app.user.fansTag.MyFansTagUtil;
import com.app.user.fra.BaseFra;
import com.app.util.KeyValueCache;
import com.torrovex.video.chat.SendProbabilityManager;
import com.torrovex.video.chat.util.ChatRoomClient;
import com.ralviria.recordlib.service.util.RecordLog;
import com.live.imutil.IMDelegateHolder;
import com.live.immsgmodel.MessageFlowHideBean;
import de.greenrobot.event.EventBus;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import msg.listener.MessageListener;

public final class ChatTagHolder implements MessageListener {

    public static final String LOG_TAG = StringDecoder.decode(StringDecryptor.decrypt("",
            ""), StringDecryptor.decrypt("", ""));
    public int chatroomHotLevel;
    public int pendingCount;
    public boolean isAdmin;
    public boolean isFan;
    public boolean isAdmin2;
    public ChatView chatView;
    public FollowManager accompanyProvider;
    public String exclusiveTitle;
    public String userId;
    public String roomId;
    public String chatRoomHost;
    public String roomId2;
    public String hostUserId;
    public final AtomicBoolean inProgress = new AtomicBoolean(false);
    public int contributeTotal = 0;
    public String rewardRight;
    public int fanLevel;
    public int guardType;
    public int danmakuLevel;
    public boolean isSilent;
    public boolean isFollowSent;
    public final HashMap counterMap;
    public boolean globalForbidden;
    public final boolean isAudioOpen;
    public final boolean isHost;
    public int minGiftGold;
    public final boolean isAnchorMode;
    public boolean isBlocked;
    public boolean isForbidden;

    public final void handleShareVideoMsg(ShareVideoMsgContent shareContent) {
        StringDecoder.decode(TextJoiner.join("", "",
                StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        shareContent.getGold();
        pendingCount++;
        if (shareContent.getIsMine()) {
            LiveHttpRequests.requestLegionInfo(shareContent.getSource(), roomId2);
        }
        if (shareContent.getUid().equals(hostUserId) || isSubscribedTo(roomId2, shareContent.getUid())) {
            return;
        }
        boolean skipWelviLioOnActivity = shareContent.getIsMine() && !isAudioOpen;
        if (shareContent.getIsMine() && !skipWelviLioOnActivity) {
            String vid = roomId2;
            String uid = shareContent.getUid();
            if (!TextUtils.isEmpty(vid) && !TextUtils.isEmpty(uid)) {
                KeyValueCache cache = KeyValueCache.getInstance();
                StringBuilder builder = new StringBuilder();
                androidx.work.impl.workers.a_2.v("", "",
                        StringDecryptor.decrypt("", ""), builder, vid);
                String key = AnchorSubJsonUtils.buildKey("", "",
                        StringDecryptor.decrypt("", ""), builder, uid);
                cache.putString(key, Boolean.toString(true));
            }
            dispatchMessage(shareContent, roomId2);
        }
        if (chatView != null && !skipWelviLioOnActivity) {
            shareContent.setIsGuideButton(false);
            chatView.onMessageReceived(shareContent);

            if (!shareContent.getIsMine() && !isHost && !isSubscribedTo(roomId2, userId)) {
                boolean alreadyShown = false;
                String vid = roomId2;
                if (!TextUtils.isEmpty(vid)) {
                    KeyValueCache cache = KeyValueCache.getInstance();
                    StringBuilder builder = new StringBuilder();
                    alreadyShown = cache.getBoolean(AnchorSubJsonUtils.buildKey("", "",
                            StringDecryptor.decrypt("", ""), builder, vid), false);
                }
                if (!alreadyShown) {
                    ShareVideoMsgContent nextContent2 = new ShareVideoMsgContent(shareContent.getLogo(),
                            shareContent.getMyName(), shareContent.getUid(),
                            shareContent.getGold(), shareContent.getSource());
                    nextContent2.setIsGuideButton(true);
                    chatView.onMessageReceived(nextContent2);
                    String currentVid = roomId2;
                    if (!TextUtils.isEmpty(currentVid)) {
                        KeyValueCache cache = KeyValueCache.getInstance();
                        StringBuilder builder = new StringBuilder();
                        String key = AnchorSubJsonUtils.buildKey("", "",
                                StringDecryptor.decrypt("", ""), builder, currentVid);
                        cache.putString(key, Boolean.toString(true));
                    }
                }
            }
        }
    }

    public final void handleStarMsg(StarMsgContent starContent) {
        if (shouldShowGift(starContent) && chatView != null) {
            chatView.onMessageReceived(starContent);
        }
        if (!isHost || starContent.getAnimationType() != 7600) {
            if (chatView != null && checkGoldThreshold(starContent)) {
                chatView.onMessageSent(starContent);
            }
        }
    }

    public final void handleSysmsgControl(SysmsgControlMsgContent sysmsgControlContent) {
        if (!sysmsgControlContent.isvalid()) {
            return;
        }
        if (sysmsgControlContent.getType() == SysmsgControlMsgContent.TypeEm.SYSMSG_TYPE_BLOCK.getType()) {
            if (sysmsgControlContent.getVid().equalsIgnoreCase(roomId2)
                    && sysmsgControlContent.getRid()
                    .equalsIgnoreCase(AccountManager2.INSTANCE.getUserId())) {

                String str = StringDecoder.decode(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", ""));
                RecordLog.logTagged(LOG_TAG, str);

                isBlocked = true;
                chatView.onMicStateChanged(true, isAdmin2, isAdmin, isFan);
            }
        } else if (chatView != null && ((BaseFra) chatView).isActivityAlive()) {
            chatView.onSysmsgControl(sysmsgControlContent);
        }
    }

    public final void sendGuestCountMsg() {
        if ((chatView != null ? chatView.getPendingCount() : 0) == danmakuLevel) {
            BaseContent countContent = new GuestCountMsgContent(roomId, chatRoomHost, userId, danmakuLevel);
            countContent.setIsMine(true);
            dispatchMessage(countContent, roomId2);
            danmakuLevel *= 2;
            if (chatView != null) {
                chatView.onMessageReceived(countContent);
            }
        } else {
            if ((chatView != null ? chatView.getPendingCount() : 0) > danmakuLevel) {
                danmakuLevel *= 2;
            }
        }
    }

    public final void sendLiveStat(long userCount, long jisuan, long perInSecond, long roomUserNum, long guardNum, long audienceNum, boolean isMultiLiving, int goldCount, int redEnvelopeCount, int giftTime, int chatroomHotLevel, int giftNumber, int linkMicProperty, int linkMicMode, long seatSum, int beautifyFeature, String caseId, String playbackAttr, int televisionSupport, boolean toutiao, int resolutionSupport, String frameRateSupport, int sdkProperty, int hardToSoftTime, int eglType, boolean isSupportFace, String isSupportEye, String supportChin, int speedTestHost, int speedTestStream, String gslbIps) {
        if (!IMDelegateHolder.getDelegate().isConnected()) {
            return;
        }

        StringBuilder urlBuilder = new StringBuilder();
        TextJoiner.appendDecoded("", "",
                StringDecryptor.decrypt("", ""), urlBuilder);
        final String url = urlBuilder.append(CrashPaths.basePath).toString();

        long serverTime = NetTimeHelper.getNetworkTime();
        if (serverTime < 0) {
            serverTime = 0;
        }
        int giftNumberEnd = 0;
        if (chatView != null) {
            giftNumberEnd = chatView.getCurrentSeatCount();
        }

        final LiveStatMsgContent liveStatMsg = new LiveStatMsgContent(userId, userCount, jisuan, perInSecond, roomUserNum, guardNum, audienceNum,
                url, serverTime, isMultiLiving, goldCount, redEnvelopeCount, giftTime, chatroomHotLevel, giftNumberEnd, giftNumber, linkMicProperty,
                linkMicMode, seatSum, beautifyFeature, caseId, playbackAttr, televisionSupport, toutiao ? 2 : 0, resolutionSupport,
                frameRateSupport, sdkProperty, hardToSoftTime, eglType, isSupportFace, isSupportEye, supportChin,
                speedTestHost, speedTestStream, gslbIps);
        liveStatMsg.setIsMine(true);
        dispatchMessage(liveStatMsg, roomId2);

        if (chatView != null) {
            chatView.onMessageReceived(liveStatMsg);
            if (redEnvelopeCount > 0 || goldCount > 0 || giftTime > 0 || beautifyFeature > 0) {
                chatView.onTimerUpdated(redEnvelopeCount, goldCount, giftTime, linkMicProperty, beautifyFeature);
            }
            String mStatusDescription = liveStatMsg.isPoorStreaming() ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) : StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            chatView.onPairUpdated(mStatusDescription, liveStatMsg.getUid());
            this.chatroomHotLevel = liveStatMsg.getChatroomHotLevel();

            StringBuilder levelBuilder = new StringBuilder();
            TextJoiner.appendDecoded("", "",
                    StringDecryptor.decrypt("", ""), levelBuilder);
            chatView.onPairUpdated(levelBuilder.append(this.chatroomHotLevel).toString(), liveStatMsg.getUid());
            minGiftGold = liveStatMsg.getMinGiftGold();

            chatView.onRedPacketCount(liveStatMsg.getSuv());
        }
    }

    public final void dispatchMessage(final MessageContent baseMsgContent, final String str) {
        if (baseMsgContent instanceof BaseContent) {
            ((BaseContent) baseMsgContent).getIsMine();
        }

        boolean sentOut = SendProbabilityManager.getInstance().checkProbabilitySendOut(baseMsgContent, str);
        if (!sentOut) {
            if (baseMsgContent instanceof PraiseCountMsgContent) {
                final PraiseCountMsgContent mPraiseCountContent = (PraiseCountMsgContent) baseMsgContent;
                String mUserId = mPraiseCountContent.getId();
                int isHost = mPraiseCountContent.getIsbozhu();
                sentOut = isHost != 0 && mUserId != null && !mUserId.equals(hostUserId);
            }
        }
        // the host's text messages go on even when the send check says no
        if (!sentOut && !(baseMsgContent instanceof TextMessage && isHost)) {
            return;
        }

        if (globalForbidden) {
            boolean canSend = baseMsgContent instanceof PraiseMsgContent
                    || baseMsgContent instanceof GiftMsgContent
                    || baseMsgContent instanceof BonusMsgContent;
            if (!canSend) {
                EventBus.getDefault().post(new GlobalForbidMsgContent(1,
                        ResourceManager.getInstance().getString(R$string.forbid_state), userId, roomId, roomId2, 0));

                StringBuilder builder = new StringBuilder();
                TextJoiner.appendDecoded("", "",
                        StringDecryptor.decrypt("", ""), builder);
                TextJoiner.appendDecoded("", "",
                        LiveStringUtils.appendAccountInfo(AccountManager2.INSTANCE, builder, "", ""), builder);
                RecordLog.logInfo(builder.append(roomId2)
                        .append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""))).append(baseMsgContent.getClass())
                        .append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""))).toString());
                return;
            }
        }
        if (baseMsgContent instanceof BaseContent) {
            final BaseContent baseContent = (BaseContent) baseMsgContent;
            if (baseContent.getIsMine()) {
                AccountManager2 accountManager = AccountManager2.INSTANCE;

                baseContent.setPrerogative(accountManager.getCurrentAccount().prerogative);
                baseContent.setRewardRight(rewardRight);
                baseContent.setFanLevel(fanLevel);
                baseContent.setGuardType(guardType);
                baseContent.setAccompanyDays(accompanyProvider == null ? 0 : accompanyProvider.getRoomType());
                baseContent.setAccompanyStatus(accompanyProvider == null ? 0 : accompanyProvider.getVideoMode());
                baseContent.setAccompanyList(accompanyProvider == null ? null : accompanyProvider.getMsgArray());
                baseContent.setExclusiveTitle(exclusiveTitle);
                int authMode = accountManager.getCurrentAccount().familyBadgeLevel;
                baseContent.setFamilyBadgeUrl(authMode >= 2 ? accountManager.getCurrentAccount().legionCutDownEndTime : "");
                LegionBasicInfo currentLegion = LegionManager.currentLegion;
                baseContent.setLegionLevel(currentLegion == null ? 0 : currentLegion.level);
                baseContent.setUserId(accountManager.getUserId());

                final UserTagInfo myTagInfo = MyFansTagUtil.getInstance().findUsableCard();
                if (myTagInfo != null) {
                    baseContent.setTagBean(myTagInfo.toTagBean());
                }

                baseContent.setVipLevelInfo(accountManager.getCurrentAccount().vipLevelInfo);
                if (accountManager.getCurrentAccount().extraParams != null) {
                    baseContent.setNobilityBadgeInfo(accountManager.getCurrentAccount().extraParams.getNobilityBadgeInfo());
                    baseContent.setNobilityResourceInfo(accountManager.getCurrentAccount().extraParams.getNobilityResourceInfo());
                }

                final BaseContent.ScreenInfo followButtonInfo = accountManager.getCurrentAccount().followButton;
                if (followButtonInfo != null) {
                    baseContent.getCommonData().setScreenInfo(followButtonInfo);
                }

                MessageFlowHideBean messageFlowHide = BagManager.getInstance().getMessageFlowHide();
                if (messageFlowHide != null) {
                    baseContent.setMessageFlowHide(messageFlowHide);
                }
                baseContent.getCommonData().setMePlusInfo(accountManager.getVipInfo());

            }

        }

        if (!isBlocked && !isForbidden && !isAdmin2
                || baseMsgContent instanceof PraiseMsgContent
                || baseMsgContent instanceof GiftMsgContent
                || baseMsgContent instanceof BonusMsgContent) {
            ChatRoomClient.getInstance().sendMessage(baseMsgContent, str);
        } else {
            if ((isBlocked || isForbidden) && baseMsgContent instanceof ForbidSpeakMsgContent) {
                final String currentUsername = ResourceManager.getInstance().getString(R$string.chat_you);
                AccountManager2 accountManager = AccountManager2.INSTANCE;
                final BaseContent forbid100msg = new ForbidSpeakMsgContent(currentUsername, chatRoomHost, userId, roomId2, 1, 1,
                        accountManager.getUserId(), accountManager.getCurrentAccount().accountLevel, 0);
                forbid100msg.setIsMine(true);

                if (chatView != null) {
                    chatView.onMessageReceived(forbid100msg);
                }
            } else if (isAdmin2 && baseMsgContent instanceof AdminForbidMsgContent) {
                boolean isSelfHost = hostUserId.equals(userId);
                final BaseContent forbidMsg = new AdminForbidMsgContent("", "", userId,
                        roomId, roomId2, 1, isSelfHost ? 1 : 0);
                forbidMsg.setIsMine(true);

                if (chatView != null) {
                    chatView.onMessageReceived(forbidMsg);
                }
            }
            StringBuilder s2 = new StringBuilder();
            TextJoiner.appendDecoded("", "",
                    StringDecryptor.decrypt("", ""), s2);
            TextJoiner.appendDecoded("", "",
                    LiveStringUtils.appendAccountInfo(AccountManager2.INSTANCE, s2, "", ""), s2);
            s2.append(roomId2);
            s2.append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            s2.append(baseMsgContent.getClass());
            TextJoiner.appendDecoded("", "",
                    StringDecryptor.decrypt("", ""), s2);
            s2.append(isBlocked);
            TextJoiner.appendDecoded("", "",
                    StringDecryptor.decrypt("", ""), s2);
            RecordLog.logInfo(s2.append(isAdmin2).toString());
        }
    }
}
