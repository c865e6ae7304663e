/*
 * Runs one audio/video chat call from ringing to the live conversation. It reads the call's
 * parameters from the launching intent, sets up a ChatCallManager, and shows one stage fragment
 * picked by callType: 3 for an outgoing call, 1 or 2 for an incoming one, 4 for an error screen.
 * The stage fragments call back into callListener. startPullStream marks the point where the
 * remote stream is pulled, and doLiveCall swaps in CallChatFragment for the connected call.
 * callEndState links these steps to the delayed hang-up tasks and to onDestroy, which tears down
 * the manager, ringtone and vibration and resets the shared dispatcher flags.
 */
package com.misatec.activity;

import android.graphics.drawable.Animatable;

import com.component.livecore.room.RoomFirstFrameListener;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import app.AppGlobals;
import config.ConfigKeys;
import app.crypto9.StringCrypto;
import app.common.prefs.SettingsStore;

import com.app.common.util.StringUtils2;
import com.app.common.util.ThreadHandlers;
import com.app.crash.CrashPrefs;
import com.app.filter.view.BeautyParams;
import com.app.user.HomePageFra;
import com.app.util.immersive.ImmersionStatusUtils;
import com.app.letter.util.LetterDispatcher;
import com.cmcm.cmlive.activity.VideoListActivity;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.activity.dialog.ConnectionAbnormalityDialog;
import com.app.live.StringDecryptor;
import com.app.livesdk.LiveCallData;
import com.app.report.ReportConstants;
import com.app.user.account.AccountManager2;
import com.app.util.AppConfig;
import com.app.util.IntHolder;
import com.app.util.PermissionUtil;
import com.app.view.LMCommonImageView;
import com.app.view.ServerFrescoImage;
import com.component.livecore.room.LMStreamType;
import com.misatec.R;
import com.misatec.data.ChatCallRoomInfo;
import com.misatec.data.ChatCallUserInfo;
import com.misatec.data.TextTriple;
import com.misatec.fragment.AcceptCallFragment;
import com.misatec.fragment.AcceptChatCallVM;
import com.misatec.fragment.CallChatFragment;
import com.misatec.fragment.InitiativeCallFragment;
import com.misatec.fragment.InitiativeVirtualErrorCallFragment;
import com.misatec.fragment.RetweetCallFragment;
import com.misatec.manager.livecore.ChatCallManager;
import com.tencent.effect.beautykit.TencentBeauManager;
import com.tencent.effect.beautykit.TencentBeauManager.InitCallBack;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

import de.greenrobot.event.EventBus;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public class LiveCoreActivity extends BaseActivity {
    /**
     * Intent extra keys written by the static start methods and read back in onCreate. Each key is
     * computed once when the class loads, so writer and reader always use the same value.
     */
    public static final String EXTRA_USER_INFO = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_CALL_TYPE = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_TIMEOUT = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_VID = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_STREAM_TYPE = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_CALL_SCENE = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_AUTO_HANGUP_SECONDS = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_AUTO_ACCEPT = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_TEXT = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String EXTRA_EXTRA_TEXT = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Container that ChatCallManager.attachView draws the video views into.
     */
    public ViewGroup playerRootView;
    /**
     * Host for whichever stage fragment is current. resetViews restores its alpha to 1 and makes
     * it visible again.
     */
    public ViewGroup fragmentRootView;
    public InitiativeCallFragment initiativeCallFragment;
    public AcceptCallFragment acceptCallFragment;
    public RetweetCallFragment retweetCallFragment;
    public InitiativeVirtualErrorCallFragment virtualErrorCallFragment;
    public CallChatFragment callChatFragment;
    public ChatCallUserInfo callUserInfo;
    public ChatCallRoomInfo callRoomInfo;
    /**
     * 3 means outgoing, 1 and 2 mean incoming (isIncomingCall), and 4 shows
     * InitiativeVirtualErrorCallFragment. Any other value, including the -1 default, shows no
     * stage fragment.
     */
    public int callType;
    /**
     * Seconds passed to the stage fragment. startAcceptCall always sends 30, and onCreate also
     * falls back to 30.
     */
    public int callTimeout;
    public String vid;
    public ChatCallManager callManager;
    public MediaPlayer mediaPlayer;
    public Vibrator vibrator;
    /**
     * Read in onCreate under a separate extra key. When it is false and CallFlags.enabled is set,
     * the activity closes at once.
     */
    public boolean isDirectLaunch;
    public LMCommonImageView blurImage;
    public AcceptChatCallVM acceptChatCallVM;
    public ValueAnimator valueAnimator;
    public ServerFrescoImage acceptUserFace;
    public ViewGroup fragmentChangeRootView;
    public ChatCallUserInfo savedUserInfo;

    /*
        进入声音类型   1:zego 2：tx
     */
    public int streamType = 1;

    /**
     * Scenes 12, 13 and 14 add extra report events. Scene 15 arms the no-answer timeout for
     * callType 2. startVirtualCall always sends 13.
     */
    public int callScene = -1;

    /**
     * Delay in seconds before an unanswered outgoing call finishes itself. Values of 0 or less,
     * including the -1 default, disable the task.
     */
    public int autoHangupSeconds = -1;
    /**
     * Posted on and removed from ThreadHandlers.getFirstHandler(). Removing it from any other
     * handler would leave it armed.
     */
    public Runnable autoHangupTask = null;
    /**
     * Set to false when the call connects or the stream is pulled. Nothing in this class reads it.
     */
    public boolean isPullStreamPending = true;
    public boolean isInitialized = false;
    public boolean isAutoAccept = false;
    /**
     * 0 means still ringing or calling, 1 means an outgoing call reached startPullStream, and 2
     * means the call is live (doLiveCall). The delayed tasks check this value before finishing,
     * and onDestroy reports only for state 1.
     */
    public int callEndState = 0;
    public String extraText = "";
    /**
     * Main-looper handler that owns timeoutTask, so the timeout runs on the UI thread.
     */
    public final android.os.Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());
    public Runnable timeoutTask = null;
    /**
     * Runs last in onDestroy unless doLiveCall has cleared it first. Nothing in this class assigns
     * it.
     */
    public Runnable pendingTask = null;
    public ConnectionAbnormalityDialog connectionDialog = null;

    /**
     * Single callback object handed to every stage fragment through its callActivity field. Apart
     * from startPullStream, each manager-dependent method does nothing, or returns false or 0,
     * while callManager is null.
     */
    public final LiveCallControl callListener = new LiveCallControl() {

        @Override
        public void quit(int stopState) {
            // A stop state is broadcast on EventBus only when the lookup keyed by this value
            // returns 1 and stopState is above 30. For example, 31 is posted and 30 is not. The
            // activity finishes in every case.
            String key = ConfigKeys.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            if (androidx.work.impl.workers.a_2.a(0, "", "", StringDecryptor.decrypt("", ""), key) == 1 && stopState > 30) {
                IntHolder intHolder = new IntHolder();
                intHolder.value = stopState;
                EventBus.getDefault().post(intHolder);
            }
            finish();
        }

        @Override
        public void doLiveCall() {
            // State 2 makes the autoHangupTask and timeoutTask runnables return without finishing
            // if they are already queued.
            callEndState = 2;
            // Cancels the ViewModel's pending runnable on the TimerHandler instance it was
            // scheduled on.
            if (acceptChatCallVM != null && acceptChatCallVM.pendingRunnable != null) {
                com.obleno.recordlib.service.recoder.TimerHandler.getInstance().cancel(acceptChatCallVM.pendingRunnable);
            }

            if (timeoutTask != null) {
                mainHandler.removeCallbacks(timeoutTask);
            }

            if (connectionDialog != null && connectionDialog.isShowing()) {
                connectionDialog.dismiss();
            }

            // Cleared so onDestroy will not run it once the call has connected.
            pendingTask = null;
            // Stops the incoming-call ringtone and vibration both in the shared LetterDispatcher
            // and locally. Resetting the shared flags lets a later call start them again.
            AppGlobals.commonInfo.acceptChatCallCloseOtherAct();
            LetterDispatcher.notifying.set(false);
            LetterDispatcher.getInstance().resetNotifying();
            LetterDispatcher.vibrating.set(false);
            LetterDispatcher.getInstance().stopVibrate();
            if (vibrator != null) {
                vibrator.cancel();
                vibrator = null;
            }
            isPullStreamPending = false;
            resetViews();
            if (autoHangupTask != null) {
                ThreadHandlers.getFirstHandler().removeCallbacks(autoHangupTask);
            }
            // The blurred background and avatar belong to the ringing screens only. The chat
            // fragment draws over the plain player view.
            blurImage.setVisibility(View.GONE);
            acceptUserFace.setVisibility(View.GONE);
            // Static hand-off of the manager, set before the fragment is created so it can find
            // the manager when it attaches.
            CallChatFragment.chatCallManager = callManager;
            ChatCallUserInfo userInfo = callUserInfo;
            ChatCallRoomInfo roomInfo = callRoomInfo;
            // Role sent to the chat fragment: 2 when this user is receiving the call, 1 when this
            // user placed it.
            int callRole = isIncomingCall() ? 2 : 1;
            int scene = callScene;
            CallChatFragment fragment = new CallChatFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable(CallChatFragment.userInfoArgKey, userInfo);
            bundle.putParcelable(CallChatFragment.roomInfoArgKey, roomInfo);
            bundle.putInt(CallChatFragment.callRoleArgKey, callRole);
            bundle.putInt(CallChatFragment.reportSourceArgKey, scene);
            fragment.setArguments(bundle);
            callChatFragment = fragment;
            fragment.callActivity = LiveCoreActivity.this.callListener;
            // commitAllowingStateLoss lets the swap go through even if the connect callback
            // arrives after the activity's state has been saved.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_rootview, callChatFragment).commitAllowingStateLoss();
            if (callManager != null) {
                String uid = callUserInfo.userId;
                // roomState.secondary holds the remote stream id. Audio volume and remote
                // rendering are set up for that stream and that user id.
                String streamId = callManager.roomState.secondary;
                callManager.liveCoreManager.closeOrOpenStreamVolume(uid, streamId, false);
                callManager.liveCoreManager.configRenderRemote(uid, callManager.roomState.secondary);
                // false switches the large view away from this user's own preview.
                callManager.switchBigView(false);
            }
            // Keeps the screen awake for the call. FLAG_SECURE stops screenshots and screen
            // recording from capturing the call.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
            // Scenes 12, 13 and 14 each send their own event. Each event carries the milliseconds
            // elapsed since acceptChatCallVM.startTime, so a call answered 4200 ms after that
            // point reports 4200.
            if (callScene == 14) {
                String event = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String action = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringBuilder builder = new StringBuilder();
                androidx.work.impl.workers.a_2.u("", "", StringDecryptor.decrypt("", ""), builder);
                builder.append(System.currentTimeMillis() - acceptChatCallVM.startTime);
                ReportConstants.reportChatCall(event, action, "",
                        androidx.work.impl.workers.a_2.h("", "", StringDecryptor.decrypt("", ""), builder));
            }
            if (callScene == 13) {
                String event = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String action = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringBuilder builder = new StringBuilder();
                androidx.work.impl.workers.a_2.u("", "", StringDecryptor.decrypt("", ""), builder);
                builder.append(System.currentTimeMillis() - acceptChatCallVM.startTime);
                ReportConstants.reportChatCall(event, action, "",
                        androidx.work.impl.workers.a_2.h("", "", StringDecryptor.decrypt("", ""), builder));
            }
            if (callScene == 12) {
                String event = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                String action = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringBuilder builder = new StringBuilder();
                androidx.work.impl.workers.a_2.u("", "", StringDecryptor.decrypt("", ""), builder);
                builder.append(System.currentTimeMillis() - acceptChatCallVM.startTime);
                ReportConstants.reportChatCall(event, action, "",
                        androidx.work.impl.workers.a_2.h("", "", StringDecryptor.decrypt("", ""), builder));
            }
            // Sent for every scene, with the same elapsed time but with the action value in the
            // third argument rather than the second.
            String event = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            String action = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringBuilder builder = new StringBuilder();
            androidx.work.impl.workers.a_2.u("", "", StringDecryptor.decrypt("", ""), builder);
            builder.append(System.currentTimeMillis() - acceptChatCallVM.startTime);
            ReportConstants.reportChatCall(event, "", action,
                    androidx.work.impl.workers.a_2.h("", "", StringDecryptor.decrypt("", ""), builder));
            // A last fixed event with no elapsed time.
            ReportConstants.reportChatCall(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "",
                    StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
        }

        @Override
        public boolean isOpenCamera() {
            // Reports off when there is no manager. The same holds for isOpenMic.
            return callManager != null ? callManager.cameraOn : false;
        }

        @Override
        public boolean closeCamera(boolean close) {
            if (callManager != null) {
                // Passes the manager's own boolean result back to the fragment, so the UI can tell
                // whether the change took effect.
                return callManager.setCameraOn(close);
            }
            return false;
        }

        @Override
        public void switchCamera() {
            // Switching only happens while the camera is on. The call does nothing with the camera
            // off.
            if (callManager != null && callManager.cameraOn) {
                callManager.switchCamera();
            }
        }

        @Override
        public boolean isOpenMic() {
            return callManager != null ? callManager.micOn : false;
        }

        @Override
        public boolean closeMic(boolean close) {
            if (callManager != null) {
                return callManager.setMicOn(close);
            }
            return false;
        }

        @Override
        public boolean setVoiceType(int voiceType) {
            if (callManager != null) {
                return callManager.setVoiceSpeaker(voiceType);
            }
            return false;
        }

        @Override
        public int getVoiceType() {
            // 0 is returned when no manager exists.
            return callManager != null ? callManager.voiceSpeakerType : 0;
        }

        @Override
        public boolean closeOrOpenCameraWithAI(boolean isChecked) {
            // Always false. The AI camera toggle has no effect here.
            return false;
        }

        @Override
        public String getVid() {
            return vid;
        }

        @Override
        public void startPullStream() {
            // Same mapping as initChatCallManager: 1 gives ZEGO, 2 gives TENCENT, and any other
            // value stays LINKV.
            LMStreamType type = LMStreamType.LINKV;
            if (streamType == 1) {
                type = LMStreamType.ZEGO;
            } else if (streamType == 2) {
                type = LMStreamType.TENCENT;
            }
            // Incoming Tencent calls enter the room only now, with the ViewModel's callToken.
            // initChatCallManager skipped the room entry for this case.
            if ((callType == 1 || callType == 2) && type == LMStreamType.TENCENT) {
                callManager.enterRoom(vid, acceptChatCallVM.callToken);
            }
            // Only outgoing calls move to state 1 here. onDestroy then reports the call as ended
            // before it went live unless doLiveCall later sets 2.
            if (callType == 3) {
                callEndState = 1;
                ReportConstants.reportChatCall(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (callScene == 14) {
                    String event = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    String action = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringBuilder builder = new StringBuilder();
                    androidx.work.impl.workers.a_2.u("", "", StringDecryptor.decrypt("", ""), builder);
                    // For outgoing calls the elapsed time is measured from
                    // acceptChatCallVM.lastHeartbeatTime rather than startTime.
                    builder.append(System.currentTimeMillis() - acceptChatCallVM.lastHeartbeatTime);
                    ReportConstants.reportChatCall(event, action, "",
                            androidx.work.impl.workers.a_2.h("", "", StringDecryptor.decrypt("", ""), builder));
                }
                if (callScene == 13) {
                    String event = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    String action = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringBuilder builder = new StringBuilder();
                    androidx.work.impl.workers.a_2.u("", "", StringDecryptor.decrypt("", ""), builder);
                    builder.append(System.currentTimeMillis() - acceptChatCallVM.lastHeartbeatTime);
                    ReportConstants.reportChatCall(event, action, "",
                            androidx.work.impl.workers.a_2.h("", "", StringDecryptor.decrypt("", ""), builder));
                }
                if (callScene == 12) {
                    String event = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    String action = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringBuilder builder = new StringBuilder();
                    androidx.work.impl.workers.a_2.u("", "", StringDecryptor.decrypt("", ""), builder);
                    builder.append(System.currentTimeMillis() - acceptChatCallVM.lastHeartbeatTime);
                    ReportConstants.reportChatCall(event, action, "",
                            androidx.work.impl.workers.a_2.h("", "", StringDecryptor.decrypt("", ""), builder));
                }
                // Auto-accepted calls have already started the heartbeat in onCreate, so it is not
                // started a second time.
                if (!isAutoAccept) {
                    acceptChatCallVM.startHeartbeat();
                }
                // Pulling the stream counts as leaving the calling screen, so the transition views
                // are reset and the auto hang-up is cancelled.
                isPullStreamPending = false;
                resetViews();
                if (autoHangupTask != null) {
                    ThreadHandlers.getFirstHandler().removeCallbacks(autoHangupTask);
                }
            }
            if (callManager != null) {
                String uid = callUserInfo.userId;
                // Records the remote user as roomState.primary so the owner check below can
                // compare it with tertiary.
                callManager.roomState.primary = uid;
                StringCrypto.decryptString(androidx.work.impl.workers.a_2.g("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                StringCrypto.decryptString(androidx.work.impl.workers.a_2.g("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                StringCrypto.decryptString(androidx.work.impl.workers.a_2.g("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                TextTriple streamInfo = callManager.roomState;
                // Pull only when the remote user is the expected stream owner
                if (callManager.liveCoreManager != null
                        && streamInfo.primary.equalsIgnoreCase(streamInfo.tertiary)
                        && !TextUtils.isEmpty(callManager.roomState.secondary)) {
                    // Starts receiving the remote stream without rendering it. doLiveCall later
                    // sets up rendering through configRenderRemote.
                    callManager.liveCoreManager.startPullStreamWithOutRender(uid, callManager.roomState.secondary);
                }
            }
        }

        @Override
        public void setToneCurveFilter(String filterPath) {
            if (callManager != null) {
                callManager.setToneCurve(filterPath);
            }
        }

        // Forwarded unchanged. The parameter order here is the one initChatCallManager maps its
        // stored levels onto.
        @Override
        public void setBeautyParams(int beautyLevel, int beautyLevelWhite, int beautyFaceShape, int beautyFaceShapeLevelWhite) {
            if (callManager != null) {
                callManager.setBeautyParams(beautyLevel, beautyLevelWhite, beautyFaceShape, beautyFaceShapeLevelWhite);
            }
        }

        @Override
        public void switchMyViewInBig(boolean isChecked) {
            if (callManager != null) {
                callManager.switchBigView(isChecked);
            }
        }
    };

    /**
     * Lets the layout draw under the status bar. onCreate then colours the bar opaque black.
     */
    @Override
    public final boolean isTransparentStatusBar() {
        return true;
    }

    /**
     * 开始接听页面
     *
     * @param activity
     * @param userInfo
     * @param callType
     * @param vid
     * @param callScene
     */
    public static void startAcceptCall(Activity activity, ChatCallUserInfo userInfo, int callType, String vid, int streamType, int callScene) {
        // Builds the incoming-call intent. The activity starts only after the permission check on
        // PermissionUtil.permissionGroupK succeeds.
        Intent intent = new Intent(activity, LiveCoreActivity.class);
        intent.putExtra(EXTRA_CALL_TYPE, callType);
        // Incoming calls always ring for 30 seconds.
        intent.putExtra(EXTRA_TIMEOUT, 30);
        intent.putExtra(EXTRA_VID, vid);
        intent.putExtra(EXTRA_USER_INFO, userInfo);
        intent.putExtra(EXTRA_STREAM_TYPE, streamType);
        intent.putExtra(EXTRA_CALL_SCENE, callScene);
        PermissionUtil.startActivityAfterPermissionCheck(activity, intent, PermissionUtil.permissionGroupK, null);
    }

    /**
     * @param context
     * @param userInfo
     * @param vid
     * @param timeout
     * @param callScene
     */
    public static void startInitiativeCall(Context context, ChatCallUserInfo userInfo, String vid, int timeout, int streamType, int callScene, int autoHangupSeconds, String extraText) {
        // Outgoing calls always use callType 3, which onCreate maps to InitiativeCallFragment and
        // the optional auto hang-up.
        Intent intent = new Intent(context, LiveCoreActivity.class);
        intent.putExtra(EXTRA_CALL_TYPE, 3);
        intent.putExtra(EXTRA_TIMEOUT, timeout);
        intent.putExtra(EXTRA_VID, vid);
        intent.putExtra(EXTRA_USER_INFO, userInfo);
        intent.putExtra(EXTRA_STREAM_TYPE, streamType);
        intent.putExtra(EXTRA_CALL_SCENE, callScene);
        intent.putExtra(EXTRA_EXTRA_TEXT, extraText);
        intent.putExtra(EXTRA_AUTO_HANGUP_SECONDS, autoHangupSeconds);
        // Resets the shared call state to 0 before launch. onCreate closes immediately if it reads
        // 2.
        LetterDispatcher.callState.set(0);
        PermissionUtil.startActivityAfterPermissionCheck(context, intent, PermissionUtil.permissionGroupK, null);
    }


    public static void startVirtualCall(Context context, ChatCallUserInfo userInfo, int callType, String vid, int timeout, int streamType, String receiverUsage, String extraText) {
        Intent intent = new Intent(context, LiveCoreActivity.class);
        intent.putExtra(EXTRA_CALL_TYPE, callType);
        intent.putExtra(EXTRA_TIMEOUT, timeout);
        intent.putExtra(EXTRA_VID, vid);
        intent.putExtra(EXTRA_USER_INFO, userInfo);
        intent.putExtra(EXTRA_STREAM_TYPE, streamType);
        // Virtual calls always use scene 13 and auto-accept. receiverUsage travels under
        // EXTRA_TEXT and becomes the error message when callType is 4.
        intent.putExtra(EXTRA_CALL_SCENE, 13);
        intent.putExtra(EXTRA_AUTO_ACCEPT, true);
        intent.putExtra(EXTRA_TEXT, receiverUsage);
        intent.putExtra(EXTRA_EXTRA_TEXT, extraText);
        LetterDispatcher.callState.set(0);
        PermissionUtil.startActivityAfterPermissionCheck(context, intent, PermissionUtil.permissionGroupK, null);
    }

    /**
     * Undoes any transition between stage screens. Every step checks for null or an added
     * fragment, so it is harmless to call more than once.
     */
    public final void resetViews() {
        findViewById(R.id.fragment_change_rootview).setVisibility(View.GONE);
        // Listeners are removed along with the cancel so a stale update cannot touch views after
        // the reset.
        if (valueAnimator != null) {
            valueAnimator.cancel();
            valueAnimator.removeAllListeners();
            valueAnimator.removeAllUpdateListeners();
            valueAnimator = null;
        }
        // The retweet fragment is removed only if it is attached. Removing a fragment that is not
        // added is avoided.
        if (retweetCallFragment != null && retweetCallFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(retweetCallFragment).commitAllowingStateLoss();
        }
        if (fragmentRootView != null) {
            fragmentRootView.setAlpha(1.0F);
            fragmentRootView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 模糊背景
     */
    public final void loadBlurImage() {
        // The blurred background is only shown at full alpha once the avatar is set. Without an
        // avatar URL it shows at once.
        if (!TextUtils.isEmpty(callUserInfo.avatarUrl)) {
            acceptUserFace.loadImageWithPlaceholder(callUserInfo.avatarUrl, -1, new BaseControllerListener<ImageInfo>() {
                // Fresco reports a failed load through a different callback, so after a failure
                // the blur keeps its earlier alpha.
                @Override
                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                    if (blurImage != null) {
                        blurImage.setAlpha(1.0F);
                    }
                }
            });
        } else {
            if (blurImage != null) {
                blurImage.setAlpha(1.0F);
            }
        }
    }

    /**
     * Creates the manager for the remote user and ties it to this activity's lifecycle. It then
     * starts the engine, preview and room entry, and applies the saved beauty levels.
     */
    public final void initChatCallManager() {
        callManager = ChatCallManager.create(callUserInfo);
        getLifecycle().addObserver(callManager);
        // 1 gives ZEGO, 2 gives TENCENT, and any other value falls back to LINKV.
        LMStreamType type = LMStreamType.LINKV;
        if (streamType == 1) {
            type = LMStreamType.ZEGO;
        } else if (streamType == 2) {
            type = LMStreamType.TENCENT;
        }
        // If the engine cannot start, the activity closes. The preview, room entry and beauty
        // settings are then skipped.
        if (!callManager.initLiveCore(type, false)) {
            finish();
            return;
        }
        // the peer's first frame pulled: the call's heartbeat goes out ($8)
        callManager.setPullEventListener(new LiveCoreActivity$8(this));
        // The view must be attached before startPreview so the local preview has a surface to draw
        // on.
        callManager.attachView(this, playerRootView);
        callManager.startPreview();
        // Incoming Tencent calls enter the room in startPullStream instead
        if ((callType != 1 && callType != 2) || type != LMStreamType.TENCENT) {
            // Outgoing, error-screen and non-Tencent incoming calls enter the room here with
            // extraText. Incoming Tencent calls wait for startPullStream.
            callManager.enterRoom(vid, extraText);
        }
        BeautyParams beautyParams = new BeautyParams();
        // Saved beauty settings are kept as JSON. The first run fills them from AppConfig defaults
        // and stores them through SettingsStore.setName, so later runs read the same values back.
        String beautyJson = SettingsStore.getInstance().getTitle();
        if (StringUtils2.isEmpty(beautyJson)) {
            beautyParams.setLevel3(AppConfig.getMaxConnections());
            beautyParams.setLevel1(AppConfig.getThreadCount());
            beautyParams.setLevel2(AppConfig.getBufferSize());
            beautyParams.setLevel4(AppConfig.getTimeoutMs());

            SettingsStore.setName(beautyParams.toJson());
        } else {
            beautyParams.fromJson(beautyJson);
        }
        // Maps stored fields onto the manager's parameters: level3 becomes beautyLevel, level4 the
        // white level, level1 face shape, and level2 face-shape white.
        callManager.setBeautyParams(beautyParams.level3, beautyParams.level4, beautyParams.level1, beautyParams.level2);
    }

    /**
     * true for callType 1 or 2. Call roles, uids and the onDestroy jump all depend on this.
     */
    public final boolean isIncomingCall() {
        return callType == 1 || callType == 2;
    }

    public final void startCallTimeoutTask() {
        // Does nothing without an announcement, so a caller with none rings silently.
        if (callUserInfo != null && !TextUtils.isEmpty(callUserInfo.announcement)) {
            // the caller's announcement plays, looping, until resetNotifying stops it
            LetterDispatcher.getInstance().playNotifySound(callUserInfo.announcement, true);
        }
    }

    public final void startVibration() {
        // The shared flag is set even when a vibrator already exists or the device has none. Later
        // incoming calls of type 1 use it to skip starting a second vibration.
        LetterDispatcher.vibrating.set(true);
        if (vibrator != null) {
            return;
        }
        // Created only once. The early return above stops a second waveform from being layered on
        // a running one.
        vibrator = (Vibrator) getSystemService(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (vibrator.hasVibrator()) {
            // Waveform of no delay, 500 ms on and 250 ms off. Repeat index 0 loops the whole
            // pattern until cancel() is called in doLiveCall or onDestroy.
            long[] pattern = new long[]{0L, 500L, 250L};
            VibrationEffect effect = VibrationEffect.createWaveform(pattern, 0);
            vibrator.vibrate(effect);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go on to the chat fragment only once the call is live. Before that they stop at
        // the base class.
        if (callChatFragment != null) {
            callChatFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Back never closes the activity by itself. Before the call connects it is ignored. During the
     * call it first closes an open gift panel, otherwise it asks the user to confirm leaving.
     */
    @Override
    public final void onBackPressed() {
        if (callChatFragment != null) {
            if (callChatFragment.giftManager != null && callChatFragment.giftManager.isPanelVisible()) {
                callChatFragment.hideGiftPanel();
            } else {
                callChatFragment.showQuitDialog();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_core);

        // The beauty kit starts in the background. Its callbacks are empty, so onCreate goes on
        // without waiting for the result.
        TencentBeauManager.init(this, new InitCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFail(String errMsg, int code) {
            }
        });
        // Missing extras fall back to these defaults: callType -1, timeout 30, streamType 1,
        // callScene -1, autoHangupSeconds -1.
        callType = getIntent().getIntExtra(EXTRA_CALL_TYPE, -1);
        vid = getIntent().getStringExtra(EXTRA_VID);
        callTimeout = getIntent().getIntExtra(EXTRA_TIMEOUT, 30);
        callUserInfo = getIntent().getParcelableExtra(EXTRA_USER_INFO);
        streamType = getIntent().getIntExtra(EXTRA_STREAM_TYPE, 1);
        callScene = getIntent().getIntExtra(EXTRA_CALL_SCENE, -1);
        isAutoAccept = getIntent().getBooleanExtra(EXTRA_AUTO_ACCEPT, false);
        String extra = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        isDirectLaunch = getIntent().getBooleanExtra(extra, false);
        autoHangupSeconds = getIntent().getIntExtra(EXTRA_AUTO_HANGUP_SECONDS, -1);
        extraText = getIntent().getStringExtra(EXTRA_EXTRA_TEXT);
        String receiverUsage = getIntent().getStringExtra(EXTRA_TEXT);
        StringCrypto.decryptString(androidx.work.impl.workers.a_2.g("", "",
                androidx.work.impl.workers.a_2.g("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        AtomicInteger callState = LetterDispatcher.callState;
        callState.get();
        StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        boolean flagEnabled = CallFlags.enabled;
        // Two guards close the activity before any view or manager is created. One applies when
        // CallFlags.enabled is set on a launch that is not direct. The other applies when the
        // shared call state is 2.
        if (!isDirectLaunch && flagEnabled) {
            finish();
            return;
        }
        if (callState.get() == 2) {
            finish();
            return;
        }
        playerRootView = findViewById(R.id.player_rootview);
        fragmentRootView = findViewById(R.id.fragment_rootview);
        blurImage = findViewById(R.id.blur_img);
        fragmentChangeRootView = findViewById(R.id.fragment_change_rootview);
        acceptUserFace = findViewById(R.id.accept_user_face);
        // Caller and callee depend on direction. For an incoming call the remote user is the
        // caller and the signed-in account is the callee. For an outgoing call it is the other way
        // round.
        callRoomInfo = new ChatCallRoomInfo();
        callRoomInfo.vid = this.vid;
        callRoomInfo.startTime = System.currentTimeMillis();
        callRoomInfo.calleeUid = isIncomingCall() ? AccountManager2.instance.getUserId() : callUserInfo.userId;
        callRoomInfo.callerUid = isIncomingCall() ? callUserInfo.userId : AccountManager2.instance.getUserId();
        // The ViewModel must exist before initChatCallManager, because the listener methods and
        // the heartbeat read it.
        acceptChatCallVM = new ViewModelProvider(this).get(AcceptChatCallVM.class);
        initChatCallManager();

        if (callType == 3) {
            callRoomInfo.roomExtra = callUserInfo.extra;
            AccountManager2 account = AccountManager2.instance;
            // A VIP level above 0 on the current account is copied onto the user info before the
            // outgoing fragment receives it.
            if (account.getCurrentAccount().vipLevel > 0) {
                callUserInfo.vipLevel = account.getCurrentAccount().vipLevel;
            }
            StringCrypto.decryptString(androidx.work.impl.workers.a_2.g("", "", StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", ""));
            callEndState = 0;
            // Fresh outgoing call: state reset to 0 and the calling fragment installed with the
            // caller's timeout and scene.
            initiativeCallFragment = InitiativeCallFragment.newInstance(callUserInfo, callRoomInfo, this.callTimeout, callScene);
            initiativeCallFragment.callActivity = callListener;
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_rootview, initiativeCallFragment).commitAllowingStateLoss();
            // Auto-accepted calls start the heartbeat here, which is why startPullStream skips it
            // for them.
            if (isAutoAccept) {
                acceptChatCallVM.startHeartbeat();
            }
            // Armed at most once, only with chat enabled, a positive delay and user info present.
            // For example, autoHangupSeconds 15 posts the task to run after 15000 ms.
            if (account.isChatEnabled() && autoHangupTask == null && autoHangupSeconds > 0 && callUserInfo != null) {
                autoHangupTask = new Runnable() {
                    @Override
                    public void run() {
                        // A call that connected in the meantime is left running.
                        if (callEndState == 2) {
                            return;
                        }
                        finish();
                    }
                };
                ThreadHandlers.getFirstHandler().postDelayed(autoHangupTask, autoHangupSeconds * 1000L);
            }
            loadBlurImage();
        } else if (callType == 1) {
            callRoomInfo.roomExtra = callUserInfo.extra;
            // Type 1 and type 2 share AcceptCallFragment and differ in its last flag, true for
            // type 1 and false for type 2.
            acceptCallFragment = AcceptCallFragment.newInstance(callUserInfo, callRoomInfo, callTimeout, true);
            StringCrypto.decryptString(androidx.work.impl.workers.a_2.g("", "", StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", ""));
            acceptCallFragment.callActivity = callListener;
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_rootview, acceptCallFragment).commitAllowingStateLoss();
            // Per-user settings decide whether the announcement plays and the phone vibrates.
            boolean chatCallAutoTimeout = CrashPrefs.getInstance(this).isCallNotifyEnabled(AccountManager2.instance.getUserId());
            boolean chatCallVibrationEnabled = CrashPrefs.getInstance(this).isCallVibrateEnabled(AccountManager2.instance.getUserId());
            if (chatCallAutoTimeout) {
                // Type 1 skips the sound or vibration when the shared dispatcher already reports
                // it active, so nothing doubles up. Type 2 below does not check this.
                if (callUserInfo != null && !TextUtils.isEmpty(callUserInfo.announcement) && !LetterDispatcher.notifying.get()) {
                    startCallTimeoutTask();
                }
            }
            if (chatCallVibrationEnabled && !LetterDispatcher.vibrating.get()) {
                startVibration();
            }
        } else if (callType == 2) {
            StringCrypto.decryptString(androidx.work.impl.workers.a_2.g("", "", StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", ""));
            acceptCallFragment = AcceptCallFragment.newInstance(callUserInfo, callRoomInfo, callTimeout, false);
            acceptCallFragment.callActivity = callListener;
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_rootview, acceptCallFragment).commitAllowingStateLoss();
            boolean chatCallAutoTimeout = CrashPrefs.getInstance(this).isCallNotifyEnabled(AccountManager2.instance.getUserId());
            boolean chatCallVibrationEnabled = CrashPrefs.getInstance(this).isCallVibrateEnabled(AccountManager2.instance.getUserId());
            StringCrypto.decryptString(androidx.work.impl.workers.a_2.g("", "",
                    androidx.work.impl.workers.a_2.g("", "",
                            androidx.work.impl.workers.a_2.g("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""),
                    "", ""), StringDecryptor.decrypt("", ""));
            Objects.toString(callUserInfo);
            if (chatCallAutoTimeout) {
                if (callUserInfo != null && !TextUtils.isEmpty(callUserInfo.announcement)) {
                    startCallTimeoutTask();
                }
            }
            if (chatCallVibrationEnabled) {
                startVibration();
            }
            // Delay is read from remote config, at least one second
            if (callScene == 15) {
                // Finishes an unanswered scene-15 call. Any state other than 0 means the call
                // moved on and the task returns without finishing.
                timeoutTask = new Runnable() {
                    @Override
                    public void run() {
                        if (callEndState != 0) {
                            return;
                        }
                        finish();
                    }
                };
                String delayKey = ConfigKeys.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // Example: a lookup result of 30 gives 30000 ms, and 0 or a negative result is
                // raised to 1, giving 1000 ms.
                mainHandler.postDelayed(timeoutTask,
                        Math.max(androidx.work.impl.workers.a_2.a(30, "", "", StringDecryptor.decrypt("", ""), delayKey), 1) * 1000L);
            }
        } else if (callType == 4) {
            StringCrypto.decryptString(androidx.work.impl.workers.a_2.g("", "", StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", ""));
            // Error screen with no ringing: the message comes from EXTRA_TEXT.
            InitiativeVirtualErrorCallFragment fragment = new InitiativeVirtualErrorCallFragment();
            Bundle args = new Bundle();
            args.putParcelable(InitiativeVirtualErrorCallFragment.ARG_USER_INFO, callUserInfo);
            args.putString(InitiativeVirtualErrorCallFragment.ARG_ERROR_MESSAGE, receiverUsage);
            fragment.setArguments(args);
            virtualErrorCallFragment = fragment;
            fragment.callActivity = callListener;
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_rootview, virtualErrorCallFragment).commitAllowingStateLoss();
        }
        // Removes any floating call window, since this screen now shows the call.
        AppGlobals.commonInfo.removeChatCallFloatWindow();
        ImmersionStatusUtils.setStatusBarColor(this, 0xff000000, false);
    }

    /**
     * Cleans up in a fixed order. First comes an optional jump to VideoListActivity, then the
     * manager, ringtone and vibration teardown, then a reset of shared state, reports for calls
     * that stopped in state 1, and finally pendingTask.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        int otherRole = isIncomingCall() ? 2 : 1;
        boolean isInitiator = otherRole == 1;
        int userType = callUserInfo.userState;
        // The jump is skipped when an incoming call's user has userState 2, or an outgoing call's
        // user has userState 1. For example, an outgoing call with userState 2 still jumps if
        // callInfo is set.
        if ((userType != 2 || isInitiator) && (userType != 1 || !isInitiator)) {
            if (acceptChatCallVM != null && acceptChatCallVM.callInfo != null) {
                LiveCallData callData = acceptChatCallVM.callInfo;
                String pageTag = HomePageFra.currentTabKey;
                // Opens the video list with start type 7, source 103, the current home tab key and
                // the call data, after setPendingJump(9).
                VideoListActivity.setPendingJump(9);
                Intent intent = new Intent(this, VideoListActivity.class);
                intent.putExtra(VideoListActivity.KEY_START_TYPE, 7);
                intent.putExtra(VideoListActivity.EXTRA_SOURCE, 103);
                intent.putExtra(VideoListActivity.KEY_TAB_LEVEL2, pageTag);
                intent.putExtra(VideoListActivity.EXTRA_CALL_DATA, callData);
                startActivity(intent);
            }
        }
        if (callManager != null) {
            // The observer is removed before destroyLiveCore so no later lifecycle event reaches a
            // destroyed engine.
            getLifecycle().removeObserver(callManager);
            callManager.destroyLiveCore();
            callManager = null;
        }
        LetterDispatcher.notifying.set(false);
        LetterDispatcher.getInstance().resetNotifying();
        LetterDispatcher.vibrating.set(false);
        LetterDispatcher.getInstance().stopVibrate();
        if (vibrator != null) {
            vibrator.cancel();
            vibrator = null;
        }
        // Resets the shared call state to 0 and CallFlags.enabled to false, so the guards at the
        // top of onCreate let the next call through.
        LetterDispatcher.callState.set(0);
        CallFlags.enabled = false;

        // State 1 means an outgoing call pulled the stream but never reached doLiveCall. Scenes
        // 12, 13 and 14 each report that case.
        if (callEndState == 1) {
            if (callScene == 14) {
                ReportConstants
                        .reportChatCall(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                "",
                                StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            if (callScene == 13) {
                ReportConstants
                        .reportChatCall(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                "",
                                StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            if (callScene == 12) {
                ReportConstants
                        .reportChatCall(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                "",
                                StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
        }
        // Runs after all cleanup, and only if doLiveCall did not clear it.
        if (pendingTask != null) {
            pendingTask.run();
        }
    }
}
