/*
 * Runs a phone-number-and-password sign-in screen. The country and account fields are prefilled
 * from the default country pair, then the saved last-login record, then the launching intent, and
 * the login button is enabled only while the phone input reports valid. Login clones the current
 * account, fills in the phone credentials and passes it to a runner built by LoginRunnerFactory
 * with 104. The runner's callback posts failure handling to a main-looper handler or sends
 * messages that messageCallback turns into a session login, a saved last-login record and routing
 * onward. Forgot-password and SMS buttons pass the current inputs to PhoneVcodeAct in two modes.
 */
package com.app.user.login.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.kinfoc.base.StatReporter;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.login.AbstractLoginRunner;
import com.app.live.login.util.LoginRunnerFactory;
import com.app.live.login.util.LoginToastUtil;
import com.app.live.login.util.LoginUtil;
import com.app.live.utils.AppHelper;
import com.app.live.utils.FeedbackUtils;
import com.app.report.LoginRegisterNewReportUtils;
import com.app.report.LoginRegisterReportHelper;
import com.app.sdk.loginsdkjar.model.GraphRawObject;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.login.presenter.LoginRouter;
import com.app.user.login.presenter.util.CountryCodeUtil;
import com.app.user.login.presenter.util.UserSessionManager;
import com.app.user.login.view.ui.LoginCommonLayout;
import com.app.user.login.view.ui.PhoneAccPwdLayout;
import com.app.user.login.view.ui.RegisterBottomButton;
import com.app.user.login.view.ui.RegisterInvalidTipView;
import com.app.user.login.view.ui.TitleLayout;
import com.app.util.UserSessionUtil;
import com.app.util.immersive.ImmersionStatusUtils;
import com.cmcm.live.R;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class PhoneLoginAct extends LoginBaseAct implements View.OnClickListener {

    /**
     * These three keys serve as intent extra names in start and parseIntent and as Bundle keys in
     * onSaveInstanceState and onRestoreInstanceState, so every one of those methods reads and
     * writes the same names.
     */
    public static final String EXTRA_COUNTRY_NAME = StringDecryptor.decrypt("", "");
    public static final String EXTRA_COUNTRY_CODE = StringDecryptor.decrypt("", "");
    public static final String EXTRA_ACCOUNT = StringDecryptor.decrypt("", "");

    public PhoneAccPwdLayout phoneLayout;
    public AbstractLoginRunner loginRunner;
    public LoginCommonLayout commonLayout;

    /**
     * Values from the intent or saved state that override the prefill in onCreate. onCreate clears
     * each one it applies, so each acts as a one-shot override and is not applied a second time.
     */
    public String countryName = "";
    public String countryCode = "";
    public String account = "";

    /**
     * A null context makes this return without launching anything. Each argument goes into the
     * intent under its own key, and loginIndex goes under ExtraKeys.EXTRA_INDEX.
     */
    public static void start(Context context, String country_name, String country_code,
                             String account, int loginIndex) {
        if (context == null) {
            return;
        }
        Intent intent = BaseActivity.createIntent(context, PhoneLoginAct.class, (byte) 0);
        intent.putExtra(EXTRA_COUNTRY_NAME, country_name);
        intent.putExtra(EXTRA_COUNTRY_CODE, country_code);
        intent.putExtra(EXTRA_ACCOUNT, account);
        intent.putExtra(ExtraKeys.EXTRA_INDEX, loginIndex);
        context.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_phone_login);
        ImmersionStatusUtils.setStatusBarColor(this,
                ResourceManager.getInstance().getColor(R.color.login_bg), true);
        // This must run before the prefill further down, because it fills countryName, countryCode
        // and account from the intent.
        parseIntent();
        commonLayout = (LoginCommonLayout) findViewById(R.id.layout_common_view);
        commonLayout.iconView.setImageResource(R.drawable.login_fun_lock_key_icon);
        commonLayout.titleView.setText(R.string.sign_in);
        RegisterBottomButton bottomBtn = (RegisterBottomButton) findViewById(R.id.btn_bottom);
        // The button starts disabled. onValidPhone in the phone listener below is the only place
        // here that enables it again.
        bottomBtn.setEnabled(false);
        bottomBtn.setBtnText(ResourceManager.getInstance().getString(R.string.login));
        bottomBtn.setOnClickListener(this);

        RegisterInvalidTipView invalidTipView = (RegisterInvalidTipView)findViewById(R.id.view_invalid_tip);

        LMTextView forgetPasswordView = (LMTextView) findViewById(R.id.txt_forget_password);
        forgetPasswordView.setVisibility(View.VISIBLE);
        forgetPasswordView.setOnClickListener(this);

        TitleLayout titleLayout = (TitleLayout) findViewById(R.id.layout_title);
        titleLayout.setBackVisibility(View.VISIBLE);
        titleLayout.setRightVisibility(View.GONE);
        titleLayout.setTitleClickListener(new TitleLayout.TitleClickListener() {
            @Override
            public void onBackClicked() {
                PhoneLoginAct.this.onBackPressed();
            }

            @Override
            public void onRightBtnClicked() {

            }
        });

        phoneLayout = (PhoneAccPwdLayout) findViewById(R.id.layout_phone_account_password);
        phoneLayout.setPasswordVisibility(false);
        phoneLayout.setPhoneLayoutVisibility(View.GONE);
        phoneLayout.setPhoneLayoutClickable(false);

        phoneLayout.setOnPhoneListener(new PhoneAccPwdLayout.OnPhoneListener() {

            @Override
            public void onError(int errorId) {
                // An errorId of 0 means there is no message to show, so no toast appears.
                if (errorId != 0) {
                    ToastUtils.showToastResId(PhoneLoginAct.this, errorId, Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onCLickCountry() {
                SelectCountryAct.startForResult(PhoneLoginAct.this, loginType);
            }

            @Override
            public void onValidPhone(boolean valid) {
                bottomBtn.setEnabled(valid);
            }
        });

        phoneLayout.setWidgetStateListener(new PhoneAccPwdLayout.OnWidgetStateListener() {
            @Override
            public void onPhoneWidgetFocused() {

            }

            @Override
            public void onPasswordWidgetFocused() {
                // Focusing the password field is reported as both a login count and a click on the
                // password field.
                LoginUtil.reportLoginCount(1, 5);
                LoginRegisterReportHelper.reportLoginClick(
                        LoginRegisterNewReportUtils.Position.LOGIN_PHONE_PWD,
                        LoginRegisterNewReportUtils.ButtonName.PWD, null);
            }
        });

        // The prefill runs in three steps, and each later step overwrites the one before. For
        // example, if the cache holds a country name, code and account and the intent carries only
        // an account, the screen shows the cached country with the intent's account.
        Pair<String, String> countryPair = CountryCodeUtil.getCountryPair();
        phoneLayout.setCountryName(countryPair.first);
        phoneLayout.setCountryCode(countryPair.second);

        // last used login: country name, country code and account
        String lastIDStr = CrashPrefs.getInstance(this).getString();
        if (!TextUtils.isEmpty(lastIDStr)) {
            // The record is the one messageCallback writes: country name, separator, country code,
            // separator, account, built with the same decrypt call used here. A record that does
            // not split into exactly three parts is ignored. That happens if a stored name itself
            // contains the separator.
            String[] cache = lastIDStr.split(StringDecryptor.decrypt("", ""));
            if (cache.length == 3) {
                phoneLayout.setCountryName(cache[0]);
                phoneLayout.setCountryCode(cache[1]);
                phoneLayout.setAccount(cache[2]);
            }
        }

        if (!TextUtils.isEmpty(countryName)) {
            phoneLayout.setCountryName(countryName);
            countryName = "";
        }
        if (!TextUtils.isEmpty(countryCode)) {
            phoneLayout.setCountryCode(countryCode);
            countryCode = "";
        }

        if (!TextUtils.isEmpty(account)) {
            phoneLayout.setAccount(account);
            account = "";
        }

        // The signature is built from the final country code and account. When it is non-empty,
        // the sign-in hint is shown with the signature highlighted in colour.
        String signature = UserSessionUtil.buildSignature(phoneLayout.getCountryCode(), phoneLayout.getAccount());
        if (!TextUtils.isEmpty(signature)) {
            String strHint = ResourceManager.getInstance().formatString(R.string.phone_sign_in_hint, signature);
            // indexOf returns -1 when the formatted hint does not contain the signature, and the
            // span start below is clamped to 0 in that case.
            int start = strHint.indexOf(signature);
            SpannableString sp = new SpannableString(strHint);
            sp.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecryptor.decrypt("", ""))),
                    start < 0 ? 0 : start, signature.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            commonLayout.setTip(sp);
        }

        Button smsLoginButton = (Button) findViewById(R.id.sms_login_button);
        smsLoginButton.setOnClickListener(this);

        // The handler is bound to the main looper, so posted runnables and messages from the login
        // callback run on the UI thread, whatever thread the runner reports on.
        handler = new Handler(Looper.getMainLooper(), messageCallback);

        loginRunner = LoginRunnerFactory.createLoginRunner(104);

        // This is set before setupInputView is given the phone layout.
        autoShowKeyboard = false;
        setupInputView(phoneLayout);
        LoginUtil.reportLoginCount(1, 0);
        StatReporter.prepareSource(104);
    }

    /**
     * Starts a login with the current inputs. It is called by the login button and by message 101
     * in messageCallback. It stops without showing loading if the layout's own validation fails or
     * if country code, account or password is empty.
     */
    public final void doLogin() {
        if (!phoneLayout.validateInputs()) {
            return;
        }
        if (TextUtils.isEmpty(phoneLayout.getCountryCode())
                || TextUtils.isEmpty(phoneLayout.getAccount())
                || TextUtils.isEmpty(phoneLayout.getPassword())) {
            return;
        }

        hideKeyboard();
        showLoading();

        if (loginRunner != null) {
            // The request is built on the result of clone(), not on the instance that
            // getCurrentAccount() returns. The runner's own loginType is copied into it.
            AccountInfo info = AccountManager2.instance.getCurrentAccount().clone();
            info.loginType = loginRunner.loginType;
            info.countryCode = phoneLayout.getCountryCode();
            // The phone number and avatarUrl3 both receive the typed account.
            info.avatarUrl3 = info.phoneNumber = phoneLayout.getAccount();
            info.password = phoneLayout.getPassword();
            AbstractLoginRunner runner = loginRunner;
            // The runner's callback field is cleared. Results come back only through the
            // ResultCallback passed to login below.
            runner.callback = null;
            runner.login(this, info, new ResultCallback() {
                // This one field holds whichever message the success path or the not-registered
                // path obtains.
                private Message msg;

                @Override
                public void onResult(int what, Object jobParam) {
                    switch (what) {
                        // Result 13 only posts the failure dialog. Loading is not hidden here,
                        // unlike result 2.
                        case 13:
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    showFailureDialog(203, 5);
                                }
                            });
                            break;
                        // Result 2 is a failure and is handled on the main thread. A
                        // GraphRawObject carries a server ret code that picks a toast. An Integer
                        // 444 returns early with no report and no failure dialog. Anything else is
                        // reported and shown as a generic error.
                        case 2: {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    hideLoading();
                                    // instanceof is already false for null, so the null test adds
                                    // no further case.
                                    if (jobParam != null && jobParam instanceof GraphRawObject) {
                                        int ret = ((GraphRawObject) jobParam).getRet();
                                        switch (ret) {
                                            case 12003:
                                                FaceCameraHelper.showLoginToast(ret, LoginToastUtil.Companion.getInstance(), R.string.login_psd_format_error);
                                                break;
                                            case 12102:
                                                FaceCameraHelper.showLoginToast(ret, LoginToastUtil.Companion.getInstance(), R.string.verification_code_error);
                                                break;
                                            case 12024:
                                                FaceCameraHelper.showLoginToast(ret, LoginToastUtil.Companion.getInstance(), R.string.login_error_wrong_un_or_pwd);
                                                break;
                                            case 12015:
                                                FaceCameraHelper.showLoginToast(ret, LoginToastUtil.Companion.getInstance(), R.string.verify_identifying_code_error);
                                                break;
                                            case 12019:
                                                FaceCameraHelper.showLoginToast(ret, LoginToastUtil.Companion.getInstance(), R.string.login_error_not_support_email);
                                                break;
                                            case 12020:
                                                FaceCameraHelper.showLoginToast(ret, LoginToastUtil.Companion.getInstance(), R.string.login_error_email_not_active);
                                                break;
                                            case 12008:
                                                FaceCameraHelper.showLoginToast(ret, LoginToastUtil.Companion.getInstance(), R.string.login_invalid_user);
                                                break;
                                            case 12062:
                                                FaceCameraHelper.showLoginToast(ret, LoginToastUtil.Companion.getInstance(), R.string.login_error_login_limit_reached);
                                                break;
                                            case 12045:
                                                FaceCameraHelper.showLoginToast(ret, LoginToastUtil.Companion.getInstance(), R.string.device_register_limited);
                                                break;
                                            case 12057:
                                                FaceCameraHelper.showLoginToast(ret, LoginToastUtil.Companion.getInstance(), R.string.royal_live_cannot_regist_tip);
                                                break;
                                            case 12058:
                                                FaceCameraHelper.showLoginToast(ret, LoginToastUtil.Companion.getInstance(), R.string.royal_live_cannot_login_tip);
                                                break;
                                            // Code 12018 shows no toast of its own. Message 102
                                            // makes messageCallback hide loading and show the
                                            // not-registered hint.
                                            case 12018:
                                                // account is not registered, handled by the message callback
                                                msg = Message.obtain(handler, 102);
                                                if (msg != null) {
                                                    msg.sendToTarget();
                                                }
                                                break;
                                            case 12004:
                                                FaceCameraHelper.showLoginToast(ret, LoginToastUtil.Companion.getInstance(), R.string.phone_login_pwd_error_tip);
                                                break;
                                            // Any ret code not listed above gets the generic login
                                            // error toast, with the code passed along to
                                            // showLoginToast.
                                            default:
                                                FaceCameraHelper.showLoginToast(ret, LoginToastUtil.Companion.getInstance(), R.string.login_error);
                                                break;
                                        }
                                        StatReporter.prepareSource(104);
                                        System.currentTimeMillis();
                                        long clickTime = lastClickTime;
                                        LoginRegisterReportHelper.reportLoginClick(
                                                LoginRegisterNewReportUtils.Position.LOGIN_PHONE_PWD,
                                                LoginRegisterNewReportUtils.ButtonName.LOGIN,
                                                String.valueOf(ret));
                                    } else if (jobParam instanceof Integer && (Integer) jobParam == 444) {
                                        return;
                                    } else {
                                        StatReporter.prepareSource(104);
                                        System.currentTimeMillis();
                                        long clickTime = lastClickTime;
                                        // The reported code is the Integer payload when there is
                                        // one, otherwise the result code. For example, a payload
                                        // of 500 reports "500", and a null payload with result 2
                                        // reports "2".
                                        LoginRegisterReportHelper.reportLoginClick(
                                                LoginRegisterNewReportUtils.Position.LOGIN_PHONE_PWD,
                                                LoginRegisterNewReportUtils.ButtonName.LOGIN,
                                                String.valueOf(jobParam instanceof Integer ? (Integer) jobParam : what));
                                        LoginToastUtil.Companion.getInstance().showToast(
                                                R.string.login_error,
                                                new LoginToastUtil.ErrData(jobParam instanceof Integer ? (Integer) jobParam : what));
                                    }
                                    // This is reached after the GraphRawObject branch and the
                                    // generic branch, so every failure except 444 ends with the
                                    // dialog.
                                    showFailureDialog(203, 5);
                                }
                            });
                            break;
                        }
                        // Result 1 is success. The report runs on the runner's callback thread,
                        // and then the payload goes to messageCallback as message 1, which acts
                        // only if it is an AccountInfo.
                        case 1: {
                            StatReporter.prepareSource(104);
                            System.currentTimeMillis();
                            long clickTime = lastClickTime;
                            LoginRegisterReportHelper.reportLoginClick(
                                    LoginRegisterNewReportUtils.Position.LOGIN_PHONE_PWD,
                                    LoginRegisterNewReportUtils.ButtonName.LOGIN,
                                    StringDecryptor.decrypt("", ""));
                            msg = Message.obtain(handler, 1, jobParam);
                            if (msg != null) {
                                msg.sendToTarget();
                            }
                            break;
                        }
                    }
                }
            }, false);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Loading is hidden for every returned request, including ones passed on to super.
        hideLoading();
        switch (requestCode) {
            // Request 2305 is the country picker result. The country changes only when the result
            // is OK and both the code and the name are non-empty, so a partial result leaves the
            // current country as it was.
            case 2305: {
                if (resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        String code = bundle.getString(StringDecryptor.decrypt("", ""));
                        String name = bundle.getString(StringDecryptor.decrypt("", ""));
                        if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(name)) {
                            phoneLayout.setCountryName(name);
                            phoneLayout.setCountryCode(code);
                        }
                    }
                }
                break;
            }
            default:
                // Other request codes are left to LoginBaseAct.
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public final void onBackPressed() {
        // Leaving through back, or through the title bar's back button that calls this, is
        // reported before the activity closes.
        LoginUtil.reportLoginCount(1, 3);
        StatReporter.prepareSource(104);
        super.onBackPressed();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The check uses the timestamp of the last accepted click. A rejected rapid click is still
        // tracked, but nothing is dispatched for it.
        long clickTime = lastClickTime;
        String appTag = FeedbackUtils.appTag;
        if (AppHelper.isRapidClick(clickTime)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Only accepted clicks move the timestamp, so a burst of taps is measured from the first
        // accepted one.
        lastClickTime = System.currentTimeMillis();
        switch (v.getId()) {
            case R.id.btn_bottom:
                LoginUtil.reportLoginCount(1, 1);
                // The login click is reported even when doLogin returns early on invalid input.
                doLogin();
                LoginRegisterReportHelper.reportLoginClick(
                        LoginRegisterNewReportUtils.Position.LOGIN_PHONE_PWD,
                        LoginRegisterNewReportUtils.ButtonName.LOGIN, null);
                break;
            case R.id.txt_forget_password:
                StatReporter.prepareSource(104);
                LoginUtil.reportLoginCount(1, 2);
                LoginRegisterReportHelper.reportLoginClick(
                        LoginRegisterNewReportUtils.Position.LOGIN_PHONE_PWD,
                        LoginRegisterNewReportUtils.ButtonName.LOST_PWD, null);
                // Forgot-password and SMS sign-in both pass the current country name, code,
                // account and loginType. They differ only in the PhoneVcodeAct mode constant.
                PhoneVcodeAct.start(this, phoneLayout.getCountryName(), phoneLayout.getCountryCode(),
                        phoneLayout.getAccount(), loginType, PhoneVcodeAct.TYPE_FORGET_PASSWORD);
                break;
            case R.id.sms_login_button:
                LoginUtil.reportLoginCount(1, 4);
                LoginRegisterReportHelper.reportLoginClick(
                        LoginRegisterNewReportUtils.Position.LOGIN_PHONE_PWD,
                        LoginRegisterNewReportUtils.ButtonName.SELECT_PHONE_VERIFI, null);
                PhoneVcodeAct.start(this, phoneLayout.getCountryName(), phoneLayout.getCountryCode(),
                        phoneLayout.getAccount(), loginType, PhoneVcodeAct.TYPE_SIGN_IN);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // A missing key gives null here. The TextUtils.isEmpty checks that read these fields
            // treat null the same as empty.
            countryName = savedInstanceState.getString(EXTRA_COUNTRY_NAME);
            countryCode = savedInstanceState.getString(EXTRA_COUNTRY_CODE);
            account = savedInstanceState.getString(EXTRA_ACCOUNT);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.putString(EXTRA_COUNTRY_NAME, countryName);
            outState.putString(EXTRA_COUNTRY_CODE, countryCode);
            // These keys are the same ones start uses for intent extras.
            outState.putString(EXTRA_ACCOUNT, account);
        }
    }

    @Override
    public final boolean parseIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            countryName = intent.getStringExtra(EXTRA_COUNTRY_NAME);
            countryCode = intent.getStringExtra(EXTRA_COUNTRY_CODE);
            account = intent.getStringExtra(EXTRA_ACCOUNT);
        }
        return super.parseIntent();
    }

    /**
     * Handles every message on the main looper. It hides loading first, drops the message if the
     * activity is finishing, and always returns true. Message 1 completes a successful login, 102
     * shows the not-registered hint, 101 starts doLogin again, and any other code shows a server
     * exception toast.
     */
    public final Handler.Callback messageCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            hideLoading();
            if (isFinishing()) {
                return true;
            }
            switch (msg.what) {
                case 1:
                    // A message 1 whose payload is not an AccountInfo only hides loading. No
                    // session is started and no record is saved.
                    if (msg.obj == null || !(msg.obj instanceof AccountInfo)) {
                        break;
                    }
                    // After the session is handled, the inputs that succeeded are saved as the
                    // last-login record that onCreate splits to prefill the next visit. Then
                    // routing follows for this loginType.
                    UserSessionManager.handleLogin((AccountInfo) msg.obj);
                    CrashPrefs prefs = CrashPrefs.getInstance(PhoneLoginAct.this);
                    StringBuilder sb = new StringBuilder();
                    sb.append(phoneLayout.getCountryName());
                    // The separator comes from the same decrypt call that onCreate splits on, so a
                    // record without the separator inside any field reads back as exactly three
                    // parts.
                    sb.append(StringDecryptor.decrypt("", ""));
                    sb.append(phoneLayout.getCountryCode());
                    sb.append(StringDecryptor.decrypt("", ""));
                    sb.append(phoneLayout.getAccount());
                    prefs.setUValue(sb.toString());
                    LoginRouter.routeAfterLogin(loginType, PhoneLoginAct.this);
                    break;
                case 102: {
                    FaceCameraHelper.showLoginToast(12018,
                            LoginToastUtil.Companion.getInstance(), R.string.account_is_not_registered_hint);
                    break;
                }
                case 101:
                    // The login is retried with whatever the inputs hold now.
                    doLogin();
                    break;
                default:
                    // Every message code besides 1, 101 and 102 falls through to the server
                    // exception toast with the code -1.
                    FaceCameraHelper.showLoginToast(-1, LoginToastUtil.Companion.getInstance(), R.string.server_exception);
                    break;
            }
            return true;
        }
    };

}
