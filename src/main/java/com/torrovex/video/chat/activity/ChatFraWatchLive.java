package com.torrovex.video.chat.activity;

import android.view.View;
import android.widget.TextView;
import com.torrovex.video.chat.util.ScreenRecorder;
import com.app.immsg.msg.TarotSwitchChangeContent;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.user.account.AccountManager2;
import com.app.user.login.view.dialog.LoginGuideDialog;
import com.app.util.ActionReporter;
import com.app.util.PrefsUtil;
import app.common.prefs.SettingsStore;
import com.torrovex.video.chat.gamecenter.livesetting.LiveSettingPresenter;
import com.torrovex.video.chat.emoji.MsgInputFragment;
import com.torrovex.video.chat.manager.entry.IEntryManager$OpCallback;

/**
 * The chat fragment of a viewer in a video live room.
 */
public class ChatFraWatchLive extends ChatFraWatchLiveBase {

    public TextView actionButton;
    public View interactionGiftView;
    public boolean liveEnded;
    public LiveVideoPlayerActivity playerActivity;
    public ScreenRecorder screenRecorder;
    public Object vcallEnabled;
    public VCallState vcallState = VCallState.IDLE;
    public String videoSource;
    public static String watchLiveTag;
    /** Set once the room is released; an H5 page that closes after that shows no guide. */
    public boolean released;
    /** The portrait/landscape switch button, and the guide shown under it when an H5 page closes (H5DialogFragment). */
    public View screenSwitchButton;
    public guide.ScreenSwitchGuidePopup screenSwitchGuidePopup;
    /** The room's slide panel, locked while an H5 page is open over the room. */
    public slide.SlidePanel slidePanel;

    @Override
    public void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // the viewer's entries (ChatLayoutBuilder type 11: chat, fold, gift, share, whisper, ...), answered by this room
        initBottomEntries(view, 11, new EntryCallback());
        // the live's danmaku (onDanmaku) run in the layout's danmaku_container, as the replay room's do
        if (chatPresenter == null && view.findViewById(com.app.livesdk.R.id.danmaku_container) instanceof android.view.ViewGroup) {
            chatPresenter = new com.torrovex.video.chat.DanmakuManager(getActivity(), (android.view.ViewGroup) view.findViewById(com.app.livesdk.R.id.danmaku_container), mainHandler);
            chatPresenter.startHandler();
        }
        // the gift panel's showing and hiding reach the player page, as the audio viewer room's panel listener hands them on
        giftPanelCallback = new com.torrovex.video.chat.gift_v2.fragment.GiftPanelCallback() {
            @Override
            public void onGiftPanelHide() {
                if (playerDelegate != null) {
                    playerDelegate.onGiftFragmentShow(false);
                }
            }

            @Override
            public void onGiftPanelShow(int screenWidth) {
                if (playerDelegate != null) {
                    playerDelegate.onGiftFragmentShow(true);
                }
            }
        };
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
        // the game centre, whose dialog the fold entry (101) shows the folded entries in, as the audio viewer room makes it
        if (gameCenterHelper == null && entryManager2 != null) {
            gameCenterHelper = new com.torrovex.video.chat.gamecenter.GameCenterHelper(getActivity(), entryManager2, boZhuUid,
                    liveId, false, videoDataInfo, new ChatFraAudioLive$8(this));
        }
        initMsgInput(view);
        // the live's activity data on the viewer's side: its modules come to handleJsonMessages (LoadCallbackImpl), as the
        // audio and gold game viewer rooms ask for theirs
        if (entryManager3 == null && !android.text.TextUtils.isEmpty(liveId)) {
            entryManager3 = new com.torrovex.video.chat.manager.LiveDataManager(liveId, false, boZhuUid, new LoadCallbackImpl(this));
            entryManager3.requestAll(0, false);
        }
        // the viewer's live settings (gift and join animations), which the live setting entry (124) opens, as the host's entry 58
        liveSettingPresenter = new LiveSettingPresenter();
        liveSettingPresenter.bindView(view, this);
        // the leave retention of the live (its 15 s count-down), which the player page's close asks (releaseResources)
        retentionPresenter = new com.torrovex.video.chat.presenter.retention.LiveRetentionPresenter();
        retentionPresenter.startCountdown(view, this);
        // the room's close button leaves the live through the player page (cmCallBack), as the replay and audio viewer rooms' close does
        View close = view.findViewById(com.app.livesdk.R.id.img_close);
        if (close != null) {
            close.setOnClickListener(v -> {
                if (cmCallBack != null) {
                    cmCallBack.closeClick(true);
                }
                stats.StatReporter2.report(1705);
            });
        }
    }

    /**
     * What the viewer's entries do in this room, after the first commit's viewer callbacks (the audio room's
     * ChatFraAudioLive$7, the gold game room's ChatFraGoldGameWatchLive$7): a guest gets the login guide; the chat
     * entry opens or closes the input, the fold entry hands its folded entries to the game centre, the gift entry
     * opens the gift panel, the share entry the live's share panel, the whisper entry the viewer's letters; the invite
     * (17), manager (117) and live setting (124) entries open what the host room's invite, banned and live setting
     * entries open; the recommended game (127) opens as in the audio room; the first recharge (120) opens the first-recharge
     * page and the weekly card (123) the weekly card dialog. Other entries do nothing here and show, as in those callbacks: the call chairs (30, 61) need the
     * viewer's seat control, which nothing makes (see onPositionResult); the viewer's recorder (106), tutorial (109), HD stream (115) and mirror
     * (126) stand nowhere; the guild room (118) and dislike (211) pages read data under hidden keys or views no layout holds;
     * the one-gold entry (114) has no gift to send: OneGoldController animates the sends of the panel's outside gift, which
     * no room is handed (no room implements LMRoomGiftPanelCallbackController, and what picks that gift stands nowhere);
     * nothing in the tree opens a daily pack page (121).
     */
    public class EntryCallback implements IEntryManager$OpCallback {

        @Override
        public void openPage(int code) {
            if (code != 202 && AccountManager2.instance.isActive()) {
                LoginGuideDialog.showGuide(activity, ChatFraGoldGameWatchLive.getForbiddenTip(code));
                return;
            }
            switch (code) {
                case 111: {
                    MsgInputFragment input = getInputFragment();
                    if (input == null || !input.isInputShowing()) {
                        showInput();
                        ActionReporter.reportCode(1712);
                    } else {
                        input.setInputMode(0);
                    }
                    return;
                }
                case 101:
                    if (bottomEntryPresenter != null) {
                        bottomEntryPresenter.reportVisibleEntries((show, entries) -> {
                            if (gameCenterHelper != null && getFragmentManager() != null && !getFragmentManager().isStateSaved()) {
                                if (show) {
                                    gameCenterHelper.showGameDialog(entries);
                                } else {
                                    gameCenterHelper.dismissDialog();
                                }
                            }
                        });
                    }
                    ActionReporter.reportCode(1610);
                    return;
                case 103:
                    showGiftPanel();
                    ActionReporter.reportCode(1717);
                    return;
                case 1040:
                    showLiveSharePanel();
                    ActionReporter.reportCode(1615);
                    return;
                case 107:
                    // the viewer's own letters in the room's whisper dialog, made as the host room makes its own (showLetterDialog)
                    openPrivateLetter(AccountManager2.getInstance().getAccountInfo());
                    return;
                case 17:
                    // the invite entry (VCALL_INVITE): the live's share panel, as the host room's invite entry 17 opens its own
                    showLiveSharePanel();
                    ActionReporter.reportCode(1615);
                    return;
                case 117:
                    // the room manager's entry (WATCH_MANAGER): the room's lists dialog in its viewer form (the muted list
                    // and the admin messages), the dialog the host's banned entry 18 opens in its owner form
                    showBlockListDialog(true, false);
                    return;
                case 127:
                    // the recommended game entry: the game centre's recommended game opens, as in the audio viewer room ($7)
                    if (gameCenterHelper != null) {
                        entry.ExtraEntry game = gameCenterHelper.findRecommendItem();
                        if (game != null) {
                            gameCenterHelper.dispatchItemClick(game, true);
                        }
                        ActionReporter.reportCode(171501);
                    }
                    return;
                case 119:
                    // the game recommend entry (the game centre's active game) hides the game centre panel, as the audio
                    // viewer room's entry callback ($7: hideGameCenterPanel) does
                    if (gameCenterHelper != null) {
                        gameCenterHelper.dismissDialog();
                    }
                    return;
                case 120:
                    // the first recharge entry (WATCH_LUCKY_CARD): the first-recharge page with the account's offer, as a tap
                    // on the room's lucky card (LuckyCardEntryListener) and the gift panel's lucky card banner open it
                    onFirstRechargeClick();
                    return;
                case 123: {
                    // the weekly card entry (WATCH_WEEKLY_CARD): the weekly card dialog with the room's own listeners, the
                    // first commit's ChatFraBaseNorviLor* pieces (its recharge and gift buttons, its cancel and dismiss)
                    com.torrovex.video.chat.presenter.norvilor.NorviLorTestBDialog card = new com.torrovex.video.chat.presenter.norvilor.NorviLorTestBDialog();
                    card.listener = new ChatFraBaseNorviLorListener(ChatFraWatchLive.this);
                    card.cancelListener = new ChatFraBaseNorviLorCancelListener(ChatFraWatchLive.this);
                    card.dismissListener = new ChatFraBaseNorviLorDismissListener(ChatFraWatchLive.this);
                    norviLorFragment = card;
                    card.show12(getChildFragmentManager(), com.torrovex.video.chat.presenter.norvilor.NorviLorTestBDialog.class.getSimpleName());
                    return;
                }
                case 124: {
                    // the live setting entry (WATCH_LIVE_SETTING): as the host room's live setting entry 58, its red point
                    // goes and the viewer's live settings (gift and join animations) open
                    PrefsUtil.putBoolean(SettingsStore.KEY_LIVE_SETTING_CLICKED + AccountManager2.instance.getUserId(), true);
                    com.torrovex.video.chat.manager.entry.LayoutItem item = entryManager2 == null ? null : entryManager2.findEntry(124);
                    View redPoint = item == null || item.view == null ? null
                            : item.view.findViewById(com.app.livesdk.R.id.live_setting_red_point_view);
                    if (redPoint != null) {
                        redPoint.setVisibility(View.GONE);
                    }
                    if (liveSettingPresenter != null) {
                        liveSettingPresenter.showDialog();
                    }
                    ActionReporter.reportCode(1791);
                    return;
                }
                default:
            }
        }

        @Override
        public void closePage(int code, int type) {
            if (code == 111) {
                MsgInputFragment input = getInputFragment();
                if (input != null) {
                    input.setInputMode(0);
                }
            } else if (code == 103) {
                closeGiftPanel();
            } else if (code == 117) {
                showBlockListDialog(false, false);
            }
        }

        /**
         * The first recharge, daily pack and one-gold entries (120, 121, 114) hide while the box chain or the lucky
         * card shows (the presenters that refresh them keep that state as isAutoPlay and isChatEnabled); the game
         * entries (119, 127) show the game centre's active or recommended game, as in the audio room.
         */
        @Override
        public boolean isShowEntry(int code) {
            switch (code) {
                case 114:
                case 120:
                case 121:
                    return !isAutoPlay && !isChatEnabled;
                case 119:
                case 127: {
                    entry.ExtraEntry game = gameCenterHelper == null ? null
                            : code == 119 ? gameCenterHelper.findActiveItem() : gameCenterHelper.findRecommendItem();
                    com.torrovex.video.chat.manager.entry.LayoutItem item = entryManager2 == null ? null : entryManager2.findEntry(code);
                    if (game == null || item == null) {
                        return false;
                    }
                    ((com.app.view.FrescoImageWarpper) item.view.findViewById(com.app.livesdk.R.id.layout_game_recommend))
                            .loadImageWithPlaceholder(game.iconUrl, 0, null);
                    return true;
                }
                default:
                    return true;
            }
        }

        @Override
        public boolean isSwitch(int code) {
            return true;
        }

        @Override
        public void afterPageInit(int code) {
        }

        @Override
        public void onAllEntryHide() {
        }
    }

    /** The viewer's live settings (LiveSettingPresenter, viewer side): the live setting entry (124) shows its dialog. */
    public LiveSettingPresenter liveSettingPresenter;

    /** The room's leave retention (LiveRetentionPresenter): asked when the viewer closes the live. */
    public com.torrovex.video.chat.presenter.retention.LiveRetentionPresenter retentionPresenter;

    /**
     * The player page's close of a live while its close guide is on (LiveVideoPlayerFragment.handleClose, which returns
     * after this): the viewer who watched long enough gets the leave retention dialog (follow and leave, leave: reported
     * under the close's 1705 family); any other leaves, as the dialog's leave does (the player page's finishWithResult).
     */
    @Override
    public void releaseResources() {
        if (retentionPresenter == null || retentionPresenter.canLeave()) {
            if (activity instanceof LiveVideoPlayerActivity && ((LiveVideoPlayerActivity) activity).playerFragment != null) {
                ((LiveVideoPlayerActivity) activity).playerFragment.finishWithResult();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (retentionPresenter != null) {
            retentionPresenter.destroy();
        }
        if (liveSettingPresenter != null) {
            liveSettingPresenter.destroy();
        }
        if (entryManager3 != null) {
            entryManager3.release();
            entryManager3 = null;
        }
    }

    public boolean hasSlidePanel() {
        return slidePanel != null;
    }

    /** The live has ended (the player page's end of the live reaches the room through onLiveEnd). */
    public boolean isClosed() {
        return liveEnded;
    }

    /** The player page tells the room that the live ended, where the older player set liveEnded on it. */
    @Override
    public void onLiveEnd() {
        liveEnded = true;
    }

    // H5DialogFragment's dismiss asks it only through ChatFraWatchLive.H5DismissCallback, which nothing creates (no code sets dismissCallback); nothing sets screenSwitchButton
    public boolean isScreenSwitchSupported() {
        return false;
    }

    /** The player has its first frame (ChatFraBase.playerReady, which the player page sets through onPlayerReady). */
    public boolean isPlayerReady() {
        return playerReady;
    }

    // only ChatFraWatchLive$14 asks, a left-out piece (README: the viewer's ScreenRecorder stands nowhere) that nothing creates
    public boolean isRecordDisabled() {
        return false;
    }

    // only the left-out ChatFraWatchLive$14 (nothing creates it) asks, before it records the player's video
    public boolean isPlayingVideo() {
        return false;
    }

    // only the left-out ChatFraWatchLive$14 (nothing creates it) asks; the built player page holds no videoSource for it
    public Object getVideoPlayer() {
        return null;
    }

    // only ChatWatchLiveClickListener calls it, a left-out piece that nothing creates (README); no viewer tab stands in the room
    public void switchTab(int arg0) {
        
    }

    // only FrameCaptureTask calls it, which nothing creates or calls and stays out of the build (README)
    public void captureNextFrame() {
        
    }

    // only GiftConfigRunnable asks, a left-out piece that nothing creates (no interaction gift config request hands it a result)
    public boolean isViewReady() {
        return false;
    }

    // only the left-out GiftConfigRunnable asks (nothing creates it)
    public boolean isInteractionBlocked() {
        return false;
    }

    // only the left-out GiftConfigRunnable asks (nothing creates it)
    public boolean isSpecialLiveMode() {
        return false;
    }

    // only the left-out GiftConfigRunnable calls it (nothing creates it); no first-commit body shows a tarot switch in the room
    public void onTarotSwitchChanged(TarotSwitchChangeContent arg0, boolean arg1) {
        
    }

    // only the left-out GiftConfigRunnable calls it (nothing creates it)
    public void clearTarotSwitch() {
        
    }

    // only the left-out player copy CMVideoPlayerActivity calls it; the built player page does not
    public void setInteractive(boolean arg0) {
        
    }

    // only the left-out player copy CMVideoPlayerFragment calls it; the built player (classload LiveVideoPlayerFragment) does not
    public void onLoadingEnd() {
        
    }

    // only the left-out player copy CMVideoPlayerFragment calls it; no viewer call apply stands in the built room
    public static void cancelApplication(boolean arg0) {
        
    }

    /**
     * The viewer's call button (refreshVcallButton) and the host-closed alert (showVcallAlert) stay empty: their one caller
     * in the tree is the left-out player copy's host call status notice (CMVideoPlayerFragment.onVcallStateChanged(int),
     * on an IVCallDelegate that stands nowhere); the built player (classload LiveVideoPlayerFragment) has no such notice,
     * nothing hands this room the host's call status, and the first commit holds no body for either (this room and its
     * call enums are a session's; the gold game viewer room's showVCallAlert is empty too).
     */
    public void refreshVcallButton() {
        
    }

    // only the left-out CMVideoPlayerFragment's host call status notice calls it (see refreshVcallButton)
    public void showVcallEntry(boolean arg0) {
        
    }

    public void setVcallState(ChatFraWatchLive.VCallState arg0) {
        this.vcallState = arg0;
    }

    /** Left empty: see refreshVcallButton. */
    public void showVcallAlert(ChatFraWatchLive.VCallAlertType arg0, boolean arg1) {
        
    }

    // only the left-out CMVideoPlayerFragment's host call status notice calls it (see refreshVcallButton)
    public void onVcallFull(boolean arg0) {
        
    }

    // only the left-out CMVideoPlayerFragment calls it; no viewer invite dialog stands in the tree to show
    public void updateVcallInvite(int arg0, long arg1, int arg2, String arg3, String arg4, String arg5, int arg6) {
        
    }

    // only the left-out CMVideoPlayerFragment calls it; the room opens no viewer call dialog
    public void hideVcallDialogs() {
        
    }

    /** The viewer's call with the host: none, applying, connecting or in the call. */
    public enum VCallState {
        IDLE, APPLYING, CONNECTING, IN_CALL
    }

    /** Which call prompt the viewer is shown. */
    public enum VCallAlertType {
        HOST_CLOSED
    }

    /** What the gift panel asks of the room when the viewer needs more gold or stars. */
    public interface BuyGoldInterface {

        void onBuyGoldClicked(short forWhat, int needMoreAmount, String giftId);

        void onGetFreeDanmakuCount(int msgCount, int unusedCount, int liveState);

        /** Rooms that don't react to these panel events leave them as they are. */
        default void onMoreStarClicked() {
        }

        default void onSendGiftSuccess() {
        }

        default void onBuyVIPClicked() {
        }

        default void onGiftSent() {
        }

        default void onVipDialogShow() {
        }

        default void openRecharge(short gameKind, int source, String extra) {
            onBuyGoldClicked(gameKind, 0, extra);
        }

        default void openStarRecharge() {
            onMoreStarClicked();
        }
    }

    /** The viewer's VIP and guard state and purchases, as the gift panel asks for them. */
    public interface BuyVIPInterface {
        boolean hasVip();

        boolean hasGuard();

        boolean hasSuperGuard();

        String getVipPrice();

        void buyVip();

        void buyGuard(boolean superGuard);

        void onBuyVipClick();

        /** The viewer's standing in the room, which the gift panel checks before it offers fan and guard gifts. */
        boolean isFans();

        boolean isGuardian();

        boolean isGuardianHeight();
    }

    public interface OnBonusClickListener {
        void onBonusClick();
    }

    /** The gift panel showing, hiding (with the gift picked) and a click on a receiver's head. */
    public interface GiftFraHideListener {
        void onShow();

        void onHide(com.torrovex.money.util.Gift gift);

        void onUserClick(com.torrovex.video.chat.recycler.HeadIcon icon, boolean isMine);
    }

    public interface GuideGiftInterface {
        void onGuideGiftsReady();

        void onGuideGiftSent();

        /** A gift-panel activity banner was tapped; true when the room handled it (else the panel opens its page). */
        boolean onGiftActivityBannerClicked(int type, String activityId);
    }

    public interface PlateOpenInterface {
    }

    /** Handed to an H5 page opened over the room: its closing reaches this room (H5DialogFragment's dismiss). */
    public class H5DismissCallback implements com.app.notification.H5DialogFragment.DismissCallback {
        public final ChatFraWatchLive this$0 = ChatFraWatchLive.this;
    }
}
