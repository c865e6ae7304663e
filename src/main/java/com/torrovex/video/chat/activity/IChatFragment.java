/*
 * Adds to ChatView the calls a chat fragment must answer, so an implementing class has to supply
 * these bodies and any abstract ones ChatView declares. The members fall into two groups: queries
 * that hand back counts, flags or helpers (online and seat counts, mic and landscape state, the
 * gift slot info, the vcall host hint manager), and handlers that take a single parsed message
 * content or a few plain values. No fields are declared here, so all state and any order between
 * calls belong to the implementer; callers can count only on the signatures.
 */
package com.torrovex.video.chat.activity;

import com.app.live.utils.LiveQualityToastUtil$Quality;

import com.torrovex.cmvideo.chat.msgcontent.NotifyMsgContent;
import androidx.fragment.app.Fragment;
import app.grouplive.GiftMsgHolder;
import com.app.immsg.bean.AnchorLevelUpData;
import com.app.immsg.bean.StatInfo;
import com.app.immsg.bean.SuperScreenInfo;
import com.app.immsg.msg.AIChatMsgContent;
import com.app.immsg.msg.AIChatRenewMsgContent;
import com.app.immsg.msg.AILiveStartMsgContent;
import com.app.immsg.msg.AIModeStateChangeContent;
import com.app.immsg.msg.AIModeStyleChangeContent;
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
import com.app.immsg.msg.RoomLevelUplMsg;
import com.app.immsg.msg.SelvavikCardMsgContent;
import com.torrovex.video.chat.msgcontent.SelvavikEventMsgContent;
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
import com.app.immsg.msg.YouTubeSyncMsgContent;
import com.app.letter.message.rong.BaseMsg;
import com.app.live.utils.LiveQualityToastUtil;
import com.tellevio.animation.slot.GiftSlotInfo;
import com.torrovex.money.util.TokenState;
import com.torrovex.video.chat.gift_v2.fragment.ChatGiftFragmentV2;
import com.torrovex.video.chat.request.result.ContributeInfoResult;
import com.torrovex.video.chat.vcall.host.HostVcallHintManager;
import io.rong.imlib.model.MessageContent;
import java.util.ArrayList;
import com.app.live.livemusic.MusicItem;

/**
 * The chat fragment of a live room as its message dispatcher (ChatMessageDispatcher) sees it: the room
 * events of ChatView, plus the handlers that ChatFraSdk implements under its own names and the
 * state queries that the dispatcher asks of the fragment on screen.
 */
public interface IChatFragment extends ChatView {

    int getOnlineCount();

    int getCurrentSeatCount();

    /**
     * The int is not bounded by this declaration, so which status codes are accepted is agreed
     * between caller and implementer.
     */
    void setLiveStatus(int status);

    int getPendingCount();

    void setMicEnabled(boolean enabled);

    void onBackPressedInLive();

    void showRoomMsg(BaseMsg baseMsg);

    /**
     * Both parameters are booleans in a row, so swapping them at a call site still compiles; check
     * the order against the names when calling.
     */
    void adjustUIForMode(boolean mode, boolean animate);

    boolean isInteractionActive();

    void onCurrentMusicChanged(MusicItem music);

    boolean isLandscapeMode();

    void setSharedRewardList();

    void setVCallInvisible();

    /**
     * Hands out the implementer's vcall host helper; this interface itself keeps no reference to
     * it.
     */
    HostVcallHintManager getVcallHostController();

    void onBossmic(String userId);

    void onSwipedRight();

    boolean isMicOpen();

    void showPopMsg(String msg);

    boolean isLiveRoomVisible();

    /**
     * Twelve positional parameters with repeated types (several ints, several Strings, a long in
     * between), so a call that puts two same-typed values in each other's slots still compiles;
     * any new field added here has to be threaded through every implementer and every call site.
     */
    void onParametersLoaded(boolean isLive, int liveType, int vcallMode, String roomId, int streamType, String anchorId, String streamId, String streamUrl, int reportCount, long beginTime, int status, String coverUrl);

    void onVcallStateChanged(boolean started);

    /**
     * One of four members that take a JoinChatroomMsgContent (with showJoinMessage, onJoinChatroom
     * and onMemberJoin); the boolean is the only difference in shape from onJoinChatroom, and the
     * declaration does not fix its meaning.
     */
    void onJoinChatroomMsg(JoinChatroomMsgContent content, boolean flag);

    void onGoldGameLiveQuee(GoldGameLiveQueeMsgContent content);

    void onRendaBexSendPunishGift(RendaBexSendPunishGift gift);

    void onLMOBSMsg(LMOBSMsgContent content);

    void onLiveQualityChanged(LiveQualityToastUtil$Quality quality);

    void onTokenStateChanged(TokenState state);

    void onModeChanged(int mode);

    void updateState(int state);

    /**
     * Typed on the base rong MessageContent, so any message subtype can be passed and the
     * implementer has to tell them apart at run time.
     */
    void onMessageUpdated(MessageContent content);

    /**
     * Three longs followed by two ints; the same-typed neighbours can be swapped at a call site
     * without a compile error, so keep startTime, endTime and currentTime in that order.
     */
    void onTimeUpdate(long startTime, long endTime, long currentTime, int type, int status);

    void setPageIndex(int index);

    void onOpenH5Dialog(LMOpenH5DialogMsgContent content);

    /**
     * userId and videoId are both Strings in a row, so the compiler will not catch them swapped.
     */
    void onContributeInfo(String userId, String videoId, ContributeInfoResult.Data data);

    /**
     * The event kind and its payload are both plain Strings; the set of types and the format of
     * data are fixed by caller and implementer, not here.
     */
    void onRoomEvent(String type, String data);

    void onLiveRoomRightTopItem(LiveRoomRightTopItemMsgContent content);

    void onWishList(WishListMessageContent content);

    /**
     * The gift handlers sit next to the gift queries (getGiftSlotInfo, isSendBlocked), so a change
     * to how gifts are shown may need all three to agree in the implementing fragment.
     */
    void onGift(GiftMsgContent content);

    GiftSlotInfo getGiftSlotInfo();

    boolean isSendBlocked();

    /**
     * Parameters named arg0 and arg1 in this and the next few members carry no meaning; only their
     * types are fixed by the declaration.
     */
    void onFanLevelChanged(int arg0);

    /**
     * Two booleans in a row, named only by position, so callers must go by the implementer's
     * order.
     */
    void onFlagsChanged(boolean arg0, boolean arg1);

    void onLMPetAdReward(LMPetAdRewardMessage arg0);

    void onMutedChanged(boolean arg0);

    void onRedPacketCount(int arg0);

    void onRoomRefresh();

    /**
     * Takes the same content type as onJoinChatroomMsg with a boolean of its own; both stay
     * separate members, so an implementer has to provide each.
     */
    void showJoinMessage(JoinChatroomMsgContent content, boolean notify);

    void onLMUserFaceReset(LMUserFaceResetMsgContent content);

    void onJoinChatroom(JoinChatroomMsgContent content);

    /** Shows a message in the room's chat list. */
    void addMessage(MessageContent content);

    /** A member joined the room (the cm player screens' name for onJoinChatroom). */
    void onMemberJoin(JoinChatroomMsgContent content);

    /**
     * Takes the NotifyMsgContent of the com.torrovex.cmvideo.chat.msgcontent package rather than
     * one of the com.app.immsg.msg types most other handlers use.
     */
    void showNotifyEffect(NotifyMsgContent content);
}
