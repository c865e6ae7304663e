/*
 * Shows a call screen that ends in a virtual error, with the callee, an income or pay line, a
 * spinning image with changing hint text, and a close button. onCreate reads the user info and
 * error message from the arguments. onViewCreated binds the views, reports the screen and connects
 * the activity-scoped VirtualErrorChatCallVM, whose timedOut and currentItem data drive the two
 * observers. Both timedOut turning true and the close button quit with code 1030 and toast the
 * error.
 */
package com.misatec.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.app.common.resource.ResourceManager;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.ToastUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.report.ReportConstants;
import com.app.user.fra.BaseFra;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.misatec.R;
import com.misatec.activity.LiveCallControl;
import com.misatec.component.chatcall.InitiativeCallRingComponent;
import com.misatec.data.ChatCallUserInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.crypto9.StringCrypto;

/**
 * Fragment for initiative virtual error call handling.
 */
public class InitiativeVirtualErrorCallFragment extends BaseFra implements View.OnClickListener {

    /**
     * Argument keys read in onCreate; their values are decrypted when the class loads.
     */
    public static final String ARG_USER_INFO = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String ARG_ERROR_MESSAGE = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Set to null in onDestroy, so every use checks it for null first.
     */
    public LiveCallControl callActivity;
    public ChatCallUserInfo userInfo;

    public LMCommonImageView avatarView;
    public LMTextView userNameView;

    public LMTextView incomeOrPayTextView;
    public LMCommonImageView incomeOrPayIconView;
    public LMTextView incomeOrPayValueView;

    /**
     * Null until onViewCreated binds them; the animation and observer code check randomImageView
     * before using it.
     */
    public LMCommonImageView randomImageView = null;
    public LMCommonImageView closeButton = null;
    public LMTextView randomHintView = null;

    /**
     * Obtained with ViewModelProvider(requireActivity()), so it is shared with the activity and
     * outlives this fragment's view.
     */
    public VirtualErrorChatCallVM viewModel = null;
    public String errorMessage = "";

    /**
     * Built on first use in startRotateAnimation and reused for every later start.
     */
    public RotateAnimation rotateAnimation = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, userInfo stays null and the view skips the user details.
        if (getArguments() != null) {
            userInfo = getArguments().getParcelable(ARG_USER_INFO);
            errorMessage = getArguments().getString(ARG_ERROR_MESSAGE);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_initiative_call_vitural_error, container, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        callActivity = null;
    }

    /**
     * Spins only while the fragment is shown: showing it restarts the rotation and hiding it
     * clears the rotation.
     */
    @SuppressLint("")
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            startRotateAnimation();
        } else {
            if (randomImageView != null) {
                randomImageView.clearAnimation();
            }
        }
    }

    @Override
    public final void onPause() {
        // Stops the spin while paused; onResume starts it again if the image is visible.
        super.onPause();
        if (randomImageView != null) {
            randomImageView.clearAnimation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        startRotateAnimation();
    }

    /**
     * Starts the endless spin on randomImageView only when the image is visible. An animation that
     * is set but not yet started is left alone, so calls made before its first frame do not
     * restart it. One that has started is replaced by the shared rotateAnimation. Example: 0 to
     * 359 degrees about the centre in 1500 ms with linear timing, repeated forever.
     */
    public final void startRotateAnimation() {
        if (randomImageView == null) {
            return;
        }
        Animation currentAnimation = randomImageView.getAnimation();
        if (currentAnimation != null && !currentAnimation.hasStarted()) {
            return;
        }
        if (randomImageView.getVisibility() == View.VISIBLE) {
            if (rotateAnimation == null) {
                rotateAnimation = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(1500);
                rotateAnimation.setInterpolator(new LinearInterpolator());
                rotateAnimation.setRepeatCount(Animation.INFINITE);
            }
            randomImageView.startAnimation(rotateAnimation);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Bind views
        avatarView = view.findViewById(R.id.call_user_img);
        userNameView = view.findViewById(R.id.call_user_name);
        incomeOrPayTextView = view.findViewById(R.id.initiactive_call_income_or_pay_text);
        incomeOrPayIconView = view.findViewById(R.id.initiactive_call_income_or_pay_icon);
        incomeOrPayValueView = view.findViewById(R.id.initiactive_call_income_or_pay_value);
        randomImageView = view.findViewById(R.id.random_img);
        closeButton = view.findViewById(R.id.close_v_chat);
        randomHintView = view.findViewById(R.id.random_hint_text);

        closeButton.setOnClickListener(this);
        // Reports the screen at level 1 each time the view is created, not once per call.
        ReportConstants.reportChatWithLevel(1, ReportConstants.virtualErrorCallShown, "", "");

        // Set user info if available
        if (userInfo != null) {
            userNameView.setAppText(userInfo.nickname);
            ((LowMemImageView) avatarView).loadImage(R.drawable.default_icon, userInfo.avatarUrl);
            // The value line is the userInfo.level number formatted into a string resource.
            incomeOrPayValueView.setAppText(ResourceManager.getInstance().formatString(
                    R.string.video_call_confirm_bottom_top_gold_end_one_tv,
                    String.valueOf(userInfo.level)));
        }

        // Set income/pay text based on user state
        if (userInfo != null && userInfo.userState == 2) {
            StringBuilder builder = new StringBuilder();
            incomeOrPayTextView.setText(builder.append(StringCrypto.decryptString(BeanHelper.appendResourceString(
                    ResourceManager.getInstance(), R.string.chat_call_income, builder, "", ""),
                    StringDecryptor.decrypt("", ""))).toString());
            incomeOrPayIconView.setImageResource(R.drawable.diamond_call_blue);
        } else {
            StringBuilder builder = new StringBuilder();
            incomeOrPayTextView.setAppText(builder.append(StringCrypto.decryptString(BeanHelper.appendResourceString(
                    ResourceManager.getInstance(), R.string.chat_call_pay, builder, "", ""),
                    StringDecryptor.decrypt("", ""))).toString());
            incomeOrPayIconView.setImageResource(R.drawable.ic_video_call_gold);
        }

        getLifecycle().addObserver(new InitiativeCallRingComponent());
        viewModel = new ViewModelProvider(requireActivity()).get(VirtualErrorChatCallVM.class);
        // The observers use the view's lifecycle, so they stop with the view even though the view
        // model lives on with the activity.
        viewModel.timedOut.observe(getViewLifecycleOwner(), new InitiativeVirtualErrorCallFragment$1(this));
        viewModel.currentItem.observe(getViewLifecycleOwner(), new InitiativeVirtualErrorCallFragment$2(this));
        closeButton.setVisibility(View.VISIBLE);
        // Start the view model's timeout task and let it run
        viewModel.timeoutTask = new VirtualErrorChatCallVM$1(viewModel);
        MainThreadHandler.getMainHandler().postDelayed(viewModel.timeoutTask, 3000L);
        viewModel.started = true;
        viewModel.scheduleNext(true);
    }

    @Override
    public final void onClick(View v) {
        // Quits with the same code 1030 and the same toast as the timeout observer. The tracking
        // call runs for every clicked view, not only the close button.
        int id = v.getId();
        if (id == R.id.close_v_chat) {
            if (callActivity != null) {
                callActivity.quit(1030);
            }
            ToastUtils.showToast(getContext(), 0, errorMessage);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
