/*
 * Collects a phone number and country code, submits it through the login runner built for type
 * 104, and sends the user on according to the result code. onCreate sets up the layout and fills
 * the country from CountryCodeUtil or from a stored three-part value. It then creates uiHandler on
 * the main looper with callbackHandler and, in the background, may open a phone-number hint
 * picker. The bottom button runs submitAccount, whose callback turns result codes into messages
 * 101–103, and callbackHandler turns those into screen changes. onActivityResult fills the number
 * from the hint picker (2003) or the country from the country picker (2305).
 */
package com.app.user.login.view.activity;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.work.impl.workers.a_2;

import com.app.CountryCodes;
import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.run.BackgroundTasks;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.kinfoc.base.StatReporter;
import com.app.live.StringDecryptor;
import com.app.live.login.AbstractLoginRunner;
import com.app.livesdk.StringDecoder;
import com.app.live.login.util.LoginHelper;
import com.app.live.login.util.LoginRunnerFactory;
import com.app.live.login.util.LoginToastUtil;
import com.app.live.login.util.LoginToastUtil.ErrData;
import com.app.live.login.util.LoginUtil;
import com.app.live.utils.AppHelper;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.dialog.DialogFactory2;
import com.app.user.login.presenter.util.CountryCodeUtil;
import com.app.user.login.view.ui.LoginCommonLayout;
import com.app.user.login.view.ui.PhoneAccPwdLayout;
import com.app.user.login.view.ui.RegisterBottomButton;
import com.app.user.login.view.ui.RegisterInvalidTipView;
import com.app.user.login.view.ui.ThirdLoginLayout;
import com.app.user.login.view.ui.TitleLayout;
import com.app.util.immersive.ImmersionStatusUtils;
import com.cmcm.live.R;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.api.GoogleApiClient;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PhoneAct extends AbstractThirdLoginAct implements View.OnClickListener {
    /**
     * Tag passed to ModuleLog.debug by onActivityResult and requestHint.
     */
    public static final String LOG_TAG = StringDecryptor.decrypt("", "");
    public PhoneAccPwdLayout accountLayout;
    public GoogleApiClient googleApiClient;
    public AbstractLoginRunner loginPresenter;
    public RegisterInvalidTipView invalidTipView;
    public View phoneInvalidTipLayout;
    /**
     * Number taken from the hint picker; onClick compares the typed number against it to pick
     * report code 5 instead of 6.
     */
    public String savedAccount;
    public ThirdLoginLayout thirdLoginLayout;
    /**
     * Runs for every message on uiHandler. It hides loading first, even for unlisted message
     * codes, and drops the message once the activity is finishing so no new screen is started. It
     * returns true for all messages so nothing else handles them.
     */
    public final Handler.Callback callbackHandler = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            PhoneAct.this.hideLoading();
            if (PhoneAct.this.isFinishing()) {
                return true;
            }
            switch (message.what) {
                // Sent for login results 12005 and 12007; opens PhoneLoginAct with the current
                // country name, country code, number and loginType.
                case 101:
                    LoginUtil.reportLoginCodes(1, 1, 3);
                    PhoneLoginAct.start(PhoneAct.this, PhoneAct.this.accountLayout.getCountryName(), PhoneAct.this.accountLayout.getCountryCode(), PhoneAct.this.accountLayout.getAccount(), PhoneAct.this.loginType);
                    break;
                // Sent for result 12018; reports two step codes, then opens PhoneVcodeAct in
                // TYPE_REGISTER mode with the same inputs.
                case 102:
                    LoginUtil.reportLoginCodes(1, 1, 2);
                    LoginUtil.reportLoginCodes(1, 2, 0);
                    PhoneVcodeAct.start(PhoneAct.this, PhoneAct.this.accountLayout.getCountryName(), PhoneAct.this.accountLayout.getCountryCode(), PhoneAct.this.accountLayout.getAccount(), PhoneAct.this.loginType, PhoneVcodeAct.TYPE_REGISTER);
                    break;
                // Sent for result -1; shows the server_exception toast and then the failure
                // dialog.
                case 103:
                    FaceCameraHelper.showToast(-1, LoginToastUtil.Companion.getInstance(), R.string.server_exception);
                    showFailureDialog(200, 5);
                    break;
            }
            return true;
        }
    };

    /**
     * Runs only when validateInputs passes; otherwise it just reports code (1, 1, 1). It takes
     * clone() of the current account, sets the typed country code and phone on it, and hands it to
     * loginPresenter with loading shown and the keyboard hidden.
     */
    private void submitAccount() {
        if (this.accountLayout.validateInputs()) {
            showLoading();
            hideSoftKeyboard();
            final AccountInfo info = AccountManager2.INSTANCE.getCurrentAccount().clone();
            info.countryCode = this.accountLayout.getCountryCode();
            info.phone = this.accountLayout.getAccount();
            // The result is posted to uiHandler so every branch runs on the main looper; uiHandler
            // is set in onCreate before the button can be clicked.
            this.loginPresenter.startRequest(info, new ResultCallback() {
                // Reused by each branch that forwards a result to callbackHandler.
                private Message msg;

                @Override
                public void onResult(int i, Object obj) {
                    PhoneAct.this.uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Maps each result code to an action. For example, i = 12007 reports
                            // result 1 with the elapsed time and key, then sends 101, which
                            // callbackHandler turns into PhoneLoginAct. 12018 reports 2 and sends
                            // 102, and -1 sends 103. 12001 only shows the phone-format toast.
                            switch (i) {
                                case -1:
                                    // Elapsed time runs from lastClickTime, which onClick set when
                                    // the button was pressed. The key is the country code followed
                                    // directly by the phone number.
                                    AbstractLoginRunner.reportLoginResult(i, System.currentTimeMillis() - PhoneAct.this.lastClickTime, info.countryCode + info.phone, 104, 51);
                                    StatReporter.prepareSource(104);
                                    msg = Message.obtain(PhoneAct.this.uiHandler, 103);
                                    if (msg != null) {
                                        msg.sendToTarget();
                                    }
                                    return;
                                case 12001:
                                    LoginToastUtil.Companion.getInstance().showToastResource(R.string.phone_format_error, new ErrData(i));
                                    return;
                                case 12005:
                                case 12007:
                                    AbstractLoginRunner.reportLoginResult(1, System.currentTimeMillis() - PhoneAct.this.lastClickTime, info.countryCode + info.phone, 104, 51);
                                    StatReporter.prepareSource(104);
                                    msg = Message.obtain(PhoneAct.this.uiHandler, 101);
                                    if (msg != null) {
                                        msg.sendToTarget();
                                    }
                                    return;
                                case 12018:
                                    AbstractLoginRunner.reportLoginResult(2, System.currentTimeMillis() - PhoneAct.this.lastClickTime, info.countryCode + info.phone, 104, 51);
                                    StatReporter.prepareSource(104);
                                    msg = Message.obtain(PhoneAct.this.uiHandler, 102);
                                    if (msg != null) {
                                        msg.sendToTarget();
                                    }
                                    return;
                                // Unlisted codes send no message, so loading is hidden here
                                // directly before the account_error toast, which carries the code.
                                default:
                                    AbstractLoginRunner.reportLoginResult(i, System.currentTimeMillis() - PhoneAct.this.lastClickTime, info.countryCode + info.phone, 104, 51);
                                    StatReporter.prepareSource(104);
                                    PhoneAct.this.hideLoading();
                                    LoginToastUtil.Companion.getInstance().showToastResource(R.string.account_error, new ErrData(i));
                                    return;
                            }
                        }
                    });
                }
            });
        } else {
            LoginUtil.reportLoginCodes(1, 1, 1);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // A rapid repeat click is ignored but still passed to the click tracker, as the normal
        // path does at the end.
        if (AppHelper.isRapidClick(this.lastClickTime)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Kept as the start time for the elapsed time reported by submitAccount and as the
        // reference for the next rapid-click check.
        this.lastClickTime = System.currentTimeMillis();
        switch (view.getId()) {
            case R.id.btn_bottom:
                String account;
                String account2;
                // Report code 6 by default. It becomes 5 only when savedAccount is non-empty and
                // equal to the current input, that is, the hinted number was kept unchanged.
                int i = 6;
                if (this.accountLayout != null) {
                    account = this.accountLayout.getAccount();
                } else {
                    account = "";
                }
                if (this.accountLayout != null) {
                    account2 = this.accountLayout.getAccount();
                    if (!TextUtils.isEmpty(this.savedAccount) && TextUtils.equals(account2, this.savedAccount)) {
                        i = 5;
                    }
                } else {
                    i = 6;
                }
                // Sends at most the first 6 characters of the number: "9876543210" becomes
                // "987654", a shorter value is sent whole, and an empty one as "".
                LoginUtil.reportLoginCodesWithMessage(1, 1, i, TextUtils.isEmpty(account) ? "" : account.length() > 6 ? account.substring(0, 6) : account);
                // Countries not in the stored list are submitted directly. For listed ones, the
                // code-prefixed number must pass isValidPhoneNumber first; otherwise the
                // invalid-number toast is shown, but only when invalidTipView was found.
                if (!LoginHelper.isInStoredList(this.accountLayout.getCountryName())) {
                    submitAccount();
                } else if (LoginHelper.isValidPhoneNumber(LoginHelper.appendWithPrefix(this.accountLayout.getCountryCode(), this.accountLayout.getAccount()))) {
                    submitAccount();
                } else if (this.invalidTipView != null) {
                    ToastUtils.showToastResId(this, R.string.phone_number_invalid_tip, 0);
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void onBackPressed() {
        LoginUtil.reportLoginCodes(1, 4, 0);
        StatReporter.prepareSource(104);
        if (!AppHelper.isRapidClick(this.lastClickTime)) {
            this.lastClickTime = System.currentTimeMillis();
            DialogFactory2.buildLoginBreakDialog(this, new ResultCallback() {
                @Override
                public void onResult(int i, Object obj) {
                    // Result 1 closes the screen. 1001, 1002 and 1003 start login with 102, 101
                    // and 103, the same codes the Ig, FB and Twitter buttons use.
                    if (i == 1) {
                        PhoneAct.this.finish();
                    } else if (i == 1001) {
                        PhoneAct.this.login(102);
                    } else if (i == 1002) {
                        PhoneAct.this.login(101);
                    } else if (i == 1003) {
                        PhoneAct.this.login(103);
                    }
                }
            }).show();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.act_phone);
        ImmersionStatusUtils.setStatusBarColor(this, ResourceManager.getInstance().getColor(R.color.login_bg), true);
        LoginCommonLayout view = (LoginCommonLayout) findViewById(R.id.layout_common_view);
        view.iconView.setImageResource(R.drawable.login_fun_phone_email_icon);
        view.titleView.setText(R.string.sign_in_sign_up);
        view.setTip(R.string.enter_phone_number);
        this.phoneInvalidTipLayout = findViewById(R.id.phone_invalid_tip_layout);
        this.thirdLoginLayout = (ThirdLoginLayout) findViewById(R.id.third_login_layout);
        findViewById(R.id.ar_phone_tip);
        // Each third-party button starts login with its own code (FB 101, Ig 102, Twitter 103),
        // then reports its result and step codes; onClickMore only reports.
        this.thirdLoginLayout.setOnLoginListener(new ThirdLoginLayout.OnLoginListener() {
            @Override
            public void onClickFB() {
                PhoneAct.this.login(101);
                LoginUtil.reportLoginResult(14, 1);
                LoginUtil.reportLoginCodes(1, 14, 0);
            }

            @Override
            public void onClickIg() {
                PhoneAct.this.login(102);
                LoginUtil.reportLoginResult(13, 1);
                LoginUtil.reportLoginCodes(1, 13, 0);
            }

            @Override
            public void onClickTwitter() {
                PhoneAct.this.login(103);
                LoginUtil.reportLoginResult(15, 1);
                LoginUtil.reportLoginCodes(1, 15, 0);
            }

            @Override
            public void onClickMore() {
                LoginUtil.reportLoginCodes(1, 7, 0);
            }
        });
        RegisterBottomButton registerBottomButton = (RegisterBottomButton) findViewById(R.id.btn_bottom);
        // Starts disabled and is enabled or disabled only through onValidPhone from the account
        // layout.
        registerBottomButton.setEnabled(false);
        registerBottomButton.setBtnText(ResourceManager.getInstance().getString(R.string.next));
        registerBottomButton.setOnClickListener(this);
        this.invalidTipView = (RegisterInvalidTipView) findViewById(R.id.view_invalid_tip);
        TitleLayout titleLayout = (TitleLayout) findViewById(R.id.layout_title);
        titleLayout.setBackVisibility(View.VISIBLE);
        titleLayout.setRightVisibility(View.GONE);
        titleLayout.setTitleClickListener(new TitleLayout.TitleClickListener() {
            @Override
            public void onRightBtnClicked() {
            }

            @Override
            public void onBackClicked() {
                PhoneAct.this.onBackPressed();
            }
        });
        this.accountLayout = (PhoneAccPwdLayout) findViewById(R.id.layout_phone_account_password);
        // 8 is View.GONE, so the password field is hidden and only the phone field is shown.
        this.accountLayout.setPasswordLayoutVisibility(8);
        this.accountLayout.setNeedShowPhoneStatusIcon(false);
        this.accountLayout.setOnPhoneListener(new PhoneAccPwdLayout.OnPhoneListener() {
            @Override
            public void onValidPhone(boolean z) {
                registerBottomButton.setEnabled(z);
            }

            @Override
            public void onError(int i) {
                // A resource id of 0 means there is no message, so no toast is shown.
                if (i != 0) {
                    ToastUtils.showToastResId(PhoneAct.this, i, 0);
                }
            }

            @Override
            public void onCLickCountry() {
                LoginUtil.reportLoginCodes(1, 16, 0);
                // Opens the country picker for a result, passing the current loginType.
                SelectCountryAct.startForResult(PhoneAct.this, PhoneAct.this.loginType);
            }
        });
        // The default country comes first and is overwritten only by a usable stored value below.
        Pair countryPair = CountryCodeUtil.getCountryPair();
        this.accountLayout.setCountryName((String) countryPair.first);
        this.accountLayout.setCountryCode((String) countryPair.second);
        String crashPhoneNum = CrashPrefs.getInstance(this).getString();
        if (!TextUtils.isEmpty(crashPhoneNum)) {
            // The stored value is used only if it splits into exactly three parts, in the order
            // country name, country code, number. Any other count leaves the default country and
            // an empty number.
            String[] split = crashPhoneNum.split(StringDecryptor.decrypt("", ""));
            if (split.length == 3) {
                this.accountLayout.setCountryName(split[0]);
                this.accountLayout.setCountryCode(split[1]);
                this.accountLayout.setAccount(split[2]);
            }
        }
        // Must exist before any submit or login result, because submitAccount posts to it and
        // callbackHandler is its callback.
        this.uiHandler = new Handler(Looper.getMainLooper(), this.callbackHandler);
        this.loginPresenter = LoginRunnerFactory.createLoginRunner(104);
        // Off the main thread, the hint picker is requested only when a SIM card is present and
        // isTargetAppInstalled is true. Any exception is logged and the screen works without a
        // hint.
        BackgroundTasks.executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    if (CountryCodes.hasSimCard() && LoginHelper.isTargetAppInstalled()) {
                        PhoneAct.requestHint(PhoneAct.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + e.getMessage());
                }
            }
        });
        this.autoShowKeyboard = true;
        setInputView(this.accountLayout);
        LoginUtil.reportLoginCodes(1, 0, 0);
        StatReporter.prepareSource(104);
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        StringBuilder builder = new StringBuilder();
        a_2.x("", "", builder, i);
        String message = a_2.k("", "", builder, i2);
        com.ralviria.recordlib.service.util.ModuleLog.debug(LOG_TAG, message);
        hideLoading();
        switch (i) {
            // Result of the hint picker started by requestHint. Only RESULT_OK with a credential
            // whose id is non-empty changes anything.
            case 2003:
                if (i2 == Activity.RESULT_OK) {
                    Credential credential = (Credential) intent.getParcelableExtra(StringDecryptor.decrypt("", ""));
                    if (credential != null && !TextUtils.isEmpty(credential.getId())) {
                        StringBuilder builder2 = new StringBuilder();
                        a_2.x("", "", builder2, i);
                        a_2.x("", "", builder2, i2);
                        com.ralviria.recordlib.service.util.ModuleLog.debug(LOG_TAG, builder2.append(StringDecryptor.decrypt("", "")).append(credential.getId()).append(StringDecryptor.decrypt("", "")).toString());
                        // An id that starts with the checked prefix loses its first character
                        // before it is shown.
                        if (this.accountLayout != null) {
                            String id = credential.getId();
                            if (TextUtils.isEmpty(id)) {
                                id = "";
                            } else if (id.startsWith(StringDecoder.concat(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                                // Drop the leading character when the hinted number starts with the prefix
                                id = id.substring(1);
                            }
                            // Stored so onClick can tell whether the user submitted the hinted
                            // number unchanged.
                            this.savedAccount = id;
                            this.accountLayout.setAccount(this.savedAccount);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Country picker result. The first extra is used as the country code and the second as
            // the country name, and both must be non-empty or the fields stay as they were.
            case 2305:
                if (i2 == Activity.RESULT_OK) {
                    Bundle extras = intent.getExtras();
                    String string;
                    if (extras != null) {
                        string = extras.getString(StringDecryptor.decrypt("", ""));
                        String string2 = extras.getString(StringDecryptor.decrypt("", ""));
                        if (!(TextUtils.isEmpty(string) || TextUtils.isEmpty(string2))) {
                            this.accountLayout.setCountryName(string2);
                            this.accountLayout.setCountryCode(string);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // Every other request code goes to the base class.
                super.onActivityResult(i, i2, intent);
                return;
        }
    }

    /**
     * Builds a GoogleApiClient with the Credentials API on the first call and reuses it after
     * that. It asks for a phone-number hint and launches the picker with request code 2003, which
     * onActivityResult handles. If sending the intent fails, the error is logged and no picker
     * appears.
     */
    public static void requestHint(PhoneAct phoneAct) {
        String str = LOG_TAG;
        com.ralviria.recordlib.service.util.ModuleLog.debug(str, StringDecryptor.decrypt("", "") + phoneAct.googleApiClient);
        if (phoneAct.googleApiClient == null) {
            phoneAct.googleApiClient = new GoogleApiClient.Builder(phoneAct).addApi(Auth.CREDENTIALS_API).build();
        }
        // The hint request asks for phone number identifiers only, so the picker offers phone
        // numbers rather than email accounts.
        PendingIntent hintPickerIntent = Auth.CredentialsApi.getHintPickerIntent(phoneAct.googleApiClient, new HintRequest.Builder().setPhoneNumberIdentifierSupported(true).setHintPickerConfig(new CredentialPickerConfig.Builder().setPrompt(2).build()).build());
        try {
            phoneAct.startIntentSenderForResult(hintPickerIntent.getIntentSender(), 2003, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
            com.ralviria.recordlib.service.util.ModuleLog.debug(str, StringDecryptor.decrypt("", "") + e.getMessage());
        }
    }
}
