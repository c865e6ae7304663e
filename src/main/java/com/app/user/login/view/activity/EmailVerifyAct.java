/*
 * Runs the email-verification step of sign-up. The launching Intent supplies an email address, a
 * ticket and an auto-submit flag, and the screen shows a styled hint that names the address. From
 * here the user can verify, resend the email, or leave for the main login screen. Verifying passes
 * a cloned account carrying the email and ticket to a login runner built once in onCreate; on
 * success the returned account goes to the session manager and login router, and on failure a
 * toast and a failure dialog are shown. The three values survive recreation under the same keys as
 * the Intent extras, and the verify click is replayed on creation when auto-submit is set and
 * again on every restart.
 */
package com.app.user.login.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.media.a_2;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;

import base.app.util.context.AppContextHolder;
import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.crash.CrashPrefs;
import com.app.kinfoc.base.StatReporter;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.login.AbstractLoginRunner;
import com.app.live.login.email.EmailLogin;
import com.app.live.login.util.LoginRunnerFactory;
import com.app.live.login.util.LoginToastUtil;
import com.app.live.login.util.LoginUtil;
import com.app.live.utils.AppHelper;
import com.app.live.utils.FeedbackUtils;
import com.app.report.LoginRegisterNewReportUtils;
import com.app.report.LoginRegisterNewReportUtils.ButtonName;
import com.app.report.LoginRegisterNewReportUtils.Position;
import com.app.report.LoginRegisterReportHelper;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.app.sdk.loginsdkjar.model.GraphRawObject;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.guide.UserGuidePrefs;
import com.app.user.login.presenter.LoginRouter;
import com.app.user.login.presenter.util.UserSessionManager;
import com.app.user.login.view.ui.LoginCommonLayout;
import com.app.user.login.view.ui.RegisterBottomButton;
import com.app.user.login.view.ui.TitleLayout;
import com.app.util.immersive.ImmersionStatusUtils;
import com.cmcm.live.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * The back key does nothing and the title bar's back and right buttons are hidden, so leaving this
 * screen depends on the other-ways link or on the routing done after a successful verification.
 */
public class EmailVerifyAct extends LoginBaseAct implements View.OnClickListener {
    public LoginCommonLayout commonLayout;
    public RegisterBottomButton bottomButton;

    /**
     * Created in onCreate before any click can reach it; the verify branch of onClick sets its
     * sessionId to null before every login call.
     */
    public AbstractLoginRunner loginController;
    /**
     * These three keys name the Intent extras written by launch and read by parseIntent, and they
     * are also reused as keys in the saved-instance Bundle.
     */
    public static final String EXTRA_EMAIL = StringDecryptor.decrypt("", "");
    public static final String EXTRA_TICKET = StringDecryptor.decrypt("", "");
    public static final String EXTRA_AUTO_SUBMIT = StringDecryptor.decrypt("", "");
    /**
     * The empty defaults do not last: parseIntent assigns getStringExtra results, which are null
     * when an extra is absent, so readers of email and ticket must accept null, as
     * TextUtils.isEmpty below does.
     */
    public String email = "";
    public String ticket = "";
    public boolean autoSubmit;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_email_verify);
        ImmersionStatusUtils.setStatusBarColor(this, Color.WHITE, true);

        // Must run before the rest of onCreate, because the hint text and the auto-submit check
        // read the fields it fills.
        parseIntent();
        commonLayout = (LoginCommonLayout) findViewById(R.id.layout_common_view);
        commonLayout.iconView.setImageResource(R.drawable.login_fun_lock_key_icon);
        commonLayout.titleView.setText(R.string.sign_up_small);
        TitleLayout titleLayout = (TitleLayout) findViewById(R.id.layout_title);
        titleLayout.setBackVisibility(View.GONE);
        titleLayout.setRightVisibility(View.GONE);
        // Both callbacks are empty, and the back and right buttons are hidden just above, so the
        // title bar offers no navigation.
        titleLayout.setTitleClickListener(new TitleLayout.TitleClickListener() {
            @Override
            public void onBackClicked() {
            }

            @Override
            public void onRightBtnClicked() {

            }
        });
        findViewById(R.id.txt_other_ways_login).setOnClickListener(this);
        findViewById(R.id.txt_resend).setOnClickListener(this);
        bottomButton = (RegisterBottomButton) findViewById(R.id.btn_verify);
        bottomButton.setBtnText(ResourceManager.getInstance().getString(R.string.continue_x));
        bottomButton.setOnClickListener(this);
        // The runner has to exist before the auto-submit performClick below, since that click goes
        // straight into the verify branch, which calls login on it.
        this.loginController = LoginRunnerFactory.createLoginRunner(108);
        // The styled hint is built only for a non-null, non-empty email; otherwise the description
        // keeps whatever the layout gives it.
        if (!TextUtils.isEmpty(email)) {
            SpannableString spanString;
            String send = ResourceManager.getInstance().getString(R.string.send_email) + " ";
            String emailAddress = email;
            String hint = ResourceManager.getInstance().getString(R.string.verify_email_hint_new);
            String fullText = a_2.D(send, emailAddress, hint);
            spanString = new SpannableString(fullText);
            // Span offsets assume fullText is send, then the email, then the hint, in that order.
            // The first span stops one short of send's end so the appended space stays unstyled:
            // if the resource string has 7 characters, send has 8 and the span covers [0, 7), the
            // email span starts at 8, and the hint span starts at 8 plus the email length.
            spanString.setSpan(new TypefaceSpan(StringDecryptor.decrypt("", "")), 0, send.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanString.setSpan(new TypefaceSpan(StringDecryptor.decrypt("", "")), send.length(), (send + emailAddress).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanString.setSpan(new TypefaceSpan(StringDecryptor.decrypt("", "")), (send + emailAddress).length(), (send + emailAddress + hint).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            String cleck = StringDecryptor.decrypt("", "");

            // Only the first occurrence is coloured, and start > 0 leaves a match at index 0
            // uncoloured.
            if (fullText.contains(cleck)) {
                int start = fullText.indexOf(cleck);
                if (start > 0) {
                    spanString.setSpan(new ForegroundColorSpan(ResourceManager.getInstance().getColor(R.color.color_theme1_ff)), start, start + cleck.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            commonLayout.setTip(spanString);
            // LinkMovementMethod makes clickable spans in descView respond to taps instead of
            // being drawn as plain text.
            commonLayout.descView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // Auto-submit comes last so that listeners, button text and runner are all in place; the
        // simulated click still passes through onClick's rapid-click guard.
        if (autoSubmit) {
            bottomButton.performClick();
        }
        LoginUtil.reportLoginStatus(0, 0);
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Every return from the stopped state, for example after the user switches away and comes
        // back, fires the verify button again and starts a new login attempt.
        this.bottomButton.performClick();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Rapid-click guard: the previous accepted time is compared, and a rejected click is still
        // passed to the tracking helper but does nothing else. lastClickTime is only updated for
        // accepted clicks.
        long clickTime = lastClickTime;
        String tag = FeedbackUtils.TAG;
        if (AppHelper.isRapidClick(clickTime)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        lastClickTime = System.currentTimeMillis();
        switch (v.getId()) {
            case R.id.txt_resend:
                LoginUtil.reportLoginStatus(2, 0);
                LoginRegisterReportHelper.reportLoginClick(LoginRegisterNewReportUtils.Position.REGISTER_EMAIL, LoginRegisterNewReportUtils.ButtonName.RE_EMAIL_CODE, null);
                showLoading();
                final String emaiAddress = email;
                // The callback can arrive on a thread other than the main one, so all UI work is
                // posted to uiHandler. The loading indicator shown just above is hidden first in
                // that runnable, whatever the result.
                EmailLogin.executeEmailTask(0, emaiAddress, new ResultCallback() {
                    @Override
                    public void onResult(final int result, Object object) {
                        uiHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                EmailVerifyAct.this.hideLoading();
                                // Result 1 means the email was sent. Codes 12025, 12009, 12012 and
                                // 12013 each get their own message, and 2 triggers a look at the
                                // response body. Any other result only hides the loading
                                // indicator.
                                if (result == 1) {
                                    EmailVerifyAct.this.showToast(R.string.send_activation_email_success);
                                    return;
                                }
                                if (result == 12025) {
                                    LoginToastUtil.Companion.getInstance().showToastResource(R.string.login_error_has_sent, new LoginToastUtil.ErrData(result));
                                } else if (result == 12009) {
                                    LoginToastUtil.Companion.getInstance().showToastResource(R.string.login_has_sent_email, new LoginToastUtil.ErrData(result));
                                } else if (result == 12012) {
                                    LoginToastUtil.Companion.getInstance().showToastResource(R.string.login_error_invalid_link, new LoginToastUtil.ErrData(result));
                                } else if (result == 12013) {
                                    LoginToastUtil.Companion.getInstance().showToastResource(R.string.login_error_12013, new LoginToastUtil.ErrData(result));
                                } else if (result == 2) {
                                    if (object != null && (object instanceof GraphRawObject)) {
                                        // The return code in the raw map may come as a String or
                                        // an Integer; any other type leaves ret at -1, which falls
                                        // to the default toast. For example "50800" parses to
                                        // 50800 and shows the freeze message.
                                        Object retCode = ((GraphRawObject) object).asMap().get(StringDecryptor.decrypt("", ""));
                                        int ret = -1;
                                        if (retCode instanceof String) {
                                            ret = Integer.parseInt((String) retCode);
                                        } else if (retCode instanceof Integer) {
                                            ret = ((Integer) retCode).intValue();
                                        }

                                        switch (ret) {
                                            case 11028:
                                                FaceCameraHelper.showLoginToast(ret, LoginToastUtil.Companion.getInstance(), R.string.login_error_frequent);
                                                return;
                                            case 12025:
                                                FaceCameraHelper.showLoginToast(ret, LoginToastUtil.Companion.getInstance(), R.string.login_error_has_sent);
                                                return;
                                            case 50800:
                                                FaceCameraHelper.showLoginToast(ret, LoginToastUtil.Companion.getInstance(), R.string.risk_freeze);
                                                return;
                                            case 50801:
                                                FaceCameraHelper.showLoginToast(ret, LoginToastUtil.Companion.getInstance(), R.string.risk_other);
                                                return;
                                            case 50802:
                                                FaceCameraHelper.showLoginToast(ret, LoginToastUtil.Companion.getInstance(), R.string.risk_highfrequency);
                                                return;
                                            default:
                                                FaceCameraHelper.showLoginToast(ret, LoginToastUtil.Companion.getInstance(), R.string.send_activation_email_fail);
                                                return;
                                        }
                                    }
                                    // Reached when the result is 2 but the payload is not a
                                    // GraphRawObject, so no detailed code is available.
                                    LoginToastUtil.Companion.getInstance().showToastResource(R.string.send_activation_email_fail, new LoginToastUtil.ErrData(result));
                                }
                            }
                        });
                    }
                });
                break;
            case R.id.txt_other_ways_login:
                LoginUtil.reportLoginStatus(3, 0);
                LoginRegisterReportHelper.reportLoginClick(LoginRegisterNewReportUtils.Position.REGISTER_EMAIL, LoginRegisterNewReportUtils.ButtonName.LOGIN_HOME_JUMP, null);
                int state = EmailLogin.EMAIL_DEFAULT_CODE;
                // The cached email and code are cleared and the cached step is set to 1 before the
                // main login screen opens, and then this page closes.
                CrashPrefs.getInstance(AppContextHolder.context).putStringAndRecord(CrashPrefs.KEY_CACHED_EMAIL, "");
                CrashPrefs.getInstance(AppContextHolder.context).putStringAndRecord(CrashPrefs.KEY_CACHED_CODE, "");
                CrashPrefs.getInstance(AppContextHolder.context).putIntAndRecord(CrashPrefs.KEY_CACHED_STEP, 1);
                LoginMainAct.launch(this, 0, 6, "");
                closePage();
                break;
            case R.id.btn_verify:
                LoginUtil.reportLoginStatus(1, 0);
                showLoading();
                // The login works on the object returned by clone() rather than on the current
                // account object itself. The email goes into its countryName field and the ticket
                // into emailAddress.
                AccountInfo account = AccountManager2.INSTANCE.getCurrentAccount().clone();
                account.countryName = email;
                account.emailAddress = ticket;
                loginController.sessionId = null;
                loginController.login(this, account, new ResultCallback() {
                    @Override
                    public void onResult(int result, final Object object) {
                        // The success path runs directly in the callback, not through uiHandler,
                        // and does not hide the loading indicator. It acts only when the payload
                        // is an AccountInfo; a result of 1 with any other payload does nothing
                        // further here.
                        if (result == 1) {
                            LoginUtil.reportLoginStatus(0, 1);
                            if (object != null && (object instanceof AccountInfo)) {
                                // The registered email is stored before the account goes to the
                                // session manager. Guide preferences and reporting follow, and
                                // routing by loginType is the last step.
                                CrashPrefs.getInstance(EmailVerifyAct.this).putStringAndRecord(CrashPrefs.KEY_REGISTER_EMAIL, email);
                                AccountInfo account = (AccountInfo) object;
                                UserSessionManager.handleLogin(account);
                                UserGuidePrefs.getInstance().saveUserGuideId();
                                UserGuidePrefs.getInstance().recordGuideTimestamp(System.currentTimeMillis());
                                StatReporter.prepareSource(108);
                                System.currentTimeMillis();
                                long clickTime = EmailVerifyAct.this.lastClickTime;
                                LoginRegisterReportHelper.reportLoginClick(LoginRegisterNewReportUtils.Position.REGISTER_EMAIL, LoginRegisterNewReportUtils.ButtonName.ACTIVATE, StringDecryptor.decrypt("", ""));
                                LoginRouter.routeAfterLogin(EmailVerifyAct.this.loginType, EmailVerifyAct.this);
                            }
                        } else if (result == 2) {
                            // Failure handling is posted to uiHandler because it hides the loading
                            // indicator and shows toasts and a dialog.
                            LoginUtil.reportLoginStatus(0, 2);
                            uiHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    EmailVerifyAct.this.hideLoading();
                                    if (object != null && (object instanceof GraphRawObject)) {
                                        // Code 4051 shows the not-verified message and every other
                                        // code shows the server error; in both cases the numeric
                                        // code is sent with the activate report.
                                        int ret = ((GraphRawObject) object).getRet();
                                        if (ret == 4051) {
                                            FaceCameraHelper.showLoginToast(ret, LoginToastUtil.Companion.getInstance(), R.string.email_not_verified);
                                        } else {
                                            FaceCameraHelper.showLoginToast(ret, LoginToastUtil.Companion.getInstance(), R.string.login_server_error);
                                        }
                                        StatReporter.prepareSource(108);
                                        System.currentTimeMillis();
                                        long clickTime = EmailVerifyAct.this.lastClickTime;
                                        LoginRegisterReportHelper.reportLoginClick(LoginRegisterNewReportUtils.Position.REGISTER_EMAIL, LoginRegisterNewReportUtils.ButtonName.ACTIVATE, String.valueOf(ret));
                                    } else {
                                        StatReporter.prepareSource(108);
                                        System.currentTimeMillis();
                                        long clickTime = EmailVerifyAct.this.lastClickTime;
                                        LoginToastUtil.Companion.getInstance().showToastResource(R.string.login_server_error, new LoginToastUtil.ErrData(result));
                                        // Without a GraphRawObject, the report carries the
                                        // payload's value if it is an Integer; otherwise it
                                        // carries the result itself, which is 2 on this path.
                                        if (object instanceof Integer) {
                                            int ret = ((Integer) object).intValue();
                                            LoginRegisterReportHelper.reportLoginClick(LoginRegisterNewReportUtils.Position.REGISTER_EMAIL, LoginRegisterNewReportUtils.ButtonName.ACTIVATE, String.valueOf(ret));
                                        } else {
                                            LoginRegisterReportHelper.reportLoginClick(LoginRegisterNewReportUtils.Position.REGISTER_EMAIL, LoginRegisterNewReportUtils.ButtonName.ACTIVATE, String.valueOf(result));
                                        }
                                    }
                                    // Sits outside the if/else, so every result-2 outcome ends
                                    // with the failure dialog.
                                    EmailVerifyAct.this.showFailureDialog(301, 6);
                                }
                            });
                        }
                    }
                }, false);
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * A null context makes this a no-op. The from value is stored under ExtraKeys.EXTRA_INDEX,
     * while email, ticket and autoSubmit use this class's own keys, which parseIntent reads back.
     */
    public static void launch(Context context, String email, String ticket, int from, boolean autoSubmit) {
        if (context == null) {
            return;
        }
        Intent intent = BaseActivity.createIntent(context, EmailVerifyAct.class, (byte) 0);
        intent.putExtra(ExtraKeys.EXTRA_INDEX, from);
        intent.putExtra(EXTRA_AUTO_SUBMIT, autoSubmit);
        intent.putExtra(EXTRA_EMAIL, email);
        intent.putExtra(EXTRA_TICKET, ticket);
        context.startActivity(intent);
    }

    // Back navigation is disabled on this screen.
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        // Android calls this after onCreate, so restored values replace what parseIntent set. The
        // hint text and the auto-submit click in onCreate have already used the Intent values;
        // later, onRestart sees the restored ones.
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            this.email = savedInstanceState.getString(EXTRA_EMAIL);
            this.ticket = savedInstanceState.getString(EXTRA_TICKET);
            this.autoSubmit = savedInstanceState.getBoolean(EXTRA_AUTO_SUBMIT);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            // Written under the same keys that onRestoreInstanceState reads, so the three fields
            // round-trip across recreation.
            outState.putString(EXTRA_EMAIL, this.email);
            outState.putString(EXTRA_TICKET, this.ticket);
            outState.putBoolean(EXTRA_AUTO_SUBMIT, this.autoSubmit);
        }
    }

    @Override
    public final boolean parseIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            this.email = intent.getStringExtra(EXTRA_EMAIL);
            this.ticket = intent.getStringExtra(EXTRA_TICKET);
            this.autoSubmit = intent.getBooleanExtra(EXTRA_AUTO_SUBMIT, false);
        }
        return super.parseIntent();
    }
}
