/*
 * Declares the contract between the code that turns incoming live-room messages into events and
 * the screen that reacts to them. Most methods are void callbacks that each take one decoded
 * message object or a few plain values, so the caller picks the method by message type and the
 * implementer does the display work. The methods at the end return values instead, which lets the
 * caller read the view's current mode, orientation, page and fragments before deciding what to
 * send. Three callbacks have empty default bodies and may be left out; every other method must be
 * implemented. Nothing here holds state or fixes a call order, so any sequencing rules belong to
 * the implementer and the caller.
 */
package com.torrovex.video.chat.activity;

import com.app.live.utils.LiveQualityToastUtil$Quality;

import androidx.fragment.app.Fragment;

import app.grouplive.GiftMsgHolder;

import com.app.immsg.bean.AnchorLevelUpData;
import com.app.immsg.bean.SuperScreenInfo;
import com.app.immsg.msg.AIChatMsgContent;
import com.app.immsg.msg.AIChatRenewMsgContent;
import com.app.immsg.msg.AILiveStartMsgContent;
import com.app.immsg.msg.AIModeStateChangeContent;
import com.app.immsg.msg.AIModeStyleChangeContent;
import com.app.immsg.msg.ActiveDialogMsgContent;
import com.app.immsg.msg.AnchorSubscriptionMsgContent;
import com.app.immsg.msg.AnnouncectlMsgContent;
import com.app.immsg.msg.AnnouncementMsgContent;
import com.torrovex.video.chat.msgcontent.AudioInteractMsgContent;
import com.app.live.audio.webgame.AudioWebGameStateChangeMsgContent;
import com.app.immsg.msg.BonusTaskMsgContent;
import com.app.immsg.msg.BulletinMsgContent;
import com.app.immsg.msg.BulletinShopMsgContent;
import com.app.immsg.msg.ChangePayLiveMsgContent;
import com.app.immsg.msg.ChatH5MsgContent;
import com.app.immsg.msg.ChestKeyMsgContent;
import com.app.immsg.msg.ChestRainMsgContent;
import com.app.immsg.msg.CommonH5TemplateMsgContent;
import com.app.immsg.msg.SelvavikCardMsgContent;
import com.torrovex.video.chat.msgcontent.SelvavikEventMsgContent;
import com.app.immsg.msg.CupidDrawbowMsgContent;
import com.app.immsg.msg.CupidHeartGuideMsgContent;
import com.app.immsg.msg.CupidHeartPositionMsgContent;
import com.app.immsg.msg.DanmakuMsgContent;
import com.app.immsg.msg.EasterEggsMsgContent;
import com.app.immsg.msg.EggLuckyDoubleMessage;
import com.app.immsg.msg.EggLuckyRewardMessage;
import com.app.immsg.msg.FirstGiftUserMsgContent;
import com.app.immsg.msg.GameContainerEventMessage;
import com.app.immsg.msg.GetFansTagMsgContent;
import com.app.immsg.msg.GiftMsgContent;
import com.app.immsg.msg.GiftSetHideEffectMessage;
import com.app.immsg.msg.GiftWorldMsgContent;
import com.app.immsg.msg.GlobalMarqueeMsg;
import com.app.immsg.msg.GoldGameLiveQueeMsgContent;
import com.app.immsg.msg.GroupLiveApplyCancelMsgContent;
import com.torrovex.video.chat.msgcontent.GuardStarMsgContent;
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
import com.app.immsg.msg.Interact2MsgContent;
import com.app.immsg.msg.InteractPreviewMsgContent;
import com.app.immsg.msg.InteractSwitchVcallMsgContent;
import com.app.immsg.msg.JoinChatroomMsgContent;
import com.app.immsg.msg.LMOBSMsgContent;
import com.app.immsg.msg.LMOpenH5DialogMsgContent;
import com.app.immsg.msg.LMPetAdRewardMessage;
import com.app.immsg.msg.LMUserFaceResetMsgContent;
import com.app.immsg.msg.LeaderBoardChangeContentMessage;
import com.app.immsg.msg.LeaveChatroomMsgContent;
import com.app.immsg.msg.LevelUpMsgContent;
import com.app.immsg.msg.LiveActivitiesResultMsgContent;
import com.app.immsg.msg.LiveBlindBoxBufferMsgContent;
import com.app.immsg.msg.LiveClubActEndMessage;
import com.app.immsg.msg.LiveMarqueeMsgContent;
import com.app.immsg.msg.LiveRoomActionsMessage;
import com.app.immsg.msg.LiveRoomRightTopItemMsgContent;
import com.app.immsg.msg.LiveTipsMsgContent;
import com.app.immsg.msg.MagicRewardMsg;
import com.app.immsg.msg.ManagerMsgContent;
import com.app.immsg.msg.MaskGameRewardMsgContent;
import com.app.immsg.msg.MixedTreasureMessage;
import com.app.immsg.msg.MultiBeamJoinMsgContent;
import com.app.immsg.msg.MultiBeamSwitchChangeVoiceMsgContent;
import com.app.immsg.msg.NineBeamSwitchCameraMsgContent;
import com.app.immsg.msg.NineNewVcallControlPositionMsgContent;
import com.app.immsg.msg.NineVcallSwitchJoinTypeMsgContent;
import com.app.immsg.msg.NoticeCommonMsgContent;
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
import com.app.game.pk.rendabex.message.RendaBexTopListChangeMsgContent;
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
import com.app.immsg.msg.PowerfulMarqueeMsg;
import com.app.immsg.msg.RoomLevelUplMsg;
import com.app.immsg.msg.SevenLiveApplyCancelMsgContent;
import com.app.immsg.msg.SevenUserMuteMsgContent;
import com.app.immsg.msg.StayWithMessageMessage;
import com.torrovex.video.chat.presenter.sticker.watch.StickerListContentMessage;
import com.torrovex.video.chat.presenter.sticker.watch.StickerRemoveMessage;
import com.app.immsg.msg.StudioGameMsgContent;
import com.app.immsg.msg.SysmsgControlMsgContent;
import com.app.immsg.msg.SystemMsgContent;
import com.app.immsg.msg.TarotSwitchChangeContent;
import com.app.immsg.msg.TaskBonusMessages;
import com.app.immsg.msg.TeamPKBattleMatchMessage;
import com.app.immsg.msg.TeamPKCreateTeamInviteMessage;
import com.app.immsg.msg.TeamPKQuitTeamMessage;
import com.app.immsg.msg.ThemeContestMessageContent;
import com.app.immsg.msg.TopFansRankMsgContent;
import com.app.immsg.msg.TreasureboxMsgContent;
import com.app.immsg.msg.UpdatePetDecorateMsgContent;
import com.app.immsg.msg.UploadCoverLiveMessage;
import com.app.immsg.msg.VipLevelUpdateContentMsg;
import com.app.immsg.msg.VoiceMuteSetContent;
import com.app.immsg.msg.WishListMessageContent;
import com.app.immsg.msg.YouTubeSyncMsgContent;
import com.app.letter.message.rong.BaseMsg;
import com.app.live.utils.LiveQualityToastUtil;
import com.torrovex.money.util.MoneyLevelEvent;
import com.torrovex.money.util.TokenState;
import com.torrovex.video.chat.gift_v2.fragment.ChatGiftFragmentV2;
import com.torrovex.video.chat.request.result.ContributeInfoResult;
import com.torrovex.video.chat.vcall.host.HostVcallHintManager;

import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;

/**
 * Every abstract method added here must be added to every implementing class before it compiles
 * again, while a method with a default body, like the three below, leaves existing implementers
 * untouched.
 */
public interface ChatView {
    /**
     * Only the new state is passed, not the previous one, so an implementer that reacts to
     * transitions must remember the last value itself.
     */
    void onConnectionStateChanged(boolean connected);

    /**
     * The same JoinChatroomMsgContent type also reaches onJoinChatroomNotice and
     * onJoinChatroomBroadcast, and only this method carries the isSelf flag, so a caller must
     * choose the method to match what the receiver should do.
     */
    void onJoinChatroom(JoinChatroomMsgContent content, boolean isSelf);

    /**
     * The empty default body means an implementer that doesn't override this drops
     * LeaveChatroomMsgContent without any error.
     */
    default void onLeaveChatroom(LeaveChatroomMsgContent content) {
    }

    /**
     * Takes a BaseMsg from the letter package, not a MessageContent, so it stands apart from the
     * generic onMessageReceived path.
     */
    void onBaseMsg(BaseMsg msg);

    /**
     * The meaning of each type value is not set in this interface, so caller and implementer must
     * agree on the codes.
     */
    void onTextEventReceived(int type, String title, String text);

    /**
     * All four flags are booleans passed by position, so a swapped pair still compiles. Callers
     * must keep the order mic, camera, audio, video.
     */
    void onMicStateChanged(boolean micEnabled, boolean cameraEnabled, boolean audioEnabled, boolean videoEnabled);

    void onUserLevelChanged(int level);

    /** The user's money level changed (MoneyLevelEvent, from a wallet answer). */
    void onMoneyLevelChanged(MoneyLevelEvent event);

    /**
     * Together with onMessageReceived, this is the catch-all for MessageContent subclasses that
     * have no dedicated callback below.
     */
    void onMessageSent(MessageContent content);

    void onJoinChatroomNotice(JoinChatroomMsgContent content);

    void onLiveEnded();

    void onManagerMsg(ManagerMsgContent content);

    void onLiveRoomActions(LiveRoomActionsMessage message);

    /**
     * Sent and received gifts share GiftMsgContent, so the direction is carried only by which of
     * the two methods is called.
     */
    void onGiftSent(GiftMsgContent content);

    void onGiftReceived(GiftMsgContent content);

    void onGiftSetHideEffect(GiftSetHideEffectMessage message);

    void onMessageReceived(MessageContent content);

    void onDanmaku(DanmakuMsgContent content);

    void onSystemText(String text);

    void onListUpdated(ArrayList list);

    void onLoadingFinished();

    /**
     * The interface does not check current against total, so an implementer should not assume
     * current is at most total.
     */
    void onCountsUpdated(int current, int total);

    void onMoneyUpdate(TokenState state);

    void onQualityChanged(LiveQualityToastUtil$Quality quality);

    void onLevelUp(LevelUpMsgContent content);

    void onLiveMarquee(LiveMarqueeMsgContent content);

    void onRoomClosed();

    void onHammer(HammerMsgContent content);

    /**
     * Separate from onErrorReported, which pairs a code with a message string; this one gets the
     * bare int.
     */
    void onStatusCodeChanged(int code);

    void onMagicReward(MagicRewardMsg msg);

    void onStickerList(StickerListContentMessage message);

    void onPetFeedEvent(PetFeedEventMessage message);

    void onGiftWorld(GiftWorldMsgContent content);

    void onUpdatePetDecorate(UpdatePetDecorateMsgContent content);

    void onPetLuck(PetLuckMsgContent content);

    void showShopBulletin(BulletinShopMsgContent content);

    void onErrorReported(int code, String message);

    void onEggLuckyDouble(EggLuckyDoubleMessage message);

    void onEggLuckyReward(EggLuckyRewardMessage message);

    void onLMOBS(LMOBSMsgContent content);

    /**
     * Receives a GiftMsgHolder from the group-live package rather than a message-content object.
     */
    void onTypedEvent(GiftMsgHolder holder);

    void onChatH5(ChatH5MsgContent content);

    /**
     * Twelve positional parameters with several adjacent ints and Strings: swapping type, status,
     * level, count or mode, or userId, nickname and avatar, still compiles. Callers must match
     * this exact order, and the long time sits between count and mode.
     */
    void onLiveInfoUpdated(boolean enabled, int type, int status, String title, int level, String userId, String nickname, String avatar, int count, long time, int mode, String extra);

    void onSysmsgControl(SysmsgControlMsgContent content);

    void onAIChatRenew(AIChatRenewMsgContent content);

    void onAIChatMsg(AIChatMsgContent content);

    void onAILiveStart(AILiveStartMsgContent content);

    void onAIModeStateChange(AIModeStateChangeContent content);

    void onAIModeStyleChange(AIModeStyleChangeContent content);

    void onRendaBexInvite(RendaBexInviteContent content);

    void onRendaBexSuccess(RendaBexSuccessMsgContent content);

    void onRendaBexChallange(RendaBexChallangeContent content);

    void onRendaBexEnd(RendaBexEndMsgContent content);

    void onRendaBexSurprise(RendaBexSurpriseContent content);

    void onRendaBexWinReward(RendaBexWinRewardContent content);

    void onPKSuperScreen(PKSuperScreenMessage message);

    void onPKAutoReady(PKAutoReadyMsgContent content);

    void onPKAgainTip(PKAgainTipMessage message);

    void onPKRidicule(PKRidiculeMsgContent content);

    void onChestKey(ChestKeyMsgContent content);

    void onTreasurebox(TreasureboxMsgContent content);

    /**
     * Three longs followed by two ints, all positional; the interface fixes no unit for the times,
     * so caller and implementer must agree on one.
     */
    void onTimerUpdated(long startTime, long endTime, long currentTime, int state, int type);

    void onVoiceMuteSet(VoiceMuteSetContent content);

    void onLiveTips(LiveTipsMsgContent content);

    void onBulletin(BulletinMsgContent content);

    void onHostDiamond(HostDiamondMsgContent content);

    void onLiveActivitiesResult(LiveActivitiesResultMsgContent content);

    void onInteractSwitchVcall(InteractSwitchVcallMsgContent content);

    void onInteractPreview(InteractPreviewMsgContent content);

    void onNineBeamSwitchCamera(NineBeamSwitchCameraMsgContent content);

    void onNineVcallSwitchJoinType(NineVcallSwitchJoinTypeMsgContent content);

    /**
     * Empty default, like onLeaveChatroom: implementations that don't care about this voice-switch
     * message need not override it.
     */
    default void onMultiBeamSwitchChangeVoice(MultiBeamSwitchChangeVoiceMsgContent content) {
    }

    void onMultiBeamJoin(MultiBeamJoinMsgContent content);

    void onTeamPKCreateTeamInvite(TeamPKCreateTeamInviteMessage message);

    void onTeamPKBattleMatch(TeamPKBattleMatchMessage message);

    void onTeamPKQuitTeam(TeamPKQuitTeamMessage message);

    void onTaskBonus(TaskBonusMessages messages);

    void onH2HBountyContinue(H2HBountyContinueMsg msg);

    void onH2HBountyResult(H2HBountyResultMsg msg);

    void onH2HBountyAward(H2HBountyAwardMsg msg);

    void onMaskGameReward(MaskGameRewardMsgContent content);

    void onRendaBexTopListChange(RendaBexTopListChangeMsgContent content);

    void onRendaBexRankChange(RendaBexRankChangeMsgContent content);

    void onStayWithMessage(StayWithMessageMessage message);

    void onMixedTreasure(MixedTreasureMessage message);

    void onUploadCoverLive(UploadCoverLiveMessage message);

    void onChangePayLive(ChangePayLiveMsgContent content);

    void onPKNonscreenStart(PKNonscreenStartMsgContent content);

    void onVipLevelUpdate(VipLevelUpdateContentMsg msg);

    void onLMOpenH5Dialog(LMOpenH5DialogMsgContent content);

    void onGuardStar(GuardStarMsgContent content);

    void onSevenLiveApplyCancel(SevenLiveApplyCancelMsgContent content);

    void onSevenUserMute(SevenUserMuteMsgContent content);

    void onGroupLiveApplyCancel(GroupLiveApplyCancelMsgContent content);

    /**
     * Both ids are plain Strings in the order user then partner, and a swap is not caught by the
     * compiler.
     */
    void onPairUpdated(String user_id, String partner_id);

    void onRendaBexSendPunish(RendaBexSendPunishGift gift);

    void onRendaBexUserTopPunishGift(RendaBexUserTopPunishGiftMsgContent content);

    void onRendaBexPunishGiftShow(RendaBexPunishGiftShowContent content);

    void onRendaBexHostRank(RendaBexHostRankContent content);

    void onChestRain(ChestRainMsgContent content);

    void onLiveClubActEnd(LiveClubActEndMessage message);

    void onPartyStart(PartyStartMsgContent content);

    void onPartyEnd(PartyEndMsgContent content);

    void onPartyTaskPrice(PartyTaskPriceMsgContent content);

    void onPartyTaskUpdate(PartyTaskUpdateMsgContent content);

    void onPartyDecorateUpdate(PartyDecorateUpdateMsgContent content);

    void onUrlOpened(String url);

    void onAnnouncement(AnnouncementMsgContent content);

    void onAnnouncectl(AnnouncectlMsgContent content);

    void onAudioInteract(AudioInteractMsgContent content);

    void onSeatCountChanged(int count);

    void onCommonH5Template(CommonH5TemplateMsgContent content);

    /**
     * The enabled flag travels beside the content rather than inside it, so the implementer gets
     * both and must decide which one it reads.
     */
    void onTarotSwitchChange(TarotSwitchChangeContent content, boolean enabled);

    void onDanmakuEnableChange(boolean enabled);

    void onGameContainerEvent(GameContainerEventMessage message);

    void onTopFansRank(TopFansRankMsgContent content);

    void onCupidHeartPosition(CupidHeartPositionMsgContent content);

    void onFirstGiftUser(FirstGiftUserMsgContent content);

    void onEasterEggs(EasterEggsMsgContent content);

    void onH2hUsingProps(H2hUsingPropsMsgContent content);

    void onH2hPropFirstEffect(H2hPropFirstEffectMsgContent content);

    void onH2hInteractiveDone(H2hInteractiveDoneMsgContent content);

    void onH2hInteractiveDoing(H2hInteractiveDoingMsgContent content);

    void onGoldGameLiveQueue(GoldGameLiveQueeMsgContent content);

    void onH2hInteractiveCheck(H2hInteractiveCheckMsgContent content);

    void onRendaBexMatchResult(RendaBexMatchResultContent content);

    void onAnchorLevelUp(AnchorLevelUpData data);

    void onAnchorSubscription(AnchorSubscriptionMsgContent content);

    void onGetFansTag(GetFansTagMsgContent content);

    void onPetAdReward(LMPetAdRewardMessage message);

    void onInteract2(Interact2MsgContent content);

    void onUserFaceReset(LMUserFaceResetMsgContent content);

    void onAudioWebGameStateChange(AudioWebGameStateChangeMsgContent content);

    void onLiveRoomRightTopItemMsg(LiveRoomRightTopItemMsgContent content);

    void onStickerRemove(StickerRemoveMessage message);

    void onNoticeCommon(NoticeCommonMsgContent content);

    void onHalloweenStart(HalloweenStartMsgContent content);

    void onHalloweenEnd(HalloweenEndMsgContent content);

    void onLiveBlindBoxBuffer(LiveBlindBoxBufferMsgContent content);

    void onGlobalMarquee(GlobalMarqueeMsg msg);

    /**
     * Despite its generic name, this method is typed to SelvavikCardMsgContent only;
     * SelvavikEventMsgContent goes to onSelvavikEvent instead.
     */
    void onEventMainThread(SelvavikCardMsgContent content);

    void onYouTubeSync(YouTubeSyncMsgContent content);

    void onActiveDialog(ActiveDialogMsgContent content);

    void onPowerfulMarquee(PowerfulMarqueeMsg msg);

    void onLeaderBoardChange(LeaderBoardChangeContentMessage message);

    /**
     * Pairs a SuperScreenInfo with a separate long, so the value does not have to be read from the
     * info object.
     */
    void onBeanUpdated(SuperScreenInfo info, long value);

    void onCountdownTick(int seconds);

    void onStreamStopped();

    void onRoomLevelUp(RoomLevelUplMsg msg);

    void onNineNewVcallControlPosition(NineNewVcallControlPositionMsgContent content);

    void onCupidHeartGuide(CupidHeartGuideMsgContent content);

    void onCupidDrawbow(CupidDrawbowMsgContent content);

    void onSelvavikEvent(SelvavikEventMsgContent content);

    void onWishListMessage(WishListMessageContent content);

    void onSystemMsg(SystemMsgContent content);

    void onVisibilityChanged(boolean visible, boolean animate);

    void onThemeContest(ThemeContestMessageContent message);

    /**
     * The room and user ids come alongside the nested ContributeInfoResult.Data, so the
     * implementer can check that the data still matches the room it is showing.
     */
    void onContributeInfoUpdated(String roomId, String userId, ContributeInfoResult.Data data);

    void onBonusTask(BonusTaskMsgContent content);

    void onStudioGame(StudioGameMsgContent content);

    /**
     * Third empty default. It shares JoinChatroomMsgContent with onJoinChatroom and
     * onJoinChatroomNotice, and by default this path does nothing.
     */
    default void onJoinChatroomBroadcast(JoinChatroomMsgContent content) {
    }

    /**
     * State and type arrive as bare ints whose values are not listed here.
     */
    void onStateChanged(int state);

    void onTypeChanged(int type);

    /**
     * From here on the methods return values instead of receiving events, and a caller can consult
     * them before dispatching one of the callbacks above.
     */
    boolean isLiveRunning();

    boolean isHostMode();

    boolean isLandscape();

    boolean isInteracting();

    /**
     * getLiveType, getRoomMode and getPageIndex all return plain ints with no range set by this
     * interface.
     */
    int getLiveType();

    int getRoomMode();

    int getPageIndex();

    /**
     * Returns the concrete ChatGiftFragmentV2, so callers depend on that class and not on a
     * general Fragment.
     */
    ChatGiftFragmentV2 getGiftFragment();

    /**
     * androidx Fragment already has public getParentFragment() and isAdded() methods with these
     * exact signatures, so a Fragment subclass that implements this interface gets both without
     * writing them.
     */
    Fragment getParentFragment();

    int getSuv();

    /**
     * Gives callers the view's HostVcallHintManager directly, so both sides work on the same
     * instance.
     */
    HostVcallHintManager getHostVcallHintManager();

    boolean hasNoLayer(boolean check);

    boolean isAdded();

    /**
     * Pairs with getGiftFragment: a caller can ask whether the gift fragment is shown without
     * touching the fragment itself.
     */
    boolean isGiftFragmentShow();
}
