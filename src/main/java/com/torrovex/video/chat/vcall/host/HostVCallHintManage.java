/*
 * Runs the broadcaster's side of guest calls with up to two guest slots, taking an applicant
 * through apply, preview, acceptance and hang-up. Slot state lives in connectedUser, secondUser,
 * applyingUser and vcallState. Delegate events from the record client and user actions are queued
 * on a main-looper Handler: message 0 hangs up a stream id, message 1 connects the applicant into
 * the first free slot, and message 2 routes a new application. handleHintType then applies each
 * step's flags, timers, toasts and hint-dialog updates. Changes are broadcast as message contents
 * on EventBus and sent to the server through HttpManager; initialize must run before use, and
 * release ends the call and drops the references.
 */
package com.torrovex.video.chat.vcall.host;

import preferences.PreferenceHelper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.app.user.account.AccountManager2;
import com.torrovex.cmvideo.chat.vcall.VCallReporter;
import com.cm.kinfoc.BaseTracer;
import com.cm.kinfoc.BaseTracerImpl;
import shared.core.ui.dialog.BonusDialog;
import base.app.util.common.AsyncResultCallback;
import base.app.util.context.AppContextHolder;
import com.app.common.util.ToastUtils;
import base.helper.text.builder.StringBuilders;
import com.torrovex.video.chat.util.StatReporter;
import base.live.feature.app.vcall.request.CloudUrlRequest;
import base.live.feature.app.vcall.request.VCallAcceptRequest;
import com.app.user.h5.UserApiMessage;
import base.live.feature.app.vcall.request.VCallListHolder;
import sessionhttp.SessionHttpMessage;

import com.app.common.http.HttpManager;
import com.app.livesdk.R;
import com.app.view.LowMemImageView;
import com.ralviria.recordlib.service.core.KsyRecordClient;
import com.ralviria.recordlib.service.model.processor.CommonIMLive;
import com.ralviria.recordlib.service.util.KewlLiveLogger;
import com.app.immsg.msg.Interact2MsgContent;
import com.torrovex.video.chat.msgcontent.InteractEndMsgContent;
import com.torrovex.video.chat.msgcontent.InteractEndUserMsgContent;
import com.torrovex.video.chat.msgcontent.InteractMsgContent;
import com.torrovex.video.chat.msgcontent.InteractPreviewMsgContent;
import com.torrovex.video.chat.msgcontent.InteractSuccessMsgContent;
import com.torrovex.video.chat.vcall.PowerInfoMessage;


import java.util.Timer;
import java.util.TimerTask;

import de.greenrobot.event.EventBus;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives stream events as the record client's delegate and taps on the two slot containers as
 * their click listener.
 */
public class HostVCallHintManage implements CommonIMLive.Delegate, View.OnClickListener {
    /**
     * Set in initialize and cleared in release; the user-menu dialog is built with it.
     */
    public Context context;
    /**
     * Holds the nickname of the guest last removed through the user menu.
     */
    public String lastUserName;
    public VCallHostListener callback;
    /** The broadcaster's room, told when the host switches the guest calls' interaction off (the apply list is emptied). */
    public HostVcallCallback interactListener;
    /**
     * Bound to the main looper, so connect and hang-up steps posted here run on the main thread
     * whatever thread posts them.
     */
    public Handler handler;
    /**
     * Posted with applyTimeoutMs delay when an application opens; handleHintType removes it for
     * every other hint type.
     */
    public Runnable applyTimeoutTask;
    public KsyRecordClient recordClient;
    /**
     * Taken from the record client in initialize and sent in each interact message.
     */
    public String roomId;
    public String myUserId;
    public String liveId;
    /**
     * Starts at 2 and is replaced in initialize by the group of the client's solution id; every
     * statistic reports it.
     */
    public int sdkType = 2;
    public VCallListHolder listHolder;

    /**
     * The left view passed to initialize, shown for the first guest; null until initialize binds
     * it and after endVcall.
     */
    public FrameLayout firstContainer;
    /**
     * The right view, shown for the second guest.
     */
    public FrameLayout secondContainer;
    public LowMemImageView secondMuteIcon;
    public LowMemImageView firstMuteIcon;

    /**
     * 1 is single-line mode: while one guest is connected, a new applicant only gets the
     * already-in-call hint. 2 lets a different applicant apply for the second slot.
     */
    public int supportLineMode = 1;
    public VCallUser connectedUser = null;     //已经接入的用户
    /**
     * Also counts the connected guests: handler message 1 raises it to 1 or 2, and hangUpUser
     * lowers it.
     */
    public int vcallState = 0;                 //0未接入 1是第一路 2是第二路
    public boolean micMuted = false;
    /**
     * True while an applicant is being previewed; handler message 1 connects the applicant only
     * while this is true, and otherwise hangs them up.
     */
    public boolean previewing = false;
    public boolean interactionEnabled = true;
    /**
     * While true, setMicMuted drives the hint dialog; while false, it drives the list dialog.
     */
    public boolean applyPending = false;
    /**
     * When false, no toast is shown and setMicMuted returns without doing anything.
     */
    public boolean toastEnabled = true;
    /**
     * Created on the first acceptance of a call and cancelled on hang-up of the last guest or in
     * endVcall.
     */
    public Timer statsTimer;
    public HostVCallHintDialog hintDialog;
    public Toast toast;
    /**
     * Set by updateViewVisibility; while true, a newly connected guest's container is not made
     * visible.
     */
    public boolean viewsHidden = false;
    public BonusDialog loadingDialog;
    /**
     * 30 * 1000 ms, so an unanswered application times out after 30 seconds.
     */
    public long applyTimeoutMs = 30 * 1000;
    /**
     * SystemClock.elapsedRealtime() at acceptance; 0 means no call is being timed, and hangUpUser
     * then logs NoTime instead of a duration.
     */
    public long callStartTime;
    /**
     * Uid of a special applicant whose remote video is shown as a preview; null when no preview is
     * active.
     */
    public String remotePreviewId = null;
    /**
     * JSON array text of the last layout sent by sendMixStreamLayout; reset to "" by endVcall.
     */
    public String mixStreamLayout = "";
    public String selectedUserId = "";
    /**
     * Non-null while a user menu exists; a second tap dismisses it instead of opening another.
     */
    public VcallNormalManagerDialog userMenuDialog = null;
    public VCallUser secondUser = null; // 第二个上麦的对象
    /**
     * Whoever applied most recently; handler message 1 moves this user into a free slot.
     */
    public VCallUser applyingUser = null; //当前申请的用户
    /**
     * Guards the three counters, which onRemoteStreamRecvd writes on the delegate's thread and the
     * stats TimerTask reads on the Timer thread.
     */
    public final Object statsLock = new Object();
    /**
     * Running totals of received video and audio stream events.
     */
    public StreamCounter streamCounts = new StreamCounter();
    /**
     * Totals as of the previous 5-second tick.
     */
    public StreamCounter lastStreamCounts = new StreamCounter();
    /**
     * Events received between the last two ticks; for example, a video total of 130 with 100 at
     * the last tick gives a video delta of 30.
     */
    public StreamCounter streamDeltas = new StreamCounter();

    /**
     * Only builds the handler and the timeout runnable; the context, client and views come from
     * initialize.
     */
    public HostVCallHintManage() {
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Message 0 hangs up the stream id carried in obj.
                    case 0:
                        String streamId_out = (String) msg.obj;
                        HostVCallHintManage.this.hangUpUser(streamId_out);
                        break;
                    // Message 1 connects applyingUser once their remote video starts; obj is the
                    // stream id passed on to the callback.
                    case 1:
                        String streamId = (String) msg.obj;
                        // The preview ended before the video arrived, so the applicant's remote
                        // video is shut and a hang-up for their uid is queued instead.
                        if (!HostVCallHintManage.this.previewing) {
                            if (HostVCallHintManage.this.recordClient != null) {
                                HostVCallHintManage.this.recordClient.shutdownRemoteVideo(HostVCallHintManage.this.applyingUser.uid);
                            }
                            this.sendMessage(this.obtainMessage(0, HostVCallHintManage.this.applyingUser.uid));
                            return;
                        } else {
                            VCallUser connectedUser = HostVCallHintManage.this.connectedUser;
                            // The first slot is free when empty or closed. Otherwise the second
                            // slot is tried, and if both are taken neither branch runs and the
                            // steps below use the existing vcallState.
                            if (connectedUser == null || connectedUser.userStatus == VCallUser.UserStatus.IS_CLOSED) {

                                HostVCallHintManage.this.connectedUser = HostVCallHintManage.this.applyingUser;
                                HostVCallHintManage.this.vcallState = 1;
                                if (HostVCallHintManage.this.firstContainer != null && !HostVCallHintManage.this.viewsHidden) {
                                    HostVCallHintManage.this.firstContainer.setVisibility(View.VISIBLE);
                                    HostVCallHintManage.this.firstMuteIcon.setVisibility(View.GONE);
                                }
                                HostVCallHintManage.this.connectedUser.userStatus = VCallUser.UserStatus.IS_CONNECTED;
                                VCallReporter.reportBroadcasterStatistics(!HostVCallHintManage.this.connectedUser.isSpecial, HostVCallHintManage.this.liveId, 3, sdkType, false);
                                // Removes the newly connected guest from the waiting list and
                                // refreshes the preview to the next applicant.
                                HostVCallHintManage.this.updateListDisplay(HostVCallHintManage.this.connectedUser);
                            } else if (HostVCallHintManage.this.secondUser == null
                                    || HostVCallHintManage.this.secondUser.userStatus == VCallUser.UserStatus.IS_CLOSED) {
                                HostVCallHintManage.this.secondUser = HostVCallHintManage.this.applyingUser;
                                HostVCallHintManage.this.vcallState = 2;
                                if (HostVCallHintManage.this.secondContainer != null && !HostVCallHintManage.this.viewsHidden) {
                                    HostVCallHintManage.this.secondContainer.setVisibility(View.VISIBLE);
                                    HostVCallHintManage.this.secondMuteIcon.setVisibility(View.GONE);
                                }
                                HostVCallHintManage.this.secondUser.userStatus = VCallUser.UserStatus.IS_CONNECTED;
                                VCallReporter.reportBroadcasterStatistics(!HostVCallHintManage.this.secondUser.isSpecial, HostVCallHintManage.this.liveId, 3, sdkType, true);
                                HostVCallHintManage.this.updateListDisplay(HostVCallHintManage.this.secondUser);
                            }
                            // The acceptance step starts the stats timer, unmutes and clears the
                            // preview flags; it runs after vcallState is set so its layout
                            // callback sees the new slot count.
                            HostVCallHintManage.this.handleHintType(HostVCallHintType.SQ_HOST_APPLY_AUDIENCE_ACCEPT);

                            // One guest gets layout index 0; a second guest gets index 1, which
                            // stacks them above the first.
                            if(vcallState == 1) {
                                HostVCallHintManage.this.updateMixLayout(HostVCallHintManage.this.connectedUser, 0);
                            } else if(vcallState == 2) {
                                HostVCallHintManage.this.updateMixLayout(HostVCallHintManage.this.secondUser, 1);
                            }
                            if (HostVCallHintManage.this.callback != null) {
                                HostVCallHintManage.this.callback.onUserCallState(false, true, streamId);
                            }
                        }
                        break;
                    // Message 2 routes a new applicant. With no guest they become the applicant;
                    // with two guests, or one guest in single-line mode, only the already-in-call
                    // toast shows; in two-line mode the connected guest reapplying gets the toast,
                    // and anyone else becomes the applicant.
                    case 2:
                        VCallUser uidName = (VCallUser) msg.obj;
                        if (HostVCallHintManage.this.vcallState == 0) {
                            HostVCallHintManage.this.applyingUser = uidName;
                            HostVCallHintManage.this.applyingUser.userStatus = VCallUser.UserStatus.IS_ACCEPT;
                            HostVCallHintManage.this.handleHintType(HostVCallHintType.SQ_HOST_APPLY);
                        } else if (HostVCallHintManage.this.vcallState != 1) {
                            HostVCallHintManage.this.handleHintType(HostVCallHintType.LINE_HOST_ACCEPT);
                        } else if (HostVCallHintManage.this.supportLineMode != 1) {
                            if (uidName.uid.equals(HostVCallHintManage.this.connectedUser.uid)) {
                                HostVCallHintManage.this.handleHintType(HostVCallHintType.LINE_HOST_ACCEPT);
                            } else {
                                HostVCallHintManage.this.applyingUser = uidName;
                                HostVCallHintManage.this.applyingUser.userStatus = VCallUser.UserStatus.IS_ACCEPT;
                                HostVCallHintManage.this.handleHintType(HostVCallHintType.SQ_HOST_APPLY);
                            }
                        } else {
                            HostVCallHintManage.this.handleHintType(HostVCallHintType.LINE_HOST_ACCEPT);
                        }
                }

            }
        };
        // Fired by the handler applyTimeoutMs after an application opens, unless a later hint type
        // removed it.
        this.applyTimeoutTask = new Runnable() {
            public void run() {
                HostVCallHintManage.this.handleHintType(HostVCallHintType.SQ_HOST_APPLY_TIMEOUT);
            }
        };

    }

    /**
     * 初始化或恢复初始状态，绑定录制客户端与麦位视图。
     */
    public void initialize(Context context, final HostVCallHintDialog dialog,
                           VCallListHolder listHolder, String liveId,
                           final VCallHostListener callback,
                           KsyRecordClient recorderClient, View parent,
                           FrameLayout leftView, FrameLayout rightView) {

        // Runs first so a reused instance drops any earlier call; it therefore still sees the
        // previous liveId, callback and views, before the new ones are assigned below.
        this.endVcall();
        this.context = context;
        this.hintDialog = dialog;
        this.callback = callback;
        this.listHolder = listHolder;
        this.recordClient = recorderClient;
        if (this.recordClient != null)
            this.recordClient.setDelegate(this);
        this.liveId = liveId;
        if(null != recorderClient) {
            int solutionId = this.recordClient.getSolutionId();
            roomId = recorderClient.getRoomId();
            myUserId = AccountManager2.instance.getUserId();
            // Solution ids fall into three groups giving sdkType 2, 3 or 4. An id in none of them
            // leaves sdkType and supportLineMode unchanged, which on a fresh instance is 2 and 1.
            switch (solutionId) {
                case 64:
                case 128:
                case 1024:
                case 2048:
                    // Single-line mode (1) only when the client reports 1; any other value selects
                    // mode 2.
                    supportLineMode = this.recordClient.getSupportLine() == 1 ? 1 : 2;
                    sdkType = 2;
                    break;
                case 4:
                case 8:
                case 536870912:
                    sdkType = 3;
                    supportLineMode = this.recordClient.getSupportLine() == 1 ? 1 : 2;
                    break;
                case 65536:
                case 131072:
                case 2097152:
                    sdkType = 4;
                    supportLineMode = this.recordClient.getSupportLine() == 1 ? 1 : 2;
                    break;
            }
        }


        // Views are bound only when all three are given; otherwise the containers stay null and
        // updateViewVisibility returns early.
        if (parent != null && leftView != null && rightView != null) {
            firstContainer = leftView;
            firstContainer.setOnClickListener(this);
            // Both containers start hidden; they show when handler message 1 connects a guest.
            firstContainer.setVisibility(View.GONE);

            secondContainer = rightView;
            secondContainer.setOnClickListener(this);
            secondContainer.setVisibility(View.GONE);

            // The mute icons are found inside their own containers, so they belong to the views
            // just bound.
            secondMuteIcon = (LowMemImageView) secondContainer.findViewById(R.id.normal_above_vcall_mute);
            firstMuteIcon = (LowMemImageView) firstContainer.findViewById(R.id.normal_below_vcall_mute);
        }
        // Sends the close request again, now with the new liveId.
        stopMixStream();
    }

    @Override
    public void onClick(View view) {
        // Taps count only while a guest is connected; the return keeps a first-slot tap from also
        // being checked against the second container.
        if(vcallState > 0) {
            if (view == firstContainer) {
                if (this.connectedUser != null) {
                    showUserMenu(connectedUser);
                    return;
                }
            }
            if(view == secondContainer) {
                if (this.secondUser != null) {
                    showUserMenu(secondUser);
                }
            }
        }
    }

    /**
     * After this the context, callback and record client are null, so initialize must run again
     * before reuse.
     */
    public void release() {
        endVcall();
        if(listHolder != null) {
            listHolder.setListVisible(false);
            listHolder = null;
        }
        context = null;
        callback = null;
        recordClient = null;
    }

    /**
     * True while at least one guest is connected.
     */
    public boolean isVcallActive() {
        return vcallState > 0;
    }

    /**
     * Broadcasts the end of the whole interaction, closes the mixed stream, hangs up every guest,
     * then clears dialogs, timers, pending messages and flags.
     */
    public void endVcall() {
        // 广播通知观众连麦结束
        InteractEndMsgContent endMsgContent = new InteractEndMsgContent(0);
        endMsgContent.setIsMine(true);
        EventBus.getDefault().post(endMsgContent);

        // The mixed stream is closed by UserApiMessage type 14 (its value the live id).
        UserApiMessage stopCloudRequest =
                new UserApiMessage(liveId, new com.app.common.common.ResultCallback() {
                    @Override
                    public void onResult(int result, Object input) {
                    }
                }, 14);
        HttpManager.getInstance().send(stopCloudRequest);

        // Captured first because hanging up connectedUser with two guests moves secondUser into
        // connectedUser and clears secondUser. With guests A and B, hanging up A leaves B as the
        // first guest, and B is then hung up through this copy.
        VCallUser remainingUser = secondUser;
        if(connectedUser != null)
            hangUpUser(connectedUser.uid);
        if(remainingUser != null)
            hangUpUser(remainingUser.uid);

        if (this.callback != null) {
            // Tells the room there is no applicant to preview.
            this.callback.onUserPreview(false, true, "", "");
        }
        if (hintDialog != null) {
            hintDialog.showHint(false);
            hintDialog = null;
        }
        if (statsTimer != null) {
            statsTimer.cancel();
            statsTimer = null;
        }
        if(loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if(toast != null) {
            toast.cancel();
            toast = null;
        }
        if(handler != null)
            handler.removeCallbacksAndMessages(null);
        // The containers are dropped here; initialize binds the new views.
        firstContainer = null;
        secondContainer = null;
        previewing = false;
        micMuted = false;
        previewing = false;
        interactionEnabled = true;
        applyPending = false;
        toastEnabled = true;
        viewsHidden = false;
        mixStreamLayout = "";
    }

    public void notifyMuteChanged(boolean muted) {
        if(this.callback != null) {
            this.callback.onMuteChanged(muted);
        }

    }

    /**
     * Accepts the applicant being previewed. previewing is set before message 1 is queued so the
     * handler connects rather than drops them.
     */
    public void startPreview() {
        if(recordClient != null)
            recordClient.setRemotePreviewId(null);

        previewing = true;
        // obtainMessage takes the current remotePreviewId, so clearing the field afterwards does
        // not change the queued stream id.
        handler.sendMessage(handler.obtainMessage(1, remotePreviewId));
        // State 1 in the preview content announces the accepted preview.
        InteractPreviewMsgContent endMsgContent = new InteractPreviewMsgContent(remotePreviewId, 1);
        endMsgContent.setIsMine(true);
        EventBus.getDefault().post(endMsgContent);
        remotePreviewId = null;

        if(null != recordClient) {
            recordClient.sendMixStreamMessage();
        }
    }

    /**
     * Ends the preview. The id is copied before use so the shutdown, the queued hang-up and the
     * broadcast all refer to the same stream.
     */
    public void stopPreview() {
        previewing = false;
        String hangPreviewId = remotePreviewId;
        if(recordClient != null) {
            recordClient.shutdownRemoteVideo(hangPreviewId);
            recordClient.setRemotePreviewId(null);
        }
        handler.sendMessage(handler.obtainMessage(0, hangPreviewId));
        // State 0 in the preview content announces the ended preview.
        InteractPreviewMsgContent endMsgContent = new InteractPreviewMsgContent(hangPreviewId, 0);
        endMsgContent.setIsMine(true);
        EventBus.getDefault().post(endMsgContent);
        // false means not hidden, so the containers are shown again according to vcallState.
        updateViewVisibility(false);
    }

    /**
     * Clears all counters under the lock so a timer tick cannot compute a delta from half-reset
     * values.
     */
    public final void resetStreamCounters() {
        synchronized (statsLock) {
            streamCounts.videoCount = 0;
            streamCounts.audioCount = 0;
            lastStreamCounts.videoCount = 0;
            lastStreamCounts.audioCount = 0;
            streamDeltas.videoCount = 0;
            streamDeltas.audioCount = 0;
        }
    }

    /**
     * Acts as a toggle: while a menu exists, a tap only dismisses its dialog. userMenuDialog
     * becomes null only through the dialog's dismiss callback.
     */
    public final void showUserMenu(VCallUser user) {
        if(userMenuDialog != null) {
            if(userMenuDialog.dialog != null) {
                userMenuDialog.dialog.dismiss();
                userMenuDialog.dialog = null;
            }
            return;
        }

        userMenuDialog = new VcallNormalManagerDialog(this.context, user, 1,
                new VcallNormalManagerDialog.ControlCallback() {
                    @Override
                    public void onCameraToggle(boolean disabled) {
                    }

                    @Override
                    public void onMute(String uid, boolean muteAudio) {
                        // Sends the accept request with the chosen mute flag; MuteStateCallback
                        // updates the mute icon when the request returns.
                        HostVCallHintManage.this.requestAcceptUser(user, muteAudio);
                    }

                    @Override
                    public void switchCamera() {
                    }

                    // Removing a guest queues a hang-up on the handler rather than calling
                    // hangUpUser directly, then refreshes the views with the current hidden flag.
                    @Override
                    public void onQuit(VCallUser removeUser) {
                        if(removeUser != null) {
                            selectedUserId = removeUser.uid;
                            lastUserName = removeUser.nickname;
                            handler.sendMessage(handler.obtainMessage(0, selectedUserId));
                            updateViewVisibility(viewsHidden);
                        }
                    }

                    @Override
                    public void dismiss() {
                        userMenuDialog = null;
                    }
                });
        userMenuDialog.show();
    }

    /**
     * The flag is stored before the null check, so it takes effect for later connects even while
     * no views are bound.
     */
    public void updateViewVisibility(boolean hidden) {
        viewsHidden = hidden;

        if(null == this.firstContainer || null == this.secondContainer)
            return;

        // With no guest everything is hidden. One guest shows only the first container, two guests
        // show both, and a hidden state hides all; the mute icons of shown containers keep their
        // current state.
        if(vcallState <= 0) {
            firstContainer.setVisibility(View.GONE);
            secondContainer.setVisibility(View.GONE);
            secondMuteIcon.setVisibility(View.GONE);
            firstMuteIcon.setVisibility(View.GONE);
            return;
        }

        if(vcallState == 1 && !viewsHidden) {
            firstContainer.setVisibility(View.VISIBLE);
            secondContainer.setVisibility(View.GONE);
            secondMuteIcon.setVisibility(View.GONE);
        } else if(vcallState == 2 && !viewsHidden){
            firstContainer.setVisibility(View.VISIBLE);
            secondContainer.setVisibility(View.VISIBLE);
        } else {
            firstContainer.setVisibility(View.GONE);
            secondContainer.setVisibility(View.GONE);
            secondMuteIcon.setVisibility(View.GONE);
            firstMuteIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Drops one guest or applicant by stream id and adjusts the slots; an empty id does nothing.
     */
    public void hangUpUser(String hangUpId) {
        if(PreferenceHelper.isEmpty(hangUpId)) {
            return;
        }

        // With no record client, no server request is sent, but the slot handling below still
        // runs.
        if(null != recordClient) {
            // A guest stream is added to or dropped from the room through SessionHttpMessage, as
            // HostVcallHintManager and NineVcallHostControl send it (SDK type 4 is Zego).
            SessionHttpMessage request = new SessionHttpMessage(this.liveId, "", hangUpId,
                    recordClient.getSDKtype() == 4, false, new com.app.common.common.ResultCallback() {
                @Override
                public void onResult(int result, Object input) {
                }
            });
            HttpManager.getInstance().send(request);
        }
        // The callback first hears that this id's stream stopped (startCall false, local false).
        if(null != callback)
            callback.onUserCallState(false, false, hangUpId);

        // The only guest is leaving, so the call is torn down completely. The early return skips
        // the shared end-message and layout steps below, and this branch sends its own end
        // message.
        if(vcallState == 1 && hangUpId.equals(connectedUser.uid)) {
            connectedUser.userStatus = VCallUser.UserStatus.IS_CLOSED;
            VCallReporter.reportBroadcasterStatistics(!connectedUser.isSpecial, liveId, 4, this.sdkType, false);

            if (statsTimer != null) {
                statsTimer.cancel();
                statsTimer = null;
                // The task is also dropped; the next acceptance creates a fresh TimerTask, since a
                // TimerTask can be scheduled only once.
                statsTask = null;
            }
            // No guest is left to mix, so the mixed stream is closed.
            stopMixStream();
            if (firstContainer != null) {
                firstContainer.setVisibility(View.GONE);
                firstMuteIcon.setVisibility(View.GONE);
            }
            if (callback != null) {
                callback.onUserCallState(true, false, hangUpId);
            }
            resetStreamCounters();
            // If an application is still open, only this user's end is announced. Otherwise the
            // mic is unmuted, the whole interaction is announced as ended, and applyPending is
            // cleared.
            if (applyingUser.userStatus == VCallUser.UserStatus.IS_ACCEPT) {
                sendEndMessage(hangUpId);
            } else {
                setMicMuted(false);
                sendEndMessage(null);
                applyPending = false;
            }
            if (callStartTime > 0) {
                // Logs the call length in milliseconds since acceptance.
                KewlLiveLogger.log("HostVcall", "Vcall_HangUp:VcallTime==" + (SystemClock.elapsedRealtime() - callStartTime));
            } else {
                KewlLiveLogger.log("HostVcall", "Vcall_HangUp:VcallTime==NoTime");
            }
            if (recordClient != null) {
                recordClient.shutdownRemoteVideo(connectedUser.uid);
            }
            // Set before the preview check below, so the room holds no guest from here on.
            vcallState = 0;
            if ((recordClient != null) && TextUtils.equals(remotePreviewId, hangUpId)) {
                remotePreviewId = null;
                recordClient.setRemotePreviewId(null);
                if (callback != null) {
                    callback.onRemotePreviewChanged(false, connectedUser.uid);
                }
            }
            return;
        } else if(vcallState == 2 && hangUpId.equals(connectedUser.uid)){
            VCallReporter.reportBroadcasterStatistics(!connectedUser.isSpecial, liveId, 4, this.sdkType, false);
            if(recordClient != null) {
                recordClient.shutdownRemoteVideo(connectedUser.uid);
            }
            connectedUser = secondUser;
            secondUser = null;
            if (secondContainer != null) {
                secondContainer.setVisibility(View.GONE);
                firstMuteIcon.setVisibility(connectedUser.muted ? View.VISIBLE : View.GONE);
                secondMuteIcon.setVisibility(View.GONE);
            }
            vcallState = 1;

        } else if(vcallState == 2 && hangUpId.equals(secondUser.uid)) {
            VCallReporter.reportBroadcasterStatistics(!secondUser.isSpecial, liveId, 4, this.sdkType, true);
            if(recordClient != null) {
                recordClient.shutdownRemoteVideo(secondUser.uid);
            }
            secondUser.userStatus = VCallUser.UserStatus.IS_CLOSED;
            if (secondContainer != null) {
                secondContainer.setVisibility(View.GONE);
                secondMuteIcon.setVisibility(View.GONE);
            }
            vcallState = 1;
        } else if(previewing) {
            if(TextUtils.equals(hangUpId, remotePreviewId)) {
                handleHintType(HostVCallHintType.SQ_HOST_APPLY_AUDIENCE_DISACCEPT);
            }
        }
        // Announces this user's end in every case that did not return early.
        sendEndMessage(hangUpId);

        // With one guest left the layout is rebuilt for a single guest. For example, when B leaves
        // A and B, A is laid out at index 0.
        if(vcallState == 1 && (remotePreviewId == null || !TextUtils.equals(remotePreviewId, hangUpId))) {
            updateMixLayout(connectedUser, 0);
        }
        // Clears the preview when the hung-up id was the one being previewed.
        if ((recordClient != null) && TextUtils.equals(remotePreviewId, hangUpId)) {
            remotePreviewId = null;
            recordClient.setRemotePreviewId(null);
            if (callback != null) {
                callback.onRemotePreviewChanged(false, hangUpId);
            }
        }
    }

    /**
     * 发送结束通知
     */
    public final void sendEndMessage(String removeuid) {
        if(null != removeuid) {
            InteractEndUserMsgContent endMsgContent = new InteractEndUserMsgContent(removeuid);
            endMsgContent.setIsMine(true);
            EventBus.getDefault().post(endMsgContent);
        } else {
            InteractEndMsgContent endMsgContent = new InteractEndMsgContent(0);
            endMsgContent.setIsMine(true);
            EventBus.getDefault().post(endMsgContent);
        }
    }

    /**
     * Applies one step of the call flow. LINE_HOST_ACCEPT only shows the already-in-call toast;
     * every other type runs its case below with no toast, and LINE_HANGUP matches no case. The
     * timeout, hint dialog and call timer are then updated for all types.
     */
    public void handleHintType(HostVCallHintType type) {

        String toastString;
        boolean showToast = true;
        if (type != HostVCallHintType.LINE_HOST_ACCEPT) {
            switch (type) {
                // Opens an application: preview on, mic muted, hint window shown in place of the
                // list.
                case SQ_HOST_APPLY: {
                    previewing = true;
                    applyPending = true;
                    micMuted = true;
                    notifyMuteChanged(micMuted);
                    toggleListDialog(true);
                    // Only a special applicant is previewed by uid, and the room is told the
                    // preview is ready; other applicants get no remote preview id.
                    if (recordClient != null && applyingUser.isSpecial){
                        recordClient.setRemotePreviewId(applyingUser.uid);
                        remotePreviewId = applyingUser.uid;
                        callback.onPreviewReady();

                    } else {
                        recordClient.setRemotePreviewId(null);
                        remotePreviewId = null;
                    }
                    // State -1 announces the application to the room.
                    sendInteractMessage(-1);
                    if (!applyingUser.isSpecial){
                        BaseTracerImpl beastSwitchBuilder = new BaseTracerImpl("kewl_beam_audience");
                        String liveVal = liveId;
                        if (null == liveVal) {
                            liveVal = "";
                        }
                        beastSwitchBuilder.put("liveid2", liveVal);
                        String userVal = applyingUser.uid;
                        if (null == userVal){
                            userVal = "";
                        }
                        beastSwitchBuilder.put("uerid2", userVal);
                        String verifyVal = applyingUser.verify_type;
                        if (null == verifyVal){
                            verifyVal = "";
                        }
                        beastSwitchBuilder.put("verify_type", verifyVal);
                        String contributeVal = applyingUser.contribution;
                        if (null == contributeVal) {
                            contributeVal = "";
                        }
                        beastSwitchBuilder.put("contribute", contributeVal);
                        long currentExp = applyingUser.currentExp;
                        beastSwitchBuilder.values.put("currentexp", Long.valueOf(currentExp));
                        beastSwitchBuilder.values.put("sdk_type", Integer.valueOf(this.sdkType));
                        beastSwitchBuilder.report();
                    }
                    VCallReporter.reportBroadcasterStatistics(false, this.liveId, 1, sdkType, vcallState == 1);
                    int verifyType = 0;
                    // A verify_type of "3" or "6" is reported as 1; any other value as 0.
                    if ("3".equalsIgnoreCase(applyingUser.verify_type)
                            || "6".equalsIgnoreCase(applyingUser.verify_type))
                        verifyType = 1;
                    BaseTracer stat = new BaseTracerImpl("kewl_guanzhongleibie");
                    stat.values.put("verify_type", Integer.valueOf(verifyType));
                    // An empty contribution counts as 0; any other text must parse as an int or
                    // Integer.parseInt throws NumberFormatException.
                    int contribute = applyingUser.contribution.isEmpty() ? 0 : Integer.parseInt(applyingUser.contribution);
                    stat.values.put("contribute", Integer.valueOf(contribute));
                    long currentExp = applyingUser.currentExp;
                    stat.values.put("currentexp", Long.valueOf(currentExp));
                    stat.values.put("sdk_type", Integer.valueOf(sdkType));
                    stat.report();

                    KewlLiveLogger.log("HostVcall", "Host_APPLY:==VcallUserId:" + applyingUser.uid);
                    // Takes the applicant off the waiting list and previews the next one.
                    updateListDisplay(applyingUser);

                }
                break;
                // The applicant is now a guest: stream statistics start, the mic is unmuted and
                // the application flags clear.
                case SQ_HOST_APPLY_AUDIENCE_ACCEPT: {
                    KewlLiveLogger.log("HostVcall",
                            StringBuilders.newBuilder("StartVcall:==VcallUserId:").append(applyingUser.uid).append("").toString());
                    if (statsTimer == null) {
                        statsTimer = new Timer();
                        // A new TimerTask is made each time because the statsTask field may be one
                        // already scheduled on a cancelled timer.
                        statsTask = new TimerTask() {
                            @Override
                            public void run() {
                                synchronized (statsLock) {
                                    streamDeltas.videoCount = streamCounts.videoCount - lastStreamCounts.videoCount;
                                    streamDeltas.audioCount = streamCounts.audioCount - lastStreamCounts.audioCount;
                                    lastStreamCounts.videoCount = streamCounts.videoCount;
                                    lastStreamCounts.audioCount = streamCounts.audioCount;
                                }
                            }
                        };
                        // Ticks immediately and then every 5000 ms, each tick turning the totals
                        // into per-interval deltas.
                        statsTimer.scheduleAtFixedRate(statsTask, 0L, 5000L);
                    }
                    setMicMuted(false);
                    previewing = false;
                    applyPending = false;
                    // The start time is set only for the first guest, so a second guest
                    // does not restart the call timer.
                    if (vcallState == 0 || (vcallState == 1 && connectedUser == applyingUser)) {
                        callStartTime = SystemClock.elapsedRealtime();
                    }
                    if (callback != null) {
                        // Reports the client's mixture parameters with the current slot count.
                        callback.onMixLayoutChanged(recordClient.getMixturePictureParam(), vcallState);
                    }
                    // Counting restarts so the first deltas cover only this call.
                    resetStreamCounters();
                }
                break;
                // The applicant refused: the preview is dropped, and muting shows the hint or list
                // dialog depending on applyPending.
                case SQ_HOST_APPLY_AUDIENCE_DISACCEPT: {
                    previewing = false;
                    remotePreviewId = null;
                    if (recordClient != null) {
                        recordClient.setRemotePreviewId(null);
                    }
                    setMicMuted(true);
                }
                break;
                // No answer within applyTimeoutMs. applyPending is set before setMicMuted so the
                // hint dialog, not the list, receives the mute state.
                case SQ_HOST_APPLY_TIMEOUT: {
                    BaseTracerImpl timeoutBuilder = new BaseTracerImpl("kewl_wufensi");
                    timeoutBuilder.values.put("sdk_type", Integer.valueOf(this.sdkType));
                    timeoutBuilder.report();
                    remotePreviewId = null;
                    if (recordClient != null) {
                        recordClient.setRemotePreviewId(null);
                    }
                    // State 2 tells the room the application ended.
                    sendInteractMessage(2);
                    applyPending = true;
                    previewing = false;
                    setMicMuted(true);
                    if (isVcallActive()) {
                        // During a call only the applicant's end is announced, so the connected
                        // guests stay.
                        sendEndMessage(applyingUser.uid);
                    } else {
                        sendEndMessage(null);
                    }
                    if (callback != null && applyingUser != null) {
                        // The room is given the timed-out applicant's uid.
                        callback.onUserAccepted(applyingUser.uid);
                    }
                }
                break;
                // The host cancels the application: the hint window closes, the list returns and
                // the end is announced.
                case SQ_HOST_APPLY_HANGP: {
                    BaseTracer cancelStat = new BaseTracerImpl("kewl_quxiaolianxian");
                    cancelStat.values.put("kid", Integer.valueOf(1));
                    cancelStat.values.put("sdk_type", Integer.valueOf(sdkType));
                    cancelStat.report();
                    sendInteractMessage(2);
                    toggleListDialog(false);
                    applyPending = false;
                    previewing = false;
                    if (isVcallActive()) {
                        sendEndMessage(applyingUser.uid);
                    } else {
                        sendEndMessage(null);
                    }
                    BaseTracerImpl cancelBuilder = new BaseTracerImpl("kewl_beam_hostcancel");
                    // A null liveId or user id is reported as an empty string.
                    String liveVal = StringBuilders.concat(new StringBuilder(), this.liveId, "");
                    cancelBuilder.put("liveid2", liveVal == null ? "" : liveVal);
                    String userVal = StringBuilders.concat(new StringBuilder(), myUserId, "");
                    cancelBuilder.put("userid2", userVal == null ? "" : userVal);
                    cancelBuilder.values.put("sdk_type", Integer.valueOf(this.sdkType));
                    cancelBuilder.report();
                }
                break;
                // The other side ended the application: mic unmuted and flags cleared without
                // touching the connected guests.
                case SQ_HOST_APPLY_OTHER_HANGP: {
                    setMicMuted(false);
                    applyPending = false;
                    previewing = false;
                    if (isVcallActive()) {
                        sendEndMessage(applyingUser.uid);
                    } else {
                        sendEndMessage(null);
                    }
                }
                break;
                default:
                    break;
            }
            // Only LINE_HOST_ACCEPT reaches the toast below.
            showToast = false;
            toastString = "";
        } else {
            toastString = AppContextHolder.context.getString(R.string.vcall_host_hint_toast_already_vcall);
        }

        if (handler != null) {
            // A repeat SQ_HOST_APPLY removes the earlier timeout before posting a new one.
            if (type == HostVCallHintType.SQ_HOST_APPLY) {
                handler.removeCallbacks(applyTimeoutTask);
                handler.postDelayed(applyTimeoutTask, applyTimeoutMs);
            } else {
                // Every type other than SQ_HOST_APPLY cancels the application timeout and tells
                // the callback with an empty uid.
                if (callback != null) {
                    callback.onUserCallState(false, false, "");
                }
                handler.removeCallbacks(applyTimeoutTask);
            }
        }

        if (showToast && toastEnabled) {
            // The previous toast is cancelled so repeated already-in-call hints replace each other
            // instead of queuing.
            if (toast != null) {
                toast.cancel();
            }

            toast = ToastUtils.makeSafeToast(AppContextHolder.context, Toast.LENGTH_SHORT, toastString);
            toast.show();
        }

        if (hintDialog != null && applyingUser != null) {
            // The hint dialog shows the current applicant in the state for this step.
            hintDialog.bindUser(applyingUser, type);
        }

        // 除连麦中提示和接受申请外，其他情况清除通话计时
        if (type != HostVCallHintType.LINE_HOST_ACCEPT
                && type != HostVCallHintType.SQ_HOST_APPLY_AUDIENCE_ACCEPT) {
            // A hang-up after a timeout or cancel then logs NoTime.
            callStartTime = 0;
        }
    }

    /**
     * Swaps the hint window and the list with a 50 ms gap, hiding one before showing the other so
     * the two are not shown at the same moment; nothing happens unless both dialogs exist.
     */
    public final void toggleListDialog(final boolean showHintWindow) {
        if (hintDialog != null && listHolder != null) {
            if (showHintWindow) {
                listHolder.setListVisible(!showHintWindow);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hintDialog.showHint(showHintWindow);
                    }
                }, 50);
            } else {
                hintDialog.showHint(showHintWindow);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listHolder.setListVisible(!showHintWindow);
                    }
                }, 50);
            }
        }
    }

    /**
     * With toastEnabled false, neither the flag nor the callback changes.
     */
    public void setMicMuted(boolean muted) {
        if(!toastEnabled) {
            return;
        }
        // While an application is pending the hint dialog follows the mute flag; otherwise the
        // list dialog is opened with it, but only when it is not already showing.
        if(applyPending) {
            if (hintDialog != null) {
                hintDialog.showHint(muted);
            }
        } else {
            if(listHolder != null) {
                boolean listShowing = listHolder.listDialog != null &&
                        listHolder.listDialog.dialog != null && listHolder.listDialog.dialog.isShowing();
                if(!listShowing && listHolder.listDialog != null) {
                    listHolder.listDialog.showDialog(muted);
                }
            }
        }
        // The flag and callback update after the dialogs, for both branches.
        this.micMuted = muted;
        this.notifyMuteChanged(micMuted);

    }

    @Override
    public void onLinkRoomSuccess() {
    }

    @Override
    public void onLefAllRoom() {
    }

    @Override
    public void onPlayerPlayingTick(String streamId, String playUrl, Double tick) {
    }

    /**
     * Adds the remote stream to the room: the same request as in hangUpUser, now with roomId and
     * the flag set to true.
     */
    @Override
    public void onRemoteStreamUrl(String streamId, String roomId) {
        if(null != recordClient) {
            // A guest stream is added to or dropped from the room through SessionHttpMessage, as
            // HostVcallHintManager and NineVcallHostControl send it (SDK type 4 is Zego).
            SessionHttpMessage request = new SessionHttpMessage(this.liveId, roomId, streamId,
                    recordClient.getSDKtype() == 4, true, new com.app.common.common.ResultCallback() {
                @Override
                public void onResult(int result, Object input) {
                }
            });
            HttpManager.getInstance().send(request);
        }
    }

    /**
     * Forwards a publish URL to the server. callBack is invoked only when the request succeeds
     * (result 1) and the reply code is 0; otherwise it is not called.
     */
    @Override
    public void onForWardqCloudUrl(String publishurl, String uid, String roomId, final CommonIMLive.ReSendNetCallBack callBack) {
        CloudUrlRequest request = new CloudUrlRequest(publishurl, uid, roomId, new AsyncResultCallback() {
            @Override
            public void onResult(int result, Object data) {
                if (result == 1 && data != null && data instanceof CloudUrlRequest.CloudUrlResult) {
                    CloudUrlRequest.CloudUrlResult config = (CloudUrlRequest.CloudUrlResult) data;
                    if (config.code == 0) {
                        callBack.result(result, config.code);
                    }
                }
            }
        });
        HttpManager.getInstance().send(request);
    }

    @Override
    public void onMixStreamSuccess() {

    }

    /**
     * Returns false when there is no applicant. A previewed special applicant is accepted directly
     * with their preview shown; any other stream goes through handler message 1 to take a slot.
     */
    @Override
    public boolean onRemoteVideoBegin(String streamId) {
        if(null == applyingUser)
            return false;

        if(null != callback && null != recordClient && TextUtils.equals(applyingUser.uid, remotePreviewId)) {
            callback.onRemotePreviewChanged(true, applyingUser.uid);
            recordClient.setRemotePreviewId(remotePreviewId);
            handleHintType(HostVCallHintType.SQ_HOST_APPLY_AUDIENCE_ACCEPT);
        } else {
            recordClient.setRemotePreviewId(null);
            handler.sendMessage(handler.obtainMessage(1, streamId));
        }
        return true;
    }

    @Override
    public void onRemoteVideoEnd(String streamId) {
        handler.sendMessage(handler.obtainMessage(0, streamId));
    }

    @Override
    public void onRemoteAudioVolume(String streamId, int volume, int extra) {

    }

    /**
     * The three long values are narrowed to int for the duration event.
     */
    @Override
    public void onRemoteQualityReport(int reportType, String streamId, String remoteId, long firstValue, long secondValue, long thirdValue) {
        StatReporter.sendDurationEvent((int) firstValue, (int) secondValue, (int) thirdValue, 1, reportType, streamId, remoteId);
    }

    /**
     * Runs on the delegate's thread, hence the lock shared with the timer task.
     */
    @Override
    public void onRemoteStreamRecvd(String path, boolean isVideo) {
        synchronized (statsLock) {
            if(isVideo) {
                streamCounts.videoCount += 1;
            } else {
                streamCounts.audioCount += 1;
            }
        }
    }

    @Override
    public void onAudioVolume(int volume) {

    }

    // 计算两次统计之间收到的视频/音频流增量
    public TimerTask statsTask = new TimerTask() {
        public void run() {
            synchronized (statsLock) {
                streamDeltas.videoCount = streamCounts.videoCount - lastStreamCounts.videoCount;
                streamDeltas.audioCount = streamCounts.audioCount - lastStreamCounts.audioCount;
                lastStreamCounts.videoCount = streamCounts.videoCount;
                lastStreamCounts.audioCount = streamCounts.audioCount;
            }
        }
    };

    /**
     * Room disconnects are passed straight to the listener.
     */
    @Override
    public void onRoomDisconnect(int status, String channelId) {
        if(null != callback)
            callback.onRoomError(status, channelId);
    }

    /**
     * Broadcasts the client's power-info text as the host's own message.
     */
    @Override
    public void onSendPowerinfoMessage(String message) {
        PowerInfoMessage content = new PowerInfoMessage(message, true);
        content.setIsMine(true);
        EventBus.getDefault().post(content);
    }

    /**
     * handleHintType has a case for each type except LINE_HANGUP and LINE_HOST_ACCEPT, which only
     * shows a toast.
     */
    public enum HostVCallHintType {
        LINE_HOST_ACCEPT,
        LINE_HANGUP,
        SQ_HOST_APPLY,
        SQ_HOST_APPLY_AUDIENCE_ACCEPT,
        SQ_HOST_APPLY_AUDIENCE_DISACCEPT,
        SQ_HOST_APPLY_TIMEOUT,
        SQ_HOST_APPLY_HANGP,
        SQ_HOST_APPLY_OTHER_HANGP
    }

    public interface VCallHostListener {
        void onUserPreview(boolean hasUser, boolean local, String uid, String faceUrl);
        void onUserCallState(boolean startCall, boolean local, String uid);
        void onUserPlaybackState(int playingState, boolean archiveId);
        void onHostReady();
        void onRoomError(int err, String msg);
        void onMixLayoutChanged(CommonIMLive.MixturePictureParam param, int state);
        void onPreviewReady();
        void switchCamera();
        void onMuteChanged(boolean mute);
        void onRemotePreviewChanged(boolean archiveId, String uid);
        void onUserAccepted(String streamId);
    }

    /**
     * Mutable pair of counts; instances are read and written only under statsLock.
     */
    public static class StreamCounter {
        public int videoCount = 0;
        public int audioCount = 0;
    }

    /**
     * Only an explicit refusal without agreement counts as a rejected application; other
     * combinations are ignored.
     */
    public void onInteractMsg(InteractMsgContent msg) {
        boolean isAccepted = msg.isGuestAgreed();
        boolean isRejected = msg.isGuestRefused();

        if (!isAccepted && isRejected) {
            handleHintType(HostVCallHintType.SQ_HOST_APPLY_AUDIENCE_DISACCEPT);
        }
    }


    /**
     * Same rule as onInteractMsg, for the second message format.
     */
    public void onInteract2Msg(Interact2MsgContent msg) {
        boolean isAccepted = msg.isGuestAgreed();
        boolean isRejected = msg.isGuestRefused();

        if (!isAccepted && isRejected) {
            handleHintType(HostVCallHintType.SQ_HOST_APPLY_AUDIENCE_DISACCEPT);
        }
    }

    /**
     * TextUtils.isEmpty treats null and "" alike; for example "12" gives 12 and null gives 0.
     */
    private static int parseIntOrZero(String value) {
        return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value);
    }

    /**
     * Broadcasts the new guest's picture placement, then sets stream indexes and sends the layout.
     * Index 0 places a guest at smallPictureTop; index 1 places one small picture plus 4 above it,
     * so top 800 and height 200 give 596.
     */
    public final void updateMixLayout(final VCallUser user, final int index) {
        if(null == recordClient)
            return;
        CommonIMLive.MixturePictureParam params = this.recordClient.getMixturePictureParam();
        int offsetYPos = params.smallPictureTop - params.smallPictureHeight - 4;
        if(index == 0) {
            offsetYPos = params.smallPictureTop;
        }
        // level, contribution and verifyType count as 0 when missing or empty. Any other value
        // must parse as an int, or NumberFormatException is thrown.
        InteractSuccessMsgContent mixMsgContent = new InteractSuccessMsgContent(user.uid, user.nickname, user.face,
                parseIntOrZero(user.level),
                parseIntOrZero(user.contribution),
                parseIntOrZero(user.verify_type),
                (int)user.currentExp,
                params.smallPictureLeft,
                offsetYPos,
                params.smallPictureWidth,
                params.smallPictureHeight,
                params.bigPictureWidth, params.bigPictureHeight);
        mixMsgContent.setIsMine(true);
        EventBus.getDefault().post(mixMsgContent);

        if(index == 0) {
            // One guest gets stream index 1; with two guests the second gets 2 and the first keeps
            // 1.
            this.recordClient.setRemoteIndex(connectedUser.uid, 1);
            sendMixStreamLayout(connectedUser.uid, params.smallPictureLeft, params.smallPictureTop,
                    params.smallPictureWidth, params.smallPictureHeight, null, 0, 0,
                    0, 0, params.bigPictureWidth, params.bigPictureHeight);
        } else {
            this.recordClient.setRemoteIndex(this.secondUser.uid, 2);
            this.recordClient.setRemoteIndex(this.connectedUser.uid, 1);
            // The first guest keeps the top position while the second takes offsetYPos.
            sendMixStreamLayout(connectedUser.uid, params.smallPictureLeft, params.smallPictureTop,
                    params.smallPictureWidth, params.smallPictureHeight, secondUser.uid,
                    params.smallPictureLeft, offsetYPos,
                    params.smallPictureWidth, params.smallPictureHeight,
                    params.bigPictureWidth, params.bigPictureHeight);
        }
    }

    /**
     * Sends the mute choice as audiofrom (1 muted, 0 not); MuteStateCallback applies the result on
     * the handler.
     */
    public final void requestAcceptUser(VCallUser vcalluser, boolean muteAudio) {
        int audiofrom = muteAudio ? 1 : 0;
        VCallAcceptRequest mTempRequest = new VCallAcceptRequest( vcalluser.uid, "my", audiofrom,
                new MuteStateCallback(HostVCallHintManage.this, vcalluser, muteAudio));
        HttpManager.getInstance().send(mTempRequest);
    }

    /**
     * Dereferences recordClient and applyingUser, so both must be set. The state passed in is -1
     * on application and 2 on timeout or cancel.
     */
    public final void sendInteractMessage(int state) {
        Interact2MsgContent interactMsgContent = new Interact2MsgContent(roomId,
                recordClient.getRoomType(),
                recordClient.getSolutionId(),
                myUserId,
                AccountManager2.instance.getAccount().nickname,
                AccountManager2.instance.getAccount().avatarUrl,
                applyingUser.uid,
                state,
                applyingUser.extra);
        // Special applicants are flagged with "1", all others with "0".
        String single_mode = "0";
        if (null != this.applyingUser && applyingUser.isSpecial)
        {
            single_mode = "1";
        }
        interactMsgContent.setisPreviewing(single_mode);
        interactMsgContent.setIsMine(true);
        EventBus.getDefault().post(interactMsgContent);
    }

    /**
     * The request's fields carry layout values as strings: type the live id, hostId the first uid,
     * channelId, userId, callId and roomId the first rectangle's x, y, width and height, the peer
     * fields the second uid and rectangle, and token and appKey the stream width and height.
     */
    public final void sendMixStreamLayout(final String firstRight, final int firstRect_x, final int firstRect_y,
                                     final int firstRect_w, final int firstRect_h,
                                     final String secondRight,final int secondRect_x, final int secondRect_y,
                                     final int secondRect_w, final int secondRect_h,
                                     final int alert_w, final int alert_h) {
        // The mix layout request is HostVCallRequest, filled as HostVcallHintManager.sendVcallRequest fills it.
        HostVCallRequest stopCloudRequest = new HostVCallRequest(true);
        stopCloudRequest.type = this.liveId;
        stopCloudRequest.hostId = firstRight;
        stopCloudRequest.channelId = String.valueOf(firstRect_x);
        stopCloudRequest.userId = String.valueOf(firstRect_y);
        stopCloudRequest.callId = String.valueOf(firstRect_w);
        stopCloudRequest.roomId = String.valueOf(firstRect_h);
        stopCloudRequest.peerId = secondRight;
        stopCloudRequest.peerName = String.valueOf(secondRect_x);
        stopCloudRequest.peerAvatar = String.valueOf(secondRect_y);
        stopCloudRequest.peerLevel = String.valueOf(secondRect_w);
        stopCloudRequest.peerCountry = String.valueOf(secondRect_h);
        stopCloudRequest.token = String.valueOf(alert_w);
        stopCloudRequest.appKey = String.valueOf(alert_h);
        stopCloudRequest.setCallback(new com.app.common.common.ResultCallback() {
                    @Override
                    public void onResult(int result, Object input) {
                    }
                });
        stopCloudRequest.build();
        HttpManager.getInstance().send(stopCloudRequest);

        // The same layout is kept as a JSON array with string values. The second entry is added
        // only for a non-empty second uid; one guest gives a single entry with index "1".
        JSONObject firstRightObject = new JSONObject();
        JSONObject secondRightObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            firstRightObject.put("uid", "" + firstRight);
            firstRightObject.put("interviewx", "" + firstRect_x);
            firstRightObject.put("interviewy", "" + firstRect_y);
            firstRightObject.put("interviewwidth", "" + firstRect_w);
            firstRightObject.put("interviewheight", "" + firstRect_h);
            firstRightObject.put("streamwidth", "" + alert_w);
            firstRightObject.put("streamheight", "" + alert_h);
            firstRightObject.put("index", "1");

            if(!PreferenceHelper.isEmpty(secondRight)) {
                secondRightObject.put("uid", "" + secondRight);
                secondRightObject.put("interviewx", "" + secondRect_x);
                secondRightObject.put("interviewy", "" + secondRect_y);
                secondRightObject.put("interviewwidth", "" + secondRect_w);
                secondRightObject.put("interviewheight", "" + secondRect_h);
                secondRightObject.put("streamwidth", "" + alert_w);
                secondRightObject.put("streamheight", "" + alert_h);
                secondRightObject.put("index", "2");
            } else {
                secondRightObject = null;
            }
            jsonArray.put(firstRightObject);
            if(null != secondRightObject)
                jsonArray.put(secondRightObject);

        } catch (JSONException e) {
            // Only the object puts can throw, and the array is filled after them, so on an
            // exception the stored layout is "[]".
            e.printStackTrace();
        }
        this.mixStreamLayout = jsonArray.toString();
    }

    /**
     * Closes the mixed stream for the current liveId and ignores the result.
     */
    public final void stopMixStream() {
        // The mixed stream is closed by UserApiMessage type 14 (its value the live id).
        UserApiMessage stopCloudRequest =
                new UserApiMessage(this.liveId, new com.app.common.common.ResultCallback() {
                    @Override
                    public void onResult(int result, Object input) {
                    }
                }, 14);
        HttpManager.getInstance().send(stopCloudRequest);
    }

    /**
     * Removes the user from the waiting list; only when that succeeds is the preview refreshed to
     * the first remaining applicant, or to none when the list is empty.
     */
    public final void updateListDisplay(VCallUser vcalluser) {
        if (null == vcalluser)
            return;

        boolean success = false;
        if (listHolder != null && listHolder.listDialog != null) {
            success = listHolder.listDialog.removePriorityUser(vcalluser);
        }

        if (success) {
            // 刷新麦位列表
            if (listHolder.users() != null && listHolder.users().size() > 0) {
                if (null != callback)
                    callback.onUserPreview(true, false, listHolder.users().get(0).uid,
                            listHolder.users().get(0).face);
            } else {
                if (null != callback)
                    callback.onUserPreview(false, false, vcalluser.uid, vcalluser.face);
            }
        }
    }

    /** The broadcaster's room, which the guest-call managers drive: previews, mix layout, call state. */
    public interface HostVcallCallback {
        void VcallTypeState(boolean isMult);

        void vcallStopped(boolean stopNow, boolean stopServer, String type);

        void vcallStarted(int mixType);

        void vcallTimeOut(String msg);

        void initVcallPreview();

        int getRoomType();

        boolean isZegoLiveSDK();

        void onClickInvite();

        void sendMixStreamMessage();

        int getSolutionId();

        void shutdownRemoteVideo(String host);

        void setRemotePreviewId(String remotePreviewId);

        void setRemoteIndex(String host, int index);

        void setDelegate(com.obleno.recordlib.livesdk.LiveSDKDelegate delegate);

        app.view.geometry.PictureMixParam getMixturePictureParam();

        void vcallPreviewShowOrHide(boolean show, String tabId);

        void setNullPreviewView();

        void onVcallClick(VcallUserInfo info);

        void onVcallDisConRoom(int code, String msg);

        void onNormalVcallSetApplyData(boolean isPK, boolean cancelApplyUser, String userId, String imgUrl);
    }
}
