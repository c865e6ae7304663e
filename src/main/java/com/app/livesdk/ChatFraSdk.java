package com.app.livesdk;

import com.app.live.utils.LiveQualityToastUtil$Quality;

import com.app.vcall.VCall$IVCallDelegate;

import com.app.vcall.VCall$StopReason;

import com.app.user.guardin.GuardStage$ChargeStage;

import android.view.View;

import app.vcall2.InviteTarget;
import android.widget.MediaController;

import com.app.KeyedValueHelpers;
import com.app.immsg.bean.AnchorLevelUpData;
import com.app.immsg.bean.SuperScreenInfo;
import com.app.immsg.msg.AILiveStartMsgContent;
import com.app.immsg.msg.ActiveDialogMsgContent;
import com.app.immsg.msg.AnchorSubscriptionMsgContent;
import com.app.immsg.msg.AnnouncectlMsgContent;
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
import com.app.immsg.msg.HalloweenEndMsgContent;
import com.app.immsg.msg.HalloweenStartMsgContent;
import com.app.immsg.msg.HostDiamondMsgContent;
import com.app.immsg.msg.Interact2MsgContent;
import com.app.immsg.msg.InteractPreviewMsgContent;
import com.app.immsg.msg.InteractSwitchVcallMsgContent;
import com.app.immsg.msg.JoinChatroomMsgContent;
import com.app.immsg.msg.LMOBSMsgContent;
import com.app.immsg.msg.LMOpenH5DialogMsgContent;
import com.app.immsg.msg.LMUserFaceResetMsgContent;
import com.app.immsg.msg.LeaderBoardChangeContentMessage;
import com.app.immsg.msg.LevelUpMsgContent;
import com.app.immsg.msg.LiveActivitiesResultMsgContent;
import com.app.immsg.msg.LiveBlindBoxBufferMsgContent;
import com.app.immsg.msg.LiveClubActEndMessage;
import com.app.immsg.msg.LiveMarqueeMsgContent;
import com.app.immsg.msg.LiveRoomActionsMessage;
import com.app.immsg.msg.LiveRoomRightTopItemMsgContent;
import com.app.immsg.msg.LiveTipsMsgContent;
import com.app.immsg.msg.MagicRewardMsg;
import com.app.immsg.msg.MaskGameRewardMsgContent;
import com.app.immsg.msg.MixedTreasureMessage;
import com.app.immsg.msg.NineBeamSwitchCameraMsgContent;
import com.app.immsg.msg.NineNewVcallControlPositionMsgContent;
import com.app.immsg.msg.NineVcallSwitchJoinTypeMsgContent;
import com.app.immsg.msg.NoticeCommonMsgContent;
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
import com.app.letter.message.rong.BaseMsg;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.utils.LiveQualityToastUtil;
import com.app.user.fra.BaseFra;
import com.im.imlogic.IMNetworkHelper;
import com.torrovex.money.util.TokenState;
import com.torrovex.money.view.RechargActivity;
import com.torrovex.video.chat.activity.ChatFraAudioLive;
import com.torrovex.video.chat.activity.IChatFragment;
import com.torrovex.video.chat.gift_v2.fragment.ChatGiftFragmentV2;
import com.torrovex.video.chat.manager.LiveStateDispatcher;
import com.torrovex.video.chat.request.result.ContributeInfoResult;
import com.torrovex.video.chat.vcall.host.HostVcallHintManager;

import io.rong.imlib.model.MessageContent;
import com.app.live.livemusic.MusicItem;
import tv.danmaku.ijk.media.example.widget.media.IMediaController;
import videoview.CMVideoViewHelper;

public abstract class ChatFraSdk extends BaseFra implements IMediaController, IChatFragment {

    public String anchorId;
    public String roomId;
    public boolean isVcallActive;
    public boolean isLiveStarted;
    public final LiveStateDispatcher chatManager = new LiveStateDispatcher();
    public boolean isPlayerPrepared = false;

    public boolean isGiftShowing;

    static {
        CameraSizeAdapter.init(KeyedValueHelpers.resolvePairAfterJson("", "", KeyedValueHelpers.resolvePairAfterJson("", "", KeyedValueHelpers.resolvePairAfterJson("", "", KeyedValueHelpers.resolvePairAfterJson("", "", KeyedValueHelpers.resolvePairAfterJson("", "", KeyedValueHelpers.resolvePairAfterJson("", "", KeyedValueHelpers.resolvePairAfterJson("", "", KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), "", ""), "", ""), "", ""), "", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
    }


    // every room answers it from its praise view (ChatFraBase)
    @Override
    public int getOnlineCount() {
        return 0;
    }

    // every room answers it (ChatFraBase: the room's rank)
    @Override
    public int getSuv() {
        return 0;
    }

    // read for the live stat the host page sends (UpLiveActivity); the host rooms answer it (ChatFraUplive, ChatFraGoldGameUpLive)
    @Override
    public int getCurrentSeatCount() {
        return 0;
    }

    public abstract void bindPresenter(GiftSelection giftSelection, ParsedLiveConfig liveConfig);

    public abstract void pauseVideo();


    public void onShowFragment() {

    }

    /**
     * The player page tells the viewer room whether a game live's video is landscape (wider than high): as it makes the
     * room (false for every upright video) and once the video turns out landscape, with onBackPressedInLive and the
     * video's bottom (setLiveStatus). No room of the first commit overrides it and none keeps a landscape layout to
     * switch, so it switches nothing; it must not switch the chat input off, or every upright room would lose it.
     */
    public void setChatInputEnabled(boolean enabled) {

    }

    public abstract void dismissGiftDialog();

    @Override
    public void onEggLuckyReward(EggLuckyRewardMessage eggLuckyRewardMessage) {

    }

    @Override
    public void onTarotSwitchChange(TarotSwitchChangeContent tarotSwitchChangeContent, boolean flag) {

    }

    @Override
    public void onSevenLiveApplyCancel(SevenLiveApplyCancelMsgContent sevenLiveApplyCancelMsgContent) {

    }

    @Override
    public void onPetFeedEvent(PetFeedEventMessage petFeedEventMessage) {

    }

    // only the replay room turns the player page's dialogs and pause off (ChatFraReplayLive); a live room lets them show
    public boolean canShowDialog() {
        return true;
    }

    public void releaseResources() {

    }

    // the player page asks it before floating its video in the background; no room keeps a landscape or float state
    public boolean isLandscape() {
        return false;
    }

    @Override
    public void onEventMainThread(SelvavikCardMsgContent selvavikCardMsgContent) {

    }

    @Override
    public void setLiveStatus(int status) {

    }

    /**
     * A PK runs in the room: the one a match result or a non-screen start named (ChatFraBase.runningPkId) until its end
     * message; the host's isPKMode (ChatFraUplive$37) is this or its team PK. The replay room answers false.
     */
    public boolean isLive() {
        return this instanceof com.torrovex.video.chat.activity.ChatFraBase
                && !android.text.TextUtils.isEmpty(((com.torrovex.video.chat.activity.ChatFraBase) this).runningPkId);
    }

    @Override
    public abstract boolean isGiftFragmentShow();

    public void clearRoomState() {

    }

    public void refreshLiveUi() {

    }

    public void initPlayer() {

    }

    public void onPauseLive2() {

    }

    @Override
    public void onTextEventReceived(int webEventType, String jsonData, String nativeTag) {

    }

    public void setGiftPanelVisible(boolean visible) {

    }

    @Override
    public void setMediaPlayer(MediaController.MediaPlayerControl mediaPlayerControl) {

    }

    public void resetState2() {

    }

    public void setAudienceMode(boolean audienceMode) {

    }

    public void hideBottomBar() {

    }

    public void showGuideTips() {

    }

    public abstract void bindVideoView(CMVideoViewHelper cMVideoViewHelper);

    @Override
    public void setEnabled(boolean enabled) {

    }

    // no player-page room holds a call that starts (the viewer rooms' vcallState stays IDLE; ChatFraAudioLive makes no seat control)
    public boolean isVCalling() {
        return false;
    }

    // every room answers it with its audience count (ChatFraBase)
    @Override
    public int getPendingCount() {
        return 0;
    }

    public abstract void refreshBlockView();

    @Override
    public void setMicEnabled(boolean enabled) {

    }

    /** The player page's landscape game video is laid out (after setChatInputEnabled(true)); no room reacts to it. */
    @Override
    public void onBackPressedInLive() {

    }

    /** Another viewer's hearts (ChatMessageDispatcher.onPraise: its count and heart colour) burst on the room's praise view. */
    @Override
    public void onCountsUpdated(int count, int total) {
        if (this instanceof com.torrovex.video.chat.activity.ChatFraBase
                && ((com.torrovex.video.chat.activity.ChatFraBase) this).praiseView != null) {
            ((com.torrovex.video.chat.activity.ChatFraBase) this).praiseView.showPraiseBurst(count, total);
        }
    }

    public void onVideoSizeChanged(int width, int height) {

    }

    // the player page reports it as the close type of its play stats; no room state names such an index
    public int getCurrentIndex() {
        return 0;
    }

    @Override
    public void onMicStateChanged(boolean enabled, boolean muted, boolean isHost, boolean isSelf) {

    }

    // the player page's swipe asks whether a touch falls on a room view that takes it; no room names such views
    public boolean isInRange(int x, int y) {
        return false;
    }

    @Override
    public void showRoomMsg(BaseMsg baseMsg) {

    }

    @Override
    public void adjustUIForMode(boolean mode, boolean animate) {

    }

    @Override
    public void onAudioWebGameStateChange(AudioWebGameStateChangeMsgContent audioWebGameStateChangeMsgContent) {

    }

    public boolean isCanShowAudioVcallDialog(boolean flag) {
        return hasNoLayer(flag);
    }

    @Override
    public void onAudioInteract(AudioInteractMsgContent audioInteractMsgContent) {

    }

    @Override
    public void onEasterEggs(EasterEggsMsgContent easterEggsMsgContent) {

    }

    // asked (through isBlocked) before a follow of another user is shown in the chat; no room keeps a list it could be read from
    public boolean isBlockedUser(String userId) {
        return false;
    }

    // the host rooms answer it (ChatFraUplive: its call control; ChatFraGoldGameUpLive); a viewer room takes no call requests
    @Override
    public boolean isInteractionActive() {
        return false;
    }

    @Override
    public void onCurrentMusicChanged(MusicItem music) {

    }

    @Override
    public boolean isLandscapeMode() {
        return this instanceof ChatFraAudioLive;
    }

    @Override
    public void setSharedRewardList() {

    }

    // the viewer rooms (ChatFraWatchLiveBase) and the gold game host room answer it; nothing shows the other host rooms' layers
    @Override
    public boolean hasNoLayer(boolean flag) {
        return true;
    }

    // nothing calls it
    public boolean isTopCardShowing() {
        return false;
    }

    @Override
    public void showShopBulletin(BulletinShopMsgContent bulletinShopMsgContent) {

    }

    /** The player page that hosts the room's calls (it hands itself in as it makes the room): it hears when they stop. */
    public VCall$IVCallDelegate vcallDelegate;

    public void setVcallDelegate(VCall$IVCallDelegate iVCallDelegate) {
        this.vcallDelegate = iVCallDelegate;
    }

    @Override
    public void onGlobalMarquee(GlobalMarqueeMsg globalMarqueeMsg) {

    }

    // the player page queries the seats when a call start notice passes it; no room shows what the notice must match
    public boolean checkVcallCondition(String uid, int type, String extra, boolean flag, int source) {
        return false;
    }

    /** The room's call ends (the player page quit its call player): the page goes back to its own player (onVCallStop). */
    public void onVcallStopped(VCall$StopReason stopReason) {
        if (vcallDelegate != null) {
            vcallDelegate.onVCallStop(stopReason);
        }
    }

    public void onVcallAddMsg(MessageContent cMMessage) {
        onMessageReceived(cMMessage);
    }

    public int onVcallGetHeadNum() {
        return getPendingCount();
    }

    /** The paid-live room calls this when the viewer's gold runs out: it opens the recharge page, as the player does with no chat fragment. */
    public void onVcallReady() {
        RechargActivity.startRechargeWithSource(getActivity(), -1, -1, null, -1);
    }

    @Override
    public void onGroupLiveApplyCancel(GroupLiveApplyCancelMsgContent groupLiveApplyCancelMsgContent) {

    }

    public void onLiveEnd() {

    }

    @Override
    public void onPowerfulMarquee(PowerfulMarqueeMsg powerfulMarqueeMsg) {

    }

    @Override
    public void onLevelUp(LevelUpMsgContent levelUpMsgContent) {

    }

    @Override
    public void onTeamPKCreateTeamInvite(TeamPKCreateTeamInviteMessage teamPKCreateTeamInviteMessage) {

    }

    public void onResumeLive2() {

    }

    @Override
    public void onTeamPKQuitTeam(TeamPKQuitTeamMessage teamPKQuitTeamMessage) {

    }

    @Override
    public void onRoomLevelUp(RoomLevelUplMsg roomLevelUplMsg) {

    }

    @Override
    public void setVCallInvisible() {

    }

    @Override
    public void onBeanUpdated(SuperScreenInfo superScreenInfo, long time) {

    }

    @Override
    public void onAnchorLevelUp(AnchorLevelUpData anchorLevelUpData) {

    }

    @Override
    public void onPetLuck(PetLuckMsgContent petLuckMsgContent) {

    }

    public void notifyFanLevelChanged(int level) {

    }

    // the host rooms answer it (ChatFraUplive, ChatFraGoldGameUpLive); a viewer room has no call control
    @Override
    public HostVcallHintManager getVcallHostController() {
        return null;
    }

    public void setVcallUiListener(IVCallUIListener iVCallUIListener) {

    }

    @Override
    public ChatGiftFragmentV2 getGiftFragment() {
        return null;
    }

    @Override
    public void onBossmic(String userId) {

    }

    @Override
    public void onAILiveStart(AILiveStartMsgContent aILiveStartMsgContent) {

    }

    @Override
    public void onSwipedRight() {

    }

    // asked after a chat line is sent, to then call initPlayer (empty, no room overrides it): nothing shows what either stands for
    @Override
    public boolean isMicOpen() {
        return false;
    }

    @Override
    public void onEggLuckyDouble(EggLuckyDoubleMessage eggLuckyDoubleMessage) {

    }

    public void setVisibilityOperateViewLayout(boolean visible) {

    }

    @Override
    public void onGiftSetHideEffect(GiftSetHideEffectMessage giftSetHideEffectMessage) {

    }

    @Override
    public void showPopMsg(String msg) {

    }

    // it only picks a hidden sType for the host follow notice (ChatMessageDispatcher); no room state answers it
    @Override
    public boolean isLiveRoomVisible() {
        return false;
    }

    @Override
    public void onParametersLoaded(boolean isLive, int liveType, int vcallMode, String roomId, int streamType, String anchorId, String streamId, String streamUrl, int reportCount, long beginTime, int status, String coverUrl) {

    }

    public abstract boolean isLikeTutorialVisible();

    public void onVCallHostEnd() {

    }

    @Override
    public void onVcallStateChanged(boolean started) {

    }

    /** The room's share buttons (share, invite, the level panel's share) call this with no invite target: it opens the share panel. */
    public void onVcallStateChanged(InviteTarget target) {
        toggleShareFragment(target);
    }

    /** Opens or closes the room's share panel, which the room fragments hold. */
    public abstract void toggleShareFragment(InviteTarget target);

    @Override
    public void onJoinChatroomMsg(JoinChatroomMsgContent content, boolean flag) {

    }

    @Override
    public void onRendaBexTopListChange(RendaBexTopListChangeMsgContent content) {

    }

    @Override
    public void onRendaBexSuccess(RendaBexSuccessMsgContent content) {

    }

    @Override
    public void onUserFaceReset(LMUserFaceResetMsgContent content) {

    }

    @Override
    public void onMaskGameReward(MaskGameRewardMsgContent content) {

    }

    @Override
    public void onCupidHeartGuide(CupidHeartGuideMsgContent content) {

    }

    @Override
    public void onUpdatePetDecorate(UpdatePetDecorateMsgContent content) {

    }

    @Override
    public void onGoldGameLiveQuee(GoldGameLiveQueeMsgContent content) {

    }

    @Override
    public void onPKNonscreenStart(PKNonscreenStartMsgContent content) {

    }

    @Override
    public void onRendaBexSendPunishGift(RendaBexSendPunishGift gift) {

    }

    @Override
    public void onGiftWorld(GiftWorldMsgContent content) {

    }

    @Override
    public void onBulletin(BulletinMsgContent content) {

    }

    @Override
    public void onLiveClubActEnd(LiveClubActEndMessage message) {

    }

    @Override
    public void onLiveRoomActions(LiveRoomActionsMessage message) {

    }

    @Override
    public void onJoinChatroom(JoinChatroomMsgContent content) {

    }

    /** A member joined the room; the flag tells whether the join is shown in the message list. */
    @Override
    public void onJoinChatroom(JoinChatroomMsgContent content, boolean show) {
        onJoinChatroomMsg(content, show);
    }

    @Override
    public void onPartyTaskUpdate(PartyTaskUpdateMsgContent content) {

    }

    @Override
    public void onStickerList(StickerListContentMessage message) {

    }

    @Override
    public void onPartyDecorateUpdate(PartyDecorateUpdateMsgContent content) {

    }

    @Override
    public void onLiveMarquee(LiveMarqueeMsgContent content) {

    }

    @Override
    public void onCupidDrawbow(CupidDrawbowMsgContent content) {

    }

    @Override
    public void onVipLevelUpdate(VipLevelUpdateContentMsg msg) {

    }

    @Override
    public void onThemeContest(ThemeContestMessageContent content) {

    }

    @Override
    public void onDanmaku(DanmakuMsgContent content) {

    }

    @Override
    public void onMagicReward(MagicRewardMsg msg) {

    }

    @Override
    public void onChestRain(ChestRainMsgContent content) {

    }

    @Override
    public void onLMOBSMsg(LMOBSMsgContent content) {

    }

    @Override
    public void onLiveQualityChanged(LiveQualityToastUtil$Quality quality) {

    }

    @Override
    public void onTokenStateChanged(TokenState state) {

    }

    @Override
    public void onModeChanged(int mode) {

    }

    @Override
    public void onTreasurebox(TreasureboxMsgContent content) {

    }

    @Override
    public void onInteractPreview(InteractPreviewMsgContent content) {

    }

    @Override
    public void onNineBeamSwitchCamera(NineBeamSwitchCameraMsgContent content) {

    }

    @Override
    public void onStayWithMessage(StayWithMessageMessage message) {

    }

    @Override
    public void onSysmsgControl(SysmsgControlMsgContent content) {

    }

    @Override
    public void onHalloweenEnd(HalloweenEndMsgContent content) {

    }

    @Override
    public void onCupidHeartPosition(CupidHeartPositionMsgContent content) {

    }

    @Override
    public void onRendaBexEnd(RendaBexEndMsgContent content) {

    }

    @Override
    public void onMessageReceived(MessageContent content) {

    }

    @Override
    public void onSystemMsg(SystemMsgContent content) {

    }

    @Override
    public void updateState(int state) {

    }

    @Override
    public void onMessageUpdated(MessageContent content) {

    }

    @Override
    public void onTaskBonus(TaskBonusMessages messages) {

    }

    @Override
    public void onAnnouncectl(AnnouncectlMsgContent content) {

    }

    @Override
    public void onRendaBexRankChange(RendaBexRankChangeMsgContent content) {

    }

    @Override
    public void onChestKey(ChestKeyMsgContent content) {

    }

    @Override
    public void onTimeUpdate(long startTime, long endTime, long currentTime, int type, int status) {

    }

    @Override
    public void onRendaBexPunishGiftShow(RendaBexPunishGiftShowContent content) {

    }

    @Override
    public void onPartyEnd(PartyEndMsgContent content) {

    }

    /**
     * The host switched the live's call type: the player page's seat position answer takes the message's type from now
     * on (MultiBeamInit.setMsgVtype: the video type it sets and the room's position result), as the rooms reach the
     * player through its activity.
     */
    @Override
    public void onInteractSwitchVcall(InteractSwitchVcallMsgContent content) {
        if (content != null && getActivity() instanceof com.app.live.activity.classload.LiveVideoPlayerActivity
                && ((com.app.live.activity.classload.LiveVideoPlayerActivity) getActivity()).playerFragment != null) {
            ((com.app.live.activity.classload.LiveVideoPlayerActivity) getActivity()).playerFragment.multiBeam.setMsgVtype(content.getVtype());
        }
    }

    @Override
    public void onChangePayLive(ChangePayLiveMsgContent content) {

    }

    @Override
    public void onNoticeCommon(NoticeCommonMsgContent content) {

    }

    @Override
    public void onStickerRemove(StickerRemoveMessage message) {

    }

    @Override
    public void onGameContainerEvent(GameContainerEventMessage message) {

    }

    @Override
    public void onPartyTaskPrice(PartyTaskPriceMsgContent content) {

    }

    @Override
    public void onRendaBexInvite(RendaBexInviteContent content) {

    }

    @Override
    public void onMixedTreasure(MixedTreasureMessage message) {

    }

    @Override
    public void onGuardStar(GuardStarMsgContent content) {

    }

    @Override
    public void setPageIndex(int index) {

    }

    @Override
    public void onTypeChanged(int type) {

    }

    @Override
    public void onNineVcallSwitchJoinType(NineVcallSwitchJoinTypeMsgContent content) {

    }

    /** The room's "upload a cover" message: only host rooms ask for a cover (the gold game host room's cover dialog,
     * the video host room's cover pop); a viewer's room has none. */
    @Override
    public void onUploadCoverLive(UploadCoverLiveMessage message) {

    }

    @Override
    public void onInteract2(Interact2MsgContent content) {

    }

    /**
     * The room's H5 dialog message: its page (dialogUrl) opens over the room in the room's H5 dialog, transparent where
     * the message asks (isTransparentBg 1); the room keeps the dialog while it shows, and the dialog's show and close
     * go to the callback for the message's type (ChatFraBaseTypeDialogCallback: type 1 closes the gift panel).
     */
    @Override
    public void onOpenH5Dialog(LMOpenH5DialogMsgContent content) {
        if (content == null || android.text.TextUtils.isEmpty(content.getDialogUrl())
                || !(this instanceof com.torrovex.video.chat.activity.ChatFraBase) || !isActivityAlive()) {
            return;
        }
        com.torrovex.video.chat.activity.ChatFraBase room = (com.torrovex.video.chat.activity.ChatFraBase) this;
        com.app.notification.H5DialogFragment dialog = new com.app.notification.H5DialogFragment(room.chatRoomCallBack);
        dialog.setUrl(content.getDialogUrl());
        dialog.fromChatRoom = true;
        dialog.transparent = content.getIsTransparentBg() == 1;
        dialog.callback = new com.torrovex.video.chat.activity.ChatFraBaseDialogCallback(room,
                new com.torrovex.video.chat.activity.ChatFraBaseTypeDialogCallback(room, content.getType()));
        room.h5Dialog = dialog;
        dialog.showDialog(getChildFragmentManager(), "");
    }

    @Override
    public void onBonusTask(BonusTaskMsgContent content) {

    }

    @Override
    public void onAnchorSubscription(AnchorSubscriptionMsgContent content) {

    }

    @Override
    public void onChatH5(ChatH5MsgContent content) {

    }

    @Override
    public void onContributeInfo(String userId, String videoId, ContributeInfoResult.Data data) {

    }

    @Override
    public void onRendaBexHostRank(RendaBexHostRankContent content) {

    }

    @Override
    public void onVoiceMuteSet(VoiceMuteSetContent content) {

    }

    @Override
    public void onRendaBexWinReward(RendaBexWinRewardContent content) {

    }

    @Override
    public void onRendaBexChallange(RendaBexChallangeContent content) {

    }

    @Override
    public void onRoomEvent(String type, String data) {

    }

    @Override
    public void onGetFansTag(GetFansTagMsgContent content) {

    }

    @Override
    public void onLeaderBoardChange(LeaderBoardChangeContentMessage message) {

    }

    @Override
    public void onNineNewVcallControlPosition(NineNewVcallControlPositionMsgContent content) {

    }

    @Override
    public void onLiveRoomRightTopItem(LiveRoomRightTopItemMsgContent content) {

    }

    @Override
    public void onWishList(WishListMessageContent content) {

    }

    @Override
    public void onTopFansRank(TopFansRankMsgContent content) {

    }

    @Override
    public void onSevenUserMute(SevenUserMuteMsgContent content) {

    }

    @Override
    public void onHostDiamond(HostDiamondMsgContent content) {

    }

    @Override
    public void onPartyStart(PartyStartMsgContent content) {

    }

    @Override
    public void onFirstGiftUser(FirstGiftUserMsgContent content) {

    }

    @Override
    public void onRendaBexUserTopPunishGift(RendaBexUserTopPunishGiftMsgContent content) {

    }

    @Override
    public void onSelvavikEvent(SelvavikEventMsgContent content) {

    }

    @Override
    public void onActiveDialog(ActiveDialogMsgContent content) {

    }

    @Override
    public void onRendaBexSurprise(RendaBexSurpriseContent content) {

    }

    @Override
    public void onHalloweenStart(HalloweenStartMsgContent content) {

    }

    @Override
    public void onLiveBlindBoxBuffer(LiveBlindBoxBufferMsgContent content) {

    }

    @Override
    public void onRendaBexMatchResult(RendaBexMatchResultContent content) {

    }

    @Override
    public void onLiveActivitiesResult(LiveActivitiesResultMsgContent content) {

    }

    @Override
    public void onTeamPKBattleMatch(TeamPKBattleMatchMessage message) {

    }

    @Override
    public void onLiveTips(LiveTipsMsgContent content) {

    }

    @Override
    public void onGift(GiftMsgContent content) {

    }

    @Override
    public void onCommonH5Template(CommonH5TemplateMsgContent content) {

    }

    public interface ChatFraCMCallBack {
        void setBottomClearIconUrl(String url, boolean show);

        int getPlayerShowHeight();

        int getPlayerShowWidth();

        View getStudioGameView();

        void closeClick(boolean close);

        boolean onHDClick(boolean hd);

        void onNextVideoCome(VideoDataInfo videoDataInfo);

        int playQuality();

        void notifyVcallUiInitialized();

        void setKcoin(int kcoin);

        int getPlayerViewBottom();
    }

    public interface CMVideoPlayerFraDelegate {
        void onGiftFragmentShow(boolean show);

        void onInputFragmentShow(boolean show);

        void onShareFragmentShow(boolean show);

        void onSpeakGuideShow(boolean show);

        void onTaskFragmentShow(boolean show);
    }

    public interface IVCallUIListener {
        void onClickClose();
    }

    public interface ChatFraBaseCallBack {
        void beGuardian(GuardStage$ChargeStage chargeStage);

        int getFanLevel();

        int getGuardType();

        String getMyRewardPrivilege();

        IMNetworkHelper.IMNetworkInfo getNetWorkInfo();
    }

    public interface ChatFraForYouCallback {
        void closeForYou();

        void showForYou();

        boolean isShowForYou();

        void cancelDrawerTimer(boolean cancel);
    }

    public interface ChatRoomMsgListener {
        void onCome(JoinChatroomMsgContent joinChatroomMessageAction);
    }

    public interface ShareStateListener {
    }

    public interface PlayerHost {
    }

    public interface PlayerListener {
    }

    /** The host screen reacting to an event of the chat fragment. */
    public interface HostCallback {
        void onHostEvent();
    }

    public interface StateListener {
    }

    public interface ActionCallback {
    }

    /** Told when the chat state of the room changes. */
    public interface ChatListener {
        void onChatStateChanged();
    }

}
