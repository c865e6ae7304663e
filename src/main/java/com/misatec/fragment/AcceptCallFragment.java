/*
 * Shows an incoming call to the user, with the caller's name, avatar and a price or free label,
 * and lets the user accept, decline, leave a waiting call or toggle a reminder option. Each
 * created view gets a new AcceptManager that handles call signalling. That manager calls back into
 * the fragment to start pulling the stream, to start the live call or to quit the room. An
 * activity-scoped AcceptChatCallVM provides the heartbeat, the answered and ended states, and a
 * rotating indicator with hint text that replaces the action buttons while an item is set. Both
 * the manager callback and the ended state start the live call through startLiveCall, which checks
 * the view model's loading flag first. callActivity is assigned from outside, and every path that
 * reaches the hosting activity does nothing while it is null.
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
import com.misatec.R;
import com.misatec.activity.LiveCallControl;
import com.misatec.data.ChatCallRoomInfo;
import com.misatec.data.ChatCallUserInfo;
import com.misatec.manager.accept.AcceptManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.crypto9.StringCrypto;

import org.jetbrains.annotations.NotNull;

public class AcceptCallFragment extends BaseFra implements View.OnClickListener {

    /**
     * Bundle keys for the arguments are computed once when the class loads. newInstance writes
     * under them and onCreate reads under them, so both sides always use the same strings.
     */
    public static final String ARG_USER_INFO = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String ARG_ROOM_INFO = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String ARG_INDEX = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String ARG_SHOW_ACTION = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    /**
     * Created fresh in onViewCreated and registered as a lifecycle observer. onDestroy stops it,
     * and every click path checks it for null before use.
     */
    public AcceptManager acceptManager;
    public LinearLayout incomeOrPayContainer;
    public CommonConfirmAndCancelBtnHorizontalDialog confirmDialog;
    public ChatCallUserInfo userInfo;
    public ChatCallRoomInfo roomInfo;
    /**
     * Holds the value of AppConfig.getCacheTtlSeconds() from onCreate. Its only use is as the last
     * argument to acceptManager.start.
     */
    public int screenWidth;
    public LMCommonImageView userAvatarView;
    public LMTextView userNameView;
    public LMCommonImageView closeButton;
    public LMTextView incomeOrPayValueView;
    public LMTextView incomeOrPayTextView;
    public LMCommonImageView incomeOrPayIconView;
    public LMCommonImageView acceptButton;
    public LinearLayout reminderLayout;
    public LMCommonImageView reminderImageView;
    /**
     * Never assigned in this class, so the host must set it. onDestroy sets it back to null, after
     * which startLiveCall, startPullStream and quitRoom all return without acting.
     */
    public LiveCallControl callActivity;
    /**
     * Starts unchecked. Every tap on the reminder layout flips it and copies it into
     * acceptManager.accepted, and declining passes it to reportCallState.
     */
    public boolean reminderChecked = false;
    /**
     * Taken from the activity's ViewModelProvider, so it is the instance stored for the hosting
     * activity rather than one per fragment. It is only assigned near the end of onViewCreated.
     */
    public AcceptChatCallVM viewModel = null;
    public LMCommonImageView closeChatButton = null;
    public LMTextView randomHintView = null;
    public LMCommonImageView randomImageView = null;
    /**
     * Created lazily on the first visible start and reused afterwards, so later starts do not
     * allocate a new animation.
     */
    public RotateAnimation rotateAnimation = null;
    public ViewGroup actionLayout = null;
    /**
     * Comes from the arguments and defaults to true. When it is false, the accept and decline
     * actions stay hidden and the fragment sends the accept request on its own in onViewCreated.
     */
    public boolean showAcceptAction = true;
    public LMTextView freeLabelView = null;

    /**
     * Does anything only when loadingFlag is false and an activity is attached. It sets the flag
     * so that a second trigger (the startCall callback or endedState becoming true) finds it set
     * and skips, then tells the activity to start the call and closes any open waiting dialog.
     * Finally it reports the elapsed time.
     */
    public static void startLiveCall(AcceptCallFragment acceptCallFragment) {
        if (!acceptCallFragment.viewModel.loadingFlag.get() && acceptCallFragment.callActivity != null) {
            // Setting the flag before doLiveCall means a call back into startLiveCall that happens
            // during doLiveCall already sees true and returns.
            acceptCallFragment.viewModel.loadingFlag.compareAndSet(false, true);
            acceptCallFragment.callActivity.doLiveCall();
            // The waiting dialog exists only if the user tapped close_v_chat. Dismissing it here
            // stops it from staying over a call that has now started.
            if (acceptCallFragment.confirmDialog != null && acceptCallFragment.confirmDialog.isShowing()) {
                acceptCallFragment.confirmDialog.dismiss();
            }
            String reportKey = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            String reportSubKey = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            StringBuilder builder = new StringBuilder();
            androidx.work.impl.workers.a_2.u("", "",
                    StringDecryptor.decrypt("", ""),
                    builder);
            // 从开始到发起通话的耗时
            StringBuilder elapsedBuilder = builder.append(System.currentTimeMillis() - acceptCallFragment.viewModel.startTime);
            ReportConstants.reportChatCall(reportKey, "", reportSubKey,
                    androidx.work.impl.workers.a_2.h("", "",
                    StringDecryptor.decrypt("", ""), elapsedBuilder));
        }
    }

    /**
     * Creates a new instance of this fragment with the given call arguments.
     */
    public static AcceptCallFragment newInstance(ChatCallUserInfo userInfo1, ChatCallRoomInfo roomInfo1, int index, boolean showAction) {
        // Packs the caller, the room, the index and the action flag into the fragment's arguments
        // rather than into fields, so onCreate can read them back after the fragment is recreated.
        AcceptCallFragment fragment = new AcceptCallFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_USER_INFO, userInfo1);//用户信息
        bundle.putParcelable(ARG_ROOM_INFO, roomInfo1);//房间信息
        bundle.putInt(ARG_INDEX, index);
        bundle.putBoolean(ARG_SHOW_ACTION, showAction);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Starts the endless spin on randomImageView, but only if the view exists and is visible.
     * Callers in onResume, onHiddenChanged and the currentItem observer can therefore call it
     * without checking state themselves.
     */
    public final void startRotateAnimation() {
        if (randomImageView == null) {
            return;
        }
        Animation animation = randomImageView.getAnimation();
        // 动画已创建但尚未开始
        if (animation != null && !animation.hasStarted()) {
            return;
        }
        // If the image is hidden, nothing starts. The currentItem observer makes it visible before
        // calling this method.
        if (randomImageView.getVisibility() == View.VISIBLE) {
            if (rotateAnimation == null) {
                // Rotates from 0 to 359 degrees around the view's centre. With a linear
                // interpolator over 1500 ms, the image has turned about 179.5 degrees at 750 ms,
                // and INFINITE repeats it until clearAnimation.
                rotateAnimation = new RotateAnimation(0f, 359f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(1500);
                rotateAnimation.setInterpolator(new LinearInterpolator());
                rotateAnimation.setRepeatCount(Animation.INFINITE);
            }
            randomImageView.startAnimation(rotateAnimation);
        }
    }

    /**
     * Clearing the animation is what lets startRotateAnimation run again later. The "created but
     * not started" guard only sees an animation that is still attached.
     */
    public final void stopRotateAnimation() {
        if (randomImageView != null) {
            randomImageView.clearAnimation();
        }
    }

    /**
     * Sends each tap by view id: decline, leave while waiting, accept, or toggle the reminder.
     * After the branch, every click is passed on to the analytics click tracker.
     */
    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.close_bt) {
            //收到通话请求，点击挂断拒绝通话
            if (acceptManager != null) {
                // State 5 goes to the manager together with the current reminder choice, so
                // declining also carries whether the reminder option was checked.
                acceptManager.reportCallState(5, reminderChecked);
            }
            ReportConstants.reportChatWithLevel(2, ReportConstants.reportLowF, ReportConstants.reportLowS, "");
        } else if (view.getId() == R.id.close_v_chat) {
            // Builds a trace record with three fixed values and the caller's user id, then flushes
            // it before the dialog opens. This step depends on userInfo having been read from the
            // arguments.
            DualTracerImpl tracer = com.google.android.datatransport.runtime.a_2.d("",
                    "", StringDecryptor.decrypt("", ""));
            String firstValue = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            com.google.android.datatransport.runtime.a_2.w("", "",
                    StringDecryptor.decrypt("", ""), tracer, firstValue);
            String secondValue = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            com.google.android.datatransport.runtime.a_2.w("", "",
                    StringDecryptor.decrypt("", ""), tracer, secondValue);
            String thirdValue = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            com.google.android.datatransport.runtime.a_2.w("", "",
                    StringDecryptor.decrypt("", ""), tracer, thirdValue);
            String idKey = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            StringBuilder builder = new StringBuilder();
            androidx.work.impl.workers.a_2.u("", "",
                    StringDecryptor.decrypt("", ""), builder);
            StringBuilder idBuilder = builder.append(userInfo.userId);
            tracer.put(idKey, androidx.work.impl.workers.a_2.h("", "",
                    StringDecryptor.decrypt("", ""), idBuilder));
            tracer.flush();
            // The waiting dialog is kept in confirmDialog so startLiveCall can dismiss it if the
            // call connects while it is still on screen. The cancel button exits and the OK button
            // keeps waiting.
            confirmDialog = new CommonConfirmAndCancelBtnHorizontalDialog.Builder()
                    .setBtnCancelText(ResourceManager.getInstance().getString(R.string.btn_exit))
                    .setTitle(ResourceManager.getInstance().getString(R.string.connecting_please_wait))
                    .setContent(ResourceManager.getInstance().getString(R.string.call_not_connected_free) + ResourceManager.getInstance().getString(R.string.hang_up_may_miss))
                    .setBtnCloseVisible(true)
                    .setBtnOkText(ResourceManager.getInstance().getString(R.string.wait_and_see))
                    .setInterface(new CommonConfirmAndCancelBtnHorizontalDialog.DialogInterface() {
                        @Override
                        public void onClickCancel(@NotNull Dialog dialog) {
                            dialog.dismiss();
                            DualTracerImpl tracer = com.google.android.datatransport.runtime.a_2.d("",
                                    "", StringDecryptor.decrypt("", ""));
                            String firstValue = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""));
                            com.google.android.datatransport.runtime.a_2.w("", "",
                                    StringDecryptor.decrypt("", ""), tracer, firstValue);
                            String secondValue = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""));
                            com.google.android.datatransport.runtime.a_2.w("", "",
                                    StringDecryptor.decrypt("", ""), tracer, secondValue);
                            String thirdValue = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""));
                            com.google.android.datatransport.runtime.a_2.w("", "",
                                    StringDecryptor.decrypt("", ""), tracer, thirdValue);
                            String idKey = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""));
                            StringBuilder builder = new StringBuilder();
                            androidx.work.impl.workers.a_2.u("", "",
                                    StringDecryptor.decrypt("", ""), builder);
                            StringBuilder idBuilder = builder.append(userInfo.userId);
                            tracer.put(idKey, androidx.work.impl.workers.a_2.h("", "",
                                    StringDecryptor.decrypt("", ""), idBuilder));
                            tracer.flush();
                            if (acceptManager != null) {
                                acceptManager.sendCancelRequest();
                            }
                            ReportConstants.reportChatCall(StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")),
                                    StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")),
                                    StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")), "");
                        }

                        @Override
                        public void onClickConfirm(@NotNull Dialog dialog) {
                            DualTracerImpl tracer = com.google.android.datatransport.runtime.a_2.d("",
                                    "", StringDecryptor.decrypt("", ""));
                            String firstValue = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""));
                            com.google.android.datatransport.runtime.a_2.w("", "",
                                    StringDecryptor.decrypt("", ""), tracer, firstValue);
                            String secondValue = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""));
                            com.google.android.datatransport.runtime.a_2.w("", "",
                                    StringDecryptor.decrypt("", ""), tracer, secondValue);
                            String thirdValue = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""));
                            com.google.android.datatransport.runtime.a_2.w("", "",
                                    StringDecryptor.decrypt("", ""), tracer, thirdValue);
                            String idKey = StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""));
                            StringBuilder builder = new StringBuilder();
                            androidx.work.impl.workers.a_2.u("", "",
                                    StringDecryptor.decrypt("", ""), builder);
                            StringBuilder idBuilder = builder.append(userInfo.userId);
                            tracer.put(idKey, androidx.work.impl.workers.a_2.h("", "",
                                    StringDecryptor.decrypt("", ""), idBuilder));
                            tracer.flush();
                            dialog.dismiss();
                        }
                    })
                    .build(requireActivity());
            confirmDialog.show();
        } else if (view.getId() == R.id.accept_bt) {
            //对方发起私聊请求，接受
            if (acceptManager != null) {
                // Accepting sends the request through the manager, starts the view model's
                // heartbeat and hides both the reminder and the action row, so the buttons cannot
                // be pressed a second time from this screen.
                acceptManager.requestAccept();
            }
            ReportConstants.reportChatCall(StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")),
                    StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")),
                    StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")),
                    StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            viewModel.startHeartbeat();
            //隐藏操作item
            reminderLayout.setVisibility(View.GONE);
            actionLayout.setVisibility(View.GONE);
            ReportConstants.reportChatWithLevel(2, ReportConstants.reportLowF, ReportConstants.reportLowR, "");
        } else if (view.getId() == R.id.reminder_layout) {
            // The toggle is mirrored straight into the manager, so whatever is sent later sees the
            // latest choice. The background, the icon and the reported value all follow the new
            // state.
            reminderChecked = !reminderChecked;
            if (acceptManager != null) {
                acceptManager.accepted = reminderChecked;
            }
            if (reminderChecked) {
                reminderLayout.setBackgroundResource(R.drawable.bg_btn_not_follow_anchor_dialog);
                reminderImageView.setImageResource(R.drawable.chatcall_accept_check_inco);
                ReportConstants.reportChatWithLevel(2, ReportConstants.reportLowF, ReportConstants.reportUpD,
                        StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
            } else {
                reminderLayout.setBackgroundResource(R.drawable.bg_btn_close_not_follow_anchor_dialog);
                reminderImageView.setImageResource(R.drawable.chatcall_accept_uncheck_inco);
                ReportConstants.reportChatWithLevel(2, ReportConstants.reportLowF, ReportConstants.reportUpD,
                        StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userInfo = getArguments().getParcelable(ARG_USER_INFO);
            roomInfo = getArguments().getParcelable(ARG_ROOM_INFO);
            showAcceptAction = getArguments().getBoolean(ARG_SHOW_ACTION, true);
        }
        screenWidth = AppConfig.getCacheTtlSeconds();
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_accept_call, container, false);

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (acceptManager != null) {
            acceptManager.stop();
        }
        callActivity = null;
    }

    @Override
    @SuppressLint("")
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            startRotateAnimation();
        } else {
            stopRotateAnimation();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        stopRotateAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restart the rotation if the random image is visible
        startRotateAnimation();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userAvatarView = view.findViewById(R.id.call_user_img);
        userNameView = view.findViewById(R.id.call_user_name);
        incomeOrPayValueView = view.findViewById(R.id.accept_call_income_or_pay_value);
        incomeOrPayTextView = view.findViewById(R.id.accept_call_income_or_pay_text);
        incomeOrPayIconView = view.findViewById(R.id.accept_call_income_or_pay_icon);
        closeButton = view.findViewById(R.id.close_bt);
        acceptButton = view.findViewById(R.id.accept_bt);
        reminderLayout = view.findViewById(R.id.reminder_layout);
        reminderImageView = view.findViewById(R.id.reminder_img);
        LMTextView reminderTextView = view.findViewById(R.id.reminder_tv);
        randomImageView = view.findViewById(R.id.random_img);
        closeChatButton = view.findViewById(R.id.close_v_chat);
        randomHintView = view.findViewById(R.id.random_hint_text);
        actionLayout = view.findViewById(R.id.accept_action_layout);
        freeLabelView = view.findViewById(R.id.call_user_free_label_tv);
        incomeOrPayContainer = view.findViewById(R.id.call_user_income_or_pay_container);

        closeButton.setOnClickListener(this);
        acceptButton.setOnClickListener(this);
        reminderLayout.setOnClickListener(this);
        closeChatButton.setOnClickListener(this);

        // 设置可见性
        if (!showAcceptAction) {
            actionLayout.setVisibility(View.GONE);
        } else {
            actionLayout.setVisibility(View.VISIBLE);
        }

        ReportConstants.reportChatWithLevel(1, ReportConstants.reportLowF, "", "");

        acceptManager = new AcceptManager();
        // Registering the manager as a lifecycle observer lets it react to this fragment's
        // lifecycle, on top of the explicit start and stop calls.
        getLifecycle().addObserver(acceptManager);
        acceptManager.callBack = new AcceptManager.onAcceptFraCallBack() {
            @Override
            public void startPullStream(String token) {//开始拉流
                if (callActivity != null) {
                    viewModel.callToken = token;
                    callActivity.startPullStream();
                    String chatId = roomInfo != null ? roomInfo.vid : "";
                    AcceptChatCallVM vm = viewModel;
                    if (vm != null) {
                        Boolean flag = Boolean.FALSE;
                        // 只安排一次延迟任务
                        if (vm.pendingRunnable == null) {
                            vm.chatId = chatId;
                            vm.pendingRunnable = new AcceptChatCallVM$2(vm, flag);
                            com.obleno.recordlib.service.recoder.TimerHandler.getInstance().postDelayed(vm.pendingRunnable, 5000L);
                        }
                    }
                }
            }

            @Override
            public void startCall() {
                startLiveCall(AcceptCallFragment.this);
            }

            @Override
            public void quitRoom(int reason) {
                if (callActivity != null) {
                    callActivity.quit(reason + 10);
                }
            }
        };

        // Starts the manager with the caller and room from the arguments. Either can be null if no
        // arguments were given.
        acceptManager.start(getContext(), userInfo, roomInfo, screenWidth);
        if (userInfo != null) {
            userNameView.setAppText(userInfo.nickname);
            userAvatarView.loadImage(R.drawable.default_icon, userInfo.avatarUrl);
            // The price line formats the caller's level into a string resource.
            incomeOrPayValueView.setAppText(ResourceManager.getInstance().formatString(R.string.video_call_confirm_bottom_top_gold_end_one_tv, String.valueOf(userInfo.level)));
        }

        // 免费标签或收费信息
        if (userInfo != null) {
            // The free label shows only when userState is 2 and the signature equals one of the
            // two constant strings. For example, userState 2 with another signature, or userState
            // 1 with either signature, takes the pricing branch.
            if (!userInfo.getSignature().equals(StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))) && !userInfo.getSignature().equals(StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))) || userInfo.userState != 2) {
                freeLabelView.setVisibility(View.GONE);
                incomeOrPayContainer.setVisibility(View.VISIBLE);
                // In the pricing branch, userState 1 shows the gold info text with the blue
                // diamond icon. Any other state shows the paid text with the gold icon.
                if (userInfo != null && userInfo.userState == 1) {
                    incomeOrPayTextView.setText(ResourceManager.getInstance().getString(R.string.video_call_accept_gold_info_tv));
                    incomeOrPayIconView.showResource(R.drawable.diamond_call_blue);
                } else {
                    StringBuilder builder = new StringBuilder();
                    incomeOrPayTextView.setAppText(builder.append(StringCrypto.decryptString(BeanHelper.appendResourceStringAndGet(ResourceManager.getInstance(), R.string.paid_pay,
                            builder, "", ""),
                            StringDecryptor.decrypt("", ""))).toString());
                    incomeOrPayIconView.showResource(R.drawable.ic_video_call_gold);
                }
            } else {
                freeLabelView.setVisibility(View.VISIBLE);
                incomeOrPayContainer.setVisibility(View.GONE);
            }
        }
        // The same activity-scoped instance is shared with anything else that requests
        // AcceptChatCallVM from this activity. Observers use the view lifecycle, so they stop when
        // this view is destroyed.
        viewModel = new ViewModelProvider(requireActivity()).get(AcceptChatCallVM.class);
        viewModel.currentItem.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String pid) {
                if (randomImageView != null) {
                    if (TextUtils.isEmpty(pid)) {
                        if (randomImageView.getVisibility() == View.VISIBLE) {
                            randomImageView.setVisibility(View.GONE);
                            randomHintView.setVisibility(View.GONE);
                            if (showAcceptAction) {
                                reminderLayout.setVisibility(View.VISIBLE);//开启跟 接受 按钮
                                actionLayout.setVisibility(View.VISIBLE);
                            }
                            stopRotateAnimation();
                        }
                    } else {
                        if (randomImageView.getVisibility() == View.GONE) {
                            randomImageView.setVisibility(View.VISIBLE);
                            randomHintView.setVisibility(View.VISIBLE);
                            reminderLayout.setVisibility(View.GONE);
                            actionLayout.setVisibility(View.GONE);
                            startRotateAnimation();
                        }
                        randomHintView.setText(pid);
                    }
                }
            }
        });
        viewModel.answeredState.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean answered) {
                if (closeChatButton != null && closeButton != null) {
                    if (answered) {
                        ReportConstants.reportChatCall(StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")),
                                StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")),
                                StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")),
                                StringCrypto.decryptString(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                        closeChatButton.setVisibility(View.VISIBLE);
                    } else {
                        closeChatButton.setVisibility(View.GONE);
                    }
                }
            }
        });

        viewModel.endedState.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean closePK) {
                // Reaching the ended state starts the live call through the same guarded path as
                // the manager's startCall callback.
                if (closePK) {
                    startLiveCall(AcceptCallFragment.this);
                }
            }
        });
        viewModel.loadIdList();

        // When actions are hidden, the fragment accepts right away and starts the heartbeat, as a
        // tap on accept would, but without that tap's report or its hiding of the reminder layout.
        if (!showAcceptAction) {
            // 发送接受请求
            if (acceptManager != null) {
                acceptManager.requestAccept();
            }
            // 开始心跳
            viewModel.startHeartbeat();
        }
    }
}
