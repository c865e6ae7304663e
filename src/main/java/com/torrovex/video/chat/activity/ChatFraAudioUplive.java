package com.torrovex.video.chat.activity;

import android.widget.ImageView;
import com.app.live.activity.viewmodel.LiveRoomDataViewModel;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.app.live.audio.AudioLiveVcallControl2;
import com.component.view.textview.LMAppCompatTextView;
import com.torrovex.cmvideo.chat.activity.ChatFraUpliveBase;
import com.torrovex.money.view.RechargeDialogFragment;
import com.torrovex.video.chat.presenter.wishlist.WishListPresenter;
import com.torrovex.video.chat.recycler.HeadIcon;
import com.torrovex.video.chat.view.RecordShareFragment;
import entry.ExtraEntry;
import java.util.HashMap;
import java.util.List;
import org.json.JSONObject;

/**
 * The chat fragment of the broadcaster's audio room.
 */
public class ChatFraAudioUplive extends com.torrovex.cmvideo.chat.activity.ChatFraUpliveBase
        implements com.app.live.audio.AudioLiveVcallListener, AudioLiveVcallControl2.LiveAudioCallBack {

    public static String DEFAULT_EVENT = "default_event";
    public Object audioHostDialog;
    public View bottomLayout;
    public ImageView countDownView;
    public Object countdownTimer;
    public static int defaultCode;
    public Object displayState;
    public LinearLayout firstContainer;
    public Object giftPanelInfo;
    public boolean isFromLetter;
    public boolean isFromLive;
    public LiveRoomDataViewModel liveRoomDataViewModel;
    /** The room's data loader (the activity data $6 takes), made once the live has its id. */
    public com.torrovex.video.chat.manager.LiveDataManager liveDataManager;
    public Object mEntryManager;
    public Object mLiveState;
    public int maxRetryCount;
    public String msgContent;
    public int msgCount;
    public RechargeDialogFragment rechargeDialog;
    public RecordShareFragment recordShareFragment;
    public LMAppCompatTextView rewardContent;
    public Object showEntry;
    public android.view.ViewGroup sidePanelContainer;
    public Object unusedCounterOne;
    public Object videoCallState;

    /** The host's audio room page: the host room layout (root, input, bottom bar, gift container). */
    @Override
    public int getLayoutResId() {
        return com.app.livesdk.R.layout.chat_fra_gold_game_uplive_revision;
    }

    /** The audio room's entries (ChatLayoutBuilder layout 20: chat 111, more 203, music 32, emotion 200, share 207, audience
     * 204 ...), the ones $30 answers (it hides the viewer's game, gift and group entries); the video host's layout holds none. */
    @Override
    protected int getEntryLayoutType() {
        return 20;
    }

    @Override
    public void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // the audio host's entries answer to this room ($30: which show, what opening each one does), as in the video host room
        if (entryManager2 == null) {
            entryManager2 = (com.torrovex.video.chat.manager.entry.EntryManager) new com.torrovex.video.chat.manager.LiveStateDispatcher()
                    .findHandler(com.torrovex.video.chat.manager.ChatKeys.KEY_ENTRY);
        }
        entryManager2.callback = new ChatFraAudioUplive$30(this);
        // the host's game centre (the first commit's host listener $31: game pages, H5 game list, achievements), as the
        // viewer rooms make theirs; its anchor is the host, which GameCenterRefreshRunnable's host checks read
        gameCenterHelper = new com.torrovex.video.chat.gamecenter.GameCenterHelper(getActivity(), entryManager2,
                com.app.user.account.AccountManager2.instance.getUserId(), liveId, true, videoInfo, new ChatFraAudioUplive$31(this));
        startHostRoom();
        // the input's send button sends the typed line (sendChatMessage), as the viewer rooms' inputs do
        if (msgInputFragment != null) {
            msgInputFragment.normalSendListener = v -> sendChatMessage(msgInputFragment.getInputText());
        }
        bottomLayout = rootView.findViewById(com.app.livesdk.R.id.layout_bottom_entry);
        // the voice seats' place ($28 lays the seats out in it), the seat area the audio room hides under its web game
        sidePanelContainer = (android.view.ViewGroup) rootView.findViewById(com.app.livesdk.R.id.vcall_union_viewstub);
        vcallLayout = sidePanelContainer;
        // the web game's place (AudioWebGameControl lays the game page in it and sizes it)
        gameContainer = (android.widget.FrameLayout) rootView.findViewById(com.app.livesdk.R.id.audio_h5_game_layout);
        // a screenshot of the room opens its share dialog ($15) while the room is on screen ($13 starts and stops the
        // screenshot watch with the room's view)
        screenShotController = new com.torrovex.video.chat.util.ScreenshotCapture(getActivity());
        screenShotListener = new ChatFraAudioUplive$15(this);
        rootView.addOnAttachStateChangeListener(new ChatFraAudioUplive$13(this));
        // the gift panel tells the room when it hides ($26: the seats' gift choice clears, the activity presenter resumes)
        giftPanelCallback = new ChatFraAudioUplive$26(this);
        // and of its sends ($24: free barrage counts, buy gold)
        buyGoldCallback = new ChatFraAudioUplive$24(this);
        // and asks about the room ($25: the kind of room, the user card, the fans-buff and super-lucky pages)
        giftRoomListener = new ChatFraAudioUplive$25(this);
        // the start count-down (3, 2, 1) over the room, as the video host room runs it: $8 steps the digits and hides
        // it at the end (the count-down's daily task event), $9 shrinks each digit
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
            animator.addListener(new ChatFraAudioUplive$8(this));
            animator.addUpdateListener(new ChatFraAudioUplive$9(this));
            animator.start();
        }
    }

    /** The live's info is bound (UpLiveActivity.joinChatRoom): the room's activity data (the activity entries and
     * messages the room handles, $6) is asked for once, as the gold game host room asks with its id. */
    @Override
    public void bindRoomInfo(com.app.live.activity.VideoDataInfo record) {
        super.bindRoomInfo(record);
        if (record != null && liveDataManager == null && !android.text.TextUtils.isEmpty(liveId)) {
            liveDataManager = new com.torrovex.video.chat.manager.LiveDataManager(liveId, true,
                    com.app.user.account.AccountManager2.instance.getUserId(), new ChatFraAudioUplive$6(this));
            liveDataManager.requestAll(0, false);
        }
        // the host's voice seats under the live's id ($28: the seat control, with the room as its listener and callback)
        if (record != null && audioController == null && sidePanelContainer != null && !android.text.TextUtils.isEmpty(liveId)) {
            mainHandler.post(new ChatFraAudioUplive$28(this));
        }
    }

    @Override
    public void onDestroy() {
        if (liveDataManager != null) {
            liveDataManager.release();
            liveDataManager = null;
        }
        if (audioController != null) {
            audioController.release();
            audioController = null;
        }
        super.onDestroy();
    }
    public Object voiceNumber;

    /** The audio host's wish list entry ($29) and the room's web pages (JsInterface) ask for the wish list: its dialog shows. */
    @Override
    public void checkWishList() {
        if (wishListPresenter != null) {
            wishListPresenter.showWishDialog();
        }
    }

    @Override
    public void onActivityCreated(android.os.Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() instanceof com.app.live.activity.UpLiveActivity) {
            ((com.app.live.activity.UpLiveActivity) getActivity()).callBack = new ChatFraAudioUplive$10(this);
        }
    }

    // $12 (the recharge page's dismiss) shows them again, but no first-commit code names which views the audio host room hides
    public void setViewsVisible(boolean arg0) {
        
    }

    // only $11 asks, a bottom entry dialog listener that nothing creates or registers
    public boolean isEntryHidden() {
        return false;
    }

    /** The gift panel asks the room to hide it ($25: hideGiftPanel, and a user card opened from the panel): true closes the
     * room's gift panel, as the video host room's panel listener does (ChatFraUplive$47). */
    public void isToVcallUser(boolean arg0, Object arg1, Object arg2, Object arg3) {
        if (arg0) {
            closeGiftPanel();
        }
    }

    /**
     * A fans buff gift sent without the sender's fans buff ($25.onFansBuffGiftClick, from the gift panel: the receiver's
     * uid, grade for the grade button): the receiver's fans tag is asked for first, as the video host room does
     * (ChatFraUplive.requestMarketData); ChatFraResultCallback shows the buff's tips or sends the gift.
     */
    public void onHeadIconClicked(String arg0, boolean arg1) {
        com.app.common.http.HttpClient.getInstance().send(new com.app.market.model.MultiTypeHttpMessage(arg0, "",
                new ChatFraResultCallback(this, arg1), 20));
    }

    /** The audio room's emotion panel: the AudioEmotionDialog that ChatFraAudioBase.showEmotionDialog opens. */
    public void showAudioEmotionDialog() {
        showEmotionDialog();
    }

    // only $30's entry 119 calls it, and $30.isShowEntry hides that entry in this room
    public void openChatGroup() {
        
    }

    /** The audio host's pet entry (212, ChatFraAudioUplive$30) opens the room's pet dialog, as the video host's entry 39 does. */
    public void showPetDialog(boolean arg0) {
        showPetDialogWithDefaults(arg0);
    }

    /** The pet entry (212) still shows its red point (KEY_PET_RED_POINT, as the entry panels read it), which its opening clears. */
    public boolean canShowFeatureTip() {
        return app.common.prefs.SettingsStore.getInstance().getBoolean(app.common.prefs.SettingsStore.KEY_PET_RED_POINT, true);
    }

    public void handleJsonMessages(HashMap<Integer,JSONObject> arg0) {
        super.handleJsonMessages(arg0);
    }

    /** The room's view is on screen ($13): screenshots are watched, as the gold game host room watches them. */
    public void attachViewObservers(View arg0) {
        if (screenShotController != null) {
            screenShotController.startObserving(screenShotListener);
        }
    }

    public void detachViewObservers(View arg0) {
        if (screenShotController != null) {
            screenShotController.stopObserving();
        }
    }

    /** The screenshot's share dialog went ($15 made it): the next screenshot may show one, as in the replay and gold game host rooms. */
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

    /** The screenshot dialog's share button: the live's share panel, as the gold game host room opens its own there. */
    @Override
    public void onClickShare(String key) {
        toggleShareFragment(null);
    }

    /** The game centre's H5 games, when it has several ($31): the game pager dialog, as the viewer rooms show it. */
    public void showGameDialog(List<ExtraEntry> arg0) {
        if (!isActivityAlive()) {
            return;
        }
        com.torrovex.video.chat.gamecenter.GameH5PagerDialog dialog = new com.torrovex.video.chat.gamecenter.GameH5PagerDialog();
        dialog.items.addAll(arg0);
        dialog.showDialog(getChildFragmentManager(), com.torrovex.video.chat.gamecenter.GameH5PagerDialog.class.getSimpleName());
    }

    /**
     * The room's share buttons ask ChatFraSdk.onVcallStateChanged(null), which toggles the share panel: the share entry
     * (207, $30), the more dialog's share ($29), the host header's invite. The live's share panel opens, as the video host
     * room's share entries open it (ChatFraUplive.openSharePanel).
     */
    @Override
    public void toggleShareFragment(app.vcall2.InviteTarget target) {
        com.app.live.activity.VideoDataInfo info = videoInfo != null ? videoInfo : videoDataInfo;
        if (isActivityAlive() && info != null && app.AppGlobals.commonInfo != null) {
            app.AppGlobals.commonInfo.showShareVideoFragment(getActivity().getSupportFragmentManager(), null, true, info, false, false);
        }
    }

    /** The host's sitting reward notice (letterReceiver) shows over the room ($20: the reward dialog), as in the video host room. */
    @Override
    protected int showSittingReward(com.app.immsg.msg.SittingRewardMsgContent msg) {
        mainHandler.post(new ChatFraAudioUplive$20(this, msg));
        return 1;
    }

    /** The host's recharge prize notice shows over the room ($19: the prize dialog), as in the video host room. */
    @Override
    protected int showChargePrize(com.app.immsg.msg.ChargePrizeMsgContent msg) {
        mainHandler.post(new ChatFraAudioUplive$19(this, msg));
        return 1;
    }

    /** A typed line goes out as the first commit's $16 sends it (word check, the room's IM dispatcher through the event
     * bus, the legion message), off the main thread as the gold game host room posts its own; an empty line is not sent. */
    @Override
    public boolean sendChatMessage(String msg) {
        if (msg == null || msg.trim().length() == 0) {
            return false;
        }
        tasks.TaskRunner.post(new ChatFraAudioUplive$16(this, msg));
        return true;
    }

    /** A recharge request (801): the recharge page on the main thread ($18), as the viewer rooms post theirs. */
    @Override
    public void onRechargeRequest() {
        mainHandler.post(new ChatFraAudioUplive$18(this));
    }

    /** A seat operation of the live's voice seats (the room's messages hand it on): the host's seat control acts on it,
     * as the gold game host room and the audio viewer room hand it to theirs. */
    @Override
    public void onGroupAudioOper(com.app.immsg.msg.GroupAudioOperMsgContent msg) {
        if (audioController != null) {
            audioController.onOperateMessage(msg);
        }
    }

    /** A seat's user, tapped by name or through the seat's sheet (AudioLiveVcallControl2.showUserProfile): their card. */
    @Override
    public void showLiveUserDialog(HeadIcon headIcon) {
        showHeadIcon(headIcon);
    }

    /**
     * The host tapped a taken seat (HostAudioLiveVcallControl.onSeatClick marks it as the gifts' target): the room's gift
     * panel opens for that seat's user, with the control as the panel's seat callback; after a seat action (mute, leave)
     * or a user going off the seats it closes. Its hiding clears the seats' gift choice ($26).
     */
    @Override
    public void onGiftShow(boolean show, com.app.letter.vcall.GroupAudioVcallInfo info,
                           com.torrovex.video.chat.vcall.basebeam.BaseVcallControl.GiftVcallHostCallback callback) {
        if (!show) {
            closeGiftPanel();
            return;
        }
        if (audioController == null || info == null) {
            return;
        }
        audioController.giftTarget = info;
        bindPresenter(null, null);
        if (giftFragment != null) {
            giftFragment.vcallHostCallback = callback;
            giftFragment.setTargetInfo(audioController.buildGiftInfo());
        }
    }

    /** A seat tap is the room's to take while another layer is over the room (as the seat sheet asks isCanShowAudioVcallDialog). */
    @Override
    public boolean onItemClick() {
        return !isCanShowAudioVcallDialog(true);
    }

    /**
     * The seats' mute changed (HostAudioLiveVcallControl.setMuted: the host's own seat muted or unmuted by its voice
     * request's answer or a seat message; a seat's speaking change): the host's pushed sound follows the host seat's
     * mute, as the video host room's mic entry mutes it (the record client's setMute).
     */
    @Override
    public void onChangeMute() {
        if (audioController != null && recordService != null) {
            recordService.setMute(audioController.muted, true);
        }
    }

    // the seat list (AudioLiveVcallControl2): nothing in the tree names what the live room does with it (the control redraws its own seats)
    @Override
    public void onChangeAdapter(java.util.ArrayList users) {
    }

    // the letter group's listener (LetterChatAct$41) shows call avatars in its chat header; this room holds no such views
    @Override
    public void onVcallUserChange(java.util.ArrayList users) {
    }

    // LetterChatAct$41 asks the group chat's info again for its admin; nothing names a live room's answer
    @Override
    public void onBeamStop() {
    }

    // LetterChatAct$41 hides its call icon; the audio host room has none
    @Override
    public void onRoomIdEmpty() {
    }

    /** The recharge page over the room, kept while it shows; its dismiss ($12) shows the room's views again and lets go of it, as the gold game host room keeps its own. */
    @Override
    public void showRechargeDialog(int type, String source) {
        if (!isActivityAlive()) {
            return;
        }
        rechargeDialog = RechargeDialogFragment.newInstance(type, source);
        if (rechargeDialog != null) {
            setViewsVisible(false);
            rechargeDialog.dismissListener = new ChatFraAudioUplive$12(this);
            rechargeDialog.showSafely(getChildFragmentManager(), "");
        }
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
