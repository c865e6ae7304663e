package com.torrovex.video.chat.activity;

import prefkey.PrefKeyBuilder;
import com.torrovex.video.chat.presenter.nineroomtype.NineRoomLevelDialog;
import com.app.util.PermissionUtil;
import com.app.util.ActionReporter;
import com.app.livesdk.R$id;
import com.app.live.StringDecryptor;
import com.app.crash.CrashPrefs;
import com.app.compelete.data.LMBottomDialogOneButton;
import com.app.beam.data.BeamDataUtils;
import androidx.constraintlayout.widget.ConstraintSet;
import android.transition.TransitionSet;
import android.transition.TransitionManager;
import android.transition.AutoTransition;
import com.torrovex.video.chat.util.ExclusiveDialogBaseManager$ExclusiveDialogLock;
import com.torrovex.video.chat.taskbonus.TaskBonusManager;
import com.app.live.utils.LiveQualityToastUtil$Quality;

import com.app.user.guardin.GuardStage$ChargeStage;

import com.torrovex.video.chat.presenter.common.LiveType;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.app.Dialog;
import com.app.immsg.msg.SystemMsgContent;
import com.torrovex.cmvideo.chat.msgcontent.NotifyMsgContent;
import com.cmcm.user.dialog.AnchorDialogCacheManager;
import com.app.user.dialog.BaseDialogHolder;
import com.torrovex.video.chat.view.RedDotView;
import com.torrovex.video.chat.manager.ChatFlags;
import com.app.common.util.ToastUtils;
import androidx.fragment.app.FragmentActivity;
import info.AudioMixerSource;
import android.text.TextUtils;
import anchorcard.AnchorCardRequest;
import anchorcard.AnchorCardResponse;
import flavor.AppFlavorHolder;
import com.app.anchor.subscription.bean.AnchorSubBalanceInfo;
import app.live.ui.LiveRoomCallback;
import com.app.anchor.subscribe.AnchorSubscribeStatus;
import com.torrovex.video.chat.youtube.uplive.YouTubeUpPresenter;
import com.torrovex.video.chat.presenter.roomlevel.RoomLevelPresenter;
import com.misatec.view.ChatCallGuideDialog;
import com.app.notification.ActivityAct;
import com.app.notification.H5DialogFragment;
import com.app.letter.view.dialog.LetterDialog;
import com.app.anchor.subscription.presenter.AnchorSubscriptionUpPresenter;
import app.model9.Payload;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import com.app.user.account.AccountManager2;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import androidx.core.util.Consumer;
import app.chatcallback.GiftSendCallback;
import app.gift.GiftInfo;
import app.grouplive.GiftMsgHolder;
import app.vcall2.InviteTarget;
import app.view.geometry.PictureMixParam;
import com.app.apollo.ext.ui.liveroom.presenter.TaskUpLivePresenter;
import com.torrovex.video.chat.manager.keyboard.KeyboardManager;
import com.app.game.match.dao.GameBean;
import com.app.gift.hand.LMHandGiftView;
import com.app.halloween.HalloweenActiveDialog;
import com.app.immsg.bean.GroupLiveApplyOrCancelData;
import com.app.immsg.msg.AIChatMsgContent;
import com.app.immsg.msg.LiveMarqueeMsgContent;
import com.app.immsg.msg.AIChatRenewMsgContent;
import com.app.immsg.msg.AILiveStyleChangeUIContent;
import com.app.immsg.msg.AIModeStateChangeContent;
import com.app.immsg.msg.AIModeStyleChangeContent;
import com.app.immsg.msg.AnchorPetPendantMsgContent;
import com.app.immsg.msg.AnnouncementMsgContent;
import com.app.immsg.msg.BeameMoticonsMsgContent;
import com.app.immsg.msg.BonusMsgContentCountdown;
import com.app.immsg.msg.BonusMsgContentNew;
import com.app.immsg.msg.BonusUpdateMsgContent;
import com.app.immsg.msg.BoxChainMsgContent;
import com.app.immsg.msg.EmbeddedGameWinningMsgContent;
import com.app.immsg.msg.GiftMsgContent;
import com.app.immsg.msg.GlobalMessageNotifyMsg;
import com.app.immsg.msg.GoldGameLiveQueeMsgContent;
import com.app.immsg.msg.H2HBountyAwardMsg;
import com.app.immsg.msg.H2HBountyContinueMsg;
import com.app.immsg.msg.H2HBountyResultMsg;
import com.app.immsg.msg.H2hInteractiveCheckMsgContent;
import com.app.immsg.msg.H2hInteractiveDoingMsgContent;
import com.app.immsg.msg.H2hInteractiveDoneMsgContent;
import com.app.immsg.msg.H2hPropFirstEffectMsgContent;
import com.app.immsg.msg.H2hUsingPropsMsgContent;
import com.app.immsg.msg.HammerMsgContent;
import com.app.immsg.msg.JoinChatroomMsgContent;
import com.app.immsg.msg.LMOBSMsgContent;
import com.app.immsg.msg.LMOpenH5DialogMsgContent;
import com.app.immsg.msg.LMPetAdRewardMessage;
import com.app.immsg.msg.LMUserFaceResetMsgContent;
import com.app.immsg.msg.LMVotePanelMessageContent;
import com.app.immsg.msg.LMVoteVoteMessageContent;
import com.app.immsg.msg.LiveDiamondResignMessageContent;
import com.app.immsg.msg.LiveNonSignTaskMsgContent;
import com.app.immsg.msg.LiveNoncontractedAnchorLightContent;
import com.app.immsg.msg.LiveRoomCommonMessageContent;
import com.app.immsg.msg.LiveRoomRightTopItemMsgContent;
import com.app.immsg.msg.LuckyCardMsgContent;
import com.app.immsg.msg.ManagerMsgContent;
import com.app.immsg.msg.MultiBeamJoinMsgContent;
import com.app.immsg.msg.NotificationCommonMsgContent;
import com.app.immsg.msg.ObsRankEntranceMsgContent;
import com.app.immsg.msg.PKAgainTipMessage;
import com.app.immsg.msg.PKAutoReadyMsgContent;
import com.app.immsg.msg.PKRidiculeMsgContent;
import com.app.immsg.msg.PKSuperScreenMessage;
import com.app.immsg.msg.PartyStartMsgContent;
import com.app.immsg.msg.RechargeOffersMessageContent;
import com.app.immsg.msg.RendaBexSendPunishGift;
import com.app.immsg.msg.RoomLevelPriviChangeMsg;
import com.app.immsg.msg.SendGiftLotteryCardMessage;
import com.app.immsg.msg.SightseeingBusBoardingMessageContent;
import com.app.immsg.msg.SightseeingBusMessageContent;
import com.app.immsg.msg.StudioGameMsgContent;
import com.app.immsg.msg.SuperLuckyMsg;
import com.app.immsg.msg.TarotUpdateDataMsgContent;
import com.app.immsg.msg.TreasureBoxMsgCountDownHost;
import com.app.immsg.msg.TreasureBoxMsgHost;
import com.app.immsg.msg.TreasureboxMsgContentCountdown;
import com.app.immsg.msg.WishListMessageContent;
import com.app.immsg.msg.YouTubeSyncMsgContent;
import com.app.kewlplayer.PlayerListener;
import com.app.letter.data.UserInfo;
import com.app.letter.message.ImSessionRequest;
import com.app.letter.message.rong.BaseMsg;
import com.app.letter.message.rong.GroupMsg;
import com.app.letter.message.rong.LetterMsg;
import com.app.letter.message.rong.LetterSysMsgContent;
import com.app.immsg.msg.BaseNotificationMsgContent;
import com.app.immsg.msg.GroupAudioOperMsgContent;
import com.app.letter.view.chat.LetterChatInfo;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.dialog.UploadCoverDialogLauncher;
import com.app.live.activity.fragment.WatchShareFragment;
import com.app.live.audio.AudioLiveVcallControl2;
import com.app.live.audio.webgame.AudioWebGameStateChangeMsgContent;
import com.app.live.livemusic.LiveMusicManager;
import com.app.live.utils.LiveQualityToastUtil;
import com.app.live.utils.ShareMgr;
import com.app.livesdk.ChatFraSdk;
import com.app.livesdk.GiftSelection;
import com.app.livesdk.ParsedLiveConfig;
import com.app.user.account.AccountInfo;
import com.app.user.bag.dialog.GameInsuranceBottomDialog;
import com.app.user.dialog.AnchorBaseDialog;
import com.app.user.dialog.AnchorFriendHelper;
import com.app.user.dialog.LevelUpDialogController;
import com.app.user.guide.message.NewUserGuideDialogManager;
import com.app.user.view.UserAvartView;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.app.view.ListAnimImageView;
import com.app.view.SafePopupWindow;
import com.app.view.floating.FloatingViewManager;
import com.component.livecore.room.LMStreamRoomController;
import com.component.view.textview.LMTextView;
import com.live.immsgmodel.NameTailLightBean;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.misatec.view.QuickGreetDialog;
import com.obleno.recordlib.service.core.KsyRecordClient;
import com.tellevio.animation.slot.GiftSlotInfo;
import com.torrovex.cmvideo.chat.IMManager;
import com.torrovex.video.chat.vcall.host.HostVCallHintManage;
import com.torrovex.money.LiveRechargeManager;
import com.torrovex.money.util.TokenState;
import com.torrovex.money.view.RechargeDialogFragment;
import com.torrovex.video.chat.DanmakuManager;
import com.torrovex.video.chat.animation.AnimationMarker;
import com.torrovex.video.chat.animation.LMAnimationVersionAdapter;
import com.torrovex.video.chat.animation.RoomGiftAnimationCallback;
import com.torrovex.video.chat.bulletin.BulletinInfo;
import com.torrovex.video.chat.emoji.MsgInputFragment;
import com.torrovex.video.chat.first.FirstPayController;
import com.app.animation.common.AnimationEndListener;
import com.app.anchor.subscription.presenter.AnchorSubscriptionWatchPresenter;
import com.app.follow.activity.MomentDetailActivity;
import com.app.immsg.msg.CupidHeartPositionMsgContent;
import com.app.util.ActivityNavigator;
import com.torrovex.video.chat.presenter.weeklycharge.WeeklyChargeActivityPresenter;
import com.torrovex.video.chat.gamecenter.GameCenterHelper;
import com.torrovex.video.chat.gift.SendGiftTargetInfo;
import com.torrovex.video.chat.gift_v2.fragment.ChatGiftFragmentV2;
import com.torrovex.video.chat.gift_v2.panel.GiftPanelConfig;
import com.torrovex.video.chat.gift_v2.travelgift.GiftTravelActionInfo;
import com.torrovex.video.chat.gift_v2.travelgift.TravelRewardDialog;
import com.torrovex.video.chat.presenter.wishlist.WishListPresenter;
import com.torrovex.video.chat.grouplive.dialog.GroupLiveContributionListDialog;
import com.torrovex.video.chat.grouplive.view.BeamApplyBaseView;
import com.torrovex.video.chat.manager.LiveDataManager;
import com.torrovex.video.chat.manager.entry.EntryManager;
import com.torrovex.video.chat.msgcontent.AudioInteractMsgContent;
import com.torrovex.video.chat.msgcontent.BonusMsgContent;
import com.torrovex.video.chat.msgcontent.ChargePrizeMsgContent;
import com.torrovex.video.chat.msgcontent.ChatMessageListController;
import com.torrovex.video.chat.msgcontent.OrderGroupRechargeMsgContent;
import com.torrovex.video.chat.msgcontent.SittingRewardMsgContent;
import com.torrovex.video.chat.presenter.IViewPresenter;
import com.torrovex.video.chat.presenter.act.ActPresenter;
import com.torrovex.video.chat.presenter.act.LowModeActPresenter;
import com.torrovex.video.chat.presenter.anniversarycake.AnniversaryCakePresenter;
import com.torrovex.video.chat.presenter.audience.LiveAudiencePresenter;
import com.torrovex.video.chat.presenter.audiencelist.LiveAudienceListPresenter;
import com.torrovex.video.chat.presenter.audiobase.ILiveAudioBasePresenter;
import com.torrovex.video.chat.presenter.diamond.ILiveDiamondPresenter;
import com.torrovex.video.chat.presenter.guard.ILiveGuardPresenter;
import com.torrovex.video.chat.presenter.host.ILiveHostPresenter;
import com.torrovex.video.chat.presenter.host.LiveHostPresenter;
import com.torrovex.video.chat.presenter.diamond.LiveDiamondPresenter;
import com.torrovex.video.chat.presenter.guard.LiveGuardPresenter;
import com.torrovex.video.chat.presenter.treasurebox.lucky.LuckyTreasureBoxPresenter;
import com.torrovex.video.chat.presenter.obsrank.ObsSceneRankPresenter;
import com.torrovex.video.chat.presenter.recommend.LiveRecommendPresenter;
import com.torrovex.video.chat.presenter.marquee.LiveMarqueeNewPresenter;
import com.torrovex.video.chat.presenter.nineroomtype.NineRoomLevelPresenter;
import com.torrovex.video.chat.presenter.norvilor.LiveNorviLorPresenter;
import com.torrovex.video.chat.presenter.obsrank.IObsSceneRankPresenter;
import com.torrovex.video.chat.presenter.official.LiveOfficialPresenter;
import com.torrovex.video.chat.presenter.officialhost.LiveOfficialHostPresenter;
import com.torrovex.video.chat.presenter.pet.PetPresenter;
import com.torrovex.video.chat.pet.PetDialogFragment;
import com.torrovex.video.chat.wordcheck.WordCheckManager;
import com.torrovex.video.chat.presenter.piggybank.PiggyBankPresenter;
import com.torrovex.video.chat.presenter.rank.LearerBoardRankPresenter;
import com.torrovex.video.chat.presenter.recommend.ILiveRecommendPresenter;
import com.torrovex.video.chat.presenter.treasurebox.CommonTreasureBoxPresenter;
import com.torrovex.video.chat.presenter.treasurebox.hosttask.HostTaskTreasureBoxPresenter;
import com.torrovex.video.chat.presenter.treasurebox.ICommonTreasureBoxPresenter;
import com.torrovex.video.chat.presenter.treasurebox.lucky.ILuckyTreasureBoxPresenter;
import com.torrovex.video.chat.presenter.treasurependant.ITreasurePendantPresenter;
import com.torrovex.video.chat.presenter.treasurependant.TreasurePendantPresenter;
import com.torrovex.video.chat.presenter.videocall.LiveVideoCallEntryPresenter;
import com.torrovex.video.chat.recycler.HeadIcon;
import com.torrovex.video.chat.request.result.ContributeInfoResult;
import com.torrovex.video.chat.speak.SpeakGuideLayout;
import com.torrovex.video.chat.util.ScreenshotCapture;
import com.torrovex.video.chat.vcall.basebeam.BaseVcallControl;
import com.torrovex.video.chat.vcall.host.HostVcallHintManager;
import com.torrovex.video.chat.vcall.host.VCallUser;
import com.torrovex.video.chat.vcall.sevencontrol.SevenVcallControl;
import com.torrovex.video.chat.view.LuckyCardEntryView;
import com.torrovex.video.chat.view.ScreenShareDialog;
import com.torrovex.video.chat.whisper.view.WhisperBaseFra;
import io.rong.imlib.model.MessageContent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;
import com.app.common.util.ThreadHandlers;
import com.app.immsg.msg.LiveRoomActionsMessage;
import orientation.OrientationWatcher;
import videoview.CMVideoViewHelper;

/**
 * The chat fragment of a live room, base of the watching, broadcasting, audio and gold game fragments:
 * the room state that they share, and the handlers of the room events (IChatFragment) that the
 * subclasses override; events known under two names are handed on to the handler ChatFraSdk names.
 */
public abstract class ChatFraBase extends ChatFraSdk implements LiveRoomCallback, com.torrovex.video.chat.view.CaptureShareDialog$ShareCallback,
        com.torrovex.video.chat.view.PraiseView.PraiseCallback, com.torrovex.video.chat.emoji.view.WorldMsgInputView.WorldMsgListener,
        MsgInputFragment.AdminInputMsgCallBack, MsgInputFragment.IRoomEmojiListener {

    // the scene rank's portrait state (ObsSceneRankPresenter takes 0 for a landscape room, as ActivityInfo's orientations)
    public static int DEFAULT_DISPLAY_STATE = 1;
    public static String LANDSCAPE_TAG = "landscape_tag";
    public static int LAYOUT_MODE_AUDIO;
    public static String TAG = "ChatFraBase";
    /** The same log tag under the name the room's tasks and callbacks read it by. */
    public static String logTag = TAG;
    public AccountInfo accountInfo;
    public ActPresenter actPresenter;
    public IMManager.IChatRoomActionListener actionListener;
    public HalloweenActiveDialog activeDialog;
    public LMDialogFragmentProxy activityDialog;
    // The user card that handleRequest shows (closed again on resume and when the gift panel opens).
    public BaseDialogHolder anchorDialog;
    public int anchorLevel;
    public String anchorName;
    public String anchorUid;
    public View anchorView;
    /** Told when the cupid gift that is playing ends (handed in with the gift, cleared once told). */
    public AnimationEndListener animView;
    /** The room's gift animations over its animation view (initEngineAnim). */
    public LMAnimationVersionAdapter animationAdapter;
    public AnniversaryCakePresenter anniversaryCakePresenter;
    public Object applyPanel;
    public BeamApplyBaseView applyView;
    public Object arrowButton;
    public Object arrowRedPoint;
    public Activity attachedActivity;
    public int audienceCount;
    public LiveAudiencePresenter audiencePresenter;
    public ILiveAudioBasePresenter audioBasePresenter;
    public AudioLiveVcallControl2 audioController;
    // The H5 game shown over an audio room while it runs (see startGame in the audio rooms).
    public com.app.live.audio.webgame.AudioWebGameControl audioWebGame;
    /** The gift panel opens by itself once the room's view is up (setGiftPanelVisible, asked before the view stands). */
    public boolean autoShow;
    public UserAvartView avatarView;
    public Object backgroundHelper;
    public ChatFraAudioBase base;
    public int bgColor;
    public View bgLayout;
    public static int bj;
    public String boZhuUid;
    public Object bonusHost;
    public com.torrovex.video.chat.ChestManager bonusPanel;
    /** The game rewards' row (mask and card game rewards the room is told of), made by initPresenters. */
    public com.torrovex.video.chat.presenter.maskgamereward.LiveMaskGameRewardPresenter maskGameRewardPresenter;
    /** The template game's reward dialogs (award, result), made by initPresenters. */
    public com.cmcm.game.christmas.util.ChristmasDialogManager christmasDialogManager;
    public View bottomBar;
    public ViewGroup bottomContainer;
    public GameInsuranceBottomDialog bottomDialog;
    public Object bottomFrameLayout;
    public Object bottomStubView;
    public com.torrovex.video.chat.presenter.boxchain.BoxChainDayPresenter boxChainDayPresenter;
    public com.app.activedialog.ActiveDialogPresenter activeDialogPresenter;
    public com.torrovex.video.chat.presenter.goldcard.GoldCardPresenter goldCardPresenter;
    public com.torrovex.video.chat.presenter.rechargeoffers.RechargeOffersPresenter rechargeOffersPresenter;
    public com.torrovex.video.chat.bulletin.BulletinView bulletinView;
    /** The cupid animations that came while a cupid gift played (ChatTaskRunnable kind 2); its dialog's dismissal plays them. */
    public ArrayList cachedMessages = new ArrayList();
    public int callStatus;
    public boolean canFollow;
    public boolean canReport;
    public boolean canSpeak;
    public Object captureInfo;
    public boolean captureShareRequested;
    public int chatCardIndex;
    public Object chatController;
    public ChatGiftFragmentV2 chatGiftFragment;
    public LetterChatInfo chatInfo;
    public View chatMsgLayout;
    public DanmakuManager chatPresenter;
    public boolean chatReady;
    public CustomConstraintLayout chatRootLayout;
    public View chatScrollView;
    public Object chatSource;
    public final ChatFlags chatStateManager = new ChatFlags();
    public Object chat_fra_audio_watchlive_revesion;
    public Object chat_fra_gold_game_uplive_revision;
    public Object chat_fra_replay_revision;
    public FrameLayout chestLayout;
    public UploadCoverDialogLauncher chestRainDialog;
    public int chestRainState;
    public Object chestTimer;
    public Object comboRoot;
    public CommonTreasureBoxPresenter commonTreasureBoxPresenter;
    public String content;
    public View contentView;
    public Context context;
    public String countryCode;
    public String currentLanguage;
    public Object currentRoomTitle;
    public ViewGroup danmakuContainer;
    public Object danmakuManager;
    public Object defaultTargetInfo;
    public boolean destroyed;
    public boolean detachFlag;
    /** The private letter dialog of the room (ChatFraUpliveBase.showLetterDialog dismisses it allowing state loss). */
    public androidx.fragment.app.DialogFragment dialog;
    public BaseDialogHolder dialogHolder;
    public NewUserGuideDialogManager dialogManager;
    public LevelUpDialogController dialogPresenter;
    public long diamondCount;
    public Object diamondInfo;
    public int diamondMultiplier;
    public ILiveDiamondPresenter diamondPresenter;
    public long diamondTotal;
    public Object dismissTarget;
    public boolean dismissed;
    public int displayMode;
    public Object emojiConfig;
    public boolean emojiEnabled;
    public EntryManager entryManager;
    public EntryManager entryManager2;
    public LiveDataManager entryManager3;
    // The room's dialogs that must not show together take one of these locks while they are up.
    public final ExclusiveDialogBaseManager$ExclusiveDialogLock exclusiveDialogLockA = new ExclusiveDialogBaseManager$ExclusiveDialogLock();
    public final ExclusiveDialogBaseManager$ExclusiveDialogLock exclusiveDialogLockB = new ExclusiveDialogBaseManager$ExclusiveDialogLock();
    public String extraText;
    public Object fairwayFirst;
    public Object fairwaySecond;
    public Object fairwayView;
    public int features;
    public LMDialogFragmentProxy firstRechargeDialog;
    public FirstPayController firstRechargeHelper;
    public FloatingViewManager floatWindow;
    public SafePopupWindow flowHelper;
    public ConstraintLayout followLayout;
    public Object followSource;
    public View followedView;
    public boolean forbidden;
    public boolean fromSpeakGuide;
    public GameCenterHelper gameCenterHelper;
    public com.app.game.GameGiftDispatcher gameManager;
    public ChatGiftFragmentV2.RechargeListener giftActionListener;
    public ChatGiftFragmentV2.CloseListener giftCloseListener;
    public int giftCount;
    public int giftCountDisplay;
    public ChatGiftFragmentV2.EmptyListener giftEmptyListener;
    public ChatGiftFragmentV2 giftFragment;
    /** The room's send-gift guide for new viewers, the one its gift panel drives. */
    public com.torrovex.video.chat.guide.NewUserSendGiftGuideManager guideHelper;
    public com.app.live.activity.sayhi.highfive.HighFiveManager highFiveManager;
    public ChatGiftFragmentV2.HeadListener giftHeadListener;
    public Object giftListType;
    public Object giftListVersion;
    public ChatGiftFragmentV2.ActionListener giftListener;
    public GiftPanelConfig giftPanel;
    public Object giftPanelCallback;
    /** What the room's gift panel tells the host rooms of a send (free barrage counts, buy gold, more stars): ChatFraUplive$45, ChatFraAudioUplive$24. */
    public ChatGiftFragmentV2.BuyGoldInterface buyGoldCallback;
    /** What the gift panel asks of the room (ChatGiftFragmentV2.chatActivity): the host rooms' ChatFraUplive$47 / ChatFraAudioUplive$25. */
    public ChatEventListener giftRoomListener;
    public View giftPanelView;
    public Object giftSendCallback;
    public Object giftTargetPosition;
    public Object giftTargetRank;
    public Object giftTargetReason;
    public LMHandGiftView giftView;
    public Object goldInfo;
    public int goldRate;
    public int goldRatio;
    public String groupId;
    public GroupLiveContributionListDialog groupLiveDialog;
    public ILiveGuardPresenter guardPresenter;
    public Object h5GameLayout;
    /** The room's main-thread handler that the host's answers post to (ChatResultCallback2, ChatUpliveTask, EmotionAnimListener): the page's own. */
    public Handler handler = mainHandler;
    public boolean hasFollowed;
    public boolean hasPopup;
    public boolean hasShare;
    public Object headListener;
    public View headerView;
    public String hostAvatar;
    public ChatFraSdk.HostCallback hostCallback;
    public Object hostFace;
    public String hostId;
    public SendGiftTargetInfo hostInfo;
    public int hostLevel;
    public String hostName;
    public Object hostNick;
    public ILiveHostPresenter hostPresenter;
    public Object hostSignature;
    public String hostUid;
    public HostVCallHintManage hostVCallHint;
    public String id;
    public boolean imStateEnabled;
    public View infoView;
    public FrameLayout inputContainer;
    public MsgInputFragment inputFragment;
    public int inputState;
    public boolean isActive;
    public boolean isAnchor;
    public boolean isAnchorMode;
    public boolean isAutoPlay;
    public boolean isBoZhu;
    public boolean isCaptured;
    public boolean isDialogBlocked;
    public boolean isFollowed;
    public boolean isFollowing;
    public boolean isFullScreen;
    public Object isGuestLogin;
    public boolean isHost;
    /** The room's task bonus chests (made by initTaskBonusView of the rooms that show them). */
    public TaskBonusManager taskBonusManager;
    public boolean isLiveMusicShown;
    public boolean isMuted;
    public boolean isPreview;
    public boolean isReplay;
    public boolean isResumedState;
    public Object isSpecialAccount;
    /** The room may show a screenshot's share dialog: none shows yet (the screenshot listeners clear it while one does). */
    public boolean isStarted = true;
    /** The room's keyboard manager, filed in the room's dispatcher (ChatFraSdk.chatManager) with its entry and dialog managers. */
    public KeyboardManager keyboardManager = (KeyboardManager) chatManager.findHandler(com.torrovex.video.chat.manager.ChatKeys.KEY_KEYBOARD);
    public int layoutMode;
    public Object layoutRoot;
    public Object layout_live_close_guide;
    public Object letterManager;
    public Object letterMsgListener;
    public LiveAudienceListPresenter liveAudienceListPresenter;
    public String liveExtra;
    public ILiveHostPresenter liveHostPresenter;
    public String liveId;
    public VideoDataInfo liveInfo;
    public int liveMode;
    public Object liveMusicFragment;
    public LiveMusicManager liveMusicManager;
    public LiveNorviLorPresenter liveNorviLorPresenter;
    public LiveOfficialHostPresenter liveOfficialHostPresenter;
    public LiveOfficialPresenter liveOfficialPresenter;
    public Object livePlayer;
    public String liveRoomId;
    public LiveType liveType;
    public int liveUpgrade;
    public boolean loading;
    public Object lockCallback;
    public boolean lockInfoView;
    public LowModeActPresenter lowModeActPresenter;
    public String luckId;
    public ILuckyTreasureBoxPresenter luckyBoxPresenter;
    public LuckyCardEntryView luckyCardEntryView;
    public Object luckyTreasureBoxPresenter;
    public LiveMarqueeNewPresenter marqueePresenter;
    public ChatMessageListController messageListController;
    public ChatFraSdk.PlayerHost messageListener;
    public Object micCount;
    public Object micLayout;
    public Object moneyHelper;
    public MsgInputFragment msgInputFragment;
    public ViewGroup msgLayout;
    public ViewGroup muteLayout;
    public NameTailLightBean nameTailLight;
    public Object nearbyFlag;
    public String nickName;
    public String nickname;
    public NineRoomLevelPresenter nineRoomLevelPresenter;
    public IObsSceneRankPresenter obsSceneRankPresenter;
    public DialogInterface.OnCancelListener onCancelListener;
    public View.OnClickListener onClickListener;
    public DialogInterface.OnDismissListener onDismissListener;
    public WatchShareFragment.OnShareCallback onShareCallback;
    public DialogInterface.OnShowListener onShowListener;
    public int openSource;
    public OrientationCallback orientationCallback;
    public OrientationWatcher orientationListener;
    public Object overlayManager;
    public View overlayView;
    public Runnable pageShownTask;
    public Object panelCallback;
    public Object panelListener;
    public Object panelOptions;
    public Object pendingPopup;
    public boolean pendingRecordShare;
    public List<Runnable> pendingTasks;
    public int pendingTotal;
    public String[] permissionList;
    public PetPresenter petPresenter;
    public PetDialogFragment petDialogFragment;
    public PiggyBankPresenter piggyBankPresenter;
    public Object playbackId;
    public LiveVideoPlayerFragment playerFragment;
    public ChatFraSdk.PlayerListener playerListener;
    public int position;
    public com.torrovex.video.chat.view.PraiseView praiseView;
    public LiveQualityToastUtil qualityHelper;
    /** The video send speed of the live push as the push stats last reported it (LiveQualityCallback reads it). */
    public long defaultTimestamp;
    public Object queueEntry;
    public int rankKey;
    public LearerBoardRankPresenter rankPresenter;
    public int rankValue;
    public LiveRechargeManager.RechargeListener rechargeListener;
    public int rechargeSource;
    public ILiveRecommendPresenter recommendPresenter;
    public Object recordInfo;
    public Object recordPath;
    public KsyRecordClient recordService;
    public Object regionCode;
    public boolean replayRequested;
    public String reportExtra;
    public Object reportScene;
    public int reportSource;
    public int reportType;
    public boolean reportWithText;
    public Object retentionFlag;
    public String rewardPrivilege;
    public Object roomContext;
    public String roomId4;
    public LMStreamRoomController roomSession;
    public LMDialog roomTipDialog;
    public LMTextView roomTitle;
    public ScreenShareDialog roomViewHelper;
    public ConstraintLayout rootLayout;
    public Object sceneConfig;
    public SceneHelper sceneHelper;
    public String sceneId;
    public int sceneType;
    public ScreenShareDialog screenShareDialog;
    public ScreenshotCapture screenShotController;
    public com.torrovex.video.chat.util.CaptureShare$ScreenShotListener screenShotListener;
    public ChatFraSdk.ShareStateListener sdkCallback;
    public ChatFraSdk.ShareStateListener sdkListener;
    public GiftInfo selectedGift;
    public GiftSendCallback sendCallback;
    public QuickGreetDialog.OnSendListener sendListener;
    public boolean sendingBlocked;
    public boolean sent;
    public int share;
    public ShareMgr shareMgr;
    public int shareMode;
    public Object sharePanel;
    public boolean shareRecord;
    public Object shareResultHandler;
    public int shareSource;
    public boolean shareStateFlag;
    public String shareTarget;
    public String signature;
    public int source;
    public String sourceTag;
    public Object speakGuideIndex;
    public SpeakGuideLayout speakGuideLayout;
    public int starCount;
    public StateListener stateListener;
    public Object talkState;
    public SendGiftTargetInfo targetInfo;
    public int taskId;
    public LMDialogFragmentProxy taskListFragment;
    public TaskUpLivePresenter taskPresenter;
    public IViewPresenter taskWatchPresenter;
    public LMDialog tipDialog;
    public int tips;
    public Object topStubView;
    public long totalGold;
    public ICommonTreasureBoxPresenter treasureBoxPresenter;
    /** The host task treasure box (task progress icon, task and bonus setting dialogs). */
    public HostTaskTreasureBoxPresenter hostTaskTreasureBoxPresenter;
    public ITreasurePendantPresenter treasurePendantPresenter;
    /** The mixed treasure box: a box message of the room shows its dialog (made by initPresenters). */
    public com.torrovex.video.chat.presenter.mixedtreasurebox.MixedTreasureBoxPresenter mixedTreasureBoxPresenter;
    /** The room's main-thread handler that the host room's pieces post to ($35's count-down end, $50, $29$1): the page's own. */
    public Handler uiHandler = mainHandler;
    public String uid;
    public RedDotView unreadCounter;
    public ChatFraUplive.ChatFraUpliveCallBack uploadCoverCallback;
    public AnchorFriendHelper userDialog;
    public AnchorFriendHelper userDialogHelperB;
    public String userId;
    public int userLevel;
    public ViewGroup vcallContainer;
    public SevenVcallControl vcallControl;
    public int vcallDisableReason;
    public int vcallEnableState;

    // Dialogs and pages the room opens and keeps while they show; their dismiss or close callbacks drop them.
    public com.app.user.view.LiveAccompanyDialog accompanyDialog;
    public com.app.letter.view.dialog.AdminGuideDialog adminGuideDialog;
    public com.torrovex.video.chat.presenter.club.ClubLiveGuideDialog clubLiveGuideDialog;
    public H5DialogFragment cupidGiftDialog;
    public H5DialogFragment h5DialogOne;
    public H5DialogFragment h5Dialog2;
    public H5DialogFragment h5DialogFragment;
    public H5DialogFragment h5DialogSeven;
    public com.torrovex.video.chat.view.NewRecordShareFragment newRecordShareFragment;
    // the weekly card dialog that the weekly card entry opens (ChatFraBaseNorviLorCancelListener/DismissListener drop it)
    public com.torrovex.video.chat.presenter.norvilor.NorviLorTestBDialog norviLorFragment;
    // The right-side flipper that the party mode, vote, wish gift and subscription views are added to.
    public com.torrovex.video.chat.filpperright.presenter.FlipperDecoratePresenter flipperDecoratePresenter;
    // The room vote: its panel in the flipper, the viewer's choice dialog and the result.
    public com.torrovex.video.chat.presenter.vote.LMLiveVotePresenter votePresenter;
    // The non-contracted host's tasks (its light and task pager), bound where the room layout holds them.
    public com.torrovex.video.chat.presenter.nonsignhosttask.LiveNonSignHostTaskPresenter nonSignHostTaskPresenter;
    // The AI room's style change entry (each change shows for five seconds, one after another).
    public com.torrovex.video.chat.presenter.aichat.AIStyleChangePresenter aiStyleChangePresenter;
    // The admin's quick input messages, replaced by each list the admin page hands back.
    public java.util.List<com.app.letter.view.adapter.AdminMsgListAdapter.MsgItem> messageList2 = new java.util.ArrayList<>();
    // Whether the lucky card entry shows (the entries 114, 120 and 121 refresh when it changes).
    public boolean isChatEnabled;
    public HostVcallHintManager vcallHostControl;
    public View vcallLayout;
    public Object vcallStateListener;
    public String vid;
    public LiveVideoCallEntryPresenter videoCallEntryPresenter;
    public ListAnimImageView videoCapture;
    public Object videoCategory;
    public VideoDataInfo videoData;
    public VideoDataInfo videoDataInfo;
    public String videoId;
    public VideoDataInfo videoInfo;
    public Object videoRoomId;
    public IViewPresenter viewPresenter;
    public java.util.concurrent.atomic.AtomicBoolean viewReady = new java.util.concurrent.atomic.AtomicBoolean();
    public Object vipRoom;
    public boolean voiceRoom;
    public Object webgame;
    public WhisperBaseFra whisperFragment;

    @Override
    public void onConnectionStateChanged(boolean connected) {
        
    }

    @Override
    public void onBaseMsg(BaseMsg msg) {
        showRoomMsg(msg);
    }

    // no first-commit code shows what a landscape room does with the stat message's live type (getLivebptype)
    @Override
    public void onUserLevelChanged(int level) {
        
    }

    /**
     * The user's money level came with a new wallet answer (MoneyLevelEvent, through the message dispatcher): the
     * room keeps it (userLevel) and the gift panel's wallet line is drawn again from the account.
     */
    @Override
    public void onMoneyLevelChanged(com.torrovex.money.util.MoneyLevelEvent event) {
        if (event == null) {
            return;
        }
        userLevel = event.level;
        if (giftFragment != null) {
            giftFragment.refreshBalance();
        }
    }

    /**
     * A message's animation plays (a gift past the gold threshold, a gift to all, a join's entrance effect...): the
     * dispatcher lists the line itself through onMessageReceived.
     */
    @Override
    public void onMessageSent(MessageContent content) {
        if (animationAdapter != null) {
            animationAdapter.playMessage(content);
        }
    }

    /** An easter egg in the room: its animation plays (EasterEggAnimHandler builds it). */
    @Override
    public void onEasterEggs(com.app.immsg.msg.EasterEggsMsgContent content) {
        if (animationAdapter != null) {
            animationAdapter.playMessage(content);
        }
    }

    /** A treasure box in the room: its animation plays (TreasureboxAnimationProvider builds it). */
    @Override
    public void onTreasurebox(com.app.immsg.msg.TreasureboxMsgContent content) {
        if (animationAdapter != null) {
            animationAdapter.playMessage(content);
        }
    }

    /** A mixed treasure box in the room: its box goes to the room's box presenter, which shows its dialog (LMAnimationVersionAdapter$13). */
    @Override
    public void onMixedTreasure(com.app.immsg.msg.MixedTreasureMessage message) {
        if (mixedTreasureBoxPresenter != null && message != null && message.getData() != null) {
            com.torrovex.video.chat.animation.LMAnimationVersionAdapter$13.showBox(mixedTreasureBoxPresenter, message.getData());
        }
    }

    /** A lucky egg's reward: the egg lottery dialog with the message's look and texts; its go button opens the gift panel on the message's gift. */
    @Override
    public void onEggLuckyReward(com.app.immsg.msg.EggLuckyRewardMessage message) {
        if (message == null || !isActivityAlive()) {
            return;
        }
        com.torrovex.video.chat.gift_v2.view.EggThanksgivingLotteryDialog dialog =
                new com.torrovex.video.chat.gift_v2.view.EggThanksgivingLotteryDialog(getActivity());
        dialog.styleBean = message.getStyleBean();
        dialog.textBean = message.getTextBean();
        dialog.giftPanelListener = new ChatFraBaseOpenGiftPanelListener(this, message);
        dialog.show();
    }

    /**
     * A gold egg round's thanksgiving (LiveActivitiesResultMsgContent): the egg lottery dialog shows its coins and round
     * (lotteryResult); its go button opens the gift panel on the result's gift, as the egg reward's does.
     */
    @Override
    public void onLiveActivitiesResult(com.app.immsg.msg.LiveActivitiesResultMsgContent content) {
        if (content == null || !isActivityAlive()) {
            return;
        }
        com.torrovex.video.chat.gift_v2.view.EggThanksgivingLotteryDialog dialog =
                new com.torrovex.video.chat.gift_v2.view.EggThanksgivingLotteryDialog(getActivity());
        dialog.lotteryResult = content;
        dialog.giftPanelListener = (tab, giftId) -> bindPresenter(new GiftSelection(
                com.app.livesdk.GiftSelectedInfo$GiftSelectedType.GIFT, tab, giftId),
                new com.app.livesdk.ParsedLiveConfig(new com.app.livesdk.RawLiveConfig()));
        dialog.show();
    }

    /** A lucky egg's double: the egg activity dialog with the message's look and texts; opening the egg opens the gift panel on the message's gift. */
    @Override
    public void onEggLuckyDouble(com.app.immsg.msg.EggLuckyDoubleMessage message) {
        if (message == null || !isActivityAlive()) {
            return;
        }
        com.torrovex.video.chat.gift_v2.view.NormalEggActivityDialog dialog = new com.torrovex.video.chat.gift_v2.view.NormalEggActivityDialog();
        dialog.styleBean = message.getStyleBean();
        dialog.textBean = message.getTextBean();
        dialog.openGiftPanelListener = new GiftPanelListener(this, message);
        dialog.showDialog(getChildFragmentManager(), com.torrovex.video.chat.gift_v2.view.NormalEggActivityDialog.class.getName());
    }

    /**
     * The viewer's VIP level changed: an upgrade ("1") shows its dialog over the room. The app's pages show it from the
     * event bus (BaseAnchorAct), except while the player page runs, which leaves it to the room.
     */
    @Override
    public void onVipLevelUpdate(com.app.immsg.msg.VipLevelUpdateContentMsg msg) {
        if (dialogPresenter != null && msg != null && "1".equals(msg.isUpgrade)) {
            dialogPresenter.showLevelUp(msg);
        }
    }

    /** A danmaku line (the IM dispatcher has put it in the message list too) runs over the room in its danmaku rows. */
    @Override
    public void onDanmaku(com.app.immsg.msg.DanmakuMsgContent content) {
        if (chatPresenter != null && content != null) {
            chatPresenter.enqueue(content);
        }
    }

    /** A live tip in the room: its animation plays (LiveTipsHandler builds it). */
    @Override
    public void onLiveTips(com.app.immsg.msg.LiveTipsMsgContent content) {
        if (animationAdapter != null) {
            animationAdapter.playMessage(content);
        }
    }

    @Override
    public void onJoinChatroomNotice(JoinChatroomMsgContent content) {
        onJoinChatroom(content);
    }

    @Override
    public void onLiveEnded() {
        
    }

    /** A user was made or unmade the room's admin: the guest control marks it on that guest's seat. */
    @Override
    public void onManagerMsg(ManagerMsgContent content) {
        if (vcallControl != null) {
            vcallControl.onManagerMsg(content);
        }
    }

    /** A guest's microphone was muted or opened by the host: the guest control shows it on the guest's seat. */
    @Override
    public void onSevenUserMute(com.app.immsg.msg.SevenUserMuteMsgContent content) {
        if (vcallControl != null) {
            vcallControl.onUserMuted(content);
        }
    }

    /** A viewer withdrew the application for a seat: the guest control takes it off its apply list. */
    @Override
    public void onSevenLiveApplyCancel(com.app.immsg.msg.SevenLiveApplyCancelMsgContent content) {
        if (vcallControl != null) {
            vcallControl.onApplyCancelled(content);
        }
    }

    /** A guest's face (beauty) settings were reset: the guest control shows it on the guest's seat; the audio rooms add their seats. */
    @Override
    public void onUserFaceReset(LMUserFaceResetMsgContent content) {
        if (vcallControl != null) {
            vcallControl.onFaceReset(content);
        }
    }

    @Override
    public void onGiftSent(GiftMsgContent content) {
        onGift(content);
    }

    @Override
    public void onGiftReceived(GiftMsgContent content) {
        onGift(content);
    }

    /**
     * A member left the room or was removed from it (the dispatcher hands on the uid of the leave and
     * kick messages): the audience list drops them and recounts.
     */
    @Override
    public void onSystemText(String text) {
        if (liveAudienceListPresenter != null) {
            liveAudienceListPresenter.removeAudience(text);
        }
    }

    /**
     * A member joined the room: the audience list takes them, the join shows in the chat list when
     * the dispatcher asks for it (a small room, or a noble joiner who is not the viewer), and a join with an
     * entrance effect queues on the room's JoinPresenter.
     */
    @Override
    public void onJoinChatroomMsg(JoinChatroomMsgContent content, boolean flag) {
        if (content == null) {
            return;
        }
        if (liveAudienceListPresenter != null) {
            liveAudienceListPresenter.addAudienceContent(content, false);
        }
        if (flag) {
            addMessage(content);
        }
        if (joinPresenter != null) {
            joinPresenter.enqueue(content);
        }
    }

    // the PK prop list (StatInfo) reaches no view or presenter in the tree: no first-commit code shows who shows it
    @Override
    public void onListUpdated(ArrayList list) {
        
    }

    // no first-commit code shows what a landscape room does when the other side's call ends (the dispatcher's only call)
    @Override
    public void onLoadingFinished() {
        
    }

    @Override
    public void onMoneyUpdate(TokenState state) {
        onTokenStateChanged(state);
    }

    @Override
    public void onQualityChanged(LiveQualityToastUtil$Quality quality) {
        onLiveQualityChanged(quality);
    }

    // LMOBSRankMsgContent carries nothing, and no first-commit code shows what the room does on it
    @Override
    public void onRoomClosed() {
        
    }

    // only TeamPKUIControl.dispatchGiftMessage shows a hammer (PkHammerBanner), and only the left-out team PK controls make that panel; no room holds one
    @Override
    public void onHammer(HammerMsgContent content) {
        
    }

    // no first-commit code shows what the room does with the contribute answer's key count
    @Override
    public void onStatusCodeChanged(int code) {
        
    }

    /**
     * Opens the recharge page for the source the caller names: the first commit's ShowErrorRunnable hands 801, the
     * recharge request that the audio watch room opens as showRecharge(801, null); a barrage without the gold, 101.
     */
    @Override
    public void onErrorReported(int code, String message) {
        showRechargeDialog(code, message);
    }

    @Override
    public void onLMOBS(LMOBSMsgContent content) {
        onLMOBSMsg(content);
    }

    /** A gift reached the room: the guest control puts the receiving seat's diamonds and top contributors on it. */
    @Override
    public void onTypedEvent(GiftMsgHolder holder) {
        if (vcallControl != null) {
            vcallControl.onHostChanged(holder);
        }
    }

    @Override
    public void onLiveInfoUpdated(boolean enabled, int type, int status, String title, int level, String userId, String nickname, String avatar, int count, long time, int mode, String extra) {
        onParametersLoaded(enabled, type, status, title, level, userId, nickname, avatar, count, time, mode, extra);
    }

    // nothing in the tree reads AIChatRenewMsgContent's remaining time beside the dispatcher
    @Override
    public void onAIChatRenew(AIChatRenewMsgContent content) {
        
    }

    // AIChatPresenter's text list (adapter) is made only by its initView, which nothing calls; the host room's aiChatPresenter only speaks the AI dialog's sounds
    @Override
    public void onAIChatMsg(AIChatMsgContent content) {
        
    }

    /**
     * The host's AI mode changed: while it is on (a status other than 0), a viewer asks for the AI prompts (quick
     * speech, clothing and styles; UserApiMessage type 17 for this live), which ChatFraBaseAiPromptResultListener
     * puts on the input's shortcut view.
     */
    @Override
    public void onAIModeStateChange(AIModeStateChangeContent content) {
        if (content == null || content.getStatus() == 0 || isAnchor || TextUtils.isEmpty(vid)) {
            return;
        }
        com.app.common.http.HttpClient.send(
                new com.app.user.h5.UserApiMessage(vid, new ChatFraBaseAiPromptResultListener(this), 17));
    }

    /**
     * Asks the AI host to change its style (isStyle) or clothing (the shortcut's id, GameHttpMessage type 3 for this
     * live); the answer posts the shortcut's text to the chat (ChatFraBaseChangeStyleResultListener) and, while free
     * times remain, refreshes the live's info.
     */
    public static void sendInteractiveRequest(ChatFraBase base, String id, String text, boolean isStyle, int freeTimes) {
        com.app.game.pk.rendabex.net.GameHttpMessage msg = new com.app.game.pk.rendabex.net.GameHttpMessage(true, 3);
        msg.account = base.vid;
        msg.payload = id;
        msg.enabled = isStyle;
        msg.addSignature();
        msg.setCallback(new ChatFraBaseChangeStyleResultListener(base, text, freeTimes));
        msg.build();
        com.app.common.http.HttpClient.send(msg);
    }

    // nothing in the tree reads AIModeStyleChangeContent besides the dispatcher (AIModeLiveStyleAdapter lists styles only)
    @Override
    public void onAIModeStyleChange(AIModeStyleChangeContent content) {
        
    }

    // nothing in the tree reads PKSuperScreenMessage beside the dispatcher
    @Override
    public void onPKSuperScreen(PKSuperScreenMessage message) {
        
    }

    // nothing in the tree reads PKAutoReadyMsgContent beside the dispatcher; the replay room's override is empty too
    @Override
    public void onPKAutoReady(PKAutoReadyMsgContent content) {
        
    }

    /**
     * A PK-again invitation's step (invited, refused, accepted): its line for this account and the room's host
     * (PKAgainTipMessage.getShowToMessageListText) shows in the chat list, unless the message is another host's
     * invitation to this host, which the message keeps out of the list as its broadcast (isAddToMessageList).
     */
    @Override
    public void onPKAgainTip(PKAgainTipMessage message) {
        String text = message != null && message.isAddToMessageList() ? message.getShowToMessageListText(hostUid) : null;
        if (!TextUtils.isEmpty(text)) {
            addMessage(new SystemMsgContent(text));
        }
    }

    // nothing in the tree reads PKRidiculeMsgContent beside the dispatcher
    @Override
    public void onPKRidicule(PKRidiculeMsgContent content) {
        
    }

    /**
     * A room stat message's figures (the dispatcher hands on its praise count, viewer count, host money, hot value and
     * heat): AudienceUpdateTask shows them on the main thread.
     */
    @Override
    public void onTimerUpdated(long startTime, long endTime, long currentTime, int state, int type) {
        onTimeUpdate(startTime, endTime, currentTime, state, type);
        mainHandler.post(new AudienceUpdateTask(this, startTime, endTime, currentTime, state, type));
    }

    /**
     * The host switched how viewers take a seat (free or by application): the seat control takes the new join type
     * (a viewer's control withdraws its application and tells the room; the host's own switch has its answer).
     */
    @Override
    public void onNineVcallSwitchJoinType(com.app.immsg.msg.NineVcallSwitchJoinTypeMsgContent content) {
        if (vcallControl != null && content != null) {
            vcallControl.onSwitchJoinResult(content.getJointype(), null, false);
        }
    }

    /** A guest turned the camera off or on (camera_open 0 or 1): the seat control shows that seat as voice only or with video. */
    @Override
    public void onNineBeamSwitchCamera(com.app.immsg.msg.NineBeamSwitchCameraMsgContent content) {
        if (vcallControl != null && content != null && !TextUtils.isEmpty(content.getUid())) {
            vcallControl.setSlotAudioOnly(content.getUid(), content.getCamera_open() == 0);
        }
    }

    /** The host opened or closed a seat: the seat control marks it on that seat. */
    @Override
    public void onNineNewVcallControlPosition(com.app.immsg.msg.NineNewVcallControlPositionMsgContent content) {
        if (vcallControl != null && content != null) {
            vcallControl.onSeatPositionChanged(content.getIndex(), content.getClose());
        }
    }

    /** A guest's admin rights changed in a multi-guest room: the guest control marks it on the guest's seat. */
    @Override
    public void onMultiBeamJoin(MultiBeamJoinMsgContent content) {
        if (vcallControl != null) {
            vcallControl.onMultiBeamJoin(content);
        }
    }

    /** The H2H bounty goes on to its next life: its dialog tells the host and the viewers (each their own text). */
    @Override
    public void onH2HBountyContinue(H2HBountyContinueMsg msg) {
        if (msg != null && isActivityAlive()) {
            new com.app.game.pk.bountygame.dialog.H2HBountyLifeDialog(msg, isHostSide())
                    .showDialog(getChildFragmentManager(), "H2HBountyLifeDialog");
        }
    }

    /** The H2H bounty ended without a winner: its dialog shows the result. */
    @Override
    public void onH2HBountyResult(H2HBountyResultMsg msg) {
        if (msg != null && isActivityAlive()) {
            new com.app.game.pk.bountygame.dialog.H2HBountyDisuseDialog(msg, isHostSide())
                    .showDialog(getChildFragmentManager(), "H2HBountyDisuseDialog");
        }
    }

    /** The H2H bounty was won: its dialog shows the award. */
    @Override
    public void onH2HBountyAward(H2HBountyAwardMsg msg) {
        if (msg != null && isActivityAlive()) {
            com.app.game.pk.bountygame.dialog.H2HBountyAwardDialog dialog =
                    new com.app.game.pk.bountygame.dialog.H2HBountyAwardDialog();
            dialog.awardMsg = msg;
            dialog.isHost = isHostSide();
            dialog.showDialog(getChildFragmentManager(), "H2HBountyAwardDialog");
        }
    }

    @Override
    public void onLMOpenH5Dialog(LMOpenH5DialogMsgContent content) {
        onOpenH5Dialog(content);
    }

    // no first-commit code shows what the room does with these (hidden) status texts and uids
    @Override
    public void onPairUpdated(String user_id, String partner_id) {
        
    }

    @Override
    public void onRendaBexSendPunish(RendaBexSendPunishGift gift) {
        onRendaBexSendPunishGift(gift);
    }

    // no first-commit code shows what the room does with an interaction tip's text (the dispatcher's only call)
    @Override
    public void onUrlOpened(String url) {
        
    }

    /** The host's room announcement shows in the chat list. */
    @Override
    public void onAnnouncement(AnnouncementMsgContent content) {
        addMessage(content);
    }

    // no first-commit code shows what a landscape room does with the stat message's interaction solution
    @Override
    public void onSeatCountChanged(int count) {
        
    }

    /**
     * Stays empty: nothing in the tree calls it (no room message or control hands a danmaku on/off state; the input's
     * barrage switch, MsgInputFragment.toggleDanmaku, only switches its own send mode).
     */
    @Override
    public void onDanmakuEnableChange(boolean enabled) {
        
    }

    // only TeamPKUIControl.dispatchGiftMessage shows the props (PkHammerBanner), and only the left-out team PK controls make that panel; no room holds one
    @Override
    public void onH2hUsingProps(H2hUsingPropsMsgContent content) {
        
    }

    // only TeamPKUIControl.dispatchGiftMessage takes the first effect off (PkHammerBanner), and only the left-out team PK controls make that panel
    @Override
    public void onH2hPropFirstEffect(H2hPropFirstEffectMsgContent content) {
        
    }

    // nothing in the tree reads H2hInteractiveDoneMsgContent beside the dispatcher
    @Override
    public void onH2hInteractiveDone(H2hInteractiveDoneMsgContent content) {
        
    }

    // RendaBexView's task line reads a kept doing message (doingMsgContent), but nothing creates RendaBexView or sets the field
    @Override
    public void onH2hInteractiveDoing(H2hInteractiveDoingMsgContent content) {
        
    }

    @Override
    public void onGoldGameLiveQueue(GoldGameLiveQueeMsgContent content) {
        onGoldGameLiveQuee(content);
    }

    // RendaBexView's task line reads a kept check message (checkMsgContent), but nothing creates RendaBexView or sets the field
    @Override
    public void onH2hInteractiveCheck(H2hInteractiveCheckMsgContent content) {
        
    }

    @Override
    public void onPetAdReward(LMPetAdRewardMessage message) {
        
    }

    @Override
    public void onLiveRoomRightTopItemMsg(LiveRoomRightTopItemMsgContent content) {
        onLiveRoomRightTopItem(content);
    }

    /** The room's fans group entry, made with the first right-top item message that brings the entry's info. */
    public com.torrovex.video.chat.welvilio.presenter.LiveWelviLioPresenter welviLioPresenter;

    /**
     * A right-top item message (the IM dispatcher hands it on): the fans group entry info it brings shows on the room's
     * right flipper (LiveWelviLioPresenter, whose views go there through ChatFraBaseWelviLioViewListener; its tap opens
     * the info's page), on the main thread.
     */
    @Override
    public void onLiveRoomRightTopItem(LiveRoomRightTopItemMsgContent content) {
        final com.app.immsg.bean.RecordInfo info = content != null ? content.getLiveRoomWelviLioEntryInfo() : null;
        if (info == null) {
            return;
        }
        mainHandler.post(() -> {
            if (!isActivityAlive() || rootView == null) {
                return;
            }
            if (welviLioPresenter == null) {
                com.torrovex.video.chat.welvilio.presenter.LiveWelviLioPresenter presenter =
                        new com.torrovex.video.chat.welvilio.presenter.LiveWelviLioPresenter();
                presenter.listener = new ChatFraBaseWelviLioViewListener(this);
                presenter.init(rootView, this);
                welviLioPresenter = presenter;
            }
            welviLioPresenter.setWelviLioInfo(info);
        });
    }

    // YouTubeWatchPresenter.playVideo(args, Source.MSG) would play it, but nothing creates that presenter or implements its WatchLayoutListener
    @Override
    public void onYouTubeSync(YouTubeSyncMsgContent content) {
        
    }

    // the share count of LiveShareDoneUVMsgContent reaches no view or presenter in the tree
    @Override
    public void onCountdownTick(int seconds) {
        
    }

    // no first-commit code shows a step for the dispatcher's call (this user's fan card, landscape); ChatFraUplive overrides it as its stop-live
    @Override
    public void onStreamStopped() {
        
    }

    @Override
    public void onWishListMessage(WishListMessageContent content) {
        onWishList(content);
    }

    // nothing calls ChatView's two-flag form; the callers named are other classes' methods of the same name
    @Override
    public void onVisibilityChanged(boolean visible, boolean animate) {
        
    }

    @Override
    public void onContributeInfoUpdated(String roomId, String userId, ContributeInfoResult.Data data) {
        onContributeInfo(roomId, userId, data);
    }

    // StudioGamePresenter is made by no room, and StudioGameMsgContent's body is read by nothing
    @Override
    public void onStudioGame(StudioGameMsgContent content) {
        
    }

    // ChatView's: its one caller, ChatFraBasePlayerDragCallback, is created by nothing
    @Override
    public void onStateChanged(int state) {
        
    }

    @Override
    public boolean isLiveRunning() {
        return false;
    }

    @Override
    public boolean isHostMode() {
        return isHost;
    }

    @Override
    public boolean isInteracting() {
        return isInteractionActive();
    }

    /** The room's video type (VideoDataInfo.vtype: 1 normal, 6 paid, 8 nine-beam, 10 audio...). */
    @Override
    public int getLiveType() {
        VideoDataInfo info = videoInfo != null ? videoInfo : videoDataInfo;
        return info != null ? info.getVtype() : 0;
    }

    @Override
    public int getRoomMode() {
        return 0;
    }

    // ChatView's: nothing in the tree asks a room for it (the callers named are other classes' methods)
    @Override
    public int getPageIndex() {
        return 0;
    }

    @Override
    public HostVcallHintManager getHostVcallHintManager() {
        return getVcallHostController();
    }

    @Override
    public boolean isGiftFragmentShow() {
        return giftFragment != null && giftFragment.isVisible();
    }

    // nothing in the tree keeps a room's GiftSlotInfo (only the slot animation builders make one): no gift is taken as a slot gift here
    @Override
    public GiftSlotInfo getGiftSlotInfo() {
        return null;
    }

    /**
     * Whether a line the viewer typed stays in the room's own list and is not sent (the dispatcher asks after showing
     * it): no room holds one back; the dispatcher's connection, blacklist and join checks come before it.
     */
    @Override
    public boolean isSendBlocked() {
        return false;
    }

    /**
     * The room's heart (praise) count changed: the dispatcher hands on the count of the host's or the viewer's
     * praise message, and the count after a 1000-heart gift (getOnlineCount + 1000); the praise view shows it.
     */
    @Override
    public void onFanLevelChanged(int arg0) {
        if (praiseView != null) {
            praiseView.setPraiseCount(arg0);
        }
    }

    /** The heart count the praise view shows (the dispatcher adds a 1000-heart gift to it). */
    @Override
    public int getOnlineCount() {
        return praiseView != null ? praiseView.getPraiseCount() : 0;
    }

    /**
     * The viewer was made the room's admin or super admin (arg0, arg1), or no longer is (the dispatcher's manager
     * message): a new admin's quick messages, which the input shows above the keyboard, are asked for this room and
     * kept by ChatListResultCallback (the list the lists dialog's admin messages page asks for).
     */
    @Override
    public void onFlagsChanged(boolean arg0, boolean arg1) {
        if (arg0) {
            com.app.common.http.HttpClient.getInstance().send(
                    new com.app.letter.message.GetAdminMsgListMessage(getVid(), new ChatListResultCallback(this)));
        }
    }

    /** The input shows the admin's quick messages while the viewer is the room's admin (the dispatcher keeps it). */
    @Override
    public boolean isShowRecy() {
        return chatDispatcher != null && chatDispatcher.isAdmin;
    }

    /** The admin's quick messages the input shows (messageList2). */
    @Override
    public List<com.app.letter.view.adapter.AdminMsgListAdapter.MsgItem> getAdminInputMsgList() {
        return messageList2;
    }

    // no first-commit code shows what the room does with the pet's ad reward (LMPetAdRewardMessage is read by the dispatcher only)
    @Override
    public void onLMPetAdReward(LMPetAdRewardMessage arg0) {
        
    }

    // no first-commit code shows what a landscape room does with the guest's preview flag of a call start
    @Override
    public void onMutedChanged(boolean arg0) {
        
    }

    /** The room's unique viewer count that each stat message carries (getSuv; the praise view reads it). */
    @Override
    public void onRedPacketCount(int arg0) {
        currentRank = arg0;
    }

    @Override
    public int getSuv() {
        return currentRank;
    }

    // a live's stop message ends the room through WatchLiveEndNotifier (notifyLiveStop); nothing shows another step here
    @Override
    public void onRoomRefresh() {
        
    }

    @Override
    public void showJoinMessage(JoinChatroomMsgContent content, boolean notify) {
        onJoinChatroomMsg(content, notify);
    }

    @Override
    public void onLMUserFaceReset(LMUserFaceResetMsgContent content) {
        onUserFaceReset(content);
    }

    /**
     * Opens the room's gift panel (made on first use) with the open source the config carries and the gift or tab the
     * selection names; its gifts go to the room's anchor unless the room set another target.
     */
    @Override
    public void bindPresenter(GiftSelection giftSelection, ParsedLiveConfig liveConfig) {
        if (!isActivityAlive() || !isAdded()) {
            return;
        }
        if (giftFragment == null) {
            giftFragment = new ChatGiftFragmentV2();
        }
        // the room's own listener of the panel showing and hiding (the host rooms': ChatFraUplive$46,
        // ChatFraAudioUplive$26, which resume the activity presenter as the panel hides), also where initPresenters made the panel
        if (giftPanelCallback instanceof com.torrovex.video.chat.gift_v2.fragment.GiftPanelCallback) {
            giftFragment.registerListener(getRequestTag(),
                    (com.torrovex.video.chat.gift_v2.fragment.GiftPanelCallback) giftPanelCallback);
        }
        giftFragment.guideManager = guideHelper;
        giftFragment.buyGoldCallback = buyGoldCallback;
        giftFragment.chatActivity = giftRoomListener;
        // the panel's questions about the room (its side; the gift set reminder's chat) come to this room
        if (giftFragment.hostListener == null) {
            giftFragment.hostListener = new GiftHostListener();
        }
        if (giftFragment.chatFragmentCallback == null) {
            ChatFraBaseGiftFragmentCallback callback = new ChatFraBaseGiftFragmentCallback(this);
            giftFragment.chatFragmentCallback = callback;
            // the same room answer opens the pages of the panel's banners and its merge dialog's lucky plate
            giftFragment.guideGiftCallback = callback;
            giftFragment.plateOpenCallback = callback;
        }
        // a room manager is the room's admin (the dispatcher keeps the flag): the panel's guest bar of a multi-beam
        // room offers the manager the guest's hang-up (UnionGiftTopView.canShowHangup)
        giftFragment.isManager = chatDispatcher != null && chatDispatcher.isAdmin;
        giftFragment.liveRoomInfo = liveConfig;
        // the room's PK state: the panel uses its PK gifts only in a PK (GiftPanelDialog reads isPkMode)
        giftFragment.isPkMode = isPkMode();
        // a room with a nine-seat control: the panel's seat row (UnionGiftTopView) lists and acts on the seats through it
        if (vcallControl != null) {
            giftFragment.vcallHostCallback = vcallControl.getGiftHostCallback();
        }
        if (giftSelection != null) {
            // the panel's presenter picks the tab and gift its select controller holds when it lays out its gifts
            GiftSelection panelSelection = giftFragment.giftSelectController.giftSelection;
            panelSelection.type = giftSelection.type;
            panelSelection.giftId = giftSelection.giftId;
            panelSelection.name = giftSelection.name;
            panelSelection.count = giftSelection.count;
            panelSelection.gameInfo = giftSelection.gameInfo;
        }
        VideoDataInfo info = videoInfo != null ? videoInfo : videoDataInfo;
        if (info != null) {
            giftFragment.videoDataInfo = info;
            if (giftFragment.targetInfo == null) {
                giftFragment.setTargetInfo(new SendGiftTargetInfo(info.getUserId(), info.getUname(), info.getUface(), "",
                        info.getVideoId(), info.getUserId(), com.app.live.utils.CommonsSDK$GiftType.COMMON));
            }
        }
        if (!giftFragment.isGiftPanelShowing()) {
            giftFragment.showDialog(getChildFragmentManager(), ChatGiftFragmentV2.TAG);
        }
    }

    /**
     * Opens the room's input, the name ChatFraSdk's callers use: the chat entries (111: ChatFraAudioLive$7,
     * ChatFraAudioUplive$30), the input's barrage switch (MsgInputFragment.toggleDanmaku), a room page's action 2 and
     * code 10 (JsActionTask, InvokeCommon), the fans board link (ChatFraBaseMsgClickListener), the activity chat board.
     */
    @Override
    public void pauseVideo() {
        showInput();
    }

    /** Closes the input again (the chat entry's second tap or its page closing, a line sent), as the gold game host room's does. */
    @Override
    public void initPlayer() {
        hideInput();
    }

    @Override
    public void dismissGiftDialog() {
        closeGiftPanel();
    }

    /** The video view of the player this room shows over (bindVideoView). */
    public CMVideoViewHelper videoViewHelper;

    @Override
    public void bindVideoView(CMVideoViewHelper cMVideoViewHelper) {
        this.videoViewHelper = cMVideoViewHelper;
    }

    @Override
    public void refreshBlockView() {
        
    }

    @Override
    public boolean isLikeTutorialVisible() {
        return false;
    }

    public HostVCallHintManage getHostVCallHint() {
        return hostVCallHint;
    }

    /**
     * The room's letter entry opens or closes its private letter dialog: the whisper dialog the room made
     * (whisperFragment; ChatFraUpliveBase makes it anew before it opens) is shown, or dismissed if it shows.
     */
    public void showLetterDialog(boolean open) {
        if (open) {
            showWhisper(false);
        } else if (whisperFragment != null && whisperFragment.isShowing()) {
            whisperFragment.dismiss();
        }
    }

    // the host rooms answer the signed-in account (ChatFraUpliveBase's override); currentAccountInfo hands it to the user card
    protected AccountInfo getCurrentAccount() {
        return null;
    }

    // ChatFraUpliveBase's override sends the report after super; no first-commit room reports anything in the base
    protected void reportLetterEntryClick() {
        
    }

    // the host rooms answer it (ChatFraUpliveBase); the player page reads its own field of that name
    public boolean isVcallMode() {
        return false;
    }

    public void showLiveUi() {
        
    }

    /** Whether this room is not the gold game's watch room. */
    public boolean isNotGoldGameLive() {
        return !(this instanceof ChatFraGoldGameWatchLive);
    }

    // no room code calls it: the callers named are other classes' methods of the same name
    public boolean isSupported() {
        return false;
    }

    public void onReady() {
        
    }

    public AccountInfo getAccountInfo() {
        return accountInfo;
    }

    // the rooms with seats override it (AbsChatFra, ChatFraWatchLiveBase, the audio and gold game host rooms); others have no seat
    public void onGroupAudioOper(GroupAudioOperMsgContent msg) {
        
    }

    public void onAudioMuted(boolean muted) {
        
    }

    // nothing calls it; only the left-out AbsChatFra and ChatFraCommon override it (README)
    public void requestJoinChat(String cid) {
        
    }

    public void initWebGame() {
        
    }

    public boolean isInputOpen() {
        return false;
    }

    public boolean isVideoMode() {
        return false;
    }

    // the audio rooms' own (ChatFraAudioBase) answer the call and game controls; nothing shows a base form
    public boolean isGameActive() {
        return false;
    }

    // the audio rooms' own (ChatFraAudioBase) answer the call and game controls; nothing shows a base form
    public void onVcallStart() {
        
    }

    // the audio rooms' own (ChatFraAudioBase) answer the call and game controls; nothing shows a base form
    public void onVcallEnd() {
        
    }

    public void onVcallConnected() {
        
    }

    public void onGiftVcallHost(boolean z, VCallUser vCallUser, BaseVcallControl.GiftVcallHostCallback giftVcallHostCallback) {
        
    }

    public void onUserListUpdated(ArrayList<com.app.letter.vcall.GroupAudioVcallInfo> arrayList) {
        
    }

    // FollowRecommendView and LiveVideoRecommendForYouFragment call their own listeners' onRefresh, LetterMsg the letter callback's; never a room's
    public void onRefresh() {
        
    }

    /** Whether no panel lies over the room (with isPress, the top one closes): the room's hasNoLayer under the older audio room's name. */
    public boolean closeTopPanel(boolean isPress) {
        return hasNoLayer(isPress);
    }

    public void onWebGameStateChanged(AudioWebGameStateChangeMsgContent content) {
        
    }

    // only the left-out ChatFraAudioWatchLive calls this (README): no built room job reaches it
    public boolean canShowTreasureBox() {
        return false;
    }

    // no room caller: SplashActivity and BaseActivity call their page tracker's onPageShown(boolean)
    public void onPageShown() {
        
    }

    // only the left-out ChatFraAudioWatchLive calls this (README): no built room job reaches it
    public void closeAllPanels() {
        
    }

    public void restoreInputPanel() {
        
    }

    public void showRoomTip(boolean first, boolean second) {
        
    }

    // only the left-out ChatFraCommon, ChatFraReplay and ChatFraAudioWatchLive call or override it (README)
    public void refreshHost() {
        
    }

    public void insertMessage(MessageContent content) {
        addMessage(content);
    }

    // no room code calls it: the callers named are other classes' methods of the same name
    public void onUserClick(String uid) {
        
    }

    public void openGiftFromGuide() {
        
    }

    public void onShareProgress(int progress, boolean finished) {
        
    }

    public void setHostFlag(boolean hostFlag) {
        
    }

    /** Watches the room's root for the keyboard: the room's keyboard manager measures it on each layout. */
    public void addKeyboardLayoutListener(View root) {
        if (keyboardManager != null && root != null) {
            keyboardManager.rootView = root;
            root.getViewTreeObserver().addOnGlobalLayoutListener(keyboardManager.layoutListener);
        }
    }

    public void removeKeyboardLayoutListener(View root) {
        if (keyboardManager != null && root != null) {
            root.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardManager.layoutListener);
            keyboardManager.rootView = null;
        }
    }

    /** The room's message input (the rooms keep it as inputFragment or msgInputFragment). */
    public MsgInputFragment getInputFragment() {
        return inputFragment != null ? inputFragment : msgInputFragment;
    }

    /*
     * The room's side of its input's emoji panel (MsgInputFragment.IRoomEmojiListener): a room emoji tapped is sent in the
     * room through the room level presenter's emoji send (RoomLevelPresenter.reportRoomLevel: SendMessageHttpMsg 1 with the
     * anchor, the video and the emoji). The room emoji page shows where the room's level is known, as the host's room emoji
     * entry (47) does. The input itself opens the subscription dialog after subscribeAnchor; the upload, buy, unlock and
     * confirm steps have no room code in the tree and do nothing here.
     */
    @Override
    public boolean showEmojiEntry() {
        return roomLevelPresenter != null && roomLevelPresenter.entryEnabled;
    }

    @Override
    public void onEmojiClick(app.exchange.ExchangeItem item) {
        if (roomLevelPresenter != null && item != null) {
            roomLevelPresenter.reportRoomLevel(item);
        }
    }

    @Override
    public boolean hasUploadAdmin() {
        return false;
    }

    @Override
    public void onAEUploadClick(app.exchange.RoomExchange item) {
    }

    @Override
    public void onUploadClick() {
    }

    @Override
    public void buyUploadTimes(app.exchange.RoomExchange roomExchange) {
    }

    @Override
    public void confirmDialog(boolean confirm) {
    }

    @Override
    public boolean hasUnlockFunnyEmoji() {
        return false;
    }

    @Override
    public void onFunnyEmojiLockedClick() {
    }

    @Override
    public void subscribeAnchor() {
    }

    public void setVideoInfo(VideoDataInfo videoDataInfo) {
        this.videoInfo = videoDataInfo;
    }

    public String getHostUid() {
        return hostUid;
    }

    public void updateHeaderList(List<Object> objects) {
        
    }

    public void onInputHidden() {
        
    }

    // only the left-out player copy calls it and ChatFraAudioWatchLive overrides it (README)
    public void showCloseGuide() {
        
    }

    // only the left-out ChatFraAudioWatchLive calls this (README): no built room job reaches it
    public boolean onGoldShort(int price) {
        return false;
    }

    /** Closes the room's gift panel when it shows. */
    public void closeGiftPanel() {
        if (giftFragment != null && giftFragment.isGiftPanelShowing()) {
            giftFragment.dismiss();
        }
    }

    public void updateDiamondCount(long count) {
        
    }

    // no room caller but the left-out ChatFraAudioWatchLive (README); the bag pages call GiftsListManagerV2's own
    public void refreshGifts() {
        
    }

    // only the left-out ChatFraAudioWatchLive calls this (README): no built room job reaches it
    public void showHostProfile() {
        
    }

    /** Closes the input bar (its keyboard and panels). */
    public void hideInput() {
        MsgInputFragment input = getInputFragment();
        if (input != null) {
            input.setInputMode(0);
        }
    }

    public void onInputShown() {
        
    }

    public boolean canEnterMiniMode() {
        return false;
    }

    public boolean isOnMic() {
        return false;
    }

    /** The viewer's task list, over the room (the first commit's audio viewer room makes it for the viewer: type 2). */
    public void showTaskList() {
        if (isActivityAlive()) {
            hideSoftInput();
            if (taskListFragment == null) {
                taskListFragment = com.app.user.task.TaskListFragment.newInstance(AccountManager2.instance.getUid());
            }
            taskListFragment.show(getChildFragmentManager(), "");
        }
    }

    /** All the hearts given in the room (as the audio room counts them). */
    public int getPraiseCount() {
        return praiseView != null ? praiseView.getmAllPraseCount() : 0;
    }

    public int onChargePrize(ChargePrizeMsgContent content) {
        return 0;
    }

    /** A system notice of the room is shown in the chat list. */
    @Override
    public void onSystemMsg(SystemMsgContent content) {
        addMessage(content);
    }

    /** A room message from the dispatcher is shown in the chat list. */
    @Override
    public void onMessageReceived(MessageContent content) {
        addMessage(content);
    }

    public void addMessage(MessageContent content) {
        // the room's chat list shows each message that reaches the fragment
        initChatList();
        if (messageListController != null && messageListController.adapter != null && content != null) {
            messageListController.addMessage(content);
        }
    }

    public boolean isGiftPanelShowing() {
        return isGiftFragmentShow();
    }

    /** The first-recharge page with the account's offer (the gift panel's first-pay gift and banner), as the lucky card opens it. */
    public void onFirstRechargeClick() {
        applyUserName(com.app.user.account.AccountManager2.instance.getSessionCache().state);
    }

    public void showGiftPanelAt(int showDianPong, int showDianRank) {
        
    }

    public boolean canMinimize() {
        return false;
    }

    // no room caller but the left-out ChatFraAudioWatchLive (README); the others call their own share methods
    public void share() {
        
    }

    public void onPageHidden() {
        
    }

    public void onRecordFinished(String path, String cover) {
        
    }

    public void onOrderGroupRecharge(OrderGroupRechargeMsgContent content) {
        
    }

    // only the left-out ChatFraAudioWatchLive calls this (README): no built room job reaches it
    public void onBonusMessage(BonusMsgContent content) {
        
    }

    /** The live's newer video info (the player hands it once playback is ready again): the room shows it from now on. */
    public void updateVideoInfo(VideoDataInfo newInfo) {
        if (newInfo != null) {
            setVideoInfo(newInfo);
        }
    }

    public void onFloatWindowClosed() {
        
    }

    // each room that opens a screenshot share dialog with itself as the callback overrides it
    public void onDismiss() {
        
    }

    /** Opens the gift panel on the first tab of this kind (-2 the panel's first tab), as a web page or task asks. */
    public void openGiftTab(int gemCount) {
        bindPresenter(new com.app.livesdk.GiftSelectedInfo$Builder().selectTab(gemCount, 0).build(), null);
    }

    public void shareRecordFile(String filePath) {
        
    }

    public int onSittingReward(SittingRewardMsgContent sittingRewardMsgContent) {
        return 0;
    }

    public void onVcallGift(boolean openPanel, VCallUser vCallUser, BaseVcallControl.GiftVcallHostCallback callback) {
        
    }

    // nothing calls this no-argument form (the room dialogs call openRechargePage(int), JsPageRouter the JsInterface's); only the left-out ChatFraAudioWatchLive overrides it
    public void openRechargePage() {
        
    }

    /**
     * The player's recharge request (a paid live's key answered 801, gold not enough, or its buy button: the first commit
     * calls it onVcallReady) is the room's onRechargeRequest, where the rooms post their 801 recharge runnables.
     */
    @Override
    public void onVcallReady() {
        onRechargeRequest();
    }

    /** Rooms without their own recharge runnable open the recharge page as ChatFraSdk does. */
    public void onRechargeRequest() {
        super.onVcallReady();
    }

    // only asked while isInputPanelShown, which the replay room, its one caller, has no input for
    public void hideInputPanel() {
        
    }

    public void onLetterSysMsg(LetterSysMsgContent letterSysMsgContent) {
        
    }

    public void closePanels() {
        
    }

    public boolean onBackKey() {
        return false;
    }

    // only the left-out ChatFraAudioWatchLive calls this (README): no built room job reaches it
    public boolean canShowFloat() {
        return false;
    }

    // only the left-out ChatFraAudioWatchLive calls this (README): no built room job reaches it
    public void reportLetterEntry() {
        
    }

    // only the left-out ChatFraAudioWatchLive calls this (README): no built room job reaches it
    public void showRecharge(int gemsInfo, String productsInfo) {
        
    }

    // only the left-out ChatFraAudioWatchLive calls this (README): no built room job reaches it
    public void setControlsHidden(boolean hidden) {
        
    }

    public void onGoldReceived(int gold, String count, String shareUidGold) {
        
    }

    // only the left-out ChatFraAudioWatchLive calls this (README): no built room job reaches it
    public void initChest() {
        
    }

    // only the left-out ChatFraAudioWatchLive calls this (README): no built room job reaches it
    public void refreshHeader() {
        
    }

    /** Opens the input bar for a chat line. */
    public void showInput() {
        MsgInputFragment input = getInputFragment();
        if (input != null) {
            // the input opens with its emoji panel built (as the gold game host room opens it), then in its text mode
            input.showEmojiPopup();
        }
    }

    public void onHostClick() {
        
    }

    public String getVideoId() {
        return videoId;
    }

    public Rect getViewRect(String familyText, boolean localUserInput) {
        return null;
    }

    /** Shows the room's whisper dialog, the one the room made (whisperFragment), unless it shows already. */
    public void showWhisper(boolean chatForbidden) {
        if (whisperFragment != null && isActivityAlive() && !whisperFragment.isShowing()) {
            whisperFragment.showDialog(getChildFragmentManager(), com.app.ConstantStrings.WHISPER_MAIN_DIALOG_ID);
        }
    }

    public boolean sendChatMessage(String msg) {
        // an empty line is not sent
        if (msg == null || msg.trim().length() == 0) {
            return false;
        }
        sendTextMsg(msg);
        return true;
    }

    public void onGiftComboEnd(String giftId, int count) {
        
    }

    public boolean isVoiceLive() {
        VideoDataInfo info = videoInfo != null ? videoInfo : videoDataInfo;
        return info != null && info.isAudioLive();
    }

    public void onInputReset() {
        
    }

    public void onLetterMsg(LetterMsg msg) {
        
    }

    public void onNotificationMsg(BaseNotificationMsgContent content) {
        
    }

    public void onChatConnected() {
        
    }

    public boolean isLetterOpen() {
        return false;
    }

    public void onGroupMsg(GroupMsg msg) {
        
    }

    public void onKeyboardVisible(boolean visible) {
        
    }

    public void onGroupChanged() {
        
    }

    // nothing calls it; only the left-out ChatFraCommon and ChatFraReplay override it (README)
    public void pauseIfPlaying(int fromCode, int resultCode) {
        
    }

    public void onLetterReceived(LetterMsg msg) {
        
    }

    // GroupMsg and the notifications hand it to LetterCallbackHolder's callback (LetterChatInterfaceImpl), never to a room
    public void onGroupMessage(GroupMsg msg) {
        
    }

    public void onSysMessage(LetterSysMsgContent letterSysMsgContent) {
        
    }

    public void onNotification(BaseNotificationMsgContent notification) {
        
    }

    // no room caller: MainNotificationSettingAct calls its own onViewClicked
    public void onViewClicked(View v) {
        
    }

    // no room caller: GroupMemberAdapter calls LetterCallbackHolder's callback (a list and a flag)
    public void onListLoaded(List<Object> data) {
        
    }

    // no room caller: the http workers and StatHttpMsg call their own listeners' onRetry
    public void onRetry() {
        
    }

    public void onEmpty() {
        
    }

    public void setMediaPlayerControl(MediaController.MediaPlayerControl control) {
        
    }

    public int getSittingRewardCount(SittingRewardMsgContent content) {
        return 0;
    }

    public int getChargePrizeCount(ChargePrizeMsgContent msgContent) {
        return 0;
    }

    public boolean isShareEnabled() {
        return false;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean canShowGifts() {
        return false;
    }

    public boolean isLoading() {
        return loading;
    }

    public void resetChat() {
        if (messageListController != null) {
            messageListController.clearMessages();
        }
    }

    // nothing calls it; only the left-out ChatFraCommon and ChatFraReplay override it (README)
    public void onVideoInfoChanged(VideoDataInfo info) {
        
    }

    public void onGiftProgress(long total, long delta, long last, int count, int method) {
        
    }

    public void onDiamondsReceived(int value, String username, String newTotal) {
        
    }

    public void onRefreshed() {
        
    }

    public void onDiamondsChanged(long delta) {
        
    }

    // no room caller: the callers measure with Paint.getTextBounds
    public Rect getTextBounds(String text, boolean large) {
        return null;
    }

    // no room caller: the follow buttons call their listeners' onStatusChanged(int), HttpDownload its observer's
    public void onStatusChanged(int status, String anchorId) {
        
    }

    public void onHidden() {
        
    }

    // no room code calls it: the callers named are other classes' methods of the same name
    public boolean onBackPressed() {
        return false;
    }

    public void onShareRequested(String npn) {
        
    }

    // only the left-out ChatFraCommon calls and overrides it (README)
    public void toggleShare() {
        
    }

    public void onReset() {
        
    }

    // no room caller: BoostInviteDialog tells UpLiveBeamBoostManager$4, APPCamera2's callback its super
    public void onClosed() {
        
    }

    public void initPresenters() {
        
    }

    /**
     * The room's dialogs and popups close (the host rooms' gift panels call it before a user card shows): the lucky box's
     * dialog, the popups, the user card, the level-up dialogs and the group live list, as the gold game host room's
     * override clears them (it adds its record dialog).
     */
    public void onCleanup() {
        if (luckyBoxPresenter != null) {
            luckyBoxPresenter.dismissDialog();
        }
        if (hasPopup) {
            hideAllPopups();
        }
        if (anchorDialog != null) {
            anchorDialog.dismiss();
        }
        if (dialogPresenter != null) {
            dialogPresenter.dismissDialogs();
        }
        if (groupLiveDialog != null) {
            groupLiveDialog.dismissDialog();
            groupLiveDialog = null;
        }
    }

    public void setSpeechBorder(View imgView, String src) {
        
    }

    /** The host's call control tells a multi-guest call started or ended: the entries hide while it runs (or the
     * keyboard is up), as the gold game host room does. */
    public void VcallTypeState(boolean isMult) {
        if (entryManager2 != null) {
            entryManager2.setContainerVisible(!(isMult || isKeyboardShowing()));
        }
    }

    /** The host's call ended or started (the call controls tell it): the apply panel stops showing its connecting
     * progress, as in the gold game host room; in a nine-seat live the room's queued animations for the leaving guest
     * (the seat control's vcallStop hands the guest's uid as the type) are dropped, as the first commit's host room did. */
    public void vcallStopped(boolean stopNow, boolean stopServer, String type) {
        if (applyPanel instanceof com.torrovex.video.chat.vcall.host.VCallApplyPanel) {
            ((com.torrovex.video.chat.vcall.host.VCallApplyPanel) applyPanel).setLoading(false);
        }
        if (isNineBeam() && animationAdapter != null) {
            animationAdapter.cancelAnimation(type);
        }
    }

    /** The one-guest call started: with the guests in the mixed picture (a mix type), the chat list goes below their
     * windows (where they end in the mixed picture, scaled to the room's width, 4 more), as the first commit's video host
     * room moved it (adjustInputLayout, as the nine-seat layout switch does with the seats). */
    public void vcallStarted(int mixType) {
        if (applyPanel instanceof com.torrovex.video.chat.vcall.host.VCallApplyPanel) {
            ((com.torrovex.video.chat.vcall.host.VCallApplyPanel) applyPanel).setLoading(false);
        }
        PictureMixParam mix = mixType != 0 ? getMixturePictureParam() : null;
        if (mix != null && rootView != null && mix.videoWidth > 0) {
            adjustInputLayout(rootView.getWidth() * (mix.videoBottom + 4) / mix.videoWidth);
        }
    }

    // ChatFraGoldGameUpLive, the first commit's own host room, leaves its override empty too
    public void onReconnect() {
        
    }

    /**
     * Whether the room can open its recharge page now: it is alive and shown. The rooms' own isTypeSupported open it
     * for the source they are handed (recharge offers, lucky box, host task box, the gift panel's buy gold) once this
     * answers true, as the gold game host room does.
     */
    public boolean isTypeSupported(int type) {
        return isActivityAlive() && isAdded();
    }

    public void initViews() {
        initPresenters(rootView);
    }

    // ChatFraGoldGameUpLive, the first commit's own host room, leaves its override empty too
    public void vcallTimeOut(String msg) {
        
    }

    /**
     * The host's gift entry (103, ChatFraUplive$60) hands the panel's shown state and, in a nine-seat live, the uid of the
     * seat picked: a shown panel closes; a hidden one opens with that seat's user as the send target, set as the panel's
     * own seat row sets it (GiftPanelModelClickListener.onSenderClick), and with no seat picked sends to the host.
     */
    public void showGiftPanel(boolean shown, String targetId, Object gift, Object extra) {
        if (shown) {
            closeGiftPanel();
            return;
        }
        showGiftPanel();
        if (giftFragment == null) {
            return;
        }
        android.util.Pair<Integer, com.torrovex.video.chat.vcall.sevencontrol.VcallSessionState> seat =
                vcallControl != null && !TextUtils.isEmpty(targetId) ? vcallControl.findSlotPairByUid(targetId) : null;
        SendGiftTargetInfo host = giftFragment.panelConfig().hostInfo;
        SendGiftTargetInfo target = null;
        if (seat != null) {
            target = host != null ? host.clone() : new SendGiftTargetInfo();
            target.targetUid = seat.second.host.userId;
            target.targetCountry = seat.second.host.nickname;
            target.targetAvatar = seat.second.host.avatarUrl;
        }
        giftFragment.setSendGiftAudioInfo(target);
    }

    /** Opens the room's gift panel from the room's own gift entry. */
    public void showGiftPanel() {
        bindPresenter(null, null);
    }

    // ChatFraGoldGameUpLive, the first commit's own host room, leaves its override empty too
    public void initVcallPreview() {
        
    }

    // no room caller: nothing creates CaptureShareDialog, and LMAdApplovin tells its ad callback (an int)
    public void onShowFailed() {
        
    }

    // the host rooms override it (ScreenRecorder's callback); no first-commit code shows a viewer room's form
    public void onRecordFailed() {
        
    }

    // only ChatFraUplive hands itself to ScreenRecorder (it and ChatFraGoldGameUpLive override this); no other room records
    public void onRecordCompleted(String videoPath, String coverPath) {
        
    }

    /** The host call's room type and SDK, as the broadcaster's record client holds them (the call requests send them). */
    public int getRoomType() {
        return recordService != null ? recordService.roomType : 0;
    }

    public boolean isZegoLiveSDK() {
        return recordService != null && recordService.isSdkType4();
    }

    public boolean isMixturePictureState() {
        return false;
    }

    public void switchCamera() {
        if (recordService != null) {
            recordService.switchCamera();
        }
    }

    public void updateCapture() {
        
    }

    // only ChatFraUplive makes the record dialog with itself as its callback (it and ChatFraGoldGameUpLive override this)
    public void onDialogRecordStart() {
        
    }

    public void onDialogRecordShow() {
        
    }

    // only ChatFraUplive makes the record dialog with itself as its callback (it and ChatFraGoldGameUpLive override this)
    public void onDialogRecordDismiss() {
        
    }

    // only ChatFraUplive makes the record dialog with itself as its callback (it and ChatFraGoldGameUpLive override this)
    public void onDialogRecordComplete(boolean isChecked) {
        
    }

    // only ChatFraGoldGameUpLive listens to the live keyboard manager (its override moves the header); no other room registers
    public void onKeyboardShow() {
        
    }

    // only ChatFraGoldGameUpLive listens to the live keyboard manager (its override); no other room registers
    public void onKeyboardHide() {
        
    }

    /** A guest call is on in the host's room. */
    public boolean isVcallIng() {
        return vcallHostControl != null && vcallHostControl.hasVcallStarted();
    }

    // HostVcallCallback's (NineVcallHostControl); only ChatFraUplive and ChatFraGoldGameUpLive are that callback, and both override it
    public void onClickInvite() {
        
    }

    // CaptureShareDialog$ShareCallback's: every ScreenShareDialog is made by a room that overrides it (gold game rooms, audio rooms, replay)
    public void onClickShare(String key) {
        
    }

    /** The host links an applicant from the apply list: the seat control gives it a seat, as in the gold game host room. */
    public boolean onLinkUser(GroupLiveApplyOrCancelData.ApplyUserInfo info) {
        return vcallControl != null && vcallControl.canApply(info);
    }

    public void onDeferredTask() {
        
    }

    /** The room page's layout: each concrete room fragment names its own (0: the fragment inflates its view itself). */
    public int getLayoutResId() {
        return 0;
    }

    /**
     * The player page asks for the gift panel as it makes the room (open for a nine-seat live opened from its gift link,
     * source 81, once a page), before the room has a view: the room keeps the wish and opens the panel once its view is up.
     */
    @Override
    public void setGiftPanelVisible(boolean visible) {
        autoShow = visible;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // the chat list is made with the room's view, as the first commit's audio viewer room makes it at its set-up: the
        // room's parts (the task presenters, DispatchRunnable 12 and 13, ...) add their lines to it directly
        initChatList();
        if (autoShow) {
            autoShow = false;
            // after the room has set up its gift panel callbacks (the rest of its onViewCreated)
            mainHandler.post(this::showGiftPanel);
        }
    }

    /** The room's view: the layout getLayoutResId() names, inflated once (a room that names none inflates its own). */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null && getLayoutResId() != 0) {
            rootView = inflater.inflate(getLayoutResId(), container, false);
        }
        return rootView != null ? rootView : super.onCreateView(inflater, container, savedInstanceState);
    }

    public String getPushStreamID() {
        return null;
    }

    // the recharge tag (JsInterface): only the gold game host room answers it (the user id); nothing shows what other rooms tag
    public String getExtraInfo() {
        return null;
    }

    // only the gold game host and replay rooms say when gift sound plays (their overrides); nothing shows the others' rule
    public boolean canShowGiftSound() {
        return false;
    }

    /** The room's main-thread handler that its presenters post to: the one a room set, else the page's own. */
    public Handler getHandler() {
        return handler != null ? handler : mainHandler;
    }

    /**
     * Binds the room to the live it shows (the host page when its push is accepted, the player when it opens a
     * live): the rooms read its info as videoInfo and videoDataInfo, and its video id as vid (and liveId while
     * none was given). The rooms that override this add their own views after it.
     */
    public void bindRoomInfo(VideoDataInfo record) {
        if (record == null) {
            return;
        }
        videoDataInfo = record;
        boZhuUid = record.getUserId(); // the live's host, whose level and fans tag the host bar asks for
        anchorName = boZhuUid; // the host's uid under the name the room's follow, card, audience and presenters read
        hostUid = boZhuUid; // and under the name getHostUid, the turnplate, pet and block list dialogs read
        anchorId = boZhuUid; // and as ChatFraSdk.anchorId, whose guard (LiveGuardPresenter.startGuardManager) it asks about
        roomId4 = record.getUname(); // the host's name, which the host header (showAnchorName) and the fans list show
        setVideoInfo(record);
        String videoId = record.getVideoId();
        if (!TextUtils.isEmpty(videoId)) {
            vid = videoId;
            if (TextUtils.isEmpty(liveId)) {
                liveId = videoId;
            }
        }
    }

    public void sendMixStreamMessage() {
        if (recordService != null && recordService.liveSdk != null) {
            recordService.liveSdk.sendMixStreamMessage();
        }
    }

    public boolean onSwitchEnable() {
        return false;
    }

    /** The push solution of the broadcaster's record client. */
    public int getSolutionId() {
        return recordService != null ? recordService.getSolutionId() : 0;
    }

    public void releasePKVcall(String anchorId) {
        
    }

    public String getVid() {
        return vid;
    }

    public void stopPKVcall(int s) {
        
    }

    public void setRenderBackground(Bitmap bmp) {
        
    }

    public void shutdownRemoteVideo(String host) {
        if (recordService != null && recordService.liveSdk != null) {
            recordService.liveSdk.shutdownRemoteVideo(host);
        }
    }

    // no code calls it on a room; ChatFraGoldGameUpLive's override hands it to its record client's live SDK
    public void setPlayMute(String host, boolean isMute) {
        
    }

    public void setRemotePreviewId(String remotePreviewId) {
        if (recordService != null && recordService.liveSdk != null) {
            recordService.liveSdk.setRemotePreviewId(remotePreviewId);
        }
    }

    public void setRemoteIndex(String host, int index) {
        if (recordService != null) {
            recordService.setRemoteIndex(host, index);
        }
    }

    /** The host's own picture's place in the mixed stream (the seat control moved the host's seat). */
    public void setHostIndex(int index) {
        if (recordService != null) {
            recordService.setHostIndex(index);
        }
    }

    // no code calls it on a room; ChatFraGoldGameUpLive's override hands it to its record client
    public void setBeamType(int type) {
        
    }

    public void setSDKTpye(int type) {
        
    }

    /** The picture a voice-only seat shows in the mixed stream, and where (the seat control's layout switch). */
    public void setVolumeBmp(Bitmap bitmap, Rect rect) {
        if (recordService != null) {
            recordService.sendBitmapAndRect(bitmap, rect);
        }
    }

    /** Where the guests' pictures go in the mixed stream: the record client's current video layout. */
    public PictureMixParam getMixturePictureParam() {
        return recordService != null ? recordService.createVideoSize() : null;
    }

    // ChatFraGoldGameUpLive, the first commit's own host room, leaves its override empty too
    public void vcallPreviewShowOrHide(boolean show, String tabId) {
        
    }

    /** The incoming guest's preview (the call control's preview picture): the live SDK draws the guest's stream into it. */
    public void setPreviewView(BaseImageView previewView) {
        if (recordService != null && recordService.liveSdk != null) {
            recordService.liveSdk.setRemoteView(previewView);
        }
    }

    /** The guest's preview is over (the call started): the live SDK stops drawing into it. */
    public void setNullPreviewView() {
        setPreviewView(null);
    }

    public void onLiveSizeChanged(int index, int vtype) {
        
    }

    /**
     * Before the host's seats leave free join (the call list's switch), the room says whether a call is on (a guest in
     * a seat of the nine-seat control, else the one-guest call): then the switch waits, else it goes ahead.
     */
    public void onSwitchJoinToNormal(Consumer consumer) {
        consumer.accept(vcallControl != null ? vcallControl.getHostSlot() != null : isVcallIng());
    }

    // HostVCallApplyFragment's; only the gold game host room acts (restyles its UnionOrNormalLiveApplyView), which the video host room does not hold
    public void onSwitchJoinSuccess(int type) {
        
    }

    // LetterReceiveListener's; the room is none: only the gold game host room registers with LetterDispatcher, and it overrides this
    public int onReceive(ChargePrizeMsgContent content) {
        return 0;
    }

    /** A mask or card game reward joins the game rewards' row, which shows one at a time. */
    @Override
    public void onMaskGameReward(com.app.immsg.msg.MaskGameRewardMsgContent content) {
        if (content != null && maskGameRewardPresenter != null && maskGameRewardPresenter.rewardMgr != null) {
            maskGameRewardPresenter.rewardMgr.add(content);
        }
    }

    /**
     * A template game reward dropped in the room opens its award dialog, whose grab asks for the reward in this
     * live. No guide key: nothing in the tree shows the game's guide under one, so its steps are read under "".
     */
    public void onTempletReward(com.app.game.TempletRewardMsgContent content) {
        if (content != null && christmasDialogManager != null) {
            christmasDialogManager.onRewardMessage(content, getVid(), "");
        }
    }

    /** A chest (bonus) dropped in the room joins the room's chest queue, which shows one at a time. */
    public void onBonusMsg(com.app.immsg.msg.BonusMsgContent content) {
        if (content != null && bonusPanel != null) {
            bonusPanel.addChest(new com.torrovex.video.chat.ChestManager$ChestItemBean(content));
        }
    }

    // no room caller: PrivatePayObserver asks UpLivePrepareFragment's own; ChatFraGoldGameUpLive's override only logs this answer
    public boolean canStartLive() {
        return false;
    }

    /** The recharge page over the room, as the replay room shows it; none while recharge is off or the room is gone. */
    public void showRechargeDialog(int type, String source) {
        if (!isActivityAlive()) {
            return;
        }
        RechargeDialogFragment fragment = RechargeDialogFragment.newInstance(type, source);
        if (fragment != null) {
            fragment.showSafely(getChildFragmentManager(), "");
        }
    }

    public void initHostInfo() {
        initPresenters(rootView);
        if (liveHostPresenter != null) {
            liveHostPresenter.refreshHeader();
        }
    }

    public boolean isCanInviteUser() {
        return false;
    }

    // nothing in the tree calls it
    public void onVcallAnchorDialogShow(HeadIcon icon, boolean isShow) {
        
    }

    // nothing calls this form (NineVcallAudienceControl calls its own callback's one-argument form)
    public void onVcallAudioIsOpen(int index, boolean isOpen) {
        
    }

    /** The host's call lost its room: the live ends with the call's code and message (the broadcasting screen's stopVideo). */
    public void onVcallDisConRoom(int code, String msg) {
        if (uploadCoverCallback != null) {
            uploadCoverCallback.stopVideo(code, msg);
        }
    }

    // the host rooms with a call entry override it (ChatFraUplive, ChatFraGoldGameUpLive); other rooms show no applicant
    public void onNormalVcallSetApplyData(boolean isPK, boolean cancelApplyUser, String userId, String imgUrl) {
        
    }

    // every built room overrides it with its share panel (viewer, audio, replay, video and gold game host rooms)
    public void toggleShareFragment(InviteTarget target) {
        
    }

    // LetterReceiveListener's; the room is none: only the gold game host room registers with LetterDispatcher, and it overrides this
    public void onReceiveGreetResp(UserInfo userInfo, ImSessionRequest request) {
        
    }

    /**
     * The host's live music player, which the music list page and the party mode's music dialog share: made once, it
     * plays through the broadcaster's live SDK (LiveMusicUtil.LiveMusicCallBack: "implemented by the host page's live
     * SDK"), which reports each track's progress and end back to it.
     */
    public LiveMusicManager getLiveMusicManager() {
        if (liveMusicManager == null) {
            liveMusicManager = new LiveMusicManager();
            liveMusicManager.callBack = new com.app.live.livemusic.LiveMusicUtil.LiveMusicCallBack() {
                private com.obleno.recordlib.livesdk.LiveSDKApi sdk() {
                    return recordService != null ? recordService.liveSdk : null;
                }

                @Override
                public int pauseLiveMusic() {
                    return sdk() != null ? sdk().pausePushLiveMusic() : -1;
                }

                @Override
                public int resumeLiveMusic() {
                    return sdk() != null ? sdk().resumePushLiveMusic() : -1;
                }

                @Override
                public int stopLiveMusic() {
                    return sdk() != null ? sdk().stopPushLiveMusic() : -1;
                }

                @Override
                public int setPushLiveMusic(android.net.Uri uri, String path) {
                    if (sdk() == null) {
                        return -1;
                    }
                    sdk().setLiveBackMusicCallBack(liveMusicManager);
                    return sdk().setPushLiveMusic(uri);
                }

                @Override
                public int getLiveMusicVolume() {
                    return sdk() != null ? sdk().getLiveMusicVolume() : 50;
                }

                @Override
                public int setMusicVolume(int volume) {
                    return sdk() != null ? sdk().setLiveMusicVolume(volume) : -1;
                }

                @Override
                public void onProgressChange(long progressMs) {
                    if (sdk() != null) {
                        sdk().setPushLiveMusicCurTS(progressMs);
                    }
                }
            };
        }
        return liveMusicManager;
    }

    public void refreshTopPanel() {
        
    }

    public void requestRecharge() {
        
    }

    public void onPkScoreChanged(long first, long second, long third, int fourth, int fifth) {
        
    }

    // nothing calls it but the replay room's override, and no first-commit code shows a base step
    public void handleRoomCommand(String command) {
        
    }

    /**
     * Where a user's seat stands in a nine-seat live, for the gift slots that fly from the sender's seat to the
     * receiver's (LMNineSlotAnimation, the fly and all-receivers slots): the seat's cell in the seats' layout, as the seat
     * control places its seats (getLastSlotBottom); null for a user on no seat or a room without seats.
     */
    public Rect getNineUserPositionByUid(String uid, boolean z) {
        android.util.Pair<Integer, com.torrovex.video.chat.vcall.sevencontrol.VcallSessionState> seat =
                vcallControl != null && vcallControl.roomInfo != null && uid != null ? vcallControl.findSlotPairByUid(uid) : null;
        Rect rect = seat == null ? null : com.app.vcall.dimensutils.Beam9DimensUtils.getBeamRect(vcallControl.roomInfo.layout, seat.first);
        return rect == null || rect.isEmpty() ? null : rect;
    }

    public void heartCount(long count) {
        
    }

    /** The praise view's count changed; the room shows it through heartCount. */
    @Override
    public void onCountChanged(long count) {
        heartCount(count);
    }

    /**
     * Left empty: its one caller, ChatFraReplayLive.handleRoomCommand (first commit), calls it only for a non-empty command
     * equal to a constant that stands there as "" (never true), and nothing in the tree calls handleRoomCommand; what the
     * command closes is not shown (the replay room's own override throws, first commit).
     */
    public void handleCloseCommand() {
        
    }

    /** Stays empty here: nothing in the tree calls it; the replay room's override shows or hides its danmaku rows. */
    public void setDanmakuVisible(boolean visible) {
        
    }

    public void refreshBulletin(BulletinInfo info) {
        
    }

    /**
     * A gift to the host came with its gold and the host's new diamond total: the room's diamond count follows the
     * total (or grows by the gold) and the diamond view shows it, as the replay room keeps its count.
     */
    public void onGiftSent(int type, String count, String total) {
        try {
            if (TextUtils.isEmpty(total)) {
                diamondCount += (long) Integer.parseInt(count) * (goldRatio > 0 ? goldRatio : 1);
            } else {
                diamondCount = Math.max(Long.parseLong(total), diamondCount);
            }
        } catch (NumberFormatException e) {
            // a count that is no number leaves the diamonds as they are
        }
        if (diamondPresenter != null) {
            diamondPresenter.updateKcoinNum(diamondCount, shouldShowTopFans());
        }
    }

    /**
     * The message dispatcher and the first-live guide hand each gift to the host on as (animation type, gold, total),
     * the form the rooms write as onGiftSent (the replay room; ChatFraCommon calls it onDiamondsReceived).
     */
    @Override
    public void onTextEventReceived(int type, String gold, String total) {
        onGiftSent(type, gold, total);
    }

    public void onGiftPanelHidden() {
        
    }

    public void showJumpDialog(String uid) {
        
    }

    public AccountInfo currentAccountInfo() {
        return getCurrentAccount();
    }

    // the viewer rooms answer it (ChatFraWatchLiveBase's forYouCallback); LiveRecommendPresenter asks only in viewer rooms
    public ChatFraSdk.ChatFraForYouCallback getForYouCallback() {
        return null;
    }

    // the player page's slide guide (DispatchRunnable 25) asks it; no first-commit room overrides it or says when a room slides
    public boolean isSlideEnabled() {
        return false;
    }

    /** Starts checking the push quality against the expected bit rate of the encoder. */
    public void startQualityCheck(int expectedBitrate) {
        if (qualityHelper == null) {
            qualityHelper = new LiveQualityToastUtil(new LiveQualityCallback(this));
        }
        qualityHelper.start(expectedBitrate);
    }

    @Override
    public void onDestroy() {
        if (qualityHelper != null) {
            qualityHelper.stop();
        }
        if (bonusPanel != null) {
            bonusPanel.release();
        }
        if (christmasDialogManager != null) {
            christmasDialogManager.destroy();
        }
        // The room's presenters release what they hold (timers, requests, dialogs).
        IViewPresenter[] presenters = {actPresenter, liveHostPresenter, diamondPresenter, guardPresenter, liveAudienceListPresenter,
                luckyBoxPresenter, treasureBoxPresenter, hostTaskTreasureBoxPresenter, obsSceneRankPresenter, recommendPresenter,
                liveOfficialHostPresenter, liveOfficialPresenter, marqueePresenter, boxChainDayPresenter, treasurePendantPresenter,
                votePresenter, nonSignHostTaskPresenter, aiStyleChangePresenter, stickerUpPresenter, goldCardPresenter,
                wishListPresenter, rechargeOffersPresenter, maskGameRewardPresenter, liveNorviLorPresenter, partyModePresenter};
        for (IViewPresenter presenter : presenters) {
            if (presenter != null) {
                presenter.destroy();
            }
        }
        if (joinPresenter != null) {
            joinPresenter.release();
        }
        // the room's chat list is let go, as the first commit's audio viewer room lets its own go at its destroy
        if (messageListController != null) {
            messageListController.release();
            if (messageListController.adapter != null) {
                messageListController.clearMessages();
            }
        }
        super.onDestroy();
    }

    /** The video info of the live this room shows (the one setVideoInfo handed in). */
    public VideoDataInfo refreshVideoDataInfo() {
        return videoInfo;
    }

    /** Opens an H5 page over the room (the more-panel entries and the host room callback hand its url). */
    public void showH5PageWithParams(String arg0, boolean arg1, boolean arg2, Object arg3) {
        showH5Dialog(null, arg0, arg1);
    }

    // only the left-out LevelTempletGame calls it (README); ChristmasAnimator asks its own delegate
    public void isTipSuppressed() {
        
    }

    public void openWebPage(String url, boolean hideTitle, boolean arg2) {
        openH5Page(url, hideTitle);
    }

    // UpLiveActivity ($20$1, $22, $23) sends it as a 0/1 flag of its join and bit-rate messages; no first-commit room says what sets it
    public boolean isVcallFlagSet() {
        return false;
    }

    /** Whether this is the host's own room: the flag isHostSide() reads (isHost), under the name the audience adapters call. */
    public boolean isAnchor() {
        return isHost;
    }

    /**
     * Marks the room as the host's own (the host fragments, ChatFraUpliveBase) or a viewer's: one flag that
     * isHostSide()/isHostMode() read as isHost, the presenters, click and JS handlers as isAnchor and the host bar as isBoZhu.
     */
    public void setHostSide(boolean host) {
        isHost = host;
        isAnchor = host;
        isBoZhu = host;
    }

    /** Whether the live runs the host's coin task (VideoDataInfo.getCoin_task): the task treasure box asks for its progress only then. */
    public boolean taskTreasureBoxShow;

    public void setTaskTreasureBoxShow(boolean arg0) {
        taskTreasureBoxShow = arg0;
        if (hostTaskTreasureBoxPresenter != null) {
            hostTaskTreasureBoxPresenter.needTaskStatus = arg0;
        }
    }

    // nothing makes the guild channel's presenter (GuildChannelPresenter) and no first-commit code shows what a room binds from the live
    public void bindGuildVideoData(VideoDataInfo arg0) {
        
    }

    /** The room's hot value (its contribute info), which a new message dispatcher of the room starts its hot level from. */
    public int getPendingState() {
        return hotValue;
    }

    /** Redraws the room's host header (avatar, name, follow, official mode) from the live's current video info. */
    public void refreshLiveInfo() {
        if (liveHostPresenter != null) {
            liveHostPresenter.refreshHeader();
        }
    }

    /** The player's replay position and length in seconds (its message 201, a replay that plays): the room shows them (onVideoSizeChanged). */
    public void onPlayerMessage(int arg0, int arg1) {
        onVideoSizeChanged(arg0, arg1);
    }

    // no first-commit code shows a live-state poll in the rooms
    public void stopLiveStatePoll() {
        
    }

    // the player's resetPlayerState and the audio host's call set-up entry call it; no first-commit code shows what it does
    public void dismiss() {
        
    }

    // the page hands on the viewer's follow notice (FollowManager.onChatEvent), and no first-commit code shows a room step for it
    public void handleChatEvent(String arg0, boolean arg1) {
        
    }

    // no first-commit code shows what a room keeps of these (bindRoomInfo already takes the live)
    public void setLiveParams(String arg0, String arg1, String arg2, boolean arg3, String arg4, boolean arg5, int arg6, int arg7) {
        
    }

    /** The task treasure box asks for the host task's progress again (or hides when the live has no coin task). */
    public void refreshTaskTreasureBox() {
        if (hostTaskTreasureBoxPresenter != null) {
            hostTaskTreasureBoxPresenter.refresh();
        }
    }

    public boolean isWebGameActive() {
        return audioWebGame != null && audioWebGame.running;
    }

    // no room code calls it: the callers named are other classes' methods of the same name
    public void show() {
        
    }

    // asked only while isVCalling(), which no room answers true (ChatFraSdk), and no first-commit code shows that panel
    public boolean isVcallPanelShowing() {
        return false;
    }

    // the player page's rooms answer it (ChatFraWatchLiveBase)
    public boolean isRecommendShowing() {
        return false;
    }

    // no first-commit code shows what a room does at the page's exit (LiveVideoPlayerFragment.handleClose)
    public boolean interceptExit() {
        return false;
    }

    /** The player page's drawer stops the for-you panel's auto close (cancelDrawerTimer): the recommend presenter's countdown is cancelled. */
    public void cancelRecommendTimer(boolean arg0) {
        if (recommendPresenter instanceof LiveRecommendPresenter) {
            LiveRecommendPresenter presenter = (LiveRecommendPresenter) recommendPresenter;
            if (presenter.countDownTimer != null) {
                presenter.countDownTimer.cancel();
                presenter.countDownTimer = null;
            }
        }
    }

    // no first-commit code shows the room's step (the player page's own setSpeakerOn, refreshAudioOutput, is its player's sound)
    public void setSpeakerOn(boolean arg0) {
        
    }

    // the nearest first-commit check, LiveRecommendPresenter.isRecommendAllowed, refuses an upright room (isPortrait): evidence too weak to join them
    public boolean canShowRecommend() {
        return false;
    }

    // no room keeps a shown audio game in the gold game room, and no first-commit code shows one
    public boolean isAudioGameShown() {
        return false;
    }

    // no first-commit code shows a room step on the player's buffering (the event names are hidden strings)
    public void onPlayerBufferEvent(String arg0, String arg1) {
        
    }

    // no first-commit code shows a room step once the player is prepared (the player holder enables the room itself: setEnabled)
    public void onVideoPrepared() {
        
    }

    // JsActionRunnable calls it before the page's openBeamMenu; no first-commit room shows what it readies
    public void prepareBeamMenu() {
        
    }

    // JsActionTask calls it on the room; no first-commit room overrides it or says what it clears
    public void onDetachCleanup() {
        
    }

    // JsInterface.openChargePanel's recharge result calls it, but that branch is taken only when to_user_id differs from a hidden string (decodes to "", as the key does): stopped (the viewer rooms' GoldCardPresenter asks the card's status at its start)
    public void refreshGoldCard() {
        
    }

    /** The wish list entry and the room's pages (JsInterface, an activity's jump) open the host's wish list dialog. */
    public void checkWishList() {
        if (wishListPresenter != null) {
            wishListPresenter.showWishDialog();
        }
    }

    /** The host's wish list: its gifts and progress on the room's flipper, and its dialog (initPresenters makes it). */
    public WishListPresenter wishListPresenter;

    /** A gift of the room's gift list by its id (the gift panel's list, once loaded); null when the list lacks it. */
    public GiftInfo findGiftItem(String arg0) {
        if (giftFragment == null || giftFragment.giftPanelDialog == null || giftFragment.giftPanelDialog.panelController == null) {
            return null;
        }
        return giftFragment.giftPanelDialog.panelController.findGiftById(arg0);
    }

    /**
     * The gift a room's web page asks to send (GiftDetail) and who gets it, the room's host: null while the room's
     * gift list lacks the gift or the room has no live info.
     */
    public android.util.Pair<GiftInfo, SendGiftTargetInfo> buildGiftSendPair(app.gift.GiftDetail detail) {
        GiftInfo gift = detail != null ? findGiftItem(detail.id) : null;
        VideoDataInfo info = videoInfo != null ? videoInfo : videoDataInfo;
        if (gift == null || info == null) {
            return null;
        }
        return new android.util.Pair<>(gift, new SendGiftTargetInfo(info.getUserId(), info.getUname(), info.getUface(), "",
                info.getVideoId(), info.getUserId(), com.app.live.utils.CommonsSDK$GiftType.COMMON));
    }

    // ChatFraUpliveBase's letter listener calls it after the entries' badges (12, 204) show; no first-commit room shows more to update
    public void updateLetterBadge() {
        
    }

    /** A guest call is on in the room (the host's call control has started one). */
    public boolean isVcalling() {
        return isVcallIng();
    }

    /** Whether the room's sound panel is open; the base room has none. */
    public boolean isSoundPanelShowing() {
        return false;
    }

    /** The input bar closes (ChatFraUpliveBase.resetState): the same as hideInput. */
    public void hideInputBar() {
        hideInput();
    }

    // the base room has no sound panel (isSoundPanelShowing answers false) and no room makes one
    public void hideSoundPanel() {
        
    }

    public void hideBulletins() {
        
    }

    /** Whether the room's live has ended; the base room does not track the end. */
    public boolean isLiveEnded() {
        return false;
    }

    public void updateLiveUi(boolean arg0) {
        
    }

    /**
     * Interactions whose seat layout was already visible, meaning an animation was running there.
     * PendingResetTask drains this list after an animation finishes. The audio rooms' seats (the host's ChatFraAudioBase and
     * the viewer's ChatFraAudioLive, as the first commit's audio viewer room was a ChatFraAudioBase) play them.
     */
    public List<AudioInteractMsgContent> pendingInteracts = new ArrayList<>();

    @Override
    public void onAudioInteract(AudioInteractMsgContent audioInteractMsgContent) {
        AudioLiveVcallControl2 controller = this.audioController;
        if (controller == null) {
            return;
        }
        ViewGroup viewGroup = controller.findAnimHeadView(audioInteractMsgContent.getUid());
        if (viewGroup == null || isGameActive()) {
            showInteractMsg(audioInteractMsgContent);
            return;
        }
        // VISIBLE means this seat is still animating, so the interaction is queued
        // rather than overlapping.
        if (viewGroup.getVisibility() == View.VISIBLE) {
            this.pendingInteracts.add(audioInteractMsgContent);
        } else {
            playInteractAnim(viewGroup, audioInteractMsgContent);
        }
    }

    /**
     * Making the group visible marks the seat busy for onAudioInteract. The result image is loaded
     * now but shown only when the animation ends.
     */
    public final void playInteractAnim(ViewGroup viewGroup, AudioInteractMsgContent audioInteractMsgContent) {
        viewGroup.setVisibility(View.VISIBLE);
        com.app.view.AudioEmotionAnimView audioEmotionAnimView = (com.app.view.AudioEmotionAnimView) viewGroup.findViewById(com.cmcm.live.R.id.aea_emotion);
        audioEmotionAnimView.setVisibility(View.VISIBLE);
        com.facebook.drawee.view.SimpleDraweeView simpleDraweeView = (com.facebook.drawee.view.SimpleDraweeView) viewGroup.findViewById(com.cmcm.live.R.id.sdv_result);
        simpleDraweeView.setImageURI(audioInteractMsgContent.getResultUrl());
        audioEmotionAnimView.playAnimation(audioInteractMsgContent.getInteractUrl(), new EmotionAnimListener(this, audioEmotionAnimView, simpleDraweeView, viewGroup, audioInteractMsgContent));
    }

    /** A seat interaction has played (or has no seat to play on): it shows in the chat list, as AudioEmotionEndRunnable posts it. */
    public void showInteractMsg(AudioInteractMsgContent arg0) {
        onMessageReceived(arg0);
    }

    /** The user holds a seat of the room's voice call (the audio room's seat control); a video room has none here. */
    public boolean isInVcall() {
        return audioController != null && audioController.isMeOnSeat();
    }

    // the audio rooms' web game tells its height (ChatFraAudioBase): no first-commit code shows what the room does with it
    public void onGameHeightChanged(int arg0) {
        
    }

    public boolean isAlive() {
        return isActivityAlive() && isAdded();
    }

    /** The tag the room's requests carry: its class name and instance, so two rooms never share one. */
    public String getRequestTag() {
        return getClass().getSimpleName() + "_" + hashCode();
    }

    /** The pet entry was opened (the host's entry 39, the viewer's pet code in ChatFraAudioLive$7): its red point,
     * which the entry panels and the game center show from KEY_PET_RED_POINT, goes. */
    public static void resetPendingFlag() {
        com.app.util.PrefsUtil.putBoolean(app.common.prefs.SettingsStore.KEY_PET_RED_POINT, false);
    }

    /** The audio host's pet entry (212, ChatFraAudioUplive$30) clears the same red point as resetPendingFlag. */
    public static void resetPetSnackTip() {
        resetPendingFlag();
    }

    // only the left-out ChatFraAudioWatchLive calls this (README): no built room job reaches it
    public void showGiftTip(String arg0, boolean arg1, boolean arg2, boolean arg3, Object arg4) {
        
    }

    // only the left-out ChatFraAudioWatchLive calls this (README): no built room job reaches it
    public void isVipRoom() {
        
    }

    public boolean isDialogBlocked() {
        return isDialogBlocked;
    }

    // only the left-out ChatFraAudioWatchLive calls this (README): no built room job reaches it
    public void initLevelInfo() {
        
    }

    /** The room's marquee bar: its presenter binds to the bar in the room layout and shows the marquees in turn. */
    public void initMarquee() {
        if (marqueePresenter != null || rootView == null) {
            return;
        }
        LiveMarqueeNewPresenter presenter = new LiveMarqueeNewPresenter();
        if (presenter.bindView(rootView, this)) {
            marqueePresenter = presenter;
        }
    }

    /** A marquee message of the room waits its turn on the marquee bar. */
    @Override
    public void onLiveMarquee(LiveMarqueeMsgContent content) {
        initMarquee();
        if (marqueePresenter != null) {
            marqueePresenter.showMessage(content);
        }
    }

    // only the left-out ChatFraAudioWatchLive calls this (README): no built room job reaches it
    public void refreshFollowState() {
        
    }

    // only the left-out ChatFraAudioWatchLive calls this (README): no built room job reaches it
    public void initMagicGuide() {
        
    }

    // only the left-out ChatFraAudioWatchLive calls this (README): no built room job reaches it
    public void initInterstitial() {
        
    }

    // only the left-out ChatFraAudioWatchLive calls this (README): no built room job reaches it
    public void initTopBar(View arg0) {
        
    }

    // only the left-out ChatFraAudioWatchLive calls this (README): no built room job reaches it
    public void initGiftRedDot(LMCommonImageView arg0) {
        
    }

    // only the left-out ChatFraAudioWatchLive calls this (README): no built room job reaches it
    public void initBlessing() {
        
    }

    // only the left-out ChatFraAudioWatchLive calls this (README): no built room job reaches it
    public void initLetter(View arg0) {
        
    }

    // only the left-out ChatFraAudioWatchLive calls this (README): no built room job reaches it
    public void initGuard(View arg0) {
        
    }

    // only the left-out ChatFraAudioWatchLive calls this (README): no built room job reaches it
    public void initGiftPack(View arg0) {
        
    }

    // only the left-out ChatFraAudioWatchLive calls this (README): no built room job reaches it
    public void initFreeGift(View arg0) {
        
    }

    // only the left-out ChatFraAudioWatchLive calls this (README): no built room job reaches it
    public void initEntryExtras(View arg0) {
        
    }

    // only the left-out ChatFraAudioWatchLive calls this (README): no built room job reaches it
    public void initMagicHouse(View arg0) {
        
    }

    // only the left-out ChatFraAudioWatchLive calls this (README): no built room job reaches it
    public void initFraudWarning() {
        
    }

    /** The room chat list: its controller shows each message addMessage hands it, in the list of the room layout. */
    public void initChatList() {
        if (getActivity() == null) {
            return;
        }
        if (messageListController == null) {
            messageListController = new ChatMessageListController(getActivity(), videoInfo != null ? videoInfo : videoDataInfo);
            messageListController.chatMsgClickListener = new ChatFraBaseMsgClickListener(this);
        }
        // a controller made before the room's view gets its list once the view is there
        if (messageListController.adapter == null && rootView != null && rootView.findViewById(com.app.livesdk.R.id.rlistview) != null) {
            messageListController.initViews(rootView);
        }
    }

    // only the left-out ChatFraAudioWatchLive calls this (README): no built room job reaches it
    public void initAntiFraudTip() {
        
    }

    // only the left-out ChatFraAudioWatchLive calls this (README): no built room job reaches it
    public boolean isLiveOver() {
        return false;
    }

    // only the left-out ChatFraAudioWatchLive calls this (README): no built room job reaches it
    public void loadTags(int arg0) {
        
    }

    // only the left-out ChatFraAudioWatchLive calls this (README): no built room job reaches it
    public void startTagRefresh() {
        
    }

    /** Left empty: its one caller, ChatFraAudioWatchLive.closeTopPanel, stays out of the build (README), and nothing sets a pending popup in the built rooms. */
    public void closePendingPopup() {
        
    }

    public boolean isSpeaking() {
        return false;
    }

    public boolean isTaskListShowing() {
        return false;
    }

    public boolean isFirstRechargeShowing() {
        return false;
    }

    public boolean isWebGameJoined() {
        return false;
    }

    // no player-page room starts a web game (only the audio host room's ChatFraAudioBase, whose stopGame ends it)
    public void stopWebGame() {
        
    }

    public boolean isKeyboardOpen() {
        return false;
    }

    public void hideSoftInput() {
        hideKeyboard();
    }

    public boolean isWhisperShowing() {
        return false;
    }

    public void showUserCard(String uid) {
        handleRequest(AnchorCardRequest.create(uid));
    }

    public void refreshGoldView() {
        
    }

    /** The header views that move away while the text input shows: host header and diamonds. */
    public java.util.List<View> getHeaderViews() {
        java.util.List<View> views = new java.util.ArrayList<>();
        if (rootView != null) {
            View host = rootView.findViewById(com.cmcm.live.R.id.liveHostView);
            if (host != null) {
                views.add(host);
            }
            View diamonds = rootView.findViewById(com.cmcm.live.R.id.liveDiamondView);
            if (diamonds != null) {
                views.add(diamonds);
            }
        }
        return views;
    }

    /**
     * The room's dialogs close (a room page's close request, InvokeCommon 14; the audio viewer room before its order
     * recharge dialog): those onCleanup closes, the room's web page dialog (showH5Dialog) and the weekly card dialog.
     */
    public void closeDialogs() {
        onCleanup();
        if (h5Dialog != null) {
            h5Dialog.dismissDialog();
            h5Dialog = null;
        }
        if (norviLorFragment != null) {
            norviLorFragment.dismiss();
            norviLorFragment = null;
        }
    }

    // only the left-out ChatFraAudioWatchLive calls this (README): no built room job reaches it
    public void setBottomVisible(boolean arg0) {
        
    }

    public void showLeaderBoard(boolean arg0) {
        
    }

    /**
     * The older audio viewer room's promotion_img after its login check (ChatFraAudioWatchLive): the host's shop, as the
     * first commit's gold game host room hands the same button, after the same check, to onShopTipClick. The boolean
     * (false there) is not read: nothing tells what it is.
     */
    public void openPromotion(View arg0, boolean arg1) {
        onShopTipClick(arg0);
    }

    // only the left-out ChatFraAudioWatchLive calls this (README): no built room job reaches it
    public void switchScreen() {
        
    }

    // only the left-out ChatFraAudioWatchLive calls this (README): no built room job reaches it
    public void onRootAttached(View arg0) {
        
    }

    // only the left-out ChatFraAudioWatchLive calls this (README): no built room job reaches it
    public void onRootDetached(View arg0) {
        
    }

    public void initTopViews(View arg0) {
        
    }

    public void initSeatViews(View arg0) {
        
    }

    public void initBulletViews(View arg0) {
        
    }

    public void initLuckyBox(View arg0) {
        
    }

    /** Starts the room's gift animations over its animation view, once. */
    public void initEngineAnim(ViewGroup arg0) {
        if (animationAdapter == null && arg0 instanceof FrameLayout && activity != null) {
            RoomGiftAnimationCallback roomCallback = new RoomGiftAnimationCallback(this);
            animationAdapter = new LMAnimationVersionAdapter(activity, getLifecycle(), (FrameLayout) arg0, roomCallback, roomCallback, roomCallback);
        }
    }

    // the left-out ChatFraAudioWatchLive's name for sendLetterSysMsg (the same level-up notice); no built room calls it
    public void updateSysMsg(LetterSysMsgContent arg0) {
        
    }

    public void showRechargeFallback(int arg0) {
        
    }

    public void isGoldVisible() {
        
    }

    public void initTaskBonusView() {
        
    }

    public void findViewRect(String arg0, boolean arg1) {
        
    }

    public boolean isWhisperBlocked() {
        return false;
    }

    public boolean shouldHideInputAfterSend() {
        return false;
    }

    // only the left-out ChatFraAudioWatchLive calls it (README): no built room job reaches it
    public void getReportSource() {
        
    }

    public static boolean isCurrentUser(String arg0) {
        return arg0 != null && arg0.equals(AccountManager2.instance.getUid());
    }

    /**
     * The travel gift's reward for this user (ChatFraBaseActionTask: a travel action that names the current user with a
     * host or user reward): the reward dialog shows it, the host's reward in the host's room; the viewer's button
     * opens the gift panel.
     */
    public void handleTravelInfo(GiftTravelActionInfo info) {
        if (info == null || !isActivityAlive()) {
            return;
        }
        if (travelRewardDialog != null && travelRewardDialog.isShowing()) {
            travelRewardDialog.dismiss();
        }
        TravelRewardDialog dialog = new TravelRewardDialog();
        Bundle arguments = new Bundle();
        arguments.putBoolean(TravelRewardDialog.KEY_IS_HOST, isHost);
        arguments.putParcelable(TravelRewardDialog.KEY_ACTION_INFO, info);
        dialog.putSavedArguments(arguments);
        dialog.listener = () -> showGiftPanel();
        travelRewardDialog = dialog;
        dialog.showDialog(getChildFragmentManager(), TravelRewardDialog.TAG);
    }

    /** The travel gift's reward dialog while it shows (handleTravelInfo). */
    public TravelRewardDialog travelRewardDialog;

    // only the left-out ChatFraCommon asks it (README)
    public boolean isPlayerMode() {
        return false;
    }

    /** As shouldShowTopFans, for the diamond total the replay room shows. */
    public boolean getDiamondScene() {
        return diamondTotal > 0;
    }

    /** ChatFraCommon's promotion_img (true there, not read): the host's shop, as the replay room hands it to onShopTipClick. */
    public void onPromotionClick(View arg0, boolean arg1) {
        onShopTipClick(arg0);
    }

    public boolean isNineBeam() {
        VideoDataInfo info = videoInfo != null ? videoInfo : videoDataInfo;
        return info != null && info.isNineVideo();
    }

    public boolean isKeyboardShowing() {
        MsgInputFragment input = getInputFragment();
        return input != null && input.isInputShowing();
    }

    public androidx.fragment.app.FragmentActivity getBaseActivity() {
        return getActivity();
    }

    // called after a chat line is sent (WordCheckRunnable, the host rooms): no first-commit code shows what it sends
    public void sendLegionMessageIfNeeded() {
        
    }

    /** The music entry (32) closes, or the room's back press hides the music page: the page goes. */
    public void removeLiveMusicFragment() {
        if (liveMusicFragment instanceof androidx.fragment.app.Fragment
                && ((androidx.fragment.app.Fragment) liveMusicFragment).isAdded()) {
            androidx.fragment.app.Fragment page = (androidx.fragment.app.Fragment) liveMusicFragment;
            page.getParentFragmentManager().beginTransaction().remove(page).commitAllowingStateLoss();
        }
        liveMusicFragment = null;
        isLiveMusicShown = false;
    }

    // its only callers are ChatFraGoldGameUpLive's $19 and $20, and that room overrides it
    public void stopGoldGame() {
        
    }

    public boolean isHostStreaming() {
        return false;
    }

    public void onResetState() {
        
    }

    // ChatFraGoldGameUpLive$19 reads it only for its report's call type (both branches enable the call); nothing shows the check
    public boolean checkVcallReady() {
        return false;
    }

    // ChatFraGoldGameUpLive$19 reads it only for its report's call type (4); no first-commit room or field says what a guest mode is
    public boolean isGuestMode() {
        return false;
    }

    // ChatFraGoldGameUpLive$19 calls it for its other clicks; no first-commit room shows which new tag it clears
    public void clearDetailNewTag() {
        
    }

    public void showVcallDialog(Object arg0) {
        
    }

    /** The room's message input is open (its input fragment is out of the idle mode). */
    public boolean isMsgInputShowing() {
        return isKeyboardShowing();
    }

    /**
     * The gift panel's toggle of the audio host room's gift entry (202, ChatFraAudioUplive$30) and of the gold game host
     * room (its showGiftPanel and back key, which calls it while the panel shows): each passes true and no seat user, so
     * a shown panel closes and a hidden one opens to the host (setSendGiftAudioInfo(null), as showGiftPanel(boolean,
     * String, ...) with no seat picked). It opens through bindPresenter, not showGiftPanel(), which the gold game host
     * room overrides to call this.
     */
    public void sendGiftToVcallUser(boolean toggle, Object seatInfo, Object anchor, Object extra) {
        if (giftFragment != null && giftFragment.isGiftPanelShowing()) {
            closeGiftPanel();
            return;
        }
        bindPresenter(null, null);
        if (giftFragment != null) {
            giftFragment.setSendGiftAudioInfo(null);
        }
    }

    /** The popups over the room (the party mode guide, flowHelper) go when the player page starts scrolling away. */
    public void hideAllPopups() {
        if (flowHelper != null && flowHelper.isShowing()) {
            flowHelper.dismiss();
        }
    }

    // ChatFraGoldGameUpLive hides and shows it as a call starts and stops; no first-commit code names the room's top views
    public void setTopViewVisible(boolean arg0) {
        
    }

    // ChatFraGoldGameUpLive.vcallStopped calls it on an immediate stop; no first-commit code shows which call state it resets
    public void resetVcallState() {
        
    }

    public void initTopViews() {
        
    }

    public boolean isGameLiveMode() {
        return isGameLive();
    }

    public void onShopTipClick(View arg0) {
        // The host's shop opens over the player (ShopFragment; its closeShop takes it down again from the player page's
        // child fragments and gives the paging back): in the page's layout_shop, the paging held meanwhile. In the host
        // room it opens in the host screen's layout_shop, among the screen's own fragments, the room's controls hidden
        // meanwhile: the reverse of closeShop's host branch (setControlsVisible(true), then out of the screen's fragments).
        boolean hostRoom = getActivity() instanceof com.app.live.activity.UpLiveActivity;
        if (!hostRoom && !(getActivity() instanceof com.app.live.activity.classload.LiveVideoPlayerActivity) || TextUtils.isEmpty(hostUid)) {
            return;
        }
        com.app.live.activity.classload.BaseActivity page = (com.app.live.activity.classload.BaseActivity) getActivity();
        com.app.live.activity.classload.LiveVideoPlayerActivity player = hostRoom ? null : (com.app.live.activity.classload.LiveVideoPlayerActivity) page;
        if (player != null && player.playerFragment == null) {
            return;
        }
        com.cmcm.user.shop.ShopFragment shop = com.cmcm.user.shop.ShopFragment.newInstance(page, hostUid, null, roomId4, true, 0, 0);
        HashMap<String, String> extras = new HashMap<>();
        extras.put("vid", vid); // the key ShopFragment.getVid reads for its reports
        shop.addExtras(extras);
        if (hostRoom) {
            ((com.app.live.activity.UpLiveActivity) page).setControlsVisible(false);
            page.getSupportFragmentManager().beginTransaction().add(com.app.livesdk.R.id.layout_shop, shop).commitAllowingStateLoss();
            return;
        }
        player.playerFragment.getChildFragmentManager().beginTransaction().add(com.app.livesdk.R.id.layout_shop, shop).commitAllowingStateLoss();
        player.playerFragment.setScrollEnabled(false);
    }

    // the host page hands the room its record client (UpLiveActivity sets hostRoom.recordService); no first-commit code shows more to start here
    public void initRecordService() {
        
    }

    /**
     * Sets up the host's one-guest call as the gold game host room's starter (ChatFraGoldGameUpLiveStarter) does: the
     * call control (HostVcallHintManager) with its hint view and its apply and call list panel, made the record
     * client's live SDK delegate and bound to the room's two guest seats. Only a room that is the control's
     * HostVcallCallback runs one.
     */
    public void initVcallState() {
        if (!(this instanceof HostVCallHintManage.HostVcallCallback) || vcallHostControl != null
                || recordService == null || rootView == null) {
            return;
        }
        HostVcallHintManager control = new HostVcallHintManager(false);
        vcallHostControl = control;
        com.torrovex.video.chat.vcall.host.VCallApplyPanel panel = new com.torrovex.video.chat.vcall.host.VCallApplyPanel();
        panel.recommendedUsers = new ArrayList<>();
        panel.followingUsers = new ArrayList<>();
        panel.displayedUsers = new ArrayList<>();
        panel.applyUsers = new ArrayList<>();
        panel.switchOn = true;
        panel.refreshed = true;
        panel.activity = activity;
        panel.roomId = liveId;
        panel.handler = getHandler();
        panel.mode = shouldHideApplyPanel() ? 8 : 0;
        panel.sessionId = AccountManager2.instance.getUserId();
        panel.callback = control;
        if (this instanceof com.torrovex.video.chat.vcall.host.HostVCallApplyFragment.IVcallDialogCallBack) {
            panel.dialogCallback = (com.torrovex.video.chat.vcall.host.HostVCallApplyFragment.IVcallDialogCallBack) this;
        }
        applyPanel = panel;
        com.torrovex.video.chat.vcall.host.HostListPanelImpl listPanel = new com.torrovex.video.chat.vcall.host.HostListPanelImpl();
        listPanel.dialog = panel;
        recordService.setLiveSdkDelegate(control);
        // the guest seats are bound only where the layout holds their views (the control's initViews takes the head,
        // name, mute and top-three views inside each seat without a check); a seatless control still runs the call
        View below = rootView.findViewById(com.app.livesdk.R.id.normal_vcall_below_layout);
        View above = rootView.findViewById(com.app.livesdk.R.id.normal_vcall_above_layout);
        boolean seats = below != null && above != null && below.findViewById(com.app.livesdk.R.id.rl_top3_layout) != null
                && above.findViewById(com.app.livesdk.R.id.rl_top3_layout) != null;
        control.setup(activity, new com.torrovex.video.chat.vcall.host.VCallHintView(activity, control), listPanel, liveId,
                (HostVCallHintManage.HostVcallCallback) this, rootView, seats ? below : null, seats ? above : null);
        initNineVcallState();
        if (entryManager2 != null) {
            entryManager2.refreshAllVisibility();
        }
    }

    /**
     * A nine-seat live (vtype 8) gets its seat control (NineVcallHostControl) over the room's guest frame, on the
     * layout the prepare page picked (UpLiveActivity.beamData; the layout entries 44 and 500..599 switch it): the room
     * is its live callback, the seats are laid out and its live SDK delegate takes the guests' calls. Only a room that
     * is the control's IVcallUpLiveCallBack runs one.
     */
    public void initNineVcallState() {
        com.app.beam.data.BeamInfo beam = activity instanceof com.app.live.activity.UpLiveActivity
                ? ((com.app.live.activity.UpLiveActivity) activity).beamData : null;
        if (!isNineBeam() || vcallControl != null || beam == null || !(this instanceof BaseVcallControl.IVcallUpLiveCallBack)
                || !(rootView instanceof ViewGroup) || rootView.findViewById(com.app.livesdk.R.id.vcall_union_viewstub) == null) {
            return;
        }
        com.torrovex.video.chat.vcall.sevencontrol.NineVcallHostControl seats = new com.torrovex.video.chat.vcall.sevencontrol.NineVcallHostControl(
                activity, liveId, com.torrovex.video.chat.vcall.sevencontrol.NineVcallHostControl.DEFAULT_STATE, beam,
                (HostVCallHintManage.HostVcallCallback) this);
        seats.callback = (BaseVcallControl.IVcallUpLiveCallBack) this;
        VideoDataInfo info = videoInfo != null ? videoInfo : videoDataInfo;
        seats.nineType = info != null && info.isNineBeamAudio() ? BaseVcallControl.VCALL_NINE_TYPE.VOICE : BaseVcallControl.VCALL_NINE_TYPE.NORMAL;
        vcallControl = seats;
        seats.onBindApplyView((ViewGroup) rootView);
        seats.onReset();
    }

    public boolean isGoldGameRoom() {
        return false;
    }

    public void scheduleDeferredAction() {
        
    }

    // ChatFraGoldGameUpLive calls it at the end of its start; no first-commit code shows which state views
    public void initStateViews() {
        
    }

    /** The room runs the multi-seat call: a nine-seat live (its NineVcall controls; entry 44 switches their layout). */
    public boolean isMultiVcallMode() {
        return isNineBeam();
    }

    /**
     * A level-up notice of the letters' system messages (type 3, status 2; ChatFraGoldGameUpLive.onReceive): the room's
     * level-up (LevelUpTask) runs with the level its extra carries, as the profile pages take it (BaseAnchorAct).
     */
    public void sendLetterSysMsg(com.app.immsg.msg.LetterSysMsgContent arg0) {
        mainHandler.post(new LevelUpTask(this, LevelInfo.parse(arg0.extra)));
    }

    /**
     * Left empty: the first commit's one room caller (the gold game host room's showRechargeDialog) hides the controls
     * before its recharge dialog and nothing shows them again (its dismiss only drops the dialog); the bodies of the same
     * name (UpLiveActivity, the player page) hide the whole room view, which would leave the host's room blank.
     */
    public void setControlsVisible(boolean arg0) {
        
    }

    /** A room dialog asks for a recharge (too few coins, its recharge button): the recharge page opens over the room. */
    public void openRechargePage(int arg0) {
        showRechargeDialog(arg0, "");
    }

    public void getLid() {
        
    }

    // ChatFraGoldGameUpLive.onDestroy calls it only while floatWindow is set, and nothing sets floatWindow
    public void releaseFloatWindow() {
        
    }

    // only ChatFraGoldGameUpLive.onVcallAnchorDialogShow calls it, and nothing calls that
    public void showAnchorDialog(HeadIcon arg0) {
        
    }

    // only ChatFraGoldGameUpLive.onVcallAudioIsOpen(int, boolean) calls it, and nothing calls that form
    public void refreshAudioState() {
        
    }

    public void handleActivityData(HashMap<Integer,JSONObject> arg0) {
        
    }

    // only the left-out ChatFraGoldGameUpLiveStarter calls it (README): no built room job reaches it
    public boolean shouldHideApplyPanel() {
        return false;
    }

    public void initChatMsgView() {
        
    }

    public void initCommonViews(View arg0) {
        
    }

    public void initControlViews(View arg0) {
        
    }

    public void initOverlayViews(View arg0) {
        
    }

    // ChatFraReplayLive calls it before initThirdContainer; initPresenters already starts the gift animations it reads (initEngineAnim)
    public void initGiftViews() {
        
    }

    public void initExtraViews() {
        
    }

    public void initActivityViews() {
        
    }

    public void initRoomState() {
        
    }

    // ChatFraReplayLive's onCreateView calls it before its chat list; its views are found in onViewCreated, and nothing shows what else
    public void initReplayViews() {
        
    }

    public void initShopButton(View arg0, ChatFraReplayLive arg1, boolean arg2) {
        // The replay's shop button (promotion_img, whose tap the room's onClick hands to onShopTipClick): shown while the
        // live's host keeps a shop (VideoDataInfo.isOpenShop, the seller flag). What the flag (false at both calls) is, nothing says.
        View button = arg0 == null ? null : arg0.findViewById(com.app.livesdk.R.id.promotion_img);
        if (button == null) {
            return;
        }
        button.setOnClickListener(arg1);
        button.setVisibility(videoDataInfo != null && videoDataInfo.isOpenShop() ? View.VISIBLE : View.GONE);
    }

    // ChatFraReplayLive calls it after placing its WatchShareFragment; no first-commit code shows which share views it sets up
    public void initShareViews() {
        
    }

    // Binds the room's parts to the room layout, once: the header (host avatar, name, follow),
    // diamonds, guard, audience list, treasure boxes, scene rank, recommendation and official
    // room parts. Each presenter looks up its own views and stays idle where the layout has none.
    public boolean presentersBound;

    public void initPresenters(View root) {
        if (presentersBound || root == null) {
            return;
        }
        presentersBound = true;
        // a host room makes its gift panel with its views, as the audio viewer room does (bindPresenter readies and shows
        // it): the host's gift entry (103, ChatFraUplive$60) acts only on a made panel
        if (isAnchor && giftFragment == null) {
            giftFragment = new ChatGiftFragmentV2();
        }
        initEngineAnim((ViewGroup) root.findViewById(com.app.livesdk.R.id.engine_anim_container));
        // the row of lucky gift wins, where the layout holds its container (the replay room asks for it itself)
        initThirdContainer();
        // The viewer's high-five greeting: offered to a new viewer a while after the room opens.
        if (!isAnchor && highFiveManager == null) {
            highFiveManager = new com.app.live.activity.sayhi.highfive.HighFiveManager(new ChatFraBaseHighFiveCallback(this));
            getLifecycle().addObserver(highFiveManager);
        }
        // The new viewer's send-gift guide: the gift panel drives it (bindPresenter hands it on), the room answers it.
        if (guideHelper == null && AccountManager2.instance.getCurrentAccount() != null) {
            guideHelper = new com.torrovex.video.chat.guide.NewUserSendGiftGuideManager(new ChatFraBaseGuideCallback(this));
            guideHelper.registerObserver(new ChatFraBaseGuideObserver(this));
        }
        // Game and activity entries (notice board, constellation event, H5 pages) hand their gift
        // requests to the gift panel through this dispatcher.
        com.app.game.GameGiftDispatcher dispatcher = new com.app.game.GameGiftDispatcher();
        dispatcher.listener = new ChatFraBaseGameToGiftCallback(this);
        gameManager = dispatcher;
        // The strip of the activities' entrances (the notice boards, the activity games, their H5 pages: ActPresenter),
        // where the room's layout holds its stub.
        if (actPresenter == null && root.findViewById(com.app.livesdk.R.id.view_act_scroll_view_stub) != null) {
            ActPresenter act = new ActPresenter();
            act.attach(root, this);
            actPresenter = act;
        }
        // Looks up the viewer's relation to the host (friend, follow) for the header and the user card.
        if (userDialogHelperB == null) {
            userDialogHelperB = new AnchorFriendHelper();
        }
        LiveHostPresenter presenter = new LiveHostPresenter();
        presenter.bindView(root, this);
        if (presenter.hostView != null) {
            liveHostPresenter = presenter;
            hostPresenter = presenter;
        }
        LiveDiamondPresenter diamond = new LiveDiamondPresenter();
        diamond.initView(root, this);
        diamondPresenter = diamond;
        LiveGuardPresenter guard = new LiveGuardPresenter();
        guard.initView(root, this);
        guardPresenter = guard;
        LiveAudienceListPresenter audienceList = new LiveAudienceListPresenter();
        audienceList.init(root, this);
        liveAudienceListPresenter = audienceList;
        // the audience count (live_audience, where the layout holds it): its click opens the audience list, which the
        // host's audience entries open and close through toggleAudienceList
        LiveAudiencePresenter audience = new LiveAudiencePresenter();
        audience.bindAudienceView(root, this);
        audiencePresenter = audience;
        LuckyTreasureBoxPresenter luckyBox = new LuckyTreasureBoxPresenter();
        luckyBox.bindFragment(root, this);
        luckyBoxPresenter = luckyBox;
        CommonTreasureBoxPresenter treasureBox = new CommonTreasureBoxPresenter();
        treasureBox.init(root, this);
        treasureBoxPresenter = treasureBox;
        commonTreasureBoxPresenter = treasureBox;
        // The room's chest queue, where the layout holds the chest area (the chests the room is told of show
        // one by one); the viewer's chests are grabbed, the host's own room only shows them.
        if (bonusPanel == null && root.findViewById(com.app.livesdk.R.id.chest_layout) != null) {
            bonusPanel = new com.torrovex.video.chat.ChestManager(activity, isHost, liveId, exclusiveDialogLockB);
        }
        // The game rewards' row (the watch and host rooms' gift_reward_container): the rewards play one at a time.
        if (maskGameRewardPresenter == null) {
            maskGameRewardPresenter = new com.torrovex.video.chat.presenter.maskgamereward.LiveMaskGameRewardPresenter();
            maskGameRewardPresenter.bindView(root, this);
            maskGameRewardPresenter.rewardMgr = new com.torrovex.video.chat.util.AsyncMessageQueue(mainHandler);
            maskGameRewardPresenter.rewardMgr.listener = maskGameRewardPresenter.triggerAnimListener;
        }
        // The level-up dialogs (onVipLevelUpdate), as the gold game host and replay rooms make them.
        if (dialogPresenter == null && activity != null) {
            dialogPresenter = new LevelUpDialogController(activity);
        }
        // The template game's rewards dropped in the room: their dialogs share the lock of the room's chests.
        if (christmasDialogManager == null && activity != null) {
            christmasDialogManager = new com.cmcm.game.christmas.util.ChristmasDialogManager(activity, isHost, exclusiveDialogLockB);
        }
        // The heart (praise) view, where the layout holds it: taps and the room's praise count go to it.
        View praise = root.findViewById(com.app.livesdk.R.id.chat_praise_layout);
        if (praiseView == null && praise instanceof com.torrovex.video.chat.view.PraiseView) {
            praiseView = (com.torrovex.video.chat.view.PraiseView) praise;
            // the view asks the room its audience: above 100 viewers it draws fewer hearts, less often
            praiseView.setFragmentCallback(new ChatFraBase$PraiseViewCallback(this));
        }
        HostTaskTreasureBoxPresenter hostTaskBox = new HostTaskTreasureBoxPresenter();
        hostTaskBox.needTaskStatus = taskTreasureBoxShow;
        hostTaskBox.bind(root, this);
        hostTaskTreasureBoxPresenter = hostTaskBox;
        // The treasure box pendant over the room, where the room holds its box view: it queues the countdown
        // boxes the room is told of (handleTreasureCountdown, onTreasureCountDown) and opens the reward dialog.
        if (root.findViewById(com.app.livesdk.R.id.treasure_pendant_box) != null) {
            TreasurePendantPresenter pendant = new TreasurePendantPresenter();
            pendant.init(root, this);
            treasurePendantPresenter = pendant;
        }
        // the mixed treasure box: the room's box messages hand it their box (onMixedTreasure)
        com.torrovex.video.chat.presenter.mixedtreasurebox.MixedTreasureBoxPresenter mixedBox =
                new com.torrovex.video.chat.presenter.mixedtreasurebox.MixedTreasureBoxPresenter();
        mixedBox.bindView(root, this);
        mixedTreasureBoxPresenter = mixedBox;
        ObsSceneRankPresenter sceneRank = new ObsSceneRankPresenter();
        sceneRank.init(root, this);
        obsSceneRankPresenter = sceneRank;
        // the leader board strip, where the layout holds it: the host's rank changes (onLeaderBoardChange) show on it
        if (rankPresenter == null && root.findViewById(com.app.livesdk.R.id.new_view_leader_board) != null) {
            LearerBoardRankPresenter rank = new LearerBoardRankPresenter();
            rank.bindView(root, this);
            rankPresenter = rank;
        }
        LiveRecommendPresenter recommend = new LiveRecommendPresenter();
        recommend.bindView(root, this);
        recommendPresenter = recommend;
        LiveOfficialHostPresenter officialHost = new LiveOfficialHostPresenter();
        officialHost.initView(root, this);
        liveOfficialHostPresenter = officialHost;
        // the weekly card: the box chain's day answer (MultiCaseObserver) hands it the card and it shows the card dialog
        liveNorviLorPresenter = new LiveNorviLorPresenter();
        liveNorviLorPresenter.bind(root, this);
        // the 30-day recharge box chain entry (its view model posts the chain state)
        com.torrovex.video.chat.presenter.boxchain.BoxChainDayPresenter boxChain =
                new com.torrovex.video.chat.presenter.boxchain.BoxChainDayPresenter();
        boxChain.bind(root, this);
        boxChainDayPresenter = boxChain;
        // the gold card entry, where the room's layout holds it (the box chain page's gold card starts its countdown)
        if (root.findViewById(com.app.livesdk.R.id.gold_card_entry_view) != null) {
            com.torrovex.video.chat.presenter.goldcard.GoldCardPresenter goldCard =
                    new com.torrovex.video.chat.presenter.goldcard.GoldCardPresenter();
            goldCard.initView(root, this);
            goldCardPresenter = goldCard;
        }
        // the lucky card entry, where the room's layout holds it: the first-recharge answer shows the offer on it
        // (FirstRechargeResultCallback) and its tap opens the offer's page (LuckyCardEntryListener)
        View luckyCard = root.findViewById(com.app.livesdk.R.id.lucky_card_entry_view);
        if (luckyCard instanceof LuckyCardEntryView) {
            luckyCardEntryView = (LuckyCardEntryView) luckyCard;
            luckyCardEntryView.setIsHost(isAnchor);
            luckyCardEntryView.setOnEntryClickListener(new LuckyCardEntryListener(this));
        }
        // the recharge offer entry, where the room's layout holds its stub (it asks for the viewer's offer and shows
        // the entry and its count-down while the offer is on sale)
        if (rechargeOffersPresenter == null && root.findViewById(com.app.livesdk.R.id.recharge_offers_entry) != null) {
            com.torrovex.video.chat.presenter.rechargeoffers.RechargeOffersPresenter offers =
                    new com.torrovex.video.chat.presenter.rechargeoffers.RechargeOffersPresenter();
            offers.bind(root, this);
            rechargeOffersPresenter = offers;
        }
        // the active dialogs a letter names (ShowActiveDialogRunnable) are shown over the room's page
        activeDialogPresenter = new com.app.activedialog.ActiveDialogPresenter();
        activeDialogPresenter.view = this;
        LiveOfficialPresenter official = new LiveOfficialPresenter();
        official.bindChatView(root, this);
        liveOfficialPresenter = official;
        // The room's level: a multi-guest room asks its level and privileged users (postDataUpdate; the host's
        // room level entry shows once it is known), and a minute in the host's activity notice comes as a message.
        if (roomLevelPresenter == null) {
            RoomLevelPresenter roomLevel = new RoomLevelPresenter();
            roomLevel.attach(root, this);
            roomLevelPresenter = roomLevel;
        }
        // The right-side flipper, where the layout holds it, and the room vote whose panel it shows.
        if (root.findViewById(com.app.livesdk.R.id.view_flipper) != null) {
            com.torrovex.video.chat.filpperright.presenter.FlipperDecoratePresenter flipper =
                    new com.torrovex.video.chat.filpperright.presenter.FlipperDecoratePresenter();
            flipper.init(root, this);
            flipperDecoratePresenter = flipper;
        }
        // The host's wish list: it asks for the wishes (where the config enables them) and puts its view on the
        // flipper (WishGiftViewAdapter); checkWishList opens its dialog.
        WishListPresenter wishList = new WishListPresenter();
        wishList.wishGiftViewListener = new WishGiftViewAdapter(this);
        wishList.attachView(root, this);
        wishListPresenter = wishList;
        com.torrovex.video.chat.presenter.vote.LMLiveVotePresenter vote =
                new com.torrovex.video.chat.presenter.vote.LMLiveVotePresenter();
        vote.listener = new LiveVoteViewListener(this);
        vote.initVotePanel(root, this);
        votePresenter = vote;
        // The non-contracted host's task list, where the layout holds it (it polls the tasks while the room lives).
        if (root.findViewById(com.app.livesdk.R.id.layout_non_host_task) != null) {
            com.torrovex.video.chat.presenter.nonsignhosttask.LiveNonSignHostTaskPresenter nonSign =
                    new com.torrovex.video.chat.presenter.nonsignhosttask.LiveNonSignHostTaskPresenter();
            nonSign.bindView(root, this);
            nonSignHostTaskPresenter = nonSign;
        }
        // The AI room's style change entry, where the layout holds its stub.
        if (root.findViewById(com.app.livesdk.R.id.view_ai_style) != null) {
            com.torrovex.video.chat.presenter.aichat.AIStyleChangePresenter aiStyle =
                    new com.torrovex.video.chat.presenter.aichat.AIStyleChangePresenter();
            aiStyle.initView(root, this);
            aiStyleChangePresenter = aiStyle;
        }
    }

    // ChatFraReplayLive calls it right after initPresenters, which already makes the room's recommend list (LiveRecommendPresenter)
    public void initLiveRecommend(View arg0) {
        
    }

    // ChatFraReplayLive calls it right after initPresenters, which already makes the room's treasure box presenters
    public void initTreasurePresenters(View arg0) {
        
    }

    /** The room's entrance effects (JoinPresenter): joins queue on the layout's enter containers, and the
     * video-chat effects (2501, 2502, 2506) reach the gift animations through onMessageSent. */
    public void initJoinPresenter() {
        if (joinPresenter == null && rootView != null) {
            joinPresenter = new com.torrovex.video.chat.presenter.join.JoinPresenter();
            joinPresenter.attach(rootView, this);
        }
    }

    public com.torrovex.video.chat.presenter.join.JoinPresenter joinPresenter;

    // ChatFraReplayLive hands it its engine_anim_container, the view other rooms hand initEngineAnim; initPresenters, which it calls first, already starts the gift animations there
    public void setChestRainParent(ViewGroup arg0) {
        
    }

    /** The row of lucky gift wins (super lucky, lottery card) that the room shows; a tap on a win opens its gift in the panel. */
    public com.torrovex.video.chat.giftitem3.ThirdItemAnimationController thirdItemController;

    /** Makes the row of lucky wins in the room's container for it (thirdContainer), where the layout holds one. */
    public void initThirdContainer() {
        View container = rootView != null ? rootView.findViewById(com.app.livesdk.R.id.thirdContainer) : null;
        if (thirdItemController == null && container instanceof LinearLayout) {
            thirdItemController = new com.torrovex.video.chat.giftitem3.ThirdItemAnimationController$Builder()
                    .setRootView((LinearLayout) container)
                    .setGiftAnimation(animationAdapter)
                    .setOnGiftClickListener(new ChatFraBaseGiftItemClickListener(this))
                    .build();
        }
    }

    // only ChatFraReplayLive calls it; the chest rain (ChestRainManager) is left out of the build
    public void initChestRain() {
        
    }

    // LiveRoomCallback's (the bonus dialog's close, the replay's pause and end): no first-commit code shows what it does
    public void reconnect() {
        
    }

    /** The room's diamond count shows as a number once there is one; before that the top fans label shows. */
    public boolean shouldShowTopFans() {
        return diamondCount > 0;
    }

    // ChatFraReplayLive asks it before its recharge dialog; the replay room has no message input (the audio viewer room's hideInputPanel hides its input's emoji)
    public boolean isInputPanelShown() {
        return false;
    }

    // no room caller: the phone code pages call their code input's own setInputEnabled
    public void setInputEnabled(boolean arg0) {
        
    }

    /** The official channel programme the room shows (0 outside a programme). */
    public int getProgrammeId() {
        VideoDataInfo info = videoInfo != null ? videoInfo : videoDataInfo;
        return info != null ? info.getProgramme_id() : 0;
    }

    /**
     * Keeps the room's chat list below the guests' seats: top is where they end, in pixels (the nine-seat control's last
     * seat, ChatFraUplive$52$1$1 and onVcallUnionHostVcallCome), as the gold game host room's adjustInputMargin does.
     */
    public void adjustInputLayout(int top) {
        View listView = messageListController != null ? messageListController.rootView : null;
        if (listView != null && listView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) listView.getLayoutParams();
            params.topMargin = top;
            listView.setLayoutParams(params);
        }
    }

    /** The live runs in AI mode: the host's live page keeps it (UpLiveActivity.isAiMode), a viewer's room has it in the live's type. */
    public boolean isAiLiveMode() {
        Activity activity = getActivity();
        if (activity instanceof com.app.live.activity.UpLiveActivity) {
            return ((com.app.live.activity.UpLiveActivity) activity).isAiMode;
        }
        VideoDataInfo info = videoInfo != null ? videoInfo : videoDataInfo;
        return info != null && info.isAIMode();
    }

    /** The id of the PK the room is in: set by the match result or the non-screen PK start that name one, cleared by the PK's end. */
    public String runningPkId;

    /** When the running PK ends (ms): its start message's pktime (seconds) after the start; 0 when none runs. */
    public long pkEndTime;

    @Override
    public void onRendaBexMatchResult(com.app.immsg.msg.RendaBexMatchResultContent content) {
        if (content != null && !TextUtils.isEmpty(content.getPkid())) {
            runningPkId = content.getPkid();
            pkEndTime = System.currentTimeMillis() + content.getPktime() * 1000L;
        }
    }

    @Override
    public void onPKNonscreenStart(com.app.immsg.msg.PKNonscreenStartMsgContent content) {
        if (content != null && !TextUtils.isEmpty(content.getPkid())) {
            runningPkId = content.getPkid();
            pkEndTime = System.currentTimeMillis() + content.getPktime() * 1000L;
        }
    }

    @Override
    public void onRendaBexEnd(com.app.immsg.msg.RendaBexEndMsgContent content) {
        runningPkId = null;
        pkEndTime = 0;
    }

    /** A PK runs in the room: one that a match result or a non-screen start named and no end closed yet, or the host's team PK. */
    public boolean isPkMode() {
        return !TextUtils.isEmpty(runningPkId) || isRendaBexTeamReady();
    }

    // the host's game container entries (ChatFraUplive$60 42/43, ChatUpliveTask) ask it beside isMultiVcallMode; no first-commit room or field says which rooms qualify
    public boolean isLeaderBoardEligible() {
        return false;
    }

    /** A room page asked to chat with a user (its id, name and avatar): the letter chat opens with that user, as the activity page's does. */
    public void openPrivateChatPage(AccountInfo arg0) {
        if (arg0 == null || TextUtils.isEmpty(arg0.userId) || !isActivityAlive()) {
            return;
        }
        com.app.util.ActivityNavigator.getInstance().openLetterChatWithAccount(activity, arg0, 90);
    }

    @Override
    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    /** A super lucky gift win in the room: it joins the row of lucky wins (initThirdContainer), where the room has one. */
    public void handleSuperLucky(SuperLuckyMsg arg0) {
        if (thirdItemController != null && arg0 != null) {
            thirdItemController.enqueueMessage(arg0);
        }
    }

    /** A lottery card won with a gift: it joins the row of lucky wins as a super lucky win does. */
    public void onLotteryCardReceived(SendGiftLotteryCardMessage arg0) {
        if (thirdItemController != null && arg0 != null) {
            thirdItemController.enqueueMessage(arg0);
        }
    }

    // nothing in the tree reads LuckyCardMsgContent besides the dispatcher (LuckyCardDialog is the first-pay card, on FirstRechargeInfo)
    public void onLuckyCard(LuckyCardMsgContent arg0) {
        
    }

    /** The dispatcher's bonus message: onBonusMsg handles it (the rooms that override it add their own steps). */
    public void handleBonusMessage(com.app.immsg.msg.BonusMsgContent arg0) {
        onBonusMsg(arg0);
    }

    // no first-commit code reads GlobalMessageNotifyMsg besides the dispatcher: nothing shows what the room does with it
    public void dispatchGlobalMessage(GlobalMessageNotifyMsg arg0) {
        
    }

    /** A lucky turnplate award in the room (ChatMessageDispatcher): the room's chat list shows it, as it shows the room's other broadcasts. */
    public void onGarriTiaWard(com.app.immsg.msg.GarriTiaWardMsgContent content) {
        if (content != null && isActivityAlive()) {
            addMessage(content);
        }
    }

    /** A win in an embedded game (ChatMessageDispatcher): the room's chat list shows it, as it shows the lucky turnplate's award. */
    public void handleEmbeddedGameWinning(EmbeddedGameWinningMsgContent arg0) {
        if (arg0 != null && isActivityAlive()) {
            addMessage(arg0);
        }
    }

    /** A bonus with a countdown: the room's pendant queues it, as it does the treasure boxes with one. */
    public void handleCountdownBonus(BonusMsgContentCountdown arg0) {
        if (treasurePendantPresenter instanceof TreasurePendantPresenter) {
            ((TreasurePendantPresenter) treasurePendantPresenter).addTreasure(arg0);
        }
    }

    /** A bonus of the new kind: the room's pendant queues it (addTreasure reads its gold, sender and grab times). */
    public void handleBonusNew(BonusMsgContentNew arg0) {
        if (treasurePendantPresenter instanceof TreasurePendantPresenter) {
            ((TreasurePendantPresenter) treasurePendantPresenter).addTreasure(arg0);
        }
    }

    // nothing in the tree reads BonusUpdateMsgContent besides the dispatcher (its bonus fields reach no presenter)
    public void onBonusUpdate(BonusUpdateMsgContent arg0) {
        
    }

    /**
     * The 30-day recharge box chain changed state (the message carries status and expiry, only the expiry with a
     * getter): the box chain presenter asks for the chain's state again and redraws its entry from the answer.
     */
    public void handleBoxChain(BoxChainMsgContent arg0) {
        if (boxChainDayPresenter != null) {
            boxChainDayPresenter.refresh(true);
        }
    }

    /**
     * A blind box buffer notice: its dialog opens, the host's button opening the notice's H5 page and a viewer's the
     * gift panel on the notice's tab (BlindBoxPanelCallback).
     */
    @Override
    public void onLiveBlindBoxBuffer(com.app.immsg.msg.LiveBlindBoxBufferMsgContent content) {
        if (content == null || !isActivityAlive()) {
            return;
        }
        com.torrovex.video.chat.gift_v2.giftdialog.BlindBoxBufferDialog dialog =
                new com.torrovex.video.chat.gift_v2.giftdialog.BlindBoxBufferDialog(getActivity());
        dialog.content = content;
        dialog.isHost = isAnchor;
        dialog.listener = new BlindBoxPanelCallback(this);
        dialog.show();
    }

    /** A treasure box with a countdown: the room's pendant queues it. */
    public void handleTreasureCountdown(TreasureboxMsgContentCountdown content) {
        if (treasurePendantPresenter instanceof TreasurePendantPresenter) {
            ((TreasurePendantPresenter) treasurePendantPresenter).addTreasure(content);
        }
    }

    /** The host's treasure box with a countdown: the room's pendant queues it. */
    public void onTreasureCountDown(TreasureBoxMsgCountDownHost content) {
        if (treasurePendantPresenter instanceof TreasurePendantPresenter) {
            ((TreasurePendantPresenter) treasurePendantPresenter).addTreasure(content);
        }
    }

    /** The host's treasure box was opened: the pendant settles it (onGrabResult shows the reward or the task dialog). */
    public void onTreasureBoxHost(TreasureBoxMsgHost arg0) {
        if (treasurePendantPresenter instanceof TreasurePendantPresenter) {
            ((TreasurePendantPresenter) treasurePendantPresenter).onGrabResult(arg0);
        }
    }

    // PetPendantDisplayManager's anchor is set by nothing (addDisplayListener never matches) and no room layout holds the pet pendant
    public void onPetPendantMessage(AnchorPetPendantMsgContent arg0) {
        
    }

    /** A vote starts or ends in the room: the vote presenter shows its panel (and the viewer's choice) or the result. */
    public void onVotePanelMessage(LMVotePanelMessageContent arg0) {
        if (votePresenter != null) {
            votePresenter.onVoteMessage(arg0);
        }
    }

    /** A vote was cast: the panel shows the vote's new standing, which the message carries. */
    public void onVoteMessage(LMVoteVoteMessageContent arg0) {
        if (votePresenter != null && arg0 != null && arg0.getVoteInfoBean() != null) {
            votePresenter.showVotePanel(arg0.getVoteInfoBean());
        }
    }

    // nothing in the tree reads RoomLevelPriviChangeMsg's backgrounds or borders (RoomLevelPresenter has no step for it)
    public void onRoomLevelPrivilegeChange(RoomLevelPriviChangeMsg arg0) {
        
    }

    // the seat emoji queue that plays it (SevenVcallData: only its handler $1 and listener stand) stands nowhere, and nothing makes EmojiAnimPresenter
    public void handleBeamEmoticon(BeameMoticonsMsgContent arg0) {
        
    }

    /** A task update of the non-contracted host: the host task presenter shows its light and reloads the tasks. */
    public void handleNonSignTask(LiveNonSignTaskMsgContent arg0) {
        if (nonSignHostTaskPresenter != null) {
            nonSignHostTaskPresenter.handleTaskMessage(arg0);
        }
    }

    /** The non-contracted host's light changed: the host header's right icon shows it (ChatFraBaseIconTask, on the main thread). */
    public void handleAnchorLight(LiveNoncontractedAnchorLightContent arg0) {
        if (arg0 != null) {
            mainHandler.post(new ChatFraBaseIconTask(this, arg0));
        }
    }

    /**
     * The AI room changed its style: the style entry queues it and shows each one for five seconds (the
     * presenter's animListener plays the queue, as CallGiftManager plays its gift queue).
     */
    public void handleAIStyleChange(AILiveStyleChangeUIContent arg0) {
        com.torrovex.video.chat.presenter.aichat.AIStyleChangePresenter presenter = aiStyleChangePresenter;
        if (presenter == null || arg0 == null) {
            return;
        }
        if (presenter.messageQueue == null) {
            presenter.messageQueue = new com.torrovex.video.chat.util.AsyncMessageQueue(presenter.handler);
            presenter.messageQueue.listener = presenter.animListener;
        }
        presenter.messageQueue.add(arg0);
    }

    /** A room notification shows as the app's top popup, queued one after another by CommonTopNotificationMgr. */
    public void handleNotification(NotificationCommonMsgContent arg0) {
        com.torrovex.video.chat.presenter.notification.CommonTopNotificationMgr.getInstance().addNotification(arg0);
    }

    /** The OBS rank entrance was switched: the diamond bar shows the ranking entrance (title and page) or the coin count. */
    public void onObsRankEntrance(ObsRankEntranceMsgContent arg0) {
        if (arg0 == null || !(diamondPresenter instanceof LiveDiamondPresenter)) {
            return;
        }
        com.torrovex.video.chat.presenter.obsrank.bean.ObsRankEntrance entrance = new com.torrovex.video.chat.presenter.obsrank.bean.ObsRankEntrance();
        entrance.enabled = arg0.isShow();
        entrance.jumpUrl = arg0.getUrl();
        entrance.title = arg0.getTitle();
        ((LiveDiamondPresenter) diamondPresenter).updateRanking(entrance);
    }

    // nothing in the tree reads TarotUpdateDataMsgContent besides the dispatcher (no tarot presenter stands)
    public void updateTarotCount(TarotUpdateDataMsgContent arg0) {
        
    }

    // nothing in the tree but the dispatcher reads LiveRoomCommonMessageContent (no chat row, presenter or dialog takes it)
    public void handleCommonRoomMessage(LiveRoomCommonMessageContent arg0) {
        
    }

    // SightseeingBusPresenter.applyStatus takes it with a sequence the message lacks, and no room makes the presenter or holds its entry stub
    public void handleSightseeingBus(SightseeingBusMessageContent arg0) {
        
    }

    // SightseeingBusPresenter (its boarding dialog) is made by no room and no room layout holds its sightseeing_bus_entry stub
    public void handleSightseeingBoarding(SightseeingBusBoardingMessageContent arg0) {
        
    }

    /** The viewer's recharge offer changed: the offer entry (RechargeOffersPresenter) shows it, or hides once off sale. */
    public void onRechargeOffersMessage(RechargeOffersMessageContent arg0) {
        if (arg0 != null && rechargeOffersPresenter != null) {
            rechargeOffersPresenter.onOffersUpdated(arg0.getData(), rechargeOffersPresenter.offersVersion);
        }
    }

    // nothing in the tree reads LiveDiamondResignMessageContent besides the dispatcher (LiveDiamondPresenter has no resign step)
    public void onDiamondResign(LiveDiamondResignMessageContent arg0) {
        
    }

    /**
     * Plays a gift's game in the room's H5 dialog; false while another one plays (its tag is kept as the
     * update) or when no dialog could be opened: the caller keeps the gift for later.
     */
    public boolean tryPlayGift(int type, GiftInfo gift, String tag) {
        if (cupidGiftDialog != null) {
            currentUpdateTag = tag;
            return false;
        }
        giftType = type;
        currentTag = tag;
        showFileH5Dialog(type, gift, tag);
        return cupidGiftDialog != null;
    }

    // only the left-out GameCenterRefreshRunnable calls it (README): no built room job reaches it
    public void updateExtraEntries(List arg0) {
        
    }

    // only the left-out MediaExtractorProcessor calls it (README): no built room job reaches it
    public boolean isViewValid() {
        return false;
    }

    // only the left-out MediaExtractorProcessor calls it (README): no built room job reaches it
    public void setFollowState(int arg0) {
        
    }

    /** The room shows an official channel's programme (the live's programme id). */
    public boolean isOfficialLive() {
        return isOfficialHostLive();
    }

    /**
     * Offers the viewer the host's fans group (the treasure box reward dialog, BoxRewardGoldDialog, for a viewer without
     * a fan badge): the host header's fans group guide, as the host card and the audio room's fans entry open it.
     */
    public void showJoinWelviLio(String arg0) {
        if (liveHostPresenter != null) {
            liveHostPresenter.showWelviLioGuide(arg0);
        }
    }

    // the keys it tells apart (AniShowCLoseState$AniCloseDef) are hidden strings that decode alike: the job stays stopped
    public void cancelAnimationsByKey(String arg0, boolean arg1) {
        
    }

    public void exitLiveRoom() {
        if (isActivityAlive()) {
            activity.finish();
        }
    }

    /** The kind of live this room shows: the one set in liveType, else the kind its room class stands for. */
    public LiveType getLiveType2() {
        if (liveType != null) {
            return liveType;
        }
        if (this instanceof ChatFraGoldGameWatchLive) {
            return LiveType.GOLD_GAME_LIVE_WATCH;
        }
        if (this instanceof ChatFraAudioUplive) {
            return LiveType.AUDIO_UP_LIVE;
        }
        if (this instanceof ChatFraAudioLive) {
            return isHost ? LiveType.AUDIO_UP_LIVE : LiveType.AUDIO_WATCH_LIVE;
        }
        if (this instanceof ChatFraUplive) {
            return LiveType.UP_LIVE;
        }
        if (this instanceof ChatFraReplayLive) {
            return LiveType.REPLAY;
        }
        return LiveType.WATCH_LIVE;
    }

    /**
     * The host header's rolling number shows the room's hot value, which HotValueTask stores before it asks for
     * this (the audience list asks again when its counts change).
     */
    public void refreshWatchNumber() {
        if (liveHostPresenter instanceof LiveHostPresenter && isActivityAlive()) {
            com.app.user.view.RollingTextView countView = ((LiveHostPresenter) liveHostPresenter).friendCountView;
            if (countView != null) {
                countView.setTextNumWithAnim(hotValue);
            }
        }
    }

    /** The room's contribute info brings its hot value: stored, and the watch number refreshed, on the main thread (HotValueTask). */
    public void postNoticeIndex(int hotValue) {
        mainHandler.post(new HotValueTask(this, hotValue));
    }

    /** A game broadcast: the room's video is a game live. */
    public boolean isGameLive() {
        VideoDataInfo info = videoInfo != null ? videoInfo : videoDataInfo;
        return info != null && info.isGameLive();
    }

    /** Runs the task now, or later on the main thread. */
    public void postDelayedTask(boolean deferred, Runnable task) {
        if (deferred) {
            mainHandler.post(task);
        } else {
            task.run();
        }
    }

    // Opens a web page of the room (activity, rank, help...) over the room; true hides its title bar.
    public void openH5Page(String url, boolean hideTitle) {
        if (TextUtils.isEmpty(url) || !isActivityAlive()) {
            return;
        }
        ActivityAct.startWithFullScreen(activity, url, hideTitle);
    }

    /** Whether the room is shown upright (the screen is in portrait and the room not in landscape mode). */
    public boolean isPortrait() {
        return !isLandscape() && com.app.common.util.DisplayUtils.isPortrait();
    }

    public LiveType getCurrentLiveType() {
        return getLiveType2();
    }

    /** The guard panel's purchase: the player page that hosts the room buys it, on the main thread. */
    public void beGuardian(GuardStage$ChargeStage arg0) {
        mainHandler.post(new ChatFraBaseGuardianRunnable(this, arg0));
    }

    /** After the host is followed or unfollowed: the treasure pendant and the nine-seat level dialog show it. */
    public void updateFollowViews(boolean isFollow) {
        TreasurePendantPresenter presenter = (TreasurePendantPresenter) treasurePendantPresenter;
        if (presenter != null) {
            presenter.updateFollow("", isFollow);
        }
        NineRoomLevelPresenter levelPresenter = nineRoomLevelPresenter;
        if (levelPresenter != null) {
            LMDialogFragmentProxy dialogProxy = levelPresenter.levelDialog;
            if (dialogProxy != null && dialogProxy.isDialogShowing()) {
                NineRoomLevelDialog levelDialog = levelPresenter.levelDialog;
                if (levelDialog.followContentView != null) {
                    // hide the follow button with a short animation
                    ConstraintSet set = new ConstraintSet();
                    set.clone(levelDialog.rootView);
                    int followContentId = R$id.ll_follow_content;
                    set.setVisibility(followContentId, 8);
                    set.setHorizontalWeight(followContentId, 0.0F);
                    TransitionSet transition = new AutoTransition();
                    transition.setDuration(200L);
                    TransitionManager.beginDelayedTransition(levelDialog.rootView, transition);
                    set.applyTo(levelDialog.rootView);
                    levelDialog.followedView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /** The sheet that offers the app settings to turn notifications on after a follow; it shows once. */
    public void showNotificationPermissionDialog() {
        LMBottomDialogOneButton.OriginType type = LMBottomDialogOneButton.OriginType.NOTIFICATION_PERMISSION_FOLLOW_HOST;
        ChatFraWatchLiveBase$4 listener = new ChatFraWatchLiveBase$4(this);
        LMBottomDialogOneButton dialog = new LMBottomDialogOneButton(activity, type, listener);
        CrashPrefs.getInstance(activity).putBoolean(PrefKeyBuilder.build(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), true);
        dialog.showDialog();
        ActionReporter.reportCode(1580);
    }

    /** After a follow: while notifications are off and the reminder has not shown yet, the settings sheet shows. */
    public void remindNotificationAfterFollow() {
        CrashPrefs prefs = CrashPrefs.getInstance(activity);
        boolean hasRemind = BeamDataUtils.getBooleanPref("", "", StringDecryptor.decrypt("", ""), prefs, false);
        if (hasRemind) {
            return;
        }

        boolean pushOn = PermissionUtil.isNotificationEnabled();
        if (pushOn) {
            return;
        }
        mainHandler.post(this::showNotificationPermissionDialog);
    }

    /** Whether the room switches the guard entry off; nothing in a room does yet. */
    public boolean isGuardDisabled() {
        return false;
    }

    // LiveHostPresenter.showWelviLioGuide calls it while the room is upright; no first-commit room shows what turning does there
    public void toggleOrientation() {
        
    }

    /**
     * Shows a web page (title, url) over the room in the room's H5 dialog; the room forgets the dialog once it closes
     * (ChatFraBaseH5Callback), and the page asks the room's daily box chain through ChatFraBaseBoxChainListener.
     */
    public void showH5Dialog(String arg0, String arg1, boolean arg2) {
        if (TextUtils.isEmpty(arg1) || !isActivityAlive()) {
            return;
        }
        h5Dialog = new H5DialogFragment(chatRoomCallBack);
        h5Dialog.setUrl(arg1);
        h5Dialog.clickToOpenGift = new ChatFraBaseH5OpenGiftListener(this);
        h5Dialog.callback = new ChatFraBaseH5Callback(this);
        h5Dialog.boxChainListener = new ChatFraBaseBoxChainListener(this);
        h5Dialog.showDialog(getChildFragmentManager(), "");
    }

    /** Shows the web page of a room entry (its title and url) in the room's H5 dialog. */
    public void showEntryH5Dialog(entry.ExtraEntry entry) {
        if (entry != null) {
            showH5Dialog(entry.title, entry.url, false);
        }
    }

    /** The page form of showH5Dialog that the rooms' callers name (as showH5Page). */
    public void showH5Dialog(String arg0, String arg1, boolean arg2, boolean arg3, Object arg4, Object arg5, Object arg6) {
        showH5Page(arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    /** Shows a web page (title, url) over the room in the room's H5 dialog; its other options are not read. */
    public void showH5Page(String arg0, String arg1, boolean arg2, boolean arg3, Object arg4, Object arg5, Object arg6) {
        showH5Dialog(arg0, arg1, arg2);
    }

    /** The room is an official channel's live: the host bar shows no follow or subscribe for it. */
    public boolean isOfficialMode() {
        return isOfficialHostLive();
    }

    /**
     * Opens the lucky turnplate of the user its callers name (the gift panel's roulette gift: its receiver; the room's
     * turnplate entry, openGarriTia: the entry's target; the marquee: its plate's), the host's where none is named:
     * the first commit's GarriTiaFragment, whose draws (play) go to that user's turnplate.
     */
    public void sendLuckyTurnGift(String arg0, Object arg1) {
        if (!isActivityAlive()) {
            return;
        }
        com.app.game.garritia.fragment.GarriTiaFragment page = new com.app.game.garritia.fragment.GarriTiaFragment();
        page.anchorId = TextUtils.isEmpty(arg0) ? hostUid : arg0;
        page.showSafely(getChildFragmentManager(), "");
    }

    // no first-commit view or dialog shows the treasure pendant's guide text
    public void showPendantGuide(String arg0) {
        
    }

    /** The official presenter fetches the programme's channel list only for an official channel's live. */
    public boolean needFetchOfficialInfo() {
        return isOfficialHostLive();
    }

    /** Whether the room is an official channel live (a programme is on). */
    public boolean isOfficialHostLive() {
        VideoDataInfo info = videoInfo != null ? videoInfo : videoDataInfo;
        return info != null && info.isOfficialChannelLive();
    }

    /** Whether the room hides its pendants (the pet's); nothing in a room does yet. */
    public boolean isPendantHidden() {
        return false;
    }

    /** The host is in a team PK: a team is formed or a match is being sought (pkTeamMatch state 1). */
    public boolean isRendaBexTeamReady() {
        return pkTeamMatch != null && (pkTeamMatch.teamUserData != null || pkTeamMatch.state == 1);
    }

    public void showPetDialogWithDefaults(boolean arg0) {
        showPetDialog(false, "", -1, arg0, false);
    }

    /** A rank change of the room's host (its popular, rising or new-star board rank, or its PK rank): the leader board strip shows it. */
    @Override
    public void onLeaderBoardChange(com.app.immsg.msg.LeaderBoardChangeContentMessage message) {
        if (rankPresenter != null && rankPresenter.boardView != null) {
            rankPresenter.boardView.onRankChanged(message);
        }
    }

    /** Opens the room's leader board page. */
    public void showLeaderBoardDialog(String arg0, Object arg1, Object arg2) {
        showH5Dialog(arg0);
    }

    // LiveRecommendPresenter.isRecommendAllowed asks it beside its own checks; no first-commit room or field says what blocks it
    public boolean isRecommendBlocked() {
        return false;
    }

    /** The room's party (its task entry, fireworks and music panel), made by the party start it shows. */
    public com.torrovex.video.chat.vcall.partymode.PartyModePresenter partyModePresenter;

    /** A party starts in the room (the IM dispatcher): the room shows it on the main thread (ChatFraBasePartyStartTask). */
    @Override
    public void onPartyStart(PartyStartMsgContent content) {
        if (content != null) {
            mainHandler.post(new ChatFraBasePartyStartTask(this, content));
        }
    }

    /** The room's party ends: its entry leaves the room's flipper and its presenter stops (timer, fireworks, music). */
    @Override
    public void onPartyEnd(com.app.immsg.msg.PartyEndMsgContent content) {
        mainHandler.post(this::endParty);
    }

    /**
     * Shows a party (its start message, or the one the nine-seat room's level answer brings, RoomLevelPresenter): a
     * PartyModePresenter for it on the room's view, where the layout holds the party's fireworks container, its task
     * entry on the room's flipper (ChatFraBasePartyModeListener, whose tap opens the party's introduction page), and the
     * current task's reward countdown before the next task (showTask). A new party replaces the one shown.
     */
    public void handlePartyStart(PartyStartMsgContent arg0) {
        if (arg0 != null && android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            // the room level answer (RoomLevelPresenter) comes on the request's thread
            mainHandler.post(new ChatFraBasePartyStartTask(this, arg0));
            return;
        }
        if (arg0 == null || !isActivityAlive() || rootView == null
                || rootView.findViewById(com.app.livesdk.R.id.chat_party_container) == null) {
            return;
        }
        endParty();
        com.torrovex.video.chat.vcall.partymode.PartyModePresenter presenter =
                new com.torrovex.video.chat.vcall.partymode.PartyModePresenter(arg0);
        presenter.listener = new ChatFraBasePartyModeListener(this);
        presenter.taskUrl = arg0.getPartyIntroduceH5Url();
        presenter.bindView(rootView, this);
        if (presenter.entryRootView != null) {
            presenter.listener.addPartyContainerView(presenter.entryRootView);
        }
        if (arg0.getPartyInfoRes() != null && arg0.getPartyNowTaskRes() != null) {
            presenter.showTask(arg0.getPartyInfoRes(), arg0.getPartyNowTaskRes(), arg0.getNextTaskInfo());
        }
        partyModePresenter = presenter;
    }

    private void endParty() {
        com.torrovex.video.chat.vcall.partymode.PartyModePresenter presenter = partyModePresenter;
        if (presenter == null) {
            return;
        }
        partyModePresenter = null;
        if (presenter.listener != null && presenter.entryRootView != null) {
            presenter.listener.removePartyContainerView(presenter.entryRootView);
        }
        presenter.destroy();
    }

    /**
     * The room's entries show or hide again as the room's entry callback answers now: after the pet's trigger or red
     * point, the YouTube entrance's layout switch and the host's sticker list.
     */
    public void updateRoomViewVisibility() {
        if (entryManager2 != null) {
            entryManager2.refreshAllVisibility();
        }
    }

    // StickerWatchPresenter holds back stickers while it answers true (beside isRendaBexTeamReady); no first-commit room says when
    public boolean shouldHideStickers() {
        return false;
    }

    // called only by StudioGamePresenter, which no room makes
    public void adjustChatLayout(int arg0, int arg1) {
        
    }

    // called only by the studio game's StudioGameResultTask: no room makes StudioGamePresenter
    public void updateBottomPanelSize(int arg0, int arg1) {
        
    }

    // LuckyTreasureBoxPresenter.bindFragment tells the room it bound; no first-commit room shows what follows
    public void onTreasureBoxBind() {
        
    }

    /** A PK is on in the room. */
    public boolean isPkActive() {
        return isPkMode();
    }

    public void showH5Dialog(String url) {
        openH5Page(url, false);
    }

    public void sendGuideText(String arg0) {
        sendChatMessage(arg0);
    }

    /**
     * The room's announcement setting (the nine-seat room level dialog's notice setting): the announcement dialog with
     * the live's announcement, whose submit stores and shows the new one (ChatFraBaseAnnouncementSubmitListener).
     */
    public void showAnnouncement() {
        if (!isActivityAlive() || videoDataInfo == null) {
            return;
        }
        com.app.live.activity.dialog.LiveRoomAnnouncementDialog dialog =
                new com.app.live.activity.dialog.LiveRoomAnnouncementDialog(videoDataInfo.getVideoId(),
                        new ChatFraBaseAnnouncementSubmitListener(this));
        Bundle args = new Bundle();
        args.putString(com.app.live.activity.dialog.LiveRoomAnnouncementDialog.ANNOUNCEMENT_KEY, videoDataInfo.getAnnouncementLive());
        dialog.putSavedArguments(args);
        dialog.showDialog(getChildFragmentManager(), com.app.live.activity.dialog.LiveRoomAnnouncementDialog.class.getName());
    }

    // asked only while isVCalling(), which no room answers true (ChatFraSdk), and no first-commit code shows the room's stop
    public void requestStopVcall() {
        
    }

    /** A panel of the room is up over the video: its gift panel or its input bar (the back key closes it first). */
    public boolean isPanelShowing() {
        return isGiftPanelShowing() || isKeyboardShowing();
    }

    /** Closes the room's panel that is up (the gift panel, the input bar). */
    public void hidePanel() {
        if (isGiftPanelShowing()) {
            closeGiftPanel();
        }
        if (isKeyboardShowing()) {
            hideKeyboard();
        }
    }

    // the player page's rooms answer it (ChatFraWatchLiveBase); no other room gets the page's back key
    public boolean handleBackPressed() {
        return false;
    }

    // only the left-out ChatFraAudioWatchLive calls this (README): no built room job reaches it
    public boolean checkGiftSend(int arg0, String arg1) {
        return false;
    }

    public void openWebUrl(String url, boolean hideTitle, boolean arg2) {
        openH5Page(url, hideTitle);
    }

    // only the left-out ChatFraAudioWatchLive calls this (README): no built room job reaches it
    public boolean isScreenSwitchAllowed() {
        return false;
    }

    public void showHeadCard(HeadIcon arg0) {
        showHeadIcon(arg0);
    }

    public void shareNative(VideoDataInfo arg0) {
        
    }

    // reached only through ChatFraBase$ChatActionImpl, which nothing creates (only the left-out FollowClickListener names it)
    public void inputAt() {
        
    }

    // reached only through ChatFraBase$ChatActionImpl, which nothing creates (only the left-out FollowClickListener names it)
    public boolean isJoinAudioBeam() {
        return false;
    }

    // reached only through ChatFraBase$ChatActionImpl, which nothing creates (only the left-out FollowClickListener names it)
    public void keyBoardShow(boolean arg0) {
        
    }

    // reached only through ChatFraBase$ChatActionImpl, which nothing creates (only the left-out FollowClickListener names it)
    public void onAccompanyClick() {
        
    }

    // reached only through ChatFraBase$ChatActionImpl, which nothing creates (only the left-out FollowClickListener names it)
    public void onClickChatCall() {
        
    }

    // reached only through ChatFraBase$ChatActionImpl, which nothing creates (only the left-out FollowClickListener names it)
    public void onClickChatCallInvite(int arg0) {
        
    }

    // reached only through ChatFraBase$ChatActionImpl, which nothing creates (only the left-out FollowClickListener names it)
    public void onClickLegionNotice() {
        
    }

    // reached only through ChatFraBase$ChatActionImpl, which nothing creates (only the left-out FollowClickListener names it)
    public void onClickLegionWarehouse() {
        
    }

    // reached only through ChatFraBase$ChatActionImpl, which nothing creates (only the left-out FollowClickListener names it)
    public void onClickShowVcallView() {
        
    }

    // reached only through ChatFraBase$ChatActionImpl, which nothing creates (only the left-out FollowClickListener names it)
    public void onMoreBtnClick() {
        
    }

    // reached only through ChatFraBase$ChatActionImpl, which nothing creates (only the left-out FollowClickListener names it)
    public void sendGamePlayMsg(GameBean arg0) {
        
    }

    // reached only through ChatFraBase$ChatActionImpl, which nothing creates (only the left-out FollowClickListener names it)
    public void sendGiftMsg(Object arg0, GiftSendCallback arg1) {
        
    }

    // reached only through ChatFraBase$ChatActionImpl, which nothing creates (only the left-out FollowClickListener names it)
    public void sendPic(Uri arg0) {
        
    }

    /** The IM dispatcher of this room; the room's IMStateMachine hands it in with this fragment. */
    public ChatMessageDispatcher chatDispatcher;

    /** Sends a line typed in the room: the dispatcher shows it in the chat and sends it, or tells why it can't. */
    public void sendTextMsg(Object arg0) {
        String text = arg0 == null ? "" : arg0.toString().trim();
        if (text.length() == 0 || chatDispatcher == null) {
            return;
        }
        boolean filtered = WordCheckManager.getInstance().isBlockedText(text);
        chatDispatcher.sendChatMessage(text, filtered, false, false);
    }

    // reached only through ChatFraBase$ChatActionImpl, which nothing creates (only the left-out FollowClickListener names it)
    public boolean showBagGiftTip() {
        return false;
    }

    // reached only through ChatFraBase$ChatActionImpl, which nothing creates (only the left-out FollowClickListener names it)
    public void showSetMessagePaymentAmountDialog() {
        
    }

    /**
     * The room's viewer count: the total its audience list presenter keeps from the room's stat messages and the
     * viewers' joins (the count its number view shows). The praise view draws fewer hearts above 100 viewers.
     */
    public int getAudienceCount() {
        return liveAudienceListPresenter != null ? liveAudienceListPresenter.totalAudienceCount : 0;
    }

    /**
     * The room's viewer count under the name its first-commit callers ask it (ChatFraSdk answers 0): the video's watch
     * number after a stat message (AudienceUpdateTask), the host's guest count messages at 50, 100, 200... viewers
     * (the dispatcher's sendGuestCountMsg), the watch end page and the stat report.
     */
    @Override
    public int getPendingCount() {
        return getAudienceCount();
    }

    /** The nine-seat room's level presenter, made on first use: the host header opens the room level dialog through it. */
    public void initNineRoomLevel(View arg0) {
        if (nineRoomLevelPresenter == null) {
            NineRoomLevelPresenter presenter = new NineRoomLevelPresenter();
            presenter.fragment = this;
            nineRoomLevelPresenter = presenter;
        }
    }

    public void onNineBeamRouletteResult(String arg0) {
        
    }

    public boolean isHostSide() {
        return isHost;
    }

    // its one caller, SpeakGuideLayout, is in no layout and created by nothing (speakGuideLayout is never set)
    public void onSpeakGuideVisibilityChanged(boolean arg0) {
        
    }

    public AnchorSubscriptionUpPresenter anchorSubscriptionUpPresenter;
    /** The lucky card entry is tapped (LuckyCardEntryListener): the first-recharge page opens with the entry's offer. */
    public void applyUserName(Object arg0) {
        initFirstChargePresenter(this);
        if (arg0 instanceof com.app.user.account.FirstRechargeInfo) {
            firstRechargeHelper.rechargeInfo = (com.app.user.account.FirstRechargeInfo) arg0;
        }
        firstRechargeHelper.chatRoomCallBack = chatRoomCallBack;
        firstRechargeHelper.showDefaultDialog();
    }
    public int cachedRoomState;
    /** The player page that hosts the chat page (LiveVideoPlayerFragment implements it): guardian purchases go to it. */
    public ChatFraSdk.ChatFraBaseCallBack callBack;
    public Payload channelInfo;
    /** What the room's web pages (its H5 dialogs) ask of the room: follow, gifts, the host card, sharing, ... */
    public H5DialogFragment.ChatRoomCallBack chatRoomCallBack = new ChatFraBaseRoomCallback(this);
    /** Opens the web page a room message, entry or mode names (its link) over the room. */
    public void clearHostState(Object arg0) {
        if (arg0 != null) {
            showH5Dialog(arg0.toString());
        }
    }
    /**
     * The viewer's days in a row with the host (ChatMessageDispatcher): the accompany dialog, whose confirm opens the
     * message's page (StayWithClickListener); its cancel or dismiss drops it.
     */
    @Override
    public void onStayWithMessage(com.app.immsg.msg.StayWithMessageMessage message) {
        if (message == null || !isActivityAlive() || accompanyDialog != null) {
            return;
        }
        accompanyDialog = new com.app.user.view.LiveAccompanyDialog(getActivity());
        accompanyDialog.message = message;
        accompanyDialog.confirmListener = new StayWithClickListener(this, message);
        accompanyDialog.cancelListener = new AccompanyDialogCancelListener(this);
        accompanyDialog.dismissListener = new AccompanyDialogDismissListener(this);
        accompanyDialog.show();
    }
    /**
     * Left empty: its one caller, TeamPKMatchCallback.teamPKMatchSuccess, is called by nothing: the team match
     * (TeamPKReadyController and its TeamPKReadyData$N pieces) reports only a failed match (teamPKMatchFaild), and no
     * match-found message stands in the tree; what the room clears on a match is not shown.
     */
    public void clearPendingState() {
        
    }
    public View containerView;
    public int currentRank;
    // its callers are ChatFraBaseSupportListener (created by nothing) and the left-out CMVideoPlayerFragment; the team PK ones call TeamPKReadyController's
    public void dismissAllDialogs() {
        
    }
    /** The audio room's emotion list, kept once loaded for the next time the dialog opens. */
    public java.util.List<com.app.live.activity.EmotionInfo> emotionList = new ArrayList<>();
    public com.app.live.activity.dialog.AudioEmotionDialog audioEmotionDialog;
    /** Whether the viewer subscribes to the host, as the room's subscription presenter last heard it; unknown without one. */
    @Override
    public AnchorSubscribeStatus getSubscribeStatus() {
        return anchorSubscriptionWatchPresenter != null ? anchorSubscriptionWatchPresenter.subscribeStatus : AnchorSubscribeStatus.UNKNOW;
    }
    public int giftType;
    /** The tag of the gift game that tryPlayGift started last, and of one that came while it played. */
    public String currentTag = "";
    public String currentUpdateTag = "";
    /** Where the cupid gift's heart stands on the sender's screen, as the last position message gave it. */
    public CupidHeartPositionMsgContent cupidHeartPosition;
    public AnchorSubscriptionWatchPresenter anchorSubscriptionWatchPresenter;
    public WeeklyChargeActivityPresenter weeklyChargePresenter;
    /** The host's pet adoption dialog, while it shows. */
    public com.torrovex.video.chat.pet.PetAdoptDialog petAdoptDialog;
    /** The audio room's game choose dialog, while it shows (a picked web game starts and closes it). */
    public com.app.game.drawinggame.view.AudioGameChooseDialog drawingGameDialog;

    /**
     * The audio rooms' game entry (201): the game choose dialog, which asks the room's games (by the room's video id)
     * and starts a picked web game (GameChooseClickListener); GameDialogDismissListener drops it once it closes.
     */
    public void showDrawingGameDialog() {
        if (!isActivityAlive() || drawingGameDialog != null) {
            return;
        }
        drawingGameDialog = new com.app.game.drawinggame.view.AudioGameChooseDialog(getActivity(),
                com.app.livesdk.R$style.TransparentBgDialog);
        drawingGameDialog.context = getActivity();
        drawingGameDialog.tag = getVideoId();
        drawingGameDialog.handler = mainHandler;
        drawingGameDialog.gameClickListener = new GameChooseClickListener(this);
        drawingGameDialog.setOnDismissListener(new GameDialogDismissListener(this));
        drawingGameDialog.show();
    }
    /** Asks whether the guests on the call windows are followed, for the follow-all guide. */
    public com.torrovex.video.chat.vcall.followguide.LMVCallFollowGuidePresenter vCallFollowGuidePresenter;

    @Override
    public void onCupidHeartPosition(CupidHeartPositionMsgContent content) {
        cupidHeartPosition = content;
    }

    /** The cupid gift's heart guide message: the room shows the cupid gift's guide, which closes itself after 5 s. */
    @Override
    public void onCupidHeartGuide(com.app.immsg.msg.CupidHeartGuideMsgContent content) {
        if (isActivityAlive()) {
            new com.torrovex.video.chat.gift_v2.cupidgift.CupidGiftGuideDialog(getActivity()).show();
        }
    }

    /**
     * A room action message: its data is parsed on the background thread and handed back to the room on the
     * main one (the piggy bank, the travel gift's action and rewards, the anniversary cake).
     */
    @Override
    public void onLiveRoomActions(LiveRoomActionsMessage message) {
        if (message == null) {
            return;
        }
        if (message.isPiggyBank()) {
            ThreadHandlers.post(new ChatFraBaseActionTask(6, this, message));
            return;
        }
        int mode = message.isTravelAction() ? 0 : message.isAnniversaryCakeAction() ? 1 : -1;
        if (mode < 0 || TextUtils.isEmpty(message.getDataJson())) {
            return;
        }
        try {
            ThreadHandlers.post(new RewardParseTask(this, new JSONObject(message.getDataJson()), mode));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public ChatCallGuideDialog guideDialog;
    public H5DialogFragment h5Dialog;
    // its one caller, ChatFraBaseLevelInfoTask, is created by nothing
    public void handleBroadcastList(Object arg0) {
        
    }
    /**
     * A game or activity entry's gift that the room's gift dispatcher can't show (no gift panel yet, or no such gift):
     * the activity's page, which the entry registered with the dispatcher (its type, page url and activity id: ActPresenter,
     * ChatFraBaseNoticeBoardListener), opens as the activity center's unknown activities do.
     */
    public void handleGameEntryAction(Object arg0, Object arg1) {
        com.app.game.GameGiftItem item = gameManager != null && arg0 instanceof Integer
                ? gameManager.findGiftItem((Integer) arg0, (String) arg1, false) : null;
        if (item != null) {
            showH5Dialog(item.subType);
        }
    }
    // its one caller, ChatFraBaseJoinRunnable, is created by nothing
    public void handleJoinMessage(Object arg0, Object arg1) {
        
    }
    // its one caller, ChatFraBaseLiveEndTask, is created by nothing
    public void handleLiveEnd() {
        
    }
    /** The contest puzzle of a room control message (SystemMessageParseTask parses it off the message). */
    public void handleSysmsgControl(com.app.immsg.bean.TripleInfo puzzles) {
        
    }
    // its one caller, LeaderBoardSupportListener, is created by nothing
    public void hideEntryView() {
        
    }
    public void hideKeyboard() {
        MsgInputFragment input = getInputFragment();
        if (input != null) {
            input.hideKeyboard();
        }
    }
    public Context hostContext;
    public int hotValue;
    // nothing in the tree keeps which users are an anchor's sub-users
    public boolean isAnchorSubUser(Object arg0) {
        return false;
    }
    @Override
    public boolean isBlocked(String uid) {
        return isBlockedUser(uid);
    }
    public boolean isInitialized;
    // its one caller, ChatFraBaseOverlayRunnable, is created by nothing
    public boolean isPlaybackBlocked() {
        return false;
    }
    public int joinMode;
    public int layoutBottom;
    public LetterDialog letterDialog;
    public Activity mActivity;
    /**
     * A user to write to, from the user card's message button (AnchorDialogListener.onSendMsgClicked) or a join row's
     * greet button (ChatFraBaseMsgClickListener.onJoinMsgBtnClick): the room's whisper opens with that user.
     */
    public void onAccountUpdated(Object arg0) {
        if (arg0 instanceof AccountInfo) {
            openPrivateLetter((AccountInfo) arg0);
        }
    }
    // the purchase goes to callBack.beGuardian (ChatFraBaseGuardianRunnable); nothing shows what else the room does
    public void onBeGuardian() {
        
    }
    public void onDailyTasksLoaded() {
        
    }
    public void onDailyTasksMissing(Object arg0, Object arg1, Object arg2) {
        
    }
    /** Opens the gift panel at the tab or gift the selection names (built by GiftSelectedInfo$Builder). */
    public void onGiftSelected(Object arg0, Object arg1) {
        if (arg0 instanceof GiftSelection) {
            bindPresenter((GiftSelection) arg0, null);
        }
    }
    /** A tap on a viewer's chat line (ChatFraBaseMsgClickListener.onChatMsgClick): the viewer's user card shows. */
    public void onItemClick(Object arg0) {
        if (arg0 instanceof com.app.immsg.msg.ChatMsgContent && !TextUtils.isEmpty(((com.app.immsg.msg.ChatMsgContent) arg0).getsUid())) {
            showUserCard(((com.app.immsg.msg.ChatMsgContent) arg0).getsUid());
        }
    }
    // TeamPKMatchCallback.teamPKMatchFaild hands a failed team match to it; no first-commit code shows what the room does then
    public void onLiveStateChanged() {
        
    }
    // called only by ChatFraBasePlayerDragCallback, which nothing creates, and by the left-out player copies (README)
    public void onPlayerEvent(Object arg0, Object arg1) {
        
    }
    // its one caller, ChatFraBasePlayerDragCallback, is created by nothing
    public void onPlayerPositionChanged(Object arg0, Object arg1, Object arg2, Object arg3) {
        
    }
    /**
     * The viewer blocked the host from the host's card (AnchorDialogListener.blockBozhu): the room closes, as the moment
     * pages close on blocking their author (MomentDetailActivity, Viewpager2VideoActivity).
     */
    public void onRoomClosed2() {
        if (isActivityAlive()) {
            activity.finish();
        }
    }
    // its one caller, RoomNameRunnable, is created by nothing
    public void onRoomNameChanged(Object arg0) {
        
    }
    // its one caller, LevelUpTask, is created by nothing (AbsChatFra's onSceneChanged is another form)
    public void onSceneChanged(Object arg0) {
        
    }
    // its one caller, this package's FollowResultCallback, is created by nothing
    public void onSessionEnd() {
        
    }
    // the team PK callbacks hand it an icon and a countdown text: nothing shows which room view shows them
    public void onSomethingNotify(Object arg0, Object arg1) {
        
    }
    /** The task message's button in the chat (the task presenters' assistance message) opens the task list. */
    public void onTaskClick(Object arg0) {
        showTaskList();
    }
    // its one caller, ChatFraBaseAppraiseListener, is created by nothing
    public void onUiReset() {
        
    }
    // its one caller, this package's FollowResultCallback, is created by nothing
    public void openH5Game(Object arg0) {
        
    }
    /** Opens the moment (dynamic) that a page of the room names by its id. */
    public void openMomentDetail(String dynamicId) {
        if (!TextUtils.isEmpty(dynamicId) && isActivityAlive()) {
            MomentDetailActivity.startByFeedId(getActivity(), 0, dynamicId);
        }
    }
    /**
     * A room page asks to write to a user (openLivePrivateLetterPage): the room's whisper dialog is made anew for that
     * user and this live, as the rooms make it for their own letter entry, and shown.
     */
    public void openPrivateLetter(AccountInfo info) {
        if (info == null || !isActivityAlive()) {
            return;
        }
        if (whisperFragment != null) {
            whisperFragment.dismiss();
            whisperFragment = null;
        }
        whisperFragment = ActivityNavigator.getInstance().createWhisperFragment(info, videoInfo);
        showWhisper(false);
    }
    /** Opens the list of lives that a page of the room asks for. */
    public void openVideoListByType(int listType) {
        if (isActivityAlive()) {
            ActivityNavigator.getInstance().openVideoListByType(getActivity());
        }
    }
    public com.app.game.pk.rendabex_team.match.TeamPKReadyController pkTeamMatch;
    /** When the team PK page was last opened (TeamPKMatchCallback): a tap within the click interval opens no second one. */
    public long lastLeaderBoardShowTime;

    /**
     * Another host invites this one into a PK team: the room's team match (made on the first invite, with the room's
     * match state and countdown listeners) shows the invite.
     */
    @Override
    public void onTeamPKCreateTeamInvite(com.app.immsg.msg.TeamPKCreateTeamInviteMessage msg) {
        if (msg == null || !isActivityAlive()) {
            return;
        }
        if (pkTeamMatch == null) {
            pkTeamMatch = new com.app.game.pk.rendabex_team.match.TeamPKReadyController(getActivity(), vid, new TeamPKMatchCallback(this));
            pkTeamMatch.stateListeners.add(new TeamPKStateChangeCallback(this));
            pkTeamMatch.pendingTasks.add(new TeamPKCutDownCallback(this));
        }
        pkTeamMatch.showInviteDialog(getActivity(), msg);
    }

    /** A host left this host's PK team: the room's team match has no team any more (its mate is gone, as on a leave). */
    @Override
    public void onTeamPKQuitTeam(com.app.immsg.msg.TeamPKQuitTeamMessage msg) {
        if (msg != null && pkTeamMatch != null && pkTeamMatch.teamUserData != null) {
            pkTeamMatch.onTeamChanged(null, "");
        }
    }
    /** Plays a room animation message that the room makes itself (the host's birthday live, BirthdayCallback). */
    public void playVideoAnimation(Object arg0) {
        if (animationAdapter != null && arg0 instanceof MessageContent) {
            animationAdapter.playMessage((MessageContent) arg0);
        }
    }
    public boolean recordEnabled;
    // the user card's follow change calls it (AnchorDialogListener.onFollowStatusChanged: uid, followed now, followed before); the first commit shows no report it sends
    public void reportShare(Object arg0, Object arg1, Object arg2) {
        
    }
    /** Asks for the live's info again (an AI live after its style changed, the viewer's subscription check): the answer becomes the room's video info. */
    public void requestVideoInfo() {
        String videoId = getVideoId();
        if (TextUtils.isEmpty(videoId)) {
            return;
        }
        com.app.live.activity.LiveHttpRequests.queryVideoStat(videoId, 0, new com.app.live.activity.NetVideoStatUtils$IQueryVideoCallback2() {
            @Override
            public void onGetVideoSuccess(com.app.live.activity.NetVideoStatUtils$WatchLiveInfo info) {
                if (info != null) {
                    updateVideoInfo(info.vdi);
                }
            }

            @Override
            public void onGetVideoFailed(Exception exception) {
            }
        }, TAG);
    }
    // its one caller, LeaderBoardSupportListener, is created by nothing
    public void resetVcall() {
        
    }
    public RoomLevelPresenter roomLevelPresenter;
    /** The room's level and the users it grants privileges to, from the room level privilege answer (RoomLevelPresenter). */
    public roomlevel.RoomLevelInfo roomLevelInfo;
    public ArrayList<com.app.immsg.bean.UserInfo2> roomLevelPrivileges = new ArrayList<>();

    /** Takes the privilege answer on the main thread: the page and the live's data keep the room level, the page the privileged users. */
    public void postDataUpdate(roomlevel.RoomLevelInfo info, ArrayList<com.app.immsg.bean.UserInfo2> privileges) {
        mainHandler.post(() -> {
            roomLevelInfo = info;
            roomLevelPrivileges = privileges;
            if (info != null && liveInfo != null) {
                liveInfo.setRoomLevelInfo(info);
            }
        });
    }
    /** A chat row's gift link (ChatFraBaseMsgClickListener.openGiftBoardAndSelectGift): the gift panel opens on that gift, as the H5 pages' openSelectGift opens it. */
    public void sendGiftSelection(Object arg0, Object arg1, Object arg2) {
        bindPresenter(new GiftSelection(com.app.livesdk.GiftSelectedInfo$GiftSelectedType.GIFT, (Integer) arg0, (String) arg1), (ParsedLiveConfig) arg2);
    }
    /**
     * Asks for the room's first-recharge status; FirstRechargeResultCallback shows the lucky card entry with the offer
     * and, with isShowFirstCharge, the offer's page later (enterRoomTask). The host's status is MultiTypeHttpMessage 2,
     * the request whose answer is the host's offer; the audience's status request stands nowhere.
     */
    public void sendRoomStatusRequest(boolean isShowFirstCharge, boolean isGiftAction) {
        if (isAnchor) {
            com.app.common.http.HttpClient.sendRequest(new app.bubbles.MultiTypeHttpMessage(
                    new FirstRechargeResultCallback(this, isShowFirstCharge, isGiftAction), 2));
        }
    }

    /** The room's activity announces: the notice boards ActiveAnnounceTask makes, made when the first announces come. */
    public com.app.game.notice.NoticeBoardState noticeManager;

    /**
     * The room's activity modules came (the activity loader's answer): the announce module (14, as the activity center
     * reads it) becomes the room's notice boards (ActiveAnnounceTask). Rooms that handle the modules call this first.
     */
    public void handleJsonMessages(HashMap<Integer, JSONObject> map) {
        if (map == null || map.get(14) == null) {
            return;
        }
        if (noticeManager == null) {
            com.app.game.notice.NoticeBoardState state = new com.app.game.notice.NoticeBoardState();
            state.presenter = actPresenter;
            state.chatSdk = this;
            // a board's tap (NoticeClickListener) hands its gift board to the room's gift dispatcher
            state.operationListener = new ChatFraBaseNoticeBoardListener(this);
            state.videoInfo = videoInfo != null ? videoInfo : videoDataInfo;
            state.items = new ArrayList();
            state.shownFlag = new java.util.concurrent.atomic.AtomicBoolean();
            noticeManager = state;
        }
        android.util.Pair pair = app.announce.ActiveAnnounceParser.parseActiveAnnounces(map.get(14).toString());
        mainHandler.post(new ActiveAnnounceTask(this, pair, map));
    }

    /** The item a world message is sent with (SendChatTextTask hands it to the world message request); nothing sets it yet. */
    public String worldMsgItemId;

    /** A page the room's input opens (the world message link, the fans board's fans tag page) shows over the room. */
    @Override
    public void onGotoH5(String url) {
        showH5Dialog("", url, false);
    }

    /** A world message typed in the room's input goes out: word check, then the world message request (SendChatTextTask). */
    @Override
    public void onSendWorldMsg(String msg) {
        new SendChatTextTask(this, msg, worldMsgItemId != null ? worldMsgItemId : "").run();
    }

    /** The first-recharge page a while after the offer came (FirstPayShowRunnable); an invite shown first cancels it. */
    public Runnable enterRoomTask;

    /**
     * Makes the room's first-recharge controller once (the lucky card kind); its page's room and gift actions go to the
     * room, and its card showing to the room's lucky card entry (ChatFraBaseCardShowListener).
     */
    public static void initFirstChargePresenter(ChatFraBase fra) {
        if (fra.firstRechargeHelper != null) {
            return;
        }
        com.torrovex.video.chat.first.LuckyFirstPayController controller =
                new com.torrovex.video.chat.first.LuckyFirstPayController(fra);
        controller.chatRoomCallBack = fra.chatRoomCallBack;
        controller.clickToOpenGift = new ChatFraBaseH5OpenGiftListener(fra);
        controller.onCardShowListener = new ChatFraBaseCardShowListener(fra);
        fra.firstRechargeHelper = controller;
    }

    /** Shows the offer on the lucky card entry and, after delay ms, the offer's page (enterRoomTask). */
    public static void refreshLuckyCardEntry(ChatFraBase fra, boolean isGiftAction,
            com.app.user.account.FirstRechargeInfo info, long delay) {
        if (info == null || !fra.isActivityAlive()) {
            return;
        }
        if (fra.luckyCardEntryView != null) {
            fra.luckyCardEntryView.bind(0, info, false, false);
        }
        if (fra.enterRoomTask != null) {
            fra.mainHandler.removeCallbacks(fra.enterRoomTask);
        }
        fra.enterRoomTask = new FirstPayShowRunnable(fra, true, isGiftAction);
        fra.mainHandler.postDelayed(fra.enterRoomTask, delay);
    }
    // nothing shows which entry view the pet's trigger (PetClickListener.onTrigger) shows or hides
    public void setEntryViewVisible(Object arg0) {
        
    }
    /**
     * The host's diamond count after a room stat message (ChatFraBaseStatsRunnable hands the higher of the message's
     * and the room's count): the room keeps it and its diamond view shows it.
     */
    public void setLiveDuration(Object arg0) {
        if (arg0 instanceof Number) {
            diamondCount = ((Number) arg0).longValue();
            if (diamondPresenter != null) {
                diamondPresenter.updateKcoinNum(diamondCount, shouldShowTopFans());
            }
        }
    }
    // no first-commit code says when a room skips the subscription guide
    public boolean shouldSkipSubscribeGuide() {
        return false;
    }
    /**
     * The activity center over the room (the marquee's and the game entries' activity links): it opens on the
     * list arg1 (else the page arg2) with the activity modules arg3; ChatFraBaseActiveCallback takes its jumps.
     */
    public void showActiveCenterDialog(Object arg0, Object arg1, Object arg2, Object arg3) {
        if (!isActivityAlive()) {
            return;
        }
        com.app.activecenter.ActiveCenterDialog dialog = new com.app.activecenter.ActiveCenterDialog(videoDataInfo);
        dialog.activity = getActivity();
        dialog.callBack = new ChatFraBaseActiveCallback(this);
        // a page's jump to the room's list (onJumpMsgList) opens the audience list
        dialog.msgCheckCallback = new ChatFraBaseMsgCheckCallback(this);
        dialog.initialListId = (String) arg1;
        dialog.fallbackListId = (String) arg2;
        dialog.moduleMap = (HashMap) arg3;
        dialog.showDialog(getChildFragmentManager(), com.app.activecenter.ActiveCenterDialog.CONTENT_TAG);
    }
    public void showAnchorCard(Object request) {
        if (request instanceof AnchorCardRequest) {
            handleRequest((AnchorCardRequest) request);
        } else if (request instanceof String) {
            showUserCard((String) request);
        }
    }
    // only the left-out AudioEmotionEndRunnable.kt calls it (README); ChatFraBase.playInteractAnim's EmotionAnimListener does that job
    public void showAudioEmotion(Object arg0, Object arg1) {
        
    }
    /**
     * A room page asks for the avatar dialog (openAvatarDialog, after the keyboard is down): the room's avatar presenter,
     * made on first use with this room as its host, opens its dialog; the root view handed in is not needed.
     */
    public void showAvatarDialog(Object view) {
        if (!isActivityAlive()) {
            return;
        }
        if (avatarPresenter == null) {
            avatarPresenter = new com.torrovex.video.chat.presenter.avatarlive.AvatarPresenter();
            avatarPresenter.host = this;
        }
        avatarPresenter.showAvatarDialog();
    }

    /** The room's avatar presenter (showAvatarDialog makes it): its dialog and the avatar player's answers. */
    public com.torrovex.video.chat.presenter.avatarlive.AvatarPresenter avatarPresenter;
    /** The room's lists dialog (muted, blocked, admins, or the admin messages for an admin), while it is open. */
    public com.app.letter.view.dialog.BlockListDialog blockListDialog;

    /**
     * Opens the room's lists dialog (show), on its last tab when asked (the admin messages, back from their edit
     * dialog), or closes the open one: the host owns the lists, an admin sees the admin messages, whose edit and guide
     * clicks come back through AdminMsgCallback.
     */
    public void showBlockListDialog(Object arg0, Object arg1) {
        if (!Boolean.TRUE.equals(arg0)) {
            if (blockListDialog != null) {
                blockListDialog.dismiss();
                blockListDialog = null;
            }
            return;
        }
        if (!isActivityAlive()) {
            return;
        }
        com.app.letter.view.dialog.BlockListDialog dialog = new com.app.letter.view.dialog.BlockListDialog();
        dialog.sourceId = getVid();
        dialog.accountId = getHostUid();
        dialog.isOwner = isHostSide();
        dialog.openLastTab = Boolean.TRUE.equals(arg1);
        dialog.callback = new AdminMsgCallback(this);
        blockListDialog = dialog;
        dialog.show(getChildFragmentManager(), "BlockListDialog");
    }
    // the boost manager has no room listener: nothing implements UpLiveInteractListener (see ChatFraUplive.openMorePanel)
    public void showBoostDialog() {
        
    }
    /**
     * Plays a gift's game (tryPlayGift: the gift's page, its animationUrl, which ChatTaskRunnable hands from the cupid
     * animation's giftUrl) in the room's cupid H5 dialog, kept as cupidGiftDialog until it closes (CupidDialogCloseCallback);
     * its dismissal plays what waited meanwhile (CupidGiftDismissListener). The page reads the type and tags through
     * the room callback (getCocosGameConfig).
     */
    public void showFileH5Dialog(Object arg0, Object arg1, Object arg2) {
        if (!(arg1 instanceof GiftInfo) || TextUtils.isEmpty(((GiftInfo) arg1).animationUrl) || !isActivityAlive()) {
            return;
        }
        H5DialogFragment dialog = new H5DialogFragment(chatRoomCallBack);
        dialog.setUrl(((GiftInfo) arg1).animationUrl);
        dialog.fromChatRoom = true;
        dialog.callback = new CupidDialogCloseCallback(this);
        dialog.onDismissListener = new CupidGiftDismissListener(this);
        cupidGiftDialog = dialog;
        dialog.showDialog(getChildFragmentManager(), "");
    }
    /**
     * The lucky turntable champion's income letter (LetterDispatcher keeps its profit for the user), heard by the rooms
     * that listen to the letters (the gold game host room): the income dialog shows over the room (IncomeDialogRunnable),
     * as the home page shows it (VideoListActivity's ChampionIncomeRunnable).
     */
    public void onReceiverLuckyTurntableRewardMsgContent(com.app.immsg.msg.LuckyTurntableRewardMsgContent message) {
        mainHandler.post(new IncomeDialogRunnable(this));
    }
    /** The NVIP tools letter (LetterDispatcher keeps it for the user, then tells its listeners): its dialog shows over the room. */
    public void onReceiverNVIPToolsMsgContent(com.app.immsg.msg.NVIPToolsMsgContent message) {
        mainHandler.post(new ShowNVipToolsRunnable(this));
    }

    /**
     * The NVIP tools gift dialog (NVIPSendGiftDialog) with the letter LetterDispatcher kept for the user (the runnable
     * carries none); its button hands the gift to the room's gift panel (GiftPanelListener, made with the dialog).
     */
    public void showNVIPToolsDialog() {
        String json = CrashPrefs.getInstance(app.AppGlobals.application).getStringValue(AccountManager2.instance.getUserId());
        if (!isActivityAlive() || TextUtils.isEmpty(json)) {
            return;
        }
        com.torrovex.video.chat.presenter.nviptools.NVIPSendGiftDialog dialog = new com.torrovex.video.chat.presenter.nviptools.NVIPSendGiftDialog();
        Bundle args = new Bundle();
        args.putParcelable(com.torrovex.video.chat.presenter.nviptools.NVIPSendGiftDialog.contentKey, new com.app.immsg.msg.NVIPToolsMsgContent(json));
        dialog.putSavedArguments(args);
        dialog.sendGiftListener = new GiftPanelListener(this, dialog);
        dialog.showDialog(getChildFragmentManager(), com.torrovex.video.chat.presenter.nviptools.NVIPSendGiftDialog.TAG);
    }
    /**
     * Opens the room's pet dialog: from the pendant's tips it shows the tip, from its close button it opens
     * where the pendant is switched off; the ad flag starts on the reward ad.
     */
    public void showPetDialog(boolean fromTips, String tips, int tipsCount, boolean showAd, boolean fromClose) {
        if (!isAdded() || getActivity() == null || (petDialogFragment != null && petDialogFragment.isShowing())) {
            return;
        }
        String anchorId = getHostUid();
        PetDialogFragment dialog = PetDialogFragment.newInstance(anchorId, null,
                petPresenter != null ? petPresenter.petId : null, isHost);
        dialog.petPresenter = petPresenter;
        dialog.needRequestSwitch = fromClose;
        if (fromTips && tipsCount > 0) {
            dialog.tipsText = tips;
        }
        dialog.petDialogListener = new PetDialogCallback(this);
        dialog.pendantDisplayListener = new PendantDisplayListener(this);
        petDialogFragment = dialog;
        dialog.showDialog(getActivity().getSupportFragmentManager(), PetDialogFragment.class.getSimpleName());
        if (showAd) {
            dialog.adStatus = PetDialogFragment.AdStatus.AD_STATUS_CLICK;
        }
    }
    /** The pet page's share (PetDialogCallback, on its page's opensharelivepanel): the room's share panel, as toggleShareFragment opens it. */
    public void showShareDialog(Object arg0) {
        toggleShareFragment((InviteTarget) arg0);
    }
    /** A room page's opensharelivepanel (ChatFraBaseRoomCallback): the room's share panel with the page's target, as toggleShareFragment opens it. */
    public void showShareLivePanel(Object arg0) {
        toggleShareFragment((InviteTarget) arg0);
    }
    // no first-commit room code shows a voice changer (VoiceChangeFra is the video editor's)
    public void showVoiceChanger(Object arg0) {
        
    }
    public int speakingState;
    // the audio host rooms start the pick (ChatFraAudioBase); the viewer's game comes with the host's state message (left-out ChatFraAudioWatchLive joins it)
    public void startWebGame(Object arg0) {
        
    }
    // ClickDispatcher calls it before a viewer goes to another live; no room overrides it (the player page's own stopPlayback may be meant: not shown)
    public void stopPlayback() {
        
    }
    /** The admin message edit dialog while it is open (toggleAdminMsgEditDialog). */
    public com.app.letter.view.dialog.AdminMsgEditDialog adminMsgEditDialog;

    /**
     * Shows the admin guide (arg0), the super admin's when arg1 (the lists dialog's showAdminGuide), or closes the
     * open one; AdminGuideDismissCallback forgets it once it closes.
     */
    public void toggleAdminGuideDialog(Object arg0, Object arg1) {
        if (!Boolean.TRUE.equals(arg0)) {
            if (adminGuideDialog != null && adminGuideDialog.dialog != null) {
                adminGuideDialog.dialog.dismiss();
            }
            adminGuideDialog = null;
            return;
        }
        if (!isActivityAlive()) {
            return;
        }
        final AdminGuideDismissCallback dismissCallback = new AdminGuideDismissCallback(this);
        adminGuideDialog = new com.app.letter.view.dialog.AdminGuideDialog(getActivity(), Boolean.TRUE.equals(arg1), dismissCallback);
        adminGuideDialog.show();
        adminGuideDialog.dialog.setOnDismissListener(d -> dismissCallback.onDismiss());
    }

    /**
     * Shows the dialog where an admin writes a new admin message for this room (arg0), or closes the open one; saving
     * sends it and opens the lists dialog again on its admin messages (AdminMsgEditCallback).
     */
    public void toggleAdminMsgEditDialog(Object arg0) {
        if (!Boolean.TRUE.equals(arg0)) {
            if (adminMsgEditDialog != null && adminMsgEditDialog.dialog != null) {
                adminMsgEditDialog.dialog.dismiss();
            }
            adminMsgEditDialog = null;
            return;
        }
        if (!isActivityAlive()) {
            return;
        }
        adminMsgEditDialog = new com.app.letter.view.dialog.AdminMsgEditDialog(getActivity(), "", getVid(),
                new AdminMsgEditCallback(this));
        adminMsgEditDialog.show();
    }
    /**
     * The room's whisper entry (ConfigEntry WHISPER 12, AUDIO_WATCH_WHISPER 204, the activity center's onJumpMsgList):
     * in a viewer's room it opens the viewer's own letters, as the viewer rooms' whisper entries do, or closes them.
     */
    public void toggleAudienceList(Object arg0) {
        if (Boolean.TRUE.equals(arg0)) {
            openPrivateLetter(AccountManager2.getInstance().getAccountInfo());
        } else {
            showLetterDialog(false);
        }
    }
    // its callers, LayoutListener and HeightUpdateTask, are created by nothing
    public void updateChatLayout(Object arg0, Object arg1) {
        
    }
    /**
     * A web page's or a chat line's ask for a game's gifts (the room's H5ClickToOpenGift.openGift: its H5 dialogs'
     * ChatFraBaseH5OpenGiftListener; the chat list's openGiftBoard), answered as the first commit's ActPresenter answers
     * the same ask from its H5 page: with no id the gift panel opens, else the room's game gift dispatcher takes the id and
     * its name (GameGiftDispatcher.handleGiftSend).
     */
    public void updateGameId(Object arg0, Object arg1) {
        String giftId = arg0 == null ? null : String.valueOf(arg0);
        if (TextUtils.isEmpty(giftId)) {
            hasNoLayer(true);
            bindPresenter(null, null);
            return;
        }
        try {
            if (gameManager != null) {
                gameManager.handleGiftSend(Integer.valueOf(giftId), arg1 == null ? null : String.valueOf(arg1));
            }
        } catch (NumberFormatException e) {
            // an id that is no number names no game gift
        }
    }
    /** A room stat message's hot value, stored by AudienceUpdateTask, is shown on the host header, as HotValueTask shows it. */
    public void updateLiveInfoView() {
        refreshWatchNumber();
    }
    // TeamPKMatchCallback.onCreateTeam passes false; no entry code names a team PK entry state to update
    public void updateTeamPkEntry(Object arg0) {
        
    }
    public YouTubeUpPresenter youTubeUpPresenter;
    /** The host's stickers over the live picture (ChatFraUplive$52 binds it; the sticker board adds to it). */
    public com.torrovex.video.chat.presenter.sticker.up.StickerUpPresenter stickerUpPresenter;
    /** The sticker board while it shows, which ChatFraUpliveListener reports a sticker added from. */
    public com.torrovex.video.chat.sticker.StickerBoardFragment stickerBoard;


    // LiveRoomCallback: what the room's presenters ask of the chat fragment that hosts them

    // Fills in the room that the user card is shown in.
    public void initPresenter(AnchorCardRequest request) {
        AnchorCardResponse detail = request.detail;
        detail.hostUid = hostUid != null ? hostUid : hostId;
        detail.vid = vid;
        detail.videoInfo = videoInfo;
        detail.hasHostPermission = isHost;
        if (userDialogHelperB == null) {
            userDialogHelperB = new AnchorFriendHelper();
        }
        detail.friendHelper = userDialogHelperB;
        detail.dialogListener = new AnchorDialogListener(this, request);
        detail.roomCallBack = new AnchorLiveRoomCallback(this);
    }

    /** The room's task bonus messages: the chest manager's queue and callbacks take them on the main thread. */
    @Override
    public void onTaskBonus(com.app.immsg.msg.TaskBonusMessages messages) {
        if (taskBonusManager != null) {
            mainHandler.post(new ChatFraBaseTaskBonusRunnable(this, messages));
        }
    }

    /** A room control message: its contest puzzle is parsed and handed to handleSysmsgControl on the main thread. */
    @Override
    public void onSysmsgControl(com.app.immsg.msg.SysmsgControlMsgContent content) {
        mainHandler.post(new SystemMessageParseTask(this, content));
    }

    /** Set when the viewer goes from the user card to the host's outer PK room (AnchorLiveRoomCallback). */
    public boolean clickedOuterPkRoom;
    /** Counts the viewer in to the host subscription and brings its guide and pay prompts (SubscriptionWatchCallback). */
    public com.app.anchor.subscription.presenter.SubscriptionGuidePresenter subscriptionGuidePresenter =
            new com.app.anchor.subscription.presenter.SubscriptionGuidePresenter();

    /** Whether the user sits on a seat of the room's voice call (the user card asks before it offers a report). */
    public boolean isUidInVcall(String uid) {
        if (uid == null || audioController == null) {
            return false;
        }
        for (Object user : audioController.userList) {
            if (user instanceof com.app.letter.vcall.GroupAudioVcallInfo
                    && uid.equalsIgnoreCase(((com.app.letter.vcall.GroupAudioVcallInfo) user).userId)) {
                return true;
            }
        }
        return false;
    }

    /** The video that a report from the room names: the room's own video, whatever the reported item. */
    public String getVidByKey(String key) {
        return vid;
    }

    // Shows the user card that a presenter asks for, through the app's anchor dialog.
    @Override
    public void handleRequest(AnchorCardRequest request) {
        if (request == null || !isActivityAlive()) {
            return;
        }
        initPresenter(request);
        // a new card for each request, as the app's other callers make one: a closed card has let go of its
        // dialog and callbacks (AnchorDialog.dismiss, release)
        if (anchorDialog != null) {
            anchorDialog.dismiss();
        }
        anchorDialog = AppFlavorHolder.appFlavor.getAnchorDialog(activity);
        if (anchorDialog != null) {
            anchorDialog.show(request);
        }
    }

    public void showUserCard(AnchorCardRequest request) {
        handleRequest(request);
    }

    @Override
    public void dismissDialogs() {
        closeDialogs();
    }

    /**
     * The first commit's one caller (MultiCaseObserver 6, the box chain's day answer) passes whether the viewer's weekly
     * card has cards. Left empty: no first-commit code says what the room does with it (no isShowEntry, builder or
     * refreshEntry names the weekly card entry 123, which shows and opens the card dialog; the answer itself shows the dialog).
     */
    @Override
    public void setMusicPlaying(boolean playing) {
    }

    @Override
    public void showMessage(String message) {
        if (isActivityAlive() && message != null) {
            ToastUtils.showToast(activity, 0, message);
        }
    }

    @Override
    public void setChatEnabled(boolean enabled) {
        setChatInputEnabled(enabled);
    }

    @Override
    public void refreshLayout() {
        if (rootView != null) {
            rootView.requestLayout();
        }
    }

    @Override
    public void refreshView() {
        if (rootView != null) {
            rootView.invalidate();
        }
    }

    @Override
    public void resetView() {
        resetChat();
    }

    @Override
    public boolean isFullScreen() {
        return isLandscape();
    }

    @Override
    public void clearChat() {
        resetChat();
    }

    @Override
    public boolean isBeamMode() {
        return isNineBeam();
    }

    /** A head in the room (audience list, seats, gift panel) was clicked: the user's card shows. */
    @Override
    public void showHeadIcon(HeadIcon head) {
        if (head != null && !TextUtils.isEmpty(head.uid)) {
            showUserCard(head.uid);
        }
    }

    @Override
    public void onSubscriptionChanged(AnchorSubBalanceInfo subInfo) {
    }

    @Override
    public int getVideoMode() {
        return isVideoMode() ? 1 : 0;
    }

    @Override
    public void updateGiftState() {
        refreshGifts();
    }

    // LiveMarqueeNewPresenter hands a marquee's gift to it; no first-commit room overrides it or says how the gift plays
    @Override
    public void showGiftEffect(int giftId, String giftGifUrl, ParsedLiveConfig parsedLiveConfig) {
    }

    @Override
    public void onJoinRoom(String result) {
    }

    @Override
    public boolean isRecording() {
        return recordService != null && recordService.isRecording();
    }

    @Override
    public boolean isScreenShare() {
        return false;
    }

    // LiveRoomCallback's: nothing calls it on a room, and no first-commit code shows its body
    @Override
    public void setAudioMixingMode(int mode) {
    }

    // its one caller, AIChatPresenter's speech set-up, runs only with a speech key and region read under hidden keys
    @Override
    public void startExternalAudioMixer(AudioMixerSource source) {
    }

    // the viewer rooms override it (ChatFraWatchLiveBase, AbsChatFra); a host room hides its follow (LiveHostPresenter and LiveOfficialHostPresenter in UP_LIVE)
    @Override
    public void onFollowClicked() {
    }

    // LiveOfficialPresenter hands the host's next programme id to it; no first-commit room shows what the host sees
    @Override
    public void onOfficialLiveAMostEnd(String result) {
    }

    // the host's face: its callers load it as the host's picture (LiveHostPresenter, the renewal guide, the treasure boxes)
    @Override
    public String getRoomTitle() {
        VideoDataInfo info = videoInfo != null ? videoInfo : videoDataInfo;
        return info != null ? info.getUface() : null;
    }

    @Override
    public void setCameraEnabled(boolean enabled) {
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    // its one caller, LiveBackgroundPresenter, is created by nothing
    @Override
    public void setCoverImage(Bitmap bitmap) {
    }



    // what the cm player screens (CMVideoPlayerActivity, CMVideoPlayerFragment) ask of their chat fragment

    /** The player has its first frame; set by the player screen. */
    public boolean playerReady;

    /** The loading view is to be hidden once the chat is ready. */
    public boolean pendingLoadingEnd;

    public AnchorDialogCacheManager dialogCache;

    public VideoDataInfo captureVideoInfo;

    public Bitmap captureBitmap;

    public void setCallBack(ChatFraSdk.ChatFraCMCallBack callBack) {
        if (this instanceof ChatFraWatchLiveBase) {
            ((ChatFraWatchLiveBase) this).cmCallBack = callBack;
        }
    }

    public void setDialogCache(AnchorDialogCacheManager cache) {
        this.dialogCache = cache;
    }

    /** The frame and room that a share of this live shows. */
    public void setVideoCapture(VideoDataInfo info, Bitmap bitmap) {
        this.captureVideoInfo = info;
        this.captureBitmap = bitmap;
    }

    /** Shows or hides the whole chat layer of the room. */
    public void showChat(boolean show) {
        if (rootView != null) {
            rootView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void setPanelVisible(boolean visible) {
        setGiftPanelVisible(visible);
    }

    public void onLoadingHidden() {
        pendingLoadingEnd = false;
    }

    public void onPlayerReady() {
        playerReady = true;
    }

    public void closeInput() {
        hideSoftInput();
    }

    /** The viewer can't chat in this room any more. */
    public void disableChat() {
        setChatInputEnabled(false);
    }

    public void onMemberJoin(JoinChatroomMsgContent content) {
        onJoinChatroomMsg(content, true);
    }

    // only the left-out CMVideoPlayerActivity calls it (README): no built room job reaches it
    public void showNotifyEffect(NotifyMsgContent content) {
    }


    public void setMessageListener(ChatFraSdk.PlayerHost listener) {
        this.messageListener = listener;
    }

    public void setPlayerListener(ChatFraSdk.PlayerListener listener) {
        this.playerListener = listener;
    }

    public void setStateListener(ChatFraSdk.StateListener listener) {
        this.stateListener = listener;
    }

    public void setShareStateListener(ChatFraSdk.ShareStateListener listener) {
        this.sdkListener = listener;
    }

    public void onSdkEvent(ChatFraSdk.ShareStateListener listener) {
    }

    /** Listener of the nine-beam roulette page: the page's result reaches the fragment that opened it. */
    public class NineBeamListener implements com.app.notification.NineBeamRouletteH5Dialog.RouletteListener {

        public final ChatFraBase outer = ChatFraBase.this;

        public void onResult(String result) {
            outer.onNineBeamRouletteResult(result);
        }
    }

    /** Sends the free danmaku of a bag item from the gift panel. */
    public interface SendFreeDanmakuInterface {
        void sendFreeDanmaku(com.torrovex.cmvideo.chat.gift.bag.GiftBagItemBean item);
    }

    /** The speak guide's listener: a picked guide line is sent by this fragment. */
    public class GuideListener {

        public final ChatFraBase this$0 = ChatFraBase.this;
    }

    /** Plays a gift through the effect engine of the room. */
    public interface EngineGiftPlayer {
        void playEngineGift(com.torrovex.video.chat.gift.GiftShowItemBean gift, String resPath);
    }

    /** The gift panel's host listener, answering from this fragment (for example which side it is on). */
    public class GiftHostListener implements ChatGiftFragmentV2.HostListener {

        public final ChatFraBase owner = ChatFraBase.this;
    }
}
