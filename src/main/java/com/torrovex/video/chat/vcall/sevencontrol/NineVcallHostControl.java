/*
 * Runs the host's side of a multi-seat call. slotList holds one VcallSessionState per seat and is
 * shown through the VcallInviteAdapter2 that onBindApplyView creates, so that method must run
 * before any handler that redraws seats. Guests arrive through canApply (the host invites) or
 * onApplyCancelled (an application). vcallStart then shows a countdown preview or confirms at
 * once, and vcallStop or endRemoteUserCall frees the seat. pendingSeat allows one invite at a
 * time, and guestId with targetPosition track who holds the big seat. Seat changes are pushed to
 * the server as SetTqavUserHttpMsg requests, and joins and ends are also posted on EventBus.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.ConstantStrings;
import com.app.beam.data.BeamDataUtils;
import com.app.beam.data.BeamInfo;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.immsg.bean.GroupLiveApplyOrCancelData;
import com.app.immsg.msg.GiftMsgContent;
import com.app.immsg.msg.InterActNineSuccessMsgContent;
import com.app.immsg.msg.InteractPreviewMsgContent;
import com.app.immsg.msg.InteractSevenApplyMsgContent;
import com.app.immsg.msg.InteractSevenEndContent;
import com.app.immsg.msg.InteractSevenEndUserMsgContent;
import com.app.immsg.msg.LMUserFaceResetMsgContent;
import com.app.immsg.msg.SevenLiveApplyCancelMsgContent;
import com.app.immsg.msg.SevenUserMuteMsgContent;
import com.app.immsg.msg.SystemMsgContent;
import com.app.immsg.msg.base.BaseContent;
import com.app.letter.vcall.msg.BeamLayoutHttpMessage;
import com.app.letter.view.gallery.DismissDispatcher;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.security.util.AlertDialog;
import com.app.security.util.AlertDialog2;
import com.app.security.util.ManagedDialog;
import com.app.security.util.MyAlertDialog$Builder;
import com.app.KeyedValueHelpers;
import com.app.user.account.AccountManager2;
import com.app.user.account.MultiModeHttpRequest;
import com.app.user.dialog.DialogFactory;
import com.app.user.dialog.NineBeamModeDialog;
import com.app.util.AppConfig;
import com.app.util.ActionReporter;
import com.app.vcall.dimensutils.Beam9DimensUtils;
import com.app.vcall.dimensutils.Beam9DimensUtils$NineBeamMode;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.torrovex.video.chat.grouplive.dialog.GroupLiveContributionListDialog;
import com.torrovex.video.chat.vcall.VcallDialog;
import com.torrovex.video.chat.vcall.VcallDialog$VcallDialogCallBack;
import com.torrovex.video.chat.recycler.HeadIcon;
import com.torrovex.video.chat.grouplive.dialog.GroupLiveContributionListDialog$OnDialogListener;
import com.torrovex.video.chat.vcall.basebeam.BaseSevenInformationAudienceGroupView;
import com.torrovex.video.chat.vcall.basebeam.BaseVcallControl;
import com.torrovex.video.chat.vcall.basebeam.BaseVcallPanel;
import com.torrovex.video.chat.vcall.host.HostVCallHintManage;
import com.torrovex.video.chat.vcall.host.VcallUserInfo;
import com.torrovex.video.chat.vcall.sevencontrol.ui.MultiVcallAdapter$MultiBeamCommonDataCallBack;
import com.torrovex.video.chat.vcall.sevencontrol.msg.SevenSwitchJoinTypeMessage$Result;
import com.torrovex.video.chat.vcall.sevencontrol.ui.VcallInviteAdapter2;

import app.chat.request.ConfigurableHttpMsg;
import app.AppGlobals;
import de.greenrobot.event.EventBus;
import app.grouplive.ApplyOrCancelMsg;
import app.grouplive.GiftMsgHolder;
import sessionhttp.SessionHttpMessage;
import app.vcall.request.SetTqavUserHttpMsg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Receives the callbacks declared by SevenVcallQavControl$VcallQavCallBack through the
 * VcallQavListener that onReset creates and points back here; markVcallStarted cuts that link
 * again. slotList, itemAdapter, callback, guestId, targetPosition and roomInfo are inherited, not
 * declared here, and this class reads and rewrites them throughout.
 */
public final class NineVcallHostControl extends SevenVcallControl implements SevenVcallQavControl$VcallQavCallBack {
    public static final int DEFAULT_STATE;
    /**
     * Message.what for one countdown tick on uiHandler. updatePreviewCountdown removes queued
     * ticks with this code before it posts the next one, so at most one tick waits at a time.
     */
    private static final int PREVIEW_MARK = 1;
    /**
     * Starting value of previewCountdown. The countdown shows 10, 9, … 0 at one-second ticks,
     * eleven texts in all, and acts when the value drops to -1, about ten seconds after the first
     * text. Every path that hides the preview sets the counter back to this value.
     */
    private static final int PREVIEW_TIME = 10;
    public ViewGroup previewCenterLayout;
    public BaseImageView previewImage;
    public LMTextView previewTimeText;
    public BaseImageView previewCloseButton;
    public BaseImageView previewAgreeButton;
    public AlertDialog2 finishDialog;
    public ViewGroup containerView;
    public VcallDialog remoteControlPanel;
    public AlertDialog shareScreenDialog;
    /**
     * Listener registered with the live callback in onReset and kept so that markVcallStarted can
     * detach it.
     */
    public VcallQavListener qavDelegate;
    /** The frame over the seats that holds the union call list and the preview of an incoming seat. */
    public FrameLayout unionViewStub;
    public ConstraintLayout previewLayout = null;
    public GroupLiveContributionListDialog groupLiveDialog = null;
    /**
     * The seat reserved for the user being invited or previewed. While it is non-null, canApply
     * refuses further invites. It is cleared when the preview is confirmed, rejected or times out,
     * and when that user stops.
     */
    public VcallSessionState pendingSeat = null;
    /**
     * Consecutive volume reports for the local user that were below the threshold while AppConfig
     * reports muted. Any other report resets it to 0. Each report adds one, whatever time passes
     * between them.
     */
    public int silentSeconds = 0;
    /**
     * Set once the silence warning has been shown. Nothing in this class sets it back to false, so
     * the warning appears at most once per control.
     */
    public boolean warningShown = false;
    public int previewCountdown = PREVIEW_TIME;

    /**
     * Main-thread handler shared by three kinds of work: the countdown ticks (PREVIEW_MARK), the
     * 30-second previewTimeoutTask, and the posts that move server answers onto the UI thread.
     * markVcallStarted drops everything queued on it with removeCallbacksAndMessages(null).
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == PREVIEW_MARK) {
                updatePreviewCountdown();
            }
        }
    };

    /**
     * Handed to the adapter as modelClickListener in onBindApplyView. Seat indexes it receives are
     * positions in slotList and are resolved through seatAt, so an index outside the list gives
     * null and the click is ignored.
     */
    public final BaseSevenInformationAudienceGroupView.OnModelClickListener seatClickListener = new BaseSevenInformationAudienceGroupView.OnModelClickListener() {
        /** A guest's seat: the host's control panel for it (mute, camera, end the call, the user's card). */
        @Override
        public void onDialogshow(View v, int index) {
            // A click on a missing or empty seat does nothing here; empty seats are handled by
            // onDialogClose.
            VcallSessionState clickedSeat = seatAt(index);
            if (clickedSeat == null || clickedSeat.host == null) {
                return;
            }
            // Only one control panel is kept. The previous one is closed before remoteControlPanel
            // is replaced, because onUserMuted and vcallStop find the open panel through this
            // field.
            if (remoteControlPanel != null) {
                remoteControlPanel.dismissDialog();
            }
            // The 3 is the panel's scene, and onUserMuted only updates the panel's locked flag
            // when scene is 3. The mute, camera and card buttons close the panel first;
            // switchCamera keeps it open, and quit leaves the closing to showFinishConfirm.
            remoteControlPanel = new VcallDialog(context, clickedSeat, 3, nineType, new VcallDialog$VcallDialogCallBack() {
                @Override
                public void mute(String uid, boolean muteState) {
                    remoteControlPanel.dismissDialog();
                    sendMediaStateRequest(uid, muteState);
                }

                @Override
                public void closeCamera(boolean isOpen) {
                    remoteControlPanel.dismissDialog();
                    if (callback == null) {
                        return;
                    }
                    // isLoading marks the host's own seat (set in onBindApplyView and
                    // onBeamDataRefresh), so for that seat the host's camera is toggled with the
                    // flag inverted. For a guest only a close request acts, by shutting that
                    // user's remote video; an open request does nothing.
                    if (clickedSeat.isLoading) {
                        callback.onVcallOpenOrCloseCamera(!isOpen);
                    } else if (!isOpen) {
                        callback.shutdownRemoteVideo(clickedSeat.host.userId);
                    }
                }

                @Override
                public void switchCamera() {
                    // Despite the button's name, this moves the user into the big seat, or back
                    // out of it, through onSeatClicked.
                    onSeatClicked(NineVcallHostControl.this, clickedSeat.host.userId);
                }

                @Override
                public void quit(String uid) {
                    showFinishConfirm(NineVcallHostControl.this, uid);
                }

                @Override
                public void showCard(String uid) {
                    remoteControlPanel.dismissDialog();
                    if (hostCallback != null) {
                        hostCallback.onVcallClick(clickedSeat.host);
                    }
                }
            });
            remoteControlPanel.showDialog();
        }

        @Override
        public void onContributionClick(View v, int index) {
            // The contribution area and the diamond area both open the same contributor list.
            showContributionList(seatAt(index));
        }

        @Override
        public void onDiamondClick(View v, int index) {
            showContributionList(seatAt(index));
        }

        @Override
        public void onNameClick(View v, int index) {
            VcallSessionState clickedSeat = seatAt(index);
            if (clickedSeat != null && clickedSeat.host != null && hostCallback != null) {
                hostCallback.onVcallClick(clickedSeat.host);
            }
        }

        @Override
        public boolean onTouchRootView(View v, MotionEvent event, int index) {
            // Returning false leaves the touch to the seat view itself.
            return false;
        }

        /** An empty seat: the host invites someone to it. */
        @Override
        public void onDialogClose(int index) {
            VcallSessionState clickedSeat = seatAt(index);
            if (clickedSeat != null && clickedSeat.host == null && hostCallback != null) {
                hostCallback.onClickInvite();
            }
        }

        @Override
        public void adminDialogClose(int index) {
            // An admin's close button on a seat is handled like a click on an empty seat.
            onDialogClose(index);
        }

        /** The host ends the screen share: the seats are laid out again without it. */
        @Override
        public void onShareScreenStopClick() {
            isShareScreen = false;
            requestSeatRefresh();
        }
    };

    /**
     * Bounds-checked lookup. With nine seats, index 9 or -1 gives null instead of throwing.
     */
    public final VcallSessionState seatAt(int index) {
        return index >= 0 && index < slotList.size() ? slotList.get(index) : null;
    }

    /** The gift contributors of a seat's user in this call. */
    public final void showContributionList(VcallSessionState seat) {
        // The list dialog needs an Activity, and a seat without a user id has no list, so both
        // cases return without showing anything.
        if (seat == null || seat.host == null || TextUtils.isEmpty(seat.host.userId) || !(context instanceof Activity)) {
            return;
        }
        groupLiveDialog = new GroupLiveContributionListDialog((Activity) context, AccountManager2.instance.getUserId(),
                seat.host.userId, seat.host.nickname, new GroupLiveContributionListDialog$OnDialogListener() {
            @Override
            public void onDismiss() {
                // Clearing the field lets markVcallStarted skip a dialog that is already gone.
                groupLiveDialog = null;
            }

            @Override
            public void onShowUserCard(HeadIcon headIcon, boolean isSelf) {
                if (hostCallback != null && headIcon != null) {
                    // The head icon only gives id, name and avatar, so the host card is opened
                    // with this partial user.
                    VcallUserInfo user = new VcallUserInfo();
                    user.userId = headIcon.uid;
                    user.nickname = headIcon.name;
                    user.avatarUrl = headIcon.avatar;
                    hostCallback.onVcallClick(user);
                }
            }
        });
        groupLiveDialog.dialog.show();
    }

    /**
     * Answers the gift panel's questions about seats. guestId is the user currently moved into the
     * big seat; onSeatClicked and vcallStop set and clear it.
     */
    public final BaseVcallControl.GiftVcallHostCallback giftCallback = new BaseVcallControl.GiftVcallHostCallback() {
        @Override
        public boolean giftIsBigPosition(String uid) {
            // An empty uid never counts, so while guestId is empty no user is in the big position.
            return !TextUtils.isEmpty(uid) && TextUtils.equals(uid, guestId);
        }

        /** The host may move a guest to the big seat from the gift panel. */
        @Override
        public boolean isShowBeamHost() {
            return true;
        }

        @Override
        public boolean onShowSwitchBigView() {
            return false;
        }

        @Override
        public boolean isGameStart() {
            return false;
        }

        @Override
        public boolean isMuteEnable(String uid) {
            // Muting is offered only for users that hold a seat.
            return indexOfSlotByUid(uid) != -1;
        }

        @Override
        public boolean giftIsMute(String uid) {
            int index = indexOfSlotByUid(uid);
            if (index == -1) {
                return false;
            }
            VcallSessionState seat = slotList.get(index);
            // Reads as not muted only when the seat isVisible and its video is disabled. For
            // example, isVisible false gives true whatever videoEnabled holds. A user without a
            // seat gives false.
            return !(seat.isVisible && !seat.videoEnabled);
        }

        @Override
        public void giftMuteOther(String uid, boolean mute) {
            sendMediaStateRequest(uid, mute);
        }

        @Override
        public void giftQuitOther(String uid) {
            showFinishConfirm(NineVcallHostControl.this, uid);
        }

        @Override
        public void onClickSwitchBigView(String uid) {
        }

        /** Moves the user into the big seat, or back out of it. */
        @Override
        public void onClickBigPosition(String uid) {
            onSeatClicked(NineVcallHostControl.this, uid);
        }

        @Override
        public BaseVcallControl.GiftVcallHostCallback.UserListBean getUserList() {
            return new BaseVcallControl.GiftVcallHostCallback.UserListBean(slotList,
                    BaseVcallControl.GiftVcallHostCallback.UserListBean.UserGiftTopType.GIFTTOP_NINEBEAM_HOST);
        }

        /** The panel's seat row picked this user: the seat is marked, and the host's gift entry opens on it. */
        @Override
        public void onSelectUser(String uid) {
            selectSlotByUid(uid);
        }

        @Override
        public void onDidlogShow(boolean show) {
            if (!show) {
                selectSlotByUid(null);
            }
        }
    };

    /**
     * Posted 30 seconds after canApply reserves a seat. vcallStart and vcallPreviewShowOrHide
     * remove it, and markVcallStarted clears the whole handler, so it only runs if none of these
     * happened in that time.
     */
    public final Runnable previewTimeoutTask = new Runnable() {
        @Override
        public void run() {
            // The invited user did not join in time, release the reserved seat
            VcallSessionState seat = pendingSeat;
            if (seat != null && seat.host != null) {
                // requestSeatInfo sends an ApplyOrCancelMsg for the user, then the seat is emptied
                // and redrawn. pendingSeat is cleared even when it held no user.
                requestSeatInfo(seat.host.userId);
                resetSlot(seat);
                if (itemAdapter != null) {
                    itemAdapter.notifyItemChanged(slotList.indexOf(seat));
                }
            }
            pendingSeat = null;
        }
    };

    /**
     * Holds the layout dialog opened by onBeamInfoChanged. Its cancel and dismiss listeners null
     * the field, so a later call can tell whether one is open.
     */
    public Dialog userInfoDialog = null;
    /** The host shares the screen; seats are not moved while it does. */
    public boolean isShareScreen;
    /** The remote audio heard so far: 0 none, 1 some sound, 2 sound over the threshold. */
    public int audioState;
    /**
     * Host-screen callbacks given to the constructor. User cards, invites, the preview reset and
     * the start and stop notices go through it.
     */
    public final HostVCallHintManage.HostVcallCallback hostCallback;

    static {
        DEFAULT_STATE = 0;
    }

    public NineVcallHostControl(Context context, String videoId, int joinState, BeamInfo roomInfo, HostVCallHintManage.HostVcallCallback hostCallback) {
        // The constructor only stores the arguments and logs; the seats are built later, in
        // onBindApplyView, from roomInfo.
        this.context = context;
        this.roomId = videoId;
        this.hostCallback = hostCallback;
        this.joinState = joinState;
        // Beam9DimensUtils.currentIndex is static, so this value is seen by every user of that
        // class. findIndexAfterMove, findIndexAfterMoveArray and notifySeatChanged reinsert the
        // host's seat at this index (4) when they compute the positions sent to other users.
        Beam9DimensUtils.currentIndex = 4;
        this.roomInfo = roomInfo;
        // Sets BaseVcallPanel's static logTag, which is shared with every class that reads it.
        BaseVcallPanel.logTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), builder);
        BaseVcallPanel.logMessage(builder.append(StringDecoder.decode(LiveStringUtils.appendUserInfo(AccountManager2.instance,
                builder, "", ""),
                StringDecryptor.decrypt("", ""))).append(videoId).toString());
    }

    /**
     * Asks the host to confirm ending a guest's call. finishDialog allows one open dialog; if one
     * is already open no second is made, but the guest's control panel is still closed. The seat
     * is captured when the dialog is built, so Yes ends that seat even if slotList was reordered
     * meanwhile. A uid with no seat does nothing at all.
     */
    public static void showFinishConfirm(NineVcallHostControl control, String uid) {
        int index = control.indexOfSlotByUid(uid);
        if (index != -1) {
            VcallSessionState seat = control.slotList.get(index);
            if (control.finishDialog == null) {
                Context context = control.context;
                if (context != null && seat != null && seat.host != null) {
                    MyAlertDialog$Builder builder = new MyAlertDialog$Builder(context);
                    builder.setMessage(ResourceManager.getInstance()
                            .getFormattedString(R.string.co_broadcast_finish_by_broadcaster_new, seat.host.nickname));
                    builder.setPositiveButton(R.string.yes, (dialog, which) -> {
                        dialog.dismiss();
                        control.endRemoteUserCall(uid, seat, false);
                    });
                    builder.setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss());
                    (control.finishDialog = builder.create()).setOnDismissListener(dialog -> control.finishDialog = null);
                    control.finishDialog.setCanceledOnTouchOutside(true);
                    control.finishDialog.show();
                }
            }
            VcallDialog panel = control.remoteControlPanel;
            if (panel != null) {
                panel.dismissDialog();
            }
        }
    }

    /**
     * Moves a user into the big seat or back, and is refused with a toast while the screen is
     * shared. Example: host at 4, A at 2, no guest. swapSeats(2, 4, A) puts A at 4 and the host at
     * 2, with targetPosition 2 and guestId A. Clicking B at 6 swaps B with guest A: B at 4, A at
     * 6, guestId B. Clicking B again clears guestId, and swapSeats(4, 2, B) puts the host back at
     * 4, which also leaves targetPosition at 4.
     */
    public static void onSeatClicked(NineVcallHostControl control, String uid) {
        if (control.isShareScreen) {
            ToastUtils.showToast(AppGlobals.application.getApplicationContext(), 1,
                    ResourceManager.getInstance().getString(R.string.vcall_share_screen_change_seate_failed));
        } else {
            ActionReporter.reportCode(1666);
            BaseVcallControl.GiftVcallHostCallback callback = control.giftCallback;
            if (!callback.giftIsBigPosition(uid)) {
                // No guest yet, so the user trades places with the local user's seat.
                if (TextUtils.isEmpty(control.guestId)) {
                    Pair<Integer, VcallSessionState> targetPair = control.findSlotPairByUid(uid);
                    Pair<Integer, VcallSessionState> ownerPair = control.findSlotPairByUid(AccountManager2.instance.getUserId());
                    if (targetPair != null && ownerPair != null) {
                        control.swapSeats(targetPair.first, ownerPair.first, uid);
                    }
                } else {
                    // A guest already holds the big seat, so the user and the guest trade places
                    // and both remote indexes are resent; the host's seat does not move.
                    Pair<Integer, VcallSessionState> targetPair = control.findSlotPairByUid(uid);
                    Pair<Integer, VcallSessionState> guestPair = control.findSlotPairByUid(control.guestId);
                    if (targetPair != null && guestPair != null) {
                        int oldIndex = targetPair.first;
                        int guestIndex = guestPair.first;
                        String guest = control.guestId;
                        ArrayList<VcallSessionState> slotList = control.slotList;
                        Collections.swap(slotList, oldIndex, guestIndex);
                        BaseVcallControl.IVcallUpLiveCallBack liveCallback = control.callback;
                        if (liveCallback != null) {
                            liveCallback.setRemoteIndex(uid, guestIndex);
                            control.callback.setRemoteIndex(guest, oldIndex);
                        }
                        VcallInviteAdapter2 itemAdapter = control.itemAdapter;
                        if (itemAdapter != null) {
                            itemAdapter.setData(slotList);
                        }
                    }
                }
                // The new guest and the changed order are then pushed to the server.
                control.guestId = uid;
                control.requestSeatRefresh();
            } else if (callback.giftIsBigPosition(uid)) {
                control.guestId = "";
                // -1 means the host's position is not overridden; sendSevenApplyMessage,
                // notifySeatChanged and onApplyCancelled then fall back to roomInfo.count.
                control.targetPosition = -1;
                Pair<Integer, VcallSessionState> targetPair = control.findSlotPairByUid(uid);
                Pair<Integer, VcallSessionState> ownerPair = control.findSlotPairByUid(AccountManager2.instance.getUserId());
                if (targetPair != null && ownerPair != null) {
                    control.swapSeats(targetPair.first, ownerPair.first, uid);
                    control.requestSeatRefresh();
                }
            }
        }
    }

    /**
     * Maps a real slot index to its index in the order sent to other users. A padded copy of the
     * list has the entry at targetIndex (the host's position) taken out and reinserted at
     * Beam9DimensUtils.currentIndex. Example: nine seats, host at 0, currentIndex 4. Slot 2 maps
     * to 1 and slot 6 stays 6. The caller's list is not changed. The result is -1 for
     * originalIndex -1 or for an empty or null list.
     */
    public static int findIndexAfterMove(int originalIndex, int targetIndex, List<VcallSessionState> slotList) {
        if (originalIndex == -1) {
            return -1;
        }
        if (slotList != null && !slotList.isEmpty()) {
            VcallSessionState originalSeat = slotList.get(originalIndex);
            ArrayList<VcallSessionState> newSlotList = new ArrayList<>(slotList);
            // Padding with empty seats up to NINE_MODE's maximum lets the remove and the insert
            // reach indexes beyond the real list, for example a host index or currentIndex past
            // its end.
            if (newSlotList.size() < Beam9DimensUtils$NineBeamMode.NINE_MODE.getMaxNum()) {
                int currentSize = newSlotList.size();
                for (int i = 0; i < Beam9DimensUtils$NineBeamMode.NINE_MODE.getMaxNum() - currentSize; i++) {
                    newSlotList.add(new VcallSessionState());
                }
            }
            VcallSessionState removedSeat = newSlotList.remove(targetIndex);
            newSlotList.add(Beam9DimensUtils.currentIndex, removedSeat);
            return newSlotList.indexOf(originalSeat);
        }
        return -1;
    }

    /**
     * The inverse of findIndexAfterMove. It builds the same padded and reordered copy, then
     * returns the real slotList index of the seat found at movedIndex. With nine seats s0…s8, host
     * at 0 and currentIndex 4, the copy is s1 s2 s3 s4 s0 s5…, so movedIndex 1 gives 2 and
     * movedIndex 4 gives 0. A padding seat is not in slotList, so it gives -1.
     */
    public static int findIndexAfterMoveArray(int movedIndex, int actualIndex, ArrayList<VcallSessionState> slotList) {
        ArrayList<VcallSessionState> temp = new ArrayList<>(slotList);
        if (temp.size() < Beam9DimensUtils$NineBeamMode.NINE_MODE.getMaxNum()) {
            int size = temp.size();
            for (int i = 0; i < Beam9DimensUtils$NineBeamMode.NINE_MODE.getMaxNum() - size; i++) {
                temp.add(new VcallSessionState());
            }
        }
        VcallSessionState seatToMove = temp.remove(actualIndex);
        temp.add(Beam9DimensUtils.currentIndex, seatToMove);
        return slotList.indexOf(temp.get(movedIndex));
    }

    @Override
    public final void onHostChanged(GiftMsgHolder holder) {
        if (holder != null) {
            GiftMsgContent gift = holder.gift;
            if (gift != null) {
                if (TextUtils.isEmpty(gift.getrUid())) {
                    return;
                }
                ArrayList<VcallSessionState> slotList = this.slotList;
                if (slotList != null && !slotList.isEmpty()) {
                    Pair<Integer, VcallSessionState> pair = findSlotPairByUid(gift.getrUid());
                    if (pair == null) {
                        return;
                    }
                    if (pair.second == null) {
                        return;
                    }
                    int index = pair.first;
                    VcallUserInfo host = pair.second.host;
                    if (index != -1 && host != null) {
                        host.groupDivideDiamond = gift.group_divide_diamond;
                        host.contributionTop3 = gift.contribution_top3;
                        itemAdapter.notifyVoiceChanged(index);
                    }
                }
            }
        }
    }

    /**
     * Posts the apply message for one seat on EventBus, marked as the user's own. The seat index
     * is converted with findIndexAfterMove, with the host at targetPosition, or at roomInfo.count
     * when that is -1, so it matches the order other users see. Type is 9 in a voice call and 8
     * otherwise. solutionId falls back to 0 without a live callback. position is passed through:
     * canApply sends 1, and onApplyCancelled sends the applicant's media type.
     */
    public final void sendSevenApplyMessage(int originalIndex, int position, String receiverId) {
        BaseVcallPanel.logMessage(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + receiverId);
        ArrayList<VcallSessionState> slotList = this.slotList;
        int targetPosition = this.targetPosition;
        // Example: targetPosition -1, roomInfo.count 0 and currentIndex 4 with nine seats turn
        // originalIndex 3 into 2.
        int destinationIndex = findIndexAfterMove(originalIndex, targetPosition < 0 ? roomInfo.count : targetPosition, slotList);
        String video = roomId;
        BaseVcallControl.VCALL_NINE_TYPE nineType = this.nineType;
        BaseVcallControl.VCALL_NINE_TYPE voiceType = BaseVcallControl.VCALL_NINE_TYPE.VOICE;
        int type = nineType == voiceType ? 9 : 8;
        BaseVcallControl.IVcallUpLiveCallBack liveCallback = this.callback;
        int solutionId = liveCallback == null ? 0 : liveCallback.getSolutionId();
        AccountManager2 instance = AccountManager2.instance;
        String uid = instance.getCurrentAccount().uid;
        String nickname = instance.getCurrentAccount().nickname;
        String face = instance.getCurrentAccount().avatarUrl;
        String profileTag = instance.getCurrentAccount().profileTag;
        InteractSevenApplyMsgContent msg = new InteractSevenApplyMsgContent(destinationIndex, video, type, solutionId,
                uid, nickname, face, receiverId, -1, 0L, position, profileTag);
        // The preview flag takes one value for a video call outside owner mode, and another for
        // voice calls or owner mode.
        if (this.nineType != voiceType && !isOwnerMode()) {
            msg.setisPreviewing(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
        } else {
            msg.setisPreviewing(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
        }
        msg.setIsMine(true);
        EventBus.getDefault().post(msg);
    }

    /**
     * Sends an ApplyOrCancelMsg built with true for this user, with join type 0, position 0 and
     * cancelType -1. Its callbacks are empty, so the answer is ignored. The timeout task, both
     * preview buttons, the end of the countdown and vcallStop send it once the invite is settled.
     */
    public final void requestSeatInfo(String uid) {
        String avatar = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        String videoId = this.roomId;
        String nickname = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        MessageHandler messageHandler = new MessageHandler() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onError(String errorData, int messageStatus, boolean isNetworkError, int errorCode) {
            }
        };
        ApplyOrCancelMsg req = new ApplyOrCancelMsg(true);
        req.liveId = videoId;
        req.jointype = 0;
        req.position = 0;
        req.userId = uid;
        req.nickname = nickname;
        req.avatar = avatar;
        req.cancelType = -1;
        req.setCallback(messageHandler);
        req.build();
        HttpClient.getInstance().getClass();
        HttpClient.send(req);
    }

    /**
     * Pushes the whole seat list to the server, with the layout, guest, target position and
     * share-screen flag, and ignores the answer. It then handles the given seat locally. Passing
     * null, as onReset and endRemoteUserCall do, only sends the request.
     */
    public final void notifySeatChanged(boolean notify, VcallSessionState state) {
        String videoId = this.roomId;
        ArrayList<VcallSessionState> slotList = this.slotList;
        BeamInfo beamInfo = roomInfo;
        String guestId = this.guestId;
        int targetPosition = this.targetPosition;
        MessageHandler handler = new MessageHandler() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onError(String errorData, int messageStatus, boolean isNetworkError, int errorCode) {
            }
        };
        boolean isShareScreen = this.isShareScreen;
        SetTqavUserHttpMsg request = new SetTqavUserHttpMsg(videoId, slotList, beamInfo, guestId, targetPosition, handler, isShareScreen);
        HttpClient.getInstance().getClass();
        HttpClient.send(request);
        int index = slotList.indexOf(state);
        int fill = 0;
        // The given seat's user is marked offline. A seat no longer in slotList gives -1 and is
        // skipped.
        if (index >= 0 && slotList.get(index).host != null) {
            slotList.get(index).host.online = false;
        }
        // With notify set, a success message for the seat's user is posted, as long as the seat
        // index is at most 8.
        if (notify & index <= 8 && state != null) {
            VcallUserInfo vcallUserInfo = state.host;
            if (vcallUserInfo != null) {
                String uid = vcallUserInfo.userId;
                String name = vcallUserInfo.nickname;
                String face = vcallUserInfo.avatarUrl;
                int level = vcallUserInfo.userLevel;
                // statusCode must hold a decimal integer, or parseInt throws NumberFormatException
                // here.
                int userType = Integer.parseInt(state.host.statusCode);
                int verified = state.host.verified ? 1 : 0;
                int joinTime = (int) state.host.joinTime;
                boolean audioOnly = state.isAudioOnly;
                long lastTime = state.lastTime;
                int hostPosition = this.targetPosition;
                // Same fallback as elsewhere: with no target position, the host sits at
                // roomInfo.count.
                if (hostPosition < 0) {
                    hostPosition = roomInfo.count;
                }
                ArrayList<VcallSessionState> list = new ArrayList<>(slotList);
                if (list.size() < Beam9DimensUtils$NineBeamMode.NINE_MODE.getMaxNum()) {
                    int size = list.size();
                    for (; fill < Beam9DimensUtils$NineBeamMode.NINE_MODE.getMaxNum() - size; fill++) {
                        list.add(new VcallSessionState());
                    }
                }
                // Same reordering as findIndexAfterMove, so movedIndex is the seat's index in the
                // order other users see.
                VcallSessionState movedSeat = list.remove(hostPosition);
                list.add(Beam9DimensUtils.currentIndex, movedSeat);
                int movedIndex = list.indexOf(state);
                BaseContent content = new InterActNineSuccessMsgContent(uid, name, face, level, userType, verified, joinTime,
                        audioOnly, lastTime, movedIndex);
                content.setIsMine(true);
                EventBus.getDefault().post(content);
            }
        }
    }

    /**
     * Swaps two entries of slotList and keeps the live side in step. The host index becomes
     * hostIndex. For a non-empty uid, that user's remote index becomes remoteIndex and
     * targetPosition records hostIndex; an empty uid, as vcallStop passes, resets targetPosition
     * to -1. Nothing goes to the server here, so each caller follows with requestSeatRefresh.
     */
    public final void swapSeats(int hostIndex, int remoteIndex, String uid) {
        ArrayList<VcallSessionState> slotList = this.slotList;
        Collections.swap(slotList, hostIndex, remoteIndex);
        BaseVcallControl.IVcallUpLiveCallBack liveCallback = this.callback;
        if (liveCallback != null) {
            liveCallback.setHostIndex(hostIndex);
        }
        if (TextUtils.isEmpty(uid)) {
            this.targetPosition = -1;
        } else {
            this.targetPosition = hostIndex;
            BaseVcallControl.IVcallUpLiveCallBack remoteCallback = this.callback;
            if (remoteCallback != null) {
                remoteCallback.setRemoteIndex(uid, remoteIndex);
            }
        }
        VcallInviteAdapter2 itemAdapter = this.itemAdapter;
        if (itemAdapter != null) {
            itemAdapter.setData(slotList);
        }
    }

    @Override
    public final void onMicStateChanged(boolean muted) {
        // true shows the union frame and false removes it from layout (GONE). unionViewStub is
        // only assigned in onBindApplyView, so that must have run.
        unionViewStub.setVisibility(muted ? View.VISIBLE : View.GONE);
    }

    /**
     * Asks the server to switch to beamInfo's layout; a null beamInfo sends nothing. The request
     * carries the layout key, the current seats and the seat count (beamInfo.index), and is signed
     * before it is built. Only a successful answer reaches callback, and errors are dropped, so
     * callers that wait on it, such as onBeamInfoChanged, do nothing on failure.
     */
    public final void changeBeamMode(BeamInfo beamInfo, String uid, boolean isManual, boolean sync, ValueCallback callback) {
        if (beamInfo == null) {
            return;
        }
        String videoId = this.roomId;
        ArrayList<VcallSessionState> slotList = this.slotList;
        String first;
        String second;
        String third;
        if (!isShareScreen) {
            first = StringDecryptor.decrypt("", "");
            second = "";
            third = "";
        } else {
            first = StringDecryptor.decrypt("", "");
            second = "";
            third = "";
        }
        String action = StringDecoder.decode(first, StringDecryptor.decrypt(second, third));
        MessageHandler handler = new MessageHandler() {
            @Override
            public void onSuccess(String response) {
                if (callback != null) {
                    callback.onReceiveValue(response);
                }
            }

            @Override
            public void onError(String errorData, int messageStatus, boolean isNetworkError, int errorCode) {
            }
        };
        MultiModeHttpRequest request = new MultiModeHttpRequest(true, 3);
        request.sessionKey = videoId;
        request.modeId = beamInfo.key;
        request.slotList = slotList;
        request.beamCount = beamInfo.index;
        request.action = action;
        request.addSignature();
        request.setCallback(handler);
        request.build();
        HttpClient.getInstance().getClass();
        HttpClient.send(request);
    }

    @Override
    public final void onReset() {
        VcallQavListener delegate = new VcallQavListener();
        delegate.callback = this;
        qavDelegate = delegate;
        BaseVcallControl.IVcallUpLiveCallBack liveCallback = this.callback;
        if (liveCallback != null) {
            liveCallback.setDelegate(delegate);
        }
        notifySeatChanged(false, null);
    }

    /**
     * Sets isReady on the local user's seat and redraws just that row. The search stops at the
     * first match and does nothing when the user holds no seat. It is called after the server
     * accepted the user's own media request.
     */
    public final void updateSelfStatus(boolean isReady) {
        ArrayList<VcallSessionState> slotList = this.slotList;
        if (slotList != null && slotList.size() > 0) {
            for (int i = 0; i < slotList.size(); i++) {
                VcallSessionState vcallSessionState = slotList.get(i);
                if (vcallSessionState != null) {
                    VcallUserInfo host = vcallSessionState.host;
                    if (host != null && host.userId.equals(AccountManager2.instance.getUserId())) {
                        vcallSessionState.isReady = isReady;
                        VcallInviteAdapter2 itemAdapter = this.itemAdapter;
                        if (itemAdapter != null) {
                            itemAdapter.notifyItemChanged(i);
                        }
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void onBindApplyView(ViewGroup viewGroup) {
        BaseVcallPanel.logMessage(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        containerView = viewGroup;
        (unionViewStub = (FrameLayout) viewGroup.findViewById(R.id.vcall_union_viewstub)).removeAllViews();
        MultiVcallView multiVcallView = new MultiVcallView(context);
        multiVcallView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        unionViewStub.addView(multiVcallView);
        multiVcallView.setViewAdapter(itemAdapter = new VcallInviteAdapter2(context, new MultiVcallAdapter$MultiBeamCommonDataCallBack() {
            @Override
            public boolean isAudienceClient() {
                return false;
            }

            @Override
            public boolean isNineLayout() {
                return isBeamAvailable();
            }

            @Override
            public boolean isFreeJoinType() {
                return isOwnerMode();
            }

            /** Layout keys 201-299 are the wide (YouTube-like) layouts. */
            @Override
            public boolean isYouTubeLayout() {
                // A null or non-numeric key makes parseInt throw NumberFormatException, which is
                // caught and read as a layout that is not wide.
                try {
                    int key = Integer.parseInt(roomInfo.key);
                    return key > 200 && key < 300;
                } catch (Exception e) {
                    return false;
                }
            }

            @Override
            public BeamInfo getDynamicSceneData() {
                return roomInfo;
            }

            @Override
            public String getBagBgImg() {
                return "";
            }
        }));
        for (int i = 0; i < roomInfo.index; i++) {
            VcallSessionState seat = new VcallSessionState(0);
            if (i == roomInfo.count) {
                seat.isLoading = true;
                VcallUserInfo host = new VcallUserInfo();
                AccountManager2 account = AccountManager2.instance;
                host.level = account.getCurrentAccount().anchorLevel;
                host.avatarUrl = account.getCurrentAccount().avatarUrl;
                host.userId = account.getUserId();
                host.userLevel = account.getCurrentAccount().level;
                host.nickname = account.getCurrentAccount().nickname;
                host.profileTag = account.getCurrentAccount().profileTag;
                seat.streamUrl = account.getCurrentAccount().beamWave;
                seat.setHost(host);
                seat.setEnabled(true);
            } else {
                seat.isLoading = false;
                seat.host = null;
                seat.isPaused = false;
            }

            // Every seat is audio-only in a voice call, and state keeps the index the seat was
            // created at.
            seat.isAudioOnly = nineType == BaseVcallControl.VCALL_NINE_TYPE.VOICE;
            seat.state = i;
            slotList.add(seat);
        }

        // The adapter gets the list and the click listener only after all seats exist.
        itemAdapter.setData(slotList);
        itemAdapter.modelClickListener = seatClickListener;
        if (nineType == BaseVcallControl.VCALL_NINE_TYPE.VOICE) {
            if (callback != null) {
                callback.onVcallOpenOrCloseCamera(true);
            }
        }
        callback.onVcallUnionHostVcallCome(getLastSlotBottom());
    }

    /**
     * Writes the remaining count into the preview title and schedules the next tick one second
     * later. When the counter passes 0, the preview is hidden and the counter reset to 10. If an
     * invite is still pending, the user is then accepted: requestSeatInfo, the same agreement
     * message the agree button posts, then onPreviewConfirmed.
     */
    public final void updatePreviewCountdown() {
        // After an audience user is invited, the preview stays for 10 seconds; without an answer the call starts by default
        previewTimeText.setAppText(ResourceManager.getInstance().getString(R.string.live_preview_title) + " " + previewCountdown
                + StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));

        // Pre-decrement: a count of 0 is shown, then becomes -1 and ends the countdown. Removing
        // queued ticks first keeps a repeated call from running two countdowns at once.
        if (--previewCountdown >= 0) {
            Handler handler = uiHandler;
            handler.removeMessages(PREVIEW_MARK);
            handler.sendEmptyMessageDelayed(PREVIEW_MARK, 1000L);
        } else {
            View view = previewLayout;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            previewCountdown = PREVIEW_TIME;
            VcallSessionState seat = pendingSeat;
            // No pending seat means the invite was settled elsewhere, so only the view is reset.
            if (seat == null) {
                return;
            }
            VcallUserInfo host = seat.host;
            if (host == null) {
                return;
            }
            requestSeatInfo(host.userId);
            BaseContent content = new InteractPreviewMsgContent(pendingSeat.host.userId, 1);
            content.setIsMine(true);
            EventBus.getDefault().post(content);
            onPreviewConfirmed(pendingSeat);
        }
    }

    /**
     * Finishes a join. The live callback is asked to mix the new stream and the seat is redrawn.
     * The host screen drops its preview and marks the call started, and notifySeatChanged(true, …)
     * pushes the layout and posts the success message. pendingSeat is cleared here, so the next
     * invite can start. When the active seat count reaches roomInfo.index - 1 (8 with 9 seats), a
     * system message says the call is full.
     */
    public final void onPreviewConfirmed(VcallSessionState state) {
        BaseVcallControl.IVcallUpLiveCallBack liveCallback = this.callback;
        if (liveCallback != null) {
            liveCallback.sendMixStreamMessage();
        }
        if (state != null) {
            itemAdapter.notifyItemChanged(slotList.indexOf(state));
        }
        HostVCallHintManage.HostVcallCallback callback = hostCallback;
        callback.setNullPreviewView();
        callback.vcallStarted(0);
        notifySeatChanged(true, state);
        pendingSeat = null;
        if (getActiveSlotCount() == roomInfo.index - 1 && this.callback != null) {
            String msg = ResourceManager.getInstance().getString(R.string.host_vcall_full);
            this.callback.onVcallAddMsg(new SystemMsgContent(msg), null);
        }
    }

    @Override
    public final void onBindBottomView(ViewGroup viewGroup) {
        // This control shows nothing in the bottom area, so the area is only emptied.
        viewGroup.removeAllViews();
    }

    @Override
    public final void onFaceReset(LMUserFaceResetMsgContent msgContent) {
        if (msgContent != null && !TextUtils.isEmpty(msgContent.getUid())) {
            VcallSessionState vcallSessionState = findSlotByUid(msgContent.getUid());
            if (vcallSessionState == null) {
                updateSeatFace(msgContent);
            } else {
                VcallUserInfo vcallUserInfo = vcallSessionState.host;
                if (vcallUserInfo == null) {
                    updateSeatFace(msgContent);
                } else {
                    updateSeatFace(msgContent);
                    vcallUserInfo.avatarUrl = msgContent.getFace();
                    itemAdapter.notifyItemChanged(slotList.indexOf(vcallSessionState));
                }
            }
        }
    }

    @Override
    public final void onUserLeft(String s) {
        // Only records the departed user's id on the current account; seats are freed through
        // vcallStop.
        AccountManager2.instance.getCurrentAccount().leftUserId = s;
    }

    @Override
    public final void onUserMuted(SevenUserMuteMsgContent muteMsg) {
        BaseVcallPanel.logMessage(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + muteMsg);
        int index = indexOfSlotByUid(muteMsg.getUid());
        if (index != -1) {
            int type = muteMsg.getType();
            ArrayList<VcallSessionState> slotList = this.slotList;
            boolean cameraClosed = false;
            if (type == 1) {
                slotList.get(index).setVideoEnabled(true);
            } else {
                slotList.get(index).setVideoEnabled(false);
            }
            if (muteMsg.getIsself() == 1 && muteMsg.getType() == 1) {
                slotList.get(index).isVisible = false;
            } else if (muteMsg.getIsself() == 1 && muteMsg.getType() == 0) {
                slotList.get(index).isVisible = true;
            }
            itemAdapter.notifyVoiceChanged(index);
            // The mute message concerns the user whose control panel is currently open
            VcallDialog panel = remoteControlPanel;
            if (panel != null && panel.roomId.equals(muteMsg.getUid())) {
                Dialog dialog = remoteControlPanel.dialog;
                if (dialog != null && dialog.isShowing()) {
                    // Only a panel that is showing is refreshed. For the user's own change, a
                    // scene-3 panel has locked set to whether type is 1, then its icons are
                    // redrawn. For a change made by someone else (isself 0), the panel's mute
                    // toggle flips.
                    if (muteMsg.getIsself() == 1) {
                        VcallDialog openPanel = remoteControlPanel;
                        if (muteMsg.getType() == 1) {
                            cameraClosed = true;
                        }
                        if (openPanel.scene == 3) {
                            openPanel.locked = cameraClosed;
                        }
                        openPanel.updateMuteIcons();
                    } else if (muteMsg.getIsself() == 0) {
                        remoteControlPanel.toggleMute();
                    }
                }
            }
            // The live callback is told after every report for a seated user, whichever branch
            // ran.
            BaseVcallControl.IVcallUpLiveCallBack liveCallback = this.callback;
            if (liveCallback != null) {
                liveCallback.onMuteChange();
            }
        }
    }

    @Override
    public final void onSpeakingChanged(String host, boolean status) {
        // Forwarded as a media-state request for that user, so the rules of sendMediaStateRequest
        // apply.
        sendMediaStateRequest(host, status);
    }

    @Override
    public final void onDialogDismissed() {
        // Turns share-screen mode on. From now on onSeatClicked refuses to move seats and the seat
        // requests carry the flag, until onShareScreenStopClick clears it.
        isShareScreen = true;
    }

    @Override
    public final String getVideoId() {
        return roomId;
    }

    @Override
    public final boolean canApply(GroupLiveApplyOrCancelData.ApplyUserInfo info) {
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(info.uname);
        KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), builder);
        BaseVcallPanel.logMessage(builder.append(info.uid).toString());
        if (joinState != 0) {
            BaseVcallPanel.logMessage(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            return false;
        }
        if (pendingSeat != null) {
            BaseVcallPanel.logMessage(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            return false;
        }
        if (getActiveSlotCount() >= roomInfo.index) {
            BaseVcallPanel.logMessage(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            ToastUtils.showToastResId(context, R.string.seven_link_full, 1);
            return false;
        }
        int inviteIndex = 0;
        // Picks the first seat that is neither enabled nor the host's own; with seats 0 and 1
        // taken and the host in 4, seat 2 is chosen. The seat takes the user and joinState at
        // once, so it is reserved before any answer arrives.
        while (true) {
            ArrayList<VcallSessionState> slotList = this.slotList;
            if (inviteIndex >= slotList.size()) {
                inviteIndex = -1;
                break;
            }
            VcallSessionState vcallSessionState = slotList.get(inviteIndex);
            if (vcallSessionState.isEnabled || vcallSessionState.isLoading) {
                inviteIndex++;
                continue;
            }
            VcallUserInfo vcallUserInfo = new VcallUserInfo();
            vcallUserInfo.userId = info.uid;
            vcallUserInfo.nickname = info.uname;
            vcallUserInfo.avatarUrl = info.logo;
            vcallUserInfo.userLevel = info.level;
            vcallUserInfo.level = info.anchorlevel;
            vcallUserInfo.verified = info.is_verify == 1;
            vcallUserInfo.online = true;
            slotList.get(inviteIndex).setHost(vcallUserInfo);
            (pendingSeat = slotList.get(inviteIndex)).setEnabled(true);
            VcallSessionState seat = pendingSeat;
            seat.joinState = joinState;
            seat.streamUrl = info.beamWave;
            break;
        }
        // An old client cannot take seats above 8, so the reservation is undone and the invite
        // refused.
        if (inviteIndex > 8 && info.isOldVersion) {
            ToastUtils.showToastResId(context, R.string.multi_beam_audience_is_old_version, 1);
            VcallSessionState seat = pendingSeat;
            seat.host = null;
            seat.setEnabled(false);
            pendingSeat = null;
            return false;
        }
        // pendingSeat is still null only when the loop reached the end and set inviteIndex to -1.
        if (pendingSeat == null) {
            ToastUtils.showToastResId(context, R.string.seven_link_full, 1);
            BaseVcallPanel.logMessage(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            pendingSeat = null;
            return false;
        }
        // If the invited user's stream has not started within 30 seconds, previewTimeoutTask frees
        // the seat.
        uiHandler.postDelayed(previewTimeoutTask, 30000L);
        BaseVcallControl.IVcallUpLiveCallBack liveCallback = this.callback;
        if (liveCallback != null) {
            liveCallback.setRemotePreviewId(info.uid);
        }
        // The apply message carries position 1 and the seat's real index, which
        // sendSevenApplyMessage converts for other users.
        sendSevenApplyMessage(inviteIndex, 1, info.uid);
        BaseVcallControl.IVcallUpLiveCallBack remoteCallback = this.callback;
        if (remoteCallback != null) {
            remoteCallback.setRemoteIndex(pendingSeat.host.userId, inviteIndex);
        }
        StringBuilder builder2 = new StringBuilder();
        androidx.work.impl.workers.a_2.q(inviteIndex, "", "",
                StringDecryptor.decrypt("", ""),
                builder2);
        KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), builder2);
        BaseVcallPanel.logMessage(builder2.append(pendingSeat.host.userId).toString());
        sendSeatStatus(31);
        return true;
    }

    @Override
    public final void setShareScreenListener(NineVcallBaseControl$OnShareScreenDialogListener listener) {
        // Shows the share-screen dialog unless one is already showing. Its creation callback gets
        // the listener, and its dismissal is reported through a DismissDispatcher bound to this
        // control.
        LMDialogProxy proxy = shareScreenDialog;
        if (proxy != null && proxy.isShowing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, ConstantStrings.dialogStyle);
        builder.setCustomView(R.layout.lm_vcall_share_screen);
        builder.setOnCreateListener(new ShareScreenDialogListener(this, listener));
        (shareScreenDialog = builder.build()).showDialog();
        shareScreenDialog.dismissListener = new DismissDispatcher(this, 5);
    }

    @Override
    public final void onBeamInfoChanged(BeamInfo beamInfo) {
        Dialog dialog = userInfoDialog;
        if (dialog != null) {
            dialog.dismiss();
            return;
        }
        ManagedDialog modeDialog = DialogFactory.createNineBeamModeDialog((Activity) context, beamInfo, new NineBeamModeDialog.OnListener() {
            @Override
            public void onOkClicked(boolean isManual, int pos) {
                if (userInfoDialog != null) {
                    userInfoDialog.dismiss();
                }
                // the host confirmed the layout: it is asked for, and once the server took it the seats follow it
                changeBeamMode(beamInfo, "", isManual, false, answer -> uiHandler.post(() -> refreshBeamLayout(beamInfo)));
            }

            @Override
            public void onCancelClicked(int itemSize) {
            }

            @Override
            public void setThemeDialog(boolean isDark) {
            }
        });
        userInfoDialog = modeDialog;
        modeDialog.show();
        userInfoDialog.setOnCancelListener(cancelledDialog -> userInfoDialog = null);
        userInfoDialog.setOnDismissListener(dismissedDialog -> userInfoDialog = null);
    }

    @Override
    public final void vcallInviteCount(int count) {
        Pair<Integer, VcallSessionState> pair = findSlotPairByUid(AccountManager2.instance.getUserId());
        if (pair != null) {
            slotList.get(pair.first).pendingCount = count;
            itemAdapter.notifyVoiceChanged(pair.first);
        }
    }

    @Override
    public final void onBeamDataRefresh(BeamInfo beamInfo) {
        int oldHost = roomInfo.count;
        int newHost = beamInfo.count;
        ArrayList<VcallSessionState> slotList = this.slotList;
        int currentSize = slotList.size();
        int maxSize = beamInfo.index;
        if (maxSize > currentSize) {
            int delta = maxSize - slotList.size();
            for (int i = 0; i < delta; i++) {
                VcallSessionState state = new VcallSessionState(0);
                state.host = null;
                state.isPaused = false;
                BaseVcallControl.VCALL_NINE_TYPE type = BaseVcallControl.VCALL_NINE_TYPE.NORMAL;
                slotList.add(state);
            }
        }
        if (oldHost != newHost) {
            slotList.add(newHost, slotList.remove(oldHost));
            BaseVcallControl.IVcallUpLiveCallBack liveCallback = this.callback;
            if (liveCallback != null) {
                liveCallback.setHostIndex(newHost);
            }
        }
        for (int i = 0; i < slotList.size(); i++) {
            VcallSessionState vcallSessionState = slotList.get(i);
            // isLoading is recomputed for every seat, so the old host index loses the mark and
            // only the new one has it.
            vcallSessionState.isLoading = newHost == i;
            vcallSessionState.isPaused = false;
            if (vcallSessionState.isEnabled) {
                VcallUserInfo host = vcallSessionState.host;
                if (host != null) {
                    BaseVcallControl.IVcallUpLiveCallBack liveCallback = this.callback;
                    if (liveCallback != null) {
                        liveCallback.setRemoteIndex(host.userId, i);
                    }
                }
            }
        }
        // roomInfo is replaced only after the move, which still needed the old count.
        this.roomInfo = beamInfo;
        VcallInviteAdapter2 itemAdapter = this.itemAdapter;
        if (itemAdapter != null) {
            itemAdapter.setData(slotList);
        }
    }

    @Override
    public final void onSwitchJoinResult(int i, NineVcallBaseControl$SwitchJoinResult switchJoinResult, boolean z) {
        if (switchJoinResult == null) {
            return;
        }
        String videoId = this.roomId;
        BeamInfo beamInfo = this.roomInfo;
        MessageHandler messageHandler = new MessageHandler() {
            /**
             * The server's answer (SevenSwitchJoinTypeMessage$Result): the seats take the join type it switched to and
             * the call dialog's switch hears it (1: switched); a failed request answers RESULT_CODE_ERR on the old type.
             */
            @Override
            public void onResult(int code, Object object) {
                // Only code 1 with a result object counts as an answer; anything else is handled
                // as a failed request.
                SevenSwitchJoinTypeMessage$Result answer = code == 1 && object instanceof SevenSwitchJoinTypeMessage$Result
                        ? (SevenSwitchJoinTypeMessage$Result) object : null;
                // Posting moves the joinState write and the result callback onto the main thread.
                uiHandler.post(() -> {
                    if (answer != null && answer.result == SevenSwitchJoinTypeMessage$Result.RESULT_CODE_SUCCESS) {
                        joinState = answer.jointype;
                    }
                    switchJoinResult.SwitchResult(answer != null ? answer.result : SevenSwitchJoinTypeMessage$Result.RESULT_CODE_ERR,
                            answer != null ? answer.jointype : joinState);
                });
            }

            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onError(String errorData, int messageStatus, boolean isNetworkError, int errorCode) {
            }
        };
        // remoteType is fixed at 8 and the current layout travels as the payload; the request is
        // signed before it is built.
        BeamLayoutHttpMessage msg = new BeamLayoutHttpMessage(true, 1);
        msg.sessionId = videoId;
        msg.localType = i;
        msg.remoteType = 8;
        msg.payload = beamInfo;
        msg.useAlternate = true;
        msg.addSignature();
        msg.setCallback(messageHandler);
        msg.build();
        HttpClient.getInstance().getClass();
        HttpClient.send(msg);
    }

    @Override
    public final void vcallOpenHost() {
        HostVCallHintManage.HostVcallCallback callback = hostCallback;
        if (callback != null) {
            callback.onClickInvite();
        }
    }

    @Override
    public final void markVcallStarted() {
        VcallUserInfo.enabled = true;
        BaseVcallPanel.logMessage(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        Handler handler = uiHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        GroupLiveContributionListDialog groupDialog = groupLiveDialog;
        if (groupDialog != null) {
            groupDialog.dismissDialog();
        }
        ManagedDialog confirmDialog = finishDialog;
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        ManagedDialog positionDialog = this.positionDialog;
        if (positionDialog != null) {
            positionDialog.dismiss();
        }
        Dialog dialog = userInfoDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        hasJoined = false;
        ConfigurableHttpMsg request = new ConfigurableHttpMsg(roomId, new MessageHandler() {
            @Override
            public void onSuccess(String response) {
            }

            @Override
            public void onError(String errorData, int messageStatus, boolean isNetworkError, int errorCode) {
            }
        }, 15);
        HttpClient.getInstance().getClass();
        HttpClient.send(request);
        BaseContent content = new InteractSevenEndContent(0);
        content.setIsMine(true);
        EventBus.getDefault().post(content);
        VcallQavListener delegate = this.qavDelegate;
        if (delegate != null) {
            delegate.callback = null;
            this.qavDelegate = null;
        }
    }

    @Override
    public final void requestSnapshot(BeamInfo beamInfo, ValueCallback callback) {
        // Same request as a layout change; callback receives the server's answer, and only on
        // success.
        changeBeamMode(beamInfo, "", false, false, callback);
    }

    @Override
    public final void onRemoteAudioVolume(String uid, int volume, int threshold) {
        int state = audioState;
        // The threshold is tested before the plain-sound case, so a first loud report jumps
        // straight from 0 to 2.
        if (state == 0 && volume >= threshold) {
            BaseVcallPanel.logMessage(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            audioState = 2;
        } else if (state == 0 && volume >= 1) {
            BaseVcallPanel.logMessage(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            audioState = 1;
        } else if (state == 1 && volume >= threshold) {
            BaseVcallPanel.logMessage(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            audioState = 2;
        }
        int index = indexOfSlotByUid(uid);
        if (index != -1) {
            // The seat's talking state follows the volume; every tenth report redraws its voice mark
            slotList.get(index).reportProgress(volume, (code, signalLevel) -> itemAdapter.notifyVoiceChanged(index));
        }
        // uid must not be null here.
        if (uid.equals(AccountManager2.instance.getUserId())) {
            // Count the seconds in which the local volume stays below the threshold while muted
            if (volume < threshold && AppConfig.isMuted()) {
                silentSeconds++;
            } else {
                silentSeconds = 0;
            }
            StringDecoder.decode(KeyedValueHelpers.composeText("", "", StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", ""));
            // The test is an exact match. If the control panel is open at 1800, the warning is
            // skipped until the counter resets and climbs to 1800 again.
            if (silentSeconds == 1800 && !warningShown) {
                VcallDialog panel = remoteControlPanel;
                if (panel != null) {
                    Dialog panelDialog = panel.dialog;
                    if (panelDialog != null && panelDialog.isShowing()) {
                        return;
                    }
                }
                Context context = this.context;
                // The warning dialog is built by hand: no title, cancelable, centred and 288 dp
                // wide. The OK text and the close icon both just dismiss it.
                VcallWarningDialog warning = new VcallWarningDialog();
                ManagedDialog dialog = new ManagedDialog(context, R.style.PhoneEmailDialog);
                warning.dialog = dialog;
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_vcall_waring);
                dialog.setCancelable(true);
                Window window = dialog.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                window.setGravity(Gravity.CENTER);
                attributes.x = 0;
                attributes.y = 0;
                attributes.width = DisplayUtils.dpToPx(288.0F);
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setAttributes(attributes);
                View okButton = warning.okButton = dialog.findViewById(R.id.txt_ok);
                (warning.closeButton = dialog.findViewById(R.id.img_close)).setOnClickListener(view -> warning.dialog.dismiss());
                okButton.setOnClickListener(view -> warning.dialog.dismiss());
                if (!dialog.isShowing()) {
                    dialog.show();
                }
                warningShown = true;
            }
        }
    }

    @Override
    public final void onBeamSelected(BeamInfo beamInfo, boolean sync) {
        // Selecting a layout sends it without waiting for any answer.
        changeBeamMode(beamInfo, "", false, sync, null);
    }

    @Override
    public final BaseVcallControl.GiftVcallHostCallback getGiftHostCallback() {
        return giftCallback;
    }

    /**
     * Ends calls and reports the outcome. With stopAll false, one guest is cut: remote video shut,
     * seat reset and redrawn, an end message posted, and a SessionHttpMessage naming the user
     * sent. With stopAll true, every enabled seat that has a user and is not the host's is reset
     * and redrawn. Both paths then push the seat list. onVcallStop is told false if any seat is
     * still enabled, and true if none is.
     */
    public final void endRemoteUserCall(String uid, VcallSessionState targetSeat, boolean stopAll) {
        StringDecoder.decode(KeyedValueHelpers.composeText("", "", StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        Objects.toString(targetSeat);
        ArrayList<VcallSessionState> slotList = this.slotList;
        if (!stopAll) {
            BaseVcallControl.IVcallUpLiveCallBack liveCallback = this.callback;
            if (liveCallback != null) {
                liveCallback.shutdownRemoteVideo(uid);
            }
            resetSlot(targetSeat);
            itemAdapter.notifyItemChanged(slotList.indexOf(targetSeat));
            BaseContent content = new InteractSevenEndUserMsgContent(uid);
            content.setIsMine(true);
            EventBus.getDefault().post(content);
            HostVCallHintManage.HostVcallCallback callback;
            // The SDK flag comes from hostCallback and is false when there is none.
            SessionHttpMessage http = new SessionHttpMessage(roomId, "", uid, (callback = hostCallback) != null && callback.isZegoLiveSDK(), false, new MessageHandler() {
                @Override
                public void onSuccess(String response) {
                }

                @Override
                public void onError(String errorData, int messageStatus, boolean isNetworkError, int errorCode) {
                }
            });
            HttpClient.getInstance().getClass();
            HttpClient.send(http);
        } else {
            for (int index = 0; index < slotList.size(); index++) {
                VcallSessionState seat = slotList.get(index);
                if (seat.isEnabled && seat.host != null && !seat.isLoading) {
                    BaseVcallControl.IVcallUpLiveCallBack liveCallback = this.callback;
                    if (liveCallback != null) {
                        liveCallback.shutdownRemoteVideo(uid);
                    }
                    resetSlot(seat);
                    itemAdapter.notifyItemChanged(index);
                }
            }
        }
        notifySeatChanged(false, null);
        for (int i = 0; i < slotList.size(); i++) {
            if (slotList.get(i).isEnabled) {
                callback.onVcallStop(8, false, 0, 0);
                return;
            }
        }
        boolean isOwner = true;
        callback.onVcallStop(8, isOwner, 0, 0);
    }

    @Override
    public final VcallSessionState getHostSlot() {
        ArrayList<VcallSessionState> slotList = this.slotList;
        VcallSessionState targetHost = null;
        if (slotList != null && slotList.size() != 0) {
            for (int i = 0; i < slotList.size(); i++) {
                boolean isValidHost = slotList.get(i).isEnabled && slotList.get(i).host != null
                        && !slotList.get(i).host.userId.equalsIgnoreCase(AccountManager2.instance.getUserId());
                if (isValidHost) {
                    targetHost = slotList.get(i);
                    break;
                }
            }
        }

        if (targetHost == null) {
            return null;
        }

        if (targetHost.host == null) {
            return null;
        }
        return targetHost;
    }

    /**
     * True only for an index inside the list whose seat has a user and is enabled; an index past
     * the end gives false.
     */
    public final boolean isSeatOccupied(int index) {
        ArrayList<VcallSessionState> slotList = this.slotList;
        if (index >= slotList.size()) {
            return false;
        }
        if (slotList.get(index) != null && slotList.get(index).host != null) {
            return slotList.get(index).isEnabled;
        }
        return false;
    }

    @Override
    public final void vcallDisConRoom(int errorCode, String errorMsg) {
        HostVCallHintManage.HostVcallCallback callback = hostCallback;
        if (callback != null) {
            callback.onVcallDisConRoom(errorCode, errorMsg);
        }
    }

    @Override
    public final void vcallMisStreamSuccess() {
        BeamDataUtils.logResolvedError("", "",
                StringDecryptor.decrypt("", ""));
    }

    @Override
    public final void vcallPreviewShowOrHide() {
        uiHandler.removeCallbacks(previewTimeoutTask);
        if (previewLayout == null) {
            // The cast needs an Activity context to reach its LayoutInflater.
            previewCenterLayout = (ViewGroup) (previewLayout = (ConstraintLayout) ((Activity) context).getLayoutInflater()
                    .inflate(R.layout.vcall_preview_uplive_layout_new, null)).findViewById(R.id.vcall_preview_center);
            previewImage = (BaseImageView) previewLayout.findViewById(R.id.vcall_preview_img);
            previewTimeText = (LMTextView) previewLayout.findViewById(R.id.vcall_preview_time);
            previewCloseButton = (BaseImageView) previewLayout.findViewById(R.id.vcall_preview_close);
            previewAgreeButton = (BaseImageView) previewLayout.findViewById(R.id.vcall_preview_agree);
            unionViewStub.addView(previewLayout);
            View.OnClickListener listener = new View.OnClickListener() {
                public void onClick(View view) {
                    // One listener serves both buttons. The countdown is stopped, and the view
                    // hidden and reset, before the choice is read, so a queued tick cannot accept
                    // the user as well.
                    uiHandler.removeMessages(PREVIEW_MARK);
                    if (previewLayout != null) {
                        previewLayout.setVisibility(View.GONE);
                    }
                    previewCountdown = PREVIEW_TIME;
                    VcallSessionState seat = pendingSeat;
                    if (seat == null || seat.host == null) {
                        return;
                    }
                    String uid = seat.host.userId;
                    requestSeatInfo(uid);
                    // Agree posts the same acceptance as the end of the countdown. Close clears
                    // pendingSeat first and then ends the user's call.
                    if (view == previewAgreeButton) {
                        BaseContent content = new InteractPreviewMsgContent(uid, 1);
                        content.setIsMine(true);
                        EventBus.getDefault().post(content);
                        onPreviewConfirmed(seat);
                    } else {
                        pendingSeat = null;
                        endRemoteUserCall(uid, seat, false);
                    }
                }
            };
            previewCloseButton.setOnClickListener(listener);
            previewAgreeButton.setOnClickListener(listener);
        }
        // The live callback is given the pending user's id and the image view the preview is drawn
        // into.
        BaseVcallControl.IVcallUpLiveCallBack liveCallback = this.callback;
        if (liveCallback != null) {
            VcallSessionState seat = pendingSeat;
            if (seat != null) {
                VcallUserInfo host = seat.host;
                if (host != null) {
                    liveCallback.setRemotePreviewId(host.userId);
                    this.callback.setPreviewView(previewImage);
                }
            }
        }
        previewLayout.setVisibility(View.VISIBLE);
        updatePreviewCountdown();
    }

    @Override
    public final void vcallRemoteStreamUrl(String oldUid, String newUid) {
        StringBuilder builder = new StringBuilder();
        androidx.work.impl.workers.a_2.v("", "",
                StringDecryptor.decrypt("", ""),
                builder, oldUid);
        com.ralviria.recordlib.service.util.RecordLog.logInfo(builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""))).append(newUid)
                .toString());
        HostVCallHintManage.HostVcallCallback callback;
        SessionHttpMessage http = new SessionHttpMessage(roomId, newUid, oldUid, (callback = hostCallback) != null && callback.isZegoLiveSDK(), true, new MessageHandler() {
            @Override
            public void onSuccess(String response) {
            }

            @Override
            public void onError(String errorData, int messageStatus, boolean isNetworkError, int errorCode) {
            }
        });
        HttpClient.getInstance().getClass();
        HttpClient.send(http);
    }

    @Override
    public final void vcallStart(String uid) {
        StringDecoder.decode(KeyedValueHelpers.composeText("", "",
                KeyedValueHelpers.composeText("", "",
                        StringDecryptor.decrypt("", ""), "",
                        ""), "", ""),
                StringDecryptor.decrypt("", ""));
        com.ralviria.recordlib.service.util.RecordLog.logInfo(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + uid);
        hasJoined = true;
        uiHandler.removeCallbacks(previewTimeoutTask);
        BaseVcallControl.IVcallUpLiveCallBack liveCallback = this.callback;
        int i = 0;
        liveCallback.onVcallStart(uid, 0, 0);
        this.callback.onVcallHideKBAndDialog();
        VcallSessionState seat;
        while (true) {
            ArrayList<VcallSessionState> slotList = this.slotList;
            if (i >= slotList.size()) {
                seat = null;
                break;
            }
            if (slotList.get(i).host != null && slotList.get(i).host.userId.equalsIgnoreCase(uid)) {
                seat = slotList.get(i);
                break;
            }
            i++;
        }
        if (seat != null) {
            seat.setEnabled(true);
            if (nineType != BaseVcallControl.VCALL_NINE_TYPE.VOICE && seat.joinState != 1 && !seat.isAudioOnly) {
                vcallPreviewShowOrHide();
            } else {
                onPreviewConfirmed(seat);
            }
        }
    }

    @Override
    public final void vcallStop(String uid) {
        HostVCallHintManage.HostVcallCallback callback = hostCallback;
        if (callback != null) {
            callback.vcallStopped(false, false, uid);
        }
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        com.ralviria.recordlib.service.util.RecordLog.logInfo(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) + uid);
        VcallDialog panel = remoteControlPanel;
        if (panel != null && panel.roomId.equals(uid)) {
            remoteControlPanel.dismissDialog();
        }
        VcallSessionState seat = pendingSeat;
        if (seat != null) {
            VcallUserInfo host = seat.host;
            if (host != null && host.userId.equalsIgnoreCase(uid)) {
                // The stop arrived while this user was still pending, so the countdown is
                // cancelled and the invite settled, which lets canApply reserve again.
                uiHandler.removeMessages(PREVIEW_MARK);
                View view = previewLayout;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                requestSeatInfo(pendingSeat.host.userId);
                previewCountdown = PREVIEW_TIME;
                pendingSeat = null;
            }
        }
        int currentIndex = indexOfSlotByUid(uid);
        ArrayList<VcallSessionState> slotList = this.slotList;
        if (currentIndex != -1) {
            ManagedDialog dialog = finishDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            endRemoteUserCall(uid, slotList.get(indexOfSlotByUid(uid)), false);
        }
        // A stopped guest gives the host position back
        if (TextUtils.equals(uid, this.guestId)) {
            this.guestId = "";
            Pair<Integer, VcallSessionState> ownerPair = findSlotPairByUid(AccountManager2.instance.getUserId());
            // The host's seat must exist here. swapSeats with an empty uid puts it back at
            // roomInfo.count and resets targetPosition to -1.
            swapSeats(roomInfo.count, ownerPair.first, "");
            requestSeatRefresh();
        }
        for (int i = 0; i < slotList.size(); i++) {
            VcallSessionState vcallSessionState = slotList.get(i);
            // Any enabled seat with a user that is not the host's own keeps the call going.
            if (vcallSessionState.isEnabled && vcallSessionState.host != null && !vcallSessionState.isLoading) {
                hasJoined = true;
                return;
            }
        }
        // No remote user is left, end the room
        ConfigurableHttpMsg http = new ConfigurableHttpMsg(roomId, new MessageHandler() {
            @Override
            public void onSuccess(String response) {
            }

            @Override
            public void onError(String errorData, int messageStatus, boolean isNetworkError, int errorCode) {
            }
        }, 15);
        HttpClient.getInstance().getClass();
        HttpClient.send(http);
        endRemoteUserCall("", null, true);
        hasJoined = false;
    }

    @Override
    public final void onApplyCancelled(SevenLiveApplyCancelMsgContent content) {
        if (content == null) {
            return;
        }
        GroupLiveApplyOrCancelData data = content.getGroupLiveApplyOrCancelData();
        if (data == null) {
            return;
        }
        int seatIndex = data.position;
        ArrayList<VcallSessionState> slotList = this.slotList;
        int targetPosition = this.targetPosition;
        // Example: nine seats, host at 0 with no target and currentIndex 4. Position 1 maps back
        // to slot 2, while position 4 maps to slot 0, the host's own occupied seat, so that
        // application is refused.
        int finalizedSeat = findIndexAfterMoveArray(seatIndex, targetPosition < 0 ? roomInfo.count : targetPosition, slotList);
        int joinState = this.joinState;
        if (joinState != 1) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            return;
        }
        if (data.applyType == 1 && data.status == 1) {
            if (indexOfSlotByUid(data.uid) != -1) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                return;
            }
            if (isSeatOccupied(finalizedSeat)) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                return;
            }
            if (data.isOldVersion && finalizedSeat > 8) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                return;
            }
            // Any other seat still naming this user is emptied before the new seat is filled.
            for (int k = 0; k < slotList.size(); k++) {
                VcallSessionState vcallSessionState = slotList.get(k);
                if (vcallSessionState != null) {
                    VcallUserInfo host = vcallSessionState.host;
                    if (host != null && host.userId.equalsIgnoreCase(data.uid)) {
                        resetSlot(vcallSessionState);
                    }
                }
            }
            VcallSessionState vcallSessionState2 = slotList.get(finalizedSeat);
            VcallUserInfo vcallUserInfo = new VcallUserInfo();
            vcallUserInfo.userId = data.uid;
            vcallUserInfo.nickname = data.nickname;
            vcallUserInfo.avatarUrl = data.avatar;
            vcallUserInfo.level = data.level;
            vcallUserInfo.profileTag = data.profileTag;
            vcallUserInfo.verified = data.verified == 1;
            vcallSessionState2.streamUrl = data.beamWave;
            vcallSessionState2.roomId = data.roomId;
            // In a video call, mediaType 0 makes the seat audio-only and 1 flags the user's audio
            // mode; a voice call leaves both alone.
            if (nineType != BaseVcallControl.VCALL_NINE_TYPE.VOICE) {
                int mediaType = data.mediaType;
                vcallSessionState2.isAudioOnly = mediaType == 0;
                vcallUserInfo.isAudioMode = mediaType == 1;
            }
            vcallSessionState2.setHost(vcallUserInfo);
            vcallSessionState2.joinState = this.joinState;
            String uid = vcallUserInfo.userId;
            // The applicant's media type is passed as the message's position argument, and the
            // remote index is sent with the real slot.
            sendSevenApplyMessage(finalizedSeat, data.mediaType, uid);
            BaseVcallControl.IVcallUpLiveCallBack liveCallback = this.callback;
            if (liveCallback != null) {
                liveCallback.setRemoteIndex(vcallUserInfo.userId, finalizedSeat);
            }
            return;
        }
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    /**
     * The same server push as notifySeatChanged, without marking anyone offline or posting a
     * message.
     */
    public final void requestSeatRefresh() {
        SetTqavUserHttpMsg request = new SetTqavUserHttpMsg(roomId, slotList, roomInfo, guestId, targetPosition, new MessageHandler() {
            @Override
            public void onSuccess(String response) {
            }

            @Override
            public void onError(String errorData, int messageStatus, boolean isNetworkError, int errorCode) {
            }
        }, isShareScreen);
        HttpClient.getInstance().getClass();
        HttpClient.send(request);
    }

    /**
     * Sends a media-state change for a seat; uid must not be null. For the local user, the request
     * carries true as its last flag, and on success updateSelfStatus stores the value on the
     * user's own seat. For anyone else, it goes out only if the user holds a seat, with false as
     * that flag and no handling of the answer.
     */
    public final void sendMediaStateRequest(String uid, boolean speaking) {
        if (uid.equals(AccountManager2.instance.getUserId())) {
            SessionHttpMessage http = new SessionHttpMessage(speaking, roomId, uid,
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), true,
                    new MessageHandler() {
                        @Override
                        public void onSuccess(String response) {
                            updateSelfStatus(speaking);
                        }

                        @Override
                        public void onError(String errorData, int messageStatus, boolean isNetworkError, int errorCode) {
                        }
                    });
            HttpClient.getInstance().getClass();
            HttpClient.send(http);
        } else {
            int index = indexOfSlotByUid(uid);
            if (index != -1) {
                VcallSessionState vcallSessionState = slotList.get(index);
                SessionHttpMessage http = new SessionHttpMessage(speaking, roomId, vcallSessionState.host.userId,
                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), false,
                        new MessageHandler() {
                            @Override
                            public void onSuccess(String response) {
                            }

                            @Override
                            public void onError(String errorData, int messageStatus, boolean isNetworkError, int errorCode) {
                            }
                        });
                HttpClient.getInstance().getClass();
                HttpClient.send(http);
            }
        }
    }

    public final void sendSeatStatus(int status) {
        // Reports seat status through NineVcallAudienceControl.sendStat, with type 4 for a voice
        // call and 3 otherwise, plus the owner-mode flag.
        int type = nineType == BaseVcallControl.VCALL_NINE_TYPE.VOICE ? 4 : 3;
        NineVcallAudienceControl.sendStat(roomId, status, type, true, isOwnerMode());
    }

    /**
     * Replaces an old avatar with the new one in each seat's top-3 contributor list. For every
     * seat with a user, the first match of the old face is swapped and that seat's voice area
     * redrawn. Seats without a list or without a match are left alone.
     */
    public final void updateSeatFace(LMUserFaceResetMsgContent msgContent) {
        int i = 0;
        while (true) {
            ArrayList<VcallSessionState> slotList = this.slotList;
            if (i >= slotList.size()) {
                return;
            }
            VcallSessionState vcallSessionState = slotList.get(i);
            if (vcallSessionState != null) {
                VcallUserInfo host = vcallSessionState.host;
                if (host != null && !TextUtils.isEmpty(host.userId)) {
                    List<String> lists = vcallSessionState.host.contributionTop3;
                    if (lists != null && lists.size() != 0) {
                        int oldFacePos = lists.indexOf(msgContent.getOldFace());
                        if (oldFacePos != -1 && oldFacePos < lists.size()) {
                            lists.set(oldFacePos, msgContent.getFace());
                            vcallSessionState.host.contributionTop3 = lists;
                            itemAdapter.notifyVoiceChanged(i);
                        }
                    }
                }
            }
            i++;
        }
    }
}
