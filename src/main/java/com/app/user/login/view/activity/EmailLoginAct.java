/*
 * Drives an email-and-password sign-in screen: it prefills the account, enables the login button
 * once the email is valid, and sends the entered credentials to a login runner. Runner results
 * come back through a ResultCallback. Success and a few specific failures are turned into messages
 * for a main-looper Handler, whose callback opens the next screen, shows a dialog or shows a
 * toast. Other failures are handled in a Runnable posted to the same Handler. Along the way it
 * reports clicks, focus changes and login status to the reporting helpers.
 */
package com.app.user.login.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ThreadHandlers;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.kinfoc.base.StatReporter;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.login.AbstractLoginRunner;
import com.app.live.login.util.LoginRunnerFactory;
import com.app.live.login.util.LoginToastUtil;
import com.app.live.login.util.LoginUtil;
import com.app.live.login.view.DeleteAccountTipDialog;
import com.app.live.utils.AppHelper;
import com.app.report.LoginRegisterNewReportUtils;
import com.app.report.LoginRegisterReportHelper;
import com.app.sdk.loginsdkjar.model.GraphRawObject;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.AccountUtil;
import com.app.user.login.presenter.LoginRouter;
import com.app.user.login.presenter.util.UserSessionManager;
import com.app.user.login.view.ui.EmailAccPwdLayout;
import com.app.user.login.view.ui.LoginCommonLayout;
import com.app.user.login.view.ui.RegisterBottomButton;
import com.app.user.login.view.ui.RegisterInvalidTipView;
import com.app.user.login.view.ui.TitleLayout;
import com.cmcm.live.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.app.util.immersive.ImmersionStatusUtils;

/**
 * Activity that owns the email login form; it is its own click listener for the login button and
 * the forgot-password link.
 */
public final class EmailLoginAct extends LoginBaseAct implements View.OnClickListener {
    /**
     * Key for the prefill account, used in the launch intent, in parseIntent and in the saved
     * instance state.
     */
    public static final String EXTRA_ACCOUNT = StringDecryptor.decrypt("", "");

    /**
     * Message codes for mainHandler, all handled by mMessageCallback on the main looper. 101 is
     * handled there by calling attemptLogin again.
     */
    private static final int MSG_LOGIN_SUCCESS = 100;
    private static final int MSG_EMAIL_VERIFY = 101;
    private static final int MSG_EMAIL_NOT_REGISTERED = 102;
    private static final int MSG_EMAIL_NOT_VERIFIED = 103;
    private static final int MSG_EMAIL_FORMAT_ERROR = 104;

    /**
     * Cleared to "" on a second thread each time onStart runs, then copied into the runner's
     * sessionId by attemptLogin.
     */
    public String mLoginToken;
    public EmailAccPwdLayout mAccountPwdLayout = null;
    /**
     * Created in onCreate with runner type 108; attemptLogin does nothing beyond showing the
     * loading state while this is null.
     */
    public AbstractLoginRunner mLoginRequest = null;
    /**
     * Account passed by the caller; onCreate applies it to the form and then resets it to "", so a
     * later save stores "" unless a restore has set it again.
     */
    public String mPendingAccount = "";

    /**
     * A null context returns without starting anything. The login type goes under
     * ExtraKeys.EXTRA_INDEX, the same key this screen uses when it forwards loginType to the
     * reset-password screen.
     */
    public static void launch(Context context, int loginType, String account) {
        if (context == null) {
            return;
        }
        Intent intent = BaseActivity.createIntent(context, EmailLoginAct.class, (byte) 0);
        intent.putExtra(ExtraKeys.EXTRA_INDEX, loginType);
        intent.putExtra(EXTRA_ACCOUNT, account);
        context.startActivity(intent);
    }

    @Override
    public final boolean parseIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            mPendingAccount = intent.getStringExtra(EXTRA_ACCOUNT);
        }
        return super.parseIntent();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.putString(EXTRA_ACCOUNT, mPendingAccount);
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            mPendingAccount = savedInstanceState.getString(EXTRA_ACCOUNT);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_email_login);
        ImmersionStatusUtils.setStatusBarColor(this, ResourceManager.getInstance().getColor(
                R.color.login_bg), true);
        // Called after setContentView and before the prefill below, which reads mPendingAccount.
        parseIntent();

        LoginCommonLayout view = (LoginCommonLayout) findViewById(R.id.layout_common_view);
        view.iconView.setImageResource(R.drawable.login_fun_lock_key_icon);
        view.titleView.setText(R.string.sign_in);
        view.setTip(R.string.email_registered);

        final RegisterBottomButton button = (RegisterBottomButton) findViewById(R.id.btn_register_bottom);
        // Stays disabled until the email listener's onEmailValid reports a valid account.
        button.setEnabled(false);
        button.setBtnText(ResourceManager.getInstance().getString(R.string.login));
        button.setOnClickListener(this);
        RegisterInvalidTipView tipView = (RegisterInvalidTipView) findViewById(R.id.view_invalid_tip);

        TitleLayout titleLayout = (TitleLayout) findViewById(R.id.layout_title);
        titleLayout.setBackVisibility(View.VISIBLE);
        titleLayout.setRightVisibility(View.GONE);
        titleLayout.setTitleClickListener(new TitleLayout.TitleClickListener() {
            @Override
            public void onBackClicked() {
                onBackPressed();
            }

            @Override
            public void onRightBtnClicked() {

            }
        });

        mAccountPwdLayout = (EmailAccPwdLayout) findViewById(R.id.layout_email_account_password);
        // Configures the combined email/password view; its validateInputs, getAccount and
        // getPassword are read later by attemptLogin and the message callback.
        mAccountPwdLayout.setEmailLayoutClickable(false);
        mAccountPwdLayout.setPasswordVisibility(false);
        mAccountPwdLayout.setNeedShowStatusIcon(false);

        mAccountPwdLayout.setOnEmailListener(new EmailAccPwdLayout.OnEmailListener() {
            @Override
            public void onEmailValid(boolean isAccountValid) {
                button.setEnabled(isAccountValid);
            }

            @Override
            public void onError(int errorResId) {
                // 0 means no message, so no toast is shown.
                if (errorResId != 0) {
                    ToastUtils.showToastResId(EmailLoginAct.this, errorResId, Toast.LENGTH_SHORT);
                }
            }
        });

        mAccountPwdLayout.setOnEmailFocusChangeListener(new EmailAccPwdLayout.OnEmailFocusChangeListener() {
            @Override
            public void onEmailFocusChange(boolean isFocus) {
                // Reports only when focus is gained, not when it is lost; the password listener
                // below follows the same rule.
                if(isFocus){
                    LoginRegisterReportHelper.reportLoginClick(LoginRegisterNewReportUtils.Position.LOGIN_EMAIL,
                            LoginRegisterNewReportUtils.ButtonName.UPDATE_EMAIL, null);
                }
            }

            @Override
            public void onPasswordFocusChange(boolean isFocus) {
                if (isFocus){
                    LoginRegisterReportHelper.reportLoginClick(LoginRegisterNewReportUtils.Position.LOGIN_EMAIL,
                            LoginRegisterNewReportUtils.ButtonName.PWD, null);
                }
            }
        });

        final String lastLoginedAccount = CrashPrefs.getInstance(EmailLoginAct.this).getString(CrashPrefs.flashTitleText, "");
        if (TextUtils.isEmpty(lastLoginedAccount)) {
            mAccountPwdLayout.setAccount(AccountUtil.getAccountEmail(EmailLoginAct.this));
        } else {
            // Reads the same preference again, giving the same value as lastLoginedAccount.
            mAccountPwdLayout.setAccount(CrashPrefs.getInstance(EmailLoginAct.this).getString(CrashPrefs.flashTitleText, ""));
        }
        // Consumed once: resetting to "" keeps it from being applied again through this field.
        if (!TextUtils.isEmpty(mPendingAccount)) {
            mAccountPwdLayout.setAccount(mPendingAccount);
            mPendingAccount = "";
        }

        findViewById(R.id.txt_forget_password).setOnClickListener(this);
        // Focuses the email box only when the prefill left it empty; otherwise focus stays where
        // the layout puts it.
        if (TextUtils.isEmpty(mAccountPwdLayout.getAccount())) {
            mAccountPwdLayout.emailEditText.requestFocus();
        }

        // Messages sent from login callbacks are handled on the UI thread. mMessageCallback is a
        // field initialized at construction, so it is already set here. attemptLogin uses this
        // handler, so it must exist before the login button can be pressed.
        mainHandler = new Handler(Looper.getMainLooper(), mMessageCallback);
        // Runner type 108, the same value passed to StatReporter.prepareSource around the login
        // and forgot-password flows.
        mLoginRequest = LoginRunnerFactory.createLoginRunner(108);
        // Base-class flags: the keyboard is shown for the given input view.
        autoShowKeyboard = true;
        setInputView(mAccountPwdLayout);

        // report login
        LoginUtil.reportLoginCount(2, 0);
        // The second argument of reportLoginCount marks the event: 0 on open here, 1 for a login
        // tap, 2 for forgot password, 3 for back.
        StatReporter.prepareSource(5);
    }

    @Override
    public final void onStart() {
        super.onStart();
        ThreadHandlers.postToSecond(new Runnable() {
            @Override
            public void run() {
                mLoginToken = "";
            }
        });
    }

    @Override
    public final void onBackPressed() {
        LoginUtil.reportLoginCount(2, 3);
        StatReporter.prepareSource(5);
        super.onBackPressed();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (AppHelper.isRapidClick(lastClickTime)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Updated only after passing the guard, so a burst of taps is measured from the last
        // accepted one.
        lastClickTime = System.currentTimeMillis();

        switch (v.getId()) {
            case R.id.btn_register_bottom: { // login button
                LoginUtil.reportLoginCount(2, 1);
                attemptLogin();
                break;
            }
            case R.id.txt_forget_password: {
                StatReporter.prepareSource(108);
                LoginUtil.reportLoginCount(2, 2);
                LoginRegisterReportHelper.reportLoginClick(LoginRegisterNewReportUtils.Position.LOGIN_EMAIL,
                        LoginRegisterNewReportUtils.ButtonName.LOST_PWD, null);
                hideKeyboard();
                // The reset screen receives the current account text, the login type and type 0.
                String account = mAccountPwdLayout.getAccount();
                Intent intent = BaseActivity.createIntent(this, EmailResetPwdAct.class, (byte) 0);
                intent.putExtra(EmailResetPwdAct.EXTRA_ACCOUNT, account);
                intent.putExtra(ExtraKeys.EXTRA_INDEX, loginType);
                intent.putExtra(EmailResetPwdAct.EXTRA_TYPE, 0);
                startActivity(intent);
                break;
            }
            default:
                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Does nothing unless validateInputs passes. Otherwise it hides the keyboard, shows loading
     * and starts the runner. The callback maps notifyKey 1 to success, 2 to failure and 13 to a
     * status report only; other keys are ignored. Loading is dismissed by the failure Runnable or
     * by mMessageCallback.
     */
    public final void attemptLogin() {
        boolean valid = mAccountPwdLayout.validateInputs();
        if (valid) {
            // Show a progress spinner, and kick off a background task to
            // perform the user login attempt.
            hideKeyboard();
            showLoading();
            // build the account info for this login attempt
            if (null != mLoginRequest) {
                // Starts from the AccountInfo returned by clone() of the current account and fills
                // in the fields for this attempt.
                AccountInfo accountInfo = AccountManager2.INSTANCE.getCurrentAccount().clone();
                // The runner receives the entered account in countryName and the entered password
                // in emailAddress.
                accountInfo.countryName = mAccountPwdLayout.getAccount();
                accountInfo.emailAddress = mAccountPwdLayout.getPassword();
                accountInfo.loginType = mLoginRequest.loginType;
                // Whatever onStart's background reset has left in mLoginToken at this moment.
                mLoginRequest.sessionId = mLoginToken;
                mLoginRequest.login(EmailLoginAct.this, accountInfo, new ResultCallback() {
                    // One Message slot shared by every onResult call of this callback; each branch
                    // overwrites it before sending.
                    private Message msg;

                    @Override
                    public void onResult(final int notifyKey, final Object result) {
                        switch (notifyKey) {
                            case 1: {
                                StatReporter.prepareSource(108);
                                System.currentTimeMillis();
                                LoginRegisterReportHelper.reportLoginClick(LoginRegisterNewReportUtils.Position.LOGIN_EMAIL,
                                        LoginRegisterNewReportUtils.ButtonName.LOGIN, StringDecryptor.decrypt("", ""));
                                // The runner's result becomes msg.obj; mMessageCallback only
                                // continues when it is an AccountInfo.
                                msg = Message.obtain(mainHandler, MSG_LOGIN_SUCCESS, result);
                                if (null != msg) {
                                    msg.sendToTarget();
                                }
                                break;
                            }
                            case 2: {
                                // Failure handling is posted to mainHandler so the dismiss, toasts
                                // and reports run on the main looper.
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Done first, so every failure path, including the early
                                        // return for 444, clears the loading state.
                                        dismissLoading();
                                        final Object objParam = result;
                                        // A GraphRawObject carries the server ret code, which
                                        // picks the toast. Codes 12018, 4051 and 12000 go through
                                        // mMessageCallback instead, which dismisses loading again.
                                        if (objParam != null && objParam instanceof GraphRawObject) {
                                            int errorCode = ((GraphRawObject) objParam).getRet();
                                            // Each code maps to one toast resource and status
                                            // (300, 1). For example, ret 12024 shows the wrong
                                            // username or password text.
                                            switch (errorCode) {
                                                case 12008:
                                                    FaceCameraHelper.showLoginToast(errorCode, LoginToastUtil.Companion.getInstance(), R.string.login_invalid_user);
                                                    LoginUtil.reportLoginStatus(300, 1);
                                                    break;
                                                case 12019:
                                                    FaceCameraHelper.showLoginToast(errorCode, LoginToastUtil.Companion.getInstance(), R.string.login_error_not_support_email);
                                                    LoginUtil.reportLoginStatus(300, 1);
                                                    break;
                                                case 12020:
                                                    FaceCameraHelper.showLoginToast(errorCode, LoginToastUtil.Companion.getInstance(), R.string.login_error_email_not_active);
                                                    LoginUtil.reportLoginStatus(300, 1);
                                                    break;
                                                case 12102:
                                                    FaceCameraHelper.showLoginToast(errorCode, LoginToastUtil.Companion.getInstance(), R.string.verification_code_error);
                                                    LoginUtil.reportLoginStatus(300, 1);
                                                    FaceCameraHelper.showLoginToast(errorCode, LoginToastUtil.Companion.getInstance(), R.string.verification_code_error);
                                                    LoginUtil.reportLoginStatus(300, 1);
                                                    break;
                                                case 12025:
                                                    FaceCameraHelper.showLoginToast(errorCode, LoginToastUtil.Companion.getInstance(), R.string.login_error_has_sent);
                                                    LoginUtil.reportLoginStatus(300, 1);
                                                    break;
                                                case 12024:
                                                    FaceCameraHelper.showLoginToast(errorCode, LoginToastUtil.Companion.getInstance(), R.string.login_error_wrong_un_or_pwd);
                                                    LoginUtil.reportLoginStatus(300, 1);
                                                    break;
                                                case 12048:
                                                    FaceCameraHelper.showLoginToast(errorCode, LoginToastUtil.Companion.getInstance(), R.string.risk_highfrequency);
                                                    LoginUtil.reportLoginStatus(300, 1);
                                                    break;
                                                case 12018:
                                                    // Not-registered is shown by mMessageCallback with
                                                    // its own string.
                                                    msg = Message.obtain(mainHandler, MSG_EMAIL_NOT_REGISTERED);
                                                    if (null != msg) {
                                                        msg.sendToTarget();
                                                    }
                                                    break;
                                                case 12004:
                                                    FaceCameraHelper.showLoginToast(errorCode, LoginToastUtil.Companion.getInstance(), R.string.phone_login_pwd_error_tip);
                                                    LoginUtil.reportLoginStatus(300, 1);
                                                    break;
                                                case 40051:
                                                    FaceCameraHelper.showLoginToast(errorCode, LoginToastUtil.Companion.getInstance(), R.string.login_error_email_not_verified);
                                                    LoginUtil.reportLoginStatus(300, 1);
                                                    break;
                                                case 12002:
                                                    FaceCameraHelper.showLoginToast(errorCode, LoginToastUtil.Companion.getInstance(), R.string.verification_code_error);
                                                    LoginUtil.reportLoginStatus(300, 1);
                                                    break;
                                                case 4051:
                                                    // Leads to the email verification screen, launched
                                                    // with the current account and password.
                                                    msg = Message.obtain(mainHandler, MSG_EMAIL_NOT_VERIFIED);
                                                    if (null != msg) {
                                                        msg.sendToTarget();
                                                    }
                                                    break;
                                                case 12062:
                                                    FaceCameraHelper.showLoginToast(errorCode, LoginToastUtil.Companion.getInstance(), R.string.login_error_login_limit_reached);
                                                    LoginUtil.reportLoginStatus(300, 1);
                                                    break;
                                                case 12000:
                                                    // arg1 carries the code so the format-error toast
                                                    // can include it in its ErrData.
                                                    msg = Message.obtain(mainHandler, MSG_EMAIL_FORMAT_ERROR);
                                                    if (null != msg) {
                                                        msg.arg1 = errorCode;
                                                        msg.sendToTarget();
                                                    }
                                                    break;

                                                // Any ret not listed gets the generic login error
                                                // text.
                                                default:
                                                    FaceCameraHelper.showLoginToast(errorCode, LoginToastUtil.Companion.getInstance(), R.string.login_error);
                                                    LoginUtil.reportLoginStatus(300, 1);
                                                    break;
                                            }
                                            // Reports the login result with the ret code as text,
                                            // for example "12024", for every GraphRawObject case,
                                            // including the three handed to the handler.
                                            StatReporter.prepareSource(108);
                                            System.currentTimeMillis();
                                            LoginRegisterReportHelper.reportLoginClick(LoginRegisterNewReportUtils.Position.LOGIN_EMAIL,
                                                    LoginRegisterNewReportUtils.ButtonName.LOGIN, String.valueOf(errorCode));
                                        } else {
                                            // Without a GraphRawObject, an Integer result is
                                            // reported as its own value; anything else, including
                                            // null, is reported as notifyKey, which is "2" on this
                                            // path.
                                            StatReporter.prepareSource(108);
                                            System.currentTimeMillis();
                                            if (objParam instanceof Integer) {
                                                LoginRegisterReportHelper.reportLoginClick(LoginRegisterNewReportUtils.Position.LOGIN_EMAIL,
                                                        LoginRegisterNewReportUtils.ButtonName.LOGIN, String.valueOf((Integer) objParam));
                                            } else {
                                                LoginRegisterReportHelper.reportLoginClick(LoginRegisterNewReportUtils.Position.LOGIN_EMAIL,
                                                        LoginRegisterNewReportUtils.ButtonName.LOGIN, String.valueOf(notifyKey));
                                            }
                                            // result code 444 shows no error toast
                                            if (objParam instanceof Integer && ((Integer) objParam) == 444) {
                                                return;
                                            }
                                            // ErrData gets the Integer result or notifyKey. For
                                            // example, result 500 gives ErrData(500), and a null
                                            // result gives ErrData(2).
                                            LoginToastUtil.Companion.getInstance().showToastResource(R.string.login_error,
                                                    new LoginToastUtil.ErrData(objParam instanceof Integer ? (Integer) objParam : notifyKey));
                                            LoginUtil.reportLoginStatus(300, 1);
                                        }
                                    }
                                });
                                break;
                            }
                            // Key 13 only reports status (303, 5) on the main looper; it neither
                            // dismisses loading nor shows a toast.
                            case 13: {
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        LoginUtil.reportLoginStatus(303, 5);
                                    }
                                });
                                break;
                            }

                        }
                    }
                }, false);
            }

        }

    }

    /**
     * Every message first dismisses loading. Messages arriving while the activity is finishing are
     * consumed with no further action. Returning true marks each message as handled.
     */
    public final Handler.Callback mMessageCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            dismissLoading();
            if (isFinishing()) {
                return true;
            }

            switch (msg.what) {
                // Starts a new login attempt with the current form values.
                case MSG_EMAIL_VERIFY: {
                    attemptLogin();
                    break;
                }
                case MSG_EMAIL_NOT_VERIFIED: {
                    // The verify screen gets the account and password as they are now in the form,
                    // which may differ from what was sent if the user edited them since.
                    EmailVerifyAct.launch(EmailLoginAct.this, mAccountPwdLayout.getAccount(), mAccountPwdLayout.getPassword(), loginType, false);
                    break;
                }
                case MSG_EMAIL_NOT_REGISTERED: {
                    // Uses 12018 as the toast's error code, the ret that leads to this message.
                    FaceCameraHelper.showLoginToast(12018, LoginToastUtil.Companion.getInstance(), R.string.account_is_not_registered_hint);
                    LoginUtil.reportLoginStatus(300, 1);
                    break;
                }
                case MSG_LOGIN_SUCCESS: {
                    // A non-AccountInfo result ends here with loading dismissed and nothing else
                    // shown.
                    if (null != msg.obj && msg.obj instanceof AccountInfo) {
                        AccountInfo accountInfo = (AccountInfo) msg.obj;
                        // incomeLevel 1 shows DeleteAccountTipDialog, with a LoginResultCallback
                        // of type 1 as its listener, instead of completing the login here.
                        if(accountInfo.incomeLevel == 1){
                            DeleteAccountTipDialog dialog = new DeleteAccountTipDialog(EmailLoginAct.this);
                            dialog.listener = new LoginResultCallback(1, accountInfo, EmailLoginAct.this);
                            dialog.account = accountInfo.displayName;
                            dialog.showDialog();
                        }else {
                            UserSessionManager.handleLogin(accountInfo);

                            // Run after handleLogin and before routing. Storing the form's account
                            // makes it the prefill that onCreate reads next time.
                            CrashPrefs.getInstance(EmailLoginAct.this).putStringAndRecord(CrashPrefs.flashTitleText, mAccountPwdLayout.getAccount());
                            LoginRouter.routeAfterLogin(loginType, EmailLoginAct.this);
                        }
                    }
                    break;
                }
                case MSG_EMAIL_FORMAT_ERROR: {
                    // arg1 holds the ret code (12000) set by the failure branch.
                    LoginToastUtil.Companion.getInstance().showToastResource(R.string.email_format_error,
                            new LoginToastUtil.ErrData(msg.arg1));
                    LoginUtil.reportLoginStatus(300, 1);
                    break;
                }

                default:
                    break;
            }
            return true;
        }
    };
}
