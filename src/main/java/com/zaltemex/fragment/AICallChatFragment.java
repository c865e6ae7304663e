/*
 * Runs the in-call screen of an AI voice or video call. It reads the peer, room and call direction
 * from its arguments, wires the call buttons to a LiveCallControl, and drives a recording/reply
 * cycle whose status, kept in recordStatus, runs from 0 to 5. Audio replies from the call message
 * stream are queued on an AICallAudioPlayer only while the screen waits in state 4, and the
 * player's stop or completion sends the cycle back to state 0 through setAudioState. A heartbeat
 * task, first scheduled one second after the view is created, sends a server request on ticks 1,
 * 6, 11 and so on, keeps elapsedSeconds in step with the server's call duration and ends the call
 * when the server reports it over. onViewCreated must run before the message, click and heartbeat
 * paths, because it creates the views and managers they use.
 */
package com.zaltemex.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.AppGlobals;
import call.gift.GiftCallCallback;
import app.crypto9.StringCrypto;
import app.dynamic.request.LiveHttpMessage;
import flavor.CommonFlavorHolder;
import app.chatcallback.GiftNotifyCallback;
import app.live.request.LiveRequestMessage;
import app.letter.LetterMessageWrapper;

import com.zaltemex.manager.AICallAudioPlayer;
import com.zaltemex.manager.recorder.AICallAudioManager;
import com.app.common.common.ResultCallback;
import com.app.common.download.DownloadUtil;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.immsg.msg.LiveChatAudioContent;
import com.app.immsg.msg.LiveChatCallContent;
import com.app.immsg.msg.LiveChatGiftContent;
import com.app.letter.data.UserInfo;
import com.app.letter.message.rong.LetterMsg;
import com.app.letter.message.rong.MessageTools$ChatCallMsgInfo;
import com.app.letter.util.LetterMsgFactory;
import com.app.letter.view.chat.ChatGiftTabFragment;
import com.app.live.StringDecryptor;
import com.app.live.activity.NetVideoStatUtils;
import com.app.report.ReportConstants;
import com.app.show.pages.photo.camera.face.StickerManager;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.BasicUserInfo;
import com.app.user.dialog.report.ReportAndAppealDialog;
import com.app.user.fra.BaseFra;
import com.app.util.ServerClock;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.misatec.R;
import com.misatec.activity.LiveCallControl;
import com.misatec.data.ChatCallRoomInfo;
import com.misatec.data.ChatCallUserInfo;
import com.misatec.manager.CallMsgManager;
import com.misatec.manager.ChatCallMsgManager$LiveChatCallMsgReceiver;
import com.misatec.manager.room.beauty.BeautyManager;
import com.misatec.manager.room.gift.CallGiftManager;
import com.misatec.manager.room.money.CallMoneyManager;
import com.misatec.net.ChatCallHeartbeatMessage$Result;
import com.misatec.view.ChatCallQuitDialog;

import de.greenrobot.event.EventBus;

/**
 * Receives call, gift and audio messages as a CallMsgManager receiver, and serves as the
 * GiftCallCallback and the beauty config that hands out the call controller and mainHandler to its
 * managers.
 */
public class AICallChatFragment extends BaseFra implements View.OnClickListener, ChatCallMsgManager$LiveChatCallMsgReceiver, GiftCallCallback {
    public ChatCallUserInfo userInfo;
    public ChatCallRoomInfo roomInfo;
    /**
     * Only the value 1 marks an outgoing call (see isOutgoingCall); every other value, including
     * the default 0, is treated as incoming.
     */
    public int callType;
    /**
     * Passed to lookupReportText for every analytics event. It keeps -1 only when there are no
     * arguments; with arguments but no source entry, Bundle.getInt yields 0.
     */
    public int source = -1;

    public static final String KEY_USER_INFO = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_ROOM_INFO = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_CALL_TYPE = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String KEY_SOURCE = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: null user and room info, callType 0
        // (incoming) and source -1.
        if (getArguments() != null) {
            userInfo = getArguments().getParcelable(KEY_USER_INFO);
            roomInfo = getArguments().getParcelable(KEY_ROOM_INFO);
            callType = getArguments().getInt(KEY_CALL_TYPE);
            source = getArguments().getInt(KEY_SOURCE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ai_call_chat, container, false);
    }

    /**
     * Last status reported to onStateChanged. The shown texts map 0 to start, 1 to collecting, 2
     * to 4 to waiting and 5 to replying. It decides whether an incoming audio reply is accepted
     * and what a tap on recordStatusView does.
     */
    public int recordStatus;

    @Override
    public void onStateChanged(final int status) {
        // Posted to mainHandler, so the field write and the view updates happen on that handler's
        // thread, whatever thread reports the change.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                recordStatus = status;
                // Any timeout armed by an earlier entry into state 4 is dropped first, so a stale
                // timer cannot reset a newer state. For example, entering 4 and then 5 within 30 s
                // leaves no timer pending, since only the state-4 branch arms a new one.
                mainHandler.removeCallbacks(hideRecordStatusTask);
                if (status == 0) {
                    recordStatusView.setAppText(R.string.ai_call_status_start);
                    recordStatusView.setBackgroundResource(R.drawable.bg_record_status_playing);
                } else if (status == 1) {
                    recordStatusView.setAppText(R.string.ai_call_status_collecting);
                    recordStatusView.setBackgroundResource(R.drawable.bg_record_status_playing);
                } else if (status == 2 || status == 3) {
                    recordStatusView.setAppText(R.string.ai_call_status_waiting);
                    recordStatusView.setBackgroundResource(R.drawable.bg_record_status_normal);
                } else if (status == 4) {
                    recordStatusView.setAppText(R.string.ai_call_status_waiting);
                    recordStatusView.setBackgroundResource(R.drawable.bg_record_status_normal);
                    // falls back to the start state if no reply arrives in time
                    mainHandler.postDelayed(hideRecordStatusTask, 30000);
                } else if (status == 5) {
                    recordStatusView.setAppText(R.string.ai_call_status_replying);
                    recordStatusView.setBackgroundResource(R.drawable.bg_record_status_playing);
                }
            }
        });
    }

    /**
     * Fires 30 s after state 4 is entered if no other status arrives first. It asks audioManager
     * for state 0 rather than changing the view itself.
     */
    public final Runnable hideRecordStatusTask = new Runnable() {
        @Override
        public void run() {
            setAudioState(0);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With callController null, onLiveChatCallMsgReceive returns early, the camera, mic and
        // view-switch clicks do nothing, and sendCallEndMsgAndQuit no longer calls quit. The next
        // steps undo the receiver registration and the heartbeat scheduling made in onViewCreated.
        callController = null;
        CallMsgManager.getInstance().receivers.remove(this);
        com.obleno.recordlib.service.recoder.TimerHandler.getInstance().cancel(heartbeatTask);
        if (reportDialog != null && reportDialog.isDialogShowing()) {
            reportDialog.dismiss();
        }
    }

    @Override
    public void onLiveChatAudioContent(LiveChatAudioContent content) {
        // A reply is accepted only when it carries this room's vid, the screen is in state 4 and
        // the content has a URL. Then it is queued and the state moves to 5. In any other state
        // the clip is dropped.
        if (content == null || roomInfo == null) {
            return;
        }
        if (!TextUtils.equals(content.getVid(), roomInfo.vid)) {
            return;
        }
        if (recordStatus != 4) {
            StringCrypto.decryptString(androidx.work.impl.workers.a_2.g("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            return;
        }

        if (TextUtils.isEmpty(content.getUrl())) {
            return;
        }
        // The player listener set up in onViewCreated returns the state to 0 when this clip stops
        // or completes.
        audioPlayer.enqueue(content.getUrl());
        setAudioState(5);
    }

    @Override
    public void onLiveChatGiftMsgReceive(LiveChatGiftContent msg) {
        if (msg == null) {
            return;
        }
        // Gifts addressed to another room are ignored, and the animation plays only once
        // giftManager exists.
        if (!TextUtils.equals(msg.getVid(), roomInfo.vid)) {
            return;
        }
        if (giftManager != null) {
            giftManager.showGiftAnimation(msg);
        }
    }

    @Override
    public void onLiveChatCallMsgReceive(LiveChatCallContent msg) {
        if (msg == null) {
            return;
        }
        if (!TextUtils.equals(msg.getVid(), roomInfo.vid)) {
            return;
        }
        if (callController == null) {
            return;
        }
        // Type 5 ends the call. The end letter and quit run before any toast. Reason 7 shows the
        // report tip on both sides, reason 3 shows the balance tip only to the caller, and other
        // reasons end without a toast.
        if (msg.getMsgType() == 5) {
            sendCallEndMsgAndQuit();
            if (msg.getEndReason() == 7) {
                ToastUtils.showToastResId(activity, R.string.video_call_end_report_tip, 1);
            } else if (msg.getEndReason() == 3) {
                if (isOutgoingCall()) {
                    ToastUtils.showToastResId(activity, R.string.video_call_balance_not_enough_end_tip, 1);
                }
            }
        } else if (msg.getMsgType() == 7 || msg.getMsgType() == 8) {
            // Types 7 and 8 carry a price and the initiator's gold balance. The caller sees the
            // low-balance toast only on type 7 with the price above the balance. For example,
            // price 60 with balance 50 shows it, and price 50 with balance 50 does not.
            int rate = msg.getPrice();
            int balance = msg.getInitiateGoldBalance();
            msg.getCountIncome();
            if (isOutgoingCall()) {
                if (rate > balance) {
                    if (msg.getMsgType() == 7) {
                        ToastUtils.showToastResId(activity, R.string.video_call_balance_not_enough_tip, 1);
                    }
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The root view takes clicks so that a tap outside the controls can close the gift panel
        // (see onClick).
        rootView2 = view;
        rootView2.setOnClickListener(this);

        closeButton = view.findViewById(R.id.iv_call_close);
        closeButton.setOnClickListener(this);
        reportButton = view.findViewById(R.id.iv_call_report);
        reportButton.setOnClickListener(this);
        avatarView = view.findViewById(R.id.iv_call_user);
        userNameView = view.findViewById(R.id.tv_call_user_name);
        switchCameraButton = view.findViewById(R.id.iv_call_switch_camera);
        switchCameraButton.setOnClickListener(this);
        cameraButton = view.findViewById(R.id.iv_call_camera);
        cameraButton.setOnClickListener(this);
        micButton = view.findViewById(R.id.iv_call_micro);
        micButton.setOnClickListener(this);
        speakerButton = view.findViewById(R.id.iv_call_speaker);
        speakerButton.setOnClickListener(this);
        beautyButton = view.findViewById(R.id.iv_call_beauty);
        beautyButton.setOnClickListener(this);
        // The beauty button is hidden here whatever the face-model check below finds, so that
        // check can only keep it hidden.
        beautyButton.setVisibility(View.GONE);
        giftButton = view.findViewById(R.id.iv_call_gift);
        giftButton.setOnClickListener(this);
        smallViewLayout = view.findViewById(R.id.vcall_layout);
        smallViewLayout.setOnClickListener(this);
        smallViewLayout.setVisibility(View.GONE);

        // Icons start from the controller's current state. If callController is still null here,
        // they keep their layout defaults. Voice type 1 selects the speaker-on icon.
        if (callController != null) {
            if (callController.isOpenCamera()) {
                cameraButton.setImageResource(R.drawable.ic_video_call_camera_on);
            } else {
                cameraButton.setImageResource(R.drawable.ic_video_call_camera_off);
            }
            if (callController.isOpenMic()) {
                micButton.setImageResource(R.drawable.ic_video_call_micro_on);
            } else {
                micButton.setImageResource(R.drawable.ic_video_call_micro_off);
            }
            int type = callController.getVoiceType();
            if (type == 1) {
                speakerButton.setImageResource(R.drawable.ic_video_call_spkeaker_on);
            } else {
                speakerButton.setImageResource(R.drawable.ic_video_call_spkeaker_off);
            }
        }

        // Only the caller gets the gift button.
        giftButton.setVisibility(isOutgoingCall() ? View.VISIBLE : View.GONE);

        StickerManager.getInstance();
        if (!CommonFlavorHolder.commonFlavor.isFaceModelExist()) {
            beautyButton.setVisibility(View.GONE);
        }

        recordStatusView = view.findViewById(R.id.tv_record_status);
        recordStatusView.setOnClickListener(this);

        // register msg listener
        CallMsgManager.getInstance().receivers.add(this);

        // heartbeat
        startTimeSeconds = (ServerClock.getInstance().currentTime()) / 1000;
        // startTimeSeconds holds the server time in seconds as a marker that no heartbeat reply
        // has been applied yet. The task first runs 1 s from now on TimerHandler, and onDestroy
        // cancels it.
        com.obleno.recordlib.service.recoder.TimerHandler.getInstance().postDelayed(heartbeatTask, 1000L);

        if (userInfo != null) {
            avatarView.loadImage(0, userInfo.avatarUrl);
            userNameView.setAppText(userInfo.nickname);
        }
        // Bound to the root view and tied to the lifecycle. heartbeatTask feeds it elapsedSeconds,
        // and onProgress forwards call-state updates to it.
        moneyManager = new CallMoneyManager();
        moneyManager.bind(rootView2, this);
        getLifecycle().addObserver(moneyManager);

        // roomInfo.status serves as the call price here, in the end letter and as myRate of the
        // quit dialog. A caller is warned when it exceeds the account's ageValue2.
        if (roomInfo != null && userInfo != null) {
            int rate = roomInfo.status;
            if (isOutgoingCall()) {
                if (rate > AccountManager2.instance.getCurrentAccount().ageValue2) {
                    ToastUtils.showToastResId(this.activity, R.string.video_call_balance_not_enough_tip, 1);
                }
            }
        }

        // The manager gets this fragment as config, mainHandler as its handler, and whatever
        // callController holds at this moment as its view.
        beautyManager = new BeautyManager();
        beautyManager.config = this;
        beautyManager.handler = getHandler();
        beautyManager.beautyView = getCallControl();
        DownloadUtil.getInstance().addListener(beautyManager);
        getLifecycle().addObserver(beautyManager);

        // gift initial
        giftManager = new CallGiftManager();
        giftManager.init(rootView2, this);
        // This local UserInfo shadows the userInfo field for the rest of the method. It carries
        // the callee uid from roomInfo, which becomes the gift chooser's target and the gift
        // resourceId.
        UserInfo userInfo = new UserInfo();
        userInfo.userId = roomInfo.calleeUid;
        giftManager.giftFragment = (GiftNotifyCallback) AppGlobals.commonInfo.initChooseGift(activity, R.id.ll_choose_gift, userInfo, 4,
                giftManager.chatCallback, giftManager.queryCallback, false);
        giftManager.resourceId = userInfo.userId;
        giftManager.roomId = roomInfo.vid;
        getLifecycle().addObserver(giftManager);

        // Recording starts as soon as the view exists, with this fragment passed as the callback.
        audioManager = new AICallAudioManager();
        audioManager.startRecording(rootView2, this);
        getLifecycle().addObserver(audioManager);

        audioPlayer = new AICallAudioPlayer();
        audioPlayer.context = rootView2.getContext();
        // Both stop and completion reset the cycle to 0, so the user can speak again. onStart does
        // nothing.
        audioPlayer.addListener(new AICallAudioPlayer.IAICallAudioPlayerListener() {
            @Override
            public void onStart(@NonNull Object key) {
            }

            @Override
            public void onStop() {
                setAudioState(0);
            }

            @Override
            public void onComplete(int numCbComplete, @NonNull Object key) {
                setAudioState(0);
            }

        });

        getLifecycle().addObserver(audioPlayer);
    }

    /**
     * Every status change goes through audioManager. Before onViewCreated has created it, calls
     * are ignored.
     */
    public void setAudioState(int state) {
        if (audioManager != null) {
            audioManager.setStatus(state);
        }
    }

    public boolean isOutgoingCall() {
        return callType == 1;
    }

    @Override
    public void onDismiss() {
        // A back or dismiss first closes an open gift panel and stops there. Only when the panel
        // is already hidden does it open the gold purchase flow and log the buy-gold event.
        if (giftManager.isPanelVisible()) {
            giftManager.giftPanel.setVisibility(View.GONE);
            return;
        }

        pendingPurchase = AppGlobals.commonInfo.buyGold(this.getActivity(), this.getChildFragmentManager(), new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        ReportConstants.reportChatWithLevel(2, (isOutgoingCall() ? ReportConstants.sceneCaller : ReportConstants.sceneCallee), ReportConstants.actionBuyGold, ReportConstants.lookupReportText(source));
    }

    public void sendCallEndMsgAndQuit() {
        // The end letter is posted at most once per fragment, only for an outgoing call, and only
        // after moneyManager exists. The quit below runs on every call.
        if (!callEndSent && isOutgoingCall() && moneyManager != null) {
            UserInfo userInfo = new UserInfo();
            userInfo.userId = this.userInfo.userId;
            userInfo.nickname = this.userInfo.nickname;
            userInfo.statusCode = 50008;
            userInfo.avatarUrl = this.userInfo.avatarUrl;
            int avatarFrame = 0;
            // If avatarFrame is not an integer, the parse fails: avatarFrame stays 0,
            // userInfo.weight is left unset and acceptUser.weight is 0.
            try {
                avatarFrame = Integer.parseInt(this.userInfo.avatarFrame);
                userInfo.weight = avatarFrame;
            } catch (Exception ignored) {
            }

            BasicUserInfo acceptUser = new BasicUserInfo();
            acceptUser.userId = this.userInfo.userId;
            acceptUser.nickname = this.userInfo.nickname;
            acceptUser.avatarUrl = this.userInfo.avatarUrl;
            acceptUser.weight = avatarFrame;

            BasicUserInfo initiateUser = new BasicUserInfo();
            initiateUser.userId = AccountManager2.instance.getUserId();
            initiateUser.nickname = AccountManager2.instance.getCurrentAccount().nickname;
            initiateUser.avatarUrl = AccountManager2.instance.getCurrentAccount().avatarUrl;

            MessageTools$ChatCallMsgInfo msgInfo = new MessageTools$ChatCallMsgInfo();
            msgInfo.setMsgType(5);
            msgInfo.setPrice(roomInfo.status);
            msgInfo.setRoomId(roomInfo.vid);
            msgInfo.setAcceptUser(acceptUser);
            msgInfo.setInitiateUser(initiateUser);
            msgInfo.setRejectReason(1);
            // With a nonzero startTime the duration is startTime plus remainingTime, otherwise
            // just remainingTime. For example, startTime 0 and remaining 42 give 42, while
            // startTime 100 and remaining 42 give 142.
            msgInfo.setCallDuration((int) (moneyManager.startTime != 0 ? moneyManager.startTime + moneyManager.remainingTime : moneyManager.remainingTime));
            msgInfo.setCountIncome(moneyManager.callRate);

            LetterMessageWrapper wrapperMsg = new LetterMessageWrapper();

            LetterMsg msg = LetterMsgFactory.createLetterMsg(72, userInfo);
            msg.extra = msgInfo.buildJson();
            msg.content = ResourceManager.getInstance().getString(R.string.video_call_msg_out_des);
            wrapperMsg.letterMsg = msg;

            // callEndSent is set right after the post. A second end, such as a heartbeat end
            // followed by a server type-5 message, then skips the letter.
            EventBus.getDefault().post(wrapperMsg);
            callEndSent = true;
        }
        // Quit runs whether or not a letter was posted, as long as a controller is still attached.
        if (callController != null) {
            callController.quit(10);
        }
    }

    public void showQuitDialog() {
        // The dialog receives moneyManager.callRate as the rate (0 before the manager exists) and
        // roomInfo.status as myRate.
        int myRate = roomInfo.status;
        int rate = 0;
        if (moneyManager != null) {
            rate = moneyManager.callRate;
        }
        ChatCallQuitDialog quitDialog = new ChatCallQuitDialog(this.activity, isOutgoingCall(), rate, myRate, userInfo.userState,
                new ChatCallQuitDialog.IDialogQuitListener() {

                    @Override
                    public void onCancel() {
                        // Cancel keeps the call running and only logs the event.
                        ReportConstants.reportChatWithLevel(2, (isOutgoingCall() ? ReportConstants.sceneCallerQuitCancel : ReportConstants.sceneCallee), ReportConstants.actionQuitCancel, "");
                    }

                    @Override
                    public void onConfirm() {
                        // Confirm sends the end request first. Only a result code of 1 ends the
                        // call, on mainHandler; any other code leaves the call running.
                        final String vid = roomInfo != null ? roomInfo.vid : "";
                        ResultCallback callback = new ResultCallback() {
                            @Override
                            public void onResult(int code, final Object result) {
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (code == 1) {
                                            sendCallEndMsgAndQuit();
                                        }
                                    }
                                });
                            }
                        };
                        LiveHttpMessage msg = new LiveHttpMessage(true, 1);
                        msg.targetUid = vid; // the AI call end request's one parameter (LiveHttpMessage type 1)
                        msg.setCallback(callback);
                        HttpClient.getInstance().send(msg);
                        ReportConstants.reportChatWithLevel(2, (isOutgoingCall() ? ReportConstants.sceneCallerQuitConfirm : ReportConstants.sceneCallee), ReportConstants.actionQuitConfirm, ReportConstants.lookupReportText(source));
                    }
                });
        quitDialog.show();
    }

    public final Runnable heartbeatTask = new Runnable() {
        @Override
        public void run() {
            // heartbeat
            ++tickCount;
            ++elapsedSeconds;
            // With an interval of 5, ticks 1, 6, 11 and so on send a request. elapsedSeconds still
            // advances on every tick.
            if (tickCount % HEARTBEAT_INTERVAL == 1) {
                String vid = roomInfo != null ? roomInfo.vid : "";
                boolean isFollowed = userInfo != null ? userInfo.isFollowed : false;
                ResultCallback callback = new ResultCallback() {
                    @Override
                    public void onResult(final int code, final Object result) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (code != 1) {
                                    return;
                                }
                                if (result instanceof ChatCallHeartbeatMessage$Result) {
                                    ChatCallHeartbeatMessage$Result rs = (ChatCallHeartbeatMessage$Result) result;
                                    // Server code 40826 or callStatus 1 ends the call, and the
                                    // duration sync is skipped.
                                    if (rs.code == 40826 || rs.callStatus == 1) {
                                        sendCallEndMsgAndQuit();
                                        return;
                                    }
                                    long duration = rs.callDuration;
                                    // The first reply adopts the server duration outright and
                                    // clears the marker. Later replies can only move the count
                                    // forward. For example, local 12 with server 10 stays 12, and
                                    // local 12 with server 15 becomes 15.
                                    if (startTimeSeconds > 0) {
                                        elapsedSeconds = duration;
                                        startTimeSeconds = 0;
                                    } else {
                                        elapsedSeconds = duration > elapsedSeconds ? duration : elapsedSeconds;
                                    }
                                    // The gift chooser's coin balance is refreshed after each
                                    // successful heartbeat. The chooser is cast to
                                    // ChatGiftTabFragment for this.
                                    if (giftManager != null) {
                                        GiftNotifyCallback giftChooser = giftManager.giftFragment;
                                        if (giftChooser != null) {
                                            ((ChatGiftTabFragment) giftChooser).refreshCoins();
                                        }
                                    }
                                }
                            }
                        });
                    }
                };
                // The request sends the room vid (empty without room info) with type 5 and the
                // peer's follow flag.
                LiveRequestMessage request = new LiveRequestMessage(vid, 5,
                        isFollowed, callback);
                HttpClient.getInstance().send(request);
            }
            // moneyManager gets the elapsed time on every tick, including ticks that send no
            // request.
            if (moneyManager != null) {
                moneyManager.setRemainingTime(elapsedSeconds);
            }
        }
    };

    @Override
    public void onClick(View v) {
        // Close opens the confirmation dialog instead of quitting directly.
        if (v == closeButton) {
            showQuitDialog();
            ReportConstants.reportChatWithLevel(2, (isOutgoingCall() ? ReportConstants.sceneCaller : ReportConstants.sceneCallee), ReportConstants.actionClose, ReportConstants.lookupReportText(source));
        } else if (v == reportButton) {
            // Only one report dialog shows at a time. A fresh one is built for each new report,
            // and the peer's user id fills several of its arguments.
            if (reportDialog == null || !reportDialog.isDialogShowing()) {

                ReportConstants.reportChatWithLevel(2, (isOutgoingCall() ? ReportConstants.sceneCaller : ReportConstants.sceneCallee), ReportConstants.actionReport, ReportConstants.lookupReportText(source));

                reportDialog = new ReportAndAppealDialog(getContext());
                AccountInfo info = new AccountInfo();
                if (userInfo != null) {
                    info.avatarUrl = userInfo.avatarUrl;
                    info.nickname = userInfo.nickname;
                    info.userId = userInfo.userId;
                }
                String vid = roomInfo != null ? roomInfo.vid : "";
                reportDialog.setReportArgs(info, false, vid, info.userId, NetVideoStatUtils.REPORT_TYPE.VIDEO_CALL.getValue(), info.userId, null, 0, "", 0);
                reportDialog.showDialog(getChildFragmentManager(), ReportAndAppealDialog.class.getName());
            }

        } else if (v == switchCameraButton) {
            if (callController != null) {
                callController.switchCamera();
            }
        } else if (v == cameraButton) {
            // The current camera state is passed to the controller, and the icon flips only when
            // the controller returns true. The mic branch below works the same way.
            boolean on = false;
            if (callController != null) {
                on = callController.isOpenCamera();
                if (callController.closeOrOpenCameraWithAI(on)) {
                    if (on) {
                        cameraButton.setImageResource(R.drawable.ic_video_call_camera_off);
                    } else {
                        cameraButton.setImageResource(R.drawable.ic_video_call_camera_on);
                    }
                }
            }
        } else if (v == micButton) {
            boolean on = false;
            if (callController != null) {
                on = callController.isOpenMic();
                if (callController.closeMic(on)) {
                    if (on) {
                        micButton.setImageResource(R.drawable.ic_video_call_micro_off);
                    } else {
                        micButton.setImageResource(R.drawable.ic_video_call_micro_on);
                    }
                }
            }
        } else if (v == speakerButton) {
            if (audioPlayer != null) {
                // toggles the reply audio between earpiece and speakerphone
                boolean useEarpiece = audioPlayer.useEarpiece;
                // Speaker mode first switches the audio mode to MODE_IN_COMMUNICATION and then
                // enables speakerphone. Earpiece mode only disables speakerphone.
                audioPlayer.useEarpiece = !useEarpiece;
                Context context = audioPlayer.context;
                if (context != null) {
                    if (audioPlayer.useEarpiece) {
                        ((AudioManager) context.getSystemService(StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")))).setSpeakerphoneOn(false);
                    } else {
                        AudioManager audioService = (AudioManager) context.getSystemService(StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                        audioService.setMode(AudioManager.MODE_IN_COMMUNICATION);
                        audioService.setSpeakerphoneOn(true);
                    }
                    // This re-derives the old setting, so the icon shows speaker-on when the
                    // previous setting was earpiece. With a null context the local keeps the old
                    // value too, so the icon still changes even though no audio route is set.
                    useEarpiece = !audioPlayer.useEarpiece;
                }
                if (useEarpiece) {
                    this.speakerButton.setImageResource(R.drawable.ic_video_call_spkeaker_on);
                } else {
                    this.speakerButton.setImageResource(R.drawable.ic_video_call_spkeaker_off);
                }
            }
        } else if (v == beautyButton) {
            if (beautyManager != null) {
                beautyManager.showDialog(getChildFragmentManager());
            }
        } else if (v == giftButton) {
            if (giftManager != null) {
                giftManager.handleGiftPanelToggle();
            }
            ReportConstants.reportChatWithLevel(2, (isOutgoingCall() ? ReportConstants.sceneCaller : ReportConstants.sceneCallee), ReportConstants.actionGift, ReportConstants.lookupReportText(source));
        } else if (v == rootView2) {
            if (giftManager != null) {
                // A tap on the background only hides an open gift panel.
                if (giftManager != null && giftManager.isPanelVisible()) {
                    giftManager.giftPanel.setVisibility(View.GONE);
                }
            }
        } else if (v == smallViewLayout) {
            if (callController != null) {
                // myViewInBig flips only when a controller exists, so it tracks the last layout
                // actually requested.
                callController.switchMyViewInBig(!myViewInBig);
                myViewInBig = !myViewInBig;
            }
        } else if (v == recordStatusView) {
            // Taps move 0 to 1 (start collecting) and 1 to 2 (finish), and in state 5 they stop
            // the current reply. Taps in states 2, 3 and 4 do nothing.
            if (recordStatus == 0) {
                setAudioState(1);
            } else if (recordStatus == 1) {
                setAudioState(2);
            } else if (recordStatus == 5) {
                if (audioPlayer != null) {
                    MediaPlayer mediaPlayer = audioPlayer.mediaPlayer;
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        // Stopping happens only while a clip is playing. Otherwise the tap is
                        // ignored.
                        mediaPlayer.stop();
                        // The stopped clip is done: the queue goes on with the next one.
                        audioPlayer.setPaused(false);
                        // notifyStop is posted to the player's own handler rather than called
                        // inline.
                        audioPlayer.mainHandler.post(() -> audioPlayer.notifyStop());
                    }
                }
            }
        }
    }

    @Override
    public LiveCallControl getCallControl() {
        // This returns whatever controller is attached, which is null after onDestroy.
        return callController;
    }

    @Override
    public void onProgress(int msg) {
        // Ignored until onViewCreated has created moneyManager.
        if (moneyManager != null) {
            moneyManager.refreshCallState(msg, isOutgoingCall());
        }
    }

    @Override
    public Handler getHandler() {
        return mainHandler;
    }

    public LiveCallControl callController;
    public Object pendingPurchase;
    /**
     * Nonzero from view creation until the first heartbeat reply is applied.
     */
    public long startTimeSeconds;
    /**
     * Counts heartbeat runs. The value modulo HEARTBEAT_INTERVAL picks the runs that contact the
     * server.
     */
    public long tickCount;
    /**
     * Call seconds counted locally, one per tick, and corrected by heartbeat replies.
     */
    public long elapsedSeconds;
    private static final int HEARTBEAT_INTERVAL = 5;

    public ReportAndAppealDialog reportDialog;
    public CallGiftManager giftManager;
    /**
     * Set after the end letter is posted, so the letter is sent at most once per fragment.
     */
    public boolean callEndSent;
    public CallMoneyManager moneyManager;
    public View rootView2;

    public LMCommonImageView closeButton;
    public LMCommonImageView reportButton;
    public LMCommonImageView avatarView;
    public LMTextView userNameView;
    public LMCommonImageView switchCameraButton;
    public LMCommonImageView cameraButton;
    public LMCommonImageView micButton;
    public LMCommonImageView speakerButton;
    public LMCommonImageView beautyButton;
    public LMCommonImageView giftButton;
    public FrameLayout smallViewLayout;
    public LMTextView recordStatusView;

    public AICallAudioManager audioManager;
    public AICallAudioPlayer audioPlayer;

    /**
     * Starts false. Only the small-view click flips it.
     */
    public boolean myViewInBig = false;

    public BeautyManager beautyManager;
}
