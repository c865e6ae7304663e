package com.torrovex.video.chat.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anchorcard.AnchorCardRequest;


import com.app.apollo.ext.ui.liveroom.presenter.TaskWatchLivePresenter;
import com.app.immsg.msg.GroupAudioOperMsgContent;
import com.app.immsg.msg.JoinChatroomMsgContent;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.livesdk.ChatFraSdk;
import com.app.livesdk.StringDecoder;
import com.cmcm.live.R;
import com.app.user.account.AccountHelper;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.adapter.FollowItem;
import com.app.anchor.subscription.presenter.AnchorSubscriptionWatchPresenter;
import com.torrovex.video.chat.presenter.GarriTia.GarriTiaPresenter;
import com.torrovex.video.chat.presenter.weeklycharge.WeeklyChargeActivityPresenter;
import com.app.user.dialog.FollowUtil;
import com.app.util.ActionReporter;
import com.torrovex.video.chat.vcall.GetPositionMessage$Result;

public abstract class ChatFraWatchLiveBase extends ChatFraBase {

    public static final int defaultFlag = 0;

    public ChatFraSdk.ChatFraCMCallBack cmCallBack;
    public ChatFraSdk.ChatRoomMsgListener chatRoomMsgListener;
    public ChatFraSdk.ChatFraForYouCallback forYouCallback;
    /** The room id and title the player page was opened with (its intent), handed on by the page. */
    public String savedRoomId;
    public String savedTitle;
    /** The room's lucky turnplate page (closed by a touch on the room or the back key). */
    public GarriTiaPresenter garriTiaPresenter;
    /** The host's honour title, as the player page hands it on (postToMainHandler). */
    public String hostHonorTitle;

    // each follow / unfollow notification is sent only once per room
    public boolean followBoZhuPending = true;
    public boolean unfollowNotifyPending = true;

    public boolean skipNextFollowSync = false;

    @Override
    public final void onJoinChatroomMsg(JoinChatroomMsgContent msg, boolean notify) {
        super.onJoinChatroomMsg(msg, notify);
        if (chatRoomMsgListener != null && notify) {
            chatRoomMsgListener.onCome(msg);
        }
    }

    public final void showPendingDialog() {
        if (userDialogHelperB != null) {
            userDialogHelperB.queryUserInfo(anchorName, new ChatFraWatchLiveBase$1(this), 0);
        }
    }

    @Override
    public final void initPresenter(AnchorCardRequest userDialogHelper) {
        super.initPresenter(userDialogHelper);
        // The watch room adds its own state to the card's room details (the base filled the rest).
        anchorcard.AnchorCardResponse bottomSheetHelper = userDialogHelper.detail;
        bottomSheetHelper.hostUid = anchorName;
        bottomSheetHelper.audienceCount = getAudienceCount();
        bottomSheetHelper.loading = chatStateManager.loading;
        bottomSheetHelper.sent = chatStateManager.sent;
        boolean sender = AccountManager2.instance.getSettings().type == 5;
        bottomSheetHelper.isGuest = sender;
        bottomSheetHelper.autoShow = false;
    }

    @Override
    public void showJumpDialog(final String uid) {
        if (AccountManager2.instance.isLoggedIn()) {
            FollowUtil.follow(uid, true, 0, 1, liveId, new ChatFraWatchLiveBase$2(this, uid));
        } else {
            app.AppContext.loginHandler.startLogin(app.AppContext.application, 2, 4);
        }
    }

    public void showFollowDialog() {
        if (AccountManager2.instance.isLoggedIn()) {
            String specialType = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            if (videoDataInfo != null) {
                specialType = "" + videoDataInfo.getProgramme_id();
                if (isFollowed) {
                    new ActionReporter().postStringTriple(videoDataInfo.getC(), videoDataInfo.getD(), videoDataInfo.getUserId());
                } else {
                    new ActionReporter().postThreeStrings(videoDataInfo.getC(), videoDataInfo.getD(), videoDataInfo.getUserId());
                }
            }

            if (skipNextFollowSync) {
                skipNextFollowSync = false;
            } else {
                AccountHelper.sendStatusRecord(1, anchorName, specialType);
            }
            // toggles the follow state of the host
            FollowUtil.follow(anchorName, !isFollowed, 0, 1, liveId, new ChatFraWatchLiveBase$3(this));
        } else {
            app.AppContext.loginHandler.startLogin(app.AppContext.application, 2, 4);
        }
    }

    /** The follow of the room's dialogs (the nine-seat level card, the retention dialog): a viewer who does not follow the host follows. */
    @Override
    public void onFollowClicked() {
        if (!isFollowed) {
            showFollowDialog();
        }
    }

    public boolean isNotGoldGameLive() {
        if (this instanceof ChatFraGoldGameWatchLive) {
            return false;
        }
        return true;
    }

    public boolean isDefaultEnabled() {
        return true;
    }

    /** A seat operation of the group audio call (the player page hands it on): the room's seat control acts on it, as the
     * audio viewer room and the gold game host room hand it to theirs. */
    public void onGroupAudioOper(GroupAudioOperMsgContent msg) {
        if (audioController != null) {
            audioController.onOperateMessage(msg);
        }
    }

    /**
     * The live's seat positions (the player page's MultiBeamInit). The viewer's nine-seat control, NineVcallAudienceControl
     * (its apply page, the call chairs 30 and 61), would be made here, but it takes the seats as a SevenHostGetPositionMessage$Result,
     * which nothing in the tree requests or parses (this answer keeps only its JSON, under hidden keys), and a
     * VcallAudienceCallBack that nothing implements: left empty.
     */
    public void onPositionResult(int position, GetPositionMessage$Result result){}

    /** The player page's delegate (LiveVideoPlayerFragment$36): told when the room's gift panel shows or hides, so that
     * the page stops its scrolling meanwhile. */
    public ChatFraSdk.CMVideoPlayerFraDelegate playerDelegate;

    /** The player page hands its delegate in as it binds the room; the room keeps it. */
    public void setVideoPlayerDelegate(ChatFraSdk.CMVideoPlayerFraDelegate delegate) {
        this.playerDelegate = delegate;
    }

    public void onEventMainThread(FollowItem item) {
        if (item != null) {
            if (!TextUtils.isEmpty(anchorName) && TextUtils.equals(anchorName, item.accountId)) {
                if (liveHostPresenter != null) {
                    liveHostPresenter.updateFollowState(item.isFollowing);
                    onHostFollowChanged(item.isFollowing);
                }
            }
            if (treasurePendantPresenter != null) {
                treasurePendantPresenter.updateFollow(item.accountId, item.isFollowing);
            }
        }
    }

    /** The room's view over the player: header, diamonds, message list and the containers its parts use. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.chat_fra_watchlive, container, false);
        }
        return this.rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPresenters(view);
        // the host's bulletin over the room (onBulletin), as the host room finds its own
        bulletinView = (com.torrovex.video.chat.bulletin.BulletinView) view.findViewById(com.app.livesdk.R.id.view_bulletin);
        // The viewer's live-room tasks: the task engine's award dialog, task window and chat task messages show in the room.
        TaskWatchLivePresenter task = new TaskWatchLivePresenter();
        task.attach(view, this);
        taskWatchPresenter = task;
        // The viewer's side of the room: the weekly recharge activity entry and the host subscription
        // (its status, guide and pay dialogs) that the room's callbacks and the AI shortcuts reach.
        WeeklyChargeActivityPresenter weeklyCharge = new WeeklyChargeActivityPresenter();
        weeklyCharge.bind(view, this);
        weeklyChargePresenter = weeklyCharge;
        // the room's root layout, over which the subscription tip shows (showSubscriptionTips), as the replay room sets it
        if (chatRootLayout == null && view.findViewById(com.app.livesdk.R.id.chat_fragment_layout) instanceof CustomConstraintLayout) {
            chatRootLayout = (CustomConstraintLayout) view.findViewById(com.app.livesdk.R.id.chat_fragment_layout);
        }
        AnchorSubscriptionWatchPresenter subscription = new AnchorSubscriptionWatchPresenter();
        subscription.callback = new SubscriptionWatchCallback(this);
        subscription.bindFragment(view, this);
        anchorSubscriptionWatchPresenter = subscription;
        garriTiaPresenter = new GarriTiaPresenter(this);
        // The entrance effects of joining viewers (JoinPresenter), as the replay room makes them, where the room's
        // layout holds the two enter containers (chat_fra_watchlive does; the audio room's layout holds none).
        if (view.findViewById(com.app.livesdk.R.id.enter_container) != null
                && view.findViewById(com.app.livesdk.R.id.lv60_join_container) != null) {
            initJoinPresenter();
        }
        // the room is ready once its view is up (isReplay, which the follow's room notice $3 checks), set after the rooms'
        // own onViewCreated, whose message input takes the flag as it was at its making (MsgInputFragment.init)
        mainHandler.post(() -> isReplay = true);
        // the room hears the app's events (onEventMainThread: a follow of its host made elsewhere), as the first commit's
        // audio viewer and replay rooms register themselves; the replay room has already registered in its onCreate
        if (!de.greenrobot.event.EventBus.getDefault().isRegistered(this)) {
            de.greenrobot.event.EventBus.getDefault().register(this);
        }
    }

    /** The host's bulletin message (ChatMessageDispatcher): the room's bulletin follows it. */
    @Override
    public void onBulletin(com.app.immsg.msg.BulletinMsgContent content) {
        if (content != null && content.getBulletinInfo() != null) {
            refreshBulletin(content.getBulletinInfo());
        }
    }

    /** The host's bulletin shows over the room with its text and art, and goes once the host deletes it (the replay room shows none). */
    @Override
    public void refreshBulletin(com.torrovex.video.chat.bulletin.BulletinInfo info) {
        if (bulletinView == null) {
            return;
        }
        if (info.bulletinOps == com.torrovex.video.chat.bulletin.BulletinInfo.BulletinOps.DEL) {
            bulletinView.setVisibility(View.GONE);
        } else if (info.isValid()) {
            // only a whole bulletin, as the host's presenter puts up (BulletinPresenter$1): the view draws its resource's art
            bulletinView.showBulletin(info, true);
        }
    }

    /** The room's host-subscription message (ChatMessageDispatcher): its tip shows over the room (the viewer's presenter). */
    @Override
    public void onAnchorSubscription(com.app.immsg.msg.AnchorSubscriptionMsgContent content) {
        if (anchorSubscriptionWatchPresenter != null && content != null) {
            anchorSubscriptionWatchPresenter.showSubscriptionTips(content);
        }
    }

    /** The bonus game's click, handed on by the viewer rooms' game centre listener (ChatFraAudioLive$8). */
    public com.torrovex.video.chat.gamecenter.GameCenterManager$GameCenterListener bonusClickListener;

    /**
     * The game centre's H5 games, when it has several (GameCenterHelper, through the viewer rooms' game centre listener
     * ChatFraAudioLive$8): the game pager dialog, a tab with each game's page.
     */
    public void showGameDialog(java.util.List<entry.ExtraEntry> arg0) {
        if (!isActivityAlive()) {
            return;
        }
        com.torrovex.video.chat.gamecenter.GameH5PagerDialog dialog = new com.torrovex.video.chat.gamecenter.GameH5PagerDialog();
        dialog.items.addAll(arg0);
        dialog.showDialog(getChildFragmentManager(), com.torrovex.video.chat.gamecenter.GameH5PagerDialog.class.getSimpleName());
    }

    /** A game centre entry's page aligned at the bottom (its source, its url): the room's H5 dialog, as the audio host room's game centre ($31) opens it. */
    public void showBottomH5Dialog(String arg0, String arg1, boolean arg2, boolean arg3, Object arg4, Object arg5, Object arg6) {
        showH5Dialog(arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    /** The viewer's bottom entry bar (layout_bottom_entry), showing the entries of the room's layout type. */
    public com.torrovex.video.chat.manager.entry.LiveBottomEntryPresenter bottomEntryPresenter;

    /**
     * The viewer's entries of a ChatLayoutBuilder layout type in the room's bottom bar (layout_bottom_entry), answered
     * by the room's callback, as the audio viewer room (setupBottomViews) and the host room (startHostRoom) bind theirs.
     */
    public void initBottomEntries(View view, int layoutType, com.torrovex.video.chat.manager.entry.IEntryManager$OpCallback callback) {
        View bar = view.findViewById(com.app.livesdk.R.id.layout_bottom_entry);
        if (bottomEntryPresenter != null || !(bar instanceof com.torrovex.video.chat.manager.entry.LiveBottomEntryLayout)) {
            return;
        }
        if (entryManager2 == null) {
            entryManager2 = (com.torrovex.video.chat.manager.entry.EntryManager) new com.torrovex.video.chat.manager.LiveStateDispatcher()
                    .findHandler(com.torrovex.video.chat.manager.ChatKeys.KEY_ENTRY);
        }
        entryManager2.callback = callback;
        com.torrovex.video.chat.manager.entry.ChatLayoutBuilder.fillLayout(layoutType, entryManager2, -1, false, false, 0, null);
        bottomEntryPresenter = new com.torrovex.video.chat.manager.entry.LiveBottomEntryPresenter(getContext(),
                (com.torrovex.video.chat.manager.entry.LiveBottomEntryLayout) bar);
        bottomEntryPresenter.bindEntries(entryManager2);
        entryManager2.refreshAllVisibility();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        de.greenrobot.event.EventBus.getDefault().unregister(this);
        // the entries this room bound (initBottomEntries), released as the audio viewer room releases its own
        if (bottomEntryPresenter != null && entryManager2 != null) {
            entryManager2.destroy();
        }
    }

    /**
     * The viewer's message input (the video room's chat entry 111 and the gold game room's 5 open it), made as the
     * host rooms make theirs (startHostRoom, ChatFraGoldGameUpLive.onDeferredTask) but for the live's host (boZhuUid);
     * a sent line goes out through sendChatMessage, as the host room's send button does. Rooms whose layout holds
     * no input_view_container (the audio room makes its own input) make none here.
     */
    public void initMsgInput(View view) {
        View layout = view.findViewById(com.app.livesdk.R.id.chat_fragment_layout);
        if (msgInputFragment != null || !(layout instanceof CustomConstraintLayout)
                || !(view.findViewById(com.app.livesdk.R.id.input_view_container) instanceof android.view.ViewGroup)) {
            return;
        }
        com.torrovex.video.chat.emoji.MsgInputFragment input = new com.torrovex.video.chat.emoji.MsgInputFragment();
        input.roomVid = liveId;
        input.hostId = boZhuUid;
        input.init(this, (CustomConstraintLayout) layout, isReplay);
        input.normalSendListener = v -> sendChatMessage(input.getInputText());
        // an admin's quick messages show above the keyboard (ChatFraBase: isShowRecy, getAdminInputMsgList)
        input.adminInputCallBack = this;
        // the emoji panel's room emoji page sends through the room (ChatFraBase, MsgInputFragment.IRoomEmojiListener)
        input.roomEmojiListener = this;
        // the room the emoji panel's subscribe step opens the host's subscription dialog over (EmojiListenerAdapter.subscribeAnchor)
        input.chatFragment = this;
        input.setCheckBoxVisible(false);
        msgInputFragment = input;
        getChildFragmentManager().beginTransaction().replace(com.app.livesdk.R.id.input_view_container, input).commitAllowingStateLoss();
    }

    /** The live's share panel (the viewer's share entries), as the host room's share entry opens it (ChatFraUplive.openSharePanel). */
    public void showLiveSharePanel() {
        if (isActivityAlive() && videoDataInfo != null && app.AppGlobals.commonInfo != null) {
            app.AppGlobals.commonInfo.showShareVideoFragment(getActivity().getSupportFragmentManager(), null, true, videoDataInfo, isFullScreen, false);
        }
    }

    /**
     * The room's share buttons ask ChatFraSdk.onVcallStateChanged(null), which toggles the share panel: the host header's
     * invite (LiveHostPresenter), a room page's code 13 (InvokeCommon), the IM state machine's share notice
     * (ChatMessageDispatcher). The live's share panel opens, as the viewer's share entries open it.
     */
    @Override
    public void toggleShareFragment(app.vcall2.InviteTarget target) {
        showLiveSharePanel();
    }

    /**
     * Whether no layer (music page, message input, gift panel, activity dialog) lies over the viewer room; with close set,
     * the top one is closed, as the first commit's gold game host room (ChatFraGoldGameUpLive.hasNoLayer) and older audio
     * viewer room (ChatFraAudioWatchLive.closeTopPanel) do. Callers close the room's layers before they open a page.
     */
    @Override
    public boolean hasNoLayer(boolean close) {
        if (isLiveMusicShown) {
            if (close) {
                removeLiveMusicFragment();
            }
            return false;
        }
        if (isMsgInputShowing()) {
            if (close) {
                hideInput();
            }
            return false;
        }
        if (isGiftPanelShowing()) {
            if (close) {
                closeGiftPanel();
            }
            return false;
        }
        if (actPresenter != null && actPresenter.hide(close)) {
            return false;
        }
        // the task list and the task presenter's dialogs (task window, award), as in the first commit's audio viewer room
        if (taskListFragment != null && taskListFragment.isShowing()) {
            if (close) {
                taskListFragment.dismiss();
            }
            return false;
        }
        return !(taskWatchPresenter instanceof TaskWatchLivePresenter && ((TaskWatchLivePresenter) taskWatchPresenter).dismissDialogs(close));
    }

    /** The player page's back key: the room closes its top layer, if one lies over it, and takes the key. */
    @Override
    public boolean handleBackPressed() {
        return !hasNoLayer(true);
    }

    /**
     * The for-you panel shows (the player page's LiveVideoRecommendForYouFragment, which the room's recommend presenter
     * opens through the page): the page's close (handleClose) then leaves without the room's leave retention.
     */
    @Override
    public boolean isRecommendShowing() {
        return activity instanceof LiveVideoPlayerActivity && ((LiveVideoPlayerActivity) activity).forYouFragment != null
                && ((LiveVideoPlayerActivity) activity).forYouFragment.isAdded();
    }

    public void onVisibilityChanged(boolean visibility) {
    }

    public void onHostFollowChanged(boolean follow) {
    }

    @Override
    public final AccountInfo currentAccountInfo() {
        if (!isActivityAlive()) {
            return null;
        }
        Activity activity = this.activity;
        if (activity instanceof LiveVideoPlayerActivity && ((LiveVideoPlayerActivity) activity).playerFragment != null) {
            return ((LiveVideoPlayerActivity) activity).playerFragment.accountInfo;
        }
        return null;
    }

    public void onPageReady() {
    }

    /** The host's honour title (the player page's account info): the room keeps it and redraws the host header with it on the main thread. */
    public void postToMainHandler(String honorTitle) {
        hostHonorTitle = honorTitle;
        mainHandler.post(this::refreshLiveInfo);
    }

    /** The room leaves full screen (the player page's back key while the video fills the screen): the page turns upright. */
    public void exitFullScreen() {
        isFullScreen = false;
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /** Hides the room's gift panel (the player page's back key): ChatFraBase.closeGiftPanel. */
    public void hideGiftPanel() {
        closeGiftPanel();
    }

    /** The room's input bar is open (its keyboard shows). */
    public boolean isInputShowing() {
        return isKeyboardShowing();
    }

    @Override
    public final ChatFraSdk.ChatFraForYouCallback getForYouCallback() {
        return forYouCallback;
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
