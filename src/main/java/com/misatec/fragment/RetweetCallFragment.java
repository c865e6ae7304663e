/*
 * Screen that lets the user accept or decline a retweet call, and answers it on its own after a
 * five-second countdown. onViewCreated reads a ChatCallUserInfo from the arguments and fills in
 * the avatar, name, level and an income or pay label. It then sends analytics reports and starts
 * an animator that fills the answer button's progress. The host learns the outcome only through
 * IRetweetUiCallback. The cancel button calls cancel; answerRetweet comes from the answer button
 * or from a countdown that ends without being cancelled. onDetach stops the animator, so a
 * detached fragment does not trigger the callback.
 */
package com.misatec.fragment;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.crypto9.StringCrypto;

import com.app.common.resource.ResourceManager;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.report.ReportConstants;
import com.app.user.fra.BaseFra;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.misatec.R$drawable;
import com.misatec.R$id;
import com.misatec.R$layout;
import com.misatec.R$string;
import com.misatec.data.ChatCallUserInfo;
import com.misatec.fragment.view.ProgressAnswerButton;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 转推
 */
public class RetweetCallFragment extends BaseFra implements View.OnClickListener {
    /**
     * Bundle key under which the caller must store the ChatCallUserInfo parcelable; it is computed
     * once when the class loads and read in onViewCreated.
     */
    public static final String ARG_CALL_USER_INFO = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Read from the arguments in onViewCreated; it stays null if no arguments were set.
     */
    public ChatCallUserInfo userInfo;
    /**
     * Every call site checks this for null, so without a callback the clicks and the end of the
     * countdown reach no host.
     */
    public IRetweetUiCallback callback;

    public LMCommonImageView userAvatar;
    public LMTextView userName;
    public LMTextView incomeOrPayText;
    public LMCommonImageView incomeOrPayIcon;
    public LMTextView incomeOrPayValue;
    public LMCommonImageView cancelButton;
    public ProgressAnswerButton answerButton;

    /**
     * Gate for the buttons: while false, onClick only records the click for analytics and ignores
     * cancel and answer. It starts false and is public.
     */
    public boolean interactive = false;

    @Override
    public final void onClick(View v) {
        if (!interactive) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        } else {
            // Cancel goes straight to the callback. Answer first sends a level-2 chat report
            // carrying the user id, then calls answerRetweet with a computed argument, unlike the
            // empty string passed when the countdown ends.
            int id = v.getId();
            if (id == R$id.cancel_call_bt) {
                if (callback != null) {
                    callback.cancel();
                }
            } else if (id == R$id.answer_call_bt) {
                if (callback != null) {
                    String category = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    String action = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    StringBuilder builder = new StringBuilder();
                    androidx.work.impl.workers.a_2.u("", "", StringDecryptor.decrypt("", ""), builder);
                    StringBuilder withUserId = builder.append(userInfo.userId);
                    ReportConstants.reportChatWithLevel(2, category, action, androidx.work.impl.workers.a_2.h("", "", StringDecryptor.decrypt("", ""), withUserId));
                    callback.answerRetweet(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                }
            }
        }
        // Both the early-return path and this one track the click, so each click is recorded once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R$layout.fragment_chat_call_change, container, false);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // cancel() fires onAnimationCancel before onAnimationEnd, so the flag blocks the
        // auto-answer for a detached fragment. Removing the listeners then drops their references
        // to this fragment.
        if (countdownAnimator != null) {
            countdownAnimator.cancel();
            countdownAnimator.removeAllListeners();
            countdownAnimator.removeAllUpdateListeners();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            userInfo = getArguments().getParcelable(ARG_CALL_USER_INFO);
        }
        userAvatar = (LMCommonImageView) view.findViewById(R$id.call_user_img);
        userName = (LMTextView) view.findViewById(R$id.call_user_name);
        incomeOrPayText = (LMTextView) view.findViewById(R$id.retweet_call_income_or_pay_text);
        incomeOrPayIcon = (LMCommonImageView) view.findViewById(R$id.retweet_call_income_or_pay_icon);
        incomeOrPayValue = (LMTextView) view.findViewById(R$id.retweet_call_income_or_pay_value);
        cancelButton = (LMCommonImageView) view.findViewById(R$id.cancel_call_bt);
        String category = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String action = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        androidx.work.impl.workers.a_2.u("", "", StringDecryptor.decrypt("", ""), builder);
        StringBuilder withUserId = builder.append(userInfo.userId);
        // Sent with level 1 each time the view is created; onClick sends the same kind of report
        // with level 2 for an answer tap.
        ReportConstants.reportChatWithLevel(1, category, action, androidx.work.impl.workers.a_2.h("", "", StringDecryptor.decrypt("", ""), withUserId));
        answerButton = (ProgressAnswerButton) view.findViewById(R$id.answer_call_bt);
        // 设置点击监听
        cancelButton.setOnClickListener(this);
        answerButton.setOnClickListener(this);
        // 0 to 100 over 5000 ms with a linear interpolator moves progress by about one unit every
        // 50 ms. At 100 the button is full and, unless cancelled, the call is answered
        // automatically.
        countdownAnimator = ValueAnimator.ofInt(0, 100);
        countdownAnimator.setInterpolator(new LinearInterpolator());
        countdownAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
                // Reset at start so a cancel from an earlier run cannot suppress this run's end.
                animationCancelled = false;
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                // Android also calls onAnimationEnd after a cancel, so this flag tells a finished
                // countdown apart from an aborted one.
                if (animationCancelled) {
                    return;
                }
                if (callback != null) {
                    callback.answerRetweet("");
                }
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {
                animationCancelled = true;
            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {
            }
        });

        countdownAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                final int progress = (Integer) animation.getAnimatedValue();
                // Updates can still arrive after the fragment is removed; the isAdded check keeps
                // them from touching a view that is gone.
                if (isAdded() && answerButton != null) {
                    answerButton.setProgress(progress);
                }
            }
        });

        countdownAnimator.setDuration(5000);
        countdownAnimator.start();
        // 初始化数据
        if (userInfo != null) {
            userName.setAppText(userInfo.nickname);
            userAvatar.displayImage(R$drawable.default_icon, userInfo.avatarUrl);
            // The user's level, turned into a string, fills the formatted resource that is shown
            // as the value.
            incomeOrPayValue.setAppText(ResourceManager.getInstance().getFormattedString(R$string.video_call_confirm_bottom_top_gold_end_one_tv, String.valueOf(userInfo.level)));
        }
        // userState 2 selects the income label with the diamond icon; any other state, or a
        // missing userInfo, shows the pay label with the gold icon.
        if (userInfo != null && userInfo.userState == 2) {
            // 收益
            TextView textView = incomeOrPayText;
            StringBuilder sb = new StringBuilder();
            textView.setText(sb.append(StringCrypto.decryptString(BeanHelper.appendResourceStringAndGet(ResourceManager.getInstance(), R$string.chat_call_income, sb, "", ""), StringDecryptor.decrypt("", ""))).toString());
            incomeOrPayIcon.setImageResource(R$drawable.diamond_call_blue);
        } else {
            // 付出
            StringBuilder sb = new StringBuilder();
            incomeOrPayText.setAppText(sb.append(StringCrypto.decryptString(BeanHelper.appendResourceStringAndGet(ResourceManager.getInstance(), R$string.chat_call_pay, sb, "", ""), StringDecryptor.decrypt("", ""))).toString());
            incomeOrPayIcon.setImageResource(R$drawable.ic_video_call_gold);
        }

        String callCategory = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String callAction = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String callLabel = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder callBuilder = new StringBuilder();
        androidx.work.impl.workers.a_2.u("", "", StringDecryptor.decrypt("", ""), callBuilder);
        StringBuilder callWithUserId = callBuilder.append(userInfo.userId);
        // A third, call-type report, sent once each time the view is created, after the UI is
        // filled.
        ReportConstants.reportChatCall(callCategory, callAction, callLabel, androidx.work.impl.workers.a_2.h("", "", StringDecryptor.decrypt("", ""), callWithUserId));
    }

    /**
     * Host-side handler for the two outcomes; answerRetweet receives an empty string when the
     * countdown ends and a computed value when the user taps answer.
     */
    public abstract static interface IRetweetUiCallback {
        /**
         * 取消
         */
        public void cancel();

        /**
         * 转推
         */
        public void answerRetweet(String mirror);
    }

    /**
     * Null until onViewCreated builds it; onDetach cancels it and clears its listeners.
     */
    public ValueAnimator countdownAnimator;
    /**
     * Set by onAnimationCancel, cleared by onAnimationStart, read by onAnimationEnd.
     */
    public boolean animationCancelled = false;
}
