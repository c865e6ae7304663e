package com.torrovex.video.chat.activity;
import android.text.TextUtils;
import app.live.chat.RoomMessage;
import com.app.immsg.bean.ExclusiveInfo;
import com.app.immsg.msg.AIChatMsgContent;
import com.app.immsg.msg.AIChatRenewMsgContent;
import com.app.immsg.msg.AILiveStartMsgContent;
import com.app.immsg.msg.AILiveStyleChangeUIContent;
import com.app.immsg.msg.AIModeStateChangeContent;
import com.app.immsg.msg.AIModeStyleChangeContent;
import com.app.immsg.msg.AIModeratorMsgContent;
import com.app.immsg.msg.ActiveDialogMsgContent;
import com.app.immsg.msg.ActressAskFollowerMsgContent;
import com.app.immsg.msg.AdminForbidMsgContent;
import com.app.immsg.msg.AnchorLeaveMsgContent;
import com.app.immsg.msg.AnchorLevelUpMsgContent;
import com.app.immsg.msg.AnchorPetPendantMsgContent;
import com.app.immsg.msg.AnchorSubscriptionMsgContent;
import com.app.immsg.msg.AnnounceMsgContent;
import com.app.immsg.msg.AnnouncectlMsgContent;
import com.app.immsg.msg.AnnouncementMsgContent;
import com.app.immsg.msg.ArtifactMessageContent;
import com.app.immsg.msg.ArtifactNotdellMessageContent;
import com.app.immsg.msg.AudioInteractMsgContent;
import com.app.immsg.msg.AudioWebGameStateChangeMsgContent;
import com.app.immsg.msg.BeamActivityNotifyMessage;
import com.app.immsg.msg.BeameMoticonsMsgContent;
import com.app.immsg.msg.BonusMsgContent;
import com.app.immsg.msg.BonusMsgContentCountdown;
import com.app.immsg.msg.BonusMsgContentNew;
import com.app.immsg.msg.BonusTaskMsgContent;
import com.app.immsg.msg.BonusUpdateMsgContent;
import com.app.immsg.msg.BoxChainMsgContent;
import com.app.immsg.msg.BoxChainNotifyMsgContent;
import com.app.immsg.msg.BoxCommenLayerMsgContent;
import com.app.immsg.msg.BulletinMsgContent;
import com.app.immsg.msg.BulletinShopMsgContent;
import com.app.immsg.msg.ChangePayLiveMsgContent;
import com.app.immsg.msg.ChatH5MsgContent;
import com.app.immsg.msg.ChestKeyMsgContent;
import com.app.immsg.msg.ChestRainMsgContent;
import com.app.immsg.msg.CommonH5TemplateMsgContent;
import com.app.immsg.msg.SelvavikEventMsgContent;
import com.app.immsg.msg.CupidDrawbowMsgContent;
import com.app.immsg.msg.CupidHeartGuideMsgContent;
import com.app.immsg.msg.CupidHeartPositionMsgContent;
import com.app.immsg.msg.DanmakuMsgContent;
import com.app.immsg.msg.EasterEggsMsgContent;
import com.app.immsg.msg.EggLuckyDoubleMessage;
import com.app.immsg.msg.EggLuckyRewardMessage;
import com.app.immsg.msg.EmbeddedGameWinningMsgContent;
import com.app.immsg.msg.ExclusiveMessageContent;
import com.app.immsg.msg.FirstGiftUserMsgContent;
import com.app.immsg.msg.FollowActressMsgContent;
import com.app.immsg.msg.ForbidSpeakMsgContent;
import com.app.immsg.msg.GameContainerEventMessage;
import com.app.immsg.msg.GetFansTagMsgContent;
import com.app.immsg.msg.GiftMsgContent;
import com.app.immsg.msg.GiftSetHideEffectMessage;
import com.app.immsg.msg.GiftSmashGoldenEggMsg;
import com.app.immsg.msg.GiftWorldMsgContent;
import com.app.immsg.msg.GiftsFallMsgContent;
import com.app.immsg.msg.GlobalForbidMsgContent;
import com.app.immsg.msg.GlobalMarqueeMsg;
import com.app.immsg.msg.GlobalMessageNotifyMsg;
import com.app.immsg.msg.GoldGameLiveQueeMsgContent;
import com.app.immsg.msg.GroupAudioOperMsgContent;
import com.app.immsg.msg.GroupLiveApplyCancelMsgContent;
import com.app.immsg.msg.GuardStarMsgContent;
import com.app.immsg.msg.GuestCountMsgContent;
import com.app.immsg.msg.H2HBountyAwardMsg;
import com.app.immsg.msg.H2HBountyContinueMsg;
import com.app.immsg.msg.H2HBountyResultMsg;
import com.app.immsg.msg.H2hInteractiveCheckMsgContent;
import com.app.immsg.msg.H2hInteractiveDoingMsgContent;
import com.app.immsg.msg.H2hInteractiveDoneMsgContent;
import com.app.immsg.msg.H2hPropFirstEffectMsgContent;
import com.app.immsg.msg.H2hUsingPropsMsgContent;
import com.app.immsg.msg.HalloweenEndMsgContent;
import com.app.immsg.msg.HalloweenStartMsgContent;
import com.app.immsg.msg.HammerMsgContent;
import com.app.immsg.msg.HostDiamondMsgContent;
import com.app.immsg.msg.InterActNineSuccessMsgContent;
import com.app.immsg.msg.Interact2MsgContent;
import com.app.immsg.msg.InteractEndMsgContent;
import com.app.immsg.msg.InteractEndUserMsgContent;
import com.app.immsg.msg.InteractEntryMsgContent;
import com.app.immsg.msg.InteractMsgContent;
import com.app.immsg.msg.InteractPreviewMsgContent;
import com.app.immsg.msg.InteractSevenApplyMsgContent;
import com.app.immsg.msg.InteractSevenEndContent;
import com.app.immsg.msg.InteractSevenEndUserMsgContent;
import com.app.immsg.msg.InteractSuccessMsgContent;
import com.app.immsg.msg.InteractSwitch2MsgContent;
import com.app.immsg.msg.InteractSwitchMsgContent;
import com.app.immsg.msg.InteractSwitchVcallMsgContent;
import com.app.immsg.msg.InteractionGiftConfigUpdateMessage;
import com.app.immsg.msg.JoinChatroomMsgContent;
import com.app.immsg.msg.LMGoldCardBidMsgContent;
import com.app.immsg.msg.LMOBSMsgContent;
import com.app.immsg.msg.LMOBSRankMsgContent;
import com.app.immsg.msg.LMOpenH5DialogMsgContent;
import com.app.immsg.msg.LMPetAdRewardMessage;
import com.app.immsg.msg.LMUserFaceResetMsgContent;
import com.app.immsg.msg.LMVotePanelMessageContent;
import com.app.immsg.msg.LMVoteVoteMessageContent;
import com.app.immsg.msg.LeaderBoardChangeContentMessage;
import com.app.immsg.msg.LeaveChatroomMsgContent;
import com.app.immsg.msg.LevelUpMsgContent;
import com.app.immsg.msg.LiveActivitiesResultMsgContent;
import com.app.immsg.msg.LiveBlindBoxBufferMsgContent;
import com.app.immsg.msg.LiveClubActEndMessage;
import com.app.immsg.msg.LiveClubActStartMessage;
import com.app.immsg.msg.LiveDiamondResignMessageContent;
import com.app.immsg.msg.LiveMarqueeMsgContent;
import com.app.immsg.msg.LiveNonSignTaskMsgContent;
import com.app.immsg.msg.LiveNoncontractedAnchorLightContent;
import com.app.immsg.msg.LiveRoomActionsMessage;
import com.app.immsg.msg.LiveRoomCommonMessageContent;
import com.app.immsg.msg.LiveRoomRightTopItemMsgContent;
import com.app.immsg.msg.LiveShareDoneUVMsgContent;
import com.app.immsg.msg.LiveStatMsgContent;
import com.app.immsg.msg.LiveTipsMsgContent;
import com.app.immsg.msg.LiveVideoStopMsgContent;
import com.app.immsg.msg.LuckyCardMsgContent;
import com.app.immsg.msg.GarriTiaWardMsgContent;
import com.app.immsg.msg.MagicRewardMsg;
import com.app.immsg.msg.ManagerMsgContent;
import com.app.immsg.msg.MaskGameRewardMsgContent;
import com.app.immsg.msg.MixedTreasureMessage;
import com.app.immsg.msg.MonopolyDiceMsgContent;
import com.app.immsg.msg.MultiBeamJoinMsgContent;
import com.app.immsg.msg.MultiBeamSwitchChangeVoiceMsgContent;
import com.app.immsg.msg.NewUserGiftMsgContent;
import com.app.immsg.msg.NineBeamSwitchCameraMsgContent;
import com.app.immsg.msg.NineNewVcallControlPositionMsgContent;
import com.app.immsg.msg.NineVcallSwitchJoinTypeMsgContent;
import com.app.immsg.msg.NoticeCommonMsgContent;
import com.app.immsg.msg.NotificationCommonMsgContent;
import com.app.immsg.msg.ObsRankEntranceMsgContent;
import com.app.immsg.msg.PKAgainTipMessage;
import com.app.immsg.msg.PKAutoReadyMsgContent;
import com.app.immsg.msg.RendaBexChallangeContent;
import com.app.immsg.msg.RendaBexEndMsgContent;
import com.app.immsg.msg.RendaBexHostRankContent;
import com.app.immsg.msg.RendaBexInviteContent;
import com.app.immsg.msg.RendaBexMatchResultContent;
import com.app.immsg.msg.RendaBexPunishGiftShowContent;
import com.app.immsg.msg.RendaBexRankChangeMsgContent;
import com.app.immsg.msg.RendaBexSendPunishGift;
import com.app.immsg.msg.RendaBexSuccessMsgContent;
import com.app.immsg.msg.RendaBexSurpriseContent;
import com.app.immsg.msg.RendaBexTopListChangeMsgContent;
import com.app.immsg.msg.RendaBexUserTopPunishGiftMsgContent;
import com.app.immsg.msg.RendaBexWinRewardContent;
import com.app.immsg.msg.PKNonscreenStartMsgContent;
import com.app.immsg.msg.PKRidiculeMsgContent;
import com.app.immsg.msg.PKSuperScreenMessage;
import com.app.immsg.msg.PartyDecorateUpdateMsgContent;
import com.app.immsg.msg.PartyEndMsgContent;
import com.app.immsg.msg.PartyStartMsgContent;
import com.app.immsg.msg.PartyTaskPriceMsgContent;
import com.app.immsg.msg.PartyTaskUpdateMsgContent;
import com.app.immsg.msg.PetFeedEventMessage;
import com.app.immsg.msg.PetLuckMsgContent;
import com.app.immsg.msg.PopSystemMsgContent;
import com.app.immsg.msg.PowerfulMarqueeMsg;
import com.app.immsg.msg.PraiseCountMsgContent;
import com.app.immsg.msg.PraiseMsgContent;
import com.app.immsg.msg.RechargeOffersMessageContent;
import com.app.immsg.msg.RoomLevelPriviChangeMsg;
import com.app.immsg.msg.RoomLevelUplMsg;
import com.app.immsg.msg.SendGiftLotteryCardMessage;
import com.app.immsg.msg.SendToAllUserGiftContent;
import com.app.immsg.msg.SevenLiveApplyCancelMsgContent;
import com.app.immsg.msg.SevenUserMuteMsgContent;
import com.app.immsg.msg.ShareContentMessage;
import com.app.immsg.msg.ShareVideoMsgContent;
import com.app.immsg.msg.SightseeingBusBoardingMessageContent;
import com.app.immsg.msg.SightseeingBusMessageContent;
import com.app.immsg.msg.StarMsgContent;
import com.app.immsg.msg.StayWithMessageMessage;
import com.app.immsg.msg.StickerListContentMessage;
import com.app.immsg.msg.StickerRemoveMessage;
import com.app.immsg.msg.StudioGameMsgContent;
import com.app.immsg.msg.SuperLuckyMsg;
import com.app.immsg.msg.SysmsgControlMsgContent;
import com.app.immsg.msg.SystemMsgContent;
import com.app.immsg.msg.TarotSwitchChangeContent;
import com.app.immsg.msg.TarotUpdateDataMsgContent;
import com.app.immsg.msg.TaskBonusMessages;
import com.app.immsg.msg.TeamPKBattleMatchMessage;
import com.app.immsg.msg.TeamPKCreateTeamInviteMessage;
import com.app.immsg.msg.TeamPKQuitTeamMessage;
import com.app.immsg.msg.ThemeContestMessageContent;
import com.app.immsg.msg.TopFansRankMsgContent;
import com.app.immsg.msg.TreasureBoxMsgCountDownHost;
import com.app.immsg.msg.TreasureBoxMsgHost;
import com.app.immsg.msg.TreasureboxMsgContent;
import com.app.immsg.msg.TreasureboxMsgContentCountdown;
import com.app.immsg.msg.UpdatePetDecorateMsgContent;
import com.app.immsg.msg.UploadCoverLiveMessage;
import com.app.immsg.msg.VipLevelUpdateContentMsg;
import com.app.immsg.msg.VoiceMuteSetContent;
import com.app.immsg.msg.WishListMessageContent;
import com.app.immsg.msg.WorldMessageContent;
import com.app.immsg.msg.YouTubeSyncMsgContent;
import com.app.immsg.msg.base.BaseContent;
import com.app.immsg.msg.base.BaseLayerMsgContent;
import com.app.letter.vcall.msg.PlayletPlayerSynMsgContent;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.account.BasicUserInfo;
import com.ralviria.recordlib.service.util.a_2;
import java.util.HashMap;
import msg.listener.MessageListener;

/**
 * Dispatches live room messages to the appropriate handlers and updates UI.
 */
public final class ChatMessageDispatcher implements MessageListener {
    private static final int BOX_VIEW_COUNT = 3;

    public String hostUserId;
    public String userId;
    public String roomId;
    public String roomId2;

    public final boolean isHost;
    public boolean isFollowSent;
    public String rewardRight;
    public final HashMap counterMap;

    public int fanCount;
    public int fanLevel;
    public int rank;
    public int applyCount;

    public int followCount;
    public int bonusTotal;
    public String anchorName;
    public ChatView chatView;

    public int giftCount;
    public int guardType;
    public final int[] comboCounts = new int[BOX_VIEW_COUNT];
    public FollowManager followManager;
    public int pendingCount;
    public RoomMessage joinEffect;
    public RoomMessage delayTask;
    public long lastActionTime;
    public String exclusiveTitle;
    public boolean hundredMilestoneSent;
    public boolean fiveHundredMilestoneSent;
    public boolean pendingShow, pendingHide;
    public int danmakuLevel;
    public int hideEffect;
    public int actressAskCount;

    public int giftMultiplier = 1;
    public boolean isSilent;

    public int contribute = 0;
    public int contributeTotal = 0;

    @Override
    public final void onMessage(BaseContent content) {
        if (content instanceof LiveVideoStopMsgContent) {
            if (chatView != null) {
                chatView.onRoomRefresh();
            }
        } else if (content instanceof LeaveChatroomMsgContent) {
            LeaveChatroomMsgContent leaveContent = (LeaveChatroomMsgContent) content;
            if (leaveContent.getUid() != null) {
                if (chatView != null) {
                    chatView.onSystemText(leaveContent.getUid());
                }
            }
        } else if (content instanceof BaseLayerMsgContent) {
            onLayerMessage((BaseLayerMsgContent) content);
        } else if (content instanceof LiveStatMsgContent) {
            onLiveStat((LiveStatMsgContent) content);
        } else if (content instanceof PraiseCountMsgContent) {
            onPraiseCount((PraiseCountMsgContent) content);
        } else if (content instanceof FollowActressMsgContent) {
            onFollowActress((FollowActressMsgContent) content);
        } else if (content instanceof PowerfulMarqueeMsg) {
            PowerfulMarqueeMsg powerfulMarqueeMsg = (PowerfulMarqueeMsg) content;
            if (chatView != null) {
                chatView.onPowerfulMarquee(powerfulMarqueeMsg);
            }
        } else if (content instanceof LiveMarqueeMsgContent) {
            LiveMarqueeMsgContent liveMarqueeMsgContent = (LiveMarqueeMsgContent) content;
            if (chatView != null) {
                chatView.onLiveMarquee(liveMarqueeMsgContent);
            }
        } else if (content instanceof GetFansTagMsgContent) {
            GetFansTagMsgContent getFansTagMsgContent = (GetFansTagMsgContent) content;
            if (chatView != null) {
                chatView.onGetFansTag(getFansTagMsgContent);
            }
        } else if (content instanceof GroupAudioOperMsgContent) {
            GroupAudioOperMsgContent groupAudioOperMsgContent = (GroupAudioOperMsgContent) content;
            if (followManager != null) {
                followManager.handleGroupAudioOper(groupAudioOperMsgContent);
            }
        } else if (content instanceof GuestCountMsgContent) {
            GuestCountMsgContent guestCountMsgContent = (GuestCountMsgContent) content;
            if (chatView != null) {
                chatView.onMessageReceived(guestCountMsgContent);
            }
        } else if (content instanceof HostDiamondMsgContent) {
            HostDiamondMsgContent diamondMsgContent = (HostDiamondMsgContent) content;
            if (chatView != null) {
                chatView.onHostDiamond(diamondMsgContent);
            }
        } else if (content instanceof MonopolyDiceMsgContent) {
            MonopolyDiceMsgContent monopolyDiceMsgContent = (MonopolyDiceMsgContent) content;
            if (chatView != null) {
                chatView.onMessageSent(monopolyDiceMsgContent);
            }
        } else if (content instanceof ChatH5MsgContent) {
            ChatH5MsgContent chatH5MsgContent = (ChatH5MsgContent) content;
            if (chatView != null) {
                chatView.onChatH5(chatH5MsgContent);
            }
        } else if (content instanceof FirstGiftUserMsgContent) {
            FirstGiftUserMsgContent firstGiftUserMsgContent = (FirstGiftUserMsgContent) content;
            if (chatView != null) {
                chatView.onFirstGiftUser(firstGiftUserMsgContent);
            }
        } else if (content instanceof ChestKeyMsgContent) {
            ChestKeyMsgContent chestKeyMsgContent = (ChestKeyMsgContent) content;
            if (chatView != null) {
                chatView.onChestKey(chestKeyMsgContent);
            }
        } else if (content instanceof AnchorLeaveMsgContent) {
            String msg;
            String str;
            String str2;
            AnchorLeaveMsgContent anchorLeaveMsgContent = (AnchorLeaveMsgContent) content;
            if (chatView != null) {
                if (anchorLeaveMsgContent.getStatus() == 0) {
                    msg = StringDecryptor.decrypt("", "");
                    str = "";
                    str2 = "";
                } else {
                    msg = StringDecryptor.decrypt("", "");
                    str = "";
                    str2 = "";
                }
                chatView.onPairUpdated(StringDecoder.decode(msg, StringDecryptor.decrypt(str, str2)),
                        anchorLeaveMsgContent.getsUid());
            }
        } else if (content instanceof TaskBonusMessages) {
            TaskBonusMessages taskBonusMessages = (TaskBonusMessages) content;
            if (chatView != null) {
                chatView.onTaskBonus(taskBonusMessages);
            }
        } else if (content instanceof AnnounceMsgContent) {
            AnnounceMsgContent announceMsgContent = (AnnounceMsgContent) content;
            if (chatView != null) {
                chatView.onMessageReceived(announceMsgContent);
            }
        } else if (content instanceof BoxCommenLayerMsgContent) {
            BoxCommenLayerMsgContent boxCommenLayerMsgContent = (BoxCommenLayerMsgContent) content;
            if (chatView != null) {
                chatView.onMessageReceived(boxCommenLayerMsgContent);
            }
        } else if (content instanceof LiveShareDoneUVMsgContent) {
            LiveShareDoneUVMsgContent liveShareDoneUVMsgContent = (LiveShareDoneUVMsgContent) content;
            if (chatView != null) {
                chatView.onCountdownTick(liveShareDoneUVMsgContent.getShareNum());
            }
        } else if (content instanceof CommonH5TemplateMsgContent) {
            CommonH5TemplateMsgContent commonH5TemplateMsgContent = (CommonH5TemplateMsgContent) content;
            if (chatView != null) {
                chatView.onCommonH5Template(commonH5TemplateMsgContent);
            }
        } else if (content instanceof EasterEggsMsgContent) {
            EasterEggsMsgContent easterEggsMsgContent = (EasterEggsMsgContent) content;
            if (chatView != null) {
                chatView.onEasterEggs(easterEggsMsgContent);
            }
        } else if (content instanceof GiftWorldMsgContent) {
            GiftWorldMsgContent giftWorldMsgContent = (GiftWorldMsgContent) content;
            if (chatView != null) {
                chatView.onGiftWorld(giftWorldMsgContent);
            }
        } else if (content instanceof BulletinMsgContent) {
            BulletinMsgContent bulletinMsgContent = (BulletinMsgContent) content;
            if (chatView != null) {
                chatView.onBulletin(bulletinMsgContent);
            }
        } else if (content instanceof BulletinShopMsgContent) {
            BulletinShopMsgContent bulletinShopMsgContent = (BulletinShopMsgContent) content;
            if (chatView != null) {
                chatView.showShopBulletin(bulletinShopMsgContent);
            }
        } else if (content instanceof SystemMsgContent) {
            SystemMsgContent systemMsgContent = (SystemMsgContent) content;
            if (chatView != null) {
                chatView.onSystemMsg(systemMsgContent);
            }
        } else if (content instanceof GlobalMarqueeMsg) {
            GlobalMarqueeMsg globalMarqueeMsg = (GlobalMarqueeMsg) content;
            if (chatView != null) {
                chatView.onGlobalMarquee(globalMarqueeMsg);
            }
        } else if (content instanceof MagicRewardMsg) {
            MagicRewardMsg magicRewardMsg = (MagicRewardMsg) content;
            if (chatView != null) {
                chatView.onMagicReward(magicRewardMsg);
            }
        } else if (content instanceof MaskGameRewardMsgContent) {
            MaskGameRewardMsgContent maskGameRewardMsgContent = (MaskGameRewardMsgContent) content;
            if (chatView != null) {
                chatView.onMaskGameReward(maskGameRewardMsgContent);
            }
        } else if (content instanceof SuperLuckyMsg) {
            SuperLuckyMsg superLuckyMsg = (SuperLuckyMsg) content;
            if (chatView != null) {
                ((ChatFraBase) chatView).handleSuperLucky(superLuckyMsg);
            }
        } else if (content instanceof SendGiftLotteryCardMessage) {
            SendGiftLotteryCardMessage sendGiftLotteryCardMessage = (SendGiftLotteryCardMessage) content;
            if (chatView != null) {
                ((ChatFraBase) chatView).onLotteryCardReceived(sendGiftLotteryCardMessage);
            }
        } else if (content instanceof LuckyCardMsgContent) {
            LuckyCardMsgContent luckyCardMsgContent = (LuckyCardMsgContent) content;
            if (chatView != null) {
                ((ChatFraBase) chatView).onLuckyCard(luckyCardMsgContent);
            }
        } else if (content instanceof AudioWebGameStateChangeMsgContent) {
            AudioWebGameStateChangeMsgContent audioWebGameStateChangeMsgContent = (AudioWebGameStateChangeMsgContent) content;
            if (chatView != null) {
                chatView.onAudioWebGameStateChange(audioWebGameStateChangeMsgContent);
            }
        } else if (content instanceof InteractSevenEndUserMsgContent) {
            InteractSevenEndUserMsgContent endUserMsgContent = (InteractSevenEndUserMsgContent) content;
            if (endUserMsgContent.getIsMine()) {
                dispatchMessage(endUserMsgContent, roomId2);
            }
        } else if (content instanceof BonusMsgContent) {
            BonusMsgContent bonusMsgContent = (BonusMsgContent) content;
            if (chatView != null) {
                ((ChatFraBase) chatView).handleBonusMessage(bonusMsgContent);
            }
        } else if (content instanceof RendaBexChallangeContent) {
            RendaBexChallangeContent rendaBexChallangeContent = (RendaBexChallangeContent) content;
            if (chatView != null) {
                chatView.onRendaBexChallange(rendaBexChallangeContent);
            }
        } else if (content instanceof InteractEndUserMsgContent) {
            onInteractEndUser((InteractEndUserMsgContent) content);
        } else if (content instanceof GiftsFallMsgContent) {
            onGiftsFall((GiftsFallMsgContent) content);
        } else if (content instanceof PopSystemMsgContent) {
            onPopSystemMsg((PopSystemMsgContent) content);
        } else if (content instanceof DanmakuMsgContent) {
            onDanmaku((DanmakuMsgContent) content);
        } else if (content instanceof LevelUpMsgContent) {
            onLevelUp((LevelUpMsgContent) content);
        } else if (content instanceof InteractMsgContent) {
            onInteractMsg((InteractMsgContent) content);
        } else if (content instanceof Interact2MsgContent) {
            onInteract((Interact2MsgContent) content);
        } else if (content instanceof InteractSevenEndContent) {
            onVCallEnded((InteractSevenEndContent) content);
        } else if (content instanceof InteractSevenApplyMsgContent) {
            onSevenApply((InteractSevenApplyMsgContent) content);
        } else if (content instanceof NineVcallSwitchJoinTypeMsgContent) {
            NineVcallSwitchJoinTypeMsgContent switchJoinTypeMsgContent = (NineVcallSwitchJoinTypeMsgContent) content;
            if (chatView != null) {
                chatView.onNineVcallSwitchJoinType(switchJoinTypeMsgContent);
            }
        } else if (content instanceof ForbidSpeakMsgContent) {
            onForbidSpeak((ForbidSpeakMsgContent) content);
        } else if (content instanceof ActressAskFollowerMsgContent) {
            handleActressAskFollower((ActressAskFollowerMsgContent) content);
        } else if (content instanceof StarMsgContent) {
            handleStarMsg((StarMsgContent) content);
        } else if (content instanceof GiftMsgContent) {
            GiftMsgContent giftMsgContent = (GiftMsgContent) content;
            showGift(giftMsgContent);
            onGift(giftMsgContent);
        } else if (content instanceof SendToAllUserGiftContent) {
            if (chatView != null) {
                chatView.onMessageReceived(content);
            }
            if (chatView != null) {
                chatView.onMessageSent(content);
            }
        } else if (content instanceof ShareVideoMsgContent) {
            handleShareVideo((ShareVideoMsgContent) content);
        } else if (content instanceof AdminForbidMsgContent) {
            onAdminForbid((AdminForbidMsgContent) content);
        } else if (content instanceof ManagerMsgContent) {
            onManagerMsg((ManagerMsgContent) content);
        } else if (content instanceof GlobalForbidMsgContent) {
            onGlobalForbid((GlobalForbidMsgContent) content);
        } else if (content instanceof InteractSuccessMsgContent) {
            onInteractSuccess((InteractSuccessMsgContent) content);
        } else if (content instanceof InterActNineSuccessMsgContent) {
            InterActNineSuccessMsgContent nineSuccessMsgContent = (InterActNineSuccessMsgContent) content;
            if (nineSuccessMsgContent.getIsMine()) {
                dispatchMessage(nineSuccessMsgContent, roomId2);
            }
        } else if (content instanceof InteractEndMsgContent) {
            onInteractEnd((InteractEndMsgContent) content);
        } else if (content instanceof RendaBexMatchResultContent) {
            RendaBexMatchResultContent matchResultContent = (RendaBexMatchResultContent) content;
            if (chatView != null) {
                StringBuilder logBuilder = new StringBuilder();
                logBuilder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                logBuilder.append(matchResultContent.toString());
                a_2.a(logBuilder.toString());

                chatView.onRendaBexMatchResult(matchResultContent);
            }
        } else if (content instanceof RendaBexSendPunishGift) {
            RendaBexSendPunishGift rendaBexSendPunishGift = (RendaBexSendPunishGift) content;
            if (chatView != null) {
                chatView.onRendaBexSendPunish(rendaBexSendPunishGift);
            }
        } else if (content instanceof RendaBexEndMsgContent) {
            RendaBexEndMsgContent rendaBexEndMsgContent = (RendaBexEndMsgContent) content;
            if (chatView != null) {
                chatView.onRendaBexEnd(rendaBexEndMsgContent);
            }
        } else if (content instanceof RendaBexRankChangeMsgContent) {
            RendaBexRankChangeMsgContent rendaBexRankChangeMsgContent = (RendaBexRankChangeMsgContent) content;
            if (chatView != null) {
                chatView.onRendaBexRankChange(rendaBexRankChangeMsgContent);
            }
        } else if (content instanceof PKAutoReadyMsgContent) {
            PKAutoReadyMsgContent pkAutoReadyMsgContent = (PKAutoReadyMsgContent) content;
            if (chatView != null) {
                chatView.onPKAutoReady(pkAutoReadyMsgContent);
            }
        } else if (content instanceof RendaBexUserTopPunishGiftMsgContent) {
            RendaBexUserTopPunishGiftMsgContent rendaBexUserTopPunishGiftMsgContent = (RendaBexUserTopPunishGiftMsgContent) content;
            if (chatView != null) {
                chatView.onRendaBexUserTopPunishGift(rendaBexUserTopPunishGiftMsgContent);
            }
        } else if (content instanceof RendaBexPunishGiftShowContent) {
            RendaBexPunishGiftShowContent rendaBexPunishGiftShowContent = (RendaBexPunishGiftShowContent) content;
            if (chatView != null) {
                chatView.onRendaBexPunishGiftShow(rendaBexPunishGiftShowContent);
            }
        } else if (content instanceof VoiceMuteSetContent) {
            VoiceMuteSetContent voiceMuteSetContent = (VoiceMuteSetContent) content;
            if (chatView != null) {
                chatView.onVoiceMuteSet(voiceMuteSetContent);
            }
        } else if (content instanceof RendaBexInviteContent) {
            RendaBexInviteContent rendaBexInviteContent = (RendaBexInviteContent) content;
            if (chatView != null) {
                chatView.onRendaBexInvite(rendaBexInviteContent);
            }
        } else if (content instanceof RendaBexTopListChangeMsgContent) {
            RendaBexTopListChangeMsgContent rendaBexTopListChangeMsgContent = (RendaBexTopListChangeMsgContent) content;
            if (chatView != null) {
                chatView.onRendaBexTopListChange(rendaBexTopListChangeMsgContent);
            }
        } else if (content instanceof RendaBexSuccessMsgContent) {
            RendaBexSuccessMsgContent rendaBexSuccessMsgContent = (RendaBexSuccessMsgContent) content;
            if (chatView != null) {
                chatView.onRendaBexSuccess(rendaBexSuccessMsgContent);
            }
        } else if (content instanceof PKNonscreenStartMsgContent) {
            PKNonscreenStartMsgContent pkNonscreenStartMsgContent = (PKNonscreenStartMsgContent) content;
            if (chatView != null) {
                chatView.onPKNonscreenStart(pkNonscreenStartMsgContent);
            }
        } else if (content instanceof RendaBexSurpriseContent) {
            RendaBexSurpriseContent rendaBexSurpriseContent = (RendaBexSurpriseContent) content;
            if (chatView != null) {
                chatView.onRendaBexSurprise(rendaBexSurpriseContent);
            }
        } else if (content instanceof RendaBexWinRewardContent) {
            RendaBexWinRewardContent rendaBexWinRewardContent = (RendaBexWinRewardContent) content;
            if (chatView != null) {
                chatView.onRendaBexWinReward(rendaBexWinRewardContent);
            }
        } else if (content instanceof RendaBexHostRankContent) {
            RendaBexHostRankContent rendaBexHostRankContent = (RendaBexHostRankContent) content;
            if (chatView != null) {
                chatView.onRendaBexHostRank(rendaBexHostRankContent);
            }
        } else if (content instanceof InteractSwitchVcallMsgContent) {
            InteractSwitchVcallMsgContent switchVcallMsgContent = (InteractSwitchVcallMsgContent) content;
            if (chatView != null) {
                chatView.onInteractSwitchVcall(switchVcallMsgContent);
            }
        } else if (content instanceof InteractPreviewMsgContent) {
            onInteractPreview((InteractPreviewMsgContent) content);
        } else if (content instanceof TopFansRankMsgContent) {
            TopFansRankMsgContent topFansRankMsgContent = (TopFansRankMsgContent) content;
            if (chatView != null) {
                chatView.onTopFansRank(topFansRankMsgContent);
            }
        } else if (content instanceof InteractSwitchMsgContent) {
            InteractSwitchMsgContent switchMsgContent = (InteractSwitchMsgContent) content;
            if (switchMsgContent.getIsMine()) {
                dispatchMessage(switchMsgContent, roomId2);
            } else {
                if (chatView != null) {
                    chatView.onSeatCountChanged(switchMsgContent.isSwitchOn() ? 1 : 0);
                }
            }
        } else if (content instanceof GroupLiveApplyCancelMsgContent) {
            GroupLiveApplyCancelMsgContent applyCancelMsgContent = (GroupLiveApplyCancelMsgContent) content;
            if (applyCancelMsgContent.getIsMine()) {
                dispatchMessage(applyCancelMsgContent, roomId2);
            } else {
                if (chatView != null) {
                    chatView.onGroupLiveApplyCancel(applyCancelMsgContent);
                }
            }
        } else if (content instanceof InteractSwitch2MsgContent) {
            InteractSwitch2MsgContent switch2MsgContent = (InteractSwitch2MsgContent) content;
            if (switch2MsgContent.getIsMine()) {
                dispatchMessage(switch2MsgContent, roomId2);
            } else {
                if (chatView != null) {
                    chatView.onSeatCountChanged(switch2MsgContent.solutionId());
                }
            }
        } else if (content instanceof SevenLiveApplyCancelMsgContent) {
            SevenLiveApplyCancelMsgContent applyCancelMsgContent2 = (SevenLiveApplyCancelMsgContent) content;
            if (applyCancelMsgContent2.getIsMine()) {
                dispatchMessage(applyCancelMsgContent2, roomId2);
            } else {
                if (chatView != null) {
                    chatView.onSevenLiveApplyCancel(applyCancelMsgContent2);
                }
            }
        } else if (content instanceof BonusTaskMsgContent) {
            BonusTaskMsgContent bonusTaskMsgContent = (BonusTaskMsgContent) content;
            if (chatView != null) {
                chatView.onBonusTask(bonusTaskMsgContent);
            }
        } else if (content instanceof SevenUserMuteMsgContent) {
            SevenUserMuteMsgContent sevenUserMuteMsgContent = (SevenUserMuteMsgContent) content;
            if (chatView != null) {
                chatView.onSevenUserMute(sevenUserMuteMsgContent);
            }
        } else if (content instanceof LiveTipsMsgContent) {
            LiveTipsMsgContent liveTipsMsgContent = (LiveTipsMsgContent) content;
            if (chatView != null) {
                chatView.onLiveTips(liveTipsMsgContent);
            }
        } else if (content instanceof VipLevelUpdateContentMsg) {
            VipLevelUpdateContentMsg updateContentMsg = (VipLevelUpdateContentMsg) content;
            if (chatView != null) {
                chatView.onVipLevelUpdate(updateContentMsg);
            }
        } else if (content instanceof GuardStarMsgContent) {
            GuardStarMsgContent guardStarMsgContent = (GuardStarMsgContent) content;
            if (chatView != null) {
                chatView.onGuardStar(guardStarMsgContent);
            }
        } else if (content instanceof NineNewVcallControlPositionMsgContent) {
            NineNewVcallControlPositionMsgContent controlPositionMsgContent = (NineNewVcallControlPositionMsgContent) content;
            if (chatView != null) {
                chatView.onNineNewVcallControlPosition(controlPositionMsgContent);
            }
        } else if (content instanceof NewUserGiftMsgContent) {
            NewUserGiftMsgContent newUserGiftMsgContent = (NewUserGiftMsgContent) content;
            if (chatView != null) {
                chatView.onMessageReceived(newUserGiftMsgContent);
            }
        } else if (content instanceof TreasureboxMsgContent) {
            TreasureboxMsgContent treasureboxMsgContent = (TreasureboxMsgContent) content;
            if (chatView != null) {
                chatView.onTreasurebox(treasureboxMsgContent);
            }
        } else if (content instanceof NineVcallSwitchJoinTypeMsgContent) {
            NineVcallSwitchJoinTypeMsgContent joinTypeMsgContent = (NineVcallSwitchJoinTypeMsgContent) content;
            if (chatView != null) {
                chatView.onNineVcallSwitchJoinType(joinTypeMsgContent);
            }
        } else if (content instanceof SelvavikEventMsgContent) {
            SelvavikEventMsgContent selvavikEventMsgContent = (SelvavikEventMsgContent) content;
            if (chatView != null) {
                chatView.onSelvavikEvent(selvavikEventMsgContent);
            }
        } else if (content instanceof NoticeCommonMsgContent) {
            NoticeCommonMsgContent noticeCommonMsgContent = (NoticeCommonMsgContent) content;
            if (chatView != null) {
                chatView.onNoticeCommon(noticeCommonMsgContent);
            }
        } else if (content instanceof AnnouncectlMsgContent) {
            AnnouncectlMsgContent announcectlMsgContent = (AnnouncectlMsgContent) content;
            if (chatView != null) {
                chatView.onAnnouncectl(announcectlMsgContent);
            }
        } else if (content instanceof WorldMessageContent) {
            // Not handled here.
        } else if (content instanceof UploadCoverLiveMessage) {
            UploadCoverLiveMessage uploadCoverLiveMessage = (UploadCoverLiveMessage) content;
            if (chatView != null) {
                chatView.onUploadCoverLive(uploadCoverLiveMessage);
            }
        } else if (content instanceof ChestRainMsgContent) {
            ChestRainMsgContent chestRainMsgContent = (ChestRainMsgContent) content;
            if (chatView != null) {
                chatView.onChestRain(chestRainMsgContent);
            }
        } else if (content instanceof ArtifactNotdellMessageContent) {
            ArtifactNotdellMessageContent artifactNotdellMessageContent = (ArtifactNotdellMessageContent) content;
            if (chatView != null) {
                chatView.onMessageReceived(artifactNotdellMessageContent);
            }
        } else if (content instanceof ShareContentMessage) {
            ShareContentMessage shareContentMessage = (ShareContentMessage) content;
            if (chatView != null) {
                chatView.onMessageReceived(shareContentMessage);
            }
        } else if (content instanceof LeaderBoardChangeContentMessage) {
            LeaderBoardChangeContentMessage leaderBoardChangeMessage = (LeaderBoardChangeContentMessage) content;
            if (chatView != null) {
                chatView.onLeaderBoardChange(leaderBoardChangeMessage);
            }
        } else if (content instanceof AudioInteractMsgContent) {
            AudioInteractMsgContent audioInteractMsgContent = (AudioInteractMsgContent) content;
            if (chatView != null) {
                chatView.onAudioInteract(audioInteractMsgContent);
            }
        } else if (content instanceof NineBeamSwitchCameraMsgContent) {
            NineBeamSwitchCameraMsgContent switchCameraMsgContent = (NineBeamSwitchCameraMsgContent) content;
            if (chatView != null) {
                chatView.onNineBeamSwitchCamera(switchCameraMsgContent);
            }
        } else if (content instanceof GlobalMessageNotifyMsg) {
            GlobalMessageNotifyMsg globalMessageNotifyMsg = (GlobalMessageNotifyMsg) content;
            if (chatView != null) {
                ((ChatFraBase) chatView).dispatchGlobalMessage(globalMessageNotifyMsg);
            }
        } else if (content instanceof GarriTiaWardMsgContent) {
            GarriTiaWardMsgContent garriTiaWardMsgContent = (GarriTiaWardMsgContent) content;
            if (chatView != null) {
                ((ChatFraBase) chatView).onGarriTiaWard(garriTiaWardMsgContent);
            }
        } else if (content instanceof EmbeddedGameWinningMsgContent) {
            EmbeddedGameWinningMsgContent gameWinningMsgContent = (EmbeddedGameWinningMsgContent) content;
            if (chatView != null) {
                ((ChatFraBase) chatView).handleEmbeddedGameWinning(gameWinningMsgContent);
            }
        } else if (content instanceof BoxChainNotifyMsgContent) {
            // Not handled here.
        } else if (content instanceof BonusMsgContentCountdown) {
            BonusMsgContentCountdown bonusMsgContentCountdown = (BonusMsgContentCountdown) content;
            if (chatView != null) {
                ((ChatFraBase) chatView).handleCountdownBonus(bonusMsgContentCountdown);
            }
        } else if (content instanceof BonusMsgContentNew) {
            BonusMsgContentNew bonusMsgContentNew = (BonusMsgContentNew) content;
            if (chatView != null) {
                ((ChatFraBase) chatView).handleBonusNew(bonusMsgContentNew);
            }
        } else if (content instanceof BonusUpdateMsgContent) {
            BonusUpdateMsgContent bonusUpdateMsgContent = (BonusUpdateMsgContent) content;
            if (chatView != null) {
                ((ChatFraBase) chatView).onBonusUpdate(bonusUpdateMsgContent);
            }
        } else if (content instanceof BoxChainMsgContent) {
            BoxChainMsgContent boxChainMsgContent = (BoxChainMsgContent) content;
            if (chatView != null) {
                ((ChatFraBase) chatView).handleBoxChain(boxChainMsgContent);
            }
        } else if (content instanceof TreasureboxMsgContentCountdown) {
            TreasureboxMsgContentCountdown treasureboxMsgContentCountdown = (TreasureboxMsgContentCountdown) content;
            if (chatView != null) {
                ((ChatFraBase) chatView).handleTreasureCountdown(treasureboxMsgContentCountdown);
            }
        } else if (content instanceof TreasureBoxMsgCountDownHost) {
            TreasureBoxMsgCountDownHost treasureBoxMsgCountDownHost = (TreasureBoxMsgCountDownHost) content;
            if (chatView != null) {
                ((ChatFraBase) chatView).onTreasureCountDown(treasureBoxMsgCountDownHost);
            }
        } else if (content instanceof TreasureBoxMsgHost) {
            TreasureBoxMsgHost treasureBoxMsgHost = (TreasureBoxMsgHost) content;
            if (chatView != null) {
                ((ChatFraBase) chatView).onTreasureBoxHost(treasureBoxMsgHost);
            }
        } else if (content instanceof PKAgainTipMessage) {
            PKAgainTipMessage pkAgainTipMessage = (PKAgainTipMessage) content;
            if (chatView != null) {
                chatView.onPKAgainTip(pkAgainTipMessage);
            }
        } else if (content instanceof PKSuperScreenMessage) {
            PKSuperScreenMessage pkSuperScreenMessage = (PKSuperScreenMessage) content;
            if (chatView != null) {
                chatView.onPKSuperScreen(pkSuperScreenMessage);
            }
        } else if (content instanceof PKRidiculeMsgContent) {
            PKRidiculeMsgContent pkRidiculeMsgContent = (PKRidiculeMsgContent) content;
            if (chatView != null) {
                chatView.onPKRidicule(pkRidiculeMsgContent);
            }
        } else if (content instanceof PetFeedEventMessage) {
            PetFeedEventMessage petFeedEventMessage = (PetFeedEventMessage) content;
            if (chatView != null) {
                chatView.onPetFeedEvent(petFeedEventMessage);
            }
        } else if (content instanceof UpdatePetDecorateMsgContent) {
            UpdatePetDecorateMsgContent updatePetDecorateMsgContent = (UpdatePetDecorateMsgContent) content;
            if (chatView != null) {
                chatView.onUpdatePetDecorate(updatePetDecorateMsgContent);
            }
        } else if (content instanceof PetLuckMsgContent) {
            PetLuckMsgContent petLuckMsgContent = (PetLuckMsgContent) content;
            if (chatView != null) {
                chatView.onPetLuck(petLuckMsgContent);
            }
        } else if (content instanceof StickerListContentMessage) {
            StickerListContentMessage stickerListContentMessage = (StickerListContentMessage) content;
            if (chatView != null) {
                chatView.onStickerList(stickerListContentMessage);
            }
        } else if (content instanceof GoldGameLiveQueeMsgContent) {
            GoldGameLiveQueeMsgContent goldGameLiveQueeMsgContent = (GoldGameLiveQueeMsgContent) content;
            if (chatView != null) {
                chatView.onGoldGameLiveQueue(goldGameLiveQueeMsgContent);
            }
        } else if (content instanceof StickerRemoveMessage) {
            StickerRemoveMessage stickerRemoveMessage = (StickerRemoveMessage) content;
            if (chatView != null) {
                chatView.onStickerRemove(stickerRemoveMessage);
            }
        } else if (content instanceof MixedTreasureMessage) {
            MixedTreasureMessage mixedTreasureMessage = (MixedTreasureMessage) content;
            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            mixedTreasureMessage.toString();
            if (chatView != null) {
                chatView.onMixedTreasure(mixedTreasureMessage);
            }
        } else if (content instanceof WishListMessageContent) {
            WishListMessageContent wishListMessageContent = (WishListMessageContent) content;
            if (chatView != null) {
                chatView.onWishListMessage(wishListMessageContent);
            }
        } else if (content instanceof TeamPKBattleMatchMessage) {
            TeamPKBattleMatchMessage battleMatchMessage = (TeamPKBattleMatchMessage) content;
            if (chatView != null) {
                chatView.onTeamPKBattleMatch(battleMatchMessage);
            }
        } else if (content instanceof TeamPKQuitTeamMessage) {
            TeamPKQuitTeamMessage quitTeamMessage = (TeamPKQuitTeamMessage) content;
            if (chatView != null) {
                chatView.onTeamPKQuitTeam(quitTeamMessage);
            }
        } else if (content instanceof TeamPKCreateTeamInviteMessage) {
            TeamPKCreateTeamInviteMessage createTeamInviteMessage = (TeamPKCreateTeamInviteMessage) content;
            if (chatView != null) {
                chatView.onTeamPKCreateTeamInvite(createTeamInviteMessage);
            }
        } else if (content instanceof ArtifactMessageContent) {
            if (chatView != null) {
                for (int i = 0; i < BOX_VIEW_COUNT; i++) {
                    chatView.getClass();
                }
            }
        } else if (content instanceof JoinChatroomMsgContent) {
            JoinChatroomMsgContent joinMsg = (JoinChatroomMsgContent) content;
            onJoinChatroom(joinMsg);
            if (chatView != null) {
                chatView.onJoinChatroomBroadcast(joinMsg);
            }
        } else if (content instanceof PraiseMsgContent) {
            onPraise((PraiseMsgContent) content);
        } else if (content instanceof SysmsgControlMsgContent) {
            handleSysmsgControl((SysmsgControlMsgContent) content);
        } else if (content instanceof StayWithMessageMessage) {
            StayWithMessageMessage stayWithMessage = (StayWithMessageMessage) content;
            if (chatView != null) {
                chatView.onStayWithMessage(stayWithMessage);
            }
        } else if (content instanceof GiftSmashGoldenEggMsg) {
            onGiftSmashGoldenEgg((GiftSmashGoldenEggMsg) content);
        } else if (content instanceof AnchorLevelUpMsgContent) {
            onAnchorLevelUp((AnchorLevelUpMsgContent) content);
        } else if (content instanceof InteractEntryMsgContent) {
            onInteractEntry((InteractEntryMsgContent) content);
        } else if (content instanceof CupidDrawbowMsgContent) {
            CupidDrawbowMsgContent cupidDrawbowMsgContent = (CupidDrawbowMsgContent) content;
            if (chatView != null) {
                chatView.onCupidDrawbow(cupidDrawbowMsgContent);
            }
        } else if (content instanceof CupidHeartPositionMsgContent) {
            CupidHeartPositionMsgContent cupidHeartPositionMsgContent = (CupidHeartPositionMsgContent) content;
            if (chatView != null) {
                chatView.onCupidHeartPosition(cupidHeartPositionMsgContent);
            }
        } else if (content instanceof CupidHeartGuideMsgContent) {
            CupidHeartGuideMsgContent cupidHeartGuideMsgContent = (CupidHeartGuideMsgContent) content;
            if (chatView != null) {
                chatView.onCupidHeartGuide(cupidHeartGuideMsgContent);
            }
        } else if (content instanceof LMUserFaceResetMsgContent) {
            LMUserFaceResetMsgContent faceResetMsgContent = (LMUserFaceResetMsgContent) content;
            if (faceResetMsgContent != null && !TextUtils.isEmpty(roomId2) && roomId2.equals(faceResetMsgContent.getVid())) {
                if (chatView != null) {
                    chatView.onLMUserFaceReset(faceResetMsgContent);
                }
            }
        } else if (content instanceof AnchorPetPendantMsgContent) {
            AnchorPetPendantMsgContent petPendantMsgContent = (AnchorPetPendantMsgContent) content;
            if (chatView != null) {
                ((ChatFraBase) chatView).onPetPendantMessage(petPendantMsgContent);
            }
        } else if (content instanceof HalloweenStartMsgContent) {
            HalloweenStartMsgContent halloweenStartMsgContent = (HalloweenStartMsgContent) content;
            if (chatView != null) {
                chatView.onHalloweenStart(halloweenStartMsgContent);
            }
        } else if (content instanceof HalloweenEndMsgContent) {
            HalloweenEndMsgContent halloweenEndMsgContent = (HalloweenEndMsgContent) content;
            if (chatView != null) {
                chatView.onHalloweenEnd(halloweenEndMsgContent);
            }
        } else if (content instanceof LMVotePanelMessageContent) {
            LMVotePanelMessageContent votePanelMessageContent = (LMVotePanelMessageContent) content;
            if (chatView != null) {
                ((ChatFraBase) chatView).onVotePanelMessage(votePanelMessageContent);
            }
        } else if (content instanceof LMVoteVoteMessageContent) {
            LMVoteVoteMessageContent voteMessageContent = (LMVoteVoteMessageContent) content;
            if (chatView != null) {
                ((ChatFraBase) chatView).onVoteMessage(voteMessageContent);
            }
        } else if (content instanceof GameContainerEventMessage) {
            GameContainerEventMessage gameContainerEventMessage = (GameContainerEventMessage) content;
            if (chatView != null) {
                chatView.onGameContainerEvent(gameContainerEventMessage);
            }
        } else if (content instanceof ActiveDialogMsgContent) {
            ActiveDialogMsgContent activeDialogMsgContent = (ActiveDialogMsgContent) content;
            if (chatView != null) {
                chatView.onActiveDialog(activeDialogMsgContent);
            }
        } else if (content instanceof ChangePayLiveMsgContent) {
            ChangePayLiveMsgContent changePayLiveMsgContent = (ChangePayLiveMsgContent) content;
            if (chatView != null) {
                chatView.onChangePayLive(changePayLiveMsgContent);
            }
        } else if (content instanceof LiveClubActStartMessage) {
            LiveClubActStartMessage clubActStartMessage = (LiveClubActStartMessage) content;
            if (chatView != null) {
                chatView.onBeanUpdated(clubActStartMessage.getLiveClubActData(), clubActStartMessage.getTimestamp());
            }
        } else if (content instanceof LiveClubActEndMessage) {
            LiveClubActEndMessage clubActEndMessage = (LiveClubActEndMessage) content;
            if (chatView != null) {
                chatView.onLiveClubActEnd(clubActEndMessage);
            }
        } else if (content instanceof RoomLevelUplMsg) {
            RoomLevelUplMsg roomLevelUplMsg = (RoomLevelUplMsg) content;
            if (chatView != null) {
                chatView.onRoomLevelUp(roomLevelUplMsg);
            }
        } else if (content instanceof RoomLevelPriviChangeMsg) {
            RoomLevelPriviChangeMsg roomLevelPriviChangeMsg = (RoomLevelPriviChangeMsg) content;
            if (chatView != null) {
                ((ChatFraBase) chatView).onRoomLevelPrivilegeChange(roomLevelPriviChangeMsg);
            }
        } else if (content instanceof BeameMoticonsMsgContent) {
            BeameMoticonsMsgContent beameMoticonsMsgContent = (BeameMoticonsMsgContent) content;
            if (chatView != null) {
                ((ChatFraBase) chatView).handleBeamEmoticon(beameMoticonsMsgContent);
            }
        } else if (content instanceof YouTubeSyncMsgContent) {
            YouTubeSyncMsgContent youTubeSyncMsgContent = (YouTubeSyncMsgContent) content;
            if (chatView != null) {
                chatView.onYouTubeSync(youTubeSyncMsgContent);
            }
        } else if (content instanceof GiftSetHideEffectMessage) {
            GiftSetHideEffectMessage hideEffectMessage = (GiftSetHideEffectMessage) content;
            if (chatView != null) {
                chatView.onGiftSetHideEffect(hideEffectMessage);
            }
        } else if (content instanceof PartyStartMsgContent) {
            PartyStartMsgContent partyStartMsgContent = (PartyStartMsgContent) content;
            if (chatView != null) {
                chatView.onPartyStart(partyStartMsgContent);
            }
        } else if (content instanceof PartyEndMsgContent) {
            PartyEndMsgContent partyEndMsgContent = (PartyEndMsgContent) content;
            if (chatView != null) {
                chatView.onPartyEnd(partyEndMsgContent);
            }
        } else if (content instanceof PartyDecorateUpdateMsgContent) {
            PartyDecorateUpdateMsgContent partyDecorateUpdateMsgContent = (PartyDecorateUpdateMsgContent) content;
            if (chatView != null) {
                chatView.onPartyDecorateUpdate(partyDecorateUpdateMsgContent);
            }
        } else if (content instanceof PartyTaskUpdateMsgContent) {
            PartyTaskUpdateMsgContent partyTaskUpdateMsgContent = (PartyTaskUpdateMsgContent) content;
            if (chatView != null) {
                chatView.onPartyTaskUpdate(partyTaskUpdateMsgContent);
            }
        } else if (content instanceof PartyTaskPriceMsgContent) {
            PartyTaskPriceMsgContent partyTaskPriceMsgContent = (PartyTaskPriceMsgContent) content;
            if (chatView != null) {
                chatView.onPartyTaskPrice(partyTaskPriceMsgContent);
            }
        } else if (content instanceof LiveRoomActionsMessage) {
            LiveRoomActionsMessage liveRoomActionsMessage = (LiveRoomActionsMessage) content;
            if (chatView != null) {
                chatView.onLiveRoomActions(liveRoomActionsMessage);
            }
        } else if (content instanceof EggLuckyDoubleMessage) {
            EggLuckyDoubleMessage eggLuckyDoubleMessage = (EggLuckyDoubleMessage) content;
            if (chatView != null) {
                chatView.onEggLuckyDouble(eggLuckyDoubleMessage);
            }
        } else if (content instanceof EggLuckyRewardMessage) {
            EggLuckyRewardMessage eggLuckyRewardMessage = (EggLuckyRewardMessage) content;
            if (chatView != null) {
                chatView.onEggLuckyReward(eggLuckyRewardMessage);
            }
        } else if (content instanceof H2HBountyAwardMsg) {
            H2HBountyAwardMsg bountyAwardMsg = (H2HBountyAwardMsg) content;
            if (chatView != null) {
                chatView.onH2HBountyAward(bountyAwardMsg);
            }
        } else if (content instanceof H2HBountyContinueMsg) {
            H2HBountyContinueMsg bountyContinueMsg = (H2HBountyContinueMsg) content;
            if (chatView != null) {
                chatView.onH2HBountyContinue(bountyContinueMsg);
            }
        } else if (content instanceof H2HBountyResultMsg) {
            H2HBountyResultMsg bountyResultMsg = (H2HBountyResultMsg) content;
            if (chatView != null) {
                chatView.onH2HBountyResult(bountyResultMsg);
            }
        } else if (content instanceof AnchorSubscriptionMsgContent) {
            AnchorSubscriptionMsgContent anchorSubscriptionMsgContent = (AnchorSubscriptionMsgContent) content;
            if (chatView != null) {
                chatView.onAnchorSubscription(anchorSubscriptionMsgContent);
            }
        } else if (content instanceof AnnouncementMsgContent) {
            AnnouncementMsgContent announcementMsgContent = (AnnouncementMsgContent) content;
            if (chatView != null) {
                chatView.onAnnouncement(announcementMsgContent);
            }
        } else if (content instanceof MultiBeamJoinMsgContent) {
            MultiBeamJoinMsgContent multiBeamJoinMsgContent = (MultiBeamJoinMsgContent) content;
            if (multiBeamJoinMsgContent.getIsMine()) {
                return;
            }
            if (chatView != null) {
                chatView.onMultiBeamJoin(multiBeamJoinMsgContent);
            }
        } else if (content instanceof AIChatMsgContent) {
            AIChatMsgContent aiChatMsgContent = (AIChatMsgContent) content;
            if (chatView != null) {
                chatView.onAIChatMsg(aiChatMsgContent);
            }
        } else if (content instanceof AIModeStateChangeContent) {
            AIModeStateChangeContent aiModeStateChangeContent = (AIModeStateChangeContent) content;
            if (chatView != null) {
                chatView.onAIModeStateChange(aiModeStateChangeContent);
            }
        } else if (content instanceof AIModeStyleChangeContent) {
            AIModeStyleChangeContent aiModeStyleChangeContent = (AIModeStyleChangeContent) content;
            if (chatView != null) {
                chatView.onAIModeStyleChange(aiModeStyleChangeContent);
            }
        } else if (content instanceof AILiveStartMsgContent) {
            AILiveStartMsgContent aiLiveStartMsgContent = (AILiveStartMsgContent) content;
            if (chatView != null) {
                chatView.onAILiveStart(aiLiveStartMsgContent);
            }
        } else if (content instanceof LMPetAdRewardMessage) {
            LMPetAdRewardMessage petAdRewardMessage = (LMPetAdRewardMessage) content;
            if (petAdRewardMessage.getUid() == null || !petAdRewardMessage.getUid().equals(AccountManager2.getInstance().getUserId())) {
                return;
            }
            if (chatView != null) {
                chatView.onLMPetAdReward(petAdRewardMessage);
            }
        } else if (content instanceof LiveNonSignTaskMsgContent) {
            LiveNonSignTaskMsgContent nonSignTaskMsgContent = (LiveNonSignTaskMsgContent) content;
            if (nonSignTaskMsgContent.getUid() == null || !nonSignTaskMsgContent.getUid().equals(AccountManager2.getInstance().getUserId())) {
                return;
            }
            if (chatView != null) {
                ((ChatFraBase) chatView).handleNonSignTask(nonSignTaskMsgContent);
            }
        } else if (content instanceof LiveNoncontractedAnchorLightContent) {
            LiveNoncontractedAnchorLightContent noncontractedAnchorLightContent = (LiveNoncontractedAnchorLightContent) content;
            if (chatView != null) {
                ((ChatFraBase) chatView).handleAnchorLight(noncontractedAnchorLightContent);
            }
        } else if (content instanceof AIChatRenewMsgContent) {
            AIChatRenewMsgContent aiChatRenewMsgContent = (AIChatRenewMsgContent) content;
            if (chatView != null) {
                chatView.onAIChatRenew(aiChatRenewMsgContent);
            }
        } else if (content instanceof AILiveStyleChangeUIContent) {
            AILiveStyleChangeUIContent ailiveStyleChangeUIContent = (AILiveStyleChangeUIContent) content;
            if (chatView != null) {
                ((ChatFraBase) chatView).handleAIStyleChange(ailiveStyleChangeUIContent);
            }
        } else if (content instanceof NotificationCommonMsgContent) {
            NotificationCommonMsgContent notificationCommonMsgContent = (NotificationCommonMsgContent) content;
            if (chatView != null) {
                ((ChatFraBase) chatView).handleNotification(notificationCommonMsgContent);
            }
        } else if (content instanceof StudioGameMsgContent) {
            StudioGameMsgContent studioGameMsgContent = (StudioGameMsgContent) content;
            if (chatView != null) {
                chatView.onStudioGame(studioGameMsgContent);
            }
        } else if (content instanceof ThemeContestMessageContent) {
            ThemeContestMessageContent themeContestMessageContent = (ThemeContestMessageContent) content;
            if (chatView != null) {
                chatView.onThemeContest(themeContestMessageContent);
            }
        } else if (content instanceof ObsRankEntranceMsgContent) {
            if (chatView != null) {
                ((ChatFraBase) chatView).onObsRankEntrance((ObsRankEntranceMsgContent) content);
            }
        } else if (content instanceof LiveRoomRightTopItemMsgContent) {
            LiveRoomRightTopItemMsgContent msgContent = (LiveRoomRightTopItemMsgContent) content;
            if (chatView != null) {
                chatView.onLiveRoomRightTopItem(msgContent);
            }
        } else if (content instanceof LMGoldCardBidMsgContent) {
            LMGoldCardBidMsgContent msgContent = (LMGoldCardBidMsgContent) content;
            if (chatView != null) {
                chatView.onMessageReceived(msgContent);
            }
        } else if (content instanceof LMOBSMsgContent) {
            LMOBSMsgContent msgContent = (LMOBSMsgContent) content;
            String action = msgContent.getAction();
            if (TextUtils.equals(LMOBSMsgContent.ACTION_INSTRUCTION, action)) {
                if (msgContent.getType() == LMOBSMsgContent.OBSInstructType.INSTRUCT_TEXT
                        .getActionType()) {
                    if (TextUtils.equals(msgContent.getSendUid(),
                            AccountManager2.getInstance().getUserId())) {
                        handleLmobsAction(msgContent.getActionName(), false,
                                false, false);
                    }
                } else {
                    if (chatView != null) {
                        chatView.onMessageReceived(msgContent);
                        if (msgContent.getPrice() > 0) {
                            chatView.onLMOBS(msgContent);
                        }
                    }
                }
                if (TextUtils.equals(msgContent.getSendUid(),
                        AccountManager2.getInstance().getUserId())) {
                    int gold = msgContent.getGold();
                    long time = msgContent.getTime();
                    if (gold > 0 && time > lastActionTime) {
                        lastActionTime = time;
                        AccountManager2.getInstance().getCurrentAccount().gold = msgContent.getGold();
                    }
                }
            } else if (TextUtils.equals(LMOBSMsgContent.ACTION_SELF_MSG, action)) {
                if (chatView != null && TextUtils
                        .equals(msgContent.getSendUid(),
                                AccountManager2.getInstance().getUserId())) {
                    chatView.onMessageReceived(msgContent);
                }
            } else {
                if (chatView != null && !TextUtils
                        .isEmpty(msgContent.getTextMsg())) {
                    chatView.onMessageReceived(msgContent);
                }
            }
        } else if (content instanceof LMOBSRankMsgContent) {
            if (chatView != null) {
                chatView.onRoomClosed();
            }
        } else if (content instanceof LMOpenH5DialogMsgContent) {
            LMOpenH5DialogMsgContent msgContent = (LMOpenH5DialogMsgContent) content;
            if (chatView != null) {
                chatView.onLMOpenH5Dialog(msgContent);
            }
        } else if (content instanceof LiveActivitiesResultMsgContent) {
            LiveActivitiesResultMsgContent msgContent = (LiveActivitiesResultMsgContent) content;
            if (chatView != null) {
                chatView.onLiveActivitiesResult(msgContent);
            }
        } else if (content instanceof LiveBlindBoxBufferMsgContent) {
            LiveBlindBoxBufferMsgContent msgContent = (LiveBlindBoxBufferMsgContent) content;
            if (chatView != null) {
                chatView.onLiveBlindBoxBuffer(msgContent);
            }
        } else if (content instanceof TarotSwitchChangeContent) {
            TarotSwitchChangeContent msgContent = (TarotSwitchChangeContent) content;
            if (isHost) {
                if (chatView != null) {
                    chatView.onTarotSwitchChange(msgContent, true);
                }
            }
        } else if (content instanceof TarotUpdateDataMsgContent) {
            TarotUpdateDataMsgContent msgContent = (TarotUpdateDataMsgContent) content;
            if (chatView != null) {
                ((ChatFraBase) chatView).updateTarotCount(msgContent);
            }
        } else if (content instanceof LiveRoomCommonMessageContent) {
            LiveRoomCommonMessageContent msgContent = (LiveRoomCommonMessageContent) content;
            if (chatView != null) {
                ((ChatFraBase) chatView).handleCommonRoomMessage(msgContent);
            }
        } else if (content instanceof SightseeingBusMessageContent) {
            SightseeingBusMessageContent msgContent = (SightseeingBusMessageContent) content;
            if (chatView != null) {
                ((ChatFraBase) chatView).handleSightseeingBus(msgContent);
            }
        } else if (content instanceof SightseeingBusBoardingMessageContent) {
            SightseeingBusBoardingMessageContent msgContent =
                    (SightseeingBusBoardingMessageContent) content;
            if (chatView != null) {
                ((ChatFraBase) chatView).handleSightseeingBoarding(msgContent);
            }
        } else if (content instanceof RechargeOffersMessageContent) {
            RechargeOffersMessageContent msgContent = (RechargeOffersMessageContent) content;
            if (chatView != null) {
                ((ChatFraBase) chatView).onRechargeOffersMessage(msgContent);
            }
        } else if (content instanceof PlayletPlayerSynMsgContent) {
            // Not handled here.
        } else if (content instanceof BeamActivityNotifyMessage) {
            if (chatView != null) {
                chatView.onMessageReceived(content);
            }
        } else if (content instanceof LiveDiamondResignMessageContent) {
            LiveDiamondResignMessageContent msgContent = (LiveDiamondResignMessageContent) content;
            if (chatView != null) {
                ((ChatFraBase) chatView).onDiamondResign(msgContent);
            }
        } else if (content instanceof MultiBeamSwitchChangeVoiceMsgContent) {
            MultiBeamSwitchChangeVoiceMsgContent msgContent =
                    (MultiBeamSwitchChangeVoiceMsgContent) content;
            if (chatView != null) {
                chatView.onMultiBeamSwitchChangeVoice(msgContent);
            }
        } else if (content instanceof ExclusiveMessageContent) {
            if (chatView != null) {
                ExclusiveMessageContent msgContent = (ExclusiveMessageContent) content;
                ExclusiveInfo exclusiveInfo = msgContent.getExclusiveInfo();
                BasicUserInfo accountInfo = msgContent.getAccountInfo();
                if (exclusiveInfo == null || accountInfo == null) {
                    return;
                }
                String uid = accountInfo.uid;
                if (TextUtils.equals(uid, AccountManager2.getInstance().getUserId())) {
                    if (exclusiveInfo.enabled) {
                        exclusiveTitle = exclusiveInfo.getTitle();
                    } else {
                        exclusiveTitle = "";
                    }
                }
                if (!exclusiveInfo.enabled) {
                    return;
                }
                chatView.onMessageReceived(msgContent);
            }
        } else if (content instanceof HammerMsgContent) {
            if (chatView != null) {
                chatView.onHammer((HammerMsgContent) content);
            }
        } else if (content instanceof H2hPropFirstEffectMsgContent) {
            if (chatView != null) {
                chatView.onH2hPropFirstEffect((H2hPropFirstEffectMsgContent) content);
            }
        } else if (content instanceof H2hUsingPropsMsgContent) {
            if (chatView != null) {
                chatView.onH2hUsingProps((H2hUsingPropsMsgContent) content);
            }
        } else if (content instanceof H2hInteractiveCheckMsgContent) {
            if (chatView != null) {
                chatView.onH2hInteractiveCheck((H2hInteractiveCheckMsgContent) content);
            }
        } else if (content instanceof H2hInteractiveDoingMsgContent) {
            if (chatView != null) {
                chatView.onH2hInteractiveDoing((H2hInteractiveDoingMsgContent) content);
            }
        } else if (content instanceof H2hInteractiveDoneMsgContent) {
            if (chatView != null) {
                chatView.onH2hInteractiveDone((H2hInteractiveDoneMsgContent) content);
            }
        } else if (content instanceof AIModeratorMsgContent) {
            AIModeratorMsgContent aiModerator = (AIModeratorMsgContent) content;
            if (chatView != null) {
                chatView.onMessageReceived(aiModerator);
            }
        } else if (content instanceof InteractionGiftConfigUpdateMessage) {
            InteractionGiftConfigUpdateMessage msgContent = (InteractionGiftConfigUpdateMessage) content;
            if (chatView != null) {
                chatView.onMessageSent(msgContent);
            }
        }
    }
}
