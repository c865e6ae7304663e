package com.torrovex.video.chat.activity;

import com.torrovex.video.chat.view.RecordDialog;
import android.widget.ImageView;
import com.torrovex.video.chat.bulletin.BulletinContract$Presenter;

import com.torrovex.video.chat.bulletin.BulletinPresenter;
import com.torrovex.video.chat.FirstGuideGiftView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import app.pair2.NameCount;
import app.vcall.ui.GuidePopupWindow;
import app.welvilio.WelviLioPopup;
import com.app.anchor.subscription.presenter.AnchorSubscriptionUpPresenter;
import com.app.beam.data.BeamInfo;
import com.app.live.activity.UpLiveActivity;
import com.app.beam.data.BeamInfoFinder;
import android.webkit.ValueCallback;
import android.text.TextUtils;
import com.app.immsg.bean.AnchorLevelUpData;
import com.app.immsg.msg.GiftMsgContent;
import com.app.immsg.msg.PrivatePayLiveUpLiveMsgContent;
import app.AppGlobals;
import com.app.common.resource.ResourceManager;
import com.app.crash.CrashPrefs;
import com.app.live.Fragment.banner.RecyclerViewBanner;
import com.app.live.activity.VideoDataInfo;
import com.app.security.util.ManagedDialog;
import com.app.user.anchor.level.AnchorLevelUpgradeRequester;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMAppCompatTextView;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.torrovex.cmvideo.chat.activity.ChatFraUpliveBase;
import com.torrovex.video.chat.bulletin.view.BulletinBoardFragment;
import com.torrovex.video.chat.gamecenter.livesetting.LiveSettingPresenter;
import com.torrovex.video.chat.gamecontainer.bean.GameContainerConfigBean;
import com.torrovex.video.chat.gamecontainer.presenter.GameContainerPresenter;
import com.torrovex.video.chat.keyblock.KeyBlockKeys;
import com.torrovex.video.chat.manager.LiveDataManager;
import com.torrovex.video.chat.manager.VideoVerifyManager;
import com.torrovex.video.chat.manager.entry.LayoutItem;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryPresenter;
import com.torrovex.video.chat.presenter.aitools.AIToolsPresenter;
import com.torrovex.video.chat.presenter.contest.ThemeContestPresenter;
import com.torrovex.video.chat.presenter.nortalio.uplive.UpNortaLioPresenter;
import com.torrovex.video.chat.presenter.rank.LearerBoardRankPresenter;
import com.torrovex.video.chat.presenter.roomlevel.RoomLevelPresenter;
import com.torrovex.video.chat.presenter.wishlist.WishListPresenter;
import com.torrovex.video.chat.privatepaylive.PrivatePayLiveController;
import com.torrovex.video.chat.recycler.HeadIcon;
import com.torrovex.video.chat.util.AutoGiftRecorder;
import com.torrovex.video.chat.view.RecordShareFragment;
import com.torrovex.video.chat.youtube.uplive.YouTubeUpPresenter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import com.app.live.activity.viewmodel.LiveRoomDataViewModel;
import org.json.JSONObject;
import roomlevel.RoomLevelInfo;
import com.torrovex.video.chat.model.AIConfigMessage$Result;

/**
 * The chat fragment of the broadcaster's live room: the host's side of the chat, gifts, calls and room tools.
 */
public class ChatFraUplive extends com.torrovex.cmvideo.chat.activity.ChatFraUpliveBase
        implements com.torrovex.video.chat.presenter.nortalio.uplive.IUpNortaLioPresenter.NortaLioCallback,
        com.torrovex.video.chat.vcall.host.HostVCallHintManage.HostVcallCallback,
        com.torrovex.video.chat.vcall.basebeam.BaseVcallControl.IVcallUpLiveCallBack,
        com.torrovex.video.chat.vcall.host.HostVCallApplyFragment.IVcallDialogCallBack,
        com.torrovex.video.chat.view.RecordDialog$DialogRecordCallback, com.torrovex.video.chat.util.ScreenRecorder$RecordCallback,
        com.torrovex.video.chat.manager.VideoVerifyManager$VideoVerifyCallBack,
        com.torrovex.video.chat.livedetails.NewUpLiveDetailsDialog.UpLiveDetailsCallBack, com.torrovex.video.chat.bulletin.BulletinContract$View,
        BulletinBoardFragment.BulletinCallback, com.torrovex.video.chat.bulletin.view.BulletinEditView.EditCallBack,
        com.app.live.boost.uplive.UpLiveInteractListener {

    public static String FRAGMENT_TAG = "fragment_tag";
    public static String GIFT_STICKER_SUB_TYPE = "gift_sticker_sub_type";
    public AIConfigMessage$Result aiConfigResult;
    public AIToolsPresenter aiToolsPresenter;
    /** Speaks the AI mode sounds the host tries on the AI mode dialog (onRecordingStateChanged). */
    public com.torrovex.video.chat.presenter.aichat.AIChatPresenter aiChatPresenter;
    public AnchorLevelUpgradeRequester anchorLevelInfo;
    public AnchorLevelUpData anchorLevelUpData;
    public AutoGiftRecorder autoGiftRecorder;
    public RecyclerViewBanner bannerView;
    /** The treasure box entry's bonus layout (entry 9's layout_bonus, set by afterPageInit). */
    public View bonusLayout;
    public LiveBottomEntryPresenter bottomEntryPresenter;
    public FirstGuideGiftView bottomPanel;
    public PopupWindow bountyDialog;
    public boolean bountyTipShown;
    public BulletinBoardFragment bulletinBoardFragment;
    public BulletinContract$Presenter bulletinPresenter;
    public BulletinPresenter bulletinPresenter2;
    /** The host's bulletin being written: the board's tapped bulletin with the text typed in bulletinEditView. */
    public com.torrovex.video.chat.bulletin.BulletinInfo editingBulletin;
    public com.torrovex.video.chat.bulletin.view.BulletinEditView bulletinEditView;
    public RecordDialog captureDialog;
    public Object chatBadge;
    public LMDialogFragmentProxy contestDialog;
    public ImageView countDownView;
    public LMCommonImageView coverImageView;
    public LowMemImageView coverView;
    public BeamInfo currentBeam;
    public int currentDisplayMode;
    public static int defaultCode;
    public View dialogContainer;
    public boolean dimEnabled;
    public ManagedDialog eatGameDialog;
    public Object eatGameUploader;
    public Object entryEnabled;
    public Object entryVisible;
    public final AtomicBoolean finishFlag = new AtomicBoolean();
    public GameContainerPresenter gameContainerPresenter;
    public boolean giftAnimStarted;
    public PopupWindow giftPopup;
    public GuidePopupWindow guidePopupWindow;
    // Guide popups over the host's entries: the daily task guide, the fans group guide (closed after five
    // seconds by ChatUpliveAction) and the legion guide it replaces.
    public PopupWindow hostVcallDialog;
    public WelviLioPopup pendingCallback;
    public PopupWindow legionPopup;
    public View h2hBountyTip;
    public View h2hButton;
    /** The top H5 page of the live (ChatFraUplive$60 opens it from topH5Config). */
    public com.app.notification.H5DialogFragment h5Dialog4;
    public boolean hasPendingLevelUp;
    public LMDialogFragmentProxy hostDialog;
    public boolean isAutoPromptEnabled;
    public boolean isDisplaying;
    public boolean isFirstEnter;
    public boolean isGuideShown;
    public boolean isLiveStarted2;
    public boolean isLowPerformance;
    public boolean isMicMuted;
    public boolean isMicOn;
    public boolean isStreaming;
    public KeyBlockKeys keyBlockManager;
    public Object layout_h2h_bounty_tip;
    public LearerBoardRankPresenter learnerBoardRankPresenter;
    public LiveDataManager liveDataManager;
    public int liveDuration;
    public LiveRoomDataViewModel liveRoomDataViewModel;
    public LiveSettingPresenter liveSettingPresenter;
    /** The room's vote presenter (ChatFraBase.votePresenter), as the vote entry (41) reads it. */
    public com.torrovex.video.chat.presenter.vote.LMLiveVotePresenter liveVotePresenter;
    public Object live_preview_tip_layout;
    public int mLiveState;
    public UpNortaLioPresenter mUpNortaLioPresenter;
    public int maxRetryCount;
    public int msgCount;
    public int newHostFlag;
    public String ownerId;
    /** The scene the host's entry panel reports its clicks under. */
    public String panelState;
    public HashMap params;
    public ViewGroup parentContainer;
    public ArrayList pending;
    /** The gift stickers waiting to show on the host's face, in the order they were loaded ($33 takes them off). */
    public final ArrayList pendingItems = new ArrayList();
    /** Asks the host before the PK entry ends a running ranked PK (ChatFraUplive$60, entry 14). */
    public PkEndHelper pkEndHelper;
    public boolean previewing;
    public Object prizeContent;
    public final AtomicBoolean pushStarted = new AtomicBoolean();
    public RecordShareFragment recordShareFragment;
    public Object rendaBexPresenter;
    public int retryCount;
    public LMAppCompatTextView rewardContent;
    public int roomLevel;
    public Object roomSubLevel;
    public int seatCount;
    public LMDialogFragmentProxy shareVideoFragment;
    public int size;
    public String targetId;
    public ThemeContestPresenter themeContestPresenter;
    /** The top H5 page entry 55 opens; nothing in the room's answers fills it yet. */
    public TopH5Config topH5Config;
    public View unionApplyView;
    public int unusedCounterOne;
    public int uplive;
    public RoomLevelInfo upliveLevelInfo;
    public String url;
    public boolean videoCallEnabled;
    public LMDialogFragmentProxy wishListDialog;

    // Only RendaBexHostReadyDialog calls it, and that dialog stays out of the build (README: nothing creates it).
    public void showMatchCountdown(boolean arg0, String arg1) {
        
    }

    /** The host room's layout (the host room page the first commit names: root, input, bottom bar, gift container). */
    @Override
    public int getLayoutResId() {
        return com.app.livesdk.R.layout.chat_fra_gold_game_uplive_revision;
    }

    @Override
    public void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // the host's entries answer to this room (which show, what opening and closing each one does): ChatFraUplive$60
        if (entryManager2 == null) {
            entryManager2 = (com.torrovex.video.chat.manager.entry.EntryManager) new com.torrovex.video.chat.manager.LiveStateDispatcher()
                    .findHandler(com.torrovex.video.chat.manager.ChatKeys.KEY_ENTRY);
        }
        entryManager2.callback = new ChatFraUplive$60(this);
        // while on screen the root tells the room's keyboard manager of the keyboard ($5), as the gold game host room hangs its $14
        rootView.addOnAttachStateChangeListener(new ChatFraUplive$5(this));
        // the live stat's answers (seat JSON, room type, layout key: UpLiveActivity$20$1), as the audio host room sets its $10
        if (getActivity() instanceof UpLiveActivity) {
            ((UpLiveActivity) getActivity()).callBack = new ChatFraGoldGameUpLive$10(this);
        }
        // the broadcast's room data state, shared with the host activity (UpLiveActivity.roomDataViewModel); the
        // entries' visibility reads it (ChatFraUplive$60: recording entry 6, room data entry 218)
        liveRoomDataViewModel = new androidx.lifecycle.ViewModelProvider(requireActivity())
                .get(LiveRoomDataViewModel.class);
        LiveBottomEntryPresenter bottom = startHostRoom();
        if (bottom != null) {
            bottomEntryPresenter = bottom;
        }
        // the leader board strip's presenter, which the room's base binds as rankPresenter: the entry configs' answer
        // ($9$1, $9$2) switches the strip's board ranks on
        learnerBoardRankPresenter = rankPresenter;
        // the input's send button sends the typed line (ChatFraBase.sendChatMessage), as the other rooms' inputs do
        if (msgInputFragment != null) {
            msgInputFragment.normalSendListener = v -> sendChatMessage(msgInputFragment.getInputText());
            // and with its barrage switch on, the typed line goes as a danmaku: the first commit's $29 (word check, the
            // paid danmaku through the room's DanmakuManager, the notice), off the main thread as the host rooms' lines go
            msgInputFragment.danmakuSendListener = v -> tasks.TaskRunner.post(new ChatFraUplive$29(this, msgInputFragment.getInputText()));
        }
        // the live's danmaku ($29's and onDanmaku's) run in the layout's danmaku_container, as the viewer room's do
        if (chatPresenter == null && view.findViewById(com.app.livesdk.R.id.danmaku_container) instanceof ViewGroup) {
            chatPresenter = new com.torrovex.video.chat.DanmakuManager(getActivity(), (ViewGroup) view.findViewById(com.app.livesdk.R.id.danmaku_container), mainHandler);
            chatPresenter.startHandler();
        }
        // the host's ranked PK (entry 14 starts and follows it)
        UpNortaLioPresenter nortaLio = new UpNortaLioPresenter();
        nortaLio.bind(this, this);
        mUpNortaLioPresenter = nortaLio;
        pkEndHelper = new PkEndHelper(requireActivity());
        // the gift panel tells the room when it hides ($46: the activity presenter resumes)
        giftPanelCallback = new ChatFraUplive$46(this);
        // and of its sends ($45: free barrage counts, buy gold, the nine-seat live's more-stars page)
        buyGoldCallback = new ChatFraUplive$45(this);
        // and asks about the room ($47: the kind of room, the user card, the fans-buff and super-lucky pages)
        giftRoomListener = new ChatFraUplive$47(this);
        // the host's live settings (gift and join animations), which the live setting entry (58, $60) opens, made with the
        // room's view as the viewer room makes its own; the presenter reads the host's side as isAnchorMode
        isAnchorMode = isHost;
        liveSettingPresenter = new LiveSettingPresenter();
        liveSettingPresenter.bindView(view, this);
        // the host's bulletins (entry 2): the room is its bulletin presenter's view, as the player page makes the presenter
        // for its room (LiveVideoPlayerFragment$31); the presenter hands itself to the room (setPresenter)
        new BulletinPresenter(this, mainHandler);
        bulletinView = (com.torrovex.video.chat.bulletin.BulletinView) view.findViewById(com.app.livesdk.R.id.view_bulletin);
        bulletinEditView = (com.torrovex.video.chat.bulletin.view.BulletinEditView) view.findViewById(com.app.livesdk.R.id.bulletin_edit);
        // the gift sticker queue ($33): the broadcasting screen's record client tells it when a sticker is loaded and ends
        if (upliveCallBack != null) {
            upliveCallBack.setFaceShowListener(new ChatFraUplive$33(this));
        }
        // the start count-down (3, 2, 1) over the room, as the gold game host room runs it: its end ($35) hides it and
        // shows the new host guide, or does what waits for the guide (the pet presenter, the delayed posts)
        View countDown = view.findViewById(com.app.livesdk.R.id.count_down);
        if (countDown instanceof ImageView) {
            countDownView = (ImageView) countDown;
            countDownView.setImageResource(com.app.livesdk.R$drawable.icon_uplive_count_3);
            maxRetryCount = 3;
            android.animation.ValueAnimator animator = android.animation.ValueAnimator.ofFloat(0.0F, 1.0F);
            animator.setTarget(countDownView);
            animator.setRepeatCount(2);
            animator.setDuration(800L);
            animator.setInterpolator(new android.view.animation.DecelerateInterpolator());
            animator.addListener(new ChatFraUplive$35(this, true));
            animator.addUpdateListener(new ChatFraUplive$36(this));
            animator.start();
        }
        // the host's timed announces (the cloud's, else the built-in ones; those for the broadcaster only too, which the
        // viewer rooms skip): each shows in the chat after its delay ($4)
        for (Object item : com.torrovex.video.chat.util.AnnounceProvider.getCloudAnnounces()) {
            com.torrovex.video.chat.util.LiveNewsUtil$CloudAnnounce announce = (com.torrovex.video.chat.util.LiveNewsUtil$CloudAnnounce) item;
            mainHandler.postDelayed(new ChatFraUplive$4(this, announce, announce.content), announce.delaySecond * 1000L);
        }
    }

    /**
     * The push is accepted and the live's info bound (UpLiveActivity.joinChatRoom, $42): the live pushes from now on
     * (pushStarted, which the ranked PK entry 14 and the team PK entry 33 ask), and the entries are drawn again.
     */
    @Override
    public void bindRoomInfo(VideoDataInfo record) {
        super.bindRoomInfo(record);
        if (record == null) {
            return;
        }
        pushStarted.set(true);
        // the host's one-guest call is set up once the live has its id (ChatFraBase.initVcallState)
        initVcallState();
        if (vcallHostControl != null) {
            // the call manager keeps the room's video type as layoutMode and its broadcast type as screenMode, as the gold
            // game host room hands them (isLiveMode and the seats' speaking and mute icons read them)
            vcallHostControl.layoutMode = record.getVtype();
            vcallHostControl.screenMode = record.getLiveBpType();
        }
        // the room's activity data and entry configs ($9) are asked for once, as the audio host room asks
        if (liveDataManager == null && !TextUtils.isEmpty(liveId)) {
            liveDataManager = new LiveDataManager(liveId, true,
                    com.app.user.account.AccountManager2.instance.getUserId(), new ChatFraUplive$9(this));
            // the same manager is the room's entry switches (entryManager3, which $60 and $53 read)
            entryManager3 = liveDataManager;
            liveDataManager.requestAll(0, false);
        }
        // the live's audit (VideoVerifyManager): the room's audit lines (LiveVerifyMsgContent), which the chat room client
        // posts on the event bus as it posts the room's other lines, reach it for this live, and it answers to this room
        if (verifyManager == null && activity != null && rootView instanceof ViewGroup) {
            VideoVerifyManager manager = new VideoVerifyManager();
            manager.videoId = record.getVideoId();
            manager.context = activity;
            manager.fragmentManager = getChildFragmentManager();
            // the appeal page's place: a frame over the room, shown while the page is up
            manager.appealContainer = new android.widget.FrameLayout(activity);
            manager.appealContainer.setId(View.generateViewId());
            manager.appealContainer.setVisibility(View.GONE);
            ((ViewGroup) rootView).addView(manager.appealContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            manager.callback = this;
            de.greenrobot.event.EventBus.getDefault().register(manager);
            verifyManager = manager;
        }
        if (entryManager2 != null) {
            entryManager2.refreshAllVisibility();
        }
    }

    @Override
    public void onDestroy() {
        if (screenRecorder != null && screenRecorder.isRecording()) {
            screenRecorder.stopRecording(false);
        }
        if (liveSettingPresenter != null) {
            liveSettingPresenter.destroy();
        }
        if (verifyManager != null) {
            de.greenrobot.event.EventBus.getDefault().unregister(verifyManager);
            verifyManager = null;
        }
        if (liveDataManager != null) {
            liveDataManager.release();
            liveDataManager = null;
            entryManager3 = null;
        }
        super.onDestroy();
    }

    /** The broadcasting screen stopped the live (UpLiveActivity.stopLive): it no longer pushes. */
    @Override
    public void onStreamStopped() {
        super.onStreamStopped();
        pushStarted.set(false);
        // the calls end with the live: the nine seats' end (the seat dialogs close, the end request goes out, the room
        // hears InteractSevenEndContent, the seats' call listener is let go), and each one-guest call's guest leaves
        // its seat as when its video ends (VcallUiHandler message 0: the seat hangs up and the room hears the end)
        if (vcallControl != null) {
            vcallControl.markVcallStarted();
        }
        if (vcallHostControl != null) {
            for (com.torrovex.video.chat.vcall.host.VcallUserInfo guest
                    : new com.torrovex.video.chat.vcall.host.VcallUserInfo[]{vcallHostControl.aboveUser, vcallHostControl.belowUser}) {
                if (guest != null) {
                    vcallHostControl.handler.sendMessage(vcallHostControl.handler.obtainMessage(0, guest.userId));
                }
            }
        }
    }

    /** The ranked PK's season and day state changed: the host's ranked PK entry (14) is drawn again. */
    @Override
    public void onNortaLioActiveInfoUpdate(boolean isPreTime, nortalio.NortaLioState activeInfo) {
        refreshNortaLioEntry();
    }

    @Override
    public void onNortaLioActiveCheckCompleted() {
        refreshNortaLioEntry();
    }

    @Override
    public void onNortaLioActiveChecking() {
        refreshNortaLioEntry();
    }

    @Override
    public void onNortaLioStatusChange(int status) {
        refreshNortaLioEntry();
    }

    private void refreshNortaLioEntry() {
        if (entryManager2 != null && isActivityAlive()) {
            entryManager2.refreshEntry(14);
        }
    }

    /** A ranked PK may start: not in a private pay live, a team PK or a call (the checks entry 14 and AI mode make). */
    @Override
    public boolean isAllowNortaLio(boolean shouldCheck) {
        return !isPrivatePayLive() && !isPkTeamActive() && !isVcalling();
    }

    /** The host's side of the ranked match: the host, the live it pushes (the live's id) and no PK session yet. */
    @Override
    public com.app.game.pk.rendabex.PKHostControl initPKHostControl() {
        return new com.app.game.pk.rendabex.PKHostControl(com.app.user.account.AccountManager2.instance.getUserId(), liveId, null);
    }

    /** The ranked PK's page over the room (the page entry 14 opens while a match runs). */
    @Override
    public void showPkPanel() {
        if (mUpNortaLioPresenter != null) {
            mUpNortaLioPresenter.openSubscribePage();
        }
    }

    /** The host's rank went up: the reminder shows to the host. */
    @Override
    public void onRankUpgrade(String message) {
        if (isActivityAlive() && !TextUtils.isEmpty(message)) {
            com.app.common.util.ToastUtils.showToast(getContext(), 0, message);
        }
    }

    /** The live's mode (vtype) the broadcasting screen runs, as the PK report takes it. */
    public int getLiveMode() {
        return upliveCallBack != null ? upliveCallBack.getVtype() : getLiveType();
    }

    // The new host guide's checks ($35) stand beside it; nothing in the tree names another state that skips the guide.
    public boolean shouldSkipGuide() {
        return false;
    }

    /**
     * What the room puts off until its start count-down and the new host guide are over ($35, $86): the room's later
     * presenters ($52: theme contest, stickers, the YouTube share the layout entries read) and the apply view of the
     * call entry 31 ($53), which nothing else starts.
     */
    public void scheduleDelayedPosts() {
        mainHandler.post(new ChatFraUplive$52(this));
        mainHandler.post(new ChatFraUplive$53(this));
    }

    /**
     * The guests' layout changed (SevenVcallControl, the switch answers of $52$1): the layout entry (44) shows
     * the way back, to the multi-guest seats while the beam layout is on, else to the shared screen.
     */
    public void onLayoutChangeBtnChange() {
        View entryView = getEntryView(44);
        if (entryView != null) {
            View icon = entryView.findViewById(com.app.livesdk.R$id.iv_layout_change);
            if (icon instanceof ImageView) {
                ((ImageView) icon).setImageResource(vcallControl == null || vcallControl.isBeamAvailable()
                        ? com.app.livesdk.R$drawable.icon_share_screen_to_multiplayer
                        : com.app.livesdk.R$drawable.icon_multiplayer_to_share_screen);
            }
        }
        if (entryManager2 != null) {
            entryManager2.refreshEntry(44);
        }
    }

    /** A gift that came while the first-live gift guide was not showing ($58) goes the room's way for a received gift. */
    public void handleGiftMsg(GiftMsgContent gift) {
        if (gift != null) {
            onGiftReceived(gift);
        }
    }

    /**
     * An action the broadcasting screen asks of the room by its code: 2018 (the AI mode's buy button) and 2019
     * (a recharge) open the room's recharge page with that code as its source.
     */
    public void handleAction(int action, Object extra) {
        if (action == 2018 || action == 2019) {
            openRechargePage(action);
        }
    }

    /** A beam shows in the room: the guests' seats of the call control are up. */
    public boolean canShowBeam() {
        return vcallControl != null && vcallControl.isRunning;
    }

    /** The room is a multi-guest live (type 8) whose guests' layout runs. */
    public boolean isInMultiBeam() {
        return getLiveType() == 8 && canShowBeam();
    }

    /**
     * The broadcasting screen asks the visible room to show its state afresh (UpLiveActivity$46): the host
     * header and the watch count are drawn again and the host task's treasure box asks for its progress again.
     */
    public void refresh() {
        if (!isActivityAlive()) {
            return;
        }
        refreshLiveInfo();
        refreshWatchNumber();
        refreshTaskTreasureBox();
    }

    /**
     * The broadcast goes on once the screen capture is granted (UpLiveActivity$43): the room shows its state afresh,
     * as the broadcasting screen has it do when its stream resumes (UpLiveActivity.onResume, refreshLiveInfo).
     */
    public void onLiveResumed() {
        refresh();
    }

    /**
     * The camera picture stops as the screen capture takes the stream over (UpLiveActivity$43, record client state 4):
     * the camera's beauty and sticker panel closes.
     */
    public void onLiveStopped() {
        if (isBeautyPanelShowing()) {
            closeBeautyPanel();
        }
        // in a nine-seat live the shared screen takes the seats' place: the seat control keeps its seats still while it
        // shows and tells the server, as the seats' stop-sharing click does the other way (onShareScreenStopClick)
        if (vcallControl instanceof com.torrovex.video.chat.vcall.sevencontrol.NineVcallHostControl) {
            ((com.torrovex.video.chat.vcall.sevencontrol.NineVcallHostControl) vcallControl).isShareScreen = true;
            ((com.torrovex.video.chat.vcall.sevencontrol.NineVcallHostControl) vcallControl).requestSeatRefresh();
        }
    }

    /** The room is entered (again) from the broadcasting screen (UpLiveActionRunnable): its state is shown afresh. */
    public void refreshOnEnter(boolean force) {
        if (force || isActive()) {
            refresh();
        }
    }

    /**
     * The live runs for another room than the one the broadcasting screen was opened with (UpLiveActionRunnable:
     * the intent's room, then the live's id): the room shows the live's state afresh.
     */
    public void onRoomInfoChanged(String openedRoomId, String liveRoomId) {
        if (!TextUtils.equals(openedRoomId, liveRoomId)) {
            refreshOnEnter(true);
        }
    }

    /** The scene id of the guests' layout the room shows (the key of its beam), -1 while none is known. */
    public int getVcallUid() {
        BeamInfo beam = activity instanceof UpLiveActivity ? ((UpLiveActivity) activity).beamData : null;
        if (beam == null || TextUtils.isEmpty(beam.key)) {
            return -1;
        }
        try {
            return Integer.parseInt(beam.key);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Switches the guests' layout to the scene sceneId (the room's beam of that key); the callback hears whether it did. */
    public void switchBeam(int sceneId, ValueCallback<Boolean> callback) {
        BeamInfo beam = activity instanceof UpLiveActivity
                ? BeamInfoFinder.findByKey(String.valueOf(sceneId), ((UpLiveActivity) activity).beamInfos) : null;
        boolean switched = beam != null && vcallControl != null;
        if (switched) {
            vcallControl.onBeamInfoChanged(beam);
        }
        if (callback != null) {
            callback.onReceiveValue(switched);
        }
    }

    /**
     * The host tries a sound on the AI mode dialog (AIModeCallbackImpl.onPlaySound): the sound's voice speaks its
     * sample, as AIChatPresenter.speakSoundData does with a sound (the voice named by title, the text in iconUrl).
     */
    public void onRecordingStateChanged(info.LabelInfo sound) {
        if (aiChatPresenter == null) {
            aiChatPresenter = new com.torrovex.video.chat.presenter.aichat.AIChatPresenter();
        }
        aiChatPresenter.speakSoundData(sound);
    }

    /**
     * The AI mode starts with the sound picked on its dialog (AIModeCallbackImpl.startAIMode, "override the song
     * info"): the AI chat's voice becomes that sound's voice (AIChatPresenter.setAiVoice).
     */
    public void onMusicInfoChanged(info.LabelInfo sound) {
        if (aiChatPresenter == null) {
            aiChatPresenter = new com.torrovex.video.chat.presenter.aichat.AIChatPresenter();
        }
        aiChatPresenter.setAiVoice(sound);
    }

    /**
     * The stream's output size and bitrate follow the push config of the room type sdkRoomType (high quality or
     * not; the nine-guest layout nineBeamMode picks its two-guest size): ChatFraUplive$44 applies them.
     */
    public void switchCameraOutPutSizeAndBr(int sdkRoomType, boolean isHigh, BeamInfo nineBeamMode) {
        mainHandler.post(new ChatFraUplive$44(this, sdkRoomType, isHigh, nineBeamMode));
    }

    /** A gift sticker was loaded ($33.onGiftDownload): it joins the queue, and shows at once when none is showing (the
     * queue was empty); $33 shows the next as each one ends. */
    public void setAnimationListener(NameCount item) {
        boolean first;
        synchronized (pendingItems) {
            pendingItems.add(item);
            first = pendingItems.size() == 1;
        }
        if (first && uploadCoverCallback != null && item != null && !TextUtils.isEmpty(item.name)) {
            com.app.show.pages.photo.camera.face.StickerBean bean = new com.app.show.pages.photo.camera.face.StickerBean();
            bean.url = item.name;
            bean.type1 = GIFT_STICKER_SUB_TYPE;
            bean.type = com.app.show.pages.photo.camera.face.StickerManager.GIFT_STICKER_TYPE;
            bean.loop = item.count;
            uploadCoverCallback.maskChooseClick(bean);
        }
    }

    /** The receiver the host's gift panel sends to: the call guest chosen on the panel, else the host. */
    public String getGiftTargetId() {
        String targetId = giftPanel != null ? giftPanel.getTargetId() : null;
        return TextUtils.isEmpty(targetId) ? anchorName : targetId;
    }

    /**
     * The gift page's url ($47) with the user the gift goes to added as one more parameter, in the form the
     * page's other parameters take there (a hidden key, then the value).
     */
    public String getDisplayTextByUserName(String url, String targetId) {
        StringBuffer sb = new StringBuffer(url);
        com.app.anchor.subscription.bean.AnchorSubJsonUtils.appendLookupBuffer("", "", com.app.live.StringDecryptor.decrypt("", ""), sb);
        sb.append(targetId);
        return sb.toString();
    }

    /**
     * A fans buff gift (lock type 55) is sent without the sender's fans buff ($47.onFansBuffGiftClick, from the gift
     * panel's send buttons, grade for the grade button): the receiver's fans tag is asked for (market MultiTypeHttpMessage
     * 20, the request $9$1 sends for the host's own tag) and its answer goes to the first commit's ChatFraResultCallback,
     * which nothing created: the fans buff tips (once) or the send itself (PrivacySettingRunnable).
     */
    public void requestMarketData(String targetUid, boolean grade) {
        com.app.common.http.HttpClient.getInstance().send(new com.app.market.model.MultiTypeHttpMessage(targetUid, "",
                new ChatFraResultCallback(this, grade), 20));
    }

    // $9$1 calls it for one live data key, hidden (StringDecryptor); nothing in the tree names the popup it shows.
    public static void showCachedPopup(ChatFraUplive arg0) {
        
    }

    // isCoHost (the AI tools entry's new tag, under a hidden config key) and isPremiumUserInVcall (the tools guide over
    // coverImageView, which nothing sets): nothing in the tree holds a co-host or premium call user state to read.
    public boolean isCoHost() {
        return false;
    }

    // Only the tools guide over coverImageView (nothing assigns it) asks; no premium call user state stands in the tree.
    public boolean isPremiumUserInVcall() {
        return false;
    }

    public boolean isPrivatePayLive() {
        VideoDataInfo info = videoInfo != null ? videoInfo : videoDataInfo;
        return info != null && info.isPrivatePayVideo();
    }

    /** The view of the host's entry of that id (the room's entry manager), null while it has none. */
    public View getEntryView(int entryId) {
        LayoutItem item = entryManager2 != null ? entryManager2.findEntry(entryId) : null;
        return item != null ? item.view : null;
    }

    /** The host's team PK is on (the team match of ChatFraBase.pkTeamMatch). */
    public boolean isPkTeamActive() {
        return isRendaBexTeamReady();
    }

    // Asked by $92 (H2HBountyLifeDialog.resumeListener, set by nothing) and the left-out $59: the RendaBex presenter stands nowhere.
    public boolean canStartRendaBex(boolean arg0) {
        return false;
    }

    // Called by $92 and the left-out $59 to make the RendaBex presenter, which stands nowhere in the tree.
    public void setupRendaBex() {
        
    }

    // Called only by $92 (H2HBountyLifeDialog.resumeListener, which nothing sets) after the RendaBex presenter is made.
    public void onKeyboardVisibilityChanged(boolean arg0) {
        
    }

    public void handleJsonMessages(HashMap<Integer,JSONObject> arg0) {
        super.handleJsonMessages(arg0);
    }

    /** Hides the host's entry bar while the beauty and sticker dialog is up (ChatFraUplive$34), shows it again after. */
    public void setBottomBarHidden(boolean hidden) {
        if (entryManager2 != null) {
            entryManager2.setContainerVisible(!hidden);
        }
    }

    public void openBeautyPanel() {
        showBeautyPanel();
    }

    // $60.afterPageInit calls it once the entries are laid out; nothing in the tree says what more the room does then.
    public void onLiveReady2() {
        
    }

    // $60 calls it after laying out the entries and closing entry 205; no first-commit code names the red point it draws.
    public static void updateRedPoint(ChatFraUplive arg0) {
        
    }

    // $60.afterPageInit draws each entry's new tag inline around this call; nothing names which other tags it draws.
    public static void updateEntryNewTags(ChatFraUplive arg0) {
        
    }

    // Entry 213's new tag ($60.afterPageInit); entry 213 never shows ($60.isShowEntry answers false), and nothing names the state.
    public boolean isOverlayEnabled() {
        return false;
    }

    /**
     * The video call entry (218) shows whether the host takes video calls: the account's setting, which the entry's
     * dialog (VideoCallUpliveSetDialog) turns, drawn as the audio host room's video call entry draws it
     * (AudioHostBottomDialog: ic_video_call_btn while on, ic_video_call_btn_cancel while off).
     */
    public static void updateVideoCallEntry(ChatFraUplive uplive) {
        View entryView = uplive.getEntryView(218);
        View icon = entryView != null ? entryView.findViewById(com.app.livesdk.R$id.iv_video_call_btn) : null;
        if (icon instanceof ImageView) {
            ((ImageView) icon).setImageResource(com.app.user.account.AccountManager2.instance.getCurrentAccount().isVideoCallEnabled()
                    ? com.app.livesdk.R$mipmap.ic_video_call_btn : com.app.livesdk.R$mipmap.ic_video_call_btn_cancel);
        }
    }

    /** The room's bulletin presenter: kept for the bulletin entry (2) and the board, and asked for the host's bulletins. */
    @Override
    public void setPresenter(Object presenter) {
        bulletinPresenter = (BulletinContract$Presenter) presenter;
        bulletinPresenter2 = (BulletinPresenter) presenter;
        bulletinPresenter.loadBulletinResList();
    }

    /** The host's bulletins came: the bulletin entry (2), shown while there are some, is drawn again ($55). */
    @Override
    public void bulletinLoadComplete(boolean success, java.util.List<com.torrovex.video.chat.bulletin.BulletinInfo.BulletinRes> resList) {
        mainHandler.post(new ChatFraUplive$55(this, success));
    }

    /** The host's bulletin is up: the board's item shows its text ($57) and the room's bulletin view shows it. */
    @Override
    public void successCallback(com.torrovex.video.chat.bulletin.BulletinInfo.BulletinOps ops) {
        mainHandler.post(new ChatFraUplive$57(this));
        if (bulletinView != null && bulletinPresenter.getCurrentBulletinInfo() != null) {
            bulletinView.showBulletin(bulletinPresenter.getCurrentBulletinInfo(), true);
        }
    }

    /**
     * A bulletin of the board tapped: the board closes and the edit view takes the host's text for it (its last text first);
     * its shop tapped: the board closes and the shop goes up; the board's first item (BulletinUtils) tapped: the board
     * closes and the host's bulletin comes down.
     */
    @Override
    public void onItemClick(View itemView) {
        if (itemView.getTag() instanceof com.torrovex.video.chat.bulletin.BulletinInfo.BulletinRes && bulletinEditView != null) {
            editingBulletin = new com.torrovex.video.chat.bulletin.BulletinInfo();
            editingBulletin.bulletinRes = (com.torrovex.video.chat.bulletin.BulletinInfo.BulletinRes) itemView.getTag();
            toggleBulletinBoard(false);
            bulletinEditView.setVisibility(View.VISIBLE);
            bulletinEditView.setEditCallBack(this);
            bulletinEditView.setText(editingBulletin.bulletinRes.hintContent);
            bulletinEditView.editText.requestFocus();
        } else if (itemView.getTag() instanceof com.torrovex.video.chat.bulletin.ShopInfo2 && bulletinPresenter != null) {
            // the board's shop item puts the host's shop up as the bulletin (shopSuccessCallback or failureCallback answer)
            toggleBulletinBoard(false);
            bulletinPresenter.addShopBulletin(liveId, (com.torrovex.video.chat.bulletin.ShopInfo2) itemView.getTag());
        } else if (itemView.getTag() instanceof com.torrovex.video.chat.bulletin.BulletinUtils && bulletinPresenter != null) {
            // the board's first item takes the host's bulletin down
            toggleBulletinBoard(false);
            bulletinPresenter.deleteBulletin(liveId, false);
            if (bulletinView != null) {
                bulletinView.setVisibility(View.GONE);
            }
        }
    }

    // Nothing of the room waits on the board's closing.
    @Override
    public void onDialogDismiss() {
    }

    @Override
    public void onTextChange(String content) {
        if (editingBulletin != null) {
            editingBulletin.content = content;
        }
    }

    /** The host's text is done: the bulletin goes up for the live (successCallback or failureCallback answer). */
    @Override
    public void onEditEnd() {
        if (editingBulletin != null && bulletinPresenter != null) {
            bulletinPresenter.addOrEditBulletin(liveId, editingBulletin, false, false);
        }
    }

    // Answers a refused bulletin (the server's answer 2); no first-commit piece says what the room shows then.
    @Override
    public void failureCallback(com.torrovex.video.chat.bulletin.BulletinInfo.BulletinOps ops) {
    }

    // Answers addShopBulletin (the board's shop item, restoreLocalBulletin); no first-commit piece says what the room shows then.
    @Override
    public void shopSuccessCallback(com.torrovex.video.chat.bulletin.ShopInfo2 shopInfo, int resId) {
    }

    // Answers addOrEditBulletin given true as its third argument (a restored local bulletin); no caller gives true.
    @Override
    public void showLocalBulletin(com.torrovex.video.chat.bulletin.BulletinInfo bulletinInfo) {
    }

    /** The host room's bulletins close with the rest of its state (ChatFraUpliveBase.resetState): the bulletin board. */
    @Override
    public void hideBulletins() {
        toggleBulletinBoard(false);
    }

    /** Opens the host's bulletin board (the bulletins of the bulletin presenter, entry 2) or closes it. */
    public void toggleBulletinBoard(boolean show) {
        if (show) {
            if (bulletinPresenter == null || !isActivityAlive()) {
                return;
            }
            if (bulletinBoardFragment == null) {
                bulletinBoardFragment = new BulletinBoardFragment();
            }
            // the board's items as getCurrentBulletinIndex counts them: the item that takes the bulletin down, the shop, the bulletins
            java.util.List<Object> items = new java.util.ArrayList<>();
            items.add(new com.torrovex.video.chat.bulletin.BulletinUtils());
            if (bulletinPresenter.getShopInfo() != null) {
                items.add(bulletinPresenter.getShopInfo());
            }
            items.addAll(bulletinPresenter.getBulletinResList());
            bulletinBoardFragment.mDatas = items;
            bulletinBoardFragment.callback = this;
            if (!bulletinBoardFragment.isAdded()) {
                bulletinBoardFragment.show(getChildFragmentManager(), "bulletin_board");
            }
        } else if (bulletinBoardFragment != null && bulletinBoardFragment.isAdded()) {
            bulletinBoardFragment.dismissAllowingStateLoss();
        }
    }

    /**
     * Once the room has switched to a private paid live, the chat list shows the host the invite line
     * (private_live_pay_msg_content with its private_live_pay_msg_invite button); the button opens the
     * subscription dialog (ChatFraUplive$91). It is a local admin line: the content has no message tag.
     */
    public void sendPrivatePayInviteMsg() {
        PrivatePayLiveUpLiveMsgContent content = new PrivatePayLiveUpLiveMsgContent();
        content.setContent(ResourceManager.getInstance().getString(com.app.chatview.R$string.private_live_pay_msg_content));
        content.setButton(ResourceManager.getInstance().getString(com.app.chatview.R$string.private_live_pay_msg_invite));
        content.setCall(new ChatFraUplive$91(this));
        addMessage(content);
    }

    /** The room's input bar is open (its message input fragment is not idle). */
    public boolean isInputShowing() {
        return isKeyboardShowing();
    }

    /** The beauty panel is the beauty page of the broadcasting screen's effect dialog: closing it closes the dialog. */
    public void hideBeautyPanel() {
        if (activity instanceof UpLiveActivity && ((UpLiveActivity) activity).stickersDialog != null
                && ((UpLiveActivity) activity).stickersDialog.isShowing()) {
            ((UpLiveActivity) activity).stickersDialog.dismiss();
        }
    }

    /** The block list entry (18): the room's lists dialog (muted, blocked, admins) opens, or closes. */
    public void toggleBlockListDialog(boolean show) {
        showBlockListDialog(show, false);
    }

    /**
     * Opens or closes the live sticker board (entry 34): the stickers of StickerDataManager, a tapped one goes on the
     * live through ChatFraUpliveListener.addSticker (the board's StickerBoardListener) and the sticker presenter.
     */
    public void toggleStickerBoard(boolean show) {
        if (show) {
            if (isActivityAlive()) {
                stickerBoard = new com.torrovex.video.chat.sticker.StickerBoardFragment();
                stickerBoard.stickerBoardListener = new ChatFraUpliveListener(this);
                stickerBoard.showDialog(getChildFragmentManager(), com.app.ConstantStrings.STICKER_BOARD_DIALOG_ID);
            }
        } else if (stickerBoard != null) {
            stickerBoard.dismiss();
            stickerBoard = null;
        }
    }

    /** Hides the host's gift panel: ChatFraBase.closeGiftPanel, the room's own name for it. */
    public void hideGiftPanel() {
        closeGiftPanel();
    }

    /** The exclusive list the private live entry (205) opens, which its closing closes. */
    public com.app.live.activity.fragment.ExclusiveListMainFragment exclusiveListDialog;

    /**
     * The private live's exclusive list entry (205, ConfigEntry$Id.PRIVATE_LIVE_EXCLUSIVE_LIST): opens the first commit's
     * exclusive list dialog (the users the host may invite into the private live; it reads the live under "VideoId" and
     * sends the invite with its id), or closes it.
     */
    public void showPrivateLiveSetting(boolean show, boolean arg1, VideoDataInfo info) {
        if (!show) {
            if (exclusiveListDialog != null && exclusiveListDialog.isShowing()) {
                exclusiveListDialog.dismiss();
            }
            exclusiveListDialog = null;
            return;
        }
        if (!isActivityAlive()) {
            return;
        }
        android.os.Bundle args = new android.os.Bundle();
        args.putParcelable("VideoId", info);
        exclusiveListDialog = new com.app.live.activity.fragment.ExclusiveListMainFragment();
        exclusiveListDialog.setArguments(args);
        exclusiveListDialog.showDialog(getChildFragmentManager(), com.app.live.activity.fragment.ExclusiveListMainFragment.TAG);
    }

    public boolean isNormalLive() {
        VideoDataInfo info = videoInfo != null ? videoInfo : videoDataInfo;
        return info != null && info.isNormalVideo();
    }

    public boolean isNineBeamAudioLive() {
        VideoDataInfo info = videoInfo != null ? videoInfo : videoDataInfo;
        return info != null && info.isNineBeamAudio();
    }

    /** The broadcasting screen is busy (a private show), so the host takes no call now. */
    public boolean isHostBusy() {
        return upliveCallBack != null && upliveCallBack.isBusy();
    }

    // Entry 19 (the daily task, item_anchor_daily_task) shows on this; nothing in the tree names the state it reads.
    public boolean isVcallOverlayAllowed() {
        return false;
    }

    /** The host's one-guest call runs (the call manager's started call; the call entries 30 and 31 tell it apart). */
    public boolean isSingleVcallMode() {
        return isVcallIng();
    }

    /** The team PK entry (33) shows once the live pushes its stream (the check the ranked PK entry 14 makes). */
    public boolean isStreamingReady() {
        return pushStarted.get() && recordService != null;
    }

    // Entry 33's first auto prompt ($60.isShowEntry) calls it; the room keeps no idle timer and nothing names one.
    public void restartIdleTimer() {
        
    }

    // Entry 40 (WATCH_NVIP_TOOLS, item_anchor_nvip_tools) shows on this; nothing in the tree names the host state it reads.
    public boolean isTaskEntryVisible() {
        return false;
    }

    /** The private pay live controller the host's live page keeps. */
    public PrivatePayLiveController getPrivatePayLiveController() {
        return activity instanceof com.app.live.activity.UpLiveActivity
                ? ((com.app.live.activity.UpLiveActivity) activity).payLiveController : null;
    }

    // Entry 49 (YouTube) shows on this; YouTubeUpPresenter keeps no ready state and nothing else names one.
    public boolean hasYouTubeStreamReady() {
        return false;
    }

    /** The host shares the screen in the multi-guest call (the host seat control's isShareScreen). */
    public boolean isScreenShareActive() {
        return vcallControl instanceof com.torrovex.video.chat.vcall.sevencontrol.NineVcallHostControl
                && ((com.torrovex.video.chat.vcall.sevencontrol.NineVcallHostControl) vcallControl).isShareScreen;
    }

    public static void openBulletinBoard(ChatFraUplive uplive) {
        uplive.toggleBulletinBoard(true);
    }

    /**
     * Entry 4: turns the camera round (the broadcasting screen's cameraRotateClick, which nothing else calls) and
     * redraws the entries, the mirror entry (20) showing only for the front camera. Judgement call: entry 4 is read
     * as the camera switch, as the room's older entry callback had it (op 4: switchCamera, reported as "camera").
     */
    public void showLinkMicPanel() {
        if (upliveCallBack != null) {
            upliveCallBack.cameraRotateClick();
        }
        if (entryManager2 != null) {
            entryManager2.refreshAllVisibility();
        }
    }

    /**
     * The record entry (6, ConfigEntry$Id.REC: item_anchor_rec): the record dialog (captureDialog) over the room, whose
     * record button drives the room's screen recorder (onDialogRecordStart / onDialogRecordComplete). Without the screen
     * capture grant the app keeps (AutoGiftRecorder's, under the request code the live settings ask it with), the grant
     * is asked for first and the dialog opens on it (onActivityResult).
     */
    public static void openEffectPanel(ChatFraUplive uplive) {
        if (!uplive.isActivityAlive() || (uplive.captureDialog != null && uplive.captureDialog.isShowing())) {
            return;
        }
        if (AutoGiftRecorder.resultCode != android.app.Activity.RESULT_OK || AutoGiftRecorder.projectionData == null) {
            android.media.projection.MediaProjectionManager manager = (android.media.projection.MediaProjectionManager)
                    uplive.activity.getSystemService(android.content.Context.MEDIA_PROJECTION_SERVICE);
            if (manager != null) {
                uplive.startActivityForResult(manager.createScreenCaptureIntent(), SCREEN_RECORD_REQUEST);
            }
            return;
        }
        if (uplive.captureDialog == null) {
            uplive.captureDialog = new RecordDialog(uplive.activity);
            uplive.captureDialog.callback = uplive;
        }
        if (com.app.common.common.MediaUtils.isAndroidQ()) {
            // from Android 10 the capture runs under the screen record service in the foreground; the dialog stops it
            android.content.Intent service = new android.content.Intent(uplive.activity,
                    com.torrovex.video.chat.util.ScreenRecordService.class);
            uplive.activity.startForegroundService(service);
            uplive.captureDialog.serviceIntent = service;
        }
        uplive.captureDialog.showDialog();
    }

    /** The screen capture grant's request code, the one the live settings ask AutoGiftRecorder's grant with. */
    public static final int SCREEN_RECORD_REQUEST = 22136;

    /** The recorder of the record dialog's clips (onDialogRecordStart), which answers to this room. */
    public com.torrovex.video.chat.util.ScreenRecorder screenRecorder;

    /** The screen capture grant the record entry asked for is kept as the app's grant, and the record dialog opens. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCREEN_RECORD_REQUEST) {
            if (resultCode == android.app.Activity.RESULT_OK && data != null) {
                AutoGiftRecorder.setProjectionResult(resultCode, data);
                openEffectPanel(this);
            } else {
                AutoGiftRecorder.setProjectionResult(-1, null);
            }
        }
    }

    /** The record dialog is up: the emoji input hides under it ($43 shows it again after a failed recording). */
    @Override
    public void onDialogRecordShow() {
        if (msgInputFragment != null) {
            msgInputFragment.setEmojiInputVisible(View.INVISIBLE);
        }
    }

    @Override
    public void onDialogRecordDismiss() {
        if (msgInputFragment != null) {
            msgInputFragment.setEmojiInputVisible(View.VISIBLE);
        }
    }

    /** The record button is held: the screen (with the broadcast's sound and a cover still) records under the app's grant. */
    @Override
    public void onDialogRecordStart() {
        if (screenRecorder != null && screenRecorder.isRecording()) {
            screenRecorder.stopRecording(false);
        }
        screenRecorder = new com.torrovex.video.chat.util.ScreenRecorder(activity, this, recordService, true);
        screenRecorder.resultCode = AutoGiftRecorder.resultCode;
        screenRecorder.resultData = AutoGiftRecorder.projectionData;
        screenRecorder.startRecording();
    }

    /** The clip ended: kept when long enough (its file comes back to onRecordCompleted), else dropped. */
    @Override
    public void onDialogRecordComplete(boolean completed) {
        if (screenRecorder != null) {
            screenRecorder.stopRecording(completed);
        }
    }

    /** A recharge request (801): the recharge page on the main thread ($32), as the viewer rooms post theirs. */
    @Override
    public void onRechargeRequest() {
        mainHandler.post(new ChatFraUplive$32(this));
    }

    /** The recording failed: the record dialog ends with the error tip and the emoji input comes back ($43). */
    @Override
    public void onRecordFailed() {
        mainHandler.post(new ChatFraUplive$43(this));
    }

    /** The clip is saved: its share page opens over the room ($42), with the cover still the recorder took. */
    @Override
    public void onRecordCompleted(String videoPath, String coverPath) {
        com.app.shortvideo.presenter.VidInfo vidInfo = new com.app.shortvideo.presenter.PublishVidInfo();
        vidInfo.videoPath = videoPath;
        vidInfo.coverPath = coverPath;
        mainHandler.post(new ChatFraUplive$42(this, videoPath, vidInfo));
    }

    /** Opens the beauty panel: the broadcasting screen's beauty, filter and sticker dialog. */
    public void showBeautyPanel() {
        if (activity instanceof UpLiveActivity && isActivityAlive()) {
            ((UpLiveActivity) activity).showStickersDialog(getLiveMode(), getChildFragmentManager(), new ChatFraUplive$34(this));
        }
    }

    /**
     * The game entry (8, ConfigEntry$Id.GAME): the game chooser over the room, kept as eatGameDialog, which closePage 8
     * and the chooser's listener ($59) close. Judgement call: $59 itself stays out (it starts the game PK through a
     * RendaBex presenter that stands nowhere), so the chooser has no listener and a chosen game reaches no room yet.
     */
    public void toggleEatGameDialog(boolean keepOpen) {
        if (!isActivityAlive() || (eatGameDialog != null && eatGameDialog.isShowing())) {
            return;
        }
        eatGameDialog = new com.app.game.eat.dialog.GameChooseDialog(activity, liveId, null, keepOpen, null, 0);
        eatGameDialog.show();
    }

    /**
     * The treasure box entry (9): shows the host's bonus dialog of the room's treasure box presenter (the
     * presenter ChatFraBase keeps as treasureBoxPresenter, which closePage 9 reads as commonTreasureBoxPresenter)
     * with the sponsor list it last fetched, and asks for the list again.
     */
    public void refreshTreasureBoxGift() {
        com.torrovex.video.chat.presenter.treasurebox.CommonTreasureBoxPresenter box = commonTreasureBoxPresenter;
        if (box == null && treasureBoxPresenter instanceof com.torrovex.video.chat.presenter.treasurebox.CommonTreasureBoxPresenter) {
            box = (com.torrovex.video.chat.presenter.treasurebox.CommonTreasureBoxPresenter) treasureBoxPresenter;
            commonTreasureBoxPresenter = box;
        }
        if (box == null || box.bonusDialog == null || !isActivityAlive()) {
            return;
        }
        box.bonusDialog.namedList = box.namedList;
        box.bonusDialog.show();
        box.requestNamedList();
    }

    /** The host's sitting reward notice shows over the room ($40: the reward dialog), not on the pages beneath it. */
    @Override
    protected int showSittingReward(com.app.immsg.msg.SittingRewardMsgContent msg) {
        mainHandler.post(new ChatFraUplive$40(this, msg));
        return 1;
    }

    /** The host's recharge prize notice shows over the room ($39: the prize dialog), as the viewer's audio room shows it. */
    @Override
    protected int showChargePrize(com.app.immsg.msg.ChargePrizeMsgContent msg) {
        mainHandler.post(new ChatFraUplive$39(this, msg));
        return 1;
    }

    /** The room's "upload a cover" message: the in-live cover ask (ChatUpliveAction 4: the live's cover pop, unless a pet,
     * cover or exit dialog shows or the live has not started yet), on the main thread. */
    @Override
    public void onUploadCoverLive(com.app.immsg.msg.UploadCoverLiveMessage message) {
        mainHandler.post(new ChatUpliveAction(this, 4));
    }

    /** The call controls ask the host to invite someone to a free seat: the share panel with its invite lists opens, as
     * the gold game host room does. */
    @Override
    public void onClickInvite() {
        openSharePanel(null);
    }

    /** The room's share buttons that ask ChatFraSdk.onVcallStateChanged(null) (the host header's invite): the share panel. */
    @Override
    public void toggleShareFragment(app.vcall2.InviteTarget target) {
        openSharePanel(target);
    }

    /** The share entries (10, 17): the app's share panel of this live (its invite lists and share page). */
    public void openSharePanel(Object arg0) {
        VideoDataInfo info = videoInfo != null ? videoInfo : videoDataInfo;
        if (isActivityAlive() && info != null && AppGlobals.commonInfo != null) {
            AppGlobals.commonInfo.showShareVideoFragment(getActivity().getSupportFragmentManager(), null, true, info, false, false);
        }
    }

    /**
     * The host's mic entry (13): mutes or unmutes the pushed sound (the record client's setMute, as the seat
     * calls do) and redraws the entries, the muted sign (55) showing while isMicMuted. The flag its one caller
     * passes (false) is not read: what it told apart is not known.
     */
    public void toggleMicSilent(boolean flag) {
        isMicMuted = !isMicMuted;
        com.obleno.recordlib.service.core.KsyRecordClient client = recordService;
        if (client == null && activity instanceof UpLiveActivity) {
            client = ((UpLiveActivity) activity).recordClient;
        }
        if (client != null) {
            client.setMute(isMicMuted, true);
        }
        if (entryManager2 != null) {
            entryManager2.refreshAllVisibility();
        }
    }

    /** The ranked PK entry ($60, once the match is prepared): the ranked match controller starts seeking a match. */
    public void startNortaLio() {
        if (mUpNortaLioPresenter != null) {
            mUpNortaLioPresenter.nortaLioController.startMatch();
        }
    }

    // Entry 16 (LIVEQUALITY): no first-commit page or dialog picks the push quality (live_quality_hd/sd are read by nothing).
    public static void openBitrateSetting(ChatFraUplive arg0) {
        
    }

    // Entry 19 (DAILY_TASK): no first-commit page is named for the host's daily task entry (the guide only points at it).
    public void openVcallOverlay() {
        
    }

    /**
     * The mirror entry (20): turns the mirrored picture the viewers see on or off, keeps the choice under
     * CrashPrefs.KEY_MIRROR (which afterPageInit reads back into isDisplaying), tells the record client and
     * redraws the entry's icon and text.
     */
    public static void switchMirror(ChatFraUplive uplive) {
        uplive.isDisplaying = !uplive.isDisplaying;
        CrashPrefs.getInstance(AppGlobals.application).putInt(CrashPrefs.KEY_MIRROR, uplive.isDisplaying ? 1 : 0);
        com.obleno.recordlib.service.core.KsyRecordClient client = uplive.recordService;
        if (client == null && uplive.activity instanceof UpLiveActivity) {
            client = ((UpLiveActivity) uplive.activity).recordClient;
        }
        if (client != null) {
            client.sendMirrorMessage(uplive.isDisplaying);
        }
        View entryView = uplive.getEntryView(20);
        if (entryView != null) {
            ImageView button = (ImageView) entryView.findViewById(com.app.livesdk.R$id.button_switch_mirror);
            TextView text = (TextView) entryView.findViewById(com.app.livesdk.R$id.button_switch_mirror_tv);
            if (button != null) {
                button.setImageResource(uplive.isDisplaying ? com.app.livesdk.R$drawable.mirror_open_ico
                        : com.app.livesdk.R$drawable.mirror_close_ico);
            }
            if (text != null) {
                text.setText(uplive.isDisplaying ? com.app.livesdk.R$string.live_host_pop_mirror_on
                        : com.app.livesdk.R$string.live_host_pop_mirror_off);
            }
        }
    }

    /** The live details entries (22, 45, 60: LIVE_DETAIL_DATA, LAYOUT_LIVE_DATA, LIVE_FOLD_DETAIL_DATA) open the details. */
    public void openAiSetup() {
        openLiveDetails(this);
    }

    // Entry 28 (GAME_RECOMMEND) never shows: $60.isShowEntry answers false for it, as in the first commit.
    public void openActivityPage() {
        
    }

    /** The beam boost entry (29, UPLIVE_BEAM_BOOST) opens the boost dialog of the live's boost manager. */
    public static void openMorePanel(ChatFraUplive arg0) {
        arg0.getBeamBoostManager().showDialog(false);
    }

    /** The live's boost manager, made once, the room its listener. */
    public com.app.live.boost.uplive.UpLiveBeamBoostManager getBeamBoostManager() {
        if (beamBoostManager == null) {
            beamBoostManager = (com.app.live.boost.uplive.UpLiveBeamBoostManager) new com.app.live.boost.uplive.UpLiveBeamBoostManager$Builder()
                    .setContext(activity, rootView).setHandler(mainHandler).setVideoId(getVid()).setUpliveInteractInterface(this).build();
        }
        return beamBoostManager;
    }

    /** Another host's beam boost invite: the live's boost manager shows it. */
    @Override
    protected void showBeamBoostInvite(com.app.immsg.msg.BeamBoostInviteConnectBeamMessage msg) {
        getBeamBoostManager().showInvite(msg);
    }

    public com.app.live.boost.uplive.UpLiveBeamBoostManager beamBoostManager;

    /** The beam boost's free join: the seats take guests without the host's leave (the seat control's owner mode). */
    @Override
    public boolean isFreeJoin() {
        return vcallControl != null && vcallControl.isOwnerMode();
    }

    /** The beam boost's audio call: the live is a nine-seat voice live. */
    @Override
    public boolean isVCallAudio() {
        return isNineBeamAudioLive();
    }

    /** The beam boost switches the seats to free join as the call list's switch does; the consumer hears whether they are. */
    @Override
    public void onSwitchVCallFreeJoin(androidx.core.util.Consumer consumer) {
        if (!isMultiVcallMode() || vcallControl == null) {
            consumer.accept(false);
            return;
        }
        onSwitchJoinType(1, (switched, joinType) -> consumer.accept(switched == 1 && joinType == 1));
    }

    /** The host goes to a boosted live (an accepted invite, a joined boost): the host's live ends, then the task opens that live. */
    @Override
    public void stopVideoOnAutoBeam(Runnable runnable) {
        if (upliveCallBack != null) {
            upliveCallBack.autoFinish();
        }
        runnable.run();
    }

    /**
     * The call entry (30, shown while a call runs) opens the call's list panel, the one the call control holds; in a
     * nine-seat live with its seat control, the nine-seat call dialog (HostVCallAndInviteDialog, mode 8: the apply list,
     * whose links reach the seats through onLinkUser, and the invite tab), on the seats' join type.
     */
    public void startVcall(boolean arg0) {
        if (isMultiVcallMode() && vcallControl != null && activity != null) {
            com.torrovex.video.chat.vcall.host.HostVCallAndInviteDialog dialog =
                    new com.torrovex.video.chat.vcall.host.HostVCallAndInviteDialog(activity, 8);
            dialog.liveId = liveId;
            dialog.hostId = com.app.user.account.AccountManager2.instance.getUserId();
            dialog.videoDataInfo = onGetVideoInfo();
            dialog.vcallHintManager = vcallHostControl;
            dialog.vcallDialogCallBack = this;
            dialog.nineJoinType = vcallControl.joinState;
            dialog.showDialog();
            return;
        }
        if (vcallHostControl != null && vcallHostControl.vcallController != null) {
            vcallHostControl.vcallController.setShown(true);
        }
    }

    /** The call control hands the room the live SDK delegate it is (HostVcallHintManager.setup): the record client takes it. */
    @Override
    public void setDelegate(com.obleno.recordlib.livesdk.LiveSDKDelegate delegate) {
        if (recordService != null) {
            recordService.setLiveSdkDelegate(delegate);
        }
    }

    /**
     * A call user the host tapped (a guest's seat or name, a seat panel's card button, a seat's contributor): the
     * room shows that user's card, as the call dialogs' own user taps do (onShowUserCard).
     */
    @Override
    public void onVcallClick(com.torrovex.video.chat.vcall.host.VcallUserInfo info) {
        if (info != null) {
            showHeadIcon(new HeadIcon(info.userId, info.nickname, info.avatarUrl));
        }
    }

    /** The live the nine-seat control's requests and reports name. */
    @Override
    public VideoDataInfo onGetVideoInfo() {
        return videoDataInfo != null ? videoDataInfo : videoInfo;
    }

    /**
     * The nine-seat layout switched (SevenVcallControl.refreshBeamLayout): the live keeps it as its layout (the layout
     * entries and the live stat read UpLiveActivity.beamData), the encoder and the live SDK lay the pictures out on it,
     * and the push takes the size and bitrate of the room type (8, or 9 for a voice live) for that layout.
     */
    @Override
    public void onChangeNineBeamMode(int mode, BeamInfo beamInfo, int seatCount) {
        if (beamInfo == null) {
            return;
        }
        if (activity instanceof UpLiveActivity) {
            ((UpLiveActivity) activity).beamData = beamInfo;
        }
        if (recordService != null) {
            if (recordService.glRecorder != null) {
                recordService.glRecorder.setBeamData(beamInfo.layout);
            }
            if (recordService.liveSdk != null) {
                recordService.liveSdk.setDynamicLayoutData(beamInfo);
            }
        }
        switchCameraOutPutSizeAndBr(mode, false, beamInfo);
    }

    /** A seat's microphone or camera changed: the entries that show the call's state are drawn again. */
    @Override
    public void onMuteChange() {
        if (entryManager2 != null) {
            entryManager2.refreshAllVisibility();
        }
    }

    /** A notice of the nine-seat call (the seats are full, ...) shows in the room's chat. */
    @Override
    public void onVcallAddMsg(io.rong.imlib.model.MessageContent msg, String extra) {
        onVcallAddMsg(msg);
    }

    /** A guest's call started: the keyboard and the popups over the seats close. */
    @Override
    public void onVcallHideKBAndDialog() {
        hideKeyboard();
        hideAllPopups();
    }

    /**
     * The host's own camera closes (true: a voice live, or the host closed it on the seat panel) or opens: the stream
     * shows the still picture instead of the camera, as the guests' own player does (NineVcallAudienceControl.onBeamUpdate).
     */
    @Override
    public void onVcallOpenOrCloseCamera(boolean close) {
        if (recordService != null) {
            recordService.setStreamType(close);
        }
    }

    /** A guest joined the nine seats: the entries show the call as running. */
    @Override
    public void onVcallStart(String uid, int vcallType, int mixType) {
        if (entryManager2 != null) {
            entryManager2.refreshAllVisibility();
        }
    }

    /** A guest left the nine seats (the control has told the room's call progress already, vcallStopped). */
    @Override
    public void onVcallStop(int reason, boolean stopServer, int vcallType, int mixType) {
        if (entryManager2 != null) {
            entryManager2.refreshAllVisibility();
        }
    }

    /** The nine seats are up over the room: the chat list stays below the last seat, as after a layout switch ($52$1$1). */
    @Override
    public void onVcallUnionHostVcallCome(int lastSlotBottom) {
        adjustInputLayout(lastSlotBottom);
    }

    /** The guest-call list closed: the bottom entries show the call state again (as the gold game host room). */
    @Override
    public void onVcallDismiss() {
        if (entryManager2 != null) {
            entryManager2.refreshAllVisibility();
        }
    }

    /** A user's head on the call list opens the user's card. */
    @Override
    public void onShowUserCard(HeadIcon headIcon, boolean isSelf) {
        showHeadIcon(headIcon);
    }

    /** The host switched the nine seats' join type (free or by apply) on the call list: the seat control sends it. */
    @Override
    public void onSwitchJoinType(int type, com.torrovex.video.chat.vcall.sevencontrol.NineVcallBaseControl$SwitchJoinResult result) {
        if (isMultiVcallMode() && vcallControl != null) {
            vcallControl.onSwitchJoinResult(type, result, false);
        }
    }

    /**
     * Entry 33, whose close dismisses the team PK's dialogs (pkTeamMatch.dismissAllDialogs): the team PK's ready
     * dialog, the room's team match made as ChatFraBase makes it for an invite. The flag its one caller passes
     * (false) is not read.
     */
    public void startHeadToHeadPk(boolean arg0) {
        if (!isActivityAlive()) {
            return;
        }
        if (pkTeamMatch == null) {
            pkTeamMatch = new com.app.game.pk.rendabex_team.match.TeamPKReadyController(getActivity(), getVid(), new TeamPKMatchCallback(this));
        }
        pkTeamMatch.showReadyDialog(getActivity());
    }

    /** The sticker entry (34) still shows its red point: the flag the entry panel reads for it (KEY_STICKER_RED_POINT). */
    public boolean hasStickerNewTag() {
        return app.common.prefs.SettingsStore.getInstance().getBoolean(app.common.prefs.SettingsStore.KEY_STICKER_RED_POINT, true);
    }

    /** The sticker entry was opened: its red point goes, the panel's next showing reads the flag off. */
    public void clearStickerNewTag() {
        com.app.util.PrefsUtil.putBoolean(app.common.prefs.SettingsStore.KEY_STICKER_RED_POINT, false);
        View entryView = getEntryView(34);
        View redPoint = entryView != null ? entryView.findViewById(com.app.livesdk.R$id.sticker_red_point_view) : null;
        if (redPoint != null) {
            redPoint.setVisibility(View.GONE);
        }
    }

    // $60 calls it after clearing an entry's new tag; the fold entry holds no red point and nothing names the one to redraw.
    public void refreshRedPoint() {
        
    }

    /** The host's wish list entry: the wish list presenter's dialog. */
    public void showWishListDialog() {
        if (wishListPresenter != null) {
            wishListPresenter.showWishDialog();
        }
    }

    /** A web page of the room (JsInterface) asks for the host's wish list: its dialog shows. */
    @Override
    public void checkWishList() {
        showWishListDialog();
    }

    /**
     * Entry 39, the host's pet: the entry panel marks it with the pet's red point (pet_red_point_view,
     * KEY_PET_RED_POINT), so it opens the room's pet dialog with its defaults (ChatFraBase.showPetDialogWithDefaults,
     * the flag being its ad start). Judgement call: the entry is read as the pet's from its red point.
     */
    public void showGameCenter(boolean showAd) {
        showPetDialogWithDefaults(showAd);
    }

    /** The pet entry (39) still shows its red point: the flag the entry panel reads for it. */
    public boolean hasGameCenterNewTag() {
        return app.common.prefs.SettingsStore.getInstance().getBoolean(app.common.prefs.SettingsStore.KEY_PET_RED_POINT, true);
    }

    // Entry 40 (WATCH_NVIP_TOOLS): nothing in the tree is the host's page for it (NVIPSendGiftDialog, a viewer's ask, nothing creates).
    public static void openTaskPage(ChatFraUplive arg0) {
        
    }

    /**
     * The layout entry (44): the guests' layout switches between its multi-guest seats (scene ids under 100) and
     * its shared-screen form (the same scene plus 100), the ranges the YouTube layout controller ($52$1) keeps;
     * once switched, the entry shows the way back (onLayoutChangeBtnChange). Not from the YouTube layout (200 up).
     */
    public void switchLayout() {
        int sceneId = getVcallUid();
        if (vcallControl == null || sceneId < 0 || sceneId >= 200) {
            return;
        }
        switchBeam(sceneId < 100 ? sceneId + 100 : sceneId - 100, switched -> {
            if (Boolean.TRUE.equals(switched)) {
                onLayoutChangeBtnChange();
            }
        });
    }

    // Entry 46 asks it before the pay live guide; nothing in the tree names what would block the entry.
    public static boolean isOpenBlocked(ChatFraUplive arg0) {
        return false;
    }

    /**
     * The private pay live entry (46): the live page's private pay live guide (its description the first time, then
     * the gift the live will ask for); the gift chosen switches the live to a paid one ($90), which answers callback.
     */
    public void runWithCheck(SwtichPaidLiveCallback callback) {
        PrivatePayLiveController controller = getPrivatePayLiveController();
        if (controller == null || videoDataInfo == null || !isActivityAlive()) {
            return;
        }
        controller.showGuide(getChildFragmentManager(),
                com.torrovex.video.chat.privatepaylive.guide.PrivatePayLiveGuideScenes.LIVE_PREPARE,
                new ChatFraUplive$90(this, callback, controller));
    }

    /**
     * The room emoji entry (47, item_anchor_room_emoji): the room level's emoji dialog over the room, its grid listing the
     * host's own room emojis (the input's emoji adapter: useSelfHostId), a tapped emoji sent in the room as from the input.
     */
    public void openRoomLevel() {
        com.torrovex.video.chat.presenter.roomlevel.RoomEmotionDialog dialog = new com.torrovex.video.chat.presenter.roomlevel.RoomEmotionDialog();
        dialog.handler = getHandler();
        dialog.roomId = liveId;
        dialog.emojiAdapter = msgInputFragment.new EmojiListenerAdapter();
        dialog.showDialog(getChildFragmentManager(), com.app.ConstantStrings.ROOM_EMOTION_DIALOG_ID);
    }

    // Entry 48 (UPLIVE_ROOM_PRIVS, only under AppConfig.isRoomPrivsEnabled): no first-commit room privilege page exists.
    public void openPkEntry() {
        
    }

    /**
     * The share screen entry (50): the host is asked to let the screen be captured; the grant comes back to the
     * broadcasting screen (UpLiveActivity.onActivityResult, SCREEN_CAPTURE_REQUEST), which hands it to the
     * screen-record service.
     */
    public static void openShareScreen(ChatFraUplive uplive) {
        if (!(uplive.activity instanceof UpLiveActivity) || !uplive.isActivityAlive()) {
            return;
        }
        if (uplive.isScreenShareActive()) {
            // the screen is shared already: the seat control asks whether to stop it; ChatFraUpliveListener.onChangeLayout
            // (the room's share-screen listener) then stops it
            uplive.vcallControl.setShareScreenListener(new ChatFraUpliveListener(uplive));
            return;
        }
        UpLiveActivity upLive = (UpLiveActivity) uplive.activity;
        if (upLive.mediaProjectionManager != null) {
            upLive.startActivityForResult(upLive.mediaProjectionManager.createScreenCaptureIntent(),
                    UpLiveActivity.SCREEN_CAPTURE_REQUEST);
        }
    }

    /**
     * The travel entry (51, UPLIVE_TRAVEL_WITH_YOU): shown while the room's entry switches (entryManager3) have type 51 on,
     * it opens the page that the same switch's config names (LiveDataManager.getCode51Text, which nothing read) over the
     * room, as the room's other web pages open. Judgement call: the switch's one string is read as the entry's page.
     */
    public void openLiveSwitchPage() {
        String url = entryManager3 != null ? entryManager3.getCode51Text() : null;
        if (!TextUtils.isEmpty(url)) {
            showH5Dialog(null, url, false);
        }
    }

    // Entry 54: no layout of ChatLayoutBuilder adds entry 54, so its tap never comes; no clarity dialog stands in the tree.
    public void showClarityDialog() {
        
    }

    /** A tarot card game of the AI tools is on (a card was picked). */
    public boolean isTarotPlaying() {
        return aiToolsPresenter != null && aiToolsPresenter.getState() == 1;
    }

    /**
     * The host confirmed stopping the shared screen (ChatFraUpliveListener.onChangeLayout, after the seat control
     * cleared isShareScreen): the stream takes the camera again (the record client's source 1) and the sound
     * setting the screen capture put aside (UpLiveActivity$43 keeps it in audioMuted) comes back.
     */
    public void onStopScreenRecord(boolean arg0) {
        com.obleno.recordlib.service.core.KsyRecordClient client = recordService;
        if (client == null && activity instanceof UpLiveActivity) {
            client = ((UpLiveActivity) activity).recordClient;
        }
        if (client != null) {
            // back to the camera: the screen's capture and its audio mixer stop (the switch $43 made with source 4)
            client.handleSourceChange(1);
        }
        if (activity instanceof UpLiveActivity) {
            com.app.common.util.LivePushConfigManager.getInstance().isEnabled = ((UpLiveActivity) activity).audioMuted;
        }
        if (entryManager2 != null) {
            entryManager2.refreshAllVisibility();
        }
    }

    /** The host's question page (ChatFraUpliveListener) opens over the room as the room's other web pages do. */
    public void showQuestionPage(String url, boolean arg1, boolean arg2, Object extra) {
        showH5Dialog(null, url, arg1);
    }

    // Only EatGameShareFragment's close calls it, through ChatFraUplive$EatGameShareCallback; nothing creates either.
    public static void closeEatGameShare(ChatFraUplive arg0) {
        
    }

    // Only the left-out ChatFraUpliveCallBackImpl (README) asks it; the room's UpLiveCallBack is ChatFraUpliveBase$10.
    public boolean hasVcallHint() {
        return false;
    }

    /**
     * The video host room is the room the viewers' call requests reach (the first commit's ChatFraSdk answered so for
     * its video host room): ChatMessageDispatcher hands a viewer's apply (InteractEntryMsgContent) to the call list and a
     * guest's refusal to the one-guest call control, which it reads without a check, so the room answers once the
     * control stands (initVcallState).
     */
    @Override
    public boolean isInteractionActive() {
        return vcallHostControl != null;
    }

    /**
     * The seats the live stat reports (ChatMessageDispatcher's LiveStatMsgContent): while the host's one-guest call
     * runs, the record client's push solution, as the first commit's video host room answered (0 otherwise).
     */
    @Override
    public int getCurrentSeatCount() {
        return isVcallIng() && recordService != null ? recordService.getSolutionId() : 0;
    }

    /** The applicant whose picture the call entry's apply view shows (onNormalVcallSetApplyData). */
    public String lastApplyId;

    /**
     * The one-guest call's apply view on the host's call entry (31: the UnionOrNormalLiveApplyView that $53 finds): the
     * first waiting applicant's picture shows on it (the call control and the room messages hand it in), and it takes
     * its plain look again when that applicant is gone or the calls are switched off, as the first commit's video host
     * room shows it.
     */
    @Override
    public void onNormalVcallSetApplyData(boolean isPK, boolean cancelApplyUser, String userId, String imgUrl) {
        if (!(unionApplyView instanceof com.torrovex.video.chat.grouplive.view.UnionOrNormalLiveApplyView)) {
            return;
        }
        com.torrovex.video.chat.grouplive.view.UnionOrNormalLiveApplyView view =
                (com.torrovex.video.chat.grouplive.view.UnionOrNormalLiveApplyView) unionApplyView;
        if (cancelApplyUser) {
            view.applyGoldStyle();
        } else if (isPK) {
            lastApplyId = userId;
            view.applyRoot.setBackgroundResource(com.app.livesdk.R$drawable.bg_one_gold_gift);
            view.icoBgView.displayImage(com.app.livesdk.R$drawable.default_icon, imgUrl);
            view.icoBgView.setVirefiedType(com.app.user.account.AccountInfo.defaultBadgeIcon);
        } else if (userId != null && userId.equalsIgnoreCase(lastApplyId)) {
            view.applyGoldStyle();
        }
    }

    /** The host's one-guest call control (ChatFraBase.initVcallState), which the room messages above reach. */
    @Override
    public com.torrovex.video.chat.vcall.host.HostVcallHintManager getVcallHostController() {
        return vcallHostControl;
    }

    /** The guests on the seats of the host's multi-guest call (none without a seat control). */
    public int getVcallCount() {
        return vcallControl != null ? vcallControl.getActiveSlotCount() : 0;
    }

    // Only the left-out ChatFraUpliveEatGameListener (README) calls it: nothing starts the eat game in the built rooms.
    public static void onEatGameEnd(ChatFraUplive arg0, int arg1, boolean arg2) {
        
    }

    // Only the left-out ChatFraUpliveEatGameListener (README) calls it: nothing starts the eat game in the built rooms.
    public boolean isEatGameActive() {
        return false;
    }

    // Only the left-out ChatFraUpliveEatGameListener (README) calls it: nothing starts the eat game in the built rooms.
    public void dismissEatGameWaiting() {
        
    }

    // Only the left-out ChatFraUpliveEatGameListener (README) calls it: nothing starts the eat game in the built rooms.
    public void showEatGameShare() {
        
    }

    // Only ChatFraUpliveHeadClickListener calls it, which nothing creates (LiveOfficialPresenter closes its own list on a tap).
    public void closeChannelPanel() {
        
    }

    // Only the left-out ChatFraUpliveOpCallback (README: an older entry bar callback nothing creates) calls it; no job reaches it.
    public static void closeParticipants(ChatFraUplive arg0) {
        
    }

    /** The broadcasting screen's beauty and sticker dialog is up. */
    public boolean isBeautyPanelShowing() {
        return activity instanceof UpLiveActivity && ((UpLiveActivity) activity).stickersDialog != null
                && ((UpLiveActivity) activity).stickersDialog.isShowing();
    }

    public void closeBeautyPanel() {
        hideBeautyPanel();
    }

    // Only the left-out ChatFraUpliveOpCallback (README: an older entry bar callback nothing creates) calls it; no job reaches it.
    public void closeRecordPanel() {
        
    }

    // Only the left-out ChatFraUpliveOpCallback (README: an older entry bar callback nothing creates) calls it; no job reaches it.
    public static void closeGamePanel(ChatFraUplive arg0) {
        
    }

    // Only the left-out ChatFraUpliveOpCallback (README: an older entry bar callback nothing creates) calls it; no job reaches it.
    public static void closeFansPanel(ChatFraUplive arg0) {
        
    }

    // Only the left-out ChatFraUpliveOpCallback (README: an older entry bar callback nothing creates) calls it; no job reaches it.
    public void togglePanel() {
        
    }

    // Only the left-out ChatFraUpliveOpCallback (README: an older entry bar callback nothing creates) calls it; no job reaches it.
    public static void closeTipsPanel(ChatFraUplive arg0) {
        
    }

    // Only the left-out ChatFraUpliveOpCallback (README: an older entry bar callback nothing creates) calls it; no job reaches it.
    public void showInviteVcall(boolean arg0) {
        
    }

    // Only the left-out ChatFraUpliveOpCallback (README: an older entry bar callback nothing creates) calls it; no job reaches it.
    public void showToolsPanel(boolean arg0) {
        
    }

    // Only the left-out ChatFraUpliveOpCallback (README: an older entry bar callback nothing creates) calls it; no job reaches it.
    public static void openParticipants(ChatFraUplive arg0) {
        
    }

    // Reports under hidden keys ($60 entry 4; the left-out ChatFraUpliveOpCallback); nothing names the report it sends.
    public void reportEntryClick(String arg0, String arg1) {
        
    }

    // Only the left-out ChatFraUpliveOpCallback (README: an older entry bar callback nothing creates) calls it; no job reaches it.
    public static void openMusicPanel(ChatFraUplive arg0) {
        
    }

    // Only the left-out ChatFraUpliveOpCallback (README: an older entry bar callback nothing creates) calls it; no job reaches it.
    public void openRecordPanel() {
        
    }

    // Only the left-out ChatFraUpliveOpCallback (README: an older entry bar callback nothing creates) calls it; no job reaches it.
    public static void openGamePanel(ChatFraUplive arg0, boolean arg1) {
        
    }

    // Only the left-out ChatFraUpliveOpCallback (README: an older entry bar callback nothing creates) calls it; no job reaches it.
    public void openFansPanel() {
        
    }

    // Only the left-out ChatFraUpliveOpCallback (README: an older entry bar callback nothing creates) calls it; no job reaches it.
    public static void openLinkPanel(ChatFraUplive arg0) {
        
    }

    // Only the left-out ChatFraUpliveOpCallback (README: an older entry bar callback nothing creates) calls it; no job reaches it.
    public void startScreenRecord() {
        
    }

    // Only the left-out ChatFraUpliveOpCallback (README: an older entry bar callback nothing creates) calls it; no job reaches it.
    public static void openVideoEdit(ChatFraUplive arg0) {
        
    }

    // Only the left-out ChatFraUpliveOpCallback (README: an older entry bar callback nothing creates) calls it; no job reaches it.
    public static void openShare(ChatFraUplive arg0) {
        
    }

    // Only the left-out ChatFraUpliveOpCallback (README: an older entry bar callback nothing creates) calls it; no job reaches it.
    public static void pauseLive(ChatFraUplive arg0) {
        
    }

    // Only the left-out ChatFraUpliveOpCallback (README: an older entry bar callback nothing creates) calls it; no job reaches it.
    public static void openVcallSettings(ChatFraUplive arg0) {
        
    }

    /** The host's live details (the live's figures, title, tags and review state) for the live this room hosts. */
    public static void openLiveDetails(ChatFraUplive arg0) {
        if (!arg0.isActivityAlive()) {
            return;
        }
        com.torrovex.video.chat.livedetails.NewUpLiveDetailsDialog dialog = new com.torrovex.video.chat.livedetails.NewUpLiveDetailsDialog();
        dialog.videoInfo = arg0.onGetVideoInfo();
        dialog.callBack = arg0;
        dialog.showDialog(arg0.getChildFragmentManager(), "NewUpLiveDetailsDialog");
        arg0.liveDetailsDialog = dialog;
    }

    /** The live's details while they show (openLiveDetails), which the live's audit closes and refreshes. */
    public com.torrovex.video.chat.livedetails.NewUpLiveDetailsDialog liveDetailsDialog;

    /** The live's audit manager (bindRoomInfo), answered by the methods below. */
    public VideoVerifyManager verifyManager;

    /** The audit's appeal page opened or closed over the room: its frame shows while it is up. */
    @Override
    public void onAppealFragment(boolean on) {
        if (verifyManager != null && verifyManager.appealContainer != null) {
            verifyManager.appealContainer.setVisibility(on ? View.VISIBLE : View.GONE);
        }
    }

    /** The audit's rules page: the app's web page screen, full screen (ActivityAct tells this page apart). */
    @Override
    public void showFullScreenH5(String url) {
        if (isActivityAlive()) {
            com.app.notification.ActivityAct.startWithFullScreen(activity, url, false);
        }
    }

    /** An audit notice the host only reads (style 2): a dialog with the notice and its OK button. */
    @Override
    public void showSimpleDialog(String message) {
        if (isActivityAlive()) {
            com.app.user.dialog.DialogFactory.createTextConfirmDialog(activity, message, null, false, null).show();
        }
    }

    /** The details' appeal button (a live that failed its audit, level 3): the audit's appeal page, over the room. */
    @Override
    public void onUserAppealShow() {
        if (verifyManager != null) {
            verifyManager.showAppealFragment(null);
        }
    }

    /** The details' audience data: the live's audience data page (the one the live's end page opens) in the room's H5 dialog. */
    @Override
    public void openLiveDataH5Dialog() {
        showH5Dialog(null, com.app.live.utils.ObfuscatedStrings.d(), false);
    }

    /** The details closed, with the title the host typed; nothing in the tree sends a running live's new title. */
    @Override
    public void onDismiss(String title, boolean isChanged) {
    }

    /** The tip dialog's learn-more button; nothing in the tree shows the page it leads to. */
    @Override
    public void onClick(View view) {
    }

    @Override
    public void hideLiveDetailBoard() {
        if (liveDetailsDialog != null && liveDetailsDialog.isShowing()) {
            liveDetailsDialog.dismiss();
        }
    }

    @Override
    public void openLiveDetailBoard() {
        openLiveDetails(this);
    }

    /** The audit state changed: the live's details, while they show, load again (their review state). */
    @Override
    public void refreshLiveDetailBoard() {
        if (liveDetailsDialog != null && liveDetailsDialog.isShowing()) {
            liveDetailsDialog.loadDetails();
        }
    }

    @Override
    public void showExclusiveFragment() {
        VideoDataInfo info = onGetVideoInfo();
        if (info != null) {
            showPrivateLiveSetting(true, false, info);
        }
    }

    /** The live went under audit: the entries' red points are drawn again. */
    @Override
    public void refreshRedPoint(boolean shouldShow) {
        refreshRedPoint();
    }

    /** An audit line (style 1) shows in the room's chat. */
    @Override
    public void addMessageToList(io.rong.imlib.model.MessageContent message) {
        addMessage(message);
    }

    /** The live's background broke the rules (style 9); nothing in the tree shows what the host room does beyond the dialog. */
    @Override
    public void onBackgroundViolation() {
    }

    /** Sharing the live is allowed again or not while it is audited; the host room has no share switch that reads it. */
    @Override
    public void onRefreshShare(boolean refresh) {
    }

    // Only the left-out ChatFraUpliveOpCallback (README: an older entry bar callback nothing creates) calls it; no job reaches it.
    public boolean isCameraOff() {
        return false;
    }

    // Only the left-out ChatFraUpliveOpCallback (README: an older entry bar callback nothing creates) calls it; no job reaches it.
    public static boolean isMusicAvailable(ChatFraUplive arg0) {
        return false;
    }

    // Only the left-out ChatFraUpliveOpCallback (README: an older entry bar callback nothing creates) calls it; no job reaches it.
    public boolean isGamePlaying() {
        return false;
    }

    // Only the left-out ChatFraUpliveOpCallback (README: an older entry bar callback nothing creates) calls it; no job reaches it.
    public boolean canEditVideo() {
        return false;
    }

    // Only the left-out ChatFraUpliveOpCallback (README: an older entry bar callback nothing creates) calls it; no job reaches it.
    public boolean isLivePaused() {
        return false;
    }

    /** The entry panel (op 1) was shown: its guide popup goes, as when the panel entry is opened ($60 entry 1). */
    public void hidePanelGuide() {
        if (guidePopupWindow != null) {
            guidePopupWindow.dismiss();
            guidePopupWindow = null;
        }
    }

    // Only the left-out ChatFraUpliveOpCallback (README: an older entry bar callback nothing creates) calls it; no job reaches it.
    public static void reportPanelEntryShown(ChatFraUplive arg0) {
        
    }

    /**
     * The host's pet pendant ($35, $86, after the guide): a pet presenter for the host's own pet (no pet id: the
     * owner's) asks for it and shows it on rootView; the pet dialog and the task presenters read it.
     */
    public void initPetPresenter(View rootView) {
        if (petPresenter != null || rootView == null) {
            return;
        }
        com.torrovex.video.chat.presenter.pet.PetPresenter presenter = new com.torrovex.video.chat.presenter.pet.PetPresenter(
                com.app.user.account.AccountManager2.instance.getUserId(), "", true, true);
        // the pet's taps and the pet answer go to the room (PetClickListener: the pet dialog, the adopt dialog)
        presenter.listener = new PetClickListener(this);
        if (presenter.initPet(rootView, this)) {
            petPresenter = presenter;
        }
    }

    /**
     * The theme contest of the host's live ($52's delayed init): its presenter asks for the live's contest and keeps it;
     * the contest's view goes on the room's right-side flipper (ThemeContestViewAdapter).
     */
    public void initThemeContest(View rootView) {
        if (themeContestPresenter != null || rootView == null) {
            return;
        }
        ThemeContestPresenter presenter = new ThemeContestPresenter();
        presenter.viewListener = new ThemeContestViewAdapter(this);
        if (presenter.bindFragment(rootView, this)) {
            themeContestPresenter = presenter;
        }
    }

    /** The vote entry (41) finds no vote presenter: the room's one (made with the room's presenters) or a new one on rootView. */
    public void initVotePresenter(View rootView) {
        if (votePresenter == null && rootView != null) {
            com.torrovex.video.chat.presenter.vote.LMLiveVotePresenter vote =
                    new com.torrovex.video.chat.presenter.vote.LMLiveVotePresenter();
            vote.listener = new LiveVoteViewListener(this);
            vote.initVotePanel(rootView, this);
            votePresenter = vote;
        }
        liveVotePresenter = votePresenter;
    }

    /** The live data says the host has an anniversary cake ($9$1): the cake presenter binds the room's cake view and asks for it. */
    public void showAnniversaryCake(View rootView) {
        if (anniversaryCakePresenter != null || rootView == null
                || rootView.findViewById(com.app.livesdk.R.id.anniversary_cake_view) == null) {
            return;
        }
        com.torrovex.video.chat.presenter.anniversarycake.AnniversaryCakePresenter presenter =
                new com.torrovex.video.chat.presenter.anniversarycake.AnniversaryCakePresenter();
        if (presenter.bindView(rootView, this)) {
            anniversaryCakePresenter = presenter;
        }
    }

    public void showAiTools(View rootView, JSONObject config) {
        aiToolsPresenter = new AIToolsPresenter(this, getContext(), roomId, config);
    }

    /** Opens the host's subscription dialog (the private pay invite line's button, $91) or closes it. */
    public void toggleSubscribeDialog(boolean show, boolean fromInvite, VideoDataInfo info) {
        AnchorSubscriptionUpPresenter presenter = anchorSubscriptionUpPresenter;
        if (presenter == null) {
            return;
        }
        if (show) {
            presenter.showHostDialog();
        } else if (presenter.dialog != null && presenter.dialog.isShowing()) {
            presenter.dialog.dismiss();
        }
    }

    /**
     * The game container's config came (ChatUpliveTask 0): the room keeps a GameContainerPresenter on its root
     * with the config (its configBean, which afterPageInit and showGameContainer read), shows the game's icon on
     * the container's entry and redraws the game entry (42); the game's page, when it asks, goes on the room's
     * right-side flipper (GameContainerListener).
     */
    public void applyGameContainerConfig(View rootView, GameContainerConfigBean config) {
        if (config == null || !(rootView instanceof ViewGroup)) {
            return;
        }
        if (gameContainerPresenter == null) {
            GameContainerPresenter presenter = new GameContainerPresenter();
            presenter.listener = new GameContainerListener(this);
            presenter.attach(rootView, this);
            gameContainerPresenter = presenter;
        }
        gameContainerPresenter.configBean = config;
        gameContainerPresenter.setGameImage(config.icon);
        if (entryManager2 != null) {
            entryManager2.refreshEntry(42);
        }
    }

    // Only the left-out ChatFraUpliveHideRunnable (README) calls it: nothing starts the eat game in the built rooms.
    public static void finishEatGame(ChatFraUplive arg0, int arg1, boolean arg2) {
        
    }

    /** What the broadcaster's chat fragment asks of the broadcasting screen around it. */
    public interface ChatFraUpliveCallBack {
        int getVtype();

        boolean isPvt();

        int getPvt();

        void setScale(float scale);

        void setKcoin(int kcoin);

        void addExtraKcoin(int kcoin);

        void setFaceShowListener(com.app.show.pages.photo.camera.face.FaceLayer$FaceShowCallback callback);

        void cameraRotateClick();

        void closeClick();

        void autoFinish();

        void setAudioMixingMode(int mode);

        void startExternalAudioMixer(info.AudioMixerSource source);

        void stopVideo(int reason, String message);

        void restore();

        void maskChooseClick(com.app.show.pages.photo.camera.face.StickerBean sticker);

        /** Whether the broadcasting screen is busy with a private show; the same state as isPvt(). */
        default boolean isBusy() {
            return isPvt();
        }
    }

    /** The answer to switching the room to a paid live. */
    public interface SwtichPaidLiveCallback {
        void onSuccess();

        void onFail(int code);
    }

    /** Opens the recharge page for the source a recharge button hands (ChatFraBase.isTypeSupported), as the gold game host room does. */
    @Override
    public boolean isTypeSupported(int type) {
        if (!super.isTypeSupported(type)) {
            return false;
        }
        showRechargeDialog(type, null);
        return true;
    }
}
