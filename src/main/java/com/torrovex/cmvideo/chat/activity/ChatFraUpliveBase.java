package com.torrovex.cmvideo.chat.activity;

import com.app.live.utils.CommonsSDK$GiftType;

import com.torrovex.video.chat.activity.ChatFraAudioBase;
import com.app.livesdk.R;
import com.app.apollo.ext.ui.liveroom.presenter.TaskUpLivePresenter;
import com.torrovex.video.chat.activity.CustomConstraintLayout;
import com.torrovex.video.chat.emoji.MsgInputFragment;
import com.torrovex.video.chat.manager.ChatKeys;
import com.torrovex.video.chat.manager.LiveStateDispatcher;
import com.torrovex.video.chat.manager.entry.ChatLayoutBuilder;
import com.torrovex.video.chat.manager.entry.EntryManager;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryLayout;
import com.torrovex.video.chat.manager.entry.LiveBottomEntryPresenter;
import com.torrovex.video.chat.activity.ChatFraUplive;
import com.app.live.activity.UpLiveActivity;
import com.app.letter.data.UserInfo;
import com.app.letter.message.ImSessionRequest;
import com.app.letter.message.rong.GroupMsg;
import com.app.letter.message.rong.LetterMsg;
import com.app.immsg.msg.LetterSysMsgContent;
import com.app.letter.message.rong.NoteLetterMsg;
import com.app.immsg.msg.BaseNotificationMsgContent;
import com.app.letter.util.LetterDispatcher;
import com.app.letter.util.LetterReceiveListener;
import com.app.letter.view.chat.LetterChatInfo;
import android.os.Bundle;
import android.view.View;
import com.app.immsg.msg.GroupAudioOperMsgContent;
import com.app.live.utils.CommonsSDK;
import com.app.util.ActivityNavigator;
import anchorcard.AnchorCardRequest;
import anchorcard.AnchorCardResponse;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.ralviria.recordlib.service.core.KsyRecordClient;
import com.torrovex.video.chat.bulletin.BulletinView;
import com.torrovex.video.chat.gift.SendGiftTargetInfo;
import com.app.immsg.msg.ChargePrizeMsgContent;
import com.app.immsg.msg.Interact2MsgContent;
import com.app.immsg.msg.SittingRewardMsgContent;
import com.torrovex.video.chat.vcall.host.HostVCallHintManage;
import com.torrovex.video.chat.vcall.host.VCallUser;
import com.torrovex.cmvideo.chat.whisper.util.WhisperUtil;

public abstract class ChatFraUpliveBase extends ChatFraAudioBase {
    public boolean vcallActive;
    protected boolean vcallAudioOn;
    protected boolean inputBlocked;
    public ChatFraUplive.ChatFraUpliveCallBack upliveCallBack;
    protected int liveType;
    protected int viewerCount;
    protected boolean hasNewLetter = false;
    protected boolean mayOpenPanel = false;
    protected KsyRecordClient recordClient = null;
    protected boolean flagEnabled = true;
    protected LetterReceiveListener letterReceiver = new LetterReceiveListener() {
        @Override
        public final void onReceive(NoteLetterMsg msg) {
        }

        @Override
        public final void onReceive(LetterMsg msg) {
            // Letters with sourceType 2 are ignored. Other letters mark the badges on entries 12
            // and 204 through the handler, so the view updates run on its thread.
            if (LetterChatInfo.getSourceType(msg.extra) != 2) {
                ChatFraUpliveBase.this.handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        ChatFraUpliveBase.this.hasNewLetter = true;
                        ChatFraUpliveBase.this.entryManager.showNewBadge(12);
                        ChatFraUpliveBase.this.entryManager.showNewBadge(204);
                        ChatFraUpliveBase.this.updateLetterBadge();
                    }
                });
            }
        }

        @Override
        public final int onReceive(SittingRewardMsgContent msg) {
            return showSittingReward(msg);
        }

        @Override
        public final int onReceive(ChargePrizeMsgContent msg) {
            return showChargePrize(msg);
        }

        @Override
        public final void onReceiverBeamBoostCallMessage(com.app.immsg.msg.BeamBoostInviteConnectBeamMessage msg) {
            showBeamBoostInvite(msg);
        }

        @Override
        public final void onReceive(LetterSysMsgContent msg) {
        }

        @Override
        public final void onReceiveGreetResp(UserInfo otherSideUser, ImSessionRequest request) {
        }

        @Override
        public final void onReceive(BaseNotificationMsgContent msg) {
        }

        @Override
        public final void onReceive(GroupMsg msg) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LetterDispatcher.getInstance().addListener(this.letterReceiver, false);
    }

    @Override
    public void onDestroy() {
        LetterDispatcher.getInstance().removeListener(this.letterReceiver);
        super.onDestroy();
    }

    @Override
    public final void onInteract2(Interact2MsgContent msg) {
        // Guest replies are forwarded only while no vcall is in progress, to the call control the room makes
        // (initVcallState); only an explicit refusal is acted on, as HostVCallHintManage.onInteract2Msg does.
        if (this.vcallHostControl != null && !isVcalling() && !msg.isGuestAgreed() && msg.isGuestRefused()) {
            this.vcallHostControl.handleHintType(HostVCallHintManage.HostVCallHintType.SQ_HOST_APPLY_AUDIENCE_DISACCEPT);
        }
    }

    protected void updateVcallGuest(boolean leave, VCallUser user) {
        if (this.liveInfo != null) {
            if (!leave && this.giftPanel != null) {
                // Evaluated as (!special && !vcallMode) || user == null. Either case clears the
                // gift target.
                if (!isSpecialLive() && !isVcallMode() || user == null) {
                    this.giftPanel.setGiftTarget((SendGiftTargetInfo) null);
                } else {
                    SendGiftTargetInfo targetInfo = new SendGiftTargetInfo(user.uid, user.nickname, user.face, "", this.roomId, this.sourceTag, CommonsSDK$GiftType.VCALL);
                    this.giftPanel.setGiftTarget(targetInfo);
                }
            }
            // vcallAudioOn changes only when a gift panel exists. Otherwise the mic state is
            // refreshed with the previous value.
            if (this.giftPanel != null) {
                this.giftPanel.setVcallLeave(leave);
                this.vcallAudioOn = !leave;
            }
            updateMicState(this.vcallAudioOn);
        }
    }

    protected void updateMicState(boolean audioOnConnected) {
        boolean muteMic;
        // The mic is enabled only when vcall audio is off and the sound panel is not showing.
        if (audioOnConnected) {
            muteMic = true;
        } else {
            muteMic = isSoundPanelShowing();
        }
        this.entryManager.setMicEnabled(!muteMic);
    }

    public boolean isBlockedName(String name) {
        return false;
    }

    public void onRoleChanged(int role) {
    }

    public final void setHostVCallHint(HostVCallHintManage hint) {
        this.hostVCallHint = hint;
    }

    public void onVcallEnd() {
    }

    @Override
    public void onGroupAudioOper(GroupAudioOperMsgContent msg) {
    }

    @Override
    public final HostVCallHintManage getHostVCallHint() {
        return this.hostVCallHint;
    }

    /** The broadcasting screen's callback; the room's gift sticker pieces ($33) read it as uploadCoverCallback. */
    public final void setCallBack(ChatFraUplive.ChatFraUpliveCallBack callBack) {
        this.upliveCallBack = callBack;
        this.uploadCoverCallback = callBack;
    }

    /**
     * The whisper entry (the video host's 12, the audio host's whisper button and 204, as the older
     * ChatFraUpliveOpCallback's 12 calls showLetterDialog): opens the room's letter dialog, or closes it.
     */
    public void toggleAudienceList(boolean show) {
        showLetterDialog(show);
    }

    /** The form ChatFraBase declares (the activity center's jump to the list, ChatFraBaseMsgCheckCallback). */
    @Override
    public void toggleAudienceList(Object show) {
        toggleAudienceList(Boolean.TRUE.equals(show));
    }

    /** The music entry (32) of the host rooms opens the host's music list page over the room, on the room's music player (mode 1: the
     * host's own saved list); its back closes it as the entry's close does. */
    public void showLiveMusicFragment() {
        if (!isActivityAlive() || isLiveMusicShown) {
            return;
        }
        com.app.live.livemusic.LiveMusicListFragment page = new com.app.live.livemusic.LiveMusicListFragment();
        page.musicController = getLiveMusicManager();
        page.musicController.setMode(1);
        page.stateCallback = new com.app.live.livemusic.LiveMusicListFragment.OnMusicFraStateCallBack() {
            @Override
            public void dismiss() {
                removeLiveMusicFragment();
            }

            // the party background music follows the list only in the party mode's player (mode 2)
            @Override
            public void checkUpdatePartyBgm(com.app.live.livemusic.MusicItem music) {
            }
        };
        requireActivity().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page)
                .commitAllowingStateLoss();
        liveMusicFragment = page;
        isLiveMusicShown = true;
    }

    public void setRecordClient(KsyRecordClient client) {
        this.recordClient = client;
    }

    /** A sitting reward or recharge prize notice reached the host (letterReceiver): 1 when the room showed it (the
     * letter dispatcher then asks no other page), 2 to pass it on. */
    protected int showSittingReward(SittingRewardMsgContent msg) {
        return 2;
    }

    protected int showChargePrize(ChargePrizeMsgContent msg) {
        return 2;
    }

    /** Another host's beam boost invite reached the host (letterReceiver): the video host room, which boosts, shows it. */
    protected void showBeamBoostInvite(com.app.immsg.msg.BeamBoostInviteConnectBeamMessage msg) {
    }

    public final void setFlagEnabled(boolean enable) {
        this.flagEnabled = enable;
    }

    public final void setLiveType(int type) {
        this.liveType = type;
    }

    public final void resetState() {
        hideInputBar();
        hideSoundPanel();
        hideBulletins();
        if (this.sceneHelper != null) {
            this.sceneHelper.reset();
        }
    }

    public final void shareBulletin() {
        if (this.bulletinView != null && this.bulletinView.getVisibility() == View.VISIBLE) {
            this.bulletinView.getBulletinInfo();
            // report the click at the center of the bulletin view
            int x = this.bulletinView.getBulletinInfo().xPixel + this.bulletinView.getWidth() / 2;
            int y = this.bulletinView.getBulletinInfo().yPixel + this.bulletinView.getHeight() / 2;
            // liveInfo must be non-null whenever the bulletin is visible.
            BulletinView.reportClick(this.liveInfo.videoId, 4, this.bulletinView.getBulletinInfo().bulletinRes.id, this.bulletinView.getScopeRect(), x, y);
        }
    }

    public final int getViewerCount() {
        return this.viewerCount;
    }

    @Override
    public final void showLetterDialog(boolean open) {
        // Does nothing after the live ends or while input is blocked.
        if (!(isLiveEnded() || this.inputBlocked)) {
            if (open) {
                // Any previous dialog is dismissed before a new one is created, so only one letter
                // dialog (the room's whisper dialog) is held.
                if (this.whisperFragment != null) {
                    this.whisperFragment.dismiss();
                    this.whisperFragment = null;
                }
                this.whisperFragment = ActivityNavigator.getInstance().createWhisperFragment(AccountManager2.getInstance().getAccountInfo(), this.liveInfo);
            }
            super.showLetterDialog(open);
        }
    }

    @Override
    protected final AccountInfo getCurrentAccount() {
        return AccountManager2.getInstance().getAccountInfo().clone();
    }

    @Override
    protected final void reportLetterEntryClick() {
        super.reportLetterEntryClick();
        // The report code depends only on whether the unread count is zero.
        WhisperUtil.report(2, this.unreadCounter.getUnreadNum() == 0 ? 102 : 101, 1, AccountManager2.getInstance().getUserId(), AccountManager2.getInstance().getUserId(), this.liveInfo != null ? this.liveInfo.videoId : "");
    }

    @Override
    public final void initPresenter(AnchorCardRequest request) {
        super.initPresenter(request);
        // The host's own anchor dialog carries the host's uid and offers no report or follow.
        AnchorCardResponse anchorDialog = request.detail;
        anchorDialog.uid = AccountManager2.getInstance().getUserId();
        anchorDialog.nickname = this.anchorName;
        anchorDialog.canReport = false;
        anchorDialog.canFollow = false;
        anchorDialog.hasHostPermission = true;
    }

    @Override
    public final boolean isVcallMode() {
        // Vcall mode is liveMode 10. Any activity other than UpLiveActivity gives false.
        return (this.activity instanceof UpLiveActivity) && ((UpLiveActivity) this.activity).liveMode == 10;
    }

    /** The room's host-subscription message (ChatMessageDispatcher): the host sees its subscriber's tip over the room. */
    @Override
    public void onAnchorSubscription(com.app.immsg.msg.AnchorSubscriptionMsgContent content) {
        if (anchorSubscriptionUpPresenter != null && content != null) {
            anchorSubscriptionUpPresenter.showSubscribeTip(content);
        }
    }

    /** The host's own room: the room flag isHostSide() and the presenters read is set as the fragment is made. */
    public ChatFraUpliveBase() {
        setHostSide(true);
    }

    /**
     * The host room's start, as the gold game room's onViewCreated and onDeferredTask run it: the room's presenters
     * bound to its layout, the root layout and the gift panel's container, the host's entries (the room's entry layout,
     * for the broadcasting screen's mode) in the bottom bar, the host header and the message input. Returns the bottom bar's
     * presenter (null where the layout holds no bottom bar).
     */
    protected final LiveBottomEntryPresenter startHostRoom() {
        initViews();
        // The host's live-room tasks: the task engine's award dialog and pet tips show in the room, the task progress is reported.
        taskPresenter = new TaskUpLivePresenter();
        taskPresenter.attach(rootView, this);
        chatRootLayout = (CustomConstraintLayout) rootView.findViewById(R.id.chat_fragment_layout);
        // the host's subscription: its host dialog (the subscription entry 53, the pay invite line) and the tips of new subscribers
        com.app.anchor.subscription.presenter.AnchorSubscriptionUpPresenter subscription = new com.app.anchor.subscription.presenter.AnchorSubscriptionUpPresenter();
        subscription.init(rootView, this);
        anchorSubscriptionUpPresenter = subscription;
        giftPanelView = rootView.findViewById(R.id.fragment_container);
        LiveBottomEntryPresenter bottomPresenter = null;
        LiveBottomEntryLayout bottomEntry = (LiveBottomEntryLayout) rootView.findViewById(R.id.layout_bottom_entry);
        if (bottomEntry != null) {
            if (entryManager2 == null) {
                entryManager2 = (EntryManager) new LiveStateDispatcher().findHandler(ChatKeys.KEY_ENTRY);
            }
            int anchorMode = activity instanceof UpLiveActivity ? ((UpLiveActivity) activity).liveMode : 1;
            ChatLayoutBuilder.fillLayout(getEntryLayoutType(), entryManager2, anchorMode, lockInfoView, false, 0, null);
            bottomPresenter = new LiveBottomEntryPresenter(activity, bottomEntry);
            bottomPresenter.bindEntries(entryManager2);
        }
        initRecordService();
        initHostInfo();
        // the entrance effects of joining viewers (JoinPresenter, which reads the host's own effect switch), as the viewer
        // rooms make them, where the layout holds the two enter containers
        if (rootView.findViewById(R.id.enter_container) != null && rootView.findViewById(R.id.lv60_join_container) != null) {
            initJoinPresenter();
        }
        if (msgInputFragment == null && chatRootLayout != null && rootView.findViewById(R.id.input_view_container) != null) {
            MsgInputFragment input = new MsgInputFragment();
            input.roomVid = liveId;
            input.useSelfHostId = true;
            input.hostId = hostUid;
            // its emoji panel's room emoji page, with the host's own emojis, sends through the room (as the gold game host's)
            input.roomEmojiListener = this;
            input.init(this, chatRootLayout, isReplay);
            input.setCheckBoxVisible(false);
            msgInputFragment = input;
            getChildFragmentManager().beginTransaction().replace(R.id.input_view_container, input).commitAllowingStateLoss();
        }
        return bottomPresenter;
    }

    /** The live is bound after the room's start (UpLiveActivity.joinChatRoom): the host's guards are asked for under the
     * host's and the live's ids, once it names both (the gold game host room's live type turns the ask away), and an official
     * channel's live shows the host's official card (the video host room's; hidden while no live was bound). */
    @Override
    public void bindRoomInfo(com.app.live.activity.VideoDataInfo record) {
        super.bindRoomInfo(record);
        if (guardPresenter != null && !android.text.TextUtils.isEmpty(anchorId) && !android.text.TextUtils.isEmpty(getVid())) {
            guardPresenter.startGuardManager();
        }
        if (liveOfficialHostPresenter != null) {
            liveOfficialHostPresenter.updateHostVisibility(isOfficialHostLive());
        }
    }

    /** The entries of the host room's bar (a ChatLayoutBuilder layout): the video host's (0). */
    protected int getEntryLayoutType() {
        return 0;
    }

    protected final boolean isSpecialLive() {
        // Special live is liveMode 8 on an UpLiveActivity; any other activity gives false.
        return (this.activity instanceof UpLiveActivity) && ((UpLiveActivity) this.activity).liveMode == 8;
    }
}
