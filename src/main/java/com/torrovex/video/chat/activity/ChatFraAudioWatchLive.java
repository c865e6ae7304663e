/*
 * Runs the viewer side of a voice chat room inside the live player activity. It builds the bottom
 * entry bar, the message input, the gift panel, the share sheet, the task list, the recharge
 * dialogs and the microphone seat controller, then routes clicks, back presses, lifecycle calls
 * and room messages among them. Setup is staged on mainHandler: onViewCreated sets viewReady and
 * posts initViewsTask at once, delayedInitTask after 100 ms (1000 ms on low-end devices) and
 * postInitTask after twice that delay. The two later stages return early unless the fragment is
 * alive and viewReady is set. Opening one panel usually dismisses the others, and onDestroy
 * releases controllers and clears mainHandler so that queued work stops.
 */
package com.torrovex.video.chat.activity;

import com.app.live.utils.CommonsSDK$GiftType;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.app.game.card.dialog.RechagePrizeDialog;
import com.app.letter.data.UserInfo;
import com.app.letter.message.rong.GroupMsg;
import com.app.letter.message.rong.LetterMsg;
import com.app.letter.message.rong.LetterSysMsgContent;
import com.app.immsg.msg.BaseNotificationMsgContent;
import com.app.immsg.msg.GroupAudioOperMsgContent;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.audio.AudioLiveVcallControl2;
import com.app.live.audio.webgame.AudioWebGameStateChangeMsgContent;
import com.app.live.utils.CommonsSDK;
import com.app.livesdk.ChatFraSdk;
import com.app.livesdk.GiftSelection;
import com.app.livesdk.ITaskWatchLivePresenter;
import com.app.shortvideo.presenter.PublishVidInfo;
import com.app.shortvideo.presenter.VidInfo;
import com.app.user.account.AccountInfo;
import com.app.user.account.BasicUserInfo;
import com.app.immsg.bean.AnchorLevelUpData;
import com.app.user.dialog.AnchorBaseDialog;
import com.app.user.dialog.BaseDialogHolder;
import com.app.user.fra.BaseFra;
import com.app.user.task.TaskListFragment;
import com.app.util.PermissionUtil;
import com.app.vcall.VCall$StopReason;
import com.app.view.LMCommonImageView;
import com.app.view.ScrollFrameLayout;
import com.app.view.classload.LMHorizontalScrollView;
import com.cmcm.live.R;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.torrovex.money.RechargeBaseDialogFragment;
import com.torrovex.money.view.RechargeDialogFragment;
import com.torrovex.video.chat.audio.AudioModeChangeMsgContent;
import com.torrovex.video.chat.emoji.MsgInputFragment;
import com.torrovex.video.chat.gift.SendGiftTargetInfo;
import com.torrovex.video.chat.gift_v2.bean.CustomGiftSelectBean;
import com.torrovex.video.chat.gift_v2.fragment.ChatGiftFragmentV2;
import com.torrovex.video.chat.manager.ChatKeys;
import com.torrovex.video.chat.manager.LiveStateDispatcher;
import com.torrovex.video.chat.manager.entry.ChatLayoutBuilder;
import com.torrovex.video.chat.manager.entry.EntryManager;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryLayout;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryPresenter;
import com.torrovex.video.chat.msgcontent.AnnounceMsgContent;
import com.torrovex.video.chat.msgcontent.BonusMsgContent;
import com.torrovex.video.chat.msgcontent.ChargePrizeMsgContent;
import com.torrovex.video.chat.msgcontent.ChatMessageListController;
import com.torrovex.video.chat.msgcontent.OrderGroupRechargeMsgContent;
import com.torrovex.video.chat.msgcontent.SittingRewardMsgContent;
import com.torrovex.video.chat.presenter.IViewPresenter;
import com.torrovex.video.chat.presenter.act.ActPresenter;
import com.torrovex.video.chat.presenter.animation.HeaderAnimationFactory;
import com.torrovex.video.chat.presenter.audiobase.ILiveAudioBasePresenter;
import com.torrovex.video.chat.presenter.diamond.ILiveDiamondPresenter;
import com.torrovex.video.chat.presenter.guard.ILiveGuardPresenter;
import com.torrovex.video.chat.presenter.host.ILiveHostPresenter;
import com.torrovex.video.chat.presenter.rank.LearerBoardRankPresenter;
import com.torrovex.video.chat.presenter.recommend.ILiveRecommendPresenter;
import com.torrovex.video.chat.presenter.treasurebox.ICommonTreasureBoxPresenter;
import com.torrovex.video.chat.presenter.treasurebox.lucky.ILuckyTreasureBoxPresenter;
import com.torrovex.video.chat.recycler.HeadIcon;
import com.torrovex.video.chat.taskbonus.TaskBonusMessages;
import com.torrovex.video.chat.vcall.basebeam.BaseVcallControl;
import com.torrovex.video.chat.vcall.host.VCallUser;
import com.torrovex.video.chat.vcall.sevencontrol.ui.ShareVideoFragment;
import com.torrovex.video.chat.view.ChatMsgRelativeLayout;
import com.torrovex.video.chat.view.PraiseView;
import com.torrovex.video.chat.util.AnnounceProvider;
import com.torrovex.video.chat.util.LiveNewsUtil$CloudAnnounce;
import com.torrovex.video.chat.view.RecordShareFragment;
import com.torrovex.video.chat.whisper.view.WhisperBaseFra;
import com.torrovex.video.chat.wordcheck.WordChecker;

import io.rong.imlib.model.MessageContent;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A watch-room chat fragment that also serves as the click listener for its own views, the root
 * layout's resize interface, the praise, action panel, screen recorder and float window callbacks,
 * and a page listener of pageHost. The flows that cross these roles are the gift panel
 * (openGiftPanel, showGiftDialog, closeGiftPanel), text input (showInput, hideInput,
 * setInputVisible) and the back press chain in closeTopPanel.
 */
public class ChatFraAudioWatchLive extends ChatFraAudioLive
        implements View.OnClickListener, CustomConstraintLayout.CustomRelativeInterface, PraiseView.PraiseCallback,
        com.torrovex.video.chat.view.ChatActionPanel.ActionListener, com.torrovex.video.chat.util.ScreenRecorder$RecordCallback,
        com.torrovex.video.chat.view.FloatWindow.Callback, pagehost.PageListener {
    // What the audio watch room holds for its chest, combo guide, popups, microphone, network watch and pages.
    public chest.ChestHelper chestHelper;
    /**
     * Created and started by initChest with the room id. Its onOpened listener resets the recharge
     * dialog and refreshes the gift panel balance, so the coin count shown in both follows a chest
     * reward.
     */
    public com.torrovex.video.chat.LiveChestManager chestManager;
    /**
     * Read once in delayedInitTask: the gift fragment always receives this value, and a
     * ComboObserver wrapping that fragment is registered on it only when it is non-null.
     */
    public com.torrovex.video.chat.guide.ComboGuideObservable comboGuide;
    /**
     * Created in onViewCreated from liveActivity. closeAllPanels hides it and onDestroy releases
     * it.
     */
    public popup.GuidePopup guidePopup;
    /**
     * Stays null until onMicConfigLoaded builds it. openGiftPanel binds whatever it holds to the
     * gift fragment, so a panel opened before the mic config arrives gets null.
     */
    public audiomic.AudioMicController micController;
    /**
     * Created and registered by initNetworkWatcher, which receives network change events for this
     * fragment.
     */
    public NetworkChangeListener networkListener;
    /**
     * Built in initNetworkWatcher during postInitTask. Both onDestroy and onDetach call release on
     * it.
     */
    public livetools.NetworkWatcher networkWatcher;
    /**
     * Registered with this fragment in onCreate, given rootView in onCreateView and unregistered
     * in onDestroy. Every use is null-checked.
     */
    public pagehost.PageHost pageHost;
    /**
     * Created and started in initChest. setVideoInfo pushes each new VideoDataInfo into it, so the
     * bonus tasks follow room data changes.
     */
    public com.torrovex.video.chat.taskbonus.TaskBonusController taskBonusController;
    /**
     * closeAllPanels closes this popup and clears the field, so a later popup needs a fresh
     * instance.
     */
    public io.TipPopup tipPopup;
    /**
     * Set once by the static initializer. It serves as the log tag and also as the fragment tag
     * when showRecharge shows the recharge dialog.
     */
    public static String tag;
    // 游客模式下无需登录即可点击的控件
    public static final ArrayList<Integer> clickableIds;
    /**
     * Time of the last speaking toggle done by openGiftPanel. That method toggles again only when
     * more than 1500 ms have passed, so quick repeated opens do not flip the input back and forth.
     */
    public long lastToggleTime;
    /**
     * Set in onCreate by casting attachedActivity. Many methods then go through
     * liveActivity.playerFragment, so they expect this fragment to live inside a
     * LiveVideoPlayerActivity.
     */
    public LiveVideoPlayerActivity liveActivity;
    /**
     * The module registry taken in onCreate. openGiftPanel stores the per-user gift open time in
     * it, and onDestroy writes false under KEY_IN_AUDIO_ROOM.
     */
    public config.ModuleRegistry dataManager;
    /**
     * Filled in setupBottomViews from AnnounceProvider. Each non-empty entry is added to the chat
     * list at once as an AnnounceMsgContent.
     */
    public String[] announcements;
    /**
     * Cloud announcements posted by setupBottomViews, each after its own delaySecond. Entries
     * flagged isOnlyBoZhu are skipped for viewers.
     */
    public List<LiveNewsUtil$CloudAnnounce> timedMessages;
    /**
     * The ShareReminderTask that startTasks posts 180000 ms (three minutes) after setup. It is
     * queued on mainHandler, so onDestroy drops it if it has not run yet.
     */
    public Runnable hideTimerTask;
    /**
     * Set through onSdkEvent. Wherever it is used it is cast to player.PlayerStateListener, to
     * report input visibility and the task list state to the player.
     */
    public ChatFraSdk.ShareStateListener sdkCallback;
    /**
     * Set when openGiftPanel passes its checks. A second open within 200 ms of this time is
     * ignored, and the same value is persisted as the gift open time.
     */
    public long lastGiftSendTime;
    /**
     * Created in delayedInitTask with the current shareProgress. share fills it with video data
     * the first time it runs, and several panels dismiss it when they open.
     */
    public ShareVideoFragment shareFragment;
    /**
     * The float window, if any. It is closed with code 2 from closeTopPanel and closePanels, with
     * code 3 from onFloatWindowClosed, and released by closeAllPanels; after each of these the
     * field is set to null.
     */
    public com.torrovex.video.chat.view.FloatWindow floatWindow;
    /**
     * Created on demand by onRecordFinished and cleared by its own dismiss listener. While it is
     * showing, onActivityResult sends results only to its share helper.
     */
    public RecordShareFragment recordShareFragment;
    public View closeButton;
    public View chatLayout;
    public TextView chatMsgText;
    /**
     * Set through setHostFlag. When it is true, startTasks sends message 36 on mainHandler right
     * away.
     */
    public boolean hostFlag;
    public header.HeaderPresenter headerPresenter;
    public LMCommonImageView giftImageView;
    /**
     * The sign type from the most recent onRechargeNeeded call. showRecharge passes it to the next
     * recharge dialog it creates.
     */
    public short giftType;
    /**
     * Built, not shown, by initCloseGuideDialog during postInitTask. showCloseGuide shows it only
     * when it exists and is not already showing.
     */
    public com.lorbenix.lmdialogcomponent.LMDialog closeGuideDialog;
    /**
     * A one-shot callback: onConfigurationChanged calls it once and clears it. showTaskList and
     * the task entry click also clear it, so a rotation after those actions runs nothing.
     */
    public OrientationCallback orientationListener;
    /**
     * Set by showInput each time the input panel opens.
     */
    public long lastSendTime = 0L;
    /**
     * Becomes true when the share fragment first receives video info in share. Until then
     * onShareProgress only records progress, and share applies the stored value later.
     */
    public boolean shareInitialized = false;
    /**
     * True from onSaveInstanceState until onStart, onResume or onActivityResult. While it is true,
     * showRecharge, showWhisper and onRecordFinished show no dialog, because DialogFragment.show
     * commits a fragment transaction and a commit after the state is saved throws
     * IllegalStateException.
     */
    public boolean isPaused = false;
    /**
     * Counts chat messages that reached the local send path in sendChatMessage, that is, those the
     * superclass did not take.
     */
    public int msgCount = 0;
    /**
     * Bound to the main looper, so every task posted here runs on the UI thread. onDestroy calls
     * removeCallbacksAndMessages(null), which drops the setup stages, delayed announcements,
     * reminders and deferred panel work still queued.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    //礼物道具锁定配置监听事件
    public GiftLockCallback giftCallback = new GiftLockCallback() {
        // Supplies the gift panel with the viewer level used for lock checks. A lock hit shows the
        // lock tip text.
        @Override
        public int getUserLevel() {
            VideoDataInfo info = ChatFraAudioWatchLive.this.videoInfo;
            // Returns level 0 when no video info has been set yet.
            return info != null ? info.userLevel : 0;
        }

        @Override
        public void closePanel() {
            ChatFraAudioWatchLive.this.closeGiftPanel();
        }

        @Override
        public void onGiftLocked(giftdata.GiftLockUtils giftLockUtils) {
            // A null lock result, or one with empty lockTips, shows nothing.
            if (giftLockUtils == null) {
                return;
            }
            String propsLockTips = giftLockUtils.lockTips;
            if (!TextUtils.isEmpty(propsLockTips)) {
                ChatFraAudioWatchLive.this.showGiftTip(propsLockTips, true, false, false, null);
            }
        }

        @Override
        public boolean hasVideoInfo() {
            return ChatFraAudioWatchLive.this.videoInfo != null;
        }

        @Override
        public void onGiftSelected(giftdata.GiftState giftState) {
        }

        @Override
        public boolean canSwitchTab() {
            // Always returns false, so the gift panel cannot switch tabs through this callback.
            return false;
        }
    };

    /**
     * First setup stage, posted with no delay from onViewCreated. It inflates the bottom ViewStub
     * and looks up containers used later: vcallContainer, which onMicConfigLoaded attaches the mic
     * controller to, and h5GameLayout. A ViewStub can be inflated only once, and this task is
     * posted once per onViewCreated.
     */
    public Runnable initViewsTask = new Runnable() {
        @Override
        public void run() {
            ChatFraAudioWatchLive live = ChatFraAudioWatchLive.this;
            ((ViewStub) live.rootView.findViewById(R.id.chat_watch_live_bottom_id)).inflate();
            live.vcallContainer = (ViewGroup) live.rootView.findViewById(R.id.vcall_union_viewstub);
            // Tells the player fragment the bottom area now exists, when a player host is
            // attached.
            ChatFraSdk.PlayerHost host = live.messageListener;
            if (host != null) {
                ((LiveVideoPlayerFragment) host).onBottomInflated();
            }
            live.h5GameLayout = (FrameLayout) live.rootView.findViewById(R.id.audio_h5_game_layout);
        }
    };

    /**
     * Second setup stage, posted 100 ms after onViewCreated, or 1000 ms on low-end devices. It
     * sets up the bottom entries and chat list, then builds and wires the input fragment, share
     * fragment, gift fragment and task list. Fragments are attached or preloaded only when the
     * host activity and this fragment are still usable.
     */
    public Runnable delayedInitTask = new Runnable() {
        @Override
        public void run() {
            // Stops if the fragment has died or its views are not ready, since every step below
            // reaches into rootView.
            if (!ChatFraAudioWatchLive.isReady(ChatFraAudioWatchLive.this)) {
                return;
            }
            //语聊房改版设置底部布局入口
            ChatFraAudioWatchLive.setupBottomViews(ChatFraAudioWatchLive.this);
            ChatFraAudioWatchLive live = ChatFraAudioWatchLive.this;
            Objects.requireNonNull(live);

            CustomGiftSelectBean.reset();
            live.comboRoot = live.rootView.findViewById(R.id.gift_combo_new_root);

            //表情，键盘
            MsgInputFragment fragment = new MsgInputFragment();
            live.inputFragment = fragment;
            // The watch room's input has emoji turned off and runs in voice mode
            // (setVoiceMode(true) below). It is tied to this room's voiceRoom flag and video id.
            fragment.emojiEnabled = false;
            fragment.voiceRoom = live.voiceRoom;
            fragment.videoId = live.getVideoId();
            MsgInputFragment inputFragment = live.inputFragment;
            CustomConstraintLayout layout = live.chatRootLayout;
            boolean canSpeak = live.canSpeak;
            inputFragment.chatFragment = live;
            inputFragment.canSpeak = canSpeak;
            // Resize events of the chat root layout, such as those caused by the soft keyboard, go
            // to the input fragment through InputResizeListener.
            layout.setOnResizeListener(new input.InputResizeListener(inputFragment));
            MsgInputFragment input = live.inputFragment;
            // This fragment handles both plain text sends and panel events from the input
            // fragment.
            input.normalSendListener = live;
            input.panelListener = live;
            input.setVoiceMode(true);
            live.inputFragment.emojiConfig = live.emojiConfig;

            //礼物
            config.ModuleRegistry.getInstance(app.AppContext.application).reset();
            ShareVideoFragment.PageTab tab = ShareVideoFragment.PageTab.SHARE;
            Objects.requireNonNull(share.ShareConfig.INSTANCE);
            // The share fragment starts with whatever shareProgress already holds, so progress
            // reported before this stage is kept.
            live.shareFragment = ShareVideoFragment.newInstance(live.roomId, live.videoInfo,
                    live.shareProgress, true, tab, true);
            ChatGiftFragmentV2 giftFragment = new ChatGiftFragmentV2();
            live.giftFragment = giftFragment;
            // The lock callback above gives the gift panel the viewer level and lock tips.
            giftFragment.lockCallback = live.giftCallback;
            com.torrovex.video.chat.guide.ComboGuideObservable comboGuide = live.comboGuide;
            giftFragment.comboGuide = comboGuide;
            // 添加新礼物连送布局构造观察者
            if (comboGuide != null) {
                // Registered only when comboGuide is non-null.
                comboGuide.registerObserver(new combo.ComboObserver(giftFragment));
            }
            ChatGiftFragmentV2 gifts = live.giftFragment;
            String roomId = live.roomId;
            gifts.roomId = roomId;
            gifts.videoRoomId = roomId;
            VideoDataInfo info = live.videoInfo;
            // Gift list type, version and live type come from videoInfo here. The null-checked
            // block below sets liveType again from the same object.
            gifts.giftListType = info.giftListType;
            gifts.giftListVersion = info.giftListVersion;
            gifts.liveType = info.liveType;
            String hostUid;
            // The default gift target is the host. The inline assignment stores the host uid,
            // which then fills both the target uid and the host uid slots, with an empty string in
            // the fourth argument and gift type COMMON.
            SendGiftTargetInfo targetInfo = new SendGiftTargetInfo(hostUid = live.hostUid, live.hostName,
                    live.hostFace, "", roomId, hostUid, CommonsSDK$GiftType.COMMON);
            VideoDataInfo dataInfo = live.videoInfo;
            if (dataInfo != null) {
                live.giftFragment.liveType = dataInfo.liveType;
                targetInfo.hostLevel = dataInfo.hostLevel;
                targetInfo.hostNick = dataInfo.hostNick;
                targetInfo.regionCode = dataInfo.regionCode;
                targetInfo.groupId = dataInfo.groupId;
                targetInfo.countryCode = dataInfo.countryCode;
                // The VIP flag is stored as 1 or 0 from isVipRoom().
                targetInfo.vipRoom = live.isVipRoom() ? 1 : 0;
            }
            ChatGiftFragmentV2 panel = live.giftFragment;
            panel.targetInfo = targetInfo;
            // Both fields receive the same SendGiftTargetInfo reference, so a change made through
            // one is seen through the other.
            panel.defaultTargetInfo = targetInfo;
            // Six listener fields of this fragment are handed to the gift panel: actions, empty
            // list, send, recharge and task entry, close, and panel callbacks.
            panel.actionListener = live.giftListener;
            panel.emptyListener = live.giftEmptyListener;
            panel.sendCallback = live.giftSendCallback;
            panel.rechargeListener = live.giftActionListener;
            panel.closeListener = live.giftCloseListener;
            panel.panelCallback = live.giftPanelCallback;
            VideoDataInfo currentInfo = live.videoInfo;
            // An empty country code is used when videoInfo is null.
            panel.countryCode = currentInfo == null ? "" : currentInfo.countryCode;
            panel.headListener = live.giftHeadListener;
            LiveVideoPlayerActivity activity = live.liveActivity;
            if (activity != null) {
                LiveVideoPlayerFragment playerFragment = activity.playerFragment;
                if (playerFragment != null) {
                    // Lets the player fragment preload gift data, but only when the activity and
                    // its player fragment exist.
                    playerFragment.preloadGift();
                    Objects.requireNonNull(live.giftFragment);
                }
            }
            LMDialogFragmentProxy proxy = live.giftFragment;
            // Show, dismiss and cancel events of the gift dialog are sent back to this fragment
            // through these three listener objects.
            proxy.showListener = new GiftDialogShowListener(live);
            proxy.dismissListener = new GiftDialogDismissListener(live);
            proxy.cancelListener = new GiftDialogCancelListener(live);
            // The task list is built for the current account uid with arguments 2 and 0. It is
            // shown later by showTaskList.
            live.taskListFragment = TaskListFragment.newInstance(com.app.user.account.AccountManager2.INSTANCE.getUid(), 2, 0);
            // Attaching fragments here needs a non-blocked dialog state, a live activity that is
            // not finishing or destroyed, and a fragment that is not destroyed and is still added.
            // Otherwise the gift preload and the input transaction are skipped completely.
            if (!live.isDialogBlocked() && !live.attachedActivity.isFinishing()
                    && !live.attachedActivity.isDestroyed() && !live.destroyed && live.isAdded()) {
                live.giftFragment.preload(live.getChildFragmentManager(), ChatGiftFragmentV2.TAG);
                // commitAllowingStateLoss lets this commit go through even when the state has
                // already been saved, where a plain commit would throw.
                live.getChildFragmentManager().beginTransaction()
                        .replace(R.id.input_view_container, live.inputFragment)
                        .commitAllowingStateLoss();
                (live.inputContainer = live.rootView.findViewById(R.id.input_view_container)).setVisibility(View.GONE);
                // pageShownTask runs 30 s later on uiHandler. onDestroy removes it from uiHandler.
                live.uiHandler.postDelayed(live.pageShownTask, 30000L);
            }
        }
    };

    /**
     * Third setup stage, posted at twice the delayedInitTask delay, so it runs after stage two on
     * the same looper. It starts timed tasks, the guard manager and the network watcher, builds
     * the close guide, replays pendingTasks and sets up level, marquee, follow state, magic guide,
     * interstitial, top bar and gift red dot.
     */
    public Runnable postInitTask = new Runnable() {
        @Override
        public void run() {
            if (!ChatFraAudioWatchLive.isReady(ChatFraAudioWatchLive.this)) {
                return;
            }
            ChatFraAudioWatchLive.logTag();
            com.app.live.StringCodec.decode(new byte[]{}, new byte[]{});
            ChatFraAudioWatchLive.startTasks(ChatFraAudioWatchLive.this);
            ChatFraAudioWatchLive.logTag();
            com.app.live.StringCodec.decode(new byte[]{}, new byte[]{});
            ILiveGuardPresenter presenter = ChatFraAudioWatchLive.this.guardPresenter;
            if (presenter != null) {
                presenter.startGuardManager();
            }
            ChatFraAudioWatchLive.logTag();
            com.app.live.StringCodec.decode(new byte[]{}, new byte[]{});
            ChatFraAudioWatchLive.initNetworkWatcher(ChatFraAudioWatchLive.this);
            ChatFraAudioWatchLive.logTag();
            com.app.live.StringCodec.decode(new byte[]{}, new byte[]{});
            ChatFraAudioWatchLive.logTag();
            com.app.live.StringCodec.decode(new byte[]{}, new byte[]{});
            ChatFraAudioWatchLive.logTag();
            com.app.live.StringCodec.decode(new byte[]{}, new byte[]{});
            ChatFraAudioWatchLive.this.refreshActPresenter();
            ChatFraAudioWatchLive.initCloseGuideDialog(ChatFraAudioWatchLive.this);
            ChatFraAudioWatchLive.logTag();
            com.app.live.StringCodec.decode(new byte[]{}, new byte[]{});
            // Each queued task is posted to mainHandler in list order. The list is not cleared
            // here; onDestroy clears it.
            for (int i = 0; i < ChatFraAudioWatchLive.this.pendingTasks.size(); i++) {
                ChatFraAudioWatchLive live = ChatFraAudioWatchLive.this;
                live.mainHandler.post(live.pendingTasks.get(i));
            }
            ChatFraAudioWatchLive.logTag();
            com.app.live.StringCodec.decode(new byte[]{}, new byte[]{});
            ChatFraAudioWatchLive.logTag();
            com.app.live.StringCodec.decode(new byte[]{}, new byte[]{});
            ChatFraAudioWatchLive.this.initLevelInfo();
            ChatFraAudioWatchLive.logTag();
            com.app.live.StringCodec.decode(new byte[]{}, new byte[]{});
            ChatFraAudioWatchLive.this.initMarquee();
            ChatFraAudioWatchLive.this.refreshFollowState();
            ChatFraAudioWatchLive.this.initMagicGuide();
            ChatFraAudioWatchLive.this.initInterstitial();
            ChatFraAudioWatchLive live = ChatFraAudioWatchLive.this;
            // The top bar uses rootView. The gift red dot attaches to giftImageView, which
            // setupBottomViews set in the stage before.
            live.initTopBar(ChatFraAudioWatchLive.getRootView(live));
            ChatFraAudioWatchLive live1 = ChatFraAudioWatchLive.this;
            live1.initGiftRedDot(ChatFraAudioWatchLive.getGiftButton(live1));
        }
    };

    public ChatGiftFragmentV2.ActionListener giftListener = new ChatGiftFragmentV2.ActionListener() {
        @Override
        public void onUserSelected(String uid) {
            onUserSelected(uid);
        }

        // Gift send checks go to checkGiftSend with the gift id and its extra data.
        @Override
        public boolean checkGift(int giftId, String extra) {
            return ChatFraAudioWatchLive.this.checkGiftSend(giftId, extra);
        }

        @Override
        public void openWeb(String url) {
            // Web links from the gift panel open through openWebUrl with flags true and false.
            ChatFraAudioWatchLive.this.openWebUrl(url, true, false);
        }

        @Override
        public void sendActMessage(String msg) {
            // With no activity presenter the message is dropped without notice.
            ActPresenter actPresenter = ChatFraAudioWatchLive.this.actPresenter;
            if (actPresenter != null) {
                actPresenter.sendMessage(msg);
            }
        }

        @Override
        public void onPanelClosed() {
        }
    };

    public ChatGiftFragmentV2.EmptyListener giftEmptyListener = new ChatGiftFragmentV2.EmptyListener() {
        @Override
        public void onEmpty() {
        }
    };

    //礼物道具点击监听事件
    public ChatGiftFragmentV2.RechargeListener giftActionListener = new ChatGiftFragmentV2.RechargeListener() {
        @Override
        public void onRechargeNeeded(short signType, int gemsNeed, String giftList) {
            ChatFraAudioWatchLive live = ChatFraAudioWatchLive.this;
            live.giftType = signType;
            live.showRecharge(gemsNeed, giftList);
        }

        @Override
        public void onTargetChanged(int reason, int targetPosition, int showRank) {
            // The gift target reason, position and rank are kept on the base fragment for later
            // gift target handling.
            ChatFraBase base = ChatFraAudioWatchLive.this;
            base.giftTargetReason = reason;
            base.giftTargetPosition = targetPosition;
            base.giftTargetRank = showRank;
        }

        @Override
        public void onScreenSwitch() {
            // Switching screens from the gift panel happens only when isScreenSwitchAllowed()
            // agrees.
            if (ChatFraAudioWatchLive.this.isScreenSwitchAllowed()) {
                ChatFraAudioWatchLive.this.switchScreen();
            }
        }

        @Override
        public void onTaskEntryClick() {
            ChatFraAudioWatchLive live = ChatFraAudioWatchLive.this;
            live.orientationListener = null;
            VideoDataInfo videoDataInfo = live.videoInfo;
            if (videoDataInfo == null) {
                return;
            }
            if (TextUtils.isEmpty(videoDataInfo.groupId) || TextUtils.getTrimmedLength(videoDataInfo.groupId) == 0) {
                ChatFraAudioWatchLive.this.showTaskList();
            } else {
                StringBuilder builder = new StringBuilder().append(urls.UrlConfig.getGiftShareBase());
                byte[] data = {};
                byte[] key = {-128, 39};
                int i = 0;
                int j = 0;
                while (i < 6) {
                    if (j >= 2) {
                        j = 0;
                    }
                    data[i] ^= key[j];
                    i++;
                    j++;
                }
                Charset charset = StandardCharsets.UTF_8;
                StringBuilder builder1 = builder.append(new String(data, charset))
                        .append(ChatFraAudioWatchLive.this.getHostUid());
                byte[] data2 = {};
                byte[] key2 = {39, 4};
                int i2 = 0;
                int j2 = 0;
                while (i2 < 5) {
                    if (j2 >= 2) {
                        j2 = 0;
                    }
                    data2[i2] ^= key2[j2];
                    i2++;
                    j2++;
                }
                Charset charset1 = StandardCharsets.UTF_8;
                String sendMsg = builder1.append(new String(data2, charset1))
                        .append(ChatFraAudioWatchLive.this.videoInfo.videoId).toString();
                // Stat 1905 is reported even when actPresenter is null and the built message is
                // dropped.
                stats.StatReporter2.report(1905);
                ActPresenter actPresenter = ChatFraAudioWatchLive.this.actPresenter;
                if (actPresenter != null) {
                    actPresenter.sendMessage(sendMsg);
                }
            }
        }

        @Override
        public void onPanelReset() {
        }
    };

    public ChatGiftFragmentV2.HeadListener giftHeadListener = new ChatGiftFragmentV2.HeadListener() {
        @Override
        public void onHeadClick(HeadIcon icon, boolean selected) {
            ChatFraAudioWatchLive.this.closeAllPanels();
            ChatFraAudioWatchLive.this.showHeadCard(icon);
            ChatFraAudioWatchLive.this.showGiftDialog(true, null, null);
        }

        @Override
        public void onGiftSent(int count) {
            // A gift sent from the panel dismisses the anchor dialog and forgets it, so onResume
            // does not dismiss it a second time.
            BaseDialogHolder dialog = ChatFraAudioWatchLive.this.anchorDialog;
            if (dialog != null) {
                dialog.dismiss();
                ChatFraAudioWatchLive.this.anchorDialog = null;
            }
        }

        @Override
        public void onGiftStateChanged(app.gift.LiveGiftState giftState) {
            // A gift state change resets the activity presenter's horizontal scroller to its
            // start, when both exist.
            ActPresenter actPresenter = ChatFraAudioWatchLive.this.actPresenter;
            if (actPresenter != null) {
                LMHorizontalScrollView scrollView = actPresenter.scrollView;
                if (scrollView != null) {
                    scrollView.resetScroll();
                }
            }
        }
    };

    /**
     * The highest share progress seen so far. onShareProgress accepts only larger values.
     */
    public int shareProgress = 0;

    public ChatGiftFragmentV2.CloseListener giftCloseListener = new ChatGiftFragmentV2.CloseListener() {
        @Override
        public void onClose() {
            // closeGiftPanel runs only when the panel is actually showing. The lucky box presenter
            // is refreshed with 0 in either case.
            LMDialogFragmentProxy proxy = ChatFraAudioWatchLive.this.giftFragment;
            if (proxy != null && proxy.isShowing()) {
                ChatFraAudioWatchLive.this.closeGiftPanel();
            }
            ILuckyTreasureBoxPresenter presenter = ChatFraAudioWatchLive.this.luckyBoxPresenter;
            if (presenter != null) {
                presenter.refresh(0);
            }
        }
    };

    /**
     * The recharge dialog currently showing, or null. showRecharge refuses to open a second one,
     * and the dialog's dismiss listener sets this back to null.
     */
    public RechargeBaseDialogFragment rechargeDialog = null;
    /**
     * Starts at -1, so the first web game message with a time of 0 or more is accepted. After
     * that, any message whose time is not later than the last accepted one is ignored.
     */
    public long lastGameStateTime = -1L;

    static {
        byte[] data = {};
        byte[] key = {102, -54};
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int j = 0;
        while (i < length) {
            if (j >= keyLength) {
                j = 0;
            }
            data[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        tag = new String(data, charset);
        // The nine views a guest may tap without logging in: gift icon, both share entries, user
        // head, coin container, leaderboard flash view, close button and both invite views.
        clickableIds = new ArrayList<>();
        clickableIds.add(Integer.valueOf(R.id.gift_icon));
        clickableIds.add(Integer.valueOf(R.id.layout_share));
        clickableIds.add(Integer.valueOf(R.id.rl_share));
        clickableIds.add(Integer.valueOf(R.id.img_user_head));
        clickableIds.add(Integer.valueOf(R.id.kcoin_container));
        clickableIds.add(Integer.valueOf(R.id.leader_board_flash_view));
        clickableIds.add(Integer.valueOf(R.id.img_close));
        clickableIds.add(Integer.valueOf(R.id.txt_invite));
        clickableIds.add(Integer.valueOf(R.id.img_invite));
    }

    /**
     * Returns tag, which the static initializer set.
     */
    public static String logTag() {
        return tag;
    }

    /**
     * True only when the fragment is alive and onViewCreated has set viewReady. The staged tasks
     * use it to skip work after the fragment dies.
     */
    public static boolean isReady(ChatFraAudioWatchLive live) {
        return live.isAlive() && live.viewReady.get();
    }

    //语聊房改版设置底部布局入口
    public static void setupBottomViews(ChatFraAudioWatchLive live) {
        // Builds the entry manager and the bottom bar only when no bottom presenter exists yet.
        // Later calls reuse them and go straight to view lookups and the chat list setup.
        if (live.bottomEntryManager == null) {
            // The room's entries (type 20: chat, fold, gift, more) stand in its entry manager; the bottom bar shows them.
            if (live.entryManager2 == null) {
                // A LiveStateDispatcher supplies the handler for KEY_ENTRY when no entry manager
                // exists.
                live.entryManager2 = (EntryManager) new LiveStateDispatcher().findHandler(ChatKeys.KEY_ENTRY);
            }
            // The entry manager callback is replaced each time this runs, even when the manager
            // already existed.
            live.entryManager2.callback = new ChatFraAudioLive$7(live);
            ChatLayoutBuilder.fillLayout(20, live.entryManager2, -1, false, false, 0, null);
            LiveBottomEntryLayout bottomLayout = (LiveBottomEntryLayout) live.rootView.findViewById(R.id.layout_bottom_entry);
            live.bottomEntryManager = new LiveBottomEntryPresenter(live.getContext(), bottomLayout);
            live.bottomEntryManager.bindEntries(live.entryManager2);
        }
        // The game center helper is created once, with the room id, host uid, entry manager and
        // video info.
        if (live.gameCenterHelper == null) {
            FragmentActivity fragmentActivity = live.getActivity();
            String id = live.roomId;
            String hostUid = live.hostUid;
            ChatFraAudioLive$8 callback = new ChatFraAudioLive$8(live);
            live.gameCenterHelper = new com.torrovex.video.chat.gamecenter.GameCenterHelper(fragmentActivity,
                    live.entryManager2, hostUid, id, false, live.videoInfo, callback);
        }
        // Both lookups below read layoutView of the bottom presenter, so it has to exist at this
        // point. The chat entry then sends its clicks to onClick's layout_chat branch.
        Objects.requireNonNull(live.bottomEntryManager);
        (live.chatLayout = live.bottomEntryManager.layoutView.findViewById(R.id.layout_chat))
                .setOnClickListener(live);
        live.chatMsgText = (TextView) live.bottomEntryManager.layoutView.findViewById(R.id.chat_msg_tv);
        live.initChest();
        live.initBlessing();
        live.initLetter(live.rootView);
        live.initGuard(live.rootView);
        live.initGiftPack(live.rootView);
        live.initFreeGift(live.rootView);
        live.initEntryExtras(live.rootView);
        // The magic house entry is set up only when the account's liveUpgrade is 1 and
        // MagicHouseSwitch.enabled is false.
        int liveUpgrade = com.app.user.account.AccountManager2.INSTANCE.getAccount().liveUpgrade;
        int index = 0;
        if (liveUpgrade == 1 && !features.MagicHouseSwitch.enabled) {
            live.initMagicHouse(live.rootView);
        }
        // Entries 203, 202 and 204 are fetched by id and their views are used directly. fillLayout
        // with type 20 above must have created them.
        live.arrowButton = (LMCommonImageView) live.entryManager2.findEntry(203).view.findViewById(R.id.arrow_button);
        live.arrowRedPoint = live.entryManager2.findEntry(203).view.findViewById(R.id.arrow_red_point);
        live.giftImageView = (LMCommonImageView) live.entryManager2.findEntry(202).view.findViewById(R.id.layout_gift);
        live.initMoreEntry(live.entryManager2.findEntry(204).view);
        live.initFraudWarning();
        live.chatScrollView = (ChatMsgRelativeLayout) live.rootView.findViewById(R.id.chat_fra_scroll);
        // In a right-to-left locale the chat list is laid out right to left.
        if (common.LogMessages.isRtl()) {
            live.chatScrollView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        live.initChatList();
        ChatMessageListController controller = live.messageListController;
        // The list controller gets room mode 10 before initViews binds it to the scroll view.
        controller.roomMode = 10;
        controller.initViews(live.chatScrollView);
        live.announcements = AnnounceProvider.getDecodedKeys();
        live.timedMessages = AnnounceProvider.getCloudAnnounces();
        // Static announcements become chat messages at once. Null or empty entries are skipped.
        if (live.announcements != null) {
            int i = 0;
            while (true) {
                String[] texts = live.announcements;
                if (i >= texts.length) {
                    break;
                }
                if (!TextUtils.isEmpty(texts[i])) {
                    String text = live.announcements[i];
                    byte[] data = {97};
                    byte[] key = {81, -124};
                    int k = 0;
                    int j = 0;
                    while (k < 1) {
                        if (j >= 2) {
                            j = 0;
                        }
                        data[k] ^= key[j];
                        k++;
                        j++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    String type = new String(data, charset);
                    live.addMessage(new AnnounceMsgContent(text, type));
                }
                i++;
            }
        }
        if (live.timedMessages != null) {
            // Each cloud announcement is posted on mainHandler after delaySecond * 1000 ms, so 5
            // gives 5000 ms. Because mainHandler is used, onDestroy drops announcements that have
            // not run.
            for (; index < live.timedMessages.size(); index++) {
                LiveNewsUtil$CloudAnnounce timedAnnouncement = live.timedMessages.get(index);
                // announces for the broadcaster only are not shown to viewers
                if (!timedAnnouncement.isOnlyBoZhu) {
                    String msg = timedAnnouncement.content;
                    live.mainHandler.postDelayed(new AnnounceRunnable(live, msg), timedAnnouncement.delaySecond * 1000);
                }
            }
        }
        // The anti-fraud tip is set up last, after the chat list exists.
        live.initAntiFraudTip();
    }

    /**
     * Reads a delay in seconds from remote config, with 0 as the default. A positive value queues
     * message 34 on mainHandler after that many seconds. A host also gets message 36 at once. It
     * then posts the share reminder for three minutes later, starts loading tags unless the live
     * is over, and asks for the treasure box list when it may be shown.
     */
    public static void startTasks(ChatFraAudioWatchLive live) {
        Objects.requireNonNull(live);
        byte[] data = {};
        byte[] key = {19, 89};
        int i = 0;
        int j = 0;
        while (i < 10) {
            if (j >= 2) {
                j = 0;
            }
            data[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        String section = new String(data, charset);
        byte[] data2 = {};
        byte[] key2 = {-32, 0};
        int i2 = 0;
        int j2 = 0;
        while (i2 < 17) {
            if (j2 >= 2) {
                j2 = 0;
            }
            data2[i2] ^= key2[j2];
            i2++;
            j2++;
        }
        Charset charset1 = StandardCharsets.UTF_8;
        int delaySeconds = app.config.remote.RemoteConfig.getInt(0, section, new String(data2, charset1));
        // 0 or a negative value queues no message. 20 queues message 34 after 20000 ms.
        if (delaySeconds > 0) {
            live.mainHandler.sendEmptyMessageDelayed(34, delaySeconds * 1000);
        }
        if (live.hostFlag) {
            live.mainHandler.sendEmptyMessage(36);
        }
        // The reminder is also stored in hideTimerTask.
        ShareReminderTask task = (ShareReminderTask) (live.hideTimerTask = new ShareReminderTask(live));
        live.mainHandler.postDelayed(task, 180000L);
        if (!live.isLiveOver()) {
            live.loadTags(0);
            live.startTagRefresh();
        }
        if (live.canShowTreasureBox()) {
            ICommonTreasureBoxPresenter presenter = live.treasureBoxPresenter;
            if (presenter != null) {
                presenter.requestNamedList();
            }
        }
    }

    /**
     * Creates the watcher for the host activity and registers a new listener bound to this
     * fragment. Both objects stay in fields so onDestroy and onDetach can release the watcher.
     */
    public static void initNetworkWatcher(ChatFraAudioWatchLive live) {
        Objects.requireNonNull(live);
        (live.networkWatcher = new livetools.NetworkWatcher(live.getActivity()))
                .register(live.networkListener = new NetworkChangeListener(live));
    }

    /**
     * Builds the close guide dialog without showing it. It uses the close guide layout, position 7
     * and a dim amount of 0, so the content behind stays at full brightness. showCloseGuide
     * displays it later.
     */
    public static void initCloseGuideDialog(ChatFraAudioWatchLive live) {
        Context context = live.getContext();
        com.lorbenix.lmdialogcomponent.LMDialog.Builder closeGuideBuilder = new com.lorbenix.lmdialogcomponent.LMDialog.Builder<>(context);
        byte[] data = {};
        byte[] key = {-96, -89};
        int i = 0;
        int j = 0;
        while (i < 26) {
            if (j >= 2) {
                j = 0;
            }
            data[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        closeGuideBuilder.name = new String(data, charset);
        closeGuideBuilder.setContentView(R.layout.layout_live_close_guide);
        closeGuideBuilder.position = 7;
        closeGuideBuilder.dimAmount = 0.0F;
        closeGuideBuilder.t = androidx.constraintlayout.core.state.c_2.l0;
        live.closeGuideDialog = closeGuideBuilder.build();
    }

    /**
     * Accessor that postInitTask uses to give the top bar the root view.
     */
    public static View getRootView(ChatFraAudioWatchLive live) {
        return live.rootView;
    }

    /**
     * Accessor that postInitTask uses for the gift red dot. It returns null until setupBottomViews
     * has run.
     */
    public static LMCommonImageView getGiftButton(ChatFraAudioWatchLive live) {
        return live.giftImageView;
    }

    /**
     * Handles one back step: it checks the open panels in a fixed order and closes only the first
     * open one it finds, and only when isPress is true. It returns false when a panel was open and
     * true only when nothing was, so callers such as onVcallGift go on only when no panel was
     * open. For example, with the share sheet and the gift panel both showing, one press dismisses
     * the share sheet and returns false, and the next press closes the gift panel.
     */
    @Override
    public boolean closeTopPanel(boolean isPress) {
        LMDialogFragmentProxy proxy = shareFragment;
        if (proxy != null && proxy.isShowing()) {
            if (isPress) {
                shareFragment.dismiss();
            }
            return false;
        }
        if (pendingPopup != null) {
            if (isPress) {
                closePendingPopup();
            }
            return false;
        }
        // Open text input counts as a panel: pressing back toggles speaking, which closes the
        // input.
        if (isSpeaking()) {
            if (isPress) {
                toggleSpeaking();
            }
            return false;
        }
        if (isTaskListShowing()) {
            if (isPress) {
                taskListFragment.dismiss();
            }
            return false;
        }
        LMDialogFragmentProxy giftProxy = giftFragment;
        if (giftProxy != null && giftProxy.isShowing()) {
            if (isPress) {
                closeGiftPanel();
            }
            return false;
        }
        if (isFirstRechargeShowing()) {
            if (isPress) {
                firstRechargeDialog.dismiss();
            }
            return false;
        }
        com.torrovex.video.chat.view.FloatWindow window = this.floatWindow;
        // A float window is closed with code 2 and cleared whether or not isPress is true.
        if (window != null && window.isShowing()) {
            this.floatWindow.close(2);
            this.floatWindow = null;
            return false;
        }
        ActPresenter actPresenter = this.actPresenter;
        // The activity presenter and the two view presenters below decide on their own whether the
        // press hides something; a true result from any of them counts as consumed.
        if (actPresenter != null && actPresenter.hide(isPress)) {
            return false;
        }
        LMDialogFragmentProxy recharge = this.rechargeDialog;
        if (recharge != null && recharge.isShowing()) {
            if (isPress) {
                this.rechargeDialog.dismiss();
            }
            return false;
        }
        LMDialogFragmentProxy activityDialog = this.activityDialog;
        if (activityDialog != null && activityDialog.isShowing()) {
            if (isPress) {
                this.activityDialog.dismiss();
            }
            return false;
        }
        IViewPresenter presenter = viewPresenter;
        if (presenter != null && presenter.onBackPressed(isPress)) {
            return false;
        }
        IViewPresenter taskPresenter = this.taskWatchPresenter;
        // Returns true when no task presenter exists or it did not handle the press.
        return taskPresenter == null || !taskPresenter.onBackPressed(isPress);
    }

    @Override
    public void onAudioMuted(boolean isMuted) {
        // INVISIBLE, not GONE, so the mute indicator keeps its place in the layout when hidden.
        ViewGroup layout = this.muteLayout;
        if (layout != null) {
            layout.setVisibility(isMuted ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Does nothing in layout mode 0. Otherwise it shows or hides the input container and gives the
     * praise view the opposite state. When input is hidden, it copies the current draft into the
     * bottom bar text so the typed text stays visible. In audio layout mode the entry bar is
     * hidden while input is open.
     */
    public final void setInputVisible(boolean visible) {
        byte[] data = {};
        byte[] key = {14, 102};
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int j = 0;
        while (i < length) {
            if (j >= keyLength) {
                j = 0;
            }
            data[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        if (layoutMode == 0) {
            return;
        }
        if (inputContainer != null) {
            inputContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        RelativeLayout praise = this.praiseView;
        if (praise != null) {
            praise.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
        }
        if (inputFragment != null && !visible) {
            String text = inputFragment.getInputText();
            chatMsgText.setText(text);
        }
        if (layoutMode == ChatFraBase.LAYOUT_MODE_AUDIO) {
            entryManager2.setContainerVisible(!visible);
        }
    }

    //h5游戏
    @Override
    public void onWebGameStateChanged(AudioWebGameStateChangeMsgContent content) {
        // Logs each message, then drops any message not newer than the last accepted one. Only
        // game type 2 is acted on. State 1 joins the web game if this viewer has not joined. Any
        // other state, for a viewer who has joined, ends the voice call with USER_QUIT and then
        // stops the game. For example, times 100 then 90: the second message is ignored.
        byte[] data = {};
        com.app.livesdk.StringDecoder decoder = ea.DecoderHolder.instance;
        com.app.live.audio.webgame.WebGameLog.log(decoder.decode(data, new byte[]{}) + content
                + decoder.decode(new byte[]{}, new byte[]{}) + lastGameStateTime);
        com.ralviria.recordlib.service.util.RecordLog.logTagged(decoder.decode(new byte[]{}, new byte[]{}), content.toString());
        // Keeps game state from moving backwards when messages arrive out of order or more than
        // once.
        if (content.getTime() <= lastGameStateTime) {
            return;
        }
        lastGameStateTime = content.getTime();
        if (content.getGame_type() == 2) {
            if (content.getGamestate() == 1) {
                if (!isWebGameJoined()) {
                    //进入游戏
                    webgame.WebGameApi.join(roomId, voiceRoom, new H5GameCallback(this));
                }
            } else if (isWebGameJoined()) {
                //退出游戏
                stopVcall(VCall$StopReason.USER_QUIT);
                // Runs after stopVcall, so the call is ended before the game is torn down.
                stopWebGame();
            }
        }
    }

    @Override
    public boolean canShowTreasureBox() {
        // The superclass result is returned unchanged; this override only logs it.
        boolean canShowGuard = super.canShowTreasureBox();
        String logTag = tag;
        StringBuilder builder = new StringBuilder();
        byte[] data = {};
        byte[] key = {74, -121};
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int j = 0;
        while (i < length) {
            if (j >= keyLength) {
                j = 0;
            }
            data[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        com.ralviria.recordlib.service.util.RecordLog.logTagged(logTag, builder.append(new String(data, charset)).append(canShowGuard).toString());
        return canShowGuard;
    }

    public void refreshActPresenter() {
        ActPresenter actPresenter = this.actPresenter;
        if (actPresenter != null) {
            Objects.requireNonNull(actPresenter);
        }
    }

    /**
     * Needs canSpeak. A user who is not logged in is sent to the login flow with arguments 2 and 5
     * and nothing else happens. A user banned from chatting gets a toast and cannot open input,
     * but can still close input that is already open. The message list is disabled when the user
     * is already speaking and enabled otherwise. Then the keyboard is hidden if open, or the input
     * panel is shown if not.
     */
    public final void toggleSpeaking() {
        if (!canSpeak) {
            return;
        }
        if (!com.app.user.account.AccountManager2.INSTANCE.isLoggedIn()) {
            app.AppContext.loginHandler.startLogin(app.AppContext.application, 2, 5);
            return;
        }
        // The account is refreshed before the forbidden check.
        com.app.user.account.AccountRefresher.INSTANCE.refresh(null);
        if (forbidden && !isSpeaking()) {
            com.app.common.util.ToastUtils.show(attachedActivity, R.string.chat_forbid_me_talk, 1000);
            return;
        }
        if (isSpeaking()) {
            setMsgListEnabled(Boolean.FALSE);
        } else {
            setMsgListEnabled(Boolean.TRUE);
        }
        Objects.requireNonNull(messageListController);
        if (isKeyboardOpen()) {
            hideSoftInput();
        } else {
            showInput();
        }
    }

    @Override
    public ChatGiftFragmentV2 getGiftFragment() {
        return giftFragment;
    }

    //页面可见时，更新房间数据
    @Override
    public void onPageShown() {
        // Turns on the recommend presenter and resumes playback. The player fragment is reached
        // through liveActivity, so both must be set for playback to resume.
        ILiveRecommendPresenter presenter = recommendPresenter;
        if (presenter != null) {
            presenter.setActive(true);
        }
        LiveVideoPlayerActivity activity = liveActivity;
        if (activity != null) {
            LiveVideoPlayerFragment playerFragment = activity.playerFragment;
            if (playerFragment != null) {
                playerFragment.setPlayPaused(false);
                byte[] data = {};
                byte[] key = {-67, -74};
                int length = data.length;
                int keyLength = key.length;
                int i = 0;
                int j = 0;
                while (i < length) {
                    if (j >= keyLength) {
                        j = 0;
                    }
                    data[i] ^= key[j];
                    i++;
                    j++;
                }
                Charset charset = StandardCharsets.UTF_8;
                String msg = new String(data, charset);
                com.ralviria.recordlib.service.util.RecordLog.logTagged(com.app.live.audio.webgame.AudioWebGameControl.logTag, msg);
            }
        }
    }

    /**
     * Hides every panel, dialog and popup this fragment can show: float window, gift panel, soft
     * keyboard, anchor dialog, lucky box dialog, guide popup, tip popup and whisper. The float
     * window and tip popup are also released and their fields set to null, so a later call finds
     * nothing to close.
     */
    @Override
    public void closeAllPanels() {
        super.closeAllPanels();
        super.closeAllPanels();
        super.closeFloatWindow(this.floatWindow);
        // When the user may speak and the gift panel is showing, the emoji input is made visible
        // again before the panel is dismissed.
        if (canSpeak) {
            LMDialogFragmentProxy proxy = giftFragment;
            if (proxy != null && proxy.isShowing()) {
                if (inputFragment != null) {
                    inputFragment.setEmojiInputVisible(View.VISIBLE);
                }
                showGiftDialog(true, null, null);
            }
        }
        hideSoftInput();
        BaseDialogHolder dialog = this.anchorDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        ILuckyTreasureBoxPresenter presenter = this.luckyBoxPresenter;
        if (presenter != null) {
            presenter.dismissDialog();
        }
        LMDialogFragmentProxy proxy = giftFragment;
        if (proxy != null) {
            proxy.dismiss();
        }
        popup.GuidePopup popup = this.guidePopup;
        if (popup != null) {
            popup.hide();
        }
        com.torrovex.video.chat.view.FloatWindow window = this.floatWindow;
        if (window != null) {
            window.release();
            this.floatWindow = null;
        }
        io.TipPopup tip = this.tipPopup;
        if (tip != null) {
            tip.close();
            this.tipPopup = null;
        }
        // The whisper fragment is dismissed only when isWhisperShowing() reports it visible.
        if (isWhisperShowing()) {
            WhisperBaseFra whisper = this.whisperFragment;
            if (whisper != null) {
                whisper.dismiss();
            }
        }
    }

    @Override
    public void restoreInputPanel() {
        // Makes the emoji input row visible again when an input fragment exists.
        if (inputFragment != null) {
            inputFragment.setEmojiInputVisible(View.VISIBLE);
        }
    }

    @Override
    public void showRoomTip(boolean first, boolean second) {
        // Only one room tip dialog is kept: a tip already showing is dismissed, then a new one is
        // created for the two flags and shown.
        com.lorbenix.lmdialogcomponent.LMDialog dialog = roomTipDialog;
        if (dialog != null && dialog.isShow()) {
            roomTipDialog.dismiss();
        }
        (roomTipDialog = popup.LiveDialogs.createRoomTip(liveActivity, first, second)).show();
    }

    @Override
    public void refreshHost() {
        // Asks the host presenter, if there is one, to refresh the host header.
        ILiveHostPresenter presenter = hostPresenter;
        if (presenter != null) {
            presenter.refreshHeader();
        }
    }

    @Override
    public void insertMessage(MessageContent content) {
        super.insertMessage(content);
    }

    @Override
    public void onUserClick(String uid) {
        // A non-empty uid equal to the host uid opens the host path. Every other uid, including an
        // empty one, opens a user card. For example, uid "" fails the isEmpty check and goes to
        // showUserCard("").
        if (!TextUtils.isEmpty(uid) && TextUtils.equals(uid, getHostUid())) {
            onHostClick();
        } else {
            showUserCard(uid);
        }
    }

    @Override
    public void openGiftFromGuide() {
        // Records source 3 as the gift entry source before opening the panel with no preselection
        // or options.
        common.RouterType.giftEntrySource = 3;
        openGiftPanel(null, null);
    }

    @Override
    public void onShareProgress(int progress, boolean finished) {
        // Progress only moves forward: after 40, a report of 30 or 40 is ignored. Values arriving
        // before share() has initialized the fragment are stored only, and share() applies them.
        if (progress <= this.shareProgress) {
            return;
        }
        this.shareProgress = progress;
        ShareVideoFragment fragment = shareFragment;
        if (fragment != null && shareInitialized) {
            fragment.setProgress(progress);
        }
    }

    @Override
    public void setHostFlag(boolean hostFlag) {
        // Stored for startTasks, which sends message 36 when this is true.
        this.hostFlag = hostFlag;
    }

    @Override
    public void onGiftGroupClick(app.gift.GiftGroup group) {
        // The gift panel is closed before the superclass handles the gift group click.
        closeGiftPanel();
        super.onGiftGroupClick(group);
    }

    @Override
    public void onAnchorLevelUp(AnchorLevelUpData data) {
        // Ignored once the fragment is dead. The stored anchor level changes only for target
        // levels above 20 that are also higher than the current value. For example, 25 with a
        // stored 22 becomes 25, and 18 is ignored.
        if (isAlive()) {
            int level = data.targetLevel;
            if (level > 20 && level > anchorLevel) {
                anchorLevel = level;
            }
        }
    }

    @Override
    public MsgInputFragment getInputFragment() {
        return inputFragment;
    }

    @Override
    public void updateGoldInfo(medal.MedalBean medalBean) {
        // A non-null medal replaces goldInfo. For the host's uid, gold, star and gift totals only
        // grow, because each takes the larger of the stored and received values, and the rate is
        // replaced. A null medal resets the totals to 0 and the rate to 1. Either way the gift
        // count is pushed to the player fragment and the gold view is redrawn. For example, medal
        // gold 500 against a stored 800 keeps 800.
        if (medalBean != null) {
            this.goldInfo = medalBean;
        }
        if (medalBean != null) {
            StringBuilder builder = new StringBuilder();
            byte[] data = {};
            com.app.livesdk.StringDecoder decoder = ea.DecoderHolder.instance;
            trace.TraceLog.append(builder.append(decoder.decode(data, new byte[]{})).append(medalBean.gold)
                    .append(decoder.decode(new byte[]{}, new byte[]{})).append(totalGold)
                    .append(decoder.decode(new byte[]{}, new byte[]{})).append(medalBean.uid)
                    .append(decoder.decode(new byte[]{}, new byte[]{})), hostUid);
            // This compares with the hostUid field, not getHostUid().
            if (TextUtils.equals(medalBean.uid, hostUid)) {
                totalGold = Math.max(medalBean.gold, totalGold);
                starCount = Math.max(medalBean.starCount, starCount);
                this.giftCount = Math.max(medalBean.giftCount, this.giftCount);
                goldRate = medalBean.rate;
            }
        } else {
            totalGold = 0L;
            this.giftCount = 0;
            starCount = 0;
            goldRate = 1;
        }
        ChatFraSdk.PlayerHost host = messageListener;
        if (host != null) {
            int count = this.giftCount;
            ((LiveVideoPlayerFragment) host).giftCount = count;
        }
        refreshGoldView();
    }

    @Override
    public void setVideoInfo(VideoDataInfo videoDataInfo) {
        byte[] data = {};
        byte[] key = {105, -4};
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int j = 0;
        while (i < length) {
            if (j >= keyLength) {
                j = 0;
            }
            data[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        Objects.toString(videoDataInfo);
        super.setVideoInfo(videoDataInfo);
        com.torrovex.video.chat.taskbonus.TaskBonusController controller = this.taskBonusController;
        if (controller != null) {
            controller.videoInfo = videoDataInfo;
        }
        VideoDataInfo info = videoInfo;
        if (info != null && !TextUtils.isEmpty(info.getBgcolor())) {
            View root = this.rootView;
            if (root != null) {
                StringBuilder builder = new StringBuilder();
                byte[] data2 = {-110};
                byte[] key2 = {-79, 74};
                int length2 = data2.length;
                int keyLength2 = key2.length;
                int i2 = 0;
                int j2 = 0;
                while (i2 < length2) {
                    if (j2 >= keyLength2) {
                        j2 = 0;
                    }
                    data2[i2] ^= key2[j2];
                    i2++;
                    j2++;
                }
                Charset charset1 = StandardCharsets.UTF_8;
                root.setBackgroundColor(Color.parseColor(builder.append(new String(data2, charset1))
                        .append(videoInfo.getBgcolor()).toString()));
            }
        }
    }

    @Override
    public String getHostUid() {
        // Reads the host id from videoInfo.userId, not from the hostUid field. It returns an empty
        // string when no info is set.
        VideoDataInfo info = videoInfo;
        return info == null ? "" : info.userId;
    }

    @Override
    public void updateHeaderList(List<Object> objects) {
        // Passes the new header list to the header presenter created in onViewCreated. onDestroy
        // sets that presenter to null, after which calls do nothing.
        header.HeaderPresenter presenter = this.headerPresenter;
        if (presenter != null) {
            presenter.update(objects);
        }
    }

    @Override
    public void onInputHidden() {
        // Runs the header animation in its hidden-input form, tied to this fragment's lifecycle,
        // hides the input area, moves focus to the chat root and then hides the input panel.
        new HeaderAnimationFactory().create(new HeaderAnimationFactory.Params(getHeaderViews(), false), getLifecycle()).start();
        setInputVisible(false);
        ViewGroup msgLayout = chatRootLayout;
        if (msgLayout != null) {
            msgLayout.requestFocus();
        }
        hideInput();
    }

    @Override
    public void showCloseGuide() {
        // The dialog is shown only when it exists and is not already showing. GuideManager is told
        // the guide was shown in every case.
        com.lorbenix.lmdialogcomponent.LMDialog dialog = this.closeGuideDialog;
        if (dialog != null && !dialog.isShow()) {
            this.closeGuideDialog.show();
        }
        tips.GuideManager.getInstance().onCloseGuideShown();
    }

    @Override
    public boolean onGoldShort(int price) {
        // The superclass decides whether gold is short. Only when it says so does this open
        // recharge for the price and return true.
        if (!super.onGoldShort(price)) {
            return false;
        }
        showRecharge(price, null);
        return true;
    }

    @Override
    public void onGiftTabMessage(GiftTabMessage msgContent) {
        // The gift list is refreshed before the tab message is handled.
        refreshGifts();
        handleGiftTabMessage(msgContent);
    }

    @Override
    public void closeGiftPanel() {
        // Makes the emoji input visible again, then dismisses the gift panel through
        // showGiftDialog. That call does nothing until video info, the gift fragment and a live
        // fragment are all present.
        if (inputFragment != null) {
            inputFragment.setEmojiInputVisible(View.VISIBLE);
        }
        showGiftDialog(true, null, null);
    }

    @Override
    public void updateDiamondCount(long count) {
        // The count is formatted with CountFormatter before the diamond presenter receives it.
        ILiveDiamondPresenter presenter = diamondPresenter;
        if (presenter != null) {
            presenter.updateDiamond(format.CountFormatter.format(count));
        }
    }

    @Override
    public void refreshGifts() {
        // Reloads the gift panel's gift list when the panel exists.
        ChatGiftFragmentV2 fragment = giftFragment;
        if (fragment != null) {
            fragment.refreshGiftList();
        }
    }

    @Override
    public void showHostProfile() {
        // Opens the host profile only when the activity, its player fragment and this fragment's
        // attachment are all in place.
        LiveVideoPlayerActivity activity = liveActivity;
        if (activity != null && activity.playerFragment != null && isAdded()) {
            liveActivity.playerFragment.showHostProfile();
        }
    }

    /**
     * Does nothing without an input fragment or when input is not showing. Otherwise it sets input
     * mode 0, hides the input area and tells the SDK listener that input is gone. showInput does
     * the reverse with mode 1.
     */
    @Override
    public void hideInput() {
        MsgInputFragment fragment = this.inputFragment;
        if (fragment == null) {
            return;
        }
        if (fragment.isInputShowing()) {
            this.inputFragment.setInputMode(0);
            setInputVisible(false);
            ChatFraSdk.ShareStateListener listener = sdkCallback;
            if (listener != null) {
                ((player.PlayerStateListener) listener).setInputShowing(false);
            }
        }
    }

    @Override
    public void onInputShown() {
        // Runs the header animation in its shown-input form; onInputHidden runs the same animation
        // with false.
        new HeaderAnimationFactory().create(new HeaderAnimationFactory.Params(getHeaderViews(), true), getLifecycle()).start();
    }

    @Override
    public boolean canEnterMiniMode() {
        // Mini mode is refused while this viewer holds a mic seat.
        return !isOnMic();
    }

    @Override
    public boolean isOnMic() {
        // With no audio controller, the viewer is treated as not on a seat.
        AudioLiveVcallControl2 controller = this.audioController;
        if (controller != null) {
            return controller.isMeOnSeat();
        }
        return false;
    }

    @Override
    public void showTaskList() {
        orientationListener = null;
        if (isAlive()) {
            hideSoftInput();
            LMDialogFragmentProxy taskList = this.taskListFragment;
            if (taskList != null) {
                FragmentManager childFragmentManager = getChildFragmentManager();
                byte[] data = {};
                byte[] key = {-123, 26};
                int i = 0;
                int j = 0;
                while (i < 16) {
                    if (j >= 2) {
                        j = 0;
                    }
                    data[i] ^= key[j];
                    i++;
                    j++;
                }
                Charset charset = StandardCharsets.UTF_8;
                taskList.show(childFragmentManager, new String(data, charset));
            }
            LMDialogFragmentProxy proxy = shareFragment;
            if (proxy != null && proxy.isShowing()) {
                shareFragment.dismiss();
            }
            if (giftFragment.isShowing()) {
                showGiftDialog(true, null, null);
            }
            if (inputFragment != null) {
                inputFragment.setEmojiInputVisible(View.INVISIBLE);
            }
            ChatFraSdk.ShareStateListener listener = sdkCallback;
            if (listener != null) {
                ScrollFrameLayout layout = ((player.PlayerStateListener) listener).fragment.scrollLayout;
                if (layout != null) {
                    layout.setTaskListShow(true);
                }
            }
        }
    }

    @Override
    public int getPraiseCount() {
        PraiseView praise = this.praiseView;
        if (praise != null) {
            return praise.getmAllPraseCount();
        }
        return 0;
    }

    @Override
    public void stopVcall(VCall$StopReason reason) {
        byte[] data = {};
        byte[] key = {105, 94};
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int j = 0;
        while (i < length) {
            if (j >= keyLength) {
                j = 0;
            }
            data[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        String logTag = new String(data, charset);
        StringBuilder builder = new StringBuilder();
        byte[] data2 = {};
        byte[] key2 = {-66, 81};
        int length2 = data2.length;
        int keyLength2 = key2.length;
        int i2 = 0;
        int j2 = 0;
        while (i2 < length2) {
            if (j2 >= keyLength2) {
                j2 = 0;
            }
            data2[i2] ^= key2[j2];
            i2++;
            j2++;
        }
        Charset charset1 = StandardCharsets.UTF_8;
        com.ralviria.recordlib.service.util.RecordLog.logTagged(logTag,
                builder.append(new String(data2, charset1)).append(reason).append("   ")
                        .append(Log.getStackTraceString(new Throwable())).toString());
        super.stopVcall(reason);
    }

    @Override
    public int onChargePrize(ChargePrizeMsgContent content) {
        byte[] data = {};
        byte[] key = {-128, 15};
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int j = 0;
        while (i < length) {
            if (j >= keyLength) {
                j = 0;
            }
            data[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        byte[] data2 = {};
        byte[] key2 = {-25, -7};
        int length2 = data2.length;
        int keyLength2 = key2.length;
        int i2 = 0;
        int j2 = 0;
        while (i2 < length2) {
            if (j2 >= keyLength2) {
                j2 = 0;
            }
            data2[i2] ^= key2[j2];
            i2++;
            j2++;
        }
        Charset charset1 = StandardCharsets.UTF_8;
        new String(data2, charset1);
        content.toString();
        Context context = getContext();
        RechagePrizeDialog dialog = new RechagePrizeDialog(context);
        dialog.prize = content;
        dialog.show();
        return 1;
    }

    @Override
    public void onGroupAudioOper(GroupAudioOperMsgContent groupAudioOperMsgContent) {
        // Mic seat operation messages are passed to the audio controller when one exists.
        AudioLiveVcallControl2 controller = this.audioController;
        if (controller != null) {
            controller.onOperateMessage(groupAudioOperMsgContent);
        }
    }

    @Override
    public void addMessage(MessageContent content) {
        super.addMessage(content);
    }

    @Override
    public boolean isGiftPanelShowing() {
        LMDialogFragmentProxy proxy = giftFragment;
        if (proxy != null) {
            return proxy.isShowing();
        }
        return false;
    }

    @Override
    public void onMicConfigLoaded(int code, roomconfig.ConfigResponse.Entry entry) {
        // The loaded entry data is cast to the mic config type, so the entry has to hold mic
        // config data.
        micconfig.MicConfig.Data config = (micconfig.MicConfig.Data) entry.data;
        VideoDataInfo info;
        // Dereferences videoInfo, so video info must already be set when the mic config arrives.
        audiomic.AudioMicWatchController controller = new audiomic.AudioMicWatchController(roomId, info = videoInfo,
                info.micLayout, getActivity(), videoInfo.micCount, getOverlayCallback());
        this.micController = controller;
        controller.attach(vcallContainer);
        this.micController.init();
        this.micController.setConfig(config);
        audiomic.AudioMicBase base = this.micController;
        base.listener = this;
        base.uiCallback = this;
        if (getOverlayCallback() != null) {
            getOverlayCallback().register(400, new overlay.OverlayManager.Listener() {
                @Override
                public void onEvent(String event, int first, int second) {
                    ChatFraAudioWatchLive.this.micController.onOverlayEvent(event, first, second);
                }
            });
        }
        if (config.gameType == 2) {
            webgame.WebGameApi.join(roomId, voiceRoom, new H5GameCallback(this));
        }
    }

    @Override
    public void onFirstRechargeClick() {
        // Delegates to showFirstRecharge.
        showFirstRecharge();
    }

    @Override
    public void showGiftPanelAt(int showDianPong, int showDianRank) {
        if (videoInfo != null && giftFragment != null && isAlive()) {
            AudioLiveVcallControl2 controller;
            if (isVcallActive && (controller = this.audioController) != null) {
                giftFragment.setMicUsers(controller.getUserList());
            } else {
                giftFragment.setMicUsers(null);
            }
            if (showDianRank > -1) {
                giftFragment.setMicUsers(null);
            }
            if (showDianPong == -1) {
                ChatGiftFragmentV2 fragment = giftFragment;
                fragment.selectedGift = null;
                fragment.panelOptions = null;
                fragment.show(getChildFragmentManager(), ChatGiftFragmentV2.TAG);
            } else {
                giftFragment.showAtPosition(getChildFragmentManager(), showDianPong, showDianRank);
            }
        }
    }

    @Override
    public boolean canMinimize() {
        // Minimizing is refused while this viewer holds a mic seat.
        return !isOnMic();
    }

    @Override
    public void share() {
        if (!isAlive()) {
            return;
        }
        entryManager2.openPage(101);
        //分享
        hideSoftInput();
        if (CommonsSDK.isLiteMode()) {
            shareNative(videoInfo);
            return;
        }
        // Loads video info into the share fragment once and sets shareInitialized, which also lets
        // onShareProgress pass progress on from then on.
        if (!shareInitialized) {
            ShareVideoFragment fragment = shareFragment;
            if (fragment != null) {
                VideoDataInfo info = videoInfo;
                if (info != null) {
                    fragment.updateVideoInfo(false, info, 0);
                    shareInitialized = true;
                }
            }
        }
        ShareVideoFragment fragment = shareFragment;
        if (fragment != null && shareInitialized) {
            fragment.setRecordInfo(recordInfo);
            shareFragment.setProgress(shareProgress);
            // Share-from values set later override earlier ones: 1 by default, 6 for a pending
            // record share, 8 for a recorded file. With both flags set, the final value is 8.
            shareFragment.setShareSource(15);
            shareFragment.setShareFrom(1);
            if (videoInfo != null) {
                byte[] data = {26};
                com.app.livesdk.StringDecoder decoder = ea.DecoderHolder.instance;
                String first = decoder.decode(data, new byte[]{});
                String second = decoder.decode(new byte[]{}, new byte[]{});
                String eventName = decoder.decode(new byte[]{}, new byte[]{});
                common.ReportEvent event = new common.ReportEventImpl(eventName);
                event.put(decoder.decode(new byte[]{}, new byte[]{}), second);
                event.put(decoder.decode(new byte[]{}, new byte[]{}), first);
                String videoKey = decoder.decode(new byte[]{}, new byte[]{});
                String videoId = videoInfo.videoId;
                event.put(videoKey, videoId == null ? "" : videoId);
                String uidKey = decoder.decode(new byte[]{}, new byte[]{});
                String uid = com.app.user.account.AccountManager2.INSTANCE.getUid();
                event.put(uidKey, uid != null ? uid : "");
            }
            shareFragment.setTab(0);
            if (pendingRecordShare) {
                pendingRecordShare = false;
                shareFragment.setShareFrom(6);
            }
            // A recorded file is shared from a clone of videoInfo, so the live room's own info
            // keeps its capture data. shareRecord is then reset, so only one share uses the file.
            if (shareRecord) {
                VideoDataInfo dataInfo = videoInfo.clone();
                dataInfo.videoCapture.access_videocapture(recordPath, 2);
                dataInfo.refreshShareData();
                shareFragment.updateVideoInfo(false, dataInfo, 1);
                shareFragment.setShareFrom(8);
            } else {
                shareFragment.updateVideoInfo(false, videoInfo, 0);
            }
            shareRecord = false;
            LMDialogFragmentProxy proxy = shareFragment;
            FragmentManager childFragmentManager = getChildFragmentManager();
            byte[] data = {};
            byte[] key = {83, 9};
            int i = 0;
            int j = 0;
            while (i < 18) {
                if (j >= 2) {
                    j = 0;
                }
                data[i] ^= key[j];
                i++;
                j++;
            }
            Charset charset = StandardCharsets.UTF_8;
            proxy.show(childFragmentManager, new String(data, charset));
            if (inputFragment != null) {
                inputFragment.setEmojiInputVisible(View.INVISIBLE);
            }
            if (isWhisperShowing()) {
                showWhisper(false);
            }
            if (isTaskListShowing()) {
                taskListFragment.dismiss();
            }
        }
    }

    //页面不可见时停止拉流
    @Override
    public void onPageHidden() {
        // Pauses playback through the player fragment while the page is hidden, and logs under the
        // web game log tag; onPageShown resumes it.
        LiveVideoPlayerActivity activity = liveActivity;
        if (activity != null) {
            LiveVideoPlayerFragment playerFragment = activity.playerFragment;
            if (playerFragment != null) {
                playerFragment.setPlayPaused(true);
                byte[] data = {};
                byte[] key = {4, -42};
                int length = data.length;
                int keyLength = key.length;
                int i = 0;
                int j = 0;
                while (i < length) {
                    if (j >= keyLength) {
                        j = 0;
                    }
                    data[i] ^= key[j];
                    i++;
                    j++;
                }
                Charset charset = StandardCharsets.UTF_8;
                String msg = new String(data, charset);
                com.ralviria.recordlib.service.util.RecordLog.logTagged(com.app.live.audio.webgame.AudioWebGameControl.logTag, msg);
            }
        }
    }

    @Override
    public void onRecordCompleted(String path, String cover) {
        // Passes the finished recording to onRecordFinished.
        onRecordFinished(path, cover);
    }

    @Override
    public void onRecordFailed() {
        // Shows the record error toast using the application context.
        com.app.common.util.ToastUtils.show(app.AppContext.application, R.string.record_error, 0);
    }

    @Override
    public void onRecordFinished(String path, String cover) {
        if (isPaused) {
            return;
        }
        VidInfo publishVidInfo = new PublishVidInfo();
        publishVidInfo.videoPath = path;
        publishVidInfo.coverPath = cover;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                byte[] data = {};
                byte[] key = {0, 80};
                int i = 0;
                int j = 0;
                while (i < 16) {
                    if (j >= 2) {
                        j = 0;
                    }
                    data[i] ^= key[j];
                    i++;
                    j++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(data, charset);
                Activity activity = ChatFraAudioWatchLive.this.liveActivity;
                // The activity is checked again inside the posted task, because it may have
                // finished between the post and the run.
                if (activity != null && !activity.isFinishing() && !ChatFraAudioWatchLive.this.liveActivity.isDestroyed()
                        && ChatFraAudioWatchLive.this.isAlive()) {
                    if (com.torrovex.video.chat.util.ScreenRecorder.isRecordFileValid(path)) {
                        ChatFraAudioWatchLive live = ChatFraAudioWatchLive.this;
                        if (live.recordShareFragment == null) {
                            live.recordShareFragment = new RecordShareFragment();
                        }
                        ChatFraAudioWatchLive live1 = ChatFraAudioWatchLive.this;
                        RecordShareFragment fragment = live1.recordShareFragment;
                        // Clears the field on dismiss, so the next recording builds a new dialog.
                        fragment.dismissListener = new RecordShareFragment.DismissListener() {
                            @Override
                            public void onDismisss(DialogInterface dialog) {
                                ChatFraAudioWatchLive.this.recordShareFragment = null;
                            }
                        };
                        fragment.setData(live1.videoInfo, publishVidInfo);
                        // An exception thrown while showing the dialog is caught and ignored, so
                        // the recording is just not offered for sharing.
                        try {
                            ChatFraAudioWatchLive live2 = ChatFraAudioWatchLive.this;
                            LMDialogFragmentProxy proxy = live2.recordShareFragment;
                            FragmentManager fm = live2.getChildFragmentManager();
                            byte[] data2 = {};
                            byte[] key2 = {118, -74};
                            int i2 = 0;
                            int j2 = 0;
                            while (i2 < 17) {
                                if (j2 >= 2) {
                                    j2 = 0;
                                }
                                data2[i2] ^= key2[j2];
                                i2++;
                                j2++;
                            }
                            Charset charset1 = StandardCharsets.UTF_8;
                            proxy.show(fm, new String(data2, charset1));
                        } catch (Exception e) {
                        }
                    } else {
                        com.app.common.util.ToastUtils.show(app.AppContext.application, R.string.record_error, 0);
                    }
                }
            }
        });
    }

    @Override
    public void onOrderGroupRecharge(OrderGroupRechargeMsgContent content) {
        // Acts only when the message is for the current account and the activity is still usable.
        // Other dialogs are closed first, then the order recharge dialog shows the remaining time
        // and prizes; its button opens the first recharge dialog.
        Activity activity = liveActivity;
        if (activity != null && !activity.isDestroyed() && !liveActivity.isFinishing()
                && content.getUid().equals(com.app.user.account.AccountManager2.INSTANCE.getUid())) {
            closeDialogs();
            ((com.lorbenix.lmdialogcomponent.LMCommonDialog) popup.LiveDialogs.createOrderRecharge(liveActivity,
                    content.getRestTime(), content.getPrizeDataList(),
                    new popup.LiveDialogs.RechargeClickListener() {
                        @Override
                        public void onClick() {
                            ChatFraAudioWatchLive.this.showFirstRecharge();
                        }
                    })).show();
        }
    }

    @Override
    public void onBonusMessage(BonusMsgContent content) {
        // The keyboard is hidden after the superclass handles the bonus message.
        super.onBonusMessage(content);
        hideSoftInput();
    }

    @Override
    public void updateVideoInfo(VideoDataInfo newInfo) {
        // The stored info is replaced only when the new info is non-null, the fragment is alive,
        // old info exists and a player host is attached. The new info is then passed to the player
        // fragment as well.
        if (newInfo != null && isAlive() && videoInfo != null) {
            ChatFraSdk.PlayerHost host = messageListener;
            if (host != null) {
                videoInfo = newInfo;
                ((LiveVideoPlayerFragment) host).updateVideoInfo(newInfo);
            }
        }
    }

    @Override
    public void onFloatWindowClosed() {
        // Cleanup runs on the next main-loop turn. It closes the float window with code 3 and sets
        // the field to null, brings back the praise view and entry bar when layout mode is not 0,
        // and shows the bottom bar and the emoji input again.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ChatFraAudioWatchLive.this.floatWindow.close(3);
                ChatFraAudioWatchLive live = ChatFraAudioWatchLive.this;
                live.floatWindow = null;
                if (live.layoutMode != 0) {
                    RelativeLayout praise = live.praiseView;
                    if (praise != null) {
                        praise.setVisibility(View.VISIBLE);
                    }
                    live.entryManager2.setContainerVisible(true);
                }
                ChatFraAudioWatchLive.this.setBottomVisible(true);
                MsgInputFragment fragment = ChatFraAudioWatchLive.this.inputFragment;
                if (fragment != null) {
                    fragment.setEmojiInputVisible(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        isPaused = false;
        LMDialogFragmentProxy recordProxy = this.recordShareFragment;
        if (recordProxy != null && recordProxy.isShowing()) {
            this.recordShareFragment.shareHelper.onShareActivityResult(requestCode, resultCode, intent);
            return;
        }
        LMDialogFragmentProxy recharge = this.rechargeDialog;
        if (recharge != null) {
            recharge.onActivityResult(requestCode, resultCode, intent);
        }
        ShareVideoFragment fragment = shareFragment;
        if (fragment != null) {
            fragment.onActivityResult(0xffff & requestCode, resultCode, intent);
        }
        ChatGiftFragmentV2 gifts = giftFragment;
        if (gifts != null) {
            gifts.onActivityResult(requestCode, resultCode, intent);
        }
        if (requestCode == 291) {
            PermissionUtil.hasDenied(PermissionUtil.MIC_PERMISSIONS);
        }
        LMDialogFragmentProxy whisper = this.whisperFragment;
        if (whisper != null) {
            whisper.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (!clickableIds.contains(id) && com.app.user.account.AccountManager2.INSTANCE.isGuest()) {
            guest.GuestGuide.show(getActivity(), getIdLabel(id));
            return;
        }
        if (id == R.id.leader_board_flash_view) {
            showLeaderBoard(true);
        } else if (id == R.id.img_close) {
            ChatFraSdk.PlayerHost host = messageListener;
            if (host != null) {
                ((LiveVideoPlayerFragment) host).closeClick(true);
            }
            stats.StatReporter2.report(1705);
        } else if (id == R.id.send_button) {
            sendChatMessage(inputFragment.getInputText());
        } else if (id == R.id.gift_icon) {
            // Gift icon taps record entry source 1 and pass panel options with source 1.
            common.RouterType.giftEntrySource = 1;
            bridge.GiftPanelOptions.Builder builder = new bridge.GiftPanelOptions.Builder();
            builder.source = 1;
            openGiftPanel(null, new bridge.GiftPanelOptions(builder));
            stats.StatReporter2.report(1717);
        } else if (id == R.id.promotion_img) {
            hideSoftInput();
            // Promotion needs a logged-in user; otherwise the login flow starts with arguments 2
            // and 5.
            if (com.app.user.account.AccountManager2.INSTANCE.isLoggedIn()) {
                openPromotion(v, false);
            } else {
                app.AppContext.loginHandler.startLogin(app.AppContext.application, 2, 5);
            }
        } else if (id == R.id.screen_switch_btn) {
            switchScreen();
        } else if (id == R.id.rl_share || id == R.id.layout_share) {
            share();
            stats.StatReporter2.report(1716);
        } else if (id == R.id.layout_chat) {
            // The chat entry toggles the input panel, and only opening it is reported.
            if (!inputFragment.isInputShowing()) {
                showInput();
                stats.StatReporter2.report(1712);
            } else {
                hideInput();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (chatScrollView != null && chatReady) {
            OrientationCallback listener = this.orientationListener;
            if (listener != null) {
                listener.onOrientationChanged(newConfig.orientation);
                this.orientationListener = null;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] data = {};
        byte[] key = {73, 40};
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int j = 0;
        while (i < length) {
            if (j >= keyLength) {
                j = 0;
            }
            data[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        super.onCreate(savedInstanceState);
        Activity activity = attachedActivity;
        if (activity != null) {
            liveActivity = (LiveVideoPlayerActivity) activity;
        }
        pagehost.PageHost host = pageHost;
        if (host != null) {
            host.register(this);
        }
        dataManager = config.ModuleRegistry.getInstance(app.AppContext.application);
        // This subscription lets onEventMainThread receive audio mode changes; onDestroy
        // unsubscribes.
        de.greenrobot.event.EventBus.getDefault().register(this);
        byte[] data2 = {};
        byte[] key2 = {-40, -109};
        int length2 = data2.length;
        int keyLength2 = key2.length;
        int i2 = 0;
        int j2 = 0;
        while (i2 < length2) {
            if (j2 >= keyLength2) {
                j2 = 0;
            }
            data2[i2] ^= key2[j2];
            i2++;
            j2++;
        }
        Charset charset1 = StandardCharsets.UTF_8;
        new String(data2, charset1);
        common.AppConfig2.reload();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.chat_fra_audio_watchlive_revesion, container, false);
            VideoDataInfo info = videoInfo;
            if (info != null && !TextUtils.isEmpty(info.getBgcolor())) {
                View root = this.rootView;
                StringBuilder builder = new StringBuilder();
                // The string built from this array is placed before the bgcolor value;
                // Color.parseColor throws IllegalArgumentException for text it cannot parse.
                byte[] data = {11};
                byte[] key = {40, -108};
                int length = data.length;
                int keyLength = key.length;
                int i = 0;
                int j = 0;
                while (i < length) {
                    if (j >= keyLength) {
                        j = 0;
                    }
                    data[i] ^= key[j];
                    i++;
                    j++;
                }
                Charset charset = StandardCharsets.UTF_8;
                root.setBackgroundColor(Color.parseColor(builder.append(new String(data, charset))
                        .append(videoInfo.getBgcolor()).toString()));
            } else {
                this.rootView.setBackgroundResource(R.color.voice_bg);
            }
            pagehost.PageHost host = pageHost;
            if (host != null) {
                host.rootView = this.rootView;
            }
            this.rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    ChatFraAudioWatchLive live = ChatFraAudioWatchLive.this;
                    live.onRootAttached(live.rootView);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    ChatFraAudioWatchLive live = ChatFraAudioWatchLive.this;
                    // onRootDetached is also called from onDestroy, so it can run twice for the
                    // same view.
                    live.onRootDetached(live.rootView);
                    // listener被移除后，若View再次被添加，onViewAttachedToWindow就不会再调用
                    ChatFraAudioWatchLive.this.rootView.removeOnAttachStateChangeListener(this);
                }
            });
        }
        return this.rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseResources();
        // pageShownTask was posted on uiHandler, not mainHandler, so it has to be removed
        // separately.
        uiHandler.removeCallbacks(pageShownTask);
        PraiseView praise = this.praiseView;
        if (praise != null) {
            praise.setActive(false);
            this.praiseView.reset();
        }
        stopWebGame();
        AudioLiveVcallControl2 controller = this.audioController;
        if (controller != null) {
            controller.release();
            this.audioController = null;
        }
        chest.ChestHelper helper = this.chestHelper;
        if (helper != null) {
            saveChestIds(helper.getIds());
            this.chestHelper.release();
        }
        // Marks the user as no longer in an audio room.
        dataManager.putBoolean(config.ModuleRegistry.KEY_IN_AUDIO_ROOM, false);
        mainHandler.removeCallbacksAndMessages(null);
        ChatMessageListController listController = messageListController;
        if (listController != null) {
            listController.release();
            messageListController.clearMessages();
        }
        ChatGiftFragmentV2 gifts = giftFragment;
        if (gifts != null) {
            com.lorbenix.lmdialogcomponent.LMDialog dialog = gifts.tipDialog;
            if (dialog != null && dialog.isShow()) {
                gifts.tipDialog.dismiss();
            }
        }
        de.greenrobot.event.EventBus.getDefault().unregister(this);
        List<Runnable> tasks = pendingTasks;
        if (tasks != null) {
            tasks.clear();
        }
        common.ViewPool.getInstance().clear();
        onRootDetached(rootView);
        livetools.NetworkWatcher watcher = this.networkWatcher;
        if (watcher != null) {
            watcher.release();
        }
        popup.GuidePopup popup = this.guidePopup;
        if (popup != null) {
            popup.release();
        }
        pagehost.PageHost host = pageHost;
        if (host != null) {
            host.unregister(this);
        }
        orientationListener = null;
        common.AppConfig2.reload();
        header.HeaderPresenter presenter = this.headerPresenter;
        if (presenter != null) {
            presenter.release();
            this.headerPresenter = null;
        }
        // The entry manager is destroyed only when a bottom presenter exists, which
        // setupBottomViews creates together with it.
        LiveBottomEntryPresenter bottomPresenter = bottomEntryManager;
        if (bottomPresenter != null) {
            bottomPresenter.dismissPopup();
            if (entryManager2 != null) {
                entryManager2.destroy();
            }
        }
    }

    @Override
    public void onDetach() {
        // Also releases the network watcher on detach, in addition to onDestroy.
        super.onDetach();
        livetools.NetworkWatcher watcher = this.networkWatcher;
        if (watcher != null) {
            watcher.release();
        }
    }

    @Override
    public void onDismiss() {
        dismissTarget = null;
        dismissed = true;
        closeAllPanels();
    }

    /**
     * EventBus delivers to methods named onEventMainThread on the main thread. Only messages of
     * type 1 change the audio mode, and only when an audio controller exists.
     */
    public void onEventMainThread(AudioModeChangeMsgContent audioModeChangeMsgContent) {
        AudioLiveVcallControl2 controller = this.audioController;
        if (controller != null && audioModeChangeMsgContent != null
                && audioModeChangeMsgContent.getType() == 1) {
            controller.onAudioModeChanged(audioModeChangeMsgContent.getMode());
        }
    }

    @Override
    public void onPause() {
        // Hides the keyboard when the fragment pauses.
        super.onPause();
        hideSoftInput();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 4 && !PermissionUtil.hasDenied(permissions)) {
            if (this.audioController != null && !isOnMic()) {
                AudioLiveVcallControl2 controller = this.audioController;
                int seat = controller.pendingSeat;
                if (seat != -1) {
                    // The seat asked for before the microphone permission was granted.
                    controller.startBeam(seat);
                    // -1 means no seat is waiting.
                    controller.pendingSeat = -1;
                }
            }
        } else {
            PermissionUtil.showSettingsGuide(liveActivity, permissions, false, 291, null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
        BaseDialogHolder dialog = this.anchorDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        RechargeBaseDialogFragment recharge = this.rechargeDialog;
        if (recharge != null) {
            recharge.onRechargeReset();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        isPaused = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        isPaused = false;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTopViews(view);
        initSeatViews(view);
        initBulletViews(view);
        fairwayFirst = rootView.findViewById(R.id.fairwayFirst);
        fairwaySecond = rootView.findViewById(R.id.fairwaySecond);
        ILiveRecommendPresenter presenter = recommendPresenter;
        if (presenter != null) {
            presenter.init();
        }
        refreshGoldView();
        initLuckyBox(rootView);
        ILiveAudioBasePresenter audioPresenter = this.audioBasePresenter;
        if (audioPresenter != null) {
            // The room title comes from videoInfo, so video info must be set before the view is
            // created.
            audioPresenter.setTitle(videoInfo.roomTitle);
        }
        checkAnchorFriend();
        initEngineAnim((ViewGroup) rootView.findViewById(R.id.engine_anim_container));
        (closeButton = rootView.findViewById(R.id.img_close)).setOnClickListener(this);
        (chatRootLayout = (CustomConstraintLayout) rootView.findViewById(R.id.chat_fragment_layout))
                .setCustomRelativeLayoutInterface(this);
        if (voiceRoom || canSpeak) {
            chatRootLayout.setOnTouchListener(new TouchListener(this));
        }
        guidePopup = new popup.GuidePopup(liveActivity);
        headerPresenter = new header.HeaderPresenter(roomId, false, getHostUid(), new HeaderCallback(this));
        // Must be set before the stages are posted, since the two delayed stages check it through
        // isReady.
        viewReady.set(true);
        mainHandler.post(initViewsTask);
        long delay;
        if (!common.LiveFlags.lowEndDevice) {
            delay = 100L;
        } else {
            delay = 1000L;
        }
        mainHandler.postDelayed(delayedInitTask, delay);
        mainHandler.postDelayed(postInitTask, delay * 2L);
    }

    @Override
    public void openGiftTab(int gemCount) {
        showGiftPanelAt(gemCount, -1);
    }

    @Override
    public void shareRecordFile(String filePath) {
        if (shareFragment != null) {
            shareRecord = true;
            recordPath = filePath;
            dismiss();
            share();
            byte[] data = {};
            byte[] key = {121, -114};
            int length = data.length;
            int keyLength = key.length;
            int i = 0;
            int j = 0;
            while (i < length) {
                if (j >= keyLength) {
                    j = 0;
                }
                data[i] ^= key[j];
                i++;
                j++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            ContentValues values = new ContentValues();
            byte[] data2 = {};
            byte[] key2 = {-81, 96};
            int length2 = data2.length;
            int keyLength2 = key2.length;
            int i2 = 0;
            int j2 = 0;
            while (i2 < length2) {
                if (j2 >= keyLength2) {
                    j2 = 0;
                }
                data2[i2] ^= key2[j2];
                i2++;
                j2++;
            }
            Charset charset1 = StandardCharsets.UTF_8;
            values.put(new String(data2, charset1), Integer.valueOf(2));
        }
    }

    @Override
    public void openGiftPanel(GiftSelection giftSelectedInfo, bridge.GiftPanelOptions options) {
        if (giftFragment == null) {
            return;
        }
        if (System.currentTimeMillis() - lastGiftSendTime < 200L) {
            return;
        }
        if (!com.app.user.account.AccountManager2.INSTANCE.isLoggedIn()) {
            app.AppContext.loginHandler.startLogin(app.AppContext.application, 2, 8);
            return;
        }
        ChatGiftFragmentV2 gifts = giftFragment;
        if (gifts != null) {
            gifts.bindMicController(micController);
        }
        lastGiftSendTime = System.currentTimeMillis();
        if (isSpeaking() && System.currentTimeMillis() - lastToggleTime > 1500L) {
            lastToggleTime = System.currentTimeMillis();
            toggleSpeaking();
        }
        // By the time this runs, the speaking toggle above has happened. The check inside skips
        // the show if the panel is already visible.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                LMDialogFragmentProxy proxy = ChatFraAudioWatchLive.this.giftFragment;
                if (proxy != null && !proxy.isShowing()) {
                    ChatFraAudioWatchLive.this.showGiftDialog(false, giftSelectedInfo, options);
                    MsgInputFragment fragment = ChatFraAudioWatchLive.this.inputFragment;
                    if (fragment != null) {
                        fragment.setEmojiInputVisible(View.INVISIBLE);
                    }
                }
            }
        }, 180L);
        config.ModuleRegistry registry = dataManager;
        String uid = com.app.user.account.AccountManager2.INSTANCE.getUid();
        long sendTime = lastGiftSendTime;
        // The key joins the registry prefix, KEY_GIFT_OPEN_TIME and the uid, so each account keeps
        // its own open time.
        registry.putLong(strings.KeyJoiner.join(keys.PrefKeys.prefix(registry),
                config.ModuleRegistry.KEY_GIFT_OPEN_TIME, uid), sendTime);
        Objects.requireNonNull(tips.GuideManager.getInstance());
        stats.LiveStats.setFlag(tips.GuideManager.KEY_GIFT_GUIDE, true);
        byte[] data = {};
        com.app.livesdk.StringDecoder decoder = ea.DecoderHolder.instance;
        String eventName = decoder.decode(data, new byte[]{});
        common.ReportEvent event = new common.ReportEventImpl(eventName);
        String roomKey = decoder.decode(new byte[]{}, new byte[]{});
        String room = roomId;
        event.put(roomKey, room == null ? "" : room);
        String uidKey = decoder.decode(new byte[]{}, new byte[]{});
        String currentUid = com.app.user.account.AccountManager2.INSTANCE.getUid();
        event.put(uidKey, currentUid != null ? currentUid : "");
    }

    @Override
    public int onSittingReward(SittingRewardMsgContent sittingRewardMsgContent) {
        mainHandler.post(new SittingRewardRunnable(this, sittingRewardMsgContent));
        return 1;
    }

    @Override
    public void onVcallGift(boolean openPanel, VCallUser vCallUser, BaseVcallControl.GiftVcallHostCallback callback) {
        if (!isAlive()) {
            return;
        }
        if (!closeTopPanel(true)) {
            return;
        }
        if (!openPanel) {
            showGiftDialog(true, null, null);
        } else {
            openGiftPanel(null, null);
        }
        entryManager2.refreshAllVisibility();
    }

    @Override
    public void openRechargePage() {
        // Opens the recharge page in a full-screen web view, using the recharge base URL followed
        // by the region suffix.
        String url = urls.UrlConfig.getRechargeBase();
        openFullWeb(url + currency.CurrencyConfig.getRegionSuffix(), true);
    }

    @Override
    public void onRechargeRequest() {
        // Posts showRecharge with 801 as the gem amount and no product info.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ChatFraAudioWatchLive.this.showRecharge(801, null);
            }
        });
    }

    @Override
    public void hideInputPanel() {
        // Hides the emoji input row when an input fragment exists.
        if (inputFragment != null) {
            inputFragment.setEmojiInputVisible(View.INVISIBLE);
        }
    }

    @Override
    public void onLetterSysMsg(LetterSysMsgContent letterSysMsgContent) {
        if (letterSysMsgContent != null && letterSysMsgContent.type == 3
                && letterSysMsgContent.status == 2) {
            letterSysMsgContent.status = 1;
            updateSysMsg(letterSysMsgContent);
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ChatFraAudioWatchLive.this.closeGiftPanel();
                }
            }, 600L);
        }
    }

    @Override
    public void closePanels() {
        ChatMessageListController controller = messageListController;
        if (controller != null) {
            Objects.requireNonNull(controller);
        }
        com.torrovex.video.chat.view.FloatWindow window = this.floatWindow;
        if (window != null && window.isShowing()) {
            this.floatWindow.close(2);
            this.floatWindow = null;
        }
        LMDialogFragmentProxy proxy = giftFragment;
        if (proxy != null) {
            proxy.dismiss();
        }
        dismiss();
        hideSoftInput();
    }

    @Override
    public boolean onBackKeyPressed() {
        byte[] data = {};
        byte[] key = {-50, 9};
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int j = 0;
        while (i < length) {
            if (j >= keyLength) {
                j = 0;
            }
            data[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        if (canSpeak && isSpeaking()) {
            Activity activity = attachedActivity;
            if (activity != null && activity.getRequestedOrientation() == 0) {
                hideInput();
            } else {
                toggleSpeaking();
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean canShowFloat() {
        boolean canShowFloat = super.canShowFloat();
        LiveVideoPlayerFragment playerFragment = liveActivity.playerFragment;
        if (playerFragment != null) {
            if (canShowFloat && playerFragment.isResumedState) {
                canShowFloat = true;
            } else {
                canShowFloat = false;
            }
        }
        return canShowFloat;
    }

    // 私信坑位处理
    @Override
    public void reportLetterEntry() {
        // Reports the letter entry only when the host info is loaded. Status 102 means no unread
        // letters and 101 means some. The video id is empty when no info is set.
        BasicUserInfo hostInfo = liveActivity.playerFragment.hostInfo;
        if (hostInfo != null) {
            int status = letterEntry.getUnreadNum() == 0 ? 102 : 101;
            String hostId = hostInfo.uid;
            String uid = com.app.user.account.AccountManager2.INSTANCE.getUid();
            VideoDataInfo info = videoInfo;
            stats.LiveStats.reportLetterEntry(2, status, 1, hostId, uid, info != null ? info.videoId : "");
        }
    }

    @Override
    public void showRecharge(int gemsInfo, String productsInfo) {
        if (!isAlive()) {
            return;
        }
        if (isPaused) {
            return;
        }
        LMDialogFragmentProxy recharge = this.rechargeDialog;
        if (recharge != null && recharge.isShowing()) {
            return;
        }
        super.setControlsHidden(false);
        Objects.requireNonNull((common.RechargeServiceImpl) bridge.ServiceHub.get().rechargeService);
        RechargeBaseDialogFragment fragment = RechargeDialogFragment.newInstance(gemsInfo, productsInfo, false, false);
        this.rechargeDialog = fragment;
        if (fragment != null) {
            fragment.setSignType(giftType);
            RechargeBaseDialogFragment dialog = this.rechargeDialog;
            // Uses the hostUid field, not getHostUid().
            String uid = hostUid;
            String videoId = getVideoId();
            dialog.hostUid = uid;
            dialog.videoId = videoId;
            RechargeBaseDialogFragment dialog1 = this.rechargeDialog;
            dialog1.dismissListener = new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    ChatFraAudioWatchLive.this.setControlsHidden(true);
                    ChatFraAudioWatchLive live = ChatFraAudioWatchLive.this;
                    live.rechargeDialog = null;
                    ChatGiftFragmentV2 gifts = live.giftFragment;
                    if (gifts != null) {
                        gifts.refreshBalance();
                    }
                }
            };
            dialog1.setSource(rechargeSource);
            this.rechargeDialog.show(getChildFragmentManager(), tag);
        } else {
            showRechargeFallback(gemsInfo);
        }
    }

    @Override
    public void setControlsHidden(boolean hidden) {
        super.setControlsHidden(hidden);
    }

    @Override
    public void onGoldReceived(int gold, String count, String shareUidGold) {
        if (gold != 7000) {
            StringBuilder builder = new StringBuilder();
            byte[] data = {};
            byte[] key = {22, 102};
            int length = data.length;
            int keyLength = key.length;
            int i = 0;
            int j = 0;
            while (i < length) {
                if (j >= keyLength) {
                    j = 0;
                }
                data[i] ^= key[j];
                i++;
                j++;
            }
            Charset charset = StandardCharsets.UTF_8;
            StringBuilder builder1 = builder.append(new String(data, charset)).append(shareUidGold);
            byte[] data2 = {};
            byte[] key2 = {15, -77};
            int length2 = data2.length;
            int keyLength2 = key2.length;
            int i2 = 0;
            int j2 = 0;
            while (i2 < length2) {
                if (j2 >= keyLength2) {
                    j2 = 0;
                }
                data2[i2] ^= key2[j2];
                i2++;
                j2++;
            }
            Charset charset1 = StandardCharsets.UTF_8;
            com.ralviria.recordlib.service.util.RecordLog.log(builder1.append(new String(data2, charset1)).append(totalGold).toString());
            try {
                int parsed = Integer.parseInt(count);
                if (TextUtils.isEmpty(shareUidGold)) {
                    totalGold += (long) (goldRate * parsed);
                } else {
                    totalGold = Math.max(Long.parseLong(shareUidGold), totalGold);
                }
                int current = this.giftCount;
                this.giftCount = parsed * goldRate + current;
            } catch (Exception e) {
                if (e.getMessage() != null) {
                    e.getMessage();
                }
            }
            ChatFraSdk.PlayerHost host = messageListener;
            if (host != null) {
                int current = this.giftCount;
                ((LiveVideoPlayerFragment) host).giftCount = current;
            }
            ILiveDiamondPresenter presenter = diamondPresenter;
            if (presenter != null) {
                presenter.updateGold(totalGold, isGoldVisible());
            }
            refreshGoldView();
        }
    }

    @Override
    public void onSdkEvent(ChatFraSdk.ShareStateListener callback) {
        // Stores the SDK callback used by showInput, hideInput and showTaskList.
        sdkCallback = callback;
    }

    @Override
    public void initChest() {
        super.initChest();
        chestLayout = (FrameLayout) rootView.findViewById(R.id.chest_layout);
        (this.chestManager = new com.torrovex.video.chat.LiveChestManager(attachedActivity, bonusHost, mainHandler,
                roomId, false)).start();
        com.torrovex.video.chat.LiveChestManager manager = this.chestManager;
        manager.listener = new com.torrovex.video.chat.LiveChestManager.Listener() {
            @Override
            public void onOpened() {
                RechargeBaseDialogFragment recharge = ChatFraAudioWatchLive.this.rechargeDialog;
                if (recharge != null) {
                    recharge.onRechargeReset();
                }
                ChatGiftFragmentV2 gifts = ChatFraAudioWatchLive.this.giftFragment;
                if (gifts != null) {
                    gifts.refreshBalance();
                }
            }

            @Override
            public void onClosed() {
            }
        };
        Activity activity = attachedActivity;
        if (activity instanceof LiveVideoPlayerActivity) {
            // Inside a LiveVideoPlayerActivity, the chest timer state is shared with the player
            // fragment, so the countdown continues there.
            manager.timerState = ((LiveVideoPlayerActivity) activity).playerFragment.chestTimer;
        }
        (taskBonusController = new com.torrovex.video.chat.taskbonus.TaskBonusController(attachedActivity, bonusHost,
                mainHandler, false, videoInfo, chestHelper)).start();
        taskBonusController.listener = new com.torrovex.video.chat.taskbonus.TaskBonusController.Listener() {
            @Override
            public void onOpenGift() {
                if (!ChatFraAudioWatchLive.this.isGiftPanelShowing()) {
                    ChatGiftFragmentV2 gifts = ChatFraAudioWatchLive.this.giftFragment;
                    if (gifts != null) {
                        gifts.entranceType = 7;
                    }
                }
                ChatFraAudioWatchLive.this.openGiftPanel(null, null);
            }

            @Override
            public void onTaskFinished(TaskBonusMessages.TaskBonusBean bean) {
                LearerBoardRankPresenter presenter = ChatFraAudioWatchLive.this.rankPresenter;
                if (presenter != null) {
                    presenter.refresh(bean.rankKey, bean.taskId);
                }
            }

            @Override
            public void onJoinResult(TaskBonusMessages.TaskBonusBean taskInfo, boolean joinResult) {
                // Only a failed join with task info refreshes the rank; a successful join changes
                // nothing here.
                if (!joinResult) {
                    if (taskInfo == null) {
                        return;
                    }
                    LearerBoardRankPresenter presenter = ChatFraAudioWatchLive.this.rankPresenter;
                    if (presenter != null) {
                        presenter.refresh(taskInfo.rankKey, taskInfo.taskId);
                    }
                }
            }

            @Override
            public void onTaskAdded(TaskBonusMessages.TaskBonusBean taskInfo) {
            }
        };
        // The task bonus view is set up after its controller exists.
        initTaskBonusView();
    }

    @Override
    public void onGiftBannerClick(giftdata.GiftBanner banner) {
        // The gift panel is closed before the superclass handles the banner.
        closeGiftPanel();
        super.onGiftBannerClick(banner);
    }

    // 语聊房房间顶部处理
    @Override
    public void refreshHeader() {
        // Asks the header presenter, when it exists, for a refresh with arguments true and 0.
        header.HeaderPresenter presenter = this.headerPresenter;
        if (presenter != null) {
            presenter.refresh(true, 0);
        }
    }

    public void showGiftDialog(boolean dismiss, GiftSelection giftSelectedInfo, bridge.GiftPanelOptions options) {
        // The one place that shows or dismisses the gift panel, and only with video info, a gift
        // fragment and a live fragment. dismiss true only dismisses. dismiss false first sets mic
        // users as targets during an active voice call with a controller, or null otherwise, then
        // stores the selection and options and shows the panel under ChatGiftFragmentV2.TAG.
        if (videoInfo != null && giftFragment != null && isAlive()) {
            if (!dismiss && giftFragment != null) {
                if (isVcallActive) {
                    AudioLiveVcallControl2 controller = this.audioController;
                    if (controller != null) {
                        giftFragment.setMicUsers(controller.getUserList());
                    } else {
                        giftFragment.setMicUsers(null);
                    }
                } else {
                    giftFragment.setMicUsers(null);
                }
            }
            if (dismiss) {
                giftFragment.dismiss();
            } else {
                ChatGiftFragmentV2 fragment = giftFragment;
                fragment.selectedGift = giftSelectedInfo;
                fragment.panelOptions = options;
                fragment.show(getChildFragmentManager(), ChatGiftFragmentV2.TAG);
            }
        }
    }

    @Override
    public void showInput() {
        MsgInputFragment fragment = this.inputFragment;
        if (fragment == null) {
            return;
        }
        if (!fragment.isInputShowing()) {
            this.inputFragment.setInputMode(1);
            setInputVisible(true);
            lastSendTime = System.currentTimeMillis();
            ChatFraSdk.ShareStateListener listener = sdkCallback;
            if (listener != null) {
                ((player.PlayerStateListener) listener).setInputShowing(true);
            }
        }
    }

    @Override
    public void onHostClick() {
        // Anchors get nothing from a tap on the host. Viewers refresh the live state and report
        // stat 1702.
        if (!isAnchor) {
            refreshLiveState();
            stats.StatReporter2.report(1702);
        }
    }

    public overlay.OverlayManager getOverlayCallback() {
        // Goes through liveActivity.playerFragment, so the activity and its player fragment must
        // both exist.
        return liveActivity.playerFragment.overlayManager;
    }

    @Override
    public String getVideoId() {
        // Returns an empty string instead of null when no info is set.
        VideoDataInfo info = videoInfo;
        return info == null ? "" : info.videoId;
    }

    @Override
    public Rect getViewRect(String familyText, boolean localUserInput) {
        // Delegates to findViewRect with the same arguments.
        return findViewRect(familyText, localUserInput);
    }

    public final String getIdLabel(int id) {
        // Ids 111, send_button and layout_chat share one label, id 204 has another, and every
        // other id gets an empty label. onClick passes the label to the guest guide.
        String label;
        if (id != 111 && id != R.id.send_button && id != R.id.layout_chat) {
            if (id == 204) {
                byte[] data = {-53};
                byte[] key = {-1, 109};
                int length = data.length;
                int keyLength = key.length;
                int i = 0;
                int j = 0;
                while (i < length) {
                    if (j >= keyLength) {
                        j = 0;
                    }
                    data[i] ^= key[j];
                    i++;
                    j++;
                }
                Charset charset = StandardCharsets.UTF_8;
                label = new String(data, charset);
            } else {
                label = "";
            }
        } else {
            byte[] data = {69};
            byte[] key = {118, 118};
            int length = data.length;
            int keyLength = key.length;
            int i = 0;
            int j = 0;
            while (i < length) {
                if (j >= keyLength) {
                    j = 0;
                }
                data[i] ^= key[j];
                i++;
                j++;
            }
            Charset charset = StandardCharsets.UTF_8;
            label = new String(data, charset);
        }
        return label;
    }

    @Override
    public void showWhisper(boolean chatForbidden) {
        if (!isWhisperBlocked() && !isPaused) {
            AccountInfo info = liveActivity.playerFragment.hostInfo;
            if (info != null && chatForbidden) {
                LMDialogFragmentProxy whisper = this.whisperFragment;
                if (whisper != null) {
                    whisper.dismiss();
                    this.whisperFragment = null;
                }
                VideoDataInfo dataInfo = videoInfo;
                this.whisperFragment = com.app.util.ActivityNavigator.getInstance().createWhisperFragment(info, dataInfo);
            }
            if (this.whisperFragment != null) {
                super.showWhisper(chatForbidden);
            }
        }
    }

    @Override
    public boolean sendChatMessage(String msg) {
        if (super.sendChatMessage(msg)) {
            return true;
        }
        StringBuilder builder = new StringBuilder();
        byte[] data = {};
        byte[] key = {-90, 111};
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int j = 0;
        while (i < length) {
            if (j >= keyLength) {
                j = 0;
            }
            data[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        StringBuilder builder1 = builder.append(new String(data, charset))
                .append(com.app.user.account.AccountManager2.INSTANCE.getUid());
        byte[] data2 = {};
        byte[] key2 = {-88, 24};
        int length2 = data2.length;
        int keyLength2 = key2.length;
        int i2 = 0;
        int j2 = 0;
        while (i2 < length2) {
            if (j2 >= keyLength2) {
                j2 = 0;
            }
            data2[i2] ^= key2[j2];
            i2++;
            j2++;
        }
        Charset charset1 = StandardCharsets.UTF_8;
        com.ralviria.recordlib.service.util.RecordLog.log(builder1.append(new String(data2, charset1)).append(roomId).toString());
        tasks.TaskRunner.post(new WordCheckRunnable(this, msg));
        if (reportWithText) {
            chatreport.ChatReporter.reportText(roomId, getReportSource(), msg, reportScene, 0);
        } else {
            chatreport.ChatReporter.report(roomId, getReportSource());
        }
        msgCount++;
        ITaskWatchLivePresenter presenter = this.taskWatchPresenter;
        if (presenter != null) {
            presenter.onChatSent();
        }
        return true;
    }

    public final void showFirstRecharge() {
        // Acts only when the dialog exists, is not showing and the fragment is alive. After
        // showing it, the share sheet, gift panel and task list are closed so the dialog is not
        // stacked with them.
        if (this.firstRechargeDialog != null && !isFirstRechargeShowing() && isAlive()) {
            hideSoftInput();
            LMDialogFragmentProxy dialog = this.firstRechargeDialog;
            FragmentManager childFragmentManager = getChildFragmentManager();
            byte[] data = {};
            byte[] key = {-108, -82};
            int length = data.length;
            int keyLength = key.length;
            int i = 0;
            int j = 0;
            while (i < length) {
                if (j >= keyLength) {
                    j = 0;
                }
                data[i] ^= key[j];
                i++;
                j++;
            }
            Charset charset = StandardCharsets.UTF_8;
            dialog.show(childFragmentManager, new String(data, charset));
            LMDialogFragmentProxy proxy = shareFragment;
            if (proxy != null && proxy.isShowing()) {
                shareFragment.dismiss();
            }
            if (giftFragment.isShowing()) {
                showGiftDialog(true, null, null);
            }
            if (isTaskListShowing()) {
                taskListFragment.dismiss();
            }
        }
    }

    public final void setMsgListEnabled(Boolean enabled) {
        ChatMessageListController controller = messageListController;
        if (controller != null) {
            controller.schedulePendingTask(enabled);
            if (enabled) {
                messageListController.schedulePendingTask(enabled);
            } else {
                messageListController.schedulePendingTask(enabled);
            }
        }
    }

    @Override
    public void onGiftComboEnd(String giftId, int count) {
    }

    @Override
    public boolean isVoiceLive() {
        // Always true: this fragment serves voice rooms only.
        return true;
    }

    @Override
    public void onInputReset() {
    }

    @Override
    public void onGiftPanelRequest(String giftId, int count, bridge.GiftPanelOptions options) {
    }

    @Override
    public void onLetterMsg(LetterMsg msg) {
    }

    @Override
    public void onLetterUser(UserInfo info, lettersdk.LetterSession session) {
    }

    @Override
    public void onNotificationMsg(BaseNotificationMsgContent content) {
    }

    @Override
    public void onChatConnected() {
    }

    @Override
    public boolean isLetterOpen() {
        // Always false, so letters are treated as closed in this room.
        return false;
    }

    @Override
    public void onGroupMsg(GroupMsg msg) {
    }

    @Override
    public void onKeyboardVisible(boolean visible) {
    }

    @Override
    public void onGroupChanged() {
    }

    /**
     * A one-shot orientation hook. onConfigurationChanged passes Configuration.orientation to it
     * and then clears the field, so each registration fires at most once.
     */
    public interface OrientationCallback {
        void onOrientationChanged(int orientation);
    }
}
