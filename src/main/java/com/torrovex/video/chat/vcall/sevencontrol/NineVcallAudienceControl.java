/*
 * Runs the audience side of a nine-seat group call. onBindApplyView builds slotList from the
 * server's seat answer, moving the host's entry from index 4 to roomInfo.count, and creates the
 * apply sheet and its controller. Room messages (gifts, face changes, mutes, admin changes, joins,
 * applies, seat resets) then find a seat through indexOfSlotByUid and update it and the
 * VcallInviteAdapter2 row. Applying runs enterApply, then onSlotSelected or onHostLeft to choose
 * selfIndex, then onLayoutReady, which seats the signed-in account. Cancels go through
 * requestCancelApply, which the updating flag keeps to one at a time. The index-based methods need
 * slotList to be filled first.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.LogBuilder;
import com.app.beam.data.BeamDataUtils;
import com.app.beam.data.BeamInfo;
import com.app.common.http.HttpClient;
import com.app.common.resource.BitmapUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.LiveConfig$LivePushConfigData;
import com.app.common.util.LivePushConfigManager;
import com.app.common.util.ThreadHandlers;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.bean.GroupLiveApplyOrCancelData;
import com.app.immsg.msg.GiftMsgContent;
import com.app.immsg.msg.LMUserFaceResetMsgContent;
import com.app.immsg.msg.ManagerMsgContent;
import com.app.immsg.msg.MultiBeamJoinMsgContent;
import com.app.immsg.msg.SevenLiveApplyCancelMsgContent;
import com.app.immsg.msg.SevenUserMuteMsgContent;
import com.app.immsg.msg.SystemMsgContent;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.activity.fragment.DirectionalViewPager;
import com.app.live.boost.util.LiveVideoLauncher;
import com.app.live.utils.CommonsSDK;
import com.app.live.utils.CommonsSDK$GiftType;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.security.util.AlertDialog2;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.util.base.DualTracerImpl;
import com.app.vcall.AudienceVcallPlayer;
import com.obleno.recordlib.livesdk.LiveSDKApi;
import com.obleno.recordlib.service.core.KsyRecordClient;
import com.obleno.recordlib.service.glrecoder.GLCameraEncoder;
import com.app.vcall.dimensutils.Beam9DimensUtils$NineBeamMode;
import com.app.vcall.dimensutils.Beam9DimensUtils;
import com.torrovex.video.chat.gift.SendGiftTargetInfo;
import com.torrovex.video.chat.grouplive.view.BeamApplyBaseView;
import com.torrovex.video.chat.grouplive.view.GroupLiveApplyView;
import com.torrovex.video.chat.util.StatReporter;
import com.torrovex.video.chat.vcall.VcallDialog;
import com.torrovex.video.chat.vcall.basebeam.BaseSevenInformationAudienceGroupView;
import com.torrovex.video.chat.vcall.basebeam.BaseVcallControl;
import com.torrovex.video.chat.vcall.basebeam.BaseVcallPanel;
import com.torrovex.video.chat.vcall.host.VcallUserInfo;
import com.torrovex.video.chat.vcall.sevencontrol.msg.SevenHostGetPositionMessage$Result;
import com.torrovex.video.chat.vcall.sevencontrol.ui.VcallInviteAdapter2;

import app.AppGlobals;
import com.app.user.login.view.dialog.LoginGuideDialog;
import app.grouplive.ApplyOrCancelMsg;
import app.grouplive.GiftMsgHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 观众端连麦控制器，处理申请上麦、麦位状态和相关弹窗
 */
public final class NineVcallAudienceControl extends SevenVcallControl {
    /**
     * Always 0, set once in the static initializer.
     */
    public static final int DEFAULT_POSITION;
    public final VideoDataInfo videoInfo; // 主播数据
    public final SevenHostGetPositionMessage$Result positionResult; // 麦位信息
    /**
     * Room callbacks. release sets this to null, so every use checks for null first.
     */
    public NineVcallAudienceControl$VcallAudienceCallBack callBack;

    /**
     * The user the gift panel targets; getGiftTargetInfo returns null while this is null.
     * onBindApplyView and onCallEnd point it at selfHostInfo, the room host.
     */
    public VcallUserInfo selfHostData = null;
    /**
     * The open seat dialog, if any. onUserMuted and onHostNameChanged compare its roomId with a
     * uid to update it or close it.
     */
    public VcallDialog audioDialogHelper;
    /** This user has been seated in the union call once (the apply guide is not shown again). */
    public boolean selfJoined;
    public MultiVcallView multiVcallView;
    public SoundPool soundPool;
    /**
     * A main-looper handler whose queued work release removes.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The seat chosen for the signed-in account; -1 means none, and onLayoutReady then does
     * nothing. onSlotSelected and onHostLeft set it, and onNetworkChangedStub resets it to -1.
     */
    public int selfIndex = -1;
    public Dialog dialog;
    /**
     * The apply sheet controller built in onBindApplyView. release dismisses it and sets this to
     * null.
     */
    public GroupLiveApplyDialog applyManager = null;

    /**
     * The room host's own data, filled from videoInfo in onBindApplyView. Gifts sent to the host
     * update its diamond and top-3 fields.
     */
    public VcallUserInfo selfHostInfo = new VcallUserInfo();

    public int mode = 0;
    /**
     * Set by enterApply. It is cleared by onClose, by a join-type switch that hides all pop-ups,
     * and by a reset of the account's own seat. canShowApply reports it.
     */
    public boolean isApplying = false;
    /**
     * The seat passed with the cancels sent from onPagerLockChanged. onHostLeft sets it to the
     * first free seat.
     */
    public int applyIndex = -1;
    /**
     * Keeps requestCancelApply to one request at a time. The request sets it before sending, and
     * onApplyTimeout clears it.
     */
    public final AtomicBoolean updating = new AtomicBoolean(false);
    /** The end-call confirmation the gift panel opens (giftQuitOther); null when none shows. */
    public AlertDialog2 securityHelper;
    /**
     * Start time in milliseconds of the account's own seat session. onLayoutReady sets it, and
     * onHostNameChanged reports the time elapsed since then and restarts it.
     */
    public long startTime5 = 0L;
    /**
     * Set when onHostLeft starts an apply and cleared when onDestroy starts one.
     * requestCancelApply sends cancelType 0 while it is set and -1 otherwise.
     */
    public boolean applyPending = false;
    /**
     * enterApply stores here whether the pager could scroll before applying, and onClose passes it
     * back to setScrollEnabled.
     */
    public boolean pagerLocked = false;
    /**
     * Built once per control: getGiftHostCallback hands out the gift callback, and onBindApplyView
     * gives the model listener to the adapter.
     */
    public final BaseVcallControl.GiftVcallHostCallback giftHostCallback = new NineVcallAudienceControl$4(this);
    public final BaseSevenInformationAudienceGroupView.OnModelClickListener modelClickListener = new NineVcallAudienceControl$12(this);

    static {
        DEFAULT_POSITION = 0;
    }

    public NineVcallAudienceControl(Context context, String videoId, VideoDataInfo videoInfo,
                                     boolean isApplyMsg, SevenHostGetPositionMessage$Result positionResult,
                                     Beam9DimensUtils$NineBeamMode beamMode,
                                     BeamInfo vcallBeamInfo,
                                     NineVcallAudienceControl$VcallAudienceCallBack callBack) {
        this.context = context;
        this.roomId = videoId;
        this.videoInfo = videoInfo;
        this.positionResult = positionResult;
        // Without an apply message the given beamMode is ignored and NINE_MODE is used.
        this.beamMode = isApplyMsg ? beamMode : Beam9DimensUtils$NineBeamMode.NINE_MODE;
        this.callBack = callBack;
        // The flag is static on VcallUserInfo, so it affects every control. While it is true,
        // onLayoutReady does not start the sound monitor and onHostNameChanged does not stop it.
        VcallUserInfo.soundMonitorDisabled = true;
        this.roomInfo = vcallBeamInfo;
        // Sets the static log tag shared through BaseVcallPanel and logs the seat list as it
        // stands at construction.
        BaseVcallPanel.logTag = StringDecoder.decode(StringDecryptor
                .decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        LogBuilder.append("", "", StringDecryptor.decrypt("", ""), builder);
        BaseVcallPanel.logMessage(builder.append(this.slotList).toString());
    }

    // 发起取消申请请求
    public final void requestCancelApply(final int joinType, int position, final boolean canShowApply) {
        // While a cancel is in flight this call returns without sending anything. The flag must be
        // cleared, for example by onApplyTimeout, before another cancel can go out.
        AtomicBoolean updating = this.updating;
        if (updating.get()) {
            return;
        }
        updating.compareAndSet(false, true);
        final String scene = StringDecoder
                .decode(StringDecryptor
                        .decrypt("", ""), StringDecryptor.decrypt("", ""));
        final String liveId = this.roomId;
        String typePrefix;
        String typeFirst;
        String typeSecond;
        // canShowApply chooses which of the two type strings the request carries.
        if (canShowApply) {
            typePrefix = StringDecryptor.decrypt("", "");
            typeFirst = "";
            typeSecond = "";
        } else {
            typePrefix = StringDecryptor.decrypt("", "");
            typeFirst = "";
            typeSecond = "";
        }
        String type = StringDecoder.decode(typePrefix, StringDecryptor.decrypt(typeFirst, typeSecond));

        // The local seat index is converted with the host control's findIndexAfterMove, given the
        // host seat's place roomInfo.count and the current slotList, before it is sent.
        int serverPosition = NineVcallHostControl.findIndexAfterMove(position, this.roomInfo.count, this.slotList);
        int cancelType = applyPending ? 0 : -1;

        // The answer goes to NineVcallAudienceControl$16, which receives canShowApply and the
        // local position, not the converted one.
        NineVcallAudienceControl$16 callback = new NineVcallAudienceControl$16(this, canShowApply, position);

        // All fields of the ApplyOrCancelMsg are set first; then build() runs, and only then is
        // the message executed through HttpClient.
        ApplyOrCancelMsg cancelTask = new ApplyOrCancelMsg(true);
        cancelTask.liveId = liveId;
        cancelTask.jointype = joinType;
        cancelTask.position = serverPosition;
        cancelTask.extra = "";
        cancelTask.type = type;
        cancelTask.scene = scene;
        cancelTask.cancelType = cancelType;
        cancelTask.setCallback(callback);

        cancelTask.build();
        HttpClient.getInstance().getClass();
        HttpClient.execute(cancelTask);
    }

    /**
     * Builds the gift target from selfHostData in the field pairs the code sets: avatar, nickname,
     * user id, room id, level and the two admin flags, with gift type VCALL. It returns null while
     * no host data is set.
     */
    @Override
    public final SendGiftTargetInfo getGiftTargetInfo() {
        if (this.selfHostData != null) {
            SendGiftTargetInfo info = new SendGiftTargetInfo();
            VcallUserInfo host = this.selfHostData;
            info.targetAvatar = host.avatarUrl;
            info.targetCountry = host.nickname;
            info.targetUid = host.userId;
            info.targetName = this.roomId;
            info.giftType = CommonsSDK$GiftType.VCALL;
            info.timestamp = host.level;
            info.isSilent = host.isAdmin;
            info.isPrivate = host.online;

            // statusCode and token are parsed as numbers, and a null or non-numeric value is
            // swallowed. If statusCode fails, neither count nor expireTime is set; if only token
            // fails, count keeps its parsed value. The info is returned in every case.
            try {
                info.count = Integer.parseInt(host.statusCode);
                info.expireTime = Long.parseLong(this.selfHostData.token);
            } catch (Exception e) { }

            return info;
        } else {
            return null;
        }
    }

    /**
     * Reports an action on the nine seats (mute 18/19, the seat panel's actions 22..24 and 35, the host's seat
     * changes): the room, the action, the seat type (3 video, 4 voice), whether the host did it (1) or a guest (2)
     * and whether the room runs in owner mode (1) or not (2).
     */
    public static void sendStat(String roomId, int action, int type, boolean isHost, boolean ownerMode) {
        DualTracerImpl tracer = DualTracerImpl.create(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        tracer.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                AccountManager2.instance.getUid());
        tracer.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), roomId);
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), action);
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), type);
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                isHost ? 1 : 2);
        tracer.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                ownerMode ? 1 : 2);
        // Nothing is sent until report() runs, after all six fields are put.
        tracer.report();
    }

    /**
     * Reports an apply event for roomId. Callers pass source 12 from onDestroy, 13 from enterApply
     * and '#' (35) from onHostLeft, each with vcallType 4 for voice rooms and 3 otherwise, and
     * fromInvite false. The signed-in account's id is set on the tracer.
     */
    public static void reportApplyEvent(String roomId, int source, int vcallType, boolean fromInvite, boolean canApply) {
        DualTracerImpl tracer = com.vk.sdk.api.model.b.c("",
                "", StringDecryptor.decrypt("", ""));
        String key = StringDecoder.decode(StringDecryptor
                .decrypt("", ""), StringDecryptor.decrypt("", ""));

        AccountManager2 accountManager = AccountManager2.instance;
        com.vk.sdk.api.model.b.B("",
                "", com.vk.sdk.api.model.b.g(accountManager, tracer, key, "", ""),
                tracer, roomId);

        key = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));

        tracer.setField(accountManager.getAccountInfo().accountId, key);
        com.vk.sdk.api.model.b.n("", "",
                StringDecryptor.decrypt("", ""),
                tracer, vcallType);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));

        // fromInvite is put as 1 when true and 2 when false.
        tracer.put(key, fromInvite ? 1 : 2);
        com.vk.sdk.api.model.b.n("", "",
                StringDecryptor.decrypt("", ""),
                tracer, source);
        key = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));

        // This value is inverted: it is 1 when canApply is false and 2 when it is true.
        tracer.put(key, !canApply ? 1 : 2);
        key = StringDecoder.decode(StringDecryptor
                .decrypt("", ""), StringDecryptor.decrypt("", ""));

        RendaBexUtils.putStringAndCommit("",
                "", StringDecryptor
                        .decrypt("", ""), tracer, key);
    }


    /**
     * Forgets the chosen seat, so a later onLayoutReady does nothing until a seat is chosen again.
     */
    @Override
    public final void onNetworkChangedStub() {
        this.selfIndex = -1;
    }

    /**
     * Copies a gift's group diamond and top-3 contribution onto its receiver. If the receiver is
     * the room host, selfHostInfo is updated. If the receiver sits on a seat, that seat's host is
     * updated and its row redrawn. Both can happen for the same uid.
     */
    @Override
    public final void onHostChanged(GiftMsgHolder giftHolder) {
        GiftMsgContent gift;
        if (giftHolder != null && (gift = giftHolder.gift) != null) {
            // A gift without a receiver uid changes nothing.
            if (TextUtils.isEmpty(gift.getrUid())) {
                return;
            }
            VcallUserInfo hostInfo = this.selfHostInfo;
            if (hostInfo != null && TextUtils.equals(gift.getrUid(), hostInfo.userId)) {
                hostInfo.groupDivideDiamond = gift.group_divide_diamond;
                hostInfo.contributionTop3 = gift.contribution_top3;
            }

            if (this.slotList != null && !this.slotList.isEmpty()) {
                int index = this.indexOfSlotByUid(gift.getrUid());
                if (index != -1) {
                    VcallUserInfo host = ((VcallSessionState) this.slotList.get(index)).host;
                    host.groupDivideDiamond = gift.group_divide_diamond;
                    host.contributionTop3 = gift.contribution_top3;

                    if (this.itemAdapter != null) {
                        this.itemAdapter.notifyItemChanged(index);
                    }
                }
            }

        }
    }


    /**
     * parentView must already be bound by onBindApplyView. showParentView runs only when the panel
     * ends up visible.
     */
    @Override
    public final void onMicStateChanged(boolean isVisible) {
        parentView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        if (this.parentView.getVisibility() == View.VISIBLE) {
            BaseVcallPanel.showParentView(parentView);
        }

    }

    // only the host's control is reset (ChatFraBase.initNineVcallState sets its stream delegate)
    @Override
    public final void onReset() {

    }

    /**
     * Builds the seat panel and the apply sheet controller from positionResult. With no result,
     * nothing is bound.
     */
    @Override
    public final void onBindApplyView(ViewGroup container) {
        SevenHostGetPositionMessage$Result result = this.positionResult;
        if (result == null) {
            return;
        }
        // The union view stub is emptied and a new MultiVcallView fills it. slotList is appended
        // to below, not cleared.
        this.parentView = (FrameLayout) container.findViewById(R$id.vcall_union_viewstub);
        this.parentView.removeAllViews();
        this.multiVcallView = new MultiVcallView(this.context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.multiVcallView.setLayoutParams(layoutParams);
        this.parentView.addView(this.multiVcallView);
        // Seat taps go to NineVcallAudienceControl$1 and model taps to modelClickListener.
        this.itemAdapter = new VcallInviteAdapter2(this.context, new NineVcallAudienceControl$1(this));
        this.multiVcallView.setViewAdapter(this.itemAdapter);
        this.itemAdapter.modelClickListener = this.modelClickListener;

        List<VcallSessionState> originalList = result.sevenVcallDataArrayList;
        // The list is copied, so the reordering below keeps the server list in its order; the slot
        // objects themselves are shared.
        List<VcallSessionState> arrayList = new ArrayList<>(originalList);

        // The server list holds the host at index 4, and the host entry is moved to
        // roomInfo.count. Example: with nine entries and count 0, entry 4 becomes entry 0 and
        // entries 0 to 3 become 1 to 4. This needs at least five entries and a count no larger
        // than the remaining size.
        VcallSessionState hostSlot = arrayList.remove(4);
        arrayList.add(this.roomInfo.count, hostSlot);
        // roomInfo.index is the number of seats. A shorter list is logged and padded with empty
        // entries; for example, seven entries with index 9 get two added.
        if (arrayList.size() < this.roomInfo.index) {
            StringBuilder builder = new StringBuilder();
            LogBuilder.append("", "", StringDecryptor.decrypt("", ""), builder);

            com.ralviria.recordlib.service.util.RecordLog.logInfo(builder.append(this.roomInfo.index)
                    .append(StringDecoder
                            .decode(StringDecryptor
                                    .decrypt("", ""), StringDecryptor.decrypt("", ""))).append(arrayList.size()).toString());
            int size = this.roomInfo.index - arrayList.size();

            for (int i = 0; i < size; ++i) {
                arrayList.add(new VcallSessionState());
            }
        }

        // Only the first roomInfo.index entries become seats. Each seat is the source entry
        // itself, except at the host's place, where a new slot is made that is loading, enabled
        // and holds the host.
        for (int i = 0; i < this.roomInfo.index; ++i) {
            VcallSessionState slot = new VcallSessionState(0);
            VcallSessionState source = arrayList.get(i);
            // A null entry is skipped. slotList then has fewer seats than roomInfo.index, and
            // every later seat sits one place before its state value.
            if (source != null) {
                if (i == this.roomInfo.count) {
                    slot.isLoading = true;
                    slot.setHost(hostSlot.host);
                    slot.setEnabled(true);
                } else {
                    slot = source;
                }

                // A voice room makes every seat audio only; in other rooms the source's setting is
                // kept.
                if (this.nineType == BaseVcallControl.VCALL_NINE_TYPE.VOICE) {
                    slot.isAudioOnly = true;
                } else {
                    slot.isAudioOnly = source.isAudioOnly;
                }

                slot.isPaused = source.isPaused;
                slot.setVideoEnabled(source.videoEnabled);
                slot.isVisible = source.isVisible;
                slot.lastTime = source.lastTime;
                slot.pendingCount = source.pendingCount;
                slot.streamUrl = source.streamUrl;
                // retryCount is kept only when it is 1; any other value becomes 0. state records
                // the seat's position i.
                slot.retryCount = source.retryCount == 1 ? 1 : 0;
                slot.state = i;
                slot.isReady = source.isReady;
                this.slotList.add(slot);
            }
        }

        BaseVcallPanel.showParentView(this.parentView);
        BaseActivity activity = (BaseActivity) this.context;
        String roomId = this.roomId;
        NineVcallAudienceControl$2 applyCallback = new NineVcallAudienceControl$2(this);
        // The apply sheet controller starts with an empty applicant list, count 0, not ready, an
        // empty connecting uid, a cleared click guard, the activity, the room and a main-looper
        // handler. Its show and dismiss events go to NineVcallAudienceControl$2.
        GroupLiveApplyDialog applyDialog = new GroupLiveApplyDialog();
        applyDialog.applyUsers = new ArrayList<>();
        applyDialog.applyCount = 0;
        applyDialog.isReady = false;
        applyDialog.connectingUid = "";
        applyDialog.clickGuard = new AtomicBoolean(false);
        applyDialog.activity = activity;
        applyDialog.liveId = roomId;
        applyDialog.handler = new Handler(Looper.getMainLooper());
        applyDialog.dialogListener = applyCallback;
        this.applyManager = applyDialog;
        // The host's info comes from videoInfo's user id, name and face. selfHostData points at
        // it, which makes the host the gift target.
        VcallUserInfo hostInfo = this.selfHostInfo;
        VideoDataInfo info = this.videoInfo;
        hostInfo.userId = info.getUserId();
        hostInfo.nickname = info.getUname();
        hostInfo.avatarUrl = info.getUface();
        this.selfHostData = hostInfo;
        // More setup runs as NineVcallAudienceControl$3 on the second thread handler.
        ThreadHandlers.postToSecond(new NineVcallAudienceControl$3(this));
        // The join type from the server answer is kept in joinState and sent with later cancel
        // requests.
        this.joinState = result.jointype;
        this.itemAdapter.setData(this.slotList);

        if (this.callBack != null) {
            // Once the adapter has the seats, the room gets the last seat's bottom from
            // getLastSlotBottom.
            this.callBack.onVcallUnionVcallCome(super.getLastSlotBottom());
        }
    }

    @Override
    public final boolean canShowApply() {
        return isApplying;
    }

    /**
     * Returns the first enabled seat whose host's user id equals uid, ignoring case. Disabled
     * seats and seats without a host never match, and an empty or null uid gives -1.
     */
    @Override
    public final int indexOfSlotByUid(String uid) {
        if (TextUtils.isEmpty(uid)) {
            return -1;
        }
        for (int i = 0; i < this.slotList.size(); i++) {
            VcallSessionState slot = (VcallSessionState) this.slotList.get(i);
            if (slot.isEnabled && slot.host != null && uid.equalsIgnoreCase(slot.host.userId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * pendingCount goes from 0 to 1 once loaded is at least 1. It goes to 2 once loaded reaches
     * total, from either 0 or 1, and never goes back here. Example: the updates (1,3) then (3,3)
     * give 1 then 2, while a first update of (3,3) goes straight to 2. The seat of uid then
     * receives the progress, with NineVcallAudienceControl$18 as its callback.
     */
    @Override
    public final void onSlotUpdated(int loaded, int total, String uid) {
        int index;
        if (this.pendingCount == 0 && loaded >= total) {
            BaseVcallPanel.logMessage(StringDecoder
                    .decode(StringDecryptor
                            .decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.pendingCount = 2;
        } else if (this.pendingCount == 0 && loaded >= 1) {
            BaseVcallPanel.logMessage(StringDecoder
                    .decode(StringDecryptor
                            .decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.pendingCount = 1;
        } else if (this.pendingCount == 1 && loaded >= total) {
            BaseVcallPanel.logMessage(StringDecoder
                    .decode(StringDecryptor
                            .decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.pendingCount = 2;
        }

        index = this.indexOfSlotByUid(uid);
        if (index != -1) {
            ((VcallSessionState) this.slotList.get(index)).reportProgress(loaded, new NineVcallAudienceControl$18(this, index));
        }
    }

    /**
     * The call-start work runs as NineVcallAudienceControl$19 on the second thread handler.
     */
    @Override
    public final void onCallStart() {
        ThreadHandlers.postToSecond(new NineVcallAudienceControl$19(this));
    }

    /**
     * The audience shows nothing in the bottom container; it is only emptied.
     */
    @Override
    public final void onBindBottomView(ViewGroup container) {
        container.removeAllViews();
    }

    /**
     * A face change updates the top-3 contributor lists of all seats through replaceFaceUrl. When
     * the user also sits on a seat, that seat's avatar is set to the new face and its row is
     * redrawn. A message without a uid is ignored.
     */
    @Override
    public final void onFaceReset(LMUserFaceResetMsgContent content) {
        if (content != null && !TextUtils.isEmpty(content.getUid())) {
            VcallSessionState slot = this.findSlotByUid(content.getUid());
            if (slot == null) {
                this.replaceFaceUrl(content);
            } else {
                VcallUserInfo host = slot.host;
                if (host == null) {
                    this.replaceFaceUrl(content);
                } else {
                    this.replaceFaceUrl(content);
                    host.avatarUrl = content.getFace();
                    this.itemAdapter.notifyItemChanged(this.slotList.indexOf(slot));
                }
            }
        }
    }

    /**
     * Sends a cancel for applyIndex with the current joinState. The two branches differ only in
     * the canShowApply flag they pass.
     */
    @Override
    public final void onPagerLockChanged(boolean canShowApply) {
        if (canShowApply) {
            this.requestCancelApply(this.joinState, this.applyIndex, true);
        } else {
            this.requestCancelApply(this.joinState, this.applyIndex, false);
        }

    }

    /**
     * Points the gift target back at the room host.
     */
    @Override
    public final void onCallEnd() {
        this.selfHostData = this.selfHostInfo;
    }

    /**
     * Only a change of voice mode reaches the player. The engine's stream type is set only when
     * the engine and its GL recorder both exist.
     */
    @Override
    public final void onBeamUpdate(AudienceVcallPlayer player, boolean isVoiceMode) {
        if (this.isVoiceMode != isVoiceMode) {
            this.isVoiceMode = isVoiceMode;
            if (player != null) {
                KsyRecordClient engine = player.engine;
                if (engine != null) {
                    GLCameraEncoder recorder = engine.glRecorder;
                    if (recorder != null) {
                        engine.setStreamType(isVoiceMode);
                    }
                }
            }

        }
    }

    /**
     * Copies the join message's admin flags onto the user's seat: isAdmin into host.isAdmin and
     * isSuperAdmin into host.online. A user without a seat is ignored.
     */
    @Override
    public final void onMultiBeamJoin(MultiBeamJoinMsgContent msgContent) {
        if (msgContent == null) {
            return;
        }

        int slotIndex = this.indexOfSlotByUid(msgContent.getUid());
        if (this.slotList != null && !this.slotList.isEmpty() && slotIndex != -1) {
            VcallSessionState slot = (VcallSessionState) this.slotList.get(slotIndex);
            VcallUserInfo host;

            if (slot == null) {
                return;
            }

            host = slot.host;
            if (host == null) {
                return;
            }

            host.isAdmin = msgContent.isAdmin();
            host.online = msgContent.isSuperAdmin();
        }
    }

    /**
     * Clears the in-flight flag, so requestCancelApply can send again.
     */
    @Override
    public final void onApplyTimeout() {
        this.updating.compareAndSet(true, false);
    }

    /**
     * Changes the admin flags of a seated user other than the signed-in account. Type 1 with
     * isSuper sets isAdmin false and online true. Type 1 without isSuper sets isAdmin true and
     * online false. Any other type clears both. content must not be null.
     */
    @Override
    public final void onManagerMsg(ManagerMsgContent content) {
        int index = this.indexOfSlotByUid(content.getAdminUid());
        if (index != -1) {
            if (!AccountManager2.instance.getUid().equalsIgnoreCase(content.getAdminUid())) {
                int type = content.getType();
                boolean isSuper = content.getIsSuper();
                VcallSessionState slot = (VcallSessionState) this.slotList.get(index);
                if (slot == null) {
                    return;
                }

                VcallUserInfo host = slot.host;
                if (host == null) {
                    return;
                }

                if (type == 1) {
                    if (isSuper) {
                        host.isAdmin = false;
                        host.online = true;
                    } else {
                        host.isAdmin = true;
                        host.online = false;
                    }
                } else {
                    host.isAdmin = false;
                    host.online = false;
                }
            }

        }
    }

    /**
     * Stores micposStype on positionResult when there is one.
     */
    @Override
    public final void onUserLeft(String micposStype) {
        SevenHostGetPositionMessage$Result result = this.positionResult;
        if (result != null) {
            result.micposStype = micposStype;
        }

    }

    /**
     * Updates the apply sheet from an apply or cancel message, but only while the sheet controller
     * exists and canApply() is false.
     */
    @Override
    public final void onApplyCancelled(SevenLiveApplyCancelMsgContent content) {
        if (this.applyManager != null && !canApply()) {
            GroupLiveApplyDialog applyDialog = this.applyManager;
            applyDialog.getClass();
            if (content != null && content.getGroupLiveApplyOrCancelData() != null) {
                GroupLiveApplyOrCancelData data = content.getGroupLiveApplyOrCancelData();

                String uid;
                // liveId 1 marks an apply: a user is built from the message in the pairs the code
                // sets (uid from name, uname from avatar, logo from content) and added if that uid
                // is not listed yet. Any other value is a cancel that removes the first entry with
                // that uid.
                if (data.liveId == 1) {
                    GroupLiveApplyOrCancelData.ApplyUserInfo user = new GroupLiveApplyOrCancelData.ApplyUserInfo();
                    uid = data.name;
                    user.uid = uid;
                    user.uname = data.avatar;
                    user.is_verify = data.type;
                    user.logo = data.content;
                    user.anchorlevel = data.count;
                    user.isOldVersion = data.isClosed;
                    // applyState becomes 1 when the signed-in account applies and 0 when it
                    // cancels.
                    if (TextUtils.equals(uid, AccountManager2.instance.getUid())) {
                        applyDialog.applyState = 1;
                    }

                    List applyUsers = applyDialog.applyUsers;
                    if (applyUsers != null) {
                        boolean exists = false;
                        for (Iterator iterator = applyUsers.iterator(); iterator.hasNext();) {
                            if (TextUtils.equals(((GroupLiveApplyOrCancelData.ApplyUserInfo) iterator
                                    .next()).uid, user.uid)) {
                                exists = true;
                                break;
                            }
                        }

                        if (!exists) {
                            applyDialog.applyUsers.add(user);
                            // The count set from the list size here is set again below from
                            // data.duration, so the message's count is what the sheet shows.
                            applyDialog.applyCount = applyDialog.applyUsers.size();
                        }
                    }
                } else {
                    uid = data.name;
                    if (TextUtils.equals(uid, AccountManager2.instance.getUid())) {
                        applyDialog.applyState = 0;
                    }

                    List applyUsers;
                    if ((applyUsers = applyDialog.applyUsers) != null) {
                        Iterator iterator = applyUsers.iterator();

                        while (true) {
                            if (!iterator.hasNext()) {
                                break;
                            }

                            GroupLiveApplyOrCancelData.ApplyUserInfo user = (GroupLiveApplyOrCancelData.ApplyUserInfo) iterator.next();
                            if (TextUtils.equals(user.uid, uid)) {
                                // The entry is removed by object and the loop stops at once, so
                                // the iterator is not used again after the list has changed.
                                applyDialog.applyUsers.remove(user);
                                break;
                            }
                        }
                    }

                    // When the cancelling user is the one being connected, the sheet leaves its
                    // ready state and redraws before the general refresh below.
                    if (applyDialog.isReady && TextUtils.equals(applyDialog.connectingUid, uid)) {
                        applyDialog.isReady = false;
                        applyDialog.connectingUid = null;
                        applyDialog.refreshView(false);
                    }
                }

                // data.duration is taken as the number of applicants.
                applyDialog.applyCount = data.duration;
                applyDialog.refreshView(true);
            }

            // When bound, the apply view receives the message's applicant list.
            BeamApplyBaseView view = this.applyView;
            if (view != null) {
                ArrayList applyUsers = content.getGroupLiveApplyOrCancelData().applyUsers;
                int action = content.getGroupLiveApplyOrCancelData().liveId;
                String uid = content.getGroupLiveApplyOrCancelData().name;
                int applyCount = content.getGroupLiveApplyOrCancelData().duration;
                view.setApplyUsers(applyUsers);
            }
        }

    }

    /**
     * Handles a switch of the room's join type. It stores the type, sends a cancel for seat 0
     * unless silent, closes the seat dialog and the apply sheet, and resets the apply view's icon
     * to the default badge and background.
     */
    @Override
    public final void onSwitchJoinResult(int joinType, NineVcallBaseControl$SwitchJoinResult result, boolean silent) {
        this.joinState = joinType;
        if (!silent) {
            this.requestCancelApply(joinType, 0, false);
        }

        StringBuilder builder = new StringBuilder();
        androidx.work.impl.workers.a_2.q(joinType, "", "",
                StringDecryptor.decrypt("", ""), builder);

        BaseVcallPanel.logMessage(builder.append(StringDecoder
                .decode(StringDecryptor
                        .decrypt("", ""), StringDecryptor.decrypt("", ""))).append(silent).toString());
        boolean hideAll = true;
        // With no callBack, hideAll stays true; otherwise the callback decides whether the
        // messages and seat updates below run.
        if (this.callBack != null) {
            hideAll = this.callBack.onVcallUnionKeyHideAllPopUp();
        }

        if (this.audioDialogHelper != null) {
            this.audioDialogHelper.dismissDialog();
            this.audioDialogHelper = null;
        }

        if (this.applyManager != null) {
            this.applyManager.dismissDialog();
        }

        if (this.applyView != null) {
            // applyView must be a GroupLiveApplyView here.
            GroupLiveApplyView view = (GroupLiveApplyView) this.applyView;
            view.iconView.setVisibility(View.VISIBLE);
            view.iconView.setVirefiedType(AccountInfo.defaultBadgeIcon);
            view.iconView.setImageResource(view.defaultBgRes);
        }

        if (hideAll) {
            this.isApplying = false;
            // Join type 1 posts nine_free_audience_apply_msg to the chat. Other types post
            // nine_free_host_switch_normal, except in lite mode. Each needs a callBack, and a
            // toast repeats the text unless silent.
            if (joinType == 1) {
                if (this.callBack != null) {
                    String msg = ResourceManager.getInstance()
                            .getString(R$string.nine_free_audience_apply_msg);
                    this.callBack.onUnionVcallAddMsg(new SystemMsgContent(msg), null);
                    if (!silent) {
                        ToastUtils.showToast(AppGlobals.application, 1000, msg);
                    }
                }
            } else if (this.callBack != null && !CommonsSDK.isLiteMode()) {
                String msg = ResourceManager.getInstance().getString(R$string.nine_free_host_switch_normal);
                this.callBack.onUnionVcallAddMsg(new SystemMsgContent(msg), null);
                if (!silent) {
                    ToastUtils.showToast(AppGlobals.application, 1000, msg);
                }
            }

            // A switch that is not silent unpauses every seat and redraws the voice state of each
            // disabled seat.
            if (!silent) {
                for (int i = 0; i < this.slotList.size(); ++i) {
                    VcallSessionState slot = (VcallSessionState) this.slotList.get(i);
                    slot.isPaused = false;
                    if (!slot.isEnabled) {
                        this.itemAdapter.notifyVoiceChanged(i);
                    }
                }
            }

        }
    }

    @Override
    public final void onDestroy() {
        // Starts the apply flow or shows the apply sheet, and does nothing while the callback's
        // preview view is visible. Otherwise the keyboard is hidden through the callback. A guest
        // account gets the login guide. A signed-in account reports event 12 and then starts
        // applying when it is neither applying nor seated, or shows the apply sheet when it is.
        if (this.callBack != null && this.callBack.onVcallGetPerview() != null && this.callBack.onVcallGetPerview().getVisibility() == View.VISIBLE) {
            return;
        } else {
            if (this.callBack != null) {
                this.callBack.onVcallUnionShowKB(false);
            }

            if (AccountManager2.instance.isGuest()) {
                if (this.context instanceof Activity) {
                    LoginGuideDialog.showGuide((Activity) this.context, StringDecoder
                            .decode(StringDecryptor
                                    .decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
            } else {
                reportApplyEvent(this.roomId, 12,
                        this.nineType == BaseVcallControl.VCALL_NINE_TYPE.VOICE ? 4 : 3, false,
                        this.canApply());

                if (!this.isApplying && !this.hasJoined) {
                    // Clearing applyPending makes a later cancel send cancelType -1.
                    this.applyPending = false;
                    this.enterApply();
                } else {
                    this.applyManager.showDialog();
                }
            }

        }
    }

    /**
     * Same as onBeamStateChanged with voice mode off.
     */
    @Override
    public final void onBeamApplied(BeamInfo info, AudienceVcallPlayer player) {
        this.onBeamStateChanged(info, false, player);
    }

    /**
     * Applies a new room layout from info. It pads slotList up to info.index seats, moves the host
     * seat from the old count to the new one, marks only that seat as loading, and binds each
     * seated user's stream volume to their index. It then takes info as roomInfo and passes the
     * layout to the player's engine.
     */
    @Override
    public final void onBeamStateChanged(BeamInfo info, boolean isVoiceMode, AudienceVcallPlayer player) {
        if (this.videoInfo != null && player != null) {
            this.onBeamUpdate(player, isVoiceMode);
        }
        int oldCount = this.roomInfo.count;
        int newCount = info.count;
        int seatCount = info.index;

        // Extra seats are reset empty slots; slotList never shrinks here.
        if (seatCount > this.slotList.size()) {
            int addCount = seatCount - this.slotList.size();

            for (int i = 0; i < addCount; ++i) {
                VcallSessionState slot = new VcallSessionState(0);
                this.resetSlot(slot);
                slot.isPaused = false;
                BaseVcallControl.VCALL_NINE_TYPE vcallNineType = BaseVcallControl.VCALL_NINE_TYPE.NORMAL;
                this.slotList.add(slot);
            }
        }

        // Example: old count 0 and new count 4 move the host seat from index 0 to 4, and seats 1
        // to 4 become 0 to 3. With a player, the host seat must hold a host, because its user id
        // is read.
        if (oldCount != newCount) {
            VcallSessionState hostSlot = (VcallSessionState) this.slotList.remove(oldCount);
            this.slotList.add(newCount, hostSlot);
            if (player != null) {
                player.onRemoteStreamVolume(newCount, hostSlot.host.userId);
            }
        }

        for (int i = 0; i < this.slotList.size(); ++i) {
            VcallSessionState slot = (VcallSessionState) this.slotList.get(i);
            // Only the seat at newCount is loading; the flag is cleared on every other seat.
            slot.isLoading = newCount == i;
            if (slot.isEnabled) {
                VcallUserInfo host = slot.host;
                if (host != null && player != null) {
                    player.onRemoteStreamVolume(i, host.userId);
                }
            }
        }

        // roomInfo is replaced only after the move, because the move needed the old count.
        this.roomInfo = info;
        VcallInviteAdapter2 adapter = this.itemAdapter;
        if (adapter != null) {
            adapter.setData(this.slotList);
        }

        if (player != null) {
            KsyRecordClient engine = player.engine;
            if (engine != null) {
                GLCameraEncoder recorder = engine.glRecorder;
                if (recorder != null) {
                    recorder.setBeamData(info.layout);
                }

                LiveSDKApi liveSdk = engine.liveSdk;
                if (liveSdk != null) {
                    liveSdk.setDynamicLayoutData(info);
                }
            }

            // After this account has joined, the voice overlay image is placed in the mode's
            // default rect. The encoder is configured from push config 8: two seats use the
            // two-seat width, height and bitrate, any other count uses the regular ones, and 15
            // and the config's vbr minimum are passed along.
            if (this.hasJoined) {
                Bitmap bitmap = BitmapUtils.decodeResource(R$drawable.nine_vcall_audio, null, true);
                if (bitmap != null) {
                    player.setOverlayImage(bitmap, Beam9DimensUtils.getModeDefaultRect(this.beamMode, false));
                }

                LivePushConfigManager.getInstance().getClass();
                LiveConfig$LivePushConfigData data = LivePushConfigManager.getLiveConfig(8, false, false);
                if (data != null) {
                    boolean twoSeats = seatCount == 2;
                    int width = twoSeats ? data.getNineBeamTwoWidth() :
                            data.getRec_Width();
                    int height = twoSeats ? data.getNineBeamTwoHeight() :
                            data.getRec_Height();
                    int bitrate = twoSeats ? data.getNineBeamTwoBitRate() :
                            data.getBitrate();
                    int vbrMin = data.getRec_vbr_min();
                    KsyRecordClient recordEngine = player.engine;
                    if (recordEngine != null) {
                        recordEngine.setEncodeParams(width, height, width, height, bitrate, 15, vbrMin);
                    }
                }
            }
        }

        // A running control checks the apply guide again.
        if (this.isRunning) {
            this.onRefresh();
        }

    }

    /**
     * Sets one seated user's audio-only flag and redraws that row; unknown uids are ignored.
     */
    @Override
    public final void setSlotAudioOnly(String uid, boolean isAudioOnly) {
        int index;
        VcallSessionState slot;
        if ((index = this.indexOfSlotByUid(uid)) >= 0 && (slot = (VcallSessionState) this.slotList.get(index)) != null) {
            slot.isAudioOnly = isAudioOnly;
            this.itemAdapter.notifyItemChanged(index);
        }

    }

    /**
     * Stores state as pendingCount on the room host's seat, which findSlotPairByUid finds by
     * videoInfo's user id, and redraws that row.
     */
    @Override
    public final void vcallInviteCount(int state) {
        Pair pair = this.findSlotPairByUid(this.videoInfo.getUserId());
        if (pair != null) {
            ((VcallSessionState) this.slotList.get((Integer) pair.first)).pendingCount = state;
            this.itemAdapter.notifyItemChanged((Integer) pair.first);
        }
    }

    /**
     * Seats another user whose apply went through. The signed-in account is skipped here, since
     * onLayoutReady seats it. A VcallUserInfo is built from the message and placed on seat
     * position, which is enabled, with the stream url and the accompany value.
     */
    @Override
    public final void onApplyResult(int position, String uid, String nickname, int token, String face,
                                    boolean isAudio, String extra, String streamUrl, String accompanyPrivilege) {
        if (AccountManager2.instance.getUid().equalsIgnoreCase(uid)) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        androidx.work.impl.workers.a_2.q(position, "", "",
                StringDecryptor.decrypt("", ""), builder);
        androidx.work.impl.workers.a_2.v("", "",
                StringDecryptor.decrypt("", ""), builder, nickname);
        BaseVcallPanel.logMessage(
                builder.append(StringDecoder
                        .decode(StringDecryptor
                                .decrypt("", ""), StringDecryptor.decrypt("", ""))).append(uid).toString());
        VcallUserInfo host = new VcallUserInfo();
        host.nickname = nickname;
        host.avatarUrl = face;
        host.token = androidx.core.content.e_2.g(token, "");
        host.userId = uid;
        host.extra = extra;
        // position is used directly as a slotList index, so it must be in range.
        VcallSessionState slot = (VcallSessionState) this.slotList.get(position);
        slot.setEnabled(true);
        slot.setHost(host);
        slot.streamUrl = streamUrl;
        slot.roomId = accompanyPrivilege;
        // The seat shows video only when the room is not voice and isAudio is false; otherwise it
        // is audio only.
        if (this.nineType != BaseVcallControl.VCALL_NINE_TYPE.VOICE && !isAudio) {
            slot.isAudioOnly = false;
        } else {
            slot.isAudioOnly = true;
        }

        this.itemAdapter.notifyVoiceChanged(position);
        if (this.isRunning) {
            this.onRefresh();
        }

        StringDecoder.decode(LogBuilder.build("", "",
                StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        host.toString();
    }

    @Override
    public final Beam9DimensUtils$NineBeamMode computeBeamMode() {
        return this.beamMode;
    }

    /**
     * Ends applying. isApplying is cleared, the pager's scrolling is restored from pagerLocked,
     * and the room is told the apply is off. context must be a LiveVideoPlayerActivity here.
     */
    @Override
    public final void onClose() {
        BaseVcallPanel.logMessage(StringDecoder
                .decode(StringDecryptor
                        .decrypt("", ""), StringDecryptor.decrypt("", "")));
        this.isApplying = false;
        ((LiveVideoPlayerActivity) this.context).playerFragment.setScrollEnabled(this.pagerLocked);

        if (this.callBack != null) {
            this.callBack.onVcallUnionSendVCallApply(false);
        }

    }

    /**
     * Shows or hides the seat panel; before onBindApplyView there is nothing to change.
     */
    @Override
    public final void onNetworkChanged(boolean isVisible) {
        View panel = parentView;
        if (panel != null) {
            panel.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Starts applying. It sets isApplying, saves in pagerLocked whether the pager could scroll,
     * and stops the pager from scrolling. Then it asks the room to apply and reports event 13.
     */
    public final void enterApply() {
        BaseVcallPanel.logMessage(StringDecoder
                .decode(StringDecryptor
                        .decrypt("", ""), StringDecryptor.decrypt("", "")));
        this.isApplying = true;
        if (this.context instanceof LiveVideoPlayerActivity) {
            LiveVideoPlayerFragment playerFragment = ((LiveVideoPlayerActivity) this.context).playerFragment;
            if (playerFragment != null) {
                DirectionalViewPager viewPager = playerFragment.viewPager;
                if (viewPager != null) {
                    // pagerLocked holds the opposite of scrollLocked, true when the pager could
                    // scroll, so onClose can pass it straight to setScrollEnabled.
                    pagerLocked = !viewPager.scrollLocked;
                } else {
                    pagerLocked = false;
                }

                playerFragment.setScrollEnabled(false);
            }
        }

        if (this.callBack != null) {
            this.callBack.onVcallUnionDoApply();
        }

        reportApplyEvent(this.roomId, 13,
                this.nineType == BaseVcallControl.VCALL_NINE_TYPE.VOICE ? 4 : 3, false,
                this.canApply());
    }

    /**
     * Applies for the first free seat. If canApply() is false or the account has already joined, a
     * toast explains it and the call is logged. Otherwise applyPending is set, selfIndex and
     * applyIndex take the first free seat, enterApply runs, and event 35 ('#') is reported.
     */
    @Override
    public final void onHostLeft() {
        if (!this.canApply()) {
            ToastUtils.showToast(AppGlobals.application, 0,
                    ResourceManager.getInstance().getString(R$string.nine_free_audience_apply_other));
            LiveVideoLauncher.logMessage(BaseVcallPanel.logTag, StringDecoder
                    .decode(StringDecryptor
                            .decrypt("", ""), StringDecryptor.decrypt("", "")));
        } else if (this.hasJoined) {
            ToastUtils.showToast(AppGlobals.application, 0,
                    ResourceManager.getInstance().getString(R$string.nine_free_audience_apply_other));
            LiveVideoLauncher.logMessage(BaseVcallPanel.logTag, StringDecoder
                    .decode(StringDecryptor
                            .decrypt("", ""), StringDecryptor.decrypt("", "")));
        } else {
            this.applyPending = true;
            // getFreePosition returns -1 when all seats are taken, and a later onLayoutReady then
            // does nothing.
            this.selfIndex = this.getFreePosition();
            this.applyIndex = this.getFreePosition();
            this.enterApply();
            reportApplyEvent(this.roomId, '#',
                    this.nineType == BaseVcallControl.VCALL_NINE_TYPE.VOICE ? 4 : 3, false,
                    this.canApply());
            // A further StatReporter event 33 is sent only while canApply() is true.
            if (this.canApply()) {
                StatReporter.sendEvent(33, 1, 1, this.roomId);
            }

        }
    }

    @Override
    public final BaseVcallControl.GiftVcallHostCallback getGiftHostCallback() {
        return this.giftHostCallback;
    }

    /**
     * Returns a seat's mic state. A missing list, an index past the end or a seat without a host
     * gives false.
     */
    public final boolean isMicMuted(int index) {
        return this.slotList != null && this.slotList.size() > index && ((VcallSessionState) this.slotList.get(index)).host != null ? ((VcallSessionState) this.slotList.get(index)).host.micMuted : false;
    }

    @Override
    public final GroupLiveApplyDialog getBeamMenu() {
        return this.applyManager;
    }

    /**
     * Applies a mute message to the seat of its uid; a user without a seat is ignored.
     */
    @Override
    public final void onUserMuted(SevenUserMuteMsgContent content) {
        BaseVcallPanel.logMessage(StringDecoder
                .decode(StringDecryptor
                        .decrypt("", ""), StringDecryptor.decrypt("", "")) + content);
        int index = this.indexOfSlotByUid(content.getUid());
        if (index == -1) {
            return;
        }
        boolean audioOpen = false;
        // For the signed-in account, the seat's video flag follows type 1, and the room is told
        // whether its audio is open.
        if (AccountManager2.instance.getUid().equalsIgnoreCase(content.getUid())) {
            ((VcallSessionState) this.slotList.get(index)).setVideoEnabled(content.getType() == 1);
            if (this.callBack != null) {
                this.callBack.onVcallAudioIsOpen(content.getType() == 1);
            }

            int msgRes = R$string.vcall_mute_manager;
            // isself 0 with type 1 hides the seat and shows vcall_mute_manager. isself 0 with type
            // 0 shows it again and uses vcall_unmute_manager. Whenever isself is 0, the chosen
            // text also goes to the chat.
            if (content.getIsself() == 0 && content.getType() == 1) {
                ((VcallSessionState) this.slotList.get(index)).isVisible = false;
                ToastUtils.showToastResId(AppGlobals.application, msgRes, 0);
            } else if (content.getIsself() == 0 && content.getType() == 0) {
                ((VcallSessionState) this.slotList.get(index)).isVisible = true;
                msgRes = R$string.vcall_unmute_manager;
                ToastUtils.showToastResId(AppGlobals.application, msgRes, 0);
            }

            if (this.callBack != null && content.getIsself() == 0) {
                String msg = ResourceManager.getInstance().getString(msgRes);
                this.callBack.onVcallAddMsg(new SystemMsgContent(msg));
            }

            // If a seat dialog for this uid is showing: a change with isself 0 updates its mute
            // icons, and in scene 3 its lock follows type 1. Any other isself closes it.
            if (this.audioDialogHelper != null && this.audioDialogHelper.roomId.equals(content.getUid())) {
                Dialog audioDialog = this.audioDialogHelper.dialog;
                if (audioDialog != null && audioDialog.isShowing()) {
                    if (content.getIsself() == 0) {
                        VcallDialog dialogHelper = this.audioDialogHelper;
                        if (content.getType() == 1) {
                            audioOpen = true;
                        }
                        if (dialogHelper.scene == 3) {
                            dialogHelper.locked = audioOpen;
                        }
                        dialogHelper.updateMuteIcons();
                    } else {
                        this.audioDialogHelper.dismissDialog();
                    }
                }
            }
        } else {
            ((VcallSessionState) this.slotList.get(index)).setVideoEnabled(content.getType() == 1);
            // For other users the pairs use isself 1: type 1 hides the seat and type 0 shows it.
            // The row is redrawn and the room is told of the mute change.
            if (content.getIsself() == 1 && content.getType() == 1) {
                ((VcallSessionState) this.slotList.get(index)).isVisible = false;
            } else if (content.getIsself() == 1 && content.getType() == 0) {
                ((VcallSessionState) this.slotList.get(index)).isVisible = true;
            }

            this.itemAdapter.notifyItemChanged(index);
            if (this.callBack != null) {
                this.callBack.onMuteChange();
            }
        }

        // Both branches end by redrawing the seat's voice state.
        VcallInviteAdapter2 adapter = this.itemAdapter;
        if (adapter != null) {
            adapter.notifyVoiceChanged(index);
        }
    }

    /**
     * In each seated host's top-3 contributor list, replaces the first occurrence of the old face
     * url with the new one and redraws that row.
     */
    public final void replaceFaceUrl(LMUserFaceResetMsgContent content) {
        for (int i = 0; i < this.slotList.size(); ++i) {
            VcallSessionState slot = (VcallSessionState) this.slotList.get(i);
            if (slot != null && slot.host != null && !TextUtils.isEmpty(slot.host.userId)) {
                List history = slot.host.contributionTop3;
                if (history != null && history.size() != 0) {
                    int faceIndex = history.indexOf(content.getOldFace());
                    if (faceIndex != -1 && faceIndex < history.size()) {
                        history.set(faceIndex, content.getFace());
                        slot.host.contributionTop3 = history;
                        this.itemAdapter.notifyItemChanged(i);
                    }
                }
            }
        }

    }

    /**
     * Resets the seat of uid and closes a seat dialog for that uid. If the seat was the signed-in
     * account's, it marks the account as neither joined nor applying, reports the seat time, takes
     * the apply view out of its calling state, stops the sound monitor unless it is disabled, and
     * sends the room the new last-seat bottom.
     */
    @Override
    public final void onHostNameChanged(String uid) {
        int index = this.indexOfSlotByUid(uid);
        if (index != -1) {
            StringBuilder builder = new StringBuilder();
            LogBuilder.append("", "", StringDecryptor.decrypt("", ""), builder);
            builder.append(this.slotList.get(index));
            androidx.work.impl.workers.a_2.v("", "",
                    StringDecryptor.decrypt("", ""), builder, uid);
            BaseVcallPanel.logMessage(builder.append(StringDecoder.decode(StringDecryptor
                    .decrypt("", ""), StringDecryptor.decrypt("", ""))).toString());
            this.resetSlot((VcallSessionState) this.slotList.get(index));
            this.itemAdapter.notifyVoiceChanged(index);
        }

        if (this.audioDialogHelper != null && this.audioDialogHelper.roomId.equals(uid)) {
            this.audioDialogHelper.dismissDialog();
        }

        AccountManager2 accountManager;
        // index was found before the reset, so this part runs only when the account really held a
        // seat.
        if ((accountManager = AccountManager2.instance).getUid().equalsIgnoreCase(uid) && index != -1) {
            this.hasJoined = false;
            this.isApplying = false;
            com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor
                    .decrypt("", ""), StringDecryptor.decrypt("", "")),
                    StringDecoder.decode(StringDecryptor
                    .decrypt("", ""), StringDecryptor.decrypt("", "")));
            // duration is the time in milliseconds since startTime5, which then restarts at the
            // current time.
            long duration = System.currentTimeMillis() - this.startTime5;
            this.startTime5 = System.currentTimeMillis();
            DualTracerImpl tracer = com.vk.sdk.api.model.b.c("",
                    "", StringDecryptor.decrypt("", ""));
            tracer.put(StringDecoder
                    .decode(com.vk.sdk.api.model.b.g(accountManager, tracer,
                            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")), "", ""),
                            StringDecryptor.decrypt("", "")), this.roomId);

            String key = StringDecoder.decode(StringDecryptor
                    .decrypt("", ""), StringDecryptor.decrypt("", ""));

            tracer.setField(accountManager.getAccountInfo().accountId, key);
            com.vk.sdk.api.model.b.n("", "",
                    StringDecryptor.decrypt("", ""),
                    tracer, 3);
            com.vk.sdk.api.model.b.n("", "",
                    StringDecryptor.decrypt("", ""),
                    tracer, 2);
            key = StringDecoder.decode(StringDecryptor
                    .decrypt("", ""), StringDecryptor.decrypt("", ""));

            // The room kind is put as 1 for video rooms and 2 for voice rooms.
            tracer.put(key, this.nineType != BaseVcallControl.VCALL_NINE_TYPE.VOICE ? 1 : 2);
            key = StringDecoder.decode(StringDecryptor
                    .decrypt("", ""), StringDecryptor.decrypt("", ""));

            tracer.setLongParam(duration, key);
            tracer.flush();
            if (this.applyView != null) {
                this.applyView.setVcalling(false);
            }

            if (!VcallUserInfo.soundMonitorDisabled && this.callBack != null) {
                this.callBack.stopSoundMoniter();
            }

            if (this.callBack != null) {
                this.callBack.onVcallUnionVcallCome(super.getLastSlotBottom());
            }
        }

        if (this.isRunning) {
            this.onRefresh();
        }
    }

    @Override
    public final String getVideoId() {
        return this.roomId;
    }

    /**
     * Flags the apply guide on a seat only when slotList has seats, the account's applyGuideSwitch
     * is 1, selfJoined is false and the account holds no seat. In every other case it only logs.
     */
    @Override
    public final void onRefresh() {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor
                .decrypt("", ""));
        if (this.slotList != null && !this.slotList.isEmpty()) {
            AccountManager2 accountManager = AccountManager2.instance;
            if (accountManager.getAccountInfo().applyGuideSwitch == 1) {
                if (this.selfJoined) {
                    BeamDataUtils.printLog("", "",
                            StringDecryptor.decrypt("", ""), BaseVcallPanel.logTag);
                    return;
                }

                if (this.indexOfSlotByUid(accountManager.getUid()) != -1) {
                    BeamDataUtils.printLog("", "",
                            StringDecryptor.decrypt("", ""), BaseVcallPanel.logTag);
                    return;
                }

                // The first seat that is neither paused nor enabled gets the flag, and it is
                // cleared on every other seat. Rows whose flag changed are redrawn. Example: seats
                // [enabled, empty, empty] flag only seat 1.
                boolean isLoading = false;
                for (int i = 0; i < this.slotList.size(); i++) {
                    VcallSessionState slot = (VcallSessionState) this.slotList.get(i);

                    if (slot != null) {
                        if (slot.isPaused) {
                            slot.updateFlag(false);
                        } else if (slot.isEnabled) {
                            slot.updateFlag(false);
                        } else {
                            boolean changed;
                            if (!isLoading) {
                                changed = slot.updateFlag(true);
                                isLoading = true;
                            } else {
                                changed = slot.updateFlag(false);
                            }

                            if (changed) {
                                VcallInviteAdapter2 adapter = this.itemAdapter;
                                if (adapter != null) {
                                    adapter.notifyItemChanged(i);
                                }
                            }

                            // The guide is recorded as shown in CrashPrefs each time an empty seat
                            // is visited.
                            CrashPrefs.getInstance(AppGlobals.application.getApplicationContext())
                                    .putBooleanAndRecord(CrashPrefs.KEY_APPLY_GUIDE, true);
                        }
                    }
                }

                return;
            }

            BeamDataUtils.printLog("", "",
                    StringDecryptor.decrypt("", ""), BaseVcallPanel.logTag);
            return;
        }

        BeamDataUtils.printLog("", "",
                StringDecryptor.decrypt("", ""), BaseVcallPanel.logTag);
    }

    /**
     * Stores the chosen seat for onLayoutReady; a negative index makes that call do nothing.
     */
    @Override
    public final void onSlotSelected(int index) {
        StringDecoder.decode(LogBuilder.build("", "",
                StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));

        this.selfIndex = index;
    }

    /**
     * Resets every enabled seat that has a host, except the loading host seat, and then redraws
     * all rows through the adapter's callback.
     */
    @Override
    public final void onResetState() {
        for (int i = 0; i < this.slotList.size(); ++i) {
            VcallSessionState slot = (VcallSessionState) this.slotList.get(i);
            if (slot != null && !slot.isLoading && slot.isEnabled && slot.host != null) {
                this.resetSlot(slot);
            }
        }

        this.itemAdapter.callback.notifyViewDataSetChanged();
    }

    /**
     * Seats the signed-in account on selfIndex with its account data. It reports the join, marks
     * the account as joined, starts the seat clock and the sound monitor, and sends the room the
     * new last-seat bottom.
     */
    @Override
    public final void onLayoutReady(boolean isMine) {
        if (this.selfIndex < 0) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        LogBuilder.append("", "", StringDecryptor.decrypt("", ""), builder);
        BaseVcallPanel.logMessage(builder.append(this.selfIndex).toString());
        com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor
                .decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringDecoder.decode(StringDecryptor
                .decrypt("", ""), StringDecryptor.decrypt("", "")));

        VcallUserInfo host = new VcallUserInfo();

        AccountManager2 accountManager = AccountManager2.instance;
        host.userId = accountManager.getUid();
        host.token = android.support.v4.media.a_2.q(new StringBuilder(), accountManager.getAccountInfo().accountId, "");
        host.avatarUrl = accountManager.getAccountInfo().face;
        host.level = accountManager.getAccountInfo().anchorLevel;
        host.nickname = accountManager.getAccountInfo().nickname;
        host.extra = accountManager.getAccountInfo().badgeUrl;

        // selfIndex must be a valid slotList index; -1 has already been turned away above.
        VcallSessionState slot = (VcallSessionState) this.slotList.get(this.selfIndex);
        slot.setHost(host);
        slot.setEnabled(true);
        // isMine true gives a video seat; false gives an audio-only one.
        slot.isAudioOnly = !isMine;
        slot.streamUrl = accountManager.getAccountInfo().avatarFrameUrl;
        slot.roomId = this.videoInfo.getAccompanyPrivilege();
        this.itemAdapter.notifyVoiceChanged(this.selfIndex);
        if (this.callBack != null) {
            this.callBack.onVcallAudioIsOpenFirstOnline(false);
        }

        DualTracerImpl tracer = com.vk.sdk.api.model.b.c(
                "", "", StringDecryptor.decrypt("", ""));
        String labelKey = StringDecoder.decode(StringDecryptor
                .decrypt("", ""), StringDecryptor.decrypt("", ""));

        tracer.put(StringDecoder
                        .decode(com.vk.sdk.api.model.b.g(accountManager, tracer, labelKey, "", ""),
                                StringDecryptor
                                        .decrypt("", "")), this.roomId);
        String key = StringDecoder.decode(StringDecryptor
                .decrypt("", ""), StringDecryptor.decrypt("", ""));

        tracer.setField(accountManager.getAccountInfo().accountId, key);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, 3);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), tracer, 2);
        BeamDataUtils.invokeResolvedCallbackAndClose("", "", StringDecryptor.decrypt("", ""), tracer, 1);

        hasJoined = true;
        if (this.applyView != null) {
            this.applyView.setVcalling(true);
        }

        this.startTime5 = System.currentTimeMillis();
        if (!VcallUserInfo.soundMonitorDisabled && this.callBack != null) {
            this.callBack.startSoundMoniter();
        }

        if (this.callBack != null) {
            this.callBack.onVcallUnionVcallCome(super.getLastSlotBottom());
        }

        // selfJoined stays true for the life of this control, so onRefresh shows no apply guide
        // again, even after the account leaves its seat.
        this.selfJoined = true;
    }

    /** The first seat nobody sits on, -1 when all are taken. */
    public final int getFreePosition() {
        if (this.slotList != null) {
            for (int i = 0; i < this.slotList.size(); i++) {
                VcallSessionState slot = (VcallSessionState) this.slotList.get(i);
                // A seat counts as free when its entry is null, has no host, or has a host with an
                // empty user id. The enabled flag is not checked.
                if (slot == null || slot.host == null || TextUtils.isEmpty(slot.host.userId)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Tears the control down. It disables sound monitoring, closes and drops the apply sheet,
     * sends a cancel for seat -1, drops queued main-thread work, clears callBack and queues
     * NineVcallAudienceControl$15 on the second thread.
     */
    @Override
    public final void release() {
        VcallUserInfo.soundMonitorDisabled = true;
        GroupLiveApplyDialog applyDialog = this.applyManager;
        if (applyDialog != null) {
            applyDialog.dismissDialog();
            this.applyManager = null;
        }
        // This cancel is not sent if another cancel is still in flight, since requestCancelApply
        // returns early in that case.
        this.requestCancelApply(this.joinState, -1, false);
        Handler handler = this.mainHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (this.callBack != null) {
            this.callBack = null;
        }
        ThreadHandlers.postToSecond(new NineVcallAudienceControl$15(this));
    }
}
