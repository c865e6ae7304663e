package com.torrovex.video.chat.activity;

import android.app.Activity;
import android.view.View;
import com.app.livesdk.ChatFraSdk;
import com.app.livesdk.GiftSelection;
import com.app.livesdk.ParsedLiveConfig;
import com.lorbenix.lmdialogcomponent.Showable;
import com.torrovex.money.view.RechargeDialogFragment;
import com.torrovex.video.chat.gift.SendGiftTargetInfo;
import com.torrovex.video.chat.presenter.rank.LearerBoardRankPresenter;
import com.torrovex.video.chat.taskbonus.TaskBonusManager;
import com.torrovex.video.chat.vcall.host.VCallUser;
import com.torrovex.video.chat.view.RecordShareFragment;
import entry.ExtraEntry;
import java.util.HashMap;
import java.util.List;
import org.json.JSONObject;

/**
 * The chat fragment of a viewer in an audio live room.
 */
public class ChatFraAudioLive extends ChatFraWatchLiveBase implements com.app.live.audio.AudioLiveVcallControl2.LiveAudioCallBack {

    /** The audio room's page (seats, chest area, bottom bar), the one its audio watch room inflates. */
    @Override
    public int getLayoutResId() {
        return com.app.livesdk.R.layout.chat_fra_audio_watchlive_revesion;
    }

    @Override
    public View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutResId(), container, false);
            // while on screen the root tells the room's keyboard manager of the keyboard (AttachStateListener), as the first
            // commit's audio viewer room (ChatFraAudioWatchLive.onCreateView) hangs it on its root
            rootView.addOnAttachStateChangeListener(new AttachStateListener(this));
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // the audio viewer's entries (ChatLayoutBuilder type 20: chat, fold, gift, more), answered by $7, and the game
        // centre that the fold shows them in (with $8), as the first commit's audio viewer room sets up its bottom bar
        initBottomEntries(view, 20, new ChatFraAudioLive$7(this));
        // the room's root asks the room whether to take a touch itself (the first commit's InterceptTouchListener), and
        // takes the room's touches (the first commit's TouchListener: a guest's tap asks for sign-in, a tap while the input
        // shows closes it, a press gives hearts), as the first commit's audio viewer room sets its root's touch listener
        View root = view.findViewById(com.app.livesdk.R.id.chat_fragment_layout);
        if (root instanceof CustomConstraintLayout) {
            ((CustomConstraintLayout) root).setOnInterceptTouchEventCallBack(new InterceptTouchListener(this));
            root.setOnTouchListener(new TouchListener(this));
        }
        if (gameCenterHelper == null && entryManager2 != null) {
            gameCenterHelper = new com.torrovex.video.chat.gamecenter.GameCenterHelper(getActivity(), entryManager2, boZhuUid,
                    liveId, false, videoDataInfo, new ChatFraAudioLive$8(this));
        }
        // the panel's recharge buttons and a send the coins don't cover open the room's recharge page (isTypeSupported),
        // as the host rooms' panel callbacks do (ChatFraUplive$45, ChatFraAudioUplive$24); nothing reads the free barrage counts
        buyGoldCallback = new com.torrovex.video.chat.gift_v2.fragment.ChatGiftFragmentV2.BuyGoldInterface() {
            @Override
            public void onBuyGoldClicked(short forWhat, int needMoreAmount, String giftId) {
                isTypeSupported(needMoreAmount);
            }

            @Override
            public void onGetFreeDanmakuCount(int msgCount, int unusedCount, int liveState) {
            }
        };
        // the viewer's input in the page's input container (the chat entry 111 opens it), as the first commit's audio viewer
        // room makes its own (ChatFraAudioWatchLive) and the video and gold game viewer rooms make theirs
        initMsgInput(view);
        // the live's activity data on the viewer's side: its modules come to handleJsonMessages (the first commit's
        // LoadCallbackImpl), as the host rooms ask for theirs (ChatFraAudioUplive) and the replay room for the host's
        if (entryManager3 == null && !android.text.TextUtils.isEmpty(liveId)) {
            entryManager3 = new com.torrovex.video.chat.manager.LiveDataManager(liveId, false, boZhuUid, new LoadCallbackImpl(this));
            entryManager3.requestAll(0, false);
        }
        // the gift panel's showing and hiding reach the player page and the seats (the first commit's audio panel listener)
        giftPanelCallback = new GiftPanelListener(this);
        // the viewer's voice seats in the page's seat area: the first commit's viewer seat panel (AudioLiveVcallPanel, whose
        // seats GiftPanelListener, $7 and RemoteAudioCallback read as the room's audioController), with the seat count of
        // the audio live's audience config and the host on seat 0 from the live's info (as the first commit's audience copy,
        // AudienceAudioLiveVcallControl, builds it), set up as the audio host room's $28 sets up its own
        android.view.ViewGroup seats = (android.view.ViewGroup) view.findViewById(com.app.livesdk.R.id.vcall_union_viewstub);
        com.app.common.util.LiveConfig$LivePushConfigData seatConfig = com.app.common.util.LivePushConfigManager.getLiveConfig(10, false, false);
        if (audioController == null && seats != null && seatConfig != null && videoDataInfo != null) {
            com.app.live.audio.AudioLiveVcallPanel panel = new com.app.live.audio.AudioLiveVcallPanel();
            panel.roomId = liveId;
            panel.roomId3 = liveId;
            panel.activity = getActivity();
            panel.maxUsers = seatConfig.getVoiceNumber();
            com.app.letter.vcall.GroupAudioVcallInfo host = new com.app.letter.vcall.GroupAudioVcallInfo();
            host.userId = videoDataInfo.getUserId();
            host.nickname = videoDataInfo.getUname();
            host.avatarUrl = videoDataInfo.getUface();
            host.online = true;
            panel.selfUser = host;
            panel.callback2 = this;
            audioController = panel;
            panel.initSeats(seats);
            panel.logState();
        }
        // a grabbed chest's result (BonusReceiveTaskDialog, from the room's chest queue, which ChatFraBase makes for the
        // page's chest_layout) reaches the room: the recharge offer resets and the gift panel asks its balance and gifts
        // again (the first commit's $9, which nothing handed to the queue)
        if (bonusPanel != null) {
            bonusPanel.onChestResultListener = new ChatFraAudioLive$9(this);
        }
        // the live's task bonus (ChatFraBase.onTaskBonus acts once the room has its manager): its chests queue and the host's
        // bonus text flashes on the strip's task bonus flash (TaskBonusCallback reads the strip's presenter, which ChatFraBase
        // binds as rankPresenter, as learnerBoardRankPresenter, as the host room hands it on), as the first commit's audio
        // viewer room makes them with its chests (ChatFraAudioWatchLive.initChest)
        learnerBoardRankPresenter = rankPresenter;
        initTaskBonusView();
        // the room's close button (the audio page's img_close) leaves the live through the player page (cmCallBack),
        // as the first commit's audio viewer room (ChatFraAudioWatchLive: closeClick(true), 1705) does with its own
        View close = view.findViewById(com.app.livesdk.R.id.img_close);
        if (close != null) {
            close.setOnClickListener(v -> {
                if (cmCallBack != null) {
                    cmCallBack.closeClick(true);
                }
                stats.StatReporter2.report(1705);
            });
        }
        // a screenshot of the room opens its share dialog (the first commit's ScreenShotHandler) while the room is on
        // screen, one at a time (onDismiss and onShowFailed let the next one show), as the audio host room watches its own
        screenShotController = new com.torrovex.video.chat.util.ScreenshotCapture(getActivity());
        screenShotListener = new ScreenShotHandler(this);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                screenShotController.startObserving(screenShotListener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                screenShotController.stopObserving();
            }
        });
    }

    /**
     * The host switched the audio room's mode (the room hears the message on the event bus, where the chat room client
     * posts it): a single-live mode change (type 1) sets the seats' mode, as the first commit's audio viewer room
     * (ChatFraAudioWatchLive.onEventMainThread) hands it to its seat control.
     */
    public void onEventMainThread(com.torrovex.video.chat.audio.AudioModeChangeMsgContent content) {
        if (audioController != null && content != null && content.getType() == 1) {
            audioController.onAudioModeChanged(content.getMode());
        }
    }

    /**
     * The microphone permission a seat asked for is answered (AudioLiveVcallControl.handleSeatClick asks it with request 4
     * and keeps the seat as pendingSeat; the player page hands the result on): granted, the viewer asks for the seat
     * (startBeam, the seat control's seat request); otherwise the permission dialog offers the settings, as the first
     * commit's audio viewer room (ChatFraAudioWatchLive) answers it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 4 && !com.app.util.PermissionUtil.hasAnyPermission(permissions)) {
            if (audioController != null && !audioController.isMeOnSeat()) {
                int seat = audioController.pendingSeat;
                if (seat != -1) {
                    audioController.startBeam(seat);
                    audioController.pendingSeat = -1;
                }
            }
        } else {
            com.app.util.PermissionUtil.showPermissionDeniedDialog(getActivity(), permissions, false, 291);
        }
    }

    /**
     * The audio room is in beam mode while its voice seats stand: the first commit's GiftPanelListener, which only this
     * room makes, hands the seat picked as the gifts' target to the panel in beam mode (ChatFraBase's is the nine-seat
     * video live's, never an audio live).
     */
    @Override
    public boolean isBeamMode() {
        return audioController != null;
    }

    /** A seat's user tapped by name (AudioLiveVcallControl2.showUserProfile): their card, as in the audio host room. */
    @Override
    public void showLiveUserDialog(com.torrovex.video.chat.recycler.HeadIcon headIcon) {
        showHeadIcon(headIcon);
    }

    /**
     * The seats open or close the gift panel (AudioLiveVcallPanel.onSeatClick picks a seat's user as the gifts' target, which
     * GiftPanelListener hands the panel; giftQuitOther and a user going off the seats close it), as the first commit's audio
     * viewer room's onVcallGift opens or closes its panel.
     */
    @Override
    public void onGiftShow(boolean show, com.app.letter.vcall.GroupAudioVcallInfo info,
                           com.torrovex.video.chat.vcall.basebeam.BaseVcallControl.GiftVcallHostCallback callback) {
        if (show) {
            bindPresenter(null, null);
        } else {
            closeGiftPanel();
        }
    }

    // only the host's seat control reports a mute (HostAudioLiveVcallControl.setMuted); the viewer's panel mutes its own call
    @Override
    public void onChangeMute() {
    }

    // the seat list: the panel redraws its own seats, and nothing in the tree names what a room does with it
    @Override
    public void onChangeAdapter(java.util.ArrayList users) {
    }

    /** The screenshot's share dialog went (ScreenShotHandler made it): the next screenshot may show one, as in the audio host room. */
    @Override
    public void onDismiss() {
        roomViewHelper = null;
        isStarted = true;
    }

    @Override
    public void onShowFailed() {
        roomViewHelper = null;
        isStarted = true;
    }

    /** The screenshot dialog's share button: the live's share panel, as the room's share entry opens it. */
    @Override
    public void onClickShare(String key) {
        showLiveSharePanel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (audioController != null) {
            audioController.release();
            audioController = null;
        }
        if (entryManager3 != null) {
            entryManager3.release();
            entryManager3 = null;
        }
    }

    /**
     * A typed line goes out through the first commit's WordCheckRunnable (the word check with the host's name, the line to
     * the room's IM dispatcher over the event bus, the legion message), off the main thread, as the first commit's audio
     * viewer room (ChatFraAudioWatchLive) posts it; an empty line is not sent.
     */
    @Override
    public boolean sendChatMessage(String msg) {
        if (msg == null || msg.trim().length() == 0) {
            return false;
        }
        tasks.TaskRunner.post(new WordCheckRunnable(this, msg));
        return true;
    }

    /** The player's recharge request (801, gold not enough): the recharge page on the main thread (ShowErrorRunnable). */
    @Override
    public void onRechargeRequest() {
        mainHandler.post(new ShowErrorRunnable(this));
    }

    public int defaultCode;
    public String giftPanelManager;
    public SendGiftTargetInfo giftTarget;
    public int lastActionTimeMs;
    public long lastToggleTimeMs;
    public LearerBoardRankPresenter learnerBoardRankPresenter;
    public VCallUser pendingUser;
    public Showable popupDialog;
    public RechargeDialogFragment rechargeDialog;
    public RecordShareFragment recordShareFragment;
    public int status;
    public Activity videoPlayerActivity;

    /** The room's root takes a touch itself (InterceptTouchListener) while a layer lies over the room, as the gold game host room's does. */
    public boolean shouldInterceptTouch() {
        return !hasNoLayer(false);
    }

    /**
     * The room keeps its recharge page while it shows (a grabbed chest's result, ChatFraAudioLive$9, resets its offer) and
     * lets go of it as it closes (GiftDismissListener, which has the gift panel ask its VIP state again), as the gold game
     * host room keeps its own.
     */
    @Override
    public void showRechargeDialog(int type, String source) {
        if (!isActivityAlive()) {
            return;
        }
        rechargeDialog = RechargeDialogFragment.newInstance(type, source);
        if (rechargeDialog != null) {
            rechargeDialog.dismissListener = new GiftDismissListener(this);
            rechargeDialog.showSafely(getChildFragmentManager(), "");
        }
    }

    /**
     * A tap on the room while the input shows (TouchListener): the input closes, or opens when it is closed, as the first
     * commit's audio viewer room toggles its input (ChatFraAudioWatchLive.toggleSpeaking).
     */
    public void toggleMessageInput() {
        if (isMsgInputShowing()) {
            hideInput();
        } else {
            showInput();
        }
    }

    /**
     * Opens the room's input. ChatFraSdk's callers name it so: the audio chat entry (111, ChatFraAudioLive$7, reported as
     * 1712 like the other rooms' chat entries that open the input), the input's barrage switch turned on while the input
     * is idle (MsgInputFragment.toggleDanmaku) and a room page's action 2 (JsActionTask).
     */
    @Override
    public void pauseVideo() {
        showInput();
    }

    /**
     * The room's share buttons ask ChatFraSdk.onVcallStateChanged(null), which toggles the share panel: the share entry (207, ChatFraAudioLive$7), the host
     * header's invite (LiveHostPresenter) and a room page's code 13 (InvokeCommon). The live's share panel opens.
     */
    @Override
    public void toggleShareFragment(app.vcall2.InviteTarget target) {
        showLiveSharePanel();
    }

    /** The login guide's source for a page opened from the audio room: the page's own code (LoginGuideDialog reads it as a number). */
    public static String getPageSource(int code) {
        return String.valueOf(code);
    }

    /** The viewer's emotion entry: the audio room's emotion dialog (ChatFraAudioBase.showEmotionDialog). */
    public void showAudioEmotionDialog() {
        ChatFraAudioBase.showEmotionDialog(this, null);
    }

    /**
     * The whisper entry (204, item_anchor_watch_whisper_audio): the viewer's own letters in the room's whisper dialog,
     * as the video viewer room's whisper entry (107, item_anchor_watch_whisper) opens them.
     */
    public void onGiftButtonClick() {
        openPrivateLetter(com.app.user.account.AccountManager2.getInstance().getAccountInfo());
    }

    /** The pet entry still shows its red point (KEY_PET_RED_POINT, as the entry panels read it), which its opening clears. */
    public boolean canShowFeatureTip() {
        return app.common.prefs.SettingsStore.getInstance().getBoolean(app.common.prefs.SettingsStore.KEY_PET_RED_POINT, true);
    }

    /**
     * The game recommend entry (119, which shows the game centre's active game) hides the game centre panel: the dialog
     * the fold entry (203) shows through gameCenterHelper, which the folded entries' taps ($7: 204, 207, 212) close too.
     */
    public void hideGameCenterPanel() {
        if (gameCenterHelper != null) {
            gameCenterHelper.dismissDialog();
        }
    }

    /**
     * The gift panel opens on the gift or tab picked, with the open source of the config (GiftSendRunnable, the first
     * commit's delayed opening of the audio room's panel, as ChatFraAudioWatchLive.openGiftPanel shows it then).
     */
    public void updateGiftPanel(boolean arg0, GiftSelection arg1, ParsedLiveConfig arg2) {
        bindPresenter(arg1, arg2);
    }

    // only ShowInputRunnable calls it, and nothing creates that one with this room
    public void runOnBackground() {
        
    }

    public void handleJsonMessages(HashMap<Integer,JSONObject> arg0) {
        super.handleJsonMessages(arg0);
    }

    /**
     * The audio room's task bonus chests: the manager queues the chests that arrive and shows them one at a time
     * under the chest dialog lock; TaskBonusCallback takes its events (the anchor's bonus text, opening the gift panel).
     */
    @Override
    public void initTaskBonusView() {
        if (taskBonusManager != null || activity == null) {
            return;
        }
        taskBonusManager = new TaskBonusManager(activity, exclusiveDialogLockB, mainHandler, isHost, videoDataInfo, animationAdapter);
        taskBonusManager.taskBonusInterface = new TaskBonusCallback(this);
        taskBonusManager.startChestHandler();
    }
}
