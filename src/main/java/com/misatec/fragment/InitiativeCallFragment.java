/*
 * Runs a calling screen shown before a live call starts. newInstance packs the callee, room and
 * call code into arguments, and onCreate reads them back. onViewCreated binds the views, shows the
 * callee's name, avatar and a free or paid label, and wires an InitiativeManager that runs a
 * heartbeat and reports room events through a callback. Camera, mic, speaker and close buttons
 * call into the LiveCallControl held in callActivity, and the close-video-chat button opens a
 * confirm dialog whose exit path hangs up. An activity-scoped AcceptChatCallVM feeds three
 * LiveData streams: a hint string that toggles a spinning image, an answered flag that shows the
 * close-video-chat button, and an ended flag that triggers startLiveCall, which is guarded by the
 * view model's loadingFlag.
 */
package com.misatec.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.crypto9.StringCrypto;

import com.app.common.resource.ResourceManager;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.report.ReportConstants;
import com.app.user.fra.BaseFra;
import com.app.user.view.CommonConfirmAndCancelBtnHorizontalDialog;
import com.app.util.AppConfig;
import com.app.util.base.DualTracerImpl;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.obleno.recordlib.service.recoder.TimerHandler;
import com.misatec.R;
import com.misatec.activity.LiveCallControl;
import com.misatec.component.chatcall.InitiativeCallRingComponent;
import com.misatec.data.ChatCallRoomInfo;
import com.misatec.data.ChatCallUserInfo;
import com.misatec.manager.CallMsgManager;
import com.misatec.manager.initiative.IInitiativeManager;
import com.misatec.manager.initiative.InitiativeManager;
import com.misatec.net.ChatCallHeartbeatMessage$Result;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.jetbrains.annotations.NotNull;

/**
 * The fragment is also the click listener for its five control buttons, and every view field stays
 * null until onViewCreated binds it.
 */
public class InitiativeCallFragment extends BaseFra implements View.OnClickListener {
    /**
     * Argument key for the callee ChatCallUserInfo parcelable, written by newInstance and read in
     * onCreate.
     */
    public static final String KEY_USER_INFO = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Argument key for the ChatCallRoomInfo parcelable, written by newInstance and read in
     * onCreate.
     */
    public static final String KEY_ROOM_INFO = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Argument key under which newInstance stores the source type.
     */
    public static final String KEY_SOURCE_TYPE = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Argument key for the call code, which onCreate reads into callCode.
     */
    public static final String KEY_CALL_CODE = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Call host used for camera, mic, audio output, quitting and pulling the stream; every use
     * checks it for null, and onDestroy clears it, so callbacks that arrive after destruction do
     * nothing.
     */
    public LiveCallControl callActivity;
    public ChatCallUserInfo userInfo;
    public ChatCallRoomInfo roomInfo;
    public LMCommonImageView userImage;
    public LMTextView userNameText;
    public LMTextView incomeOrPayText;
    public LMCommonImageView incomeOrPayIcon;
    public LMTextView incomeOrPayValue;
    public LMCommonImageView cameraToggleBtn;
    public LMCommonImageView micToggleBtn;
    public LMCommonImageView audioOutputBtn;
    public LMCommonImageView closeBtn;
    public LinearLayout controlContainer;
    public InitiativeManager initiativeManager;
    /**
     * Keeps -1 only when the fragment has no arguments; it decides which timeout reports fire (13
     * or 14) and feeds lookupReportText when the close button is pressed.
     */
    public int callCode = -1;
    public int sourceType;
    /**
     * Activity-scoped and assigned in onViewCreated; startLiveCall dereferences it, so it must be
     * set before that method runs.
     */
    public AcceptChatCallVM viewModel = null;
    public LMCommonImageView closeVChatBtn = null;
    /**
     * Holds the most recent dialog built by the close-video-chat button, so startLiveCall can
     * dismiss it if it is still showing.
     */
    public CommonConfirmAndCancelBtnHorizontalDialog confirmDialog;
    public LMTextView randomHintText = null;
    public LMCommonImageView randomImage = null;
    /**
     * Built on the first start and reused after that, so at most one RotateAnimation instance
     * exists per fragment.
     */
    public RotateAnimation rotateAnimation = null;
    public LMTextView freeLabelText = null;
    public LinearLayout incomeOrPayContainer;

    /**
     * Starts the live call only while loadingFlag is false: the flag is set before doLiveCall, so
     * later calls from endedState or toLiveChatCall return without doing anything. After the
     * hand-off it dismisses any open confirm dialog and reports an event whose value ends with the
     * elapsed milliseconds.
     */
    public static void startLiveCall(InitiativeCallFragment fragment) {
        if (!fragment.viewModel.loadingFlag.get() && fragment.callActivity != null) {
            fragment.viewModel.loadingFlag.compareAndSet(false, true);
            fragment.callActivity.doLiveCall();
            if (fragment.confirmDialog != null && fragment.confirmDialog.isShowing()) {
                fragment.confirmDialog.dismiss();
            }
            String eventName = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            String eventValue = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringBuilder builder = new StringBuilder();
            androidx.work.impl.workers.a_2.u("", "", StringDecryptor.decrypt("", ""), builder);
            // elapsed time since the view model's start time
            builder.append(System.currentTimeMillis() - fragment.viewModel.startTime);
            // The builder now ends with the elapsed milliseconds (for example, a start of 1000 and
            // a current time of 4500 give 3500), and it is passed through a_2.h to form the
            // reported value.
            ReportConstants.reportChatCall(eventName, "", eventValue, androidx.work.impl.workers.a_2.h("", "", StringDecryptor.decrypt("", ""), builder));
        }
    }

    /**
     * Puts all four inputs into the argument Bundle so they survive fragment re-creation; onCreate
     * reads them back with the same keys.
     */
    public static InitiativeCallFragment newInstance(ChatCallUserInfo userInfo, ChatCallRoomInfo roomInfo, int sourceType, int callCode) {
        InitiativeCallFragment fragment = new InitiativeCallFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_USER_INFO, userInfo);
        bundle.putParcelable(KEY_ROOM_INFO, roomInfo);
        bundle.putInt(KEY_SOURCE_TYPE, sourceType);
        bundle.putInt(KEY_CALL_CODE, callCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns early when there is no image, when an animation is attached but has not started yet
     * (a start is already pending), or when the image is not VISIBLE. Callers in onResume,
     * onHiddenChanged and the hint observer can therefore call it freely.
     */
    public final void startRotateAnimation() {
        if (this.randomImage == null) {
            return;
        }
        Animation animation = this.randomImage.getAnimation();
        if (animation != null && !animation.hasStarted()) {
            return;
        }
        if (this.randomImage.getVisibility() != View.VISIBLE) {
            return;
        }
        if (this.rotateAnimation == null) {
            // Type 1 is Animation.RELATIVE_TO_SELF, so the 0.5/0.5 pivot is the image's center.
            // Ending at 359 rather than 360 stops the restart angle from showing twice in a row.
            this.rotateAnimation = new RotateAnimation(0.0f, 359.0f, 1, 0.5f, 1, 0.5f);
            // One full turn every 1500 ms at constant speed, repeated until stopRotateAnimation
            // clears it.
            this.rotateAnimation.setDuration(1500L);
            this.rotateAnimation.setInterpolator(new LinearInterpolator());
            this.rotateAnimation.setRepeatCount(Animation.INFINITE);
        }
        this.randomImage.startAnimation(this.rotateAnimation);
    }

    /**
     * clearAnimation detaches the animation but keeps rotateAnimation, so the next start reuses
     * the same object.
     */
    public final void stopRotateAnimation() {
        if (this.randomImage == null) {
            return;
        }
        this.randomImage.clearAnimation();
    }


    @Override
    public final void onClick(View v) {
        // closeCamera receives the current state and returns whether the change took effect. The
        // icon changes only on success, and a camera that was open now shows the closed image.
        if (v.getId() == R.id.close_camera_bt) {
            if (callActivity != null) {
                boolean isOpen = callActivity.isOpenCamera();
                if (callActivity.closeCamera(isOpen)) {
                    cameraToggleBtn.setImageResource(isOpen ? R.drawable.initiative_close_camera_img : R.drawable.initiative_open_camera_img);
                }
            }
        } else if (v.getId() == R.id.close_mic_bt) {
            if (callActivity != null) {
                // Same pattern as the camera: the icon changes only when closeMic reports success.
                boolean isOpen = callActivity.isOpenMic();
                if (callActivity.closeMic(isOpen)) {
                    micToggleBtn.setImageResource(isOpen ? R.drawable.initiative_close_mic_img : R.drawable.initiative_open_mic_img);
                }
            }
        } else if (v.getId() == R.id.audio_output_change_bt) {
            if (callActivity != null) {
                // Voice types alternate: 1 becomes 2, and any other value becomes 1. Type 1 shows
                // the speaker icon and type 2 the phone icon.
                int voice = callActivity.getVoiceType() == 1 ? 2 : 1;
                if (callActivity.setVoiceType(voice)) {
                    audioOutputBtn.setImageResource(voice == 1 ? R.drawable.initiative_speaker_img : R.drawable.initiative_phone_img);
                }
            }
        } else if (v.getId() == R.id.close_bt) {
            // Cancels the pending call through the manager, then reports level 2 with the text
            // looked up for callCode.
            if (initiativeManager != null) {
                initiativeManager.requestCancelCall();
            }
            ReportConstants.reportChatWithLevel(2, ReportConstants.reportLowE, ReportConstants.reportLowS, ReportConstants.lookupReportText(callCode));
        } else if (v.getId() == R.id.close_v_chat) {
            // Builds a tracer, records three fields plus a user key whose value ends with
            // userInfo.userId, and sends it before the dialog is shown; userInfo must be non-null
            // here.
            DualTracerImpl outTracer = com.google.android.datatransport.runtime.a_2.d("", "", StringDecryptor.decrypt("", ""));
            com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), outTracer, StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), outTracer, StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), outTracer, StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            String userKey = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringBuilder builder = new StringBuilder();
            androidx.work.impl.workers.a_2.u("", "", StringDecryptor.decrypt("", ""), builder);
            builder.append(userInfo.userId);
            outTracer.record(userKey, androidx.work.impl.workers.a_2.h("", "", StringDecryptor.decrypt("", ""), builder));
            outTracer.send();
            // The cancel button is the exit action and the OK button is the wait action, and the
            // content joins two strings. The dialog is kept in confirmDialog so startLiveCall can
            // close it.
            confirmDialog = new CommonConfirmAndCancelBtnHorizontalDialog.Builder().setBtnCancelText(ResourceManager.getInstance().getString(R.string.btn_exit)).setTitle(ResourceManager.getInstance().getString(R.string.connecting_please_wait)).setContent(ResourceManager.getInstance().getString(R.string.call_not_connected_free) + ResourceManager.getInstance().getString(R.string.hang_up_may_miss)).setBtnCloseVisible(true).setBtnOkText(ResourceManager.getInstance().getString(R.string.wait_and_see)).setInterface(new CommonConfirmAndCancelBtnHorizontalDialog.DialogInterface() {
                @Override
                public void onClickCancel(@NotNull Dialog dialog) {
                    // Exit path: dismisses the dialog first, traces the same way as the button,
                    // asks the manager to hang up, then reports the exit.
                    dialog.dismiss();
                    DualTracerImpl outTracer = com.google.android.datatransport.runtime.a_2.d("", "", StringDecryptor.decrypt("", ""));
                    com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), outTracer, StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), outTracer, StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), outTracer, StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    String userKey = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringBuilder builder = new StringBuilder();
                    androidx.work.impl.workers.a_2.u("", "", StringDecryptor.decrypt("", ""), builder);
                    builder.append(userInfo.userId);
                    outTracer.record(userKey, androidx.work.impl.workers.a_2.h("", "", StringDecryptor.decrypt("", ""), builder));
                    outTracer.send();
                    if (initiativeManager != null) {
                        initiativeManager.requestHangUp();
                    }
                    ReportConstants.reportChatCall(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                }

                @Override
                public void onClickConfirm(@NotNull Dialog dialog) {
                    // Wait path: traces and dismisses only, so the call keeps waiting.
                    DualTracerImpl outTracer = com.google.android.datatransport.runtime.a_2.d("", "", StringDecryptor.decrypt("", ""));
                    com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), outTracer, StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), outTracer, StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    com.google.android.datatransport.runtime.a_2.w("", "", StringDecryptor.decrypt("", ""), outTracer, StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    String userKey = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringBuilder builder = new StringBuilder();
                    androidx.work.impl.workers.a_2.u("", "", StringDecryptor.decrypt("", ""), builder);
                    builder.append(userInfo.userId);
                    outTracer.record(userKey, androidx.work.impl.workers.a_2.h("", "", StringDecryptor.decrypt("", ""), builder));
                    outTracer.send();
                    dialog.dismiss();
                }
            }).build(requireActivity());
            confirmDialog.show();
        }
        // Runs for every click, whichever branch was taken.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Restores the callee, room and call code from the arguments; with no arguments these
        // fields keep their defaults of null, null and -1.
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userInfo = getArguments().getParcelable(KEY_USER_INFO);
            roomInfo = getArguments().getParcelable(KEY_ROOM_INFO);
            callCode = getArguments().getInt(KEY_CALL_CODE);
        }
        sourceType = AppConfig.getCacheTtlSeconds();
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container
            , @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_initiative_call, container, false);
    }

    @Override
    public final void onDestroy() {
        // Undoes what onViewCreated set up: removes the manager from the CallMsgManager receivers,
        // cancels its heartbeat task on TimerHandler, and passing null to
        // removeCallbacksAndMessages drops every pending message on its main handler.
        super.onDestroy();
        if (initiativeManager != null) {
            CallMsgManager.getInstance().receivers.remove(initiativeManager);
            TimerHandler.getInstance().cancel(initiativeManager.heartbeatTask);
            initiativeManager.mainHandler.removeCallbacksAndMessages(null);
        }
        // Clearing callActivity turns later control, quit, pull-stream and live-call requests into
        // no-ops.
        callActivity = null;
    }

    @Override
    @SuppressLint("")
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Spins only while the fragment is shown; startRotateAnimation still skips when the image
        // itself is not visible.
        if (!hidden) {
            startRotateAnimation();
        } else {
            stopRotateAnimation();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops the spin while paused, and onResume restarts it.
        stopRotateAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        startRotateAnimation();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Order matters here: views are bound before listeners and the manager, the manager is
        // registered before its heartbeat starts, and the view model observers are attached before
        // loadIdList runs.
        super.onViewCreated(view, savedInstanceState);
        userImage = view.findViewById(R.id.call_user_img);
        userNameText = view.findViewById(R.id.call_user_name);
        incomeOrPayText = view.findViewById(R.id.initiactive_call_income_or_pay_text);
        incomeOrPayIcon = view.findViewById(R.id.initiactive_call_income_or_pay_icon);
        incomeOrPayValue = view.findViewById(R.id.initiactive_call_income_or_pay_value);
        cameraToggleBtn = view.findViewById(R.id.close_camera_bt);
        micToggleBtn = view.findViewById(R.id.close_mic_bt);
        audioOutputBtn = view.findViewById(R.id.audio_output_change_bt);
        closeBtn = view.findViewById(R.id.close_bt);
        controlContainer = view.findViewById(R.id.control_container);
        randomImage = view.findViewById(R.id.random_img);
        closeVChatBtn = view.findViewById(R.id.close_v_chat);
        randomHintText = view.findViewById(R.id.random_hint_text);
        freeLabelText = view.findViewById(R.id.call_user_free_label_tv);
        incomeOrPayContainer = view.findViewById(R.id.call_user_income_or_pay_container);

        // The control buttons start hidden.
        controlContainer.setVisibility(View.GONE);
        cameraToggleBtn.setOnClickListener(this);
        micToggleBtn.setOnClickListener(this);
        audioOutputBtn.setOnClickListener(this);
        closeBtn.setOnClickListener(this);
        closeVChatBtn.setOnClickListener(this);

        // Reports level 1 when the screen opens; the close button later reports level 2.
        ReportConstants.reportChatWithLevel(1, ReportConstants.reportLowE, "", "");
        initiativeManager = new InitiativeManager();
        getLifecycle().addObserver(initiativeManager);
        initiativeManager.context = getContext();
        (initiativeManager.userInfo = new ChatCallUserInfo()).copyFrom(userInfo);
        initiativeManager.roomInfo = roomInfo;
        initiativeManager.sourceType = sourceType;
        // Registered as a receiver before the heartbeat starts; onDestroy removes it again.
        CallMsgManager.getInstance().receivers.add(initiativeManager);
        initiativeManager.startHeartbeat();
        initiativeManager.stateCallBack = new IInitiativeManager.RoomStateCallBack() {

            @Override
            public void isTimeOut() {
                // Timeout reporting depends on callCode: 14 sends one report and 13 sends two.
                if (callCode == 14) {
                    ReportConstants.reportChatCall(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "", StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
                if (callCode == 13) {
                    ReportConstants.reportChatCall(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "", StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
                if (callCode == 13) {
                    ReportConstants.reportChatCall(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "", StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
            }

            @Override
            public void canQuitRoom(int result) {
                if (callActivity != null) {
                    // Adds 30 to the manager's result before quitting, so a result of 5 becomes
                    // quit(35).
                    int delaySeconds = 30;
                    callActivity.quit(result + delaySeconds);
                }
            }

            @Override
            public void startPullStream() {
                if (callActivity != null) {
                    callActivity.startPullStream();
                }
            }

            @Override
            public void toLiveChatCall() {
                // Uses the same guarded start as the endedState path, so the two routes cannot
                // both start the call.
                InitiativeCallFragment.startLiveCall(InitiativeCallFragment.this);
            }

            @Override
            public void beatResultCallBack(ChatCallHeartbeatMessage$Result result) {
                // Posts endedState true only when the result exists, its code is not 40826,
                // callStatus is not 1 and pullStreamStatus is 1. For example, code 0, callStatus 2
                // and pullStreamStatus 1 posts, while callStatus 1 does nothing. postValue allows
                // this to run off the main thread.
                if (viewModel != null && result != null) {
                    if (result.code != 40826
                            && result.callStatus != 1) {
                        if (result.pullStreamStatus == 1) {
                            viewModel.endedState.postValue(true);
                        }
                    }
                }
            }
        };
        if (userInfo != null) {
            // Fills in the name, the avatar from avatarUrl with default_icon, and the level
            // formatted into the amount string.
            userNameText.setAppText(userInfo.nickname);
            userImage.loadImage(R.drawable.default_icon, userInfo.avatarUrl);
            incomeOrPayValue.setAppText(ResourceManager.getInstance().formatString(R.string.video_call_confirm_bottom_top_gold_end_one_tv, String.valueOf(userInfo.level)));
        }
        if (userInfo != null) {
            // Because && binds tighter than ||, this reads as "the signature matches neither
            // compared value, or userState is 2". In that case the paid container shows; otherwise
            // only the free label shows.
            if (!userInfo.getSignature().equals(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) && !userInfo.getSignature().equals(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) || userInfo.userState == 2) {
                freeLabelText.setVisibility(View.GONE);
                incomeOrPayContainer.setVisibility(View.VISIBLE);
                // userState 2 shows the accept text with the diamond icon; other states show the
                // paid text with the gold icon.
                if (userInfo != null && userInfo.userState == 2) {
                    incomeOrPayText.setText(ResourceManager.getInstance().getString(R.string.video_call_accept_gold_info_tv));
                    incomeOrPayIcon.setImageResource(R.drawable.diamond_call_blue);
                } else {
                    StringBuilder builder = new StringBuilder();
                    incomeOrPayText.setAppText(builder.append(StringCrypto.decryptString(BeanHelper.appendResString(ResourceManager.getInstance(), R.string.paid_pay, builder, "", ""), StringDecryptor.decrypt("", ""))).toString());
                    incomeOrPayIcon.setImageResource(R.drawable.ic_video_call_gold);
                }
            } else {
                freeLabelText.setVisibility(View.VISIBLE);
                incomeOrPayContainer.setVisibility(View.GONE);
            }
        }

        // The ring component follows this fragment's lifecycle.
        getLifecycle().addObserver(new InitiativeCallRingComponent());
        // Scoped to the activity, so fragments in the same activity share this view model and its
        // loadingFlag.
        viewModel = new ViewModelProvider(requireActivity()).get(AcceptChatCallVM.class);
        viewModel.currentItem.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String notInvolvedList) {
                // A null or empty hint hides the spinner and hint and brings back the close
                // button; a non-empty hint does the reverse. The visibility checks make each
                // switch happen once, and the hint text is refreshed on every non-empty value.
                if (randomImage == null) {
                    return;
                }
                if (TextUtils.isEmpty(notInvolvedList)) {
                    if (randomImage.getVisibility() == View.VISIBLE) {
                        randomImage.setVisibility(View.GONE);
                        randomHintText.setVisibility(View.GONE);
                        closeBtn.setVisibility(View.VISIBLE);
                        stopRotateAnimation();
                    }
                } else {
                    if (randomImage.getVisibility() == View.GONE) {
                        randomImage.setVisibility(View.VISIBLE);
                        randomHintText.setVisibility(View.VISIBLE);
                        closeBtn.setVisibility(View.GONE);
                        startRotateAnimation();
                    }
                    randomHintText.setText(notInvolvedList);
                }
            }
        });
        viewModel.answeredState.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isAnswered) {
                // Both buttons must be bound. true reports the answer and shows the
                // close-video-chat button, and false hides it.
                if (closeVChatBtn == null) {
                    return;
                }
                if (closeBtn == null) {
                    return;
                }
                if (isAnswered) {
                    ReportConstants.reportChatCall(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    closeVChatBtn.setVisibility(View.VISIBLE);
                } else {
                    closeVChatBtn.setVisibility(View.GONE);
                }
            }
        });
        viewModel.endedState.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isEnded) {
                // endedState is posted from beatResultCallBack; the loadingFlag check in
                // startLiveCall stops repeated true values from starting the call twice.
                if (isEnded) {
                    startLiveCall(InitiativeCallFragment.this);
                }
            }
        });
        // Called last so all three observers above are already registered when loading begins.
        viewModel.loadIdList();
    }
}
