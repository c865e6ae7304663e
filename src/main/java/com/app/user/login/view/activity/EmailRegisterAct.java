/*
 * Screen for signing up with an email address and a password. It prefills the address and keeps
 * the next button enabled only while the input layout reports a valid address. On tap it hands the
 * entered values to a login runner that the factory builds for code 109. The runner's result is
 * posted onto a main-looper handler: success saves guide and crash prefs and routes on through
 * LoginRouter. Failure codes either show a toast and failure dialog at once or become handler
 * messages whose callback shows the matching error or opens the email verify screen.
 */
package com.app.user.login.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.kinfoc.base.StatReporter;
import com.app.live.StringDecryptor;
import com.app.live.login.AbstractLoginRunner;
import com.app.live.login.util.LoginRunnerFactory;
import com.app.live.login.util.LoginToastUtil;
import com.app.live.login.util.LoginUtil;
import com.app.live.utils.AppHelper;
import com.app.report.LoginRegisterNewReportUtils;
import com.app.report.LoginRegisterNewReportUtils.ButtonName;
import com.app.report.LoginRegisterNewReportUtils.Position;
import com.app.report.LoginRegisterReportHelper;
import com.app.sdk.loginsdkjar.model.GraphRawObject;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.AccountUtil;
import com.app.user.guide.UserGuidePrefs;
import com.app.user.login.presenter.LoginRouter;
import com.app.user.login.view.ui.EmailAccPwdLayout;
import com.app.user.login.view.ui.LoginCommonLayout;
import com.app.user.login.view.ui.RegisterBottomButton;
import com.app.user.login.view.ui.RegisterInvalidTipView;
import com.app.user.login.view.ui.TitleLayout;
import com.app.util.immersive.ImmersionStatusUtils;
import com.cmcm.live.R;

/**
 * Activity that reports every analytics value in category 2 of LoginUtil: 0 on open, 1 on submit,
 * 2 on back, and 10 or 11 on the password toggle.
 */
public class EmailRegisterAct extends LoginBaseAct implements View.OnClickListener {

    /**
     * Key used both for the intent extra and for the saved-state entry that carry an address to
     * prefill.
     */
    public static final String EXTRA_EMAIL = StringDecryptor.decrypt("", "");
    /**
     * Set in onCreate and read by submitRegistration and by message 102, so it stays null until
     * onCreate has run.
     */
    public EmailAccPwdLayout emailLayout =  null;
    /**
     * Runner built in onCreate; submitRegistration checks it for null before using it.
     */
    public AbstractLoginRunner registerController = null;
    /**
     * Address from the intent or restored state. onCreate puts it into the input once and then
     * resets it to empty, so a later save writes the empty string unless something sets it again.
     */
    public String pendingEmail = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // parseIntent runs right after the layout is set, so pendingEmail is already filled when
        // the account field is set further down.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_email_register);
        ImmersionStatusUtils.setStatusBarColor(this, ResourceManager.getInstance().getColor(R.color.login_bg), true);
        parseIntent();
        LoginCommonLayout commonView = (LoginCommonLayout) findViewById(R.id.layout_common_view);
        commonView.iconView.setImageResource(R.drawable.login_fun_lock_key_icon);
        commonView.titleView.setText(R.string.sign_up_small);
        commonView.setTip(R.string.pwd_limit);
        RegisterBottomButton registerBottomButton = findViewById(R.id.btn_register_bottom);
        // Starts disabled and is switched only by onEmailValid, so a tap can reach
        // submitRegistration only after the layout has reported a valid address.
        registerBottomButton.setEnabled(false);
        registerBottomButton.setBtnText(ResourceManager.getInstance().getString(R.string.next));
        registerBottomButton.setOnClickListener(this);
        // 密码格式错误提示
        RegisterInvalidTipView invalidTipView = findViewById(R.id.view_invalid_tip);
        TitleLayout titleLayout = findViewById(R.id.layout_title);
        titleLayout.setBackVisibility(View.VISIBLE);
        titleLayout.setRightVisibility(View.GONE);
        titleLayout.setTitleClickListener(new TitleLayout.TitleClickListener() {
            @Override
            public void onBackClicked() {
                onBackPressed();
            }

            @Override
            public void onRightBtnClicked() {}
        });

        emailLayout = (EmailAccPwdLayout) findViewById(R.id.layout_email_account_password);
        emailLayout.setEmailLayoutClickable(false);
        emailLayout.setPasswordVisibility(true);
        emailLayout.updatePasswordInputType(true);
        emailLayout.setNeedShowStatusIcon(false);
        emailLayout.setTogglePwdListener(new EmailAccPwdLayout.OnTogglePwdStateListener() {
            @Override
            public void onTogglePwd(boolean isShowPwd) {
                // Shown and hidden password states are reported as distinct values: 11 when the
                // password is shown, 10 when it is hidden.
                LoginUtil.reportLoginValue(2, isShowPwd ? 11 : 10);
            }
        });
        emailLayout.setOnEmailListener(new EmailAccPwdLayout.OnEmailListener() {
            @Override
            public void onEmailValid(boolean valid) {
                registerBottomButton.setEnabled(valid);
            }

            @Override
            public void onError(int error) {
                // An error id of 0 means there is nothing to tell the user, so no toast appears.
                if (error != 0) {
                    ToastUtils.showToastResId(EmailRegisterAct.this, error, 0);
                }
            }
        });
        emailLayout.setOnEmailFocusChangeListener(new EmailAccPwdLayout.OnEmailFocusChangeListener() {
            @Override
            public void onEmailFocusChange(boolean hasFocus) {
                // Reports only when the field gains focus, so losing focus sends nothing.
                if (hasFocus) {
                    LoginRegisterReportHelper.reportLoginClick(LoginRegisterNewReportUtils.Position.REGISTER_EMAIL, LoginRegisterNewReportUtils.ButtonName.UPDATE_EMAIL, null);
                }
            }

            @Override
            public void onPasswordFocusChange(boolean hasFocus) {
                if (hasFocus) {
                    LoginRegisterReportHelper.reportLoginClick(LoginRegisterNewReportUtils.Position.REGISTER_EMAIL, LoginRegisterNewReportUtils.ButtonName.SET_PWD, null);
                }
            }
        });

        emailLayout.setAccountHint(ResourceManager.getInstance().getString(R.string.enter_email_address));
        // The stored account email is a default: a non-empty address from the intent replaces it
        // on the next lines.
        emailLayout.setAccount(AccountUtil.getAccountEmail(this));
        emailLayout.setFilter(true);
        // TextUtils.isEmpty also covers null, which pendingEmail becomes when the intent has no
        // such extra.
        if (!TextUtils.isEmpty(pendingEmail)) {
            emailLayout.setAccount(pendingEmail);
            pendingEmail = "";
        }
        // messageCallback is a field initialiser, so it already exists here even though it is
        // declared lower in the file. The main looper makes every message run on the UI thread.
        handler = new Handler(Looper.getMainLooper(), messageCallback);
        // Code 109 picks the runner used for registration; its loginType is copied into the
        // account sent in submitRegistration.
        registerController = LoginRunnerFactory.createLoginRunner(109);

        autoShowKeyboard = true;
        setInputView(emailLayout);
        // Open event, paired with the back event in onBackPressed and the submit event in onClick.
        LoginUtil.reportLoginValue(2, 0);
        StatReporter.prepareSource(5);
    }


    @Override
    public final void onBackPressed() {
        // Reported before super.onBackPressed so the event is sent while the activity is still in
        // place.
        LoginUtil.reportLoginValue(2, 2);
        StatReporter.prepareSource(5);
        super.onBackPressed();
    }

    @Override
    public final boolean parseIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra gives null when the extra is absent, and onCreate's isEmpty check
            // tolerates that.
            pendingEmail = intent.getStringExtra(EXTRA_EMAIL);
        }
        return super.parseIntent();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores pendingEmail, which is normally already empty by now because onCreate clears it
        // after use.
        if (outState != null) {
            outState.putString(EXTRA_EMAIL, pendingEmail);
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Android calls this after onCreate and onStart, so an address restored here is not put
        // into the input by onCreate's code.
        if (savedInstanceState != null) {
            pendingEmail = savedInstanceState.getString(EXTRA_EMAIL);
        }
    }

    /**
     * Every message first dismisses the loading view, even when the activity is finishing. Once
     * finishing, the message is consumed with no UI work. It returns true for every code, unknown
     * ones included, so none is passed on.
     */
    public final Handler.Callback messageCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            dismissLoading();
            if (isFinishing()) {
                return true;
            }
            switch (msg.what) {
                // Message 100 runs the same submission as the next button, validation included.
                case 100: {
                    // 注册
                    submitRegistration();
                }
                break;
                case 104: {
                    // 邮箱格式错误
                    FaceCameraHelper.showErrorToast(12000, LoginToastUtil.Companion.getInstance(), R.string.email_format_error);
                    // Each failure branch here ends with the same failure dialog arguments, 302
                    // and 6.
                    showFailureDialog(302, 6);
                }
                break;
                case 103: {
                    // 通用服务错误
                    LoginToastUtil.ErrData errData = new LoginToastUtil.ErrData(msg.arg1);
                    LoginToastUtil.Companion.getInstance().showChangeKvoToast(R.string.server_exception, errData);
                    showFailureDialog(302, 6);
                }
                break;
                case 101: {
                    // 账号已存在，请登录或找回密码?
                    FaceCameraHelper.showErrorToast(12006, LoginToastUtil.Companion.getInstance(), R.string.account_is_registered_hint);
                    showFailureDialog(302, 6);
                }
                break;
                case 102: {
                    // Message 102 opens email verification with the address and password currently
                    // in the inputs, with false as the last argument, and does not finish this
                    // activity.
                    EmailVerifyAct.launch(EmailRegisterAct.this, emailLayout.getAccount(), emailLayout.getPassword(), loginType, false);
                }
                break;
                case 105: {
                    FaceCameraHelper.showErrorToast(12045, LoginToastUtil.Companion.getInstance(), R.string.device_register_limited);
                    showFailureDialog(302, 6);
                }
                break;
                default:
                    break;
            }
            return true;
        }
    };

    /**
     * 注册
     */
    public final void submitRegistration() {
        // Stops quietly on invalid input, before any loading view is shown.
        if (!emailLayout.validateInputs()) {
            return;
        }
        // An empty password also stops submission, so the runner is never called without one.
        if (TextUtils.isEmpty(emailLayout.getPassword())) {
            return;
        }

        // The loading view shown here is dismissed by the failure branch of the callback or by
        // messageCallback; the success branch routes away instead.
        showLoading();
        prepareLogin();
        if (registerController != null) {
            // Works on clone() of the current account, so the fields set next go to that result
            // and not to the object held by AccountManager2.
            AccountInfo accountInfo = AccountManager2.instance.getCurrentAccount().clone();
            accountInfo.countryName = emailLayout.getAccount();
            accountInfo.emailAddress = emailLayout.getPassword();
            accountInfo.loginType = registerController.loginType;
            registerController.callback = null;
            // The trailing false is passed through to the runner's login together with this
            // activity and the prepared account.
            registerController.login(this, accountInfo, new ResultCallback() {
                private Message msg;

                @Override
                public void onResult(int result, Object data) {
                    // onResult may arrive on any thread; posting to the main-looper handler makes
                    // the toasts, prefs writes and routing below run on the UI thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            switch (result) {
                                // Result 1 counts as success only when the data is an AccountInfo.
                                // Result codes other than 1 and 2 match no case and change
                                // nothing.
                                case 1: {
                                    if (data != null && data instanceof AccountInfo) {
                                        StatReporter.prepareSource(108);
                                        LoginRegisterReportHelper.reportLoginClick(LoginRegisterNewReportUtils.Position.REGISTER_EMAIL, LoginRegisterNewReportUtils.ButtonName.SET_PWD_NEXT_1, StringDecryptor.decrypt("", ""));
                                        // Records the value taken from the account input under the
                                        // crash prefs registration key.
                                        CrashPrefs.getInstance(EmailRegisterAct.this).putStringAndRecord(CrashPrefs.CRASH_KEY_REG_PHONE, accountInfo.countryName);
                                        UserGuidePrefs.getInstance().saveUserGuideId();
                                        // Stamps the guide record with the current wall-clock time
                                        // in milliseconds, right after saving the guide id.
                                        UserGuidePrefs.getInstance().recordGuideTimestamp(System.currentTimeMillis());
                                        LoginRouter.routeAfterLogin(loginType, EmailRegisterAct.this);
                                    }
                                }
                                break;
                                // Result 2 is failure. Loading is dismissed at once, and the
                                // messages sent below dismiss it a second time in messageCallback,
                                // which does no harm.
                                case 2: {
                                    dismissLoading();
                                    if (data != null && data instanceof GraphRawObject) {
                                        int retCode = ((GraphRawObject) data).getRet();
                                        // Codes 12000, 12045, 12005, 12006 and 4051 go through the
                                        // handler as messages 104, 105, 101, 101 and 102. The
                                        // other codes show their toast directly. Example: 12005
                                        // becomes message 101, which shows the already-registered
                                        // hint with code 12006 and then the failure dialog.
                                        switch (retCode) {
                                            case 12000:
                                                msg = Message.obtain(handler, 104);
                                                // Message.obtain is given the handler as target, so
                                                // sendToTarget queues the message for
                                                // messageCallback.
                                                if (msg != null) {
                                                    msg.sendToTarget();
                                                }
                                                break;
                                            case 12045:
                                                msg = Message.obtain(handler, 105);
                                                if (msg != null) {
                                                    msg.sendToTarget();
                                                }
                                                break;
                                            case 12005:
                                            case 12006:
                                                // 已经注册
                                                msg = Message.obtain(handler, 101);
                                                if (msg != null) {
                                                    msg.sendToTarget();
                                                }
                                                break;
                                            case 4051:
                                                //邮箱未激活
                                                msg = Message.obtain(handler, 102);
                                                if (msg != null) {
                                                    msg.sendToTarget();
                                                }
                                                break;
                                            case 40051:
                                                FaceCameraHelper.showErrorToast(retCode, LoginToastUtil.Companion.getInstance(), R.string.login_error_email_not_verified);
                                                showFailureDialog(302, 6);
                                                break;
                                            case 12020:
                                                FaceCameraHelper.showErrorToast(retCode, LoginToastUtil.Companion.getInstance(), R.string.login_error_email_not_active);
                                                showFailureDialog(302, 6);
                                                break;
                                            case 12024:
                                                FaceCameraHelper.showErrorToast(retCode, LoginToastUtil.Companion.getInstance(), R.string.login_error_wrong_un_or_pwd);
                                                showFailureDialog(302, 6);
                                                break;
                                            case 12058:
                                                FaceCameraHelper.showErrorToast(retCode, LoginToastUtil.Companion.getInstance(), R.string.royal_live_cannot_login_tip);
                                                showFailureDialog(302, 6);
                                                break;
                                            case 12025:
                                                // 激活邮件已发送
                                                FaceCameraHelper.showErrorToast(retCode, LoginToastUtil.Companion.getInstance(), R.string.login_error_has_sent);
                                                showFailureDialog(302, 6);
                                                break;
                                            case 12019:
                                                // 不支持邮箱登录
                                                FaceCameraHelper.showErrorToast(retCode, LoginToastUtil.Companion.getInstance(), R.string.login_error_not_support_email);
                                                showFailureDialog(302, 6);
                                                break;
                                            case 12057:
                                                FaceCameraHelper.showErrorToast(retCode, LoginToastUtil.Companion.getInstance(), R.string.royal_live_cannot_regist_tip);
                                                showFailureDialog(302, 6);
                                                break;
                                            case 12062:
                                                FaceCameraHelper.showErrorToast(retCode, LoginToastUtil.Companion.getInstance(), R.string.login_error_login_limit_reached);
                                                showFailureDialog(302, 6);
                                                break;
                                            case 12008:
                                                FaceCameraHelper.showErrorToast(retCode, LoginToastUtil.Companion.getInstance(), R.string.login_invalid_user);
                                                showFailureDialog(302, 6);
                                                break;
                                            // 通用错误
                                            default:
                                                FaceCameraHelper.showErrorToast(retCode, LoginToastUtil.Companion.getInstance(), R.string.register_error);
                                                showFailureDialog(302, 6);
                                        }

                                        StatReporter.prepareSource(108);
                                        // After any server code, including the ones forwarded as
                                        // messages, the code is reported as text, for example
                                        // "12024".
                                        LoginRegisterReportHelper.reportLoginClick(LoginRegisterNewReportUtils.Position.REGISTER_EMAIL, LoginRegisterNewReportUtils.ButtonName.SET_PWD_NEXT_1, String.valueOf(retCode));
                                    } else {
                                        // 通用错误
                                        LoginToastUtil.Companion.getInstance().showChangeKvoToast(R.string.register_failed, new LoginToastUtil.ErrData(result));
                                        StatReporter.prepareSource(108);
                                        LoginRegisterReportHelper.reportLoginClick(LoginRegisterNewReportUtils.Position.REGISTER_EMAIL, LoginRegisterNewReportUtils.ButtonName.SET_PWD_NEXT_1, StringDecryptor.decrypt("", ""));
                                        showFailureDialog(302, 6);
                                    }

                                }
                            }
                        }
                    });
                }
            }, false);
        }
    }

    @Override
    public void onClick(View view) {
        // Taps that come too soon after the last accepted one are dropped; lastClickTime moves
        // forward only when a tap is accepted.
        if (AppHelper.isRapidClick(lastClickTime)) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        switch (view.getId()) {
            // Reports the submit value and the click event before submitting, so a tap that then
            // fails validation is still counted.
            case R.id.btn_register_bottom: {
                // 注册
                LoginUtil.reportLoginValue(2, 1);
                LoginRegisterReportHelper.reportLoginClick(LoginRegisterNewReportUtils.Position.REGISTER_EMAIL, LoginRegisterNewReportUtils.ButtonName.SET_PWD_NEXT, null);
                submitRegistration();
            }
            break;
            default:
                break;
        }
    }
}
