/*
 * Runs the code-entry step of binding an email address. It reads the address from the hosting
 * EmailBindActivity and accepts a six-character code. On the bottom button it first sends a
 * verification request, and only when that returns 1 does it ask an EmailBindPresenter to bind the
 * address to the logged-in account. Outcomes reach the host as BindStatus values through
 * bindStatusCallback. A once-per-second countdown keeps the resend button locked, and resend
 * restarts it while requesting a new code. Network results and timer ticks are posted to
 * mainHandler before views are touched, and the one shared timerId is cancelled in onDestroy.
 */
package com.app.user.account.social.view.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.social.model.network.SnsBindModel$EmailBindVerifiMsg;
import com.app.user.account.social.model.network.SnsBindModel$SendEmailBindVerifiMsg;
import com.app.user.account.social.presenter.BindPresenter;
import com.app.user.account.social.view.BO.SnsAccountBO;
import com.app.user.account.social.view.activity.EmailBindActivity;
import com.app.user.fra.BaseFra;
import com.app.user.login.view.ui.ActCustomTitleLayout;
import com.app.util.TimerScheduler;
import com.app.util.UIUtil;
import com.app.view.BaseImageView;
import com.cmcm.live.R;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.TimerTask;
import java.util.regex.Pattern;

import app.AppContext;
import app.emailbind.EmailBindPresenter;

public class EmailBindVerifiCodeFrg extends BaseFra {
    public View rootView = null;
    public ActCustomTitleLayout titleLayout = null;
    public BaseImageView emailImage = null;
    public LMTextView bottomButton = null;
    public LMTextView resendButton = null;
    public EditText codeInput = null;
    public LMTextView emailAddressText = null;
    /**
     * Address being bound, copied from the host activity in onCreateView and sent with both the
     * verify and the resend request; it stays empty if no live activity was attached at that
     * moment.
     */
    public String email = "";
    /**
     * Text read from codeInput on the last verify press; after the server accepts it, it is reused
     * as the bind token.
     */
    public String verifiCode = "";
    /**
     * Seconds left before resend unlocks: each tick shows the value and then decrements it, so
     * from 60 the label reads 60 down to 1 and the 61st tick, seeing 0, re-enables the button.
     */
    public int countdown = 60;
    /**
     * Sink for every outcome of this page; while it is null the verify press only records the
     * click, and resend restarts the countdown but skips the network request.
     */
    public EmailBindActivity.OnBindBtnStatusCall bindStatusCallback;
    /**
     * Handle of the running countdown task; a value above 0 means a task is scheduled, and it is
     * reset to 0 after each cancel so no handle is cancelled twice.
     */
    public int timerId;
    /**
     * One listener serves both the verify button and the resend button, dispatching on view id;
     * the click is reported to SensorsData on every path.
     */
    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.email_verifi_botton_btn) {
                // With no callback there is nowhere to report a result, so the click is tracked
                // and nothing else happens.
                if (bindStatusCallback == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                verifiCode = codeInput.getText().toString();
                // The length filter caps input at 6, so this mostly catches shorter text or text
                // the pattern rejects; either way the request is never sent.
                if (verifiCode.length() != 6 || !(Pattern.compile(StringDecryptor.decrypt("", "")).matcher(verifiCode).matches())) {
                    // A bad code greys and disables the button, so it only becomes usable again
                    // once the watcher sees six characters.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            emailImage.setImageResource(R.drawable.email_verifi_gray);
                            bottomButton.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.bg_email_bind_gray_bottom_btn));
                            bottomButton.setTextColor(Color.parseColor(StringDecryptor.decrypt("", "")));
                            bottomButton.setClickable(false);
                        }
                    });
                    bindStatusCallback.onBindStatu(EmailBindActivity.BindStatus.E_VERIFICODE_ERROR);
                } else if (bindStatusCallback != null && getActivity() != null && !getActivity().isFinishing()
                        && getActivity() instanceof EmailBindActivity) {
                    // verify the code, then bind the email on success
                    final BaseActivity activity = (BaseActivity) getActivity();
                    // The loading indicator stays up across both requests and is hidden on a
                    // failed verification or on a bind result of 1 or 2.
                    activity.showLoading();
                    // The verification result is handled inside a mainHandler post, so views and
                    // the activity are touched on that handler's thread.
                    SnsBindModel$EmailBindVerifiMsg verifiMsg = new SnsBindModel$EmailBindVerifiMsg(email, verifiCode, new ResultCallback() {
                        @Override
                        public void onResult(final int result, Object data) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (result == 1) {
                                        // The fragment may have lost its activity while the
                                        // request was out; in that case no bind is started.
                                        if (getActivity() != null && !getActivity().isFinishing() && bindStatusCallback != null) {
                                            final BaseActivity bindActivity = (BaseActivity) getActivity();
                                            // A fresh presenter is made for each verified code;
                                            // its callback maps bind result 1 to E_ALL_SUCCESS and
                                            // 2 to E_BIND_ERROR, and any other value leaves the
                                            // page unchanged.
                                            BindPresenter presenter = new EmailBindPresenter();
                                            presenter.callback = new ResultCallback() {
                                                @Override
                                                public void onResult(final int bindResult, Object bindData) {
                                                    mainHandler.post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            if (bindResult == 1) {
                                                                if (bindActivity != null && !bindActivity.isFinishing() && bindStatusCallback != null) {
                                                                    bindActivity.hideLoading();
                                                                    bindStatusCallback.onBindStatu(EmailBindActivity.BindStatus.E_ALL_SUCCESS);
                                                                }
                                                            } else if (bindResult == 2) {
                                                                if (bindActivity != null && !bindActivity.isFinishing() && bindStatusCallback != null) {
                                                                    bindActivity.hideLoading();
                                                                    bindStatusCallback.onBindStatu(EmailBindActivity.BindStatus.E_BIND_ERROR);
                                                                }
                                                            }
                                                        }
                                                    });
                                                }
                                            };
                                            // Local copies fix the address and code used for this
                                            // bind, even if verifiCode is reassigned by a later
                                            // press.
                                            String bindEmail = email;
                                            String code = verifiCode;
                                            AccountInfo info = AccountManager2.instance.getAccountInfo();
                                            // The verified code serves as the bind token and the
                                            // address as both id and display name; uid is taken
                                            // from the account currently held by AccountManager2.
                                            SnsAccountBO bo = new SnsAccountBO();
                                            bo.type = StringDecryptor.decrypt("", "");
                                            bo.token = code;
                                            bo.snsId = bindEmail;
                                            bo.snsName = bindEmail;
                                            bo.uid = info.userId;
                                            presenter.bindAccount(bo, null, code);
                                        }
                                    } else {
                                        activity.hideLoading();
                                        mainHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                emailImage.setImageResource(R.drawable.email_verifi_gray);
                                                bottomButton.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.bg_email_bind_gray_bottom_btn));
                                                bottomButton.setTextColor(Color.parseColor(StringDecryptor.decrypt("", "")));
                                                bottomButton.setClickable(false);
                                            }
                                        });
                                        // Reported after the greying is queued, so the host learns
                                        // of the error while the button is being disabled.
                                        bindStatusCallback.onBindStatu(EmailBindActivity.BindStatus.E_VERIFICODE_ERROR);
                                    }
                                }
                            });
                        }
                    });
                    // The bind is only started from this request's callback, so verification
                    // always completes before binding begins.
                    HttpClient.getInstance().send(verifiMsg);
                }
            } else if (id == R.id.email_verifi_resend) {
                // Resend is clickable only after the previous countdown reached 0 and cancelled
                // itself, so restarting here leaves a single task running.
                resendButton.setClickable(false);
                countdown = 60;
                timerId = TimerScheduler.scheduleEverySecond(new TimerTask() {
                    @Override
                    public void run() {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Once the host activity is gone or finishing, further ticks are
                                // cancelled.
                                if (getActivity() == null || getActivity().isFinishing()) {
                                    if (timerId > 0) {
                                        TimerScheduler.cancelTask(timerId);
                                        timerId = 0;
                                    }
                                }
                                if (countdown <= 0) {
                                    resendButton.setClickable(true);
                                    resendButton.setAppText(ResourceManager.getInstance().getString(R.string.email_verifi_resend));
                                    if (timerId > 0) {
                                        TimerScheduler.cancelTask(timerId);
                                        timerId = 0;
                                    }
                                } else {
                                    // The remaining seconds are shown with a suffix appended to
                                    // the number.
                                    resendButton.setAppText(String.valueOf(countdown) + StringDecryptor.decrypt("", ""));
                                    countdown--;
                                }
                            }
                        });
                    }
                });
                // Clearing the old code drops the length below 6, so the text watcher greys the
                // verify button.
                codeInput.setText("");

                // resend verifi code
                if (bindStatusCallback != null && getActivity() != null && !getActivity().isFinishing()
                        && getActivity() instanceof EmailBindActivity) {
                    ((EmailBindActivity) getActivity()).showLoading();
                    SnsBindModel$SendEmailBindVerifiMsg resendMsg = new SnsBindModel$SendEmailBindVerifiMsg(email, new ResultCallback() {
                        @Override
                        public void onResult(final int result, Object data) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // isAdded guards against getActivity() returning null if the
                                    // fragment detached while the request was in flight.
                                    if (isAdded()) {
                                        // Success only removes the loading indicator; failure also
                                        // disables the verify button and reports E_NOT_SEND.
                                        if (result == 1) {
                                            ((EmailBindActivity) getActivity()).hideLoading();
                                        } else {
                                            ((EmailBindActivity) getActivity()).hideLoading();
                                            mainHandler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    emailImage.setImageResource(R.drawable.email_verifi_gray);
                                                    bottomButton.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.bg_email_bind_gray_bottom_btn));
                                                    bottomButton.setTextColor(Color.parseColor(StringDecryptor.decrypt("", "")));
                                                    bottomButton.setClickable(false);
                                                }
                                            });
                                            bindStatusCallback.onBindStatu(EmailBindActivity.BindStatus.E_NOT_SEND);
                                        }
                                    }
                                }
                            });
                        }
                    });
                    HttpClient.getInstance().send(resendMsg);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so container plays no part in the layout parameters.
        rootView = View.inflate(getActivity(), R.layout.fragment_email_bind_verifi_code, null);
        titleLayout = (ActCustomTitleLayout) rootView.findViewById(R.id.layout_title_email_verifi);
        emailImage = (BaseImageView) rootView.findViewById(R.id.email_verifi_email_img);
        bottomButton = (LMTextView) rootView.findViewById(R.id.email_verifi_botton_btn);
        resendButton = (LMTextView) rootView.findViewById(R.id.email_verifi_resend);
        codeInput = (EditText) rootView.findViewById(R.id.email_verifi_editer);
        emailAddressText = (LMTextView) rootView.findViewById(R.id.email_verifi_e_adr);
        // The cast requires the host to be an EmailBindActivity; its email field supplies the
        // address shown and sent.
        if (getActivity() != null && !getActivity().isFinishing()) {
            email = ((EmailBindActivity) getActivity()).email;
        }
        emailAddressText.setAppText(email);
        titleLayout.initTitleBack();
        titleLayout.initTitleText();
        titleLayout.setTitleText(ResourceManager.getInstance().getString(R.string.email_bind_verification_title));
        // Title-bar component code 2 hands control back to the host through recoverCreation; other
        // codes are ignored.
        titleLayout.setOnComponentClicked(new ActCustomTitleLayout.OnComponentClicked() {
            @Override
            public void onClicked(View v, byte componet) {
                switch (componet) {
                    case 2: {
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            if(getActivity() instanceof EmailBindActivity) {
                                EmailBindActivity bindActivity = (EmailBindActivity) getActivity();
                                bindActivity.recoverCreation();
                            }
                        }
                    }
                    break;
                }
            }
        });
        bottomButton.setOnClickListener(clickListener);
        // Six characters, matching the length the watcher and the verify check expect.
        InputFilter[] filters = {new InputFilter.LengthFilter(6)};
        codeInput.setFilters(filters);
        // The IME next action submits like the bottom button and then hides the keyboard;
        // performClick runs the listener even while the button is unclickable, so the length check
        // there still applies. Returning false leaves the editor's default handling in place.
        codeInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    try {
                        bottomButton.performClick();
                        ((InputMethodManager) AppContext.application.getSystemService(StringDecryptor.decrypt("", "")))
                                .hideSoftInputFromWindow(codeInput.getWindowToken(), 0);
                    } catch (Exception e) {
                        // Any failure from the click or the keyboard lookup is printed and
                        // swallowed so the editor action cannot crash the page.
                        e.printStackTrace();
                    }
                }
                return false;
            }
        });
        // The button tracks the text length: under six characters it is grey and disabled, and at
        // exactly six it is red and enabled; the filter keeps the length from passing six.
        codeInput.addTextChangedListener(new UIUtil.SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int len = s.length();

                if (len < 6) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            emailImage.setImageResource(R.drawable.email_verifi_gray);
                            bottomButton.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.bg_email_bind_gray_bottom_btn));
                            bottomButton.setTextColor(Color.parseColor(StringDecryptor.decrypt("", "")));
                            bottomButton.setClickable(false);
                        }
                    });
                } else if (len == 6) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            emailImage.setImageResource(R.drawable.email_verifi_red);
                            bottomButton.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.bg_email_bind_red_bottom_btn));
                            bottomButton.setTextColor(Color.parseColor(StringDecryptor.decrypt("", "")));
                            bottomButton.setClickable(true);
                        }
                    });
                }
            }
        });
        resendButton.setOnClickListener(clickListener);
        // Resend starts locked, and the first countdown begins as soon as the view is built.
        resendButton.setClickable(false);
        countdown = 60;
        timerId = TimerScheduler.scheduleEverySecond(new TimerTask() {
            @Override
            public void run() {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null || getActivity().isFinishing()) {
                            if (timerId > 0) {
                                TimerScheduler.cancelTask(timerId);
                                timerId = 0;
                            }
                        }
                        // At zero the button unlocks with its normal label and the task cancels
                        // itself, which is what lets a later resend start a clean countdown.
                        if (countdown <= 0) {
                            resendButton.setClickable(true);
                            resendButton.setAppText(ResourceManager.getInstance().getString(R.string.email_verifi_resend));
                            if (timerId > 0) {
                                TimerScheduler.cancelTask(timerId);
                                timerId = 0;
                            }
                        } else {
                            resendButton.setAppText(String.valueOf(countdown) + StringDecryptor.decrypt("", ""));
                            countdown--;
                        }
                    }
                });
            }
        });
        return rootView;
    }

    @Override
    public final void onDestroy() {
        // Stops a countdown still in progress so no further ticks are scheduled once the fragment
        // is destroyed.
        if (timerId > 0) {
            TimerScheduler.cancelTask(timerId);
            timerId = 0;
        }
        super.onDestroy();
    }
}
