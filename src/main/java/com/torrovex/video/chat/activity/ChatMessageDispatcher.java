/*
 * Routes one live room's chat traffic between the IM and chatView. IM messages enter through
 * onMessage and app events through the onEventMainThread overloads, and many are checked against
 * this user's state before they reach the view. The user's own messages leave through
 * dispatchMessage, which drops what the forbid, block and admin-forbid flags stop, stamps account
 * decorations and hands the rest to ChatRoomClient. Join progress, mute and admin flags,
 * contribution, effect beans and praise milestone counters live in fields that these paths share.
 * The expected order is construction, init, registerEventBus and joinChatRoom, and release ends
 * the room.
 */
package com.torrovex.video.chat.activity;

import com.app.live.utils.LiveQualityToastUtil$Quality;

import com.torrovex.video.chat.request.param.RequestChatForbid$GlobalForbidden;

import com.app.user.bag.EffectListManager$DanmukCustomColor;

import com.torrovex.cmvideo.chat.IMManager;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import com.app.KeyedValueHelpers;
import com.app.immsg.bean.ExclusiveInfo;
import com.app.immsg.msg.ChatMsgContent;
import com.app.immsg.msg.FollowActressMsgContent;
import com.app.immsg.msg.GiftMsgContent;
import com.app.immsg.msg.JoinChatroomMsgContent;
import com.app.letter.message.rong.BaseMsg;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.livesdk.ChatFraSdk;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.bag.BagManager;
import com.app.user.guardin.GuardUtil;
import com.app.util.ObfuscatedStringConstants;
import com.torrovex.video.chat.bonus.BonusReceiveTaskDialog;
import com.torrovex.video.chat.msgcontent.MessageWrapper;
import com.torrovex.video.chat.request.result.ContributeInfoResult;
import app.config.remote.RemoteConfig;
import de.greenrobot.event.EventBus;
import app.live.chat.RoomMessage;
import app.lansavio.FansKeyValue;
import app.grouplive.GiftMsgHolder;
import keys.MapKeyDecoder;
import msg.listener.MessageListener;
import app.chat.request.Counter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import android.util.Log;
import text.TextHelper;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.resource.ResourceManager;
import com.app.immsg.msg.GlobalForbidMsgContent;
import com.app.immsg.msg.InteractSevenEndContent;
import com.app.immsg.msg.InteractSuccessMsgContent;
import com.app.immsg.msg.NormalStyleThreeMsgContent;
import com.app.livesdk.R;
import com.app.util.BugReportUtil;
import com.app.util.ContentValuesBuilder;
import com.app.util.KeyValueCache;
import com.app.util.base.DualTracerImpl;
import com.torrovex.money.util.MoneyLevelEvent;
import com.torrovex.video.chat.request.result.ChatHistoryListResult;
import com.torrovex.video.chat.util.ChatMsgSegmentManager;
import com.torrovex.video.chat.util.DelayManager;
import android.content.Context;
import base.app.util.context.AppContextHolder;
import com.app.immsg.msg.GiftDiamondMsgContent;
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
import app.AppGlobals;
import app.chat.stats.IMStatsRecorder;
import app.gift.GiftInfo;
import text.TextJoiner;
import com.app.common.http.HttpClient;
import com.app.common.util.ToastUtils;
import com.app.immsg.bean.UserTagInfo;
import com.app.legion.LegionManager;
import com.app.user.fansTag.MyFansTagUtil;
import com.app.user.h5.UserApiMessage;
import com.app.util.base.DeviceUtils;
import com.tellevio.animation.slot.GiftSlotUtils;
import com.torrovex.video.chat.request.ChatRequestManager;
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
import com.torrovex.video.chat.msgcontent.ArtifactMessageContent;
import com.torrovex.video.chat.msgcontent.ArtifactNotdellMessageContent;
import com.torrovex.video.chat.msgcontent.AudioInteractMsgContent;
import com.app.live.audio.webgame.AudioWebGameStateChangeMsgContent;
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
import com.torrovex.video.chat.msgcontent.SelvavikEventMsgContent;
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
import com.app.immsg.msg.ForbidSpeakMsgContent;
import com.app.immsg.msg.GameContainerEventMessage;
import com.app.immsg.msg.GetFansTagMsgContent;
import com.app.immsg.msg.GiftSetHideEffectMessage;
import com.app.immsg.msg.GiftSmashGoldenEggMsg;
import com.app.immsg.msg.GiftWorldMsgContent;
import com.app.immsg.msg.GiftsFallMsgContent;
import com.app.immsg.msg.GlobalMarqueeMsg;
import com.app.immsg.msg.GlobalMessageNotifyMsg;
import com.app.immsg.msg.GoldGameLiveQueeMsgContent;
import com.app.immsg.msg.GroupAudioOperMsgContent;
import com.app.immsg.msg.GroupLiveApplyCancelMsgContent;
import com.torrovex.video.chat.msgcontent.GuardStarMsgContent;
import com.torrovex.video.chat.msgcontent.GuestCountMsgContent;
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
import com.app.immsg.msg.InteractSevenEndUserMsgContent;
import com.app.immsg.msg.InteractSwitch2MsgContent;
import com.app.immsg.msg.InteractSwitchMsgContent;
import com.app.immsg.msg.InteractSwitchVcallMsgContent;
import com.app.immsg.msg.InteractionGiftConfigUpdateMessage;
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
import com.app.game.TempletRewardMsgContent;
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
import com.app.immsg.msg.StayWithMessageMessage;
import com.torrovex.video.chat.presenter.sticker.watch.StickerListContentMessage;
import com.torrovex.video.chat.presenter.sticker.watch.StickerRemoveMessage;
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
import com.app.immsg.msg.base.BaseLayerMsgContent;
import com.app.letter.vcall.msg.PlayletPlayerSynMsgContent;
import com.app.user.account.BasicUserInfo;
import com.ralviria.recordlib.service.util.RecordLog;
import android.util.Pair;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.StringUtils2;
import com.app.immsg.bean.AnchorLevelUpData;
import com.ralviria.recordlib.service.util.RecordLog;
import flavor.CommonFlavorHolder;
import app.request3.RequestManager;
import java.util.List;
import java.util.Objects;
import com.torrovex.video.chat.vcall.host.HostVCallHintManage;
import com.torrovex.video.chat.vcall.host.HostVcallHintManager;
import com.torrovex.video.chat.vcall.host.VCallUser;
import com.torrovex.video.chat.vcall.host.VcallUserInfo;
import android.widget.Toast;
import com.app.beam.data.BeamDataUtils;
import com.app.game.pk.rendabex.net.GameHttpMessage;
import com.app.immsg.bean.StatInfo;
import com.app.live.utils.LiveQualityToastUtil;
import com.app.user.account.AccountInfo;
import org.json.JSONArray;
import org.json.JSONObject;
import com.app.common.util.NetTimeHelper;
import com.app.crash.CrashPaths;
import com.app.live.activity.LiveHttpRequests;
import com.torrovex.video.chat.SendProbabilityManager;
import com.torrovex.video.chat.util.ChatRoomClient;
import com.live.imutil.IMDelegateHolder;
import io.rong.message.TextMessage;
import android.net.Uri;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.msg.ChatMultiMediaMsgContent;
import com.google.gson.Gson;
import com.torrovex.video.chat.util.ChatHistoryReader;
import com.torrovex.video.chat.util.ChatRecordManager;
import io.rong.imlib.model.UserInfo;

/**
 * 聊天消息处理中心，负责处理IM消息和UI交互
 */
public final class ChatMessageDispatcher implements MessageListener {

    /**
     * Tag for the RecordLog.logTagged lines written by the forbidden-result handler,
     * registerEventBus and handleSysmsgControl. It is built once from fixed strings when the class
     * loads and is shared by every instance.
     */
    public static final String LOG_TAG = StringDecoder.decode(StringDecryptor.decrypt("",
            ""), StringDecryptor.decrypt("", ""));

    /**
     * View that takes almost every result of this class: listed messages, mic state, counters and
     * call state. It stays null until another class assigns it, and release sets it back to null,
     * which is why most handlers check it before use.
     */
    public IChatFragment chatView;
    public int rank;

    /**
     * Follow and call helper. It answers isBlocked for follow notices, supplies accompany data for
     * outgoing messages, and hears call starts, host call ends, group audio operations and the own
     * join. It is null until set and again after release.
     */
    public FollowManager accompanyProvider;

    /**
     * True on the host's side. It selects host-only paths such as guest-count posts, the
     * received-praise milestones and tarot switch messages, and it lets the host's text messages
     * past the send check in dispatchMessage.
     */
    public final boolean isHost;
    /**
     * Takes the constructor's isReplay value, not its own argument; init copies it into
     * chatState.enabled.
     */
    public final boolean isAnchorMode;
    /**
     * When false, init sends the room request and loadChatHistory reads history. When true,
     * release also exits the room through ChatRoomClient, and own share-video messages are cached,
     * sent and shown.
     */
    public final boolean isAudioOpen;
    /**
     * Room admin flag, set from the forbidden result, from manager messages naming this user and
     * from the IM manager callback. With isFan it gives the admin type written into own chat and
     * join messages: 1 for an admin.
     */
    public boolean isAdmin;
    /**
     * Set when an AdminForbidMsgContent of type 1 names this user and cleared by type 2. While it
     * is set, dispatchMessage sends only praise, gift and bonus messages and answers an
     * admin-forbid attempt with a local notice.
     */
    public boolean isAdmin2;
    /**
     * Head-border effect bean from the contribute info; sendJoinMessage turns it into the join
     * message's head effect id and head effect source.
     */
    public RoomMessage delayTask;
    /**
     * Copied into the join message's invisibility field by sendJoinMessage; the contribute info
     * supplies it.
     */
    public int hideEffect;
    /**
     * Title stamped on own outgoing messages. The contribute info sets it, and an
     * ExclusiveMessageContent about this user sets it when enabled or clears it to an empty string
     * when not.
     */
    public String exclusiveTitle;

    /**
     * flagG is the first argument the admin-forbid, manager and forbid-speak paths pass to
     * onMicStateChanged; a forbid-speak lift (forbid 0) for this user clears it. flagH is set when
     * a forbid-speak message removes this user from the room.
     */
    public boolean flagG, flagH;
    /**
     * Both are stamped on own messages. fanLevel becomes 1 when a fans card pairs the host with
     * this user, and the contribute info overwrites both.
     */
    public int fanLevel, guardType;
    /**
     * Room id carried inside messages this class builds and passed to createOrJoinRoom; roomId2 is
     * the chat room that sends, joins and history steps use.
     */
    public String roomId;
    public String anchorName;
    /**
     * This user's id as given to init; handlers compare message targets with it to tell messages
     * about this user from the rest.
     */
    public String userId;
    public int fanCount;
    /**
     * The room host's id; follow, gift receiver, praise and interaction checks compare against it.
     */
    public String hostUserId;
    /**
     * This user's own join message as first received by onJoinChatroom; sendJoinMessage fills it
     * with contribution, effects and flags before showing it.
     */
    public JoinChatroomMsgContent joinMsg;
    public boolean isAnchorOnline;

    /**
     * Set by the first unfollow notice a viewer gets; it is only read to keep that step from
     * running again.
     */
    public boolean isSilent;
    /**
     * Host praise milestone state in onPraise: 0 before any post, -1 after the 1000 post, -2 after
     * the 5000 post, then the number of ten-thousands already posted.
     */
    public int giftCount;
    /**
     * This viewer's own running praise total, used for the 100, 500 and thousand milestones in
     * onPraise.
     */
    public int applyCount;
    /**
     * Host-side running total of praise received from others. A reset notification of type 1 with
     * a positive count replaces it, and on the host's side an animation 1001 gift adds 1000.
     */
    public int bonusTotal;
    /**
     * Highest thousand of applyCount already checked, so each new thousand is considered once and
     * a milestone is never posted twice.
     */
    public int followCount;
    public String rewardRight;
    /**
     * Makes the follow-host message go out at most once per dispatcher, whatever the number of
     * follow notices.
     */
    public boolean isFollowSent;
    /**
     * Passed as is to createOrJoinRoom.
     */
    public int activeLevel;
    /**
     * When true the follow-host message gets its second type, which replaces the type set for a
     * visible live room because it is applied after it.
     */
    public boolean isFollowPending;
    /**
     * danmakuLevel is the guest count at which the host next posts a GuestCountMsgContent,
     * starting at 50 and doubling. giftLevel is the join state: 0 idle, 1 joining, 2 joined, 4
     * released.
     */
    public int danmakuLevel, giftLevel;
    /**
     * globalForbidden stops every outgoing message except praise, gifts and bonuses. isFan, set
     * from a manager message's super flag, gives admin type 2. isGlobalForbidden turns typed text
     * into a forbid notice instead of a send.
     */
    public boolean globalForbidden, isFan, isGlobalForbidden;

    /**
     * Time of the latest LMOBS instruction that updated the account's gold, so an older
     * instruction arriving later cannot overwrite a newer balance.
     */
    public long lastActionTime;
    /**
     * Factor applied to an own gift's gold when showGift adds it to contributeTotal; it starts at
     * 1.
     */
    public int giftMultiplier = 1;
    /**
     * Passed into built messages and createOrJoinRoom as the chat room host value.
     */
    public String chatRoomHost;
    /**
     * Set by joinChatRoom each time a join starts; onJoinChatroom subtracts it from the current
     * time to get the join cost it records.
     */
    public long joinStartTime;

    /**
     * True from the own join message until the IM reports leaving the room. joinChatRoom returns
     * early while it is set, and sendJoinMessage requires it.
     */
    public boolean hasJoined;
    /**
     * Listener that joinChatRoom adds to the IM delegate and release removes; it reacts to
     * leaving, kick, mute, top-control and admin events for the room.
     */
    public final IMManager.IChatRoomActionListener globalActionListener;

    public int pointSetting;
    public boolean vcallOpen;
    /**
     * Latest hot level from a received or sent live stat message; it is appended to a fixed text
     * for onPairUpdated.
     */
    public int chatroomHotLevel;
    /**
     * Set once a successful contribute info has arrived; sendJoinMessage does nothing before that,
     * so contribution and effects are always known when the join message is filled.
     */
    public boolean contributeEnabled = false;
    /**
     * Least gold a gift or star from another user needs to reach onMessageSent; 0 turns the check
     * off. Every live stat message, received or sent, updates it.
     */
    public int minGiftGold;
    public boolean isFirework;
    /**
     * History list from the last successful ChatHistoryListResult.
     */
    public ArrayList chatHistory;
    /**
     * Guards sendJoinMessage. Only its compareAndSet touches it, so the join message is filled and
     * shown at most once per dispatcher, even after a rejoin.
     */
    public final AtomicBoolean inProgress = new AtomicBoolean(false);
    /**
     * Passed as is to createOrJoinRoom.
     */
    public boolean isReady;
    public final int[] comboCounts = new int[3];
    /**
     * Chat room id set by init and used for every send, join, exit and history step; joinChatRoom
     * does nothing while it is empty.
     */
    public String roomId2;
    /**
     * contribute is the contribution from the contribute info and is written into the join
     * message. contributeTotal starts from the same figure and showGift adds own gifts to it.
     */
    public int contribute = 0;
    public int contributeTotal = 0;
    /**
     * Join effect bean from the contribute info; sendJoinMessage copies its ids and source list
     * into the join message.
     */
    public RoomMessage joinEffect;
    /**
     * Passed as is to createOrJoinRoom.
     */
    public int chatMode;
    /**
     * Counts the share-video messages handleShareVideoMsg has handled.
     */
    public int pendingCount;

    /**
     * Diagnostics for sends tried while the IM is disconnected. init creates it, sendChatMessage
     * fills and throttles it, and release sends its last report and drops it.
     */
    public ChatState chatState;
    /**
     * Users already handled by a follow notice, keyed by user id, so each follow message is posted
     * once per user.
     */
    public final HashMap counterMap;
    /**
     * Both statics are shared by every instance; init overwrites initialized with each call.
     */
    public static String sharedText;
    public static boolean initialized;

    static {
        // Reads a remote-config integer when the class loads, then sets the two statics to their
        // defaults.
        RemoteConfig.getInt(3, ObfuscatedStringConstants.valueA, ObfuscatedStringConstants.valueB);
        sharedText = null;
        initialized = false;
    }

    /**
     * Passes a wrapped IM message straight to the view.
     */
    public void onEventMainThread(MessageWrapper msgEvent) {
        if (msgEvent.message instanceof ChatMsgContent) {
            ChatMsgContent content0 = (ChatMsgContent) msgEvent.message;
            String uid = content0.getsUid();
        }
        if (chatView != null) {
            chatView.onMessageReceived(msgEvent.message);
        }
    }

    /**
     * Ignores null and hands any other BaseMsg to the view.
     */
    public void onEventMainThread(BaseMsg baseMsg) {
        if (baseMsg == null) {
            return;
        }

        if (chatView != null) {
            chatView.onBaseMsg(baseMsg);
        }
    }

    /**
     * Runs when a fans card arrives. Only a card whose key is the room host and whose value is
     * this user counts, and then this user's fan level becomes 1 and a bag item is written.
     */
    public void onEventMainThread(FansKeyValue card) {
        if (card == null || TextUtils.isEmpty(card.key) || TextUtils.isEmpty(card.value)) {
            return;
        }
        if (TextUtils.equals(card.key, hostUserId) && TextUtils.equals(card.value, AccountManager2.instance.getUserId())) {
            fanLevel = 1;
            // Reads the stored level from the bag and normalises it before writing it back as the
            // item index.
            int x2 = BagManager.getInstance().getIntValue(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            BagManager.getInstance();
            // anything other than the supported levels falls back to 3040
            int index = x2;
            // 3003, 3030, 3040 and 3050 pass through unchanged, while 3020 and any other value
            // become 3040. So a stored 3020 or 0 is written back as 3040 and a stored 3030 stays
            // 3030.
            if (x2 != 3003) {
                if (x2 == 3020) {
                    index = 3040;
                } else if (x2 != 3030 && x2 != 3040 && x2 != 3050) {
                    index = 3040;
                }
            }
            BagManager.getInstance().updateBagItem(index, 1, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // In landscape the view also stops its stream.
            if (chatView != null && chatView.isLandscapeMode()) {
                chatView.onStreamStopped();
            }
        }
    }

    /**
     * Switches the player's audio output when the audio state changes; only a
     * LiveVideoPlayerFragment parent is told, and states other than Open and Close are ignored.
     */
    public void onEventMainThread(IMStateMachine.AudioSwitch audio) {
        if (this.chatView != null) {
            Fragment fragment = this.chatView.getParentFragment();
            if (fragment instanceof LiveVideoPlayerFragment) {
                LiveVideoPlayerFragment liveVideoPlayerFragment = (LiveVideoPlayerFragment) fragment;
                if (audio == IMStateMachine.AudioSwitch.Open) {
                    liveVideoPlayerFragment.refreshAudioOutput(true);
                } else if (audio == IMStateMachine.AudioSwitch.Close) {
                    liveVideoPlayerFragment.refreshAudioOutput(false);
                }
            }

        }
    }

    /**
     * A coin-chest event. When the gift panel exists but is hidden, its entrance type is set to 3
     * before the layer is cleared and the presenter unbound. The unbinding casts chatView, so the
     * view must be a ChatFraSdk.
     */
    public void onEventMainThread(BonusReceiveTaskDialog.CoinChestEvent chestEvent) {
        if (this.chatView != null) {
            if (!this.chatView.isGiftFragmentShow() && this.chatView.getGiftFragment() != null) {
                this.chatView.getGiftFragment().entranceType = 3;
            }
            this.chatView.hasNoLayer(true);
            ((ChatFraSdk) this.chatView).bindPresenter(null, null);
        }
    }

    /**
     * Only a count of type 1 above zero replaces bonusTotal; a count of 0 or any other type leaves
     * it as it was.
     */
    public void onEventMainThread(IMStateMachine.ResetCounterNotification count) {
        if (count != null) {
            int x2 = count.getCount();
            int y = count.getType();
            if (x2 > 0 && y == 1) {
                bonusTotal = x2;
            }
        }
    }

    /**
     * Follow-host notices: a follow posts one follow message for the room, an unfollow only sets
     * isSilent on the viewer's side.
     */
    public void onEventMainThread(IMStateMachine.FollowBoZhuNotication follow) {
        if (follow != null) {
            // A notice about the room host with no name borrows anchorName, so the posted message
            // has one.
            if (TextUtils.equals(follow.fUid, hostUserId) && TextUtils.isEmpty(follow.fName)) {
                follow.fName = anchorName;
            }
            String key = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            if (follow.followed) {
                HashMap counter = this.counterMap;
                // A user already in counterMap was handled before, so a repeated follow notice for
                // the same user stops here.
                if (counter.containsKey(follow.fUid)) {
                    return;
                } else {
                    final String uid = follow.fUid;
                    final String fname = follow.fName;
                    // Only a viewer posts this, and only once per dispatcher; the host's own
                    // follow notices post nothing.
                    if (chatView != null && !isHost && !isFollowSent) {
                        isFollowSent = true;
                        FollowActressMsgContent content0 = new FollowActressMsgContent(roomId, chatRoomHost, AccountManager2.instance.getUserId(), uid, fname);
                        // A visible live room sets the first type; a pending follow then sets the
                        // second, which wins because it is applied last.
                        if (chatView.isLiveRoomVisible()) {
                            content0.setsType(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        }
                        if (isFollowPending) {
                            content0.setsType(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        }
                        // Marked as own so dispatchMessage stamps this user's data on it; it is
                        // then sent to the room and also listed locally.
                        content0.setIsMine(true);
                        dispatchMessage(content0, roomId2);
                        chatView.onMessageReceived(content0);
                    }
                    // Recorded even when nothing was posted, for example on the host's side, with
                    // chatView null or after the one follow message went out, so this user is not
                    // posted later in this dispatcher.
                    counter.put(follow.fUid, follow.followed);
                }
            } else if (chatView != null && !isHost && !isSilent) {
                isSilent = true;
            }
        }
    }

    /**
     * Follow notices about other users. accompanyProvider hears every one; a follow message is
     * posted only for a followed user that accompanyProvider reports through isBlocked, and once
     * per user.
     */
    public void onEventMainThread(IMStateMachine.FollowOtherNotication follow) {
        if (follow == null || accompanyProvider == null) {
            return;
        }
        String key = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));

        accompanyProvider.onChatEvent(follow.fUid, follow.followed);

        if (follow.followed && accompanyProvider.isBlocked(follow.fUid)) {
            HashMap counter = this.counterMap;
            if (counter.containsKey(follow.fUid)) {
                return;
            } else {
                counter.put(follow.fUid, follow.followed);
                if (chatView != null) {
                    FollowActressMsgContent content0 = new FollowActressMsgContent(roomId, chatRoomHost, AccountManager2.instance.getUserId(), follow.fUid, follow.fName);
                    content0.setsType(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    content0.setIsMine(true);
                    dispatchMessage(content0, roomId2);
                    chatView.onMessageReceived(content0);
                }
            }
        }
    }

    /**
     * Only a viewer in landscape passes the counter's count on to the view as a fan level.
     */
    public void onEventMainThread(Counter counter) {
        String key = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        int state = counter.count;

        if (chatView != null && !isHost && chatView.isLandscapeMode()) {
            chatView.onFanLevelChanged(counter.count);
        }
    }

    /**
     * Marks the player as prepared and refreshes the call state with no data; both calls cast
     * chatView, so the view must be a ChatFraSdk.
     */
    public void onEventMainThread(IMStateMachine.ShareVideoNotification shareNotification) {
        if (chatView != null) {
            ((ChatFraSdk) chatView).isPlayerPrepared = true;
            ((ChatFraSdk) chatView).onVcallStateChanged(null);
        }
    }

    /**
     * The view gets every holder first, even one without a gift. Then an own gift with lock type
     * 999 or 22 is posted again on the EventBus as the bare GiftMsgContent for other listeners.
     */
    public void onEventMainThread(GiftMsgHolder gift) {
        if (chatView != null) {
            chatView.onTypedEvent(gift);
        }
        if (gift != null && gift.gift != null) {
            GiftMsgContent content0 = gift.gift;
            int type = content0.getLockType();
            if (type == 999) {
                if (TextUtils.equals(content0.getUid(), AccountManager2.instance.getUserId())) {
                    EventBus.getDefault().post(content0);
                }
            } else if (type == 22 && TextUtils.equals(content0.getUid(), AccountManager2.instance.getUserId())) {
                EventBus.getDefault().post(content0);
            }
        }
    }

    /**
     * Contribute info for this room. It logs the outcome; on success it loads this user's
     * contribution, privilege flags, fan and guard data and effect beans, then finishes or starts
     * the join and updates the view.
     */
    public void onEventMainThread(ContributeInfoResult cmd) {
        StringBuilder sb = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        KeyedValueHelpers.appendSecondaryValue("", "", LiveStringUtils.appendUserIdAndGet(AccountManager2.instance, sb, "", ""), sb);
        sb.append(roomId2);
        sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        sb.append(cmd.isSuccess());
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(flagG);
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), sb);
        sb.append(hasJoined);
        sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        sb.append(cmd.isSuccess() ? cmd.data.other : StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        com.ralviria.recordlib.service.util.RecordLog.logInfo(sb.toString());
        if (cmd.isSuccess()) {
            // Both totals restart from the server's figure; after this, showGift adds own gifts to
            // contributeTotal only, while contribute keeps the server value for the join message.
            this.contributeTotal = this.contribute = cmd.data.contribute;
            rewardRight = cmd.data.rewardPrivilege;
            fanLevel = cmd.data.fanLevel;
            guardType = cmd.data.guardType;
            joinEffect = cmd.data.joinEffectBean;
            delayTask = cmd.data.headborderEffectBean;
            hideEffect = cmd.data.hideEffect;
            ExclusiveInfo exclusiveInfo = cmd.data.exclusiveInfo;
            // A missing exclusive info gives an empty title, so own messages carry no title.
            exclusiveTitle = exclusiveInfo != null ?
                    exclusiveInfo.title : "";
            RoomMessage messageFlowHideBean = cmd.data.messageFlowHideBean;
            // BagManager.beans keeps the worn hide bean; a null bean removes the entry so an
            // effect this user no longer wears is not reused, and the gift-card bean below follows
            // the same rule.
            Map effectBeanMap = BagManager.getInstance().beans;
            if (effectBeanMap != null) {
                if (messageFlowHideBean == null) {
                    effectBeanMap.remove(MapKeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                } else {
                    effectBeanMap.put(MapKeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), messageFlowHideBean);
                }
            }
            RoomMessage wearHideSendGiftCardBean = cmd.data.wearHideSendGiftCardBean;
            Map giftCardBeanMap = BagManager.getInstance().beans;
            if (giftCardBeanMap != null) {
                if (wearHideSendGiftCardBean == null) {
                    giftCardBeanMap.remove(MapKeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                } else {
                    giftCardBeanMap.put(MapKeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), wearHideSendGiftCardBean);
                }
            }
            // A missing danmaku effect is stored as item 0.
            BagManager.getInstance().updateBagItem(cmd.data.danmakuEffectBean == null ? 0 : cmd.data.danmakuEffectBean.count, 1, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // 1401 is the custom-colour danmaku effect
            if (cmd.data.danmakuEffectBean != null && cmd.data.danmakuEffectBean.count == 1401) {
                BagManager bagManager = BagManager.getInstance();
                RoomMessage danmakuEffectBean = cmd.data.danmakuEffectBean;
                if (danmakuEffectBean != null && danmakuEffectBean.count == 1401) {
                    bagManager.customColor = new EffectListManager$DanmukCustomColor(danmakuEffectBean);
                }
            }
            // contributeEnabled is the last condition sendJoinMessage waits for. If the own join
            // message is already in, the join message is shown now; otherwise joining starts and
            // onJoinChatroom will call sendJoinMessage when the own join arrives.
            contributeEnabled = true;
            if (hasJoined) {
                sendJoinMessage();
            } else {
                joinChatRoom();
            }
            if (this.chatView != null) {
                // The view takes the top and bottom backgrounds and the whole result, then the key
                // count as a status code.
                this.chatView.onContributeInfoUpdated(cmd.data.liveTopBg, cmd.data.liveBottomBg, cmd.data);
                this.chatView.onStatusCodeChanged(cmd.data.keyCount);
            }
        }
    }

    /**
     * A GuardUtil event is reported to the view as error 103 with no data.
     */
    public void onEventMainThread(GuardUtil guard) {
        if (this.chatView != null) {
            this.chatView.onErrorReported(103, null);
        }
    }

    /**
     * Writes one log line: the tag after a fixed prefix, then a space and the message.
     */
    public static void logDebug(String tag, String message) {
        StringBuilder sb = new StringBuilder();
        androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), sb, tag);
        com.ralviria.recordlib.service.util.RecordLog.logInfo(sb.append(" ").append(message).toString());
    }

    /**
     * Reads a cached subscription flag under a key built from the first argument and then the
     * second; an empty argument or a missing entry gives false. handleShareVideoMsg passes the
     * room id first and a user id second.
     */
    public static boolean isSubscribedTo(String uid, String liveId) {
        boolean uidEmpty = TextUtils.isEmpty(uid);
        boolean subscribed = false;
        if (!uidEmpty && !TextUtils.isEmpty(liveId)) {
            KeyValueCache cache = KeyValueCache.getInstance();
            StringBuilder sb = new StringBuilder();
            androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), sb, uid);
            subscribed = cache.getBoolean(AnchorSubJsonUtils.appendKeyAndValue("", "", StringDecryptor.decrypt("", ""), sb, liveId), false);
        }
        return subscribed;
    }

    /**
     * Asks whether the viewer subscribes to the host (hostUid) and keeps the answer for this live (vid), under the
     * key isSubscribedTo reads for the viewer's own messages.
     */
    public final void sendSubscribeRequest(String hostUid, final String vid) {
        final String uid = AccountManager2.instance.getUserId();
        // The cache key needs the viewer's own id as well as the host and live ids, so nothing is
        // sent without all three.
        if (TextUtils.isEmpty(hostUid) || TextUtils.isEmpty(vid) || TextUtils.isEmpty(uid)) {
            return;
        }
        app.dynamic.request.ApiRequestMessage request = new app.dynamic.request.ApiRequestMessage(hostUid, new com.app.common.common.ResultCallback() {
            @Override
            public void onResult(int result, Object data) {
                // Only a success code of 1 with an AnchorSubVipInfo is cached; any other answer
                // leaves the cache as it was.
                if (result == 1 && data instanceof com.app.anchor.subscription.bean.AnchorSubVipInfo) {
                    StringBuilder sb = new StringBuilder();
                    androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), sb, vid);
                    String key = AnchorSubJsonUtils.appendKeyAndValue("", "", StringDecryptor.decrypt("", ""), sb, uid);
                    // A non-zero status means subscribed; the flag is stored as the text form of
                    // the boolean.
                    boolean subscribed = ((com.app.anchor.subscription.bean.AnchorSubVipInfo) data).status != 0;
                    KeyValueCache.getInstance().putString(key, Boolean.toString(subscribed));
                }
            }
        });
        // The answer arrives later through the callback above; nothing here waits for it.
        HttpClient.getInstance().send(request);
    }

    /**
     * Forbidden result for this room. It updates the global forbid, blacklist, admin, super admin,
     * forbid-by-admin and removal flags, tells the view, then rejoins or resends the join message.
     * A nowUserCount of -500 makes the whole result be ignored.
     */
    public void onEventMainThread(RequestChatForbid$GlobalForbidden forbidden) {
        if (forbidden != null && forbidden.nowUserCount != -500) {
            StringDecoder.decode(TextHelper.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            // The assignment copies isForbidden into globalForbidden and the if tests the new
            // value, so only a forbidden user gets a DelayManager task after the given interval.
            if (this.globalForbidden = forbidden.isForbidden) {
                DelayManager.getInstance().scheduleAfter(forbidden.interval);
            }

            StringBuilder stringBuilder = new StringBuilder();
            TextHelper.appendDecoded("", "", StringDecryptor.decrypt("", ""), stringBuilder);
            String blackListMessage = stringBuilder.append(forbidden.isInBlackList).toString();
            com.ralviria.recordlib.service.util.RecordLog.logTagged(LOG_TAG, blackListMessage);

            // The local copies keep the fresh values for the mic-state call below.
            boolean inBlackList = this.isInBlackList = forbidden.isInBlackList;
            boolean admin = this.isAdmin = forbidden.isAdmin;
            boolean superAdmin = this.isSuperAdmin = forbidden.isSuper;
            boolean forbidByAdmin = this.isForbidByAdmin = forbidden.isForbidByAdmin;
            this.isRemovedFromRoom = forbidden.isRemoveRoom;

            ChatView view = this.chatView;
            if (view != null) {
                // The view's mic state takes blacklist, forbid-by-admin, admin and super admin in
                // that order.
                view.onMicStateChanged(inBlackList, forbidByAdmin, admin, superAdmin);
            }

            StringBuilder stringBuilder3 = new StringBuilder();
            TextHelper.appendDecoded("", "", StringDecryptor.decrypt("", ""), stringBuilder3);
            TextHelper.appendDecoded("", "", LiveStringUtils.appendAccountInfo(AccountManager2.instance, stringBuilder3, "", ""), stringBuilder3);
            stringBuilder3.append(this.roomId2);
            TextHelper.appendDecoded("", "", StringDecryptor.decrypt("", ""), stringBuilder3);
            stringBuilder3.append(this.globalForbidden);
            TextHelper.appendDecoded("", "", StringDecryptor.decrypt("", ""), stringBuilder3);
            stringBuilder3.append(this.isInBlackList);
            TextHelper.appendDecoded("", "", StringDecryptor.decrypt("", ""), stringBuilder3);
            stringBuilder3.append(this.isAdmin);
            TextHelper.appendDecoded("", "", StringDecryptor.decrypt("", ""), stringBuilder3);
            stringBuilder3.append(this.isForbidByAdmin);
            TextHelper.appendDecoded("", "", StringDecryptor.decrypt("", ""), stringBuilder3);
            stringBuilder3.append(this.hasJoined);
            TextHelper.appendDecoded("", "", StringDecryptor.decrypt("", ""), stringBuilder3);
            com.ralviria.recordlib.service.util.RecordLog.logInfo(stringBuilder3.append(this.contributeEnabled).toString());

            // only rejoin while neither blacklisted nor removed from the room
            if (!this.isInBlackList && !this.isRemovedFromRoom) {
                // A user already in the room resends the join message only when the server asks
                // for it. Otherwise joinChatRoom runs, which returns at once when already joined.
                // sendJoinMessage still shows the join message at most once.
                if (this.hasJoined && forbidden.isNeedSendJoinMsg) {
                    sendJoinMessage();
                } else {
                    joinChatRoom();
                }
            }
        }
    }

    /**
     * Keeps the history list on success; the segment manager moves on to the next segment for the
     * room whether or not the load succeeded.
     */
    public void onEventMainThread(ChatHistoryListResult result) {
        if (result.isSuccess()) {
            this.chatHistory = result.arrayList;
        }
        ChatMsgSegmentManager.getInstance().dispatchNext(this.roomId2);
    }

    /**
     * Plain text from the EventBus is wrapped as text with no bad-content mark and no subscription
     * flags.
     */
    public void onEventMainThread(String text) {
        onEventMainThread(new IMStateMachine.PlainText(text, false));
    }

    public void onEventMainThread(IMStateMachine.PlainText text) {
        if (text != null) {
            // A globally forbidden user gets a forbid notice of type 1, with the forbid text and
            // this room's ids, posted on the EventBus instead of a send.
            if (this.isGlobalForbidden) {
                EventBus.getDefault().post(new GlobalForbidMsgContent(1,
                        ResourceManager.getInstance().getString(R.string.forbid_state),
                        this.userId, this.roomId, this.roomId2, 0));
            } else {
                sendChatMessage(text.text, text.badContent, text.isSubscribeAnchor, text.isSubscribeAnchorUpgrade);
            }
        }
    }

    /**
     * The view hears the new money level only while it is added; a null event resets moneyLevel to
     * 1, and a real one is also logged with its detail.
     */
    public void onEventMainThread(MoneyLevelEvent event) {
        ChatView view = this.chatView;
        if (view != null && view.isAdded()) {
            this.chatView.onMoneyLevelChanged(event);
        }
        if (event != null) {
            this.moneyLevel = event.level;
            StringBuilder stringBuilder = new StringBuilder();
            TextHelper.appendDecoded("", "", StringDecryptor.decrypt("", ""), stringBuilder);
            com.ralviria.recordlib.service.util.RecordLog.logInfo(stringBuilder.append(event.detail).toString());
        } else {
            this.moneyLevel = 1;
        }
    }
    /**
     * Super admin flag from the forbidden result, passed to the view's mic state.
     */
    public boolean isSuperAdmin;
    /**
     * Set from the forbidden result's forbid-by-admin flag and passed to the view's mic state.
     */
    public boolean isForbidByAdmin;
    /**
     * Latest money level from a MoneyLevelEvent; 1 is the default.
     */
    public int moneyLevel = 1;
    /**
     * The 100 and 500 praise milestones are each posted once per dispatcher; these flags record
     * that they went out.
     */
    public boolean hundredMilestoneSent;
    public boolean fiveHundredMilestoneSent;
    /**
     * Counts ask-follower messages handled, including ones that were not shown.
     */
    public int actressAskCount;

    /**
     * The constructor's first argument, kept as given.
     */
    public final boolean isReplay;
    /**
     * Viewers start with this set and the host does not. Forbidden results, kick, mute and
     * top-control events change it, and the forbidden handler rejoins only while it is false.
     */
    public boolean isInBlackList;
    /**
     * Set from the forbidden result's removal flag; while it is true the forbidden handler does
     * not rejoin.
     */
    public boolean isRemovedFromRoom;

    /**
     * Sets defaults and builds the room listener. init must follow before any join, since
     * joinChatRoom needs roomId2.
     */
    public ChatMessageDispatcher(boolean isReplay, boolean isHost, boolean isAudioOpen) {
        String empty = "";
        this.rewardRight = "";
        this.fanLevel = 0;
        this.guardType = 0;
        this.applyCount = 0;
        this.followCount = 0;
        this.bonusTotal = 0;
        this.giftCount = 0;
        this.hundredMilestoneSent = false;
        this.fiveHundredMilestoneSent = false;
        // The host's first guest-count post comes at 50 guests.
        this.danmakuLevel = 50;
        this.actressAskCount = 0;
        this.isFollowSent = false;
        this.isSilent = false;
        this.counterMap = new HashMap<>();
        this.globalForbidden = false;
        this.isGlobalForbidden = false;
        this.giftLevel = 0;
        new AtomicBoolean(false);
        // Room listener. joinChatRoom adds it to the IM delegate and release removes it, so it
        // only acts while a join has been started.
        this.globalActionListener = new IMManager.IChatRoomActionListener() {
            // The IM left this room (a reconnect drops it): the chat joins it again unless it was released.
            @Override
            public final void onChatRoomActionChanged(String chatRoomId, boolean joined) {
                // giftLevel 4 means released, so a leave event after release does not rejoin.
                // Clearing hasJoined and resetting giftLevel to 0 lets joinChatRoom pass both of
                // its early returns.
                if (!joined && TextUtils.equals(chatRoomId, roomId2) && giftLevel != 4) {
                    hasJoined = false;
                    giftLevel = 0;
                    joinChatRoom();
                }
            }

            public final void onChatRoomKick(String oldRoomId, String newRoomId, String userId, String targetUserId, String reason, String extra) {
                // A kick marks the user blacklisted, which keeps the forbidden handler from
                // rejoining until a later result clears it.
                ChatMessageDispatcher.this.isInBlackList = true;
            }

            public final void onChatRoomManager(String oldRoomId, String newRoomId, String userId, String targetUserId, String type, String extra, boolean isAdd) {
                // Admin rights changed for this user; joinChatRoom returns at once if the room is
                // still joined.
                ChatMessageDispatcher.this.isAdmin = isAdd;
                ChatMessageDispatcher.this.joinChatRoom();
            }

            public final void onChatRoomTopCtrl(String oldRoomId, String newRoomId, String userId, String extra) {
                // A top-control event clears the blacklist mark.
                ChatMessageDispatcher.this.isInBlackList = false;
            }

            public final void onChatRoomMute(String oldRoomId, String newRoomId, String userId, String targetUserId, String reason, String extra) {
                // A mute marks the user blacklisted, as a kick does.
                ChatMessageDispatcher.this.isInBlackList = true;
            }
        };
        this.isReplay = isReplay;
        // the first commit's three finals are isHost, isAnchorMode and isAudioOpen, one for each argument
        this.isAnchorMode = isReplay;
        this.isHost = isHost;
        this.minGiftGold = 0;
        this.isAudioOpen = isAudioOpen;
        String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        BeamDataUtils.logResolvedValue("", "", StringDecryptor.decrypt("", ""), tag);
        // A viewer starts blacklisted and a host does not; the first forbidden result overwrites
        // the flag.
        this.isInBlackList = !isHost;
        this.isRemovedFromRoom = false;
        // Debug line whose text depends on whether audio is off.
        com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.format(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), !isAudioOpen ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) : empty));
    }

    /**
     * End of a call. An own end message is sent to the room. Another's makes a landscape view
     * finish loading, and an end of type 0 tells accompanyProvider that the host ended the call.
     */
    public final void onVCallEnded(InteractSevenEndContent endContent) {
        if (endContent == null) {
            return;
        }
        if (endContent.getIsMine()) {
            dispatchMessage(endContent, this.roomId2);
        } else {
            if ((this.chatView != null) && (this.chatView.isLandscapeMode())) {
                this.chatView.onLoadingFinished();
            }
            if ((this.accompanyProvider != null) && (endContent.getEndMsgType() == 0)) {
                this.accompanyProvider.onVCallHostEnd();
            }
        }
    }

    /**
     * Only the own success message is relayed to the room; others change nothing here.
     */
    public final void onInteractSuccess(InteractSuccessMsgContent successMsg) {
        if (successMsg.getIsMine()) {
            dispatchMessage(successMsg, this.roomId2);
        }
    }

    /**
     * Join message for the room, own or someone else's. The own one completes the join; the others
     * are shown and, on the host's side, counted toward guest milestones.
     */
    public final void onJoinChatroom(JoinChatroomMsgContent joinMsg) {
        // Join cost, measured from the time joinChatRoom last started a join.
        long costTime = System.currentTimeMillis() - this.joinStartTime;
        try {
            if (joinMsg == null) {
                return;
            }
            // A join without a name is dropped before any state changes.
            if (joinMsg.getName() == null) {
                return;
            }
            boolean isSelf = joinMsg.getIsMine();

            if (isSelf) {
                // A second own join after the room is already joined is ignored, so the join state
                // and the stored join message are set once per join.
                if (this.hasJoined && joinMsg.getIsMine()) {
                    return;

                }
                this.accompanyProvider.onInteractionStarted();
                // hasJoined and joinMsg are what sendJoinMessage checks and fills.
                this.hasJoined = true;
                this.joinMsg = joinMsg;
                com.ralviria.recordlib.service.util.RecordLog.logInfo(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + AccountManager2.instance.getUserId() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + this.roomId2
                        + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + this.isInBlackList
                        + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + this.contributeEnabled
                        + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + this.hasJoined);

                // Viewers try to show their join message now. It still waits for
                // contributeEnabled, so when the contribute info arrives later its handler calls
                // sendJoinMessage again.
                if (!this.isHost) {
                    sendJoinMessage();
                }
            } else {
                if (this.chatView != null) {
                    boolean isNVIPPotential = joinMsg.isNVIPPotential();
                    boolean isMyUid = joinMsg.getUid().equals(AccountManager2.instance.getUserId());
                    ChatView view = this.chatView;
                    // The flag asks the view to show this join when the room has at most 300
                    // viewers (suv) or the user is a possible nobility VIP, and never for this
                    // user's own id. For example suv 450 and a plain user give false.
                    view.onJoinChatroom(joinMsg, ((view.getSuv() <= 300) || isNVIPPotential) && !isMyUid);

                    // The host gets an extra prompt for a visible possible nobility VIP, carrying
                    // the join message as its extra.
                    if (this.isHost && isNVIPPotential && joinMsg.getInVisible() == 0) {
                        String content = ResourceManager.getInstance().getString(R.string.nobility_vip_tools_join_chat_room_btn_content);
                        NormalStyleThreeMsgContent normalStyleThreeMsgContent = new NormalStyleThreeMsgContent(content, 1);
                        normalStyleThreeMsgContent.setExtra(joinMsg);
                        this.chatView.onMessageReceived(normalStyleThreeMsgContent);
                    }
                }

                if (this.isHost) {
                    // The host checks whether a guest-count milestone is due.
                    sendGuestCountMsg();
                }
            }

            // A join that gets this far, own or not, moves giftLevel to 2, which ends the joining
            // state joinChatRoom checks.
            this.giftLevel = 2;

            // Builds a tracking record with this user, the room and the join cost.
            ContentValuesBuilder builder = DualTracerImpl.createSensorsOnly(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

            builder.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            );
            builder.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1);
            builder.putStringOrEmpty(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.userId);
            builder.putStringOrEmpty(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.roomId2);
            builder.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            builder.putLong(costTime, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (Exception e) {
            // Any failure is logged and reported as bug 3028 instead of breaking message handling.
            com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Log.getStackTraceString(e));
            BugReportUtil.reportBug(3028, 0, Log.getStackTraceString(e));
        }
    }
    /** The effect id a join or head-frame effect was first given: kinds 3 and 15 keep it in subType, their
     * count holding the newer id (RoomMessage.parse). */
    private static int oldEffectId(RoomMessage effect) {
        return effect.type == 3 || effect.type == 15 ? effect.subType : effect.count;
    }

    /**
     * Static copy of the last roomId2 given to init, shared by every instance.
     */
    public static String cachedRoomId;
    /**
     * While true, sendJoinMessage does nothing.
     */
    public boolean joinMessageSuppressed;
    /** 1 when the viewer came in from the nearby list (the join message carries it), else 0. */
    public int nearbyFlag;
    /** The sub-category the player page shows the live under. */
    public int videoCategory;

    /**
     * Fills this user's join message and shows it. It runs only for a viewer whose own join
     * message has arrived, while the room is joined, not suppressed, and the contribute info is
     * in. onJoinChatroom, the contribute handler and the forbidden handler all call it, so
     * whichever of them comes last passes the checks.
     */
    public final void sendJoinMessage() {
        if (!this.isHost && this.joinMsg != null && this.hasJoined && !this.joinMessageSuppressed && this.contributeEnabled) {
            // The first call that passes the checks claims the flag; later calls fall through,
            // even after a rejoin.
            if (this.inProgress.compareAndSet(false, true)) {
                AccountManager2 account = AccountManager2.instance;
                // New users first see a tip in their own list.
                if (account.getAccount().showNewUserTip()) {
                    NewUserJoinMsgContent tipContent = new NewUserJoinMsgContent(ResourceManager.getInstance().getString(R$string.new_user_into_tips));
                    if (this.chatView != null) {
                        this.chatView.onMessageReceived(tipContent);
                    }
                }

                // Both contribute fields get the same figure.
                this.joinMsg.setContribute(this.contribute);
                this.joinMsg.setContributeV2(this.contribute);
                this.joinMsg.setIsMine(true);
                // Old and new join effect ids, both 0 when no join effect is worn; oldEffectId
                // picks the old one.
                this.joinMsg.setJoinEffectOld(this.joinEffect == null ? 0 : oldEffectId(this.joinEffect));
                this.joinMsg.setJoinEffect(this.joinEffect == null ? 0 : this.joinEffect.count);
                // A source is set only when the effect's first item is not empty.
                if (this.joinEffect != null && !TextUtils.isEmpty(this.joinEffect.getItem(0))) {
                    this.joinMsg.setJoinEffectSrc(this.joinEffect.getItem(0));
                }
                
                // The whole source list goes along, or null without an effect.
                this.joinMsg.setJoinEffectSrcList(this.joinEffect == null ? null : this.joinEffect.items);
                // The head effect comes from the head-border bean in the same way, 0 when none is
                // worn.
                this.joinMsg.setHeadEffect(this.delayTask == null ? 0 : oldEffectId(this.delayTask));
                if (this.delayTask != null && !TextUtils.isEmpty(this.delayTask.getItem(0))) {
                    this.joinMsg.setHeadEffectSrc(this.delayTask.getItem(0));
                }

                this.joinMsg.setInVisible(this.hideEffect);
                this.joinMsg.setIs_nearby(this.nearbyFlag);
                this.joinMsg.setIsNewUser(account.getAccount().newUserFlag);
                // Admin type: 2 for a super admin (isFan), else 1 for an admin, else 0.
                int adminType = this.isFan ? 2 : (this.isAdmin ? 1 : 0);
                this.joinMsg.setAdmin(adminType);
                // Guest accounts are marked with the guest user type.
                if (account.isGuest()) {
                    this.joinMsg.setType(JoinChatroomMsgContent.UTYPE_GUEST);
                }

                if (this.chatView != null) {
                    // The view shows the filled join message.
                    this.chatView.showJoinMessage(this.joinMsg, true);
                }

                StringBuilder builder = new StringBuilder();
                builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                builder.append(account.getUserId());
                KeyedValueHelpers.appendPair("", "", StringDecryptor.decrypt("", ""), builder);
                builder.append(this.roomId2);
                KeyedValueHelpers.appendPair("", "", StringDecryptor.decrypt("", ""), builder);
                com.ralviria.recordlib.service.util.RecordLog.logInfo(builder.append(this.joinMsg.toString()).toString());
            }
        }
    }

    /**
     * Sends one typed chat message. While the IM is disconnected it records diagnostics and asks
     * the user to retry; while the room is not joined it asks the user to retry and starts
     * joining; otherwise it builds the message, lists it locally and sends it unless it is
     * filtered or the view blocks it.
     */
    public final void sendChatMessage(String chatMessage, boolean isFiltered, boolean isVip, boolean isRecharged) {
        if (!IMDelegateHolder.getDelegate().isConnected()) {
            if (this.chatState != null) {
                // The view's suv is stored with the diagnostics, or 0 without a view.
                int viewCount = this.chatView != null ? this.chatView.getSuv() : 0;
                ChatState state = this.chatState;
                
                // 从IM统计记录器获取各种状态
                state.muted = IMDelegateHolder.getDelegate().isAuthorized();
                // tagText holds roomId2, set by init, so these checks ask about this room.
                state.micOn = IMStatsRecorder.getInstance().hasJoined(IMStats$IMType.CMIM, state.tagText);
                state.cameraOn = RongIMClient.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED;
                state.screenShared = IMStatsRecorder.getInstance().hasJoined(IMStats$IMType.Rongyun, state.tagText);
                state.level = viewCount;
                Context context = AppContextHolder.context;
                if (context == null) {
                    // A missing application context throws here, since the network check below
                    // needs it.
                    throw new NullPointerException(TextJoiner.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
                
                state.locked = DeviceUtils.isNetworkConnected(context);
                long now = System.currentTimeMillis();
                // A report window is 3000 ms from the last attempt; the very first attempt, with
                // timestamp 0, always reports.
                boolean expired = state.timestamp == 0L || now - state.timestamp > 3000L;
                boolean sameMessage = false;
                // sessionId holds the text of the last reported attempt, not of the last attempt.
                if (!TextUtils.isEmpty(state.sessionId) && state.sessionId.equals(chatMessage)) {
                    sameMessage = true;
                }
                
                // A different message within three seconds only counts; otherwise a report is sent
                if (!expired && !sameMessage) {
                    // For example: "hi" first reports; "yo" 1 s later counts; "yo" again 1 s later
                    // also counts, since sessionId is still "hi"; "hi" 0.5 s after that reports
                    // again.
                    state.resultCode++;
                } else {
                    state.sessionId = chatMessage;
                    state.sendReport();
                }
                
                // Stamped on every attempt, so different attempts less than 3 s apart keep
                // counting and do not report.
                state.timestamp = now;
            }
            // The user is told to try later; the message is dropped.
            ToastUtils.showToast(AppGlobals.application.getApplicationContext(), 1000, ResourceManager.getInstance().getString(R$string.try_later));
            StringBuilder builder = new StringBuilder();
            KeyedValueHelpers.appendPair("", "", StringDecryptor.decrypt("", ""), builder);
            KeyedValueHelpers.appendPair("", "", LiveStringUtils.appendAccountInfo(AccountManager2.instance, builder, "", ""), builder);
            builder.append(this.roomId2);
            androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), builder, chatMessage);
            com.ralviria.recordlib.service.util.RecordLog.logInfo(builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString());
            
        } else if (!this.hasJoined) {
            // Not in the room yet: the user is told to retry, joining starts and the message is
            // dropped.
            ToastUtils.showToast(AppGlobals.application.getApplicationContext(), 1000, ResourceManager.getInstance().getString(R$string.try_later_chatroom));
            this.joinChatRoom();
            StringBuilder builder = new StringBuilder();
            KeyedValueHelpers.appendPair("", "", StringDecryptor.decrypt("", ""), builder);
            KeyedValueHelpers.appendPair("", "", LiveStringUtils.appendAccountInfo(AccountManager2.instance, builder, "", ""), builder);
            builder.append(this.roomId2);
            androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), builder, chatMessage);
            com.ralviria.recordlib.service.util.RecordLog.logInfo(builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString());
            
        } else {
            AccountManager2 account = AccountManager2.instance;
            // Nobility resource info, when the account has any, goes into the constructor.
            BaseContent.NobilityVipInfo vipInfo = account.getAccount().nobilityVipInfo;
            BaseContent.NobilityResourceInfo resourceInfo = vipInfo != null ? vipInfo.getNobilityResourceInfo() : null;
            
            ChatMsgContent content = new ChatMsgContent(account.getAccount().nickName, account.getAccount().avatarUrl, chatMessage, account.getUserId(), account.getAccount().nameTailLight, resourceInfo);
            content.setPrerogative(account.getAccount().prerogative);
            content.setRewardRight(this.rewardRight);
            content.setFanLevel(this.fanLevel);
            content.setGuardType(this.guardType);
            // The family badge appears only when countL1 is 2 or more; otherwise it is empty.
            content.setFamilyBadgeUrl(account.getAccount().countL1 >= 2 ? account.getAccount().avatarOriginUrl : "");
            LegionBasicInfo legion = LegionManager.currentLegion;
            content.setLegionLevel(legion != null ? legion.level : 0);
            content.setIsNewUser(account.getAccount().newUserFlag);
            content.setUserId(account.getUserId());
            // A worn hide bean goes on the message and, when it names a bubble, becomes the chat
            // bubble.
            MessageFlowHideBean hideBean = BagManager.getInstance().getMessageFlowHide();
            if (hideBean != null) {
                content.setMessageFlowHide(hideBean);
                if (!TextUtils.isEmpty(hideBean.isSelfMsg)) {
                    content.setChatBubbleUrl(hideBean.isSelfMsg);
                }
            }

            // Admin type: 2 for a super admin, 1 for an admin, 0 otherwise.
            int adminType = this.isFan ? 2 : (this.isAdmin ? 1 : 0);
            content.setAdmin(adminType);
            // The first usable fans tag card, if any, is attached.
            UserTagInfo tagInfo = MyFansTagUtil.getInstance().findUsableCard();
            if (tagInfo != null) {
                content.setTagBean(tagInfo.toTagBean());
            }

            if (vipInfo != null) {
                content.setNobilityBadgeInfo(vipInfo.getNobilityBadgeInfo());
                content.setNobilityResourceInfo(vipInfo.getNobilityResourceInfo());
            }

            // The two subscription flags come from the caller as given.
            content.setIsSubscibeAnchor(isVip);
            content.setIsSubscribeAnchorUpgrade(isRecharged);
            content.setVipLevelInfo(account.getAccount().vipLevelInfo);
            content.setIsMine(true);
            
            // Accompany days, status and list are 0, 0 and null without accompanyProvider.
            content.setAccompanyDays(this.accompanyProvider != null ? this.accompanyProvider.getAccompanyDays() : 0);
            content.setAccompanyStatus(this.accompanyProvider != null ? this.accompanyProvider.getAccompanyStatus() : 0);
            content.setAccompanyList(this.accompanyProvider != null ? this.accompanyProvider.getAccompanyList() : null);
            content.setExclusiveTitle(this.exclusiveTitle);
            content.getCommonData().setMePlusInfo(account.getVipInfo());

            // Listed in the user's own list before any send, so even a filtered or blocked message
            // appears to its author.
            if (this.chatView != null) {
                this.chatView.onMessageReceived(content);
            }

            // Filtered text only raises a toast and is never sent.
            if (isFiltered) {
                ToastUtils.showToastResId(AppGlobals.application, R$string.bad_comment_liveroom, 0);
            } else {
                // The view can block the send after the local echo.
                if (this.chatView != null && this.chatView.isSendBlocked()) {
                    return;
                }

                // The room gets the text message made from this chat content.
                this.dispatchMessage(content.createTxtMsgFromChatMsg(), this.roomId2);
            }
        }
    }

    /**
     * Asks the request manager for user info when both values are given, tagged with the view's
     * unique name or null without a view; the cast means the view must be a BaseFra.
     */
    public final void requestReward(String rewardRight, String rewardType) {
        if (!TextUtils.isEmpty(rewardRight) && !TextUtils.isEmpty(rewardType)) {
            ChatRequestManager.getInstance().fetchUserInfo(rewardRight, rewardType, this.chatView != null ? ((BaseFra) this.chatView).getUniqueName() : null);
        }
    }

    /**
     * Stores the room ids and host data and builds chatState. It must run before joinChatRoom,
     * which does nothing while roomId2 is empty.
     */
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
        // These statics are shared by every instance, so the last init wins.
        ChatMessageDispatcher.cachedRoomId = roomId2;
        ChatMessageDispatcher.initialized = initialized;
        this.roomId = roomId;
        this.chatRoomHost = chatRoomHost;
        this.hostUserId = hostUserId;
        this.anchorName = anchorName;
        this.fanCount = fanCount;
        this.isAnchorOnline = isAnchorOnline;
        this.isReady = isReady;
        // chatState.tagText is the room id the disconnected-send diagnostics ask the IM stats
        // about.
        ChatState state = new ChatState();
        state.tagText = roomId2;
        state.title = hostUserId;
        // chatState records whether this side is host and the anchor-mode flag.
        state.visible = this.isHost;
        state.enabled = this.isAnchorMode;
        this.chatState = state;
        // With audio closed, a user API request of kind 13 for this room goes out, answered
        // through ChatResultCallback.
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

    /**
     * Decides whether a gift or star is listed in chat. Null content or no view gives false, and
     * types other than gift and star give true.
     */
    public final boolean shouldShowGift(MessageContent content) {
        if (content != null && this.chatView != null) {
            if (content instanceof GiftMsgContent) {
                GiftMsgContent giftContent = (GiftMsgContent) content;
                // Lock type 42 and lock types GiftInfo.isCode48 accepts are never listed.
                if (giftContent.getLockType() == 42) {
                    return false;
                }
                if (GiftInfo.isCode48(giftContent.getLockType())) {
                    return false;
                }
                // Slot gifts are listed at any count, and this check comes before the own-lock-22
                // and lock-24 checks.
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
                // For example counts 1, 20, 50, 100 and 150 are listed, while 2, 21, 49 and 0 are
                // not.
                return giftCount == 1 || giftCount == 20 || giftCount > 0 && giftCount % 50 == 0;
            }
            // Stars follow the same count rule, with no lock checks.
            if (content instanceof StarMsgContent) {
                int giftCount = ((StarMsgContent) content).getGiftCount();
                return giftCount == 1 || giftCount == 20 || giftCount > 0 && giftCount % 50 == 0;
            }
            if (content instanceof GiftDiamondMsgContent) {
                GiftDiamondMsgContent diamondContent = (GiftDiamondMsgContent) content;
                // For a diamond gift the slot result is not used, and the method gives true.
                GiftSlotUtils.isSlotGift(diamondContent.getAnimationType(), diamondContent.getGradeCount(), this.chatView.getGiftSlotInfo(), false);
            }
            return true;
        }
        return false;
    }

    /**
     * Decides whether a gift or star reaches onMessageSent. Lock-24 gifts and other types never
     * do, own ones always do, and another user's must carry at least minGiftGold gold when
     * minGiftGold is above 0.
     */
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
                    // Gold that does not parse counts as 0. With minGiftGold 100, "150" passes
                    // while "99" and "abc" fail.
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
    private static final int BOX_VIEW_COUNT = 3;
    public FollowManager followManager;
    public boolean pendingShow, pendingHide;

    /**
     * Entry for each incoming IM message. An if-else chain on the concrete type picks one handler,
     * so the first matching branch wins if one message type extends another listed earlier.
     * Branches that only pass content to the view do nothing while chatView is null.
     */
    @Override
    public final void onMessage(BaseContent content) {
        // The live stopped: the view refreshes the room.
        if (content instanceof LiveVideoStopMsgContent) {
            if (chatView != null) {
                chatView.onRoomRefresh();
            }
        } else if (content instanceof LeaveChatroomMsgContent) {
            LeaveChatroomMsgContent leaveContent = (LeaveChatroomMsgContent) content;
            // A leave with a user id puts that id's system text in the view.
            if (leaveContent.getUid() != null) {
                if (chatView != null) {
                    chatView.onSystemText(leaveContent.getUid());
                }
            }
        } else if (content instanceof BaseLayerMsgContent) {
            // Layer messages go back to the room only when they are this user's own.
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
            // the player page hands it to its room; a host has no page: its room takes it
            if (accompanyProvider != null) {
                accompanyProvider.handleGroupAudioOper(groupAudioOperMsgContent);
            } else if (chatView != null) {
                ((ChatFraBase) chatView).onGroupAudioOper(groupAudioOperMsgContent);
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
        } else if (content instanceof com.live.immsgmodel.GuardinMsgContent) {
            // a new guardian of the host: shown and played as the dice are (GuardianAnimationHandler)
            if (chatView != null) {
                chatView.onMessageSent(content);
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
                // Status 0 and any other status pick different fixed texts for onPairUpdated,
                // paired with the anchor's id.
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
                // Only the share count goes to the view.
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
        } else if (content instanceof TempletRewardMsgContent) {
            TempletRewardMsgContent templetRewardMsgContent = (TempletRewardMsgContent) content;
            // This branch and the other ChatFraBase branches cast chatView, so the view must be a
            // ChatFraBase for them.
            if (chatView != null) {
                ((ChatFraBase) chatView).onTempletReward(templetRewardMsgContent);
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
            // Only this user's own end message is relayed to the room.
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
            // Gifts are first listed, counted and played by showGift, then onGift expands any egg
            // gifts they carry.
            GiftMsgContent giftMsgContent = (GiftMsgContent) content;
            showGift(giftMsgContent);
            onGift(giftMsgContent);
        } else if (content instanceof SendToAllUserGiftContent) {
            // A gift to all users is both listed and played.
            if (chatView != null) {
                chatView.onMessageReceived(content);
            }
            if (chatView != null) {
                chatView.onMessageSent(content);
            }
        } else if (content instanceof ShareVideoMsgContent) {
            handleShareVideoMsg((ShareVideoMsgContent) content);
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
            // Only the own nine-seat success message is relayed.
            if (nineSuccessMsgContent.getIsMine()) {
                dispatchMessage(nineSuccessMsgContent, roomId2);
            }
        } else if (content instanceof InteractEndMsgContent) {
            onInteractEnd((InteractEndMsgContent) content);
        } else if (content instanceof RendaBexMatchResultContent) {
            RendaBexMatchResultContent matchResultContent = (RendaBexMatchResultContent) content;
            if (chatView != null) {
                // A match result is logged before it reaches the view.
                StringBuilder logBuilder = new StringBuilder();
                logBuilder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                logBuilder.append(matchResultContent.toString());
                RecordLog.logInfo(logBuilder.toString());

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
            // Own switch messages are relayed to the room; another's gives the view seat count 1
            // when switched on, else 0.
            if (switchMsgContent.getIsMine()) {
                dispatchMessage(switchMsgContent, roomId2);
            } else {
                if (chatView != null) {
                    chatView.onSeatCountChanged(switchMsgContent.isSwitchOn() ? 1 : 0);
                }
            }
        } else if (content instanceof GroupLiveApplyCancelMsgContent) {
            GroupLiveApplyCancelMsgContent applyCancelMsgContent = (GroupLiveApplyCancelMsgContent) content;
            // Own apply-cancel messages are relayed; another's reaches the view.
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
                    // The second switch type gives the view its solution id as the seat count.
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
            // onJoinChatroom handles the join state first; then the view gets every join, own or
            // not, as a broadcast.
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
            // A face reset counts only for this room's video id.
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
            // This user's own multi-beam join is not shown.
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
            // Pet ad rewards reach the view only for the user they name.
            if (petAdRewardMessage.getUid() == null || !petAdRewardMessage.getUid().equals(AccountManager2.getInstance().getUserId())) {
                return;
            }
            if (chatView != null) {
                chatView.onLMPetAdReward(petAdRewardMessage);
            }
        } else if (content instanceof LiveNonSignTaskMsgContent) {
            LiveNonSignTaskMsgContent nonSignTaskMsgContent = (LiveNonSignTaskMsgContent) content;
            // Non-sign tasks reach the view only for the user they name.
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
            // LMOBS messages branch on their action: instructions, self-only messages and plain
            // text.
            String action = msgContent.getAction();
            if (TextUtils.equals(LMOBSMsgContent.ACTION_INSTRUCTION, action)) {
                // A text instruction from this user is sent as this user's own chat message, with
                // the action name as its text.
                if (msgContent.getType() == LMOBSMsgContent.OBSInstructType.INSTRUCT_TEXT
                        .getActionType()) {
                    if (TextUtils.equals(msgContent.getSendUid(),
                            AccountManager2.getInstance().getUserId())) {
                        sendChatMessage(msgContent.getActionName(), false,
                                false, false);
                    }
                } else {
                    // Other instructions are listed, and those with a price also go to onLMOBS.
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
                    // Gold comes only from this user's instructions with positive gold and a newer
                    // time than the last one applied; after time 500, an instruction with time 400
                    // is ignored.
                    if (gold > 0 && time > lastActionTime) {
                        lastActionTime = time;
                        AccountManager2.getInstance().getCurrentAccount().gold = msgContent.getGold();
                    }
                }
            } else if (TextUtils.equals(LMOBSMsgContent.ACTION_SELF_MSG, action)) {
                // Self messages are shown only to their sender.
                if (chatView != null && TextUtils
                        .equals(msgContent.getSendUid(),
                                AccountManager2.getInstance().getUserId())) {
                    chatView.onMessageReceived(msgContent);
                }
            } else {
                // Any other action is shown when it has text.
                if (chatView != null && !TextUtils
                        .isEmpty(msgContent.getTextMsg())) {
                    chatView.onMessageReceived(msgContent);
                }
            }
        } else if (content instanceof LMOBSRankMsgContent) {
            if (chatView != null) {
                // A rank message makes the view run onRoomClosed.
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
            // Only the host reacts to a tarot switch.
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
                // Both the exclusive info and the account are needed.
                if (exclusiveInfo == null || accountInfo == null) {
                    return;
                }
                // ExclusiveMessageContent keeps the user's id as userId, the name AccountManager2.getUserId reads of an account
                String uid = accountInfo.userId;
                if (TextUtils.equals(uid, AccountManager2.getInstance().getUserId())) {
                    if (exclusiveInfo.enabled) {
                        exclusiveTitle = exclusiveInfo.title;
                    } else {
                        exclusiveTitle = "";
                    }
                }
                // A disabled exclusive only updates the title and is not listed.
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

    /**
     * Admin forbid. An own one goes out as a request; another's of type 1 or 2 about this user
     * sets or clears isAdmin2 and updates the mic state. Other types do nothing.
     */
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
        // An own message is sent as a RequestManager request of its type for the target user and
        // video, and is not listed here.
        if (adminForbidMsgContent.getIsMine()) {
            RequestManager reqManager = RequestManager.getInstance();
            ChatResultListener chatResultListener = new ChatResultListener();
            reqManager.getClass();
            RequestManager.postRequest(type, 0, forbidUid, vid, chatResultListener);
            return;
        }
        switch (type) {
            case 1:
                // Type 1 is listed for everyone; only the target's flag changes.
                if (this.chatView != null) {
                    this.chatView.onMessageReceived(adminForbidMsgContent);
                }
                if (TextUtils.equals(forbidUid, this.userId)) {
                    this.isAdmin2 = true;
                    if (this.chatView != null) {
                        // The mic state passes flagG, the new isAdmin2 value, isAdmin and isFan.
                        this.chatView.onMicStateChanged(this.flagG, true, this.isAdmin, this.isFan);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                // Type 2 lifts the forbid for the target without listing anything.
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

    /**
     * Shown only when the flavor has anchor levels and the message carries level data.
     */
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

    /**
     * Danmaku. Own clean danmaku is sent with its bubble; every danmaku is also mirrored into the
     * chat list and played by the view.
     */
    public final void onDanmaku(DanmakuMsgContent danmakuMsgContent) {
        if (danmakuMsgContent != null) {
            if (danmakuMsgContent.getIsMine()) {
                if (!danmakuMsgContent.isBadContent()) {
                    MessageFlowHideBean messageFlowHideBean = danmakuMsgContent.getMessageFlowHideBean();
                    // A hide bean that names a bubble sets the bubble before sending.
                    if (messageFlowHideBean != null && !TextUtils.isEmpty(messageFlowHideBean.isSelfMsg)) {
                        danmakuMsgContent.setChatBubbleUrl(messageFlowHideBean.isSelfMsg);
                    }
                    dispatchMessage(danmakuMsgContent, this.roomId2);
                }
            }
            if (this.chatView != null) {
                String message = danmakuMsgContent.getMessage();
                // Type 2 is listed as system text; other types as a chat message copied from the
                // danmaku's user data.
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

    /**
     * Follow messages are listed only when they follow the host or a user accompanyProvider
     * reports through isBlocked; both the view and accompanyProvider are needed.
     */
    public final void onFollowActress(FollowActressMsgContent followActressMsgContent) {
        if (this.chatView != null && this.accompanyProvider != null) {
            if (followActressMsgContent.getFuid().equals(this.hostUserId) || this.accompanyProvider.isBlocked(followActressMsgContent.getFuid())) {
                this.chatView.onMessageReceived(followActressMsgContent);
            }
        }
    }

    /**
     * Forbid-speak messages. From others: a lift (forbid 0) for this user clears flagG; a forbid
     * (1) or a removal is listed and put in system text, and a removal of this user sets flagH.
     * Own messages are listed only for the host or a super admin, and only for a removal that is
     * not a forbid.
     */
    public final void onForbidSpeak(ForbidSpeakMsgContent forbidSpeakMsgContent) {
        if (forbidSpeakMsgContent != null) {
            if (this.chatView != null) {
                if (!forbidSpeakMsgContent.getIsMine()) {
                    RecordLog.logInfo(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + forbidSpeakMsgContent.toString());
                    // Neither forbid 1 nor a removal: only a lift for this user has an effect, and
                    // any other forbid value does nothing.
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
                    // Forbid 1 or removal, about this user.
                    if (forbidSpeakMsgContent.getUid() != null) {
                        if (forbidSpeakMsgContent.getUid().equals(this.userId)) {
                            RecordLog.logInfo(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            if (forbidSpeakMsgContent.getIsRemoveRoom() == 1) {
                                // A removal sets flagH; the mic call still passes flagG as it was.
                                this.flagH = true;
                                this.chatView.onMicStateChanged(this.flagG, this.isAdmin2, this.isAdmin, this.isFan);
                            }
                            this.chatView.onMessageReceived(forbidSpeakMsgContent);
                            this.chatView.onSystemText(forbidSpeakMsgContent.getUid());
                        }
                    }
                    // About someone else: listed unless the message hides itself from the flow or
                    // shows the stop-live style, and the system text is set either way.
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

    /**
     * Expands egg gifts. Only lock type 41 and the code-48 lock types with a non-empty egg list go
     * on; other gifts, an empty list and null do nothing.
     */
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
                            // For a gift sent under a hide card, the eggs take its name, logo and
                            // card flag.
                            if (giftMsgContent.isWearSendGiftHideCard()) {
                                giftMsgContent2.setName(giftMsgContent.getName());
                                giftMsgContent2.setLogo(giftMsgContent.getLogo());
                                giftMsgContent2.setIsWearSendGiftHideCard(giftMsgContent.isWearSendGiftHideCard());
                            }
                            // Code-48: each egg gets a fixed gold text and the parent's lock type,
                            // then is played once and listed.
                            if (GiftInfo.isCode48(lockType)) {
                                giftMsgContent2.setGold(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                giftMsgContent2.setLockType(lockType);
                                showGift(giftMsgContent2);
                                if (this.chatView != null) {
                                    this.chatView.onMessageReceived(giftMsgContent2);
                                }
                            } else {
                                // Lock 41: each egg is listed, gets a fixed gold text, then is
                                // played getOutCnt times; an out count of 3 plays it three times
                                // and 0 never.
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

    /**
     * Lists, plays and counts one gift. Egg reward gifts are skipped entirely. Own gifts add to
     * contributeTotal; the gift is listed when shouldShowGift, lock 20 or a random gift allows it;
     * it reaches onMessageSent after checkGoldThreshold; and gifts to the host reach the view's
     * text event and gift-sent calls.
     */
    public final void showGift(GiftMsgContent giftMsgContent) {
        // z is true on the host's side.
        boolean z = true;
        if (!giftMsgContent.isEggRewardGiftMsg()) {
            if (!this.isHost) {
                z = false;
            }
                if (giftMsgContent.getIsMine()) {
                    giftMsgContent.setLastContribute(this.contributeTotal);
                    // For example gold "10", multiplier 1 and a total of 90: lastContribute
                    // becomes 90 and the total 100.
                    this.contributeTotal += Integer.parseInt(giftMsgContent.getGold()) * this.giftMultiplier;
                    String rewardRight = this.rewardRight;
                    // sets the fourth character of the flag string to '1'
                    if (!TextUtils.isEmpty(rewardRight) && rewardRight.length() > 3) {
                        // For example "10100" becomes "10110"; a string of three characters or
                        // fewer is kept as it is.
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
                // Lock 53 lists a second copy with count type 514 and the same lock, extra and
                // hide-card flag.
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
            // On the host's side an animation 7600 gift stops after being listed.
            if (z && giftMsgContent.getAnimationType() == 7600) {
                return;
            }
            if (checkGoldThreshold(giftMsgContent) && this.chatView != null) {
                this.chatView.onMessageSent(giftMsgContent);
            }
            // Gifts with no receiver, or to the host, reach the view's text event and gift-sent
            // calls.
            if (StringUtils2.isEmpty(giftMsgContent.getrUid()) || TextUtils.equals(giftMsgContent.getrUid(), this.hostUserId)) {
                if (this.chatView != null) {
                    this.chatView.onTextEventReceived(giftMsgContent.getAnimationType(), giftMsgContent.getGold(), giftMsgContent.getTotalDiamond());
                    this.chatView.onGiftSent(giftMsgContent);
                    // Animation 1001 raises the view's fan level to online count plus 1000, and on
                    // the host's side adds 1000 to bonusTotal.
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

    /**
     * Smash-egg messages. The helper gives the main gift and a list of extra gifts, and each is
     * passed to showGift; a null pair or main gift stops.
     */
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

    /**
     * Falling gifts are logged and handed to the view after 1000 ms through an action task of kind
     * 10.
     */
    public final void onGiftsFall(GiftsFallMsgContent giftsFallMsgContent) {
        logDebug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                giftsFallMsgContent.toString());
        if (this.chatView != null) {
            MainThreadHandler.postDelayed(new ChatFraBaseActionTask(10, this, giftsFallMsgContent), 1000L);
        }
    }

    /**
     * Global forbid messages by sMsgType: 0 lifts the forbid for this user and lists it; 1 and 3
     * are listed for this user only; 5 is listed for everyone and forbids this user for sInterval;
     * other types are ignored.
     */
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
                    // While this holds, dispatchMessage drops everything but praise, gifts and
                    // bonuses.
                    this.globalForbidden = true;
                    DelayManager.getInstance().scheduleAfter(globalForbidMsgContent.sInterval);
                    return;
                }
            default:
                return;
        }

    }

    /**
     * Two-party invite messages. Own ones are relayed. On the guest's side for this room's host, a
     * landscape view updates its mute flag and call state; on the host's side, an active
     * interaction hands the message to onInteract2.
     */
    public final void onInteract(Interact2MsgContent interact2MsgContent) {
        if (interact2MsgContent != null) {
            StringDecoder.decode(KeyedValueHelpers.androidContextContent("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            if (interact2MsgContent.getIsMine()) {
                dispatchMessage(interact2MsgContent, this.roomId2);
                return;
            }
            String hostUserId2 = interact2MsgContent.getHostUserId();
            String guestUserId2 = interact2MsgContent.getGuestUserId();
            // This user is the guest and the message's host is the room host.
            if (!TextUtils.isEmpty(guestUserId2) && guestUserId2.equals(this.userId) && !TextUtils.isEmpty(hostUserId2) && hostUserId2.equals(this.hostUserId)) {
                String isPreviewing = interact2MsgContent.getisPreviewing();
                // The preview flag is a comparison of isPreviewing with a fixed text.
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
                    // The call state starts with index 0, start time 0 and camera value 1.
                    this.chatView.onLiveInfoUpdated(interacting, 0, solutionId, roomId2, live_roomtype, hostUserId2, hostNickName, hostHeadURL, userLevel, 0L, 1, interact2MsgContent.getSpeechBorder());
                }
            } else if (!TextUtils.isEmpty(guestUserId2) && hostUserId2.equals(this.userId) && !TextUtils.isEmpty(hostUserId2)) {
                if (hostUserId2.equals(this.hostUserId) && this.chatView != null && this.chatView.isInteractionActive()) {
                    this.chatView.onInteract2(interact2MsgContent);
                }
            }
        }
    }
    public int interactMode;
    public int interactIndex;
    public int interactState;

    /**
     * End messages: own ones are relayed, while another's makes a landscape view finish loading.
     */
    public final void onInteractEnd(InteractEndMsgContent content) {
        if (content == null)
            return;

        if (content.getIsMine()) {
            dispatchMessage(content, roomId2);
        } else {
            if (chatView != null && chatView.isLandscapeMode()) {
                chatView.onLoadingFinished();
            }
        }
    }

    public final void onInteractEndUser(InteractEndUserMsgContent content) {
        if (content == null)
            return;

        if (content.getIsMine()) {
            dispatchMessage(content, roomId2);
        }
    }

    /**
     * Call applications on the host's side. Own ones are relayed; another's, while an interaction
     * is active and the hint manager is enabled with a controller, adds or removes the applicant
     * from the list.
     */
    public final void onInteractEntry(InteractEntryMsgContent content) {
        if (content != null) {
            if (content.getIsMine()) {
                dispatchMessage(content, roomId2);
            } else if (chatView != null && chatView.isInteractionActive()) {
                HostVcallHintManager hintManager = chatView.getVcallHostController();
                if (!hintManager.enabled || hintManager.vcallController == null)
                    return;
                com.ralviria.recordlib.service.util.RecordLog.log(com.app.StringUtil.join("", "",
                        com.app.live.StringDecryptor.decrypt("", ""),
                        "", ""),
                        com.app.live.StringDecryptor.decrypt("", ""));
                content.getNickName();
                com.ralviria.recordlib.service.util.RecordLog.log(com.app.live.StringDecryptor.decrypt("", ""),
                        com.app.live.StringDecryptor.decrypt("", ""));
                content.getUid();
                com.ralviria.recordlib.service.util.RecordLog.log(com.app.live.StringDecryptor.decrypt("", ""),
                        com.app.live.StringDecryptor.decrypt("", ""));
                content.getFaceUrl();
                // Defaults are set first, then replaced with the applicant's data below.
                VcallUserInfo userInfo = new VcallUserInfo(0);
                userInfo.userId = "";
                userInfo.nickname = "";
                userInfo.statusCode = com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),
                        com.app.live.StringDecryptor.decrypt("", ""));
                userInfo.timestamp = com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),
                        com.app.live.StringDecryptor.decrypt("", ""));
                userInfo.micMuted = false;
                userInfo.speakerOn = false;
                userInfo.cameraOpen = true;
                userInfo.handUp = false;
                userInfo.quality = 2;
                userInfo.status = VCallUser.UserStatus.IS_CLOSED;
                userInfo.lastActive = 0;
                userInfo.history = new ArrayList<>();

                userInfo.userId = content.getUid();
                userInfo.nickname = content.getNickName();
                userInfo.avatarUrl = content.getFaceUrl();
                userInfo.country = com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),
                        com.app.live.StringDecryptor.decrypt("", ""));
                // Verify type, contribution, user level and experience are stored as text.
                userInfo.statusCode = content.getVerifyType() + "";
                userInfo.timestamp = content.getContribution() + "";
                userInfo.sessionId = android.support.v4.media.a_2.n(new StringBuilder(), content.getCommonData().mUserLevel, "");
                userInfo.token = content.getCurrentExp() + "";
                userInfo.handUp = true;

                userInfo.tailLight = content.getNameTailLightBean();

                // Type 0 adds an applicant and type 1 removes one. The callback hears only when
                // the list changed, and extraState follows the last change.
                if (content.getMsgType() == 0) {
                    if (hintManager.vcallController.addItem(userInfo)) {
                        HostVCallHintManage.HostVcallCallback callback = hintManager.callback;
                        if (callback != null) {
                            callback.onNormalVcallSetApplyData(true, false, userInfo.userId, userInfo.avatarUrl);
                            hintManager.extraState = true;
                        }
                    }
                } else if (content.getMsgType() == 1) {
                    if (hintManager.vcallController.removeItem(userInfo)) {
                        HostVCallHintManage.HostVcallCallback callback = hintManager.callback;
                        if (callback != null) {
                            callback.onNormalVcallSetApplyData(false, false, userInfo.userId, userInfo.avatarUrl);
                            hintManager.extraState = false;
                        }
                    }
                }
            }
        }
    }

    /**
     * Invite messages. Own ones are relayed; on the guest's side a landscape view updates its call
     * state; on the host's side a refusal raises a hint.
     */
    public final void onInteractMsg(InteractMsgContent content) {
        if (content == null)
            return;

        if (content.getIsMine()) {
            dispatchMessage(content, roomId2);
        } else {
            String hostId = content.getHostUserId();
            String guestId = content.getGuestUserId();
            if (!TextUtils.isEmpty(guestId) && guestId.equals(userId)
                    && !TextUtils.isEmpty(hostId) && hostId.equals(hostUserId)) {
                if (chatView != null && chatView.isLandscapeMode()) {
                    // Fixed arguments: index 0, solution 1, start time 0, camera -1.
                    chatView.onLiveInfoUpdated(content.isHostCancelled(), 0, 1,
                            content.getRoomId(), content.getRoomType(), hostId, content.getHostNickName(), content.getHostHeadURL(),
                            (int) content.getCommonData().mUserLevel, 0L, -1,content.getSpeechBorder());
                }
            } else if (!TextUtils.isEmpty(guestId) && TextUtils.equals(hostId, userId)
                    && !TextUtils.isEmpty(hostId) && hostId.equals(hostUserId)) {
                if (chatView != null && chatView.isInteractionActive()) {
                    HostVcallHintManager hintManager = chatView.getVcallHostController();
                    boolean guestAgreed = content.isGuestAgreed();
                    boolean guestRefused = content.isGuestRefused();
                    // The guest turned down the host's invitation.
                    if (!guestAgreed && guestRefused) {
                        hintManager.handleHintType(HostVCallHintManage.HostVCallHintType.SQ_HOST_APPLY_AUDIENCE_DISACCEPT);
                    }
                }
            }
        }
    }

    /**
     * Preview messages: own ones are relayed; another's reaches the view only when it names this
     * user.
     */
    public final void onInteractPreview(InteractPreviewMsgContent content) {
        if (content == null) {
            return;
        }

        if (content.getIsMine()) {
            dispatchMessage(content, roomId2);
        } else {
            String uid = content.getUid();
            if (TextUtils.equals(userId, uid)) {
                if (chatView != null) {
                    chatView.onInteractPreview(content);
                }
            }
        }
    }

    /**
     * Seat applications. Own ones are relayed; on the guest's side for this room's host, a
     * landscape view gets the mute flag and the full call state, with index, start time and camera
     * from the message.
     */
    public final void onSevenApply(InteractSevenApplyMsgContent content) {
        if (content == null)
            return;

        com.ralviria.recordlib.service.util.RecordLog.log(com.app.StringUtil.join("", "",
                com.app.live.StringDecryptor.decrypt("", ""),
                "", ""),
                com.app.live.StringDecryptor.decrypt("", ""));
        content.getIndex();

        if (content.getIsMine()) {
            dispatchMessage(content, roomId2);
        } else {
            String hostId = content.getHostUserId();
            String guestId = content.getGuestUserId();
            if (!TextUtils.isEmpty(guestId) && guestId.equals(userId)
                    && !TextUtils.isEmpty(hostId) && hostId.equals(hostUserId)) {
                String previewing = content.getisPreviewing();
                boolean isSettingUrl = com.app.StringUtil.matches("", "",
                        com.app.live.StringDecryptor.decrypt("", ""), previewing);
                if (chatView != null && chatView.isLandscapeMode()) {
                    chatView.onMutedChanged(isSettingUrl);
                    chatView.onLiveInfoUpdated(content.isHostCancelled(), content.getIndex(), content.getSolutionId(),
                            content.getRoomId(), content.getRoomType(), hostId, content.getHostNickName(), content.getHostHeadURL(),
                        (int) content.getCommonData().mUserLevel, content.getVcallStartTS(), content.getCameraOpen(),content.getSpeechBorder());
                }
            }

        }

    }

	/**
	 * Level-up messages, handled only while the flavor has user levels: own ones are relayed and
	 * every one is shown.
	 */
	public final void onLevelUp(LevelUpMsgContent msgContent) {
		if (!CommonFlavorHolder.commonFlavor.isUserLevelOpen()) {
            return;
        }
        if (msgContent != null) {
            if (msgContent.getIsMine()) {
                dispatchMessage(msgContent, roomId2);
            }
            if (null != chatView) {
                chatView.onLevelUp(msgContent);
            }
        }

	}

    /**
     * Live stat from the room. It updates counters, status and hot level, network quality, call
     * layout, the gift gold threshold, the red packet count and PK prop data in the view.
     */
    public final void onLiveStat(LiveStatMsgContent statMsg) {

        final long numOfBes = statMsg.getChatroomPraiseCount();
        final long numberOfViewers = statMsg.getChatroomUserCount();
        final long deltaContribution = statMsg.getChatroomAnchorMoney();
        final int hotValue = statMsg.getHotValue();
        final int k = (int) (statMsg.getHeat());

            // The counters go to the view when any one of them is positive.
            if (numOfBes > 0 || numberOfViewers > 0 || deltaContribution > 0 || k > 0) {
            	if (null != chatView) {
            		chatView.onTimerUpdated(numOfBes, numberOfViewers, deltaContribution, hotValue, k);
           		}
            }

        if (null != chatView) {
            // App status picks which fixed text is paired with the uid; the hot level line follows
            // in both cases.
            if (statMsg.getAppStatus() != 0) {
            	chatView.onPairUpdated(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),statMsg.getUid());
            	chatroomHotLevel = statMsg.getChatroomHotLevel();
                StringBuilder builder = new StringBuilder();
                KeyedValueHelpers.appendAll("", "", StringDecryptor.decrypt("", ""), builder);
                String str = builder.append(chatroomHotLevel).toString();
                chatView.onPairUpdated(str,statMsg.getUid());

            } else {
            		chatView.onPairUpdated(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),statMsg.getUid());
                	chatroomHotLevel = statMsg.getChatroomHotLevel();
                    StringBuilder builder = new StringBuilder();
                    KeyedValueHelpers.appendAll("", "", StringDecryptor.decrypt("", ""), builder);
                    String str = builder.append(chatroomHotLevel).toString();
                    chatView.onPairUpdated(str,statMsg.getUid());
            }
            // Network quality, with both other arguments at 1.
            LiveQualityToastUtil$Quality q = new LiveQualityToastUtil$Quality(statMsg.getNetWork(),1,1);
            chatView.onQualityChanged(q);
        }

        // The call layout is passed on only in landscape.
        if ((null != chatView) && chatView.isLandscapeMode()) {
            chatView.onSeatCountChanged(statMsg.getInteractSolution());

            chatView.onVcallStateChanged(statMsg.getIsShareLive());

            chatView.onUserLevelChanged(statMsg.getLivebptype());

            if(accompanyProvider != null) {
                String roomId = statMsg.getBeamInfo();
                int callMode = statMsg.getVtype();
                String scene = statMsg.getNineBeanModeKsy();
                int maxNum = statMsg.getMaxNum();
                boolean flag = statMsg.getIsTeamPKStart() == 1;
                accompanyProvider.notifyCallStart(callMode, roomId, scene, statMsg.getBeamSceneID(), flag, maxNum);
            }

            String mainBeamId = statMsg.getMainBeamUid();
            String myId = AccountManager2.instance.getUserId();
            // The user who is now the main beam gets a toast.
            if(TextUtils.equals(mainBeamId, myId)) {
                ToastUtils.showToast(AppGlobals.application.getApplicationContext(), Toast.LENGTH_LONG,ResourceManager.getInstance().getString(R.string.live_layout_change_toast_be_host_position));
            }
		}

        // Updated even without a view, so checkGoldThreshold always uses the latest threshold.
        minGiftGold = statMsg.getMinGiftGold();
        if (null != chatView) {
            chatView.onRedPacketCount(statMsg.getSuv());
        }
        if (null != chatView) {
            try {
                String json = statMsg.getPkPropDataInfos();
                // No PK prop data ends the handler here. Otherwise each array element becomes a
                // StatInfo, and a parse error is only printed.
                if(TextUtils.isEmpty(json)){
                	return;
                }
                JSONArray pkPropDataInfos = new JSONArray(json);
                ArrayList<StatInfo> statInfoList = new ArrayList<StatInfo>();
                for (int i = 0; i < pkPropDataInfos.length(); i++) {
                    JSONObject jsonObject = pkPropDataInfos.optJSONObject(i);
                    statInfoList.add(new StatInfo(jsonObject));
                }
                chatView.onListUpdated(statInfoList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

	/**
	 * Manager messages. Own ones go out as requests: type 1 as an HTTP message carrying the super
	 * flag, type 2 through postPair. Another's goes to the view, and one naming this user sets or
	 * clears isAdmin and isFan.
	 */
	public final void onManagerMsg(ManagerMsgContent msgContent) {
		String name = StringDecoder.decode(
				KeyedValueHelpers.concat("", "",
						StringDecryptor.decrypt("", ""), "", ""),
				StringDecryptor.decrypt("", ""));
    	name = msgContent.getHostName();
        name = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        name = msgContent.getHostUid();
        name = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        name = msgContent.getAdminName();
        name = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        name = msgContent.getAdminUid();
        name = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        Objects.toString(msgContent.getCommonData());
		String manageruid = msgContent.getAdminUid();
		String videoid = msgContent.getVideoId();
    	int type = msgContent.getType();
    	if(msgContent.getIsMine()){
    		if (type == 1) {
				boolean isSuper = msgContent.getIsSuper();
				ManagerMsgResultCallback callback = new ManagerMsgResultCallback(
						type, manageruid, msgContent, 0);
				// Needs both the manager id and the video id.
				if (!TextUtils.isEmpty(manageruid) && !TextUtils.isEmpty(videoid)) {
					GameHttpMessage message = new GameHttpMessage(false, 4);
					message.account = manageruid;
					message.payload = videoid;
					message.enabled = isSuper;
					message.setCallback(callback);
					message.build();
					HttpClient.getInstance().send(message);
				}
			}else if (type == 2) {
				RequestManager.getInstance().
                        postPair(manageruid,
                                new ManagerMsgResultCallback(
                                        type, manageruid, msgContent, 1), videoid);
			}

    	}else {
    	if (null != chatView) {
	    		chatView.onManagerMsg(msgContent);
			}

    	if (null == chatView) {
    		return;
    	}

    	// Type 1 is listed; only the named user's flags change.
    	if (type == 1) {
	        	chatView.onMessageReceived(msgContent);
	        	if (TextUtils.equals(manageruid, userId)) {
	        		isAdmin = true;
                    isFan = msgContent.getIsSuper();
                    chatView.onMicStateChanged(flagG, isAdmin2, isAdmin, isFan);
	        		chatView.onFlagsChanged(isAdmin, isFan);
				}
			}else if (type == 2) {
				// Type 2 clears both flags without listing.
				if (TextUtils.equals(manageruid, userId)) {
					isAdmin = false;
                    isFan = false;
                    chatView.onMicStateChanged(flagG, isAdmin2, false, false);
                    chatView.onFlagsChanged(isAdmin, isFan);
				}
			}
    	}

	}

	/**
	 * Pop-up messages that are active and for this room open a URL in the view: type 1 while an
	 * interaction is active, type 2 in landscape, type 3 always, type 4 only for this user.
	 */
	public final void onPopSystemMsg(PopSystemMsgContent mContent) {
		if (null == mContent || !mContent.isWork()) {
			return;
		}

		if (!roomId2.equals(mContent.getVid())) {
			return;
		}

		if (null == chatView) {
			return;
		}

		int type = mContent.getType();
		if (type == 1 && chatView.isInteractionActive()) {
			chatView.onUrlOpened(mContent.getMsg());
        	} else if (type == 2 && chatView.isLandscapeMode()) {
			chatView.onUrlOpened(mContent.getMsg());
		} else if (type == 3) {
        		chatView.onUrlOpened(mContent.getMsg());
		} else if (type == 4 && userId.equals(
                mContent.getUid())) {
        		chatView.onUrlOpened(mContent.getMsg());
		}

	}

	/**
	 * Praise counts. Multiples of 10 are listed; others from the host or this user set the view's
	 * fan level, so 30 is listed and 31 from the host sets 31.
	 */
	public final void onPraiseCount(PraiseCountMsgContent msgContent) {
		if (msgContent.getCount() % 10 == 0) {
        		if (null != chatView) {
					chatView.onMessageReceived(msgContent);
				}
		} else if(TextUtils.equals(msgContent.getId(), hostUserId) || TextUtils.equals(msgContent.getId(), userId)) {
			if (null != chatView) {
				chatView.onFanLevelChanged(msgContent.getCount());
			}
		}


	}

	/**
	 * Praise. Own praise is stamped, sent and checked for milestones; others' praise updates the
	 * counts and, on the host's side, the received-praise milestones.
	 */
	public final void onPraise(PraiseMsgContent msgContent) {
        	if (null != msgContent) {
			if (msgContent.getIsMine()) {
				BaseContent.CommonData commonData = msgContent.getCommonData();
				commonData.setNameTailLightBean(AccountManager2.instance.getCurrentAccount()
                        .nameTailLight);
				BaseContent.NobilityResourceInfo nobilityResourceInfo = null;
				AccountInfo accountInfo = AccountManager2.instance.getCurrentAccount();
				if (null != accountInfo && null != accountInfo.nobilityVipInfo) {
					nobilityResourceInfo = accountInfo.nobilityVipInfo.getNobilityResourceInfo();
				}
				if (nobilityResourceInfo != null) {
					msgContent.getCommonData().setNobilityResourceInfo(nobilityResourceInfo);
				}

				dispatchMessage(msgContent, roomId2);
				int count = msgContent.getCount();
				// The praise count also goes into a chat-forbid request for this room.
				ChatRequestManager.getInstance().requestChatForbid(count, roomId2, userId,
                        hostUserId);
				// A first praise is listed unless its id starts with the fixed prefix or the
				// session prefix.
				if (msgContent.getFirst() == 1 && !TextUtils.isEmpty(msgContent.getId())) {
					if (!BeamDataUtils.startsWithResolved("", "", StringDecryptor.decrypt("", ""),
                            msgContent.getId()) && !msgContent
							.getId().startsWith(AccountManager2.sessionPrefix)) {
						if (null != chatView) {
							chatView.onMessageReceived(msgContent);
						}
					}
				}
                int count2 = msgContent.getCount();
                String contributorId = msgContent.getId();
                BaseContent msgC = null;
                // Viewers post milestone messages as their own praise total grows
                if (!isHost) {
                	AccountInfo accountInfo1 = AccountManager2.instance.getCurrentAccount();
                    BaseContent.NobilityResourceInfo nobilityResourceInfo1 = null;
                    if (null != accountInfo1 && null != accountInfo1.nobilityVipInfo) {
                        nobilityResourceInfo1 = accountInfo1.nobilityVipInfo
                                .getNobilityResourceInfo();
                    }

                    applyCount += count2;
                    // Windows are strict: 100 needs 101 to 499 and 500 needs 501 to 999, so a
                    // total landing on exactly 100 or 500 posts nothing. From 90 to 520 only 500
                    // is posted.
                    if (!hundredMilestoneSent && applyCount > 100 && applyCount < 500) {
                		hundredMilestoneSent = true;
                		msgC = new PraiseCountMsgContent(roomId, chatRoomHost, 100, 0, contributorId);
                		msgC.setIsMine(true);
                		msgC.getCommonData().setNameTailLightBean(AccountManager2.instance
                                .getCurrentAccount().nameTailLight);
                		if (null != nobilityResourceInfo1) {
                            msgC.getCommonData().setNobilityResourceInfo(nobilityResourceInfo1);
                        }
                		dispatchMessage(msgC, roomId2);
                    } else if (!fiveHundredMilestoneSent && 500 < applyCount && applyCount < 1000) {
                		fiveHundredMilestoneSent = true;
                		msgC = new PraiseCountMsgContent(roomId, chatRoomHost, 500, 0, contributorId);
                		msgC.getCommonData().setNameTailLightBean(AccountManager2.instance
                                .getCurrentAccount().nameTailLight);
                		if (null != nobilityResourceInfo1) {
                            msgC.getCommonData().setNobilityResourceInfo(nobilityResourceInfo1);
                        }
                		msgC.setIsMine(true);
                		dispatchMessage(msgC, roomId2);
                    } else {
                        // Above the windows each new thousand is recorded once; posts come for the
                        // first (as 999), the fifth and every tenth. At 1200, k is 1 above
                        // followCount 0, so 999 is posted.
                        int k = applyCount / 1000;
                        if (k > followCount) {
		                	followCount = k;

		                	if (k == 1) {
		                		msgC = new PraiseCountMsgContent(roomId, chatRoomHost, 999, 0, contributorId);
							}else if (k == 5) {
								msgC = new PraiseCountMsgContent(roomId, chatRoomHost, k * 1000, 0, contributorId);
							}else if (k % 10 == 0) {
								msgC = new PraiseCountMsgContent(roomId, chatRoomHost, k * 1000, 0, contributorId);
							}

		                	if (null != msgC) {
		                    msgC.setIsMine(true);
		                    msgC.getCommonData().setNameTailLightBean(AccountManager2.instance
                                    .getCurrentAccount().nameTailLight);
		                    if (null != nobilityResourceInfo1) {
                                msgC.getCommonData().setNobilityResourceInfo(nobilityResourceInfo1);
                            }
		                    dispatchMessage(msgC, roomId2);
		                	}
                        }
                    }
                }
                // The milestone is also listed locally.
                if (null != msgC && null != chatView) {
                    chatView
                            .onMessageReceived(msgC);
                }
			} else {
				if (null != chatView) {
					// Another user's praise: the view gets count and colour, and bonusTotal grows
					// by the count.
					chatView.onCountsUpdated(msgContent.getCount(), msgContent.getColor());
					int addBeans = msgContent.getCount();
					bonusTotal += addBeans;
					BaseContent msgC = null;
					// The host posts milestone messages as the received praise total grows
					if (isHost) {
                        AccountManager2 accountManager = AccountManager2.instance;
                        AccountInfo accountInfo1 = accountManager.getCurrentAccount();
                        BaseContent.NobilityResourceInfo nobilityResourceInfo = null;
						if (null != accountInfo1 && null != accountInfo1.nobilityVipInfo) {
							nobilityResourceInfo = accountInfo1.nobilityVipInfo
                                    .getNobilityResourceInfo();
						}

						// Host milestones: 1000 once while the total is 1001 to 4999 and none was
						// posted, 5000 once above 5000 after the 1000 post, then each new
						// ten-thousand. From 0 straight to 6000 nothing is posted since giftCount
						// is still 0; at 12000, giftK 1 beats giftCount 0 and 10000 is posted.
						if (bonusTotal < 10000) {
							if (1000 < bonusTotal && bonusTotal < 5000 && giftCount == 0) {
								giftCount = -1;
								msgC = new PraiseCountMsgContent(roomId, chatRoomHost, 1000, 1, hostUserId);
								msgC.setIsMine(true);
								msgC.getCommonData().setNameTailLightBean(accountManager
                                        .getCurrentAccount().nameTailLight);
								if (null != nobilityResourceInfo) {
                                    msgC.getCommonData().setNobilityResourceInfo(nobilityResourceInfo);
                                }
								dispatchMessage(msgC, roomId2);
							} else if (5000 < bonusTotal && giftCount == -1) {
                                giftCount = -2;
                                msgC = new PraiseCountMsgContent(roomId, chatRoomHost, 5000, 1, hostUserId);
                                msgC.setIsMine(true);
                                msgC.getCommonData().setNameTailLightBean(accountManager
                                        .getCurrentAccount().nameTailLight);
                                if (null != nobilityResourceInfo) {
                                    msgC.getCommonData().setNobilityResourceInfo(nobilityResourceInfo);
                                }
                                dispatchMessage(msgC, roomId2);
                            }
                        } else {
                            int giftK = bonusTotal / 10000;
                            if (giftK > giftCount) {
                                giftCount = giftK;
                                msgC = new PraiseCountMsgContent(roomId, chatRoomHost, giftK * 10000, 1, hostUserId);
                                msgC.setIsMine(true);
                                msgC.getCommonData().setNameTailLightBean(accountManager
                                        .getCurrentAccount().nameTailLight);
                                if (null != nobilityResourceInfo) {
                                    msgC.getCommonData().setNobilityResourceInfo(nobilityResourceInfo);
                                }
                                dispatchMessage(msgC, roomId2);
                            }
						}

					}
					if (null != msgC) {
						chatView.onMessageReceived(msgC);
					}
				}
				// A first praise with a name and logo is listed.
				if (msgContent.getFirst() == 1) {
					if (!TextUtils.isEmpty(msgContent.getName())
                            && !TextUtils.isEmpty(msgContent.getLogo())) {
						if (null != chatView) {
							chatView.onMessageReceived(msgContent);
						}
					}
				}

			}
		}
	}
    /**
     * isBlocked is set by a block control message for this user; with isForbidden it stops all
     * sends except praise, gifts and bonuses.
     */
    public boolean isBlocked;
    public boolean isForbidden;

    /**
     * Share-video messages. The sharer's own share requests legion info and, with audio open, is
     * cached and sent; a share is shown unless it is own with audio closed; a viewer who is not
     * subscribed gets one guide-button copy per room.
     */
    public final void handleShareVideoMsg(ShareVideoMsgContent shareContent) {
        StringDecoder.decode(TextJoiner.join("", "",
                StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        shareContent.getGold();
        pendingCount++;
        if (shareContent.getIsMine()) {
            LiveHttpRequests.requestLegionInfo(shareContent.getSource(), roomId2);
        }
        // Shares by the host, or by a sharer isSubscribedTo reports for this room, stop here.
        if (shareContent.getUid().equals(hostUserId) || isSubscribedTo(roomId2, shareContent.getUid())) {
            return;
        }
        // Own shares with audio closed are neither sent nor shown.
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
                // Caches a true flag under a key built from the room and the sharer.
                cache.putString(key, Boolean.toString(true));
            }
            dispatchMessage(shareContent, roomId2);
        }
        if (chatView != null && !skipWelviLioOnActivity) {
            shareContent.setIsGuideButton(false);
            chatView.onMessageReceived(shareContent);

            // A viewer who is not the sharer and not subscribed gets a guide-button copy once per
            // room, marked under a key built from the room alone.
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

    /**
     * Stars are listed per shouldShowGift. On the host's side an animation 7600 star skips
     * onMessageSent; others need checkGoldThreshold.
     */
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

    /**
     * A block control for this room naming this user sets isBlocked and the mic state; other types
     * reach the view while its activity is alive.
     */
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

    /**
     * Host guest-count milestone. When the view's pending count equals danmakuLevel, a message
     * with that number is sent and listed and the level doubles; a count past it only doubles the
     * level. So 50 posts and then waits for 100, while a jump from 40 to 60 posts nothing and
     * moves to 100.
     */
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

    /**
     * Builds and sends the host's live stat message while the IM is connected, then shows the same
     * figures locally.
     */
    public final void sendLiveStat(long userCount, long jisuan, long perInSecond, long roomUserNum, long guardNum, long audienceNum, boolean isMultiLiving, int goldCount, int redEnvelopeCount, int giftTime, int chatroomHotLevel, int giftNumber, int linkMicProperty, int linkMicMode, long seatSum, int beautifyFeature, String caseId, String playbackAttr, int televisionSupport, boolean toutiao, int resolutionSupport, String frameRateSupport, int sdkProperty, int hardToSoftTime, int eglType, boolean isSupportFace, String isSupportEye, String supportChin, int speedTestHost, int speedTestStream, String gslbIps) {
        if (!IMDelegateHolder.getDelegate().isConnected()) {
            return;
        }

        StringBuilder urlBuilder = new StringBuilder();
        TextJoiner.appendDecoded("", "",
                StringDecryptor.decrypt("", ""), urlBuilder);
        final String url = urlBuilder.append(CrashPaths.basePath).toString();

        // A negative network time is sent as 0.
        long serverTime = NetTimeHelper.getNetworkTime();
        if (serverTime < 0) {
            serverTime = 0;
        }
        int giftNumberEnd = 0;
        if (chatView != null) {
            // The view's current seat count goes into the message.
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
            // Local counters follow when any of these values is positive.
            if (redEnvelopeCount > 0 || goldCount > 0 || giftTime > 0 || beautifyFeature > 0) {
                chatView.onTimerUpdated(redEnvelopeCount, goldCount, giftTime, linkMicProperty, beautifyFeature);
            }
            // Poor streaming picks one of two fixed status texts.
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

    /**
     * Final path of every outgoing message. It asks SendProbabilityManager, drops what a global
     * forbid or block stops, stamps own BaseContent with the account's decorations and passes the
     * rest to ChatRoomClient; a blocked send can produce a local notice.
     */
    public final void dispatchMessage(final MessageContent baseMsgContent, final String str) {
        if (baseMsgContent instanceof BaseContent) {
            ((BaseContent) baseMsgContent).getIsMine();
        }

        // A PraiseCountMsgContent the manager rejects still goes when its isbozhu flag is set and
        // its id is not the room host.
        boolean sentOut = SendProbabilityManager.getInstance().shouldSend(baseMsgContent, str);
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

        // Under a global forbid only praise, gifts and bonuses go on; anything else posts a forbid
        // notice, is logged and is dropped.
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
            // Only own BaseContent is stamped; the accompany data here comes from getRoomType,
            // getVideoMode and getMsgArray.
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
                int authMode = accountManager.getCurrentAccount().countL1;
                // Family badge for a countL1 of 2 or more, as in sendChatMessage.
                baseContent.setFamilyBadgeUrl(authMode >= 2 ? accountManager.getCurrentAccount().avatarOriginUrl : "");
                LegionBasicInfo currentLegion = LegionManager.currentLegion;
                baseContent.setLegionLevel(currentLegion == null ? 0 : currentLegion.level);
                baseContent.setUserId(accountManager.getUserId());

                final UserTagInfo myTagInfo = MyFansTagUtil.getInstance().findUsableCard();
                if (myTagInfo != null) {
                    baseContent.setTagBean(myTagInfo.toTagBean());
                }

                baseContent.setVipLevelInfo(accountManager.getCurrentAccount().vipLevelInfo);
                if (accountManager.getCurrentAccount().nobilityVipInfo != null) {
                    baseContent.setNobilityBadgeInfo(accountManager.getCurrentAccount().nobilityVipInfo.getNobilityBadgeInfo());
                    baseContent.setNobilityResourceInfo(accountManager.getCurrentAccount().nobilityVipInfo.getNobilityResourceInfo());
                }

                final BaseContent.ScreenInfo followButtonInfo = accountManager.getCurrentAccount().screenInfo;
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

        // A message is sent when the user is not blocked, forbidden or admin-forbidden, or when it
        // is a praise, gift or bonus. So a chat message is held back while isAdmin2 is set, but a
        // gift is not.
        if (!isBlocked && !isForbidden && !isAdmin2
                || baseMsgContent instanceof PraiseMsgContent
                || baseMsgContent instanceof GiftMsgContent
                || baseMsgContent instanceof BonusMsgContent) {
            ChatRoomClient.getInstance().sendMessage(baseMsgContent, str);
        } else {
            // A blocked or forbidden user's forbid-speak attempt is answered with a local notice
            // in the user's own name.
            if ((isBlocked || isForbidden) && baseMsgContent instanceof ForbidSpeakMsgContent) {
                final String currentUsername = ResourceManager.getInstance().getString(R$string.chat_you);
                AccountManager2 accountManager = AccountManager2.INSTANCE;
                final BaseContent forbid100msg = new ForbidSpeakMsgContent(currentUsername, chatRoomHost, userId, roomId2, 1, 1,
                        accountManager.getUserId(), accountManager.getCurrentAccount().nickName, 0);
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
    public ArrayList historyList;
    public int lastReadIndex;
    public boolean stopped = false;
    public final int[] historyPositions = new int[3];
    public int historyCursor = 0;

    /**
     * Ends this dispatcher's room. It unregisters from the EventBus, removes the listener, exits
     * the room when audio is open, sends the last chatState report and drops the view and
     * accompanyProvider.
     */
    public final void release(boolean isReleaseIMDelegate)
    {
        if (EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().unregister(this);
        }
        ChatRoomClient.getInstance();
        IMDelegateHolder.getDelegate().removeChatRoomActionListener(globalActionListener);
        if (isAudioOpen)
        {
            ChatRoomClient.getInstance().exitRoom(isReleaseIMDelegate, roomId2, isHost, globalActionListener);
        }
        if (chatState != null)
        {
            chatState.sendReport();
            chatState = null;
        }
        accompanyProvider = null;
        chatView = null;
        // giftLevel 4 keeps joinChatRoom and the leave listener from joining again.
        giftLevel = 4;
    }

    /**
     * Loads history for uid when audio is closed: from the local cache file when it exists, else
     * from the server. Results come back through the ChatHistoryListResult handler.
     */
    public final void loadChatHistory(String uid, String peer_uid)
    {
        if (!isAudioOpen)
        {
            ChatRecordManager chatRecordManager = ChatRecordManager.getInstance();
            chatRecordManager.name = uid;
            if (chatRecordManager.getCacheFile().exists())
            {
                ChatRecordManager.getInstance().openReader();
                // An empty read posts nothing; a failed parse posts a result with status 0, so the
                // handler still moves to the next segment.
                ArrayList historyList = ChatRecordManager.getInstance().readNextLines();
                if (historyList != null)
                {
                    ChatHistoryListResult chatHistoryListResult = ChatHistoryListResult.parse(historyList);
                    if (chatHistoryListResult != null && chatHistoryListResult.isSuccess())
                    {
                        EventBus.getDefault().post(chatHistoryListResult);
                    }
                    else
                    {
                        chatHistoryListResult = new ChatHistoryListResult();
                        chatHistoryListResult.status = 0;
                        EventBus.getDefault().post(chatHistoryListResult);
                    }
                }
            }
            else
            {
                ChatRequestManager.getInstance().fetchChatHistory(peer_uid, uid);
            }
        }
    }

    /**
     * Registers once; repeat calls only log.
     */
    public final void registerEventBus()
    {
        boolean isRegister = EventBus.getDefault().isRegistered(this);
        StringBuilder builder = new StringBuilder();
        String message = RendaBexUtils.appendBooleanToBuilder("", "", StringDecryptor.decrypt("",
                ""), builder, isRegister);
        com.ralviria.recordlib.service.util.RecordLog.logTagged(LOG_TAG, message);

        if (!isRegister)
        {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Starts joining roomId2 unless there is no room, it is already joined, a join is running
     * (giftLevel 1) or the dispatcher was released (giftLevel 4).
     */
    public final void joinChatRoom()
    {
        if (TextUtils.isEmpty(roomId2))
        {
            return;
        }
        if (hasJoined)
        {
            return;
        }
        if (giftLevel == 1 || giftLevel == 4)
        {
            return;
        }

        // Marks joining; onJoinChatroom sets 2 and the leave listener resets it to 0.
        giftLevel = 1;

        joinStartTime = System.currentTimeMillis();
        ChatRoomClient.getInstance().createOrJoinRoom(roomId2, roomId, chatRoomHost, userId, isHost,
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")),
                fanCount, contribute, hostUserId, chatMode, activeLevel, isAnchorOnline, isReady);
        ChatRoomClient.getInstance();
        // The listener watches the room from now on.
        IMDelegateHolder.getDelegate().addChatRoomActionListener(globalActionListener);
    }

    /**
     * Replays stored history up to currentTime. posAndJoinArr receives the first and last matching
     * indexes and a third index for the time in seconds; entries from lastReadIndex on are rebuilt
     * into messages and shown. Returns true while the third index is not the list's last.
     */
    public final boolean dispatchHistoryMessages(long currentTime, ArrayList historyList,
                                            int[] posAndJoinArr,
                                            int lastReadIndex, ChatHistoryReader reader)
    {
        if (historyList == null)
        {
            return false;
        }
        ChatHistoryListResult.getPosInArray(posAndJoinArr, historyList, currentTime / 1000L, reader);
        if (posAndJoinArr[0] == posAndJoinArr[1] && posAndJoinArr[0] == 0)
        {
            // 同时为0的时候表示并没有数据命中
            return false;
        }
        BaseContent content = null;
        ChatHistoryListResult.ChatData chatData;
        // Bounds are inclusive, and entries before lastReadIndex are skipped. Bounds 3 and 5 with
        // lastReadIndex 4 show entries 4 and 5.
        for (int i = posAndJoinArr[0]; i <= posAndJoinArr[1]; i++)
        {
            if (i >= lastReadIndex)
            {
                // Past the end of the list, it stops with false.
                if (i > (historyList.size() - 1))
                {
                    return false;
                }
                chatData = (ChatHistoryListResult.ChatData) historyList.get(i);
                try
                {
                    // Reset per entry so one entry's message is not shown again for the next.
                    content = null;
                    Gson gson = new Gson();
                    if (chatData != null && chatData.content != null)
                    {
                        if (chatData.objectName != null)
                        {
                            // Lower-cased before each contains test against a fixed type name.
                            chatData.objectName = chatData.objectName.toLowerCase();
                            if (chatData.objectName.contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
                            {
                                TextMessage textMessage = TextMessage.obtain(chatData.content.content);
                                textMessage.setExtra(chatData.content.extra);
                                UserInfo userInfo = null;
                                if (chatData.content.user != null)
                                {
                                    String icon = chatData.content.user.icon;
                                    // A missing icon gives no portrait.
                                    Uri portraitUri = icon != null ? Uri.parse(icon) : null;
                                    userInfo = new UserInfo(chatData.content.user.id, chatData.content.user.name, portraitUri);
                                }
                                textMessage.setUserInfo(userInfo);
                                content = ChatMsgContent.createChatMsgFromTextMessage(textMessage);
                            }
                            else if (chatData.objectName.contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
                            {
                                JoinChatroomMsgContent joinChatroomMsgContent = new JoinChatroomMsgContent(chatData.content.name, chatData.content.logo, chatData.fromUserId, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 2, 0, 0, null, chatData.content.is_mysterious);
                                content = joinChatroomMsgContent;
                                joinChatroomMsgContent.setInVisible(chatData.content.inVisible);
                            }
                            else if (chatData.objectName.contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
                            {
                                content = new LeaveChatroomMsgContent(chatData.content.name, chatData.content.logo, chatData.fromUserId);
                            }
                            else if (chatData.objectName.contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
                            {
                                content = new PraiseMsgContent(chatData.content.name, chatData.content.logo, chatData.content.count, chatData.content.color, 1, chatData.fromUserId);
                            }
                            else if (chatData.objectName.contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
                            {
                                content = new PraiseCountMsgContent(chatData.content.name, chatData.content.logo, chatData.content.count, chatData.content.bozhume, chatData.fromUserId);
                            }
                            else if (chatData.objectName.contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
                            {
                                content = new ChatMultiMediaMsgContent(chatData.content.name, chatData.content.logo, chatData.content.uid,
                                        chatData.content.mmfile, chatData.content.type, chatData.content.vid);
                            }
                            else if (chatData.objectName.contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) || chatData.objectName
                                    .contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
                            {
                                int giftAnimationType;
                                try
                                {
                                    giftAnimationType = Integer.parseInt(chatData.content.animationType);
                                }
                                catch (Exception e)
                                {
                                    // animationType 缺失或非法时按 0 处理，避免整条消息解析失败
                                    content = null;
                                    giftAnimationType = 0;
                                }
                                content = new GiftMsgContent(chatData.content.toString().getBytes());
                                content = new GiftMsgContent(chatData.content.name, chatData.content.logo,
                                        chatData.content.uid, chatData.content.param1, chatData.content.param2,
                                        chatData.content.giftImage, chatData.content.type, giftAnimationType,
                                        chatData.content.orderstamp, chatData.content.giftcount, chatData.content.downloaduri);
                                ((GiftMsgContent)content).setExtra(chatData.content.extra);
                                ((GiftMsgContent)content).setEggIconUrl(chatData.content.eggIconUrl);
                                ((GiftMsgContent)content).setEggRewardGiftMsg(chatData.content.isEggRewardGiftMsg);
                                ((GiftMsgContent)content).setHighFive(chatData.content.isHighFive);
                                ((GiftMsgContent)content).setNewUserGiftStep(chatData.content.newUserGiftStep);
                                ((GiftMsgContent)content).setTextShadowColor(chatData.content.textShadowColor);
                                ((GiftMsgContent)content).setrUid(chatData.content.rUid);
                                ((GiftMsgContent)content).setrLogo(chatData.content.rLogo);
                                ((GiftMsgContent)content).setrName(chatData.content.rName);
                                try
                                {
                                    String lockTypeString = chatData.content.lockType;
                                    // An empty lock type keeps the default; an invalid one is only
                                    // printed.
                                    if (!TextUtils.isEmpty(lockTypeString))
                                    {
                                        int lockConfigNumber = Integer.parseInt(lockTypeString);
                                        int lockGiftConfigType = lockConfigNumber;
                                        ((GiftMsgContent)content).setLockType(lockGiftConfigType);
                                    }
                                }
                                catch (NumberFormatException e)
                                {
                                    e.printStackTrace();
                                }

                                ((GiftMsgContent)content).setNaming(chatData.content.isNaming == 1);
                                if (chatData.content.namingInfo != null)
                                {
                                    ((GiftMsgContent)content).setNamingUid(chatData.content.namingInfo.uid);
                                    ((GiftMsgContent)content).setNamingName(chatData.content.namingInfo.username);
                                    ((GiftMsgContent)content).setNamingUrl(chatData.content.namingInfo.headphoto);
                                }

                                // Mysterious senders get the hide-card flag and their identifier
                                // as the tag.
                                if (chatData.content.is_mysterious == 1)
                                {
                                    ((GiftMsgContent)content).setIsWearSendGiftHideCard(true);
                                    content.setGiftMessageTag(chatData.content.mystery_identifier);
                                }
                            }
                            else
                            {
                                // Other types: a newMsgObj of the smash-egg type, or a
                                // falling-gift message.
                                if (chatData.newMsgObj != null)
                                {
                                    if (TextUtils.equals(chatData.newMsgObj.type, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
                                    {
                                        GiftSmashGoldenEggMsg giftSmashGoldenEggMsg =
                                                new GiftSmashGoldenEggMsg(chatData.newMsgObj.content);
                                        content = giftSmashGoldenEggMsg;
                                    }
                                }
                                else if (chatData.objectName.contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
                                {
                                    GiftsFallMsgContent giftsFallMsgContent = new GiftsFallMsgContent(chatData.content.logo, chatData.toUserId, Integer.parseInt(chatData.content.animationType));
                                    content = giftsFallMsgContent;
                                    giftsFallMsgContent.setGiftImage(chatData.content.giftImage);
                                    giftsFallMsgContent.setZipUrl(chatData.content.downloaduri);
                                }
                            }
                            // Non-chat messages take their common data from the stored JSON.
                            if (content != null && !(content instanceof ChatMsgContent))
                            {
                                BaseContent.CommonData commonData = BaseContent.CommonData.fromJsonString(chatData.content.commonData);
                                content.setCommonData(commonData);

                                if (chatData.content.is_mysterious == 1)
                                {
                                    if (chatData.objectName.contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                                            || chatData.objectName.contains(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))
                                    {

                                        content.setGiftMessageTag(chatData.content.mystery_identifier);
                                    }
                                }
                            }
                        }
                    }
                }
                catch (Exception e)
                {
                    // keeps whatever content was built before the failure
                    e.printStackTrace();
                }
                if (content != null)
                {
                    if (chatView != null)
                    {
                        // Replayed messages take the same view paths as live ones: praise counts,
                        // joins, leaves, chats, counts, forbids, gifts, eggs and falls.
                        if (content instanceof PraiseMsgContent)
                        {
                            PraiseMsgContent praiseMsgContent = (PraiseMsgContent)content;
                            int count = praiseMsgContent.getCount();
                            int mDefaultPraiseCount = count;
                            final int color = praiseMsgContent.getColor();

                            chatView.onCountsUpdated(mDefaultPraiseCount, color);
                        }
                        else if (content instanceof JoinChatroomMsgContent)
                        {
                            chatView.onJoinChatroom((JoinChatroomMsgContent)content, true);
                        }
                        else if (content instanceof LeaveChatroomMsgContent)
                        {
                            LeaveChatroomMsgContent leaveChatroomMsgContent = (LeaveChatroomMsgContent)content;
                            chatView.onSystemText(leaveChatroomMsgContent.getUid());
                            chatView.onLeaveChatroom((LeaveChatroomMsgContent)content);
                        }
                        else if (content instanceof ChatMsgContent)
                        {
                            chatView.onMessageReceived(content);
                        }
                        else if (content instanceof PraiseCountMsgContent)
                        {
                            PraiseCountMsgContent praiseGotMsgContent = (PraiseCountMsgContent)content;
                            // Multiples of ten are listed and others set the fan level, as in
                            // onPraiseCount.
                            if (praiseGotMsgContent.getCount() % 10 == 0)
                            {
                                // 是十的倍数时显示消息
                                if (chatView != null)
                                    chatView.onMessageReceived(praiseGotMsgContent);
                            }
                            else
                            {
                                chatView.onFanLevelChanged(praiseGotMsgContent.getCount());
                            }
                        }
                        else if (content instanceof ForbidSpeakMsgContent)
                        {
                            chatView.onMessageReceived(content);
                        }
                        else if (content instanceof GiftMsgContent)
                        {
                            GiftMsgContent giftMsgContent = (GiftMsgContent)content;
                            chatView.onMessageReceived(content);

                            // Type 2 gifts are also played and egg-expanded.
                            if (((GiftMsgContent)content).getType() == 2)
                            {
                                chatView.onMessageSent(content);
                                onGift(giftMsgContent);
                            }
                        }
                        else if (content instanceof GiftSmashGoldenEggMsg)
                        {
                            onGiftSmashGoldenEgg((GiftSmashGoldenEggMsg) content);
                        }
                        else if (content instanceof GiftsFallMsgContent)
                        {
                            onGiftsFall((GiftsFallMsgContent)content);
                        }
                    }
                }
            }
        }
        // True while more entries remain after the third index.
        return posAndJoinArr[2] != historyList.size() - 1;
    }

    /**
     * Shown only to a logged-in user. The counter keeps rising either way, so a first message
     * dropped for a logged-out user is not shown later either.
     */
    public final void handleActressAskFollower(ActressAskFollowerMsgContent msgContent)
    {
        actressAskCount ++;
        if (actressAskCount > 1) // 只取第一条
            return;

        if (AccountManager2.instance.isLoggedIn())
        {
            if (chatView != null)
            {
                chatView.onMessageReceived(msgContent);
            }
        }
    }
}
