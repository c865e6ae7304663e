/*
 * Runs the SMS verification-code screen for three flows, chosen by pageType from the launching
 * intent: registration, forgotten password and code sign-in. onCreate fills the phone fields in
 * order (default country pair, then a saved three-part CrashPrefs string, then non-empty intent
 * extras, each later source winning). It then sends the first code request through
 * requestVerificationCode and, for register and sign-in, starts the Play services SMS retriever.
 * When the code input completes, registration hands the result to VcodeResultCallback, while
 * forget-password and sign-in run a type-107 login runner and handle its result on mainHandler.
 * countdownHandler counts down 60 seconds after each successful request before resend is enabled
 * again, and can fill the input from a message carrying a code.
 */
package com.app.user.login.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;

import com.app.BloodEyeApplication;
import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.KeyedValueHelpers;
import com.app.kinfoc.base.StatReporter;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.login.AbstractLoginRunner;
import com.app.live.login.phone.PhoneLoginRunner;
import com.app.live.login.util.LoginHelper;
import com.app.live.login.util.LoginRunnerFactory;
import com.app.live.login.util.LoginToastUtil;
import com.app.live.login.util.LoginUtil;
import com.app.live.login.view.DeleteAccountTipDialog;
import com.app.live.utils.AppHelper;
import com.app.report.LoginRegisterNewReportUtils;
import com.app.report.LoginRegisterReportHelper;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.app.sdk.loginsdkjar.model.GraphRawObject;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.dialog.DialogFactory2;
import com.app.user.login.presenter.LoginRouter;
import com.app.user.login.presenter.util.CountryCodeUtil;
import com.app.user.login.presenter.util.UserSessionManager;
import com.app.user.login.view.activity.bindphone.SetPwdAct;
import com.app.user.login.view.ui.IdentifyingCodeView;
import com.app.user.login.view.ui.LoginCommonLayout;
import com.app.user.login.view.ui.PhoneAccPwdLayout;
import com.app.user.login.view.ui.RegisterInvalidTipView;
import com.app.user.login.view.ui.ThirdLoginLayout;
import com.app.user.login.view.ui.TitleLayout;
import com.app.util.KeyboardUtil;
import com.app.util.UserSessionUtil;
import com.app.util.immersive.ImmersionStatusUtils;
import com.cmcm.live.R;
import com.component.view.textview.LMTextView;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

/**
 * Relies on inherited members it does not declare: mainHandler, loginType, lastActionTime,
 * autoShowKeyboard, login(int), hideLoading, hideSoftKeyboard, setInputView and showFailureDialog.
 */
public class PhoneVcodeAct extends AbstractThirdLoginAct {

    public static final String LOG_TAG = StringDecryptor.decrypt("", "");

    /**
     * These four keys name the intent extras read in parseIntent and also the Bundle entries
     * written in onSaveInstanceState and read in onRestoreInstanceState.
     */
    public static final String EXTRA_PAGE_TYPE = StringDecryptor.decrypt("", "");
    public static final String EXTRA_COUNTRY_NAME = StringDecryptor.decrypt("", "");
    public static final String EXTRA_COUNTRY_CODE = StringDecryptor.decrypt("", "");
    public static final String EXTRA_ACCOUNT = StringDecryptor.decrypt("", "");
    /**
     * Values for pageType. Any other value gets an empty title, no page reports, the third send
     * parameter in requestVerificationCode, and no action on back beyond the stat source.
     */
    public static final int TYPE_FORGET_PASSWORD = 1;
    public static final int TYPE_REGISTER = 2;
    public static final int TYPE_SIGN_IN = 3;

    /**
     * Code entry box; its completion listener starts the submission that matches pageType.
     */
    public IdentifyingCodeView vcodeInput;

    public LoginCommonLayout commonLayout;
    public PhoneAccPwdLayout phoneAccountLayout;

    public LMTextView resendButton;
    /**
     * -1 means no resend click is waiting to be reported; a resend click sets it, and the next
     * code-request result reports the stat source and sets it back to -1.
     */
    public long lastResendClickTime = -1;

    /**
     * Defaults to registration, matching the default that parseIntent uses when the extra is
     * missing.
     */
    public int pageType = TYPE_REGISTER;
    /**
     * These three hold the intent or restored values; a null or empty one leaves whatever the
     * layout already shows (see the TextUtils.isEmpty checks in onCreate).
     */
    public String countryName = "";
    public String countryCode = "";
    public String phoneAccount = "";

    /**
     * 发送验证码的重发倒计时
     */
    public int resendCountdown;

    /**
     * Puts the page type, country and phone number into extras under this class's keys, plus index
     * under ExtraKeys.EXTRA_INDEX; a null context returns without starting anything. Example:
     * pageType 3 (TYPE_SIGN_IN) later gives the sign-in title and the code-login path on
     * completion.
     */
    public static void start(Context context, String countryName, String countryCode,
                             String phoneNumber, int index, int pageType) {
        if (context == null) {
            return;
        }
        Intent intent = BaseActivity.createIntent(context, PhoneVcodeAct.class, (byte) 0);
        intent.putExtra(EXTRA_PAGE_TYPE, pageType);
        intent.putExtra(EXTRA_COUNTRY_NAME, countryName);
        intent.putExtra(EXTRA_COUNTRY_CODE, countryCode);
        intent.putExtra(EXTRA_ACCOUNT, phoneNumber);
        intent.putExtra(ExtraKeys.EXTRA_INDEX, index);
        context.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_phone_vcode);
        ImmersionStatusUtils.setStatusBarColor(this, ResourceManager.getInstance().getColor(R.color.login_bg), true);

        // Must run before the title and field setup below, because both branch on pageType and use
        // the country and phone extras.
        parseIntent();

        commonLayout = (LoginCommonLayout) findViewById(R.id.layout_common_view);

        // 不同页面设置不同界面信息
        String title = "";
        if (pageType == TYPE_FORGET_PASSWORD) {
            title = ResourceManager.getInstance().getString(R.string.login_act_forget);
        } else if (pageType == TYPE_REGISTER) {
            title = ResourceManager.getInstance().getString(R.string.sign_up_small);
        } else if (pageType == TYPE_SIGN_IN) {
            title = ResourceManager.getInstance().getString(R.string.sign_in);
        }

        // Only the title changes by page type; the icon is fixed and the subtitle is always
        // cleared.
        commonLayout.iconView.setImageResource(R.drawable.login_fun_verify_icon);
        commonLayout.titleView.setText(title);
        commonLayout.subTitleView.setText("");

        ThirdLoginLayout layout = (ThirdLoginLayout) findViewById(R.id.third_login_layout);
        // Each third-party button calls login with its own code (101, 102, 103) and reports the
        // click. The extra "other login methods" report is sent only on the registration page.
        layout.setOnLoginListener(new ThirdLoginLayout.OnLoginListener() {
            @Override
            public void onClickFB() {
                login(101);
                LoginUtil.reportLoginResult(17, 1);
                LoginUtil.reportLoginMessage(1, 17, "");
                if (pageType == TYPE_REGISTER) {
                    LoginRegisterReportHelper.reportLoginClick(LoginRegisterNewReportUtils.Position.REGISTER_PHONE,
                            LoginRegisterNewReportUtils.ButtonName.OTHER_LOGIN_METHODS, null);
                }
            }

            @Override
            public void onClickIg() {
                login(102);
                LoginUtil.reportLoginResult(16, 1);
                LoginUtil.reportLoginMessage(1, 16, "");
                if (pageType == TYPE_REGISTER) {
                    LoginRegisterReportHelper.reportLoginClick(LoginRegisterNewReportUtils.Position.REGISTER_PHONE,
                            LoginRegisterNewReportUtils.ButtonName.OTHER_LOGIN_METHODS, null);
                }
            }


            @Override
            public void onClickTwitter() {
                login(103);
                LoginUtil.reportLoginResult(18, 1);
                LoginUtil.reportLoginMessage(1, 18, "");
                if (pageType == TYPE_REGISTER) {
                    LoginRegisterReportHelper.reportLoginClick(LoginRegisterNewReportUtils.Position.REGISTER_PHONE,
                            LoginRegisterNewReportUtils.ButtonName.OTHER_LOGIN_METHODS, null);
                }
            }

            @Override
            public void onClickMore() {
                // The "more" button only reports; it starts no login.
                LoginUtil.reportLoginMessage(1, 7, "");
            }
        });

        RegisterInvalidTipView invalidTipView = (RegisterInvalidTipView) findViewById(R.id.view_invalid_tip);
        vcodeInput = (IdentifyingCodeView) findViewById(R.id.view_vcode);
        // Each code cell is sized at 48dp, converted to pixels and rounded.
        vcodeInput.setEtSize(DisplayUtils.dipToPxRounded(48.0F));
        vcodeInput.setInputCompleteListener(new IdentifyingCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // Marks this as the latest action, so the rapid-click guards on resend and back
                // measure from the moment the code was completed.
                lastActionTime = System.currentTimeMillis();
                hideSoftKeyboard();

                // Reads the values from the phone layout rather than from the fields, so the
                // submission uses what the screen shows after prefill. The final locals are
                // captured by the callbacks below.
                final String countryName3 = phoneAccountLayout.getCountryName();
                final String countryCode3 = phoneAccountLayout.getCountryCode();
                final String phone3 = phoneAccountLayout.getAccount();
                final String vcode3 = vcodeInput.getTextContent();

                // Fills a clone() of the current account with the typed country, the phone number
                // (stored in avatarUrl3) and the code, so the current account object itself is not
                // assigned.
                final AccountInfo accountInfo = AccountManager2.instance.getCurrentAccount().clone();
                accountInfo.countryName = countryName3;
                accountInfo.countryCode = countryCode3;
                accountInfo.avatarUrl3 = phone3;
                accountInfo.verifyCode = vcode3;


                // Registration sends the code through PhoneLoginRunner.submitWithType; its result
                // is handled by VcodeResultCallback rather than inline.
                if (pageType == TYPE_REGISTER) {
                    PhoneLoginRunner.submitWithType(accountInfo, new VcodeResultCallback(PhoneVcodeAct.this));
                } else if (pageType == TYPE_FORGET_PASSWORD) {
                    // Forgotten password verifies the code through a type-107 runner, with its
                    // sessionId cleared before login. On success it moves on to SetPwdAct.
                    AbstractLoginRunner loginRunner = LoginRunnerFactory.createLoginRunner(107);
                    loginRunner.sessionId = null;
                    loginRunner.login(PhoneVcodeAct.this, accountInfo, new ResultCallback() {
                        @Override
                        public void onResult(final int result, final Object objParam) {
                            // The runner's result is handled inside a Runnable posted to
                            // mainHandler, because it shows toasts, dialogs and new activities.
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Result 1: the code was accepted. It opens SetPwdAct in mode
                                    // 4 with the typed country name, code and phone plus
                                    // loginType, then finishes this page.
                                    if (result == 1) {
                                        LoginUtil.reportLoginMessage(2, 1, "");
                                        hideLoading();
                                        vcodeInput.setInputEnabled(true);

                                        Intent intent = BaseActivity.createIntent(PhoneVcodeAct.this, SetPwdAct.class, (byte) 0);
                                        intent.putExtra(SetPwdAct.accountNameKey, countryName3);
                                        intent.putExtra(SetPwdAct.countryCodeKey, countryCode3);
                                        intent.putExtra(SetPwdAct.phoneNumberKey, phone3);
                                        intent.putExtra(SetPwdAct.modeKey, 4);
                                        intent.putExtra(ExtraKeys.EXTRA_INDEX, loginType);
                                        startActivity(intent);
                                        finish();
                                    } else if (result == 2) {
                                        hideLoading();
                                        // On failure the input is disabled and cleared, so the
                                        // user must wait for, or request, a new code before typing
                                        // again.
                                        vcodeInput.setInputEnabled(false);
                                        vcodeInput.clearInput();

                                        // A GraphRawObject carries a ret code that picks the toast
                                        // message. For example, 12015 shows the check-code error
                                        // and 12048 the high-frequency warning; codes not listed
                                        // fall back to the server-error message.
                                        if (objParam instanceof GraphRawObject) {
                                            GraphRawObject obj = (GraphRawObject) objParam;

                                            int errCode = obj.getRet();
                                            LoginUtil.reportLoginMessage(2, 2, errCode + "");

                                            if (errCode == 12015) {
                                                FaceCameraHelper.showLoginToast(errCode, LoginToastUtil.Companion.getInstance(), R.string.email_bind_checkcode_error);
                                            } else if (errCode == 12048) {
                                                FaceCameraHelper.showLoginToast(errCode, LoginToastUtil.Companion.getInstance(), R.string.risk_highfrequency);
                                            } else if (errCode == 12012) {
                                                FaceCameraHelper.showLoginToast(errCode, LoginToastUtil.Companion.getInstance(), R.string.login_error_invalid_link);
                                            } else if (errCode == 12062) {
                                                FaceCameraHelper.showLoginToast(errCode, LoginToastUtil.Companion.getInstance(), R.string.login_error_login_limit_reached);
                                            } else if (errCode == 12024) {
                                                FaceCameraHelper.showLoginToast(errCode, LoginToastUtil.Companion.getInstance(), R.string.login_error_wrong_un_or_pwd);
                                            } else if (errCode == 12008) {
                                                FaceCameraHelper.showLoginToast(errCode, LoginToastUtil.Companion.getInstance(), R.string.login_invalid_user);
                                            } else {
                                                FaceCameraHelper.showLoginToast(errCode, LoginToastUtil.Companion.getInstance(), R.string.login_server_error);
                                            }

                                            StatReporter.prepareSource(104);

                                        } else if (objParam instanceof Integer
                                                && (int) objParam == 444) {
                                            // An Integer 444 ends handling here, so for it neither
                                            // a toast nor the failure dialog is shown.
                                            return;
                                        }
                                        else {
                                            LoginToastUtil.Companion.getInstance().showToastResource(R.string.login_server_error, new LoginToastUtil.ErrData(result));

                                            StatReporter.prepareSource(104);
                                        }
                                        // Reached for every other failure, after its toast.
                                        showFailureDialog(201, 5);
                                    }
                                }
                            });
                        }
                    }, false);
                } else if (pageType == TYPE_SIGN_IN) {
                    // 短信验证码登录逻辑
                    AbstractLoginRunner loginRunner = LoginRunnerFactory.createLoginRunner(107);
                    // Sign-in uses the same type-107 runner, but sets skipResult on it when it is
                    // a PhoneLoginRunner, and handles the logged-in account here.
                    if (loginRunner instanceof PhoneLoginRunner) {
                        ((PhoneLoginRunner) loginRunner).skipResult = true;  // 要跳过登录结果处理的过程
                    }
                    loginRunner.sessionId = null;
                    final ResultCallback finalCallback =
                            new ResultCallback() {
                                @Override
                                public void onResult(final int result, final Object objParam) {
                                    mainHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Result 1 is reported and the loading view hidden
                                            // before the type check, so even a non-AccountInfo
                                            // success ends here without routing or finishing.
                                            if (result == 1) {

                                                LoginUtil.reportLoginMessage(3, 1, "");
                                                LoginRegisterReportHelper.reportLoginClick(LoginRegisterNewReportUtils.Position.LOGIN_PHONE_VERIFI, LoginRegisterNewReportUtils.ButtonName.PHONE_VERIFI_CODE, StringDecryptor.decrypt("", ""));

                                                hideLoading();

                                                if (!(objParam instanceof AccountInfo)) {
                                                    return;
                                                }

                                                vcodeInput.setInputEnabled(true);
                                                KeyboardUtil.hideKeyboardForActivity(PhoneVcodeAct.this);

                                                AccountInfo loggedInInfo = (AccountInfo) objParam;

                                                // An account with incomeLevel 1 gets
                                                // DeleteAccountTipDialog, with a LoginResultCallback
                                                // built from the submitted account and its phone.
                                                // Any other account starts the session, stores the
                                                // phone record, routes onward and finishes.
                                                if (loggedInInfo.incomeLevel == 1) {
                                                    DeleteAccountTipDialog dialog = new DeleteAccountTipDialog(PhoneVcodeAct.this);
                                                    dialog.listener = new LoginResultCallback(3, accountInfo, PhoneVcodeAct.this);
                                                    dialog.account = accountInfo.avatarUrl3;
                                                    dialog.showDialog();
                                                } else {
                                                    UserSessionManager.handleLogin(loggedInInfo);

                                                    // Stores through setUValue a string that ends with
                                                    // the returned account's avatarUrl3. onCreate later
                                                    // reads a CrashPrefs string and uses it only when it
                                                    // splits into exactly three parts: country name,
                                                    // code and phone.
                                                    CrashPrefs prefs = CrashPrefs.getInstance(BloodEyeApplication.instance);
                                                    StringBuilder builder = new StringBuilder();
                                                    androidx.work.impl.workers.a_2.A(builder, countryName3, "", "");
                                                    androidx.work.impl.workers.a_2.A(builder, loggedInInfo.countryCode, "", "");
                                                    prefs.setUValue(builder.append(loggedInInfo.avatarUrl3).toString());

                                                    // Routing comes before finish(), so the next screen
                                                    // is started while this activity is still alive.
                                                    LoginRouter.routeAfterLogin(loginType, PhoneVcodeAct.this);
                                                    finish();
                                                }

                                            } else if (result == 2) {

                                                // Same failure handling as the forget-password
                                                // branch, except that unlisted ret codes show the
                                                // toast through showToastResource with
                                                // ErrData(result), and each ret code is also
                                                // reported for the sign-in verify position.
                                                hideLoading();
                                                vcodeInput.setInputEnabled(false);
                                                vcodeInput.clearInput();

                                                if (objParam instanceof GraphRawObject) {
                                                    GraphRawObject obj = (GraphRawObject) objParam;

                                                    int errCode = obj.getRet();
                                                    LoginUtil.reportLoginMessage(3, 2, errCode + "");

                                                    if (errCode == 12015) {
                                                        FaceCameraHelper.showLoginToast(errCode, LoginToastUtil.Companion.getInstance(), R.string.email_bind_checkcode_error);
                                                    } else if (errCode == 12048) {
                                                        FaceCameraHelper.showLoginToast(errCode, LoginToastUtil.Companion.getInstance(), R.string.risk_highfrequency);
                                                    } else if (errCode == 12012) {
                                                        FaceCameraHelper.showLoginToast(errCode, LoginToastUtil.Companion.getInstance(), R.string.login_error_invalid_link);
                                                    } else if (errCode == 12062) {
                                                        FaceCameraHelper.showLoginToast(errCode, LoginToastUtil.Companion.getInstance(), R.string.login_error_login_limit_reached);
                                                    } else if (errCode == 12024) {
                                                        FaceCameraHelper.showLoginToast(errCode, LoginToastUtil.Companion.getInstance(), R.string.login_error_wrong_un_or_pwd);
                                                    } else if (errCode == 12008) {
                                                        FaceCameraHelper.showLoginToast(errCode, LoginToastUtil.Companion.getInstance(), R.string.login_invalid_user);
                                                    } else {
                                                        LoginToastUtil.Companion.getInstance().showToastResource(R.string.login_server_error, new LoginToastUtil.ErrData(result));
                                                    }

                                                    StatReporter.prepareSource(104);

                                                    LoginRegisterReportHelper.reportLoginClick(LoginRegisterNewReportUtils.Position.LOGIN_PHONE_VERIFI, LoginRegisterNewReportUtils.ButtonName.PHONE_VERIFI_CODE, String.valueOf(errCode));

                                                } else {
                                                    LoginToastUtil.Companion.getInstance().showToastResource(R.string.login_server_error, new LoginToastUtil.ErrData(result));

                                                    StatReporter.prepareSource(104);

                                                    // For failures without a GraphRawObject, the report
                                                    // carries the Integer payload if there is one,
                                                    // otherwise the result value itself.
                                                    if(objParam instanceof Integer){
                                                         int code = (int)objParam;
                                                         LoginRegisterReportHelper.reportLoginClick(LoginRegisterNewReportUtils.Position.LOGIN_PHONE_VERIFI, LoginRegisterNewReportUtils.ButtonName.PHONE_VERIFI_CODE, String.valueOf(code));
                                                    }
                                                    else{
                                                        LoginRegisterReportHelper.reportLoginClick(LoginRegisterNewReportUtils.Position.LOGIN_PHONE_VERIFI, LoginRegisterNewReportUtils.ButtonName.PHONE_VERIFI_CODE, String.valueOf(result));
                                                    }

                                                }

                                                // Every sign-in failure path ends with the failure
                                                // dialog, since no branch here returns early.
                                                showFailureDialog(201, 5);
                                            }
                                        }
                                    });
                                }
                            };

                    // The callback is built first and then passed to login, with false as the last
                    // argument, as in the forget-password branch.
                    loginRunner.login(PhoneVcodeAct.this,
                            accountInfo, finalCallback, false);

                }
            }

            @Override
            public void deleteContent() {
            }
        });
        TitleLayout titleLayout = (TitleLayout) findViewById(R.id.layout_title);
        // Only the back button is shown. It goes through onBackPressed, so its rapid-click guard
        // and the registration exit dialog also apply to the title bar.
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
        phoneAccountLayout = (PhoneAccPwdLayout) findViewById(R.id.layout_phone_account_password);
        phoneAccountLayout.setPasswordVisibility(false);
        // The phone row is display-only here and the password row is hidden, because this page
        // only verifies a code for the number already entered.
        phoneAccountLayout.setPhoneLayoutClickable(false);//设置手机布局是否可点击;
        phoneAccountLayout.setOnPhoneListener(new PhoneAccPwdLayout.OnPhoneListener() {
            // A country tap opens SelectCountryAct for a result, passing loginType.
            @Override
            public void onCLickCountry() {
                //跳转选择国家
                SelectCountryAct.startForResult(PhoneVcodeAct.this, loginType);
            }

            @Override
            public void onValidPhone(boolean valid) {
            }

            @Override
            public void onError(int resId) {
                // A resId of 0 means there is no message to show.
                if (resId != 0) {
                    ToastUtils.showToastResId(PhoneVcodeAct.this, resId, 0);
                }
            }
        });
        phoneAccountLayout.setPasswordLayoutVisibility(View.GONE);
        // Prefill order: the default country pair, then the saved triple, then non-empty intent
        // extras. Each later step overwrites the earlier ones.
        Pair<String, String> countryNamePair = CountryCodeUtil.getCountryPair();
        phoneAccountLayout.setCountryName(countryNamePair.first);
        phoneAccountLayout.setCountryCode(countryNamePair.second);
        String data = CrashPrefs.getInstance(PhoneVcodeAct.this).getString();
        if (!TextUtils.isEmpty(data)) {
            String[] values = data.split(StringDecryptor.decrypt("", ""));
            // Only a split into exactly three parts is used; any other count leaves the defaults
            // in place.
            if (values.length == 3) {
                phoneAccountLayout.setCountryName(values[0]);
                phoneAccountLayout.setCountryCode(values[1]);
                phoneAccountLayout.setAccount(values[2]);
            }
        }

        if (!TextUtils.isEmpty(countryName)) {
            phoneAccountLayout.setCountryName(countryName);
        }
        if (!TextUtils.isEmpty(countryCode)) {
            phoneAccountLayout.setCountryCode(countryCode);
        }
        if (!TextUtils.isEmpty(phoneAccount)) {
            phoneAccountLayout.setAccount(phoneAccount);
        }

        // The signature is built from the shown country code and phone. When it is non-empty, it
        // is put into the hint and colored. For example, a 12-character signature found at index
        // 20 is colored over characters 20 to 32.
        String curSignature = UserSessionUtil.buildSignature(phoneAccountLayout.getCountryCode(),
                phoneAccountLayout.getAccount());
        if (!TextUtils.isEmpty(curSignature)) {
            String sendSmsHint = ResourceManager.getInstance().formatString(R.string.send_sms_hint, curSignature);
            int index = sendSmsHint.indexOf(curSignature);
            SpannableString ss = new SpannableString(sendSmsHint);
            ss.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecryptor.decrypt("", ""))),
                    index < 0 ? 0 : index, curSignature.length() + index,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            commonLayout.setTip(ss);
        }

        resendButton = (LMTextView) findViewById(R.id.txt_resend);
        // Resend starts disabled. The countdown reaching zero, or a failed request, enables it.
        resendButton.setEnabled(false);
        resendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks within the rapid-click window of the last action are ignored. Otherwise
                // both time fields are updated, so the next request result knows a resend click is
                // waiting to be reported.
                if (AppHelper.isRapidClick(lastActionTime)) {
                    return;
                }
                lastActionTime = System.currentTimeMillis();
                lastResendClickTime = lastActionTime;

                // A disabled button records the click time but sends nothing. An enabled one
                // reports per page type and requests a new code.
                if (resendButton.isEnabled()) {
                    if (pageType == TYPE_FORGET_PASSWORD) {
                        LoginUtil.reportLoginMessage(2, 3, "");
                    } else if (pageType == TYPE_REGISTER) {
                        LoginUtil.reportLoginMessage(1, 3, "");
                    } else if (pageType == TYPE_SIGN_IN) {
                        LoginUtil.reportLoginMessage(3, 3, "");
                    }
                    requestVerificationCode();
                }
            }
        });

        // Both the phone layout and the code input are registered as input views, and the keyboard
        // is set to show automatically.
        autoShowKeyboard = true;

        setInputView(phoneAccountLayout);
        setInputView(vcodeInput);


        //-------------------------短信验证码自动读取----------------
        if ((pageType == TYPE_REGISTER || pageType == TYPE_SIGN_IN)
                && LoginHelper.isTargetAppInstalled()) {
            // The SMS retriever is started only for register and sign-in, and only when
            // LoginHelper.isTargetAppInstalled() is true. Its success and failure listeners only
            // log, and any exception while starting it is caught and logged so the screen still
            // opens.
            try {
                // Get an instance of SmsRetrieverClient, used to start listening for a matching
                // SMS message.
                SmsRetrieverClient client = SmsRetriever.getClient(PhoneVcodeAct.this /* context */);

                // Starts SmsRetriever, which waits for one matching SMS message.
                Task<Void> task = client.startSmsRetriever();

                // Listen for success/failure of the start Task.
                task.addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    }
                });

                task.addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") +e+ StringDecryptor.decrypt("", ""));
                    }
                });
            } catch (Exception e) {
                // Builds the log message with the exception appended, after the helper prints its
                // stack.
                String errMsg = KeyedValueHelpers.printStackAndNewBuilder(e).append(StringDecryptor.decrypt("", "")).append(e).toString();
                com.ralviria.recordlib.service.util.ModuleLog.debug(LOG_TAG, errMsg);
            }

            // Reported whenever the retriever branch is entered, even if starting it threw.
            LoginUtil.reportLoginMessage(1, 8, "");
        }
        //--------------------------------------------------------------

        requestVerificationCode();
        // The per-page entry report is sent after the first code request is made in onCreate.
        if (pageType == TYPE_FORGET_PASSWORD) {
            LoginUtil.reportLoginMessage(2, 0, "");
        } else if (pageType == TYPE_REGISTER) {
            LoginUtil.reportLoginMessage(1, 0, "");
        } else if (pageType == TYPE_SIGN_IN) {
            LoginUtil.reportLoginMessage(3, 0, "");
        }
        // The registration exposure report below uses the REGISTER_PHONE position on every page
        // type.
        StatReporter.prepareSource(104);

        LoginRegisterReportHelper.reportLoginClick(LoginRegisterNewReportUtils.Position.REGISTER_PHONE, LoginRegisterNewReportUtils.ButtonName.EXPOSURE, null);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        // This runs after onCreate has already filled the layout, so the restored values update
        // only the fields. Later readers of those fields, such as PhoneVcodeResultRunner, see
        // them.
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            pageType = savedInstanceState.getInt(EXTRA_PAGE_TYPE);
            countryName = savedInstanceState.getString(EXTRA_COUNTRY_NAME);
            countryCode = savedInstanceState.getString(EXTRA_COUNTRY_CODE);
            phoneAccount = savedInstanceState.getString(EXTRA_ACCOUNT);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops pending countdown ticks so none arrive after destruction; handleMessage also
        // ignores messages once the activity is finishing or destroyed.
        countdownHandler.removeMessages(1);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            // Saves the four values under the same keys that the intent uses.
            outState.putInt(EXTRA_PAGE_TYPE, pageType);
            outState.putString(EXTRA_COUNTRY_NAME, countryName);
            outState.putString(EXTRA_COUNTRY_CODE, countryCode);
            outState.putString(EXTRA_ACCOUNT, phoneAccount);
        }
    }

    @Override
    public final boolean parseIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing page type falls back to TYPE_REGISTER. The string extras can come back
            // null, which the isEmpty checks in onCreate treat as absent.
            pageType = intent.getIntExtra(EXTRA_PAGE_TYPE, TYPE_REGISTER);
            countryName = intent.getStringExtra(EXTRA_COUNTRY_NAME);
            countryCode = intent.getStringExtra(EXTRA_COUNTRY_CODE);
            phoneAccount = intent.getStringExtra(EXTRA_ACCOUNT);
        }
        // The base class parses its own extras, and its return value is passed through.
        return super.parseIntent();
    }

    @Override
    public final void onBackPressed() {
        // The stat source is set before the rapid-click check, so even a back press that gets
        // ignored sets it.
        StatReporter.prepareSource(104);
        if (AppHelper.isRapidClick(lastActionTime)) {
            return;
        }
        lastActionTime = System.currentTimeMillis();
        // Forget-password and sign-in leave at once. Registration first shows an exit dialog:
        // result 1 finishes, and 1001, 1002 and 1003 start logins 102, 101 and 103. Any other
        // result keeps the page open.
        if (pageType == TYPE_FORGET_PASSWORD) {
            LoginUtil.reportLoginMessage(2, 4, "");
            finish();
        } else if (pageType == TYPE_REGISTER) {
            LoginUtil.reportLoginMessage(1, 4, "");

            DialogFactory2.buildLoginBreakDialog(PhoneVcodeAct.this,
                    new ResultCallback() {
                        @Override
                        public void onResult(int result, Object objParam) {
                            if (result == 1) {
                                finish();
                            } else if (result == 1001) {
                                login(102);
                            } else if (result == 1002) {
                                login(101);
                            } else if (result == 1003) {
                                login(103);
                            }
                        }
                    }
            ).show();
        } else if (pageType == TYPE_SIGN_IN) {
            LoginUtil.reportLoginMessage(3, 4, "");
            finish();
        }
    }

    /**
     * 获取验证码
     */
    public final void requestVerificationCode() {
        // Sends a code to the country code and phone shown in the layout. The send parameter
        // depends on the page: one value for register, one for sign-in, and a third for everything
        // else.
        hideSoftKeyboard();

        AccountInfo accountInfo = AccountManager2.instance.getCurrentAccount().clone();
        accountInfo.countryCode = phoneAccountLayout.getCountryCode();
        accountInfo.avatarUrl3 = phoneAccountLayout.getAccount();

        String sendParam;
        if (pageType == TYPE_REGISTER) {
            sendParam = StringDecryptor.decrypt("", "");
        } else if (pageType == TYPE_SIGN_IN) {
            sendParam = StringDecryptor.decrypt("", "");
        } else {
            sendParam = StringDecryptor.decrypt("", "");
        }
        PhoneLoginRunner.submitInfoWithCode(accountInfo, sendParam, new ResultCallback() {
            @Override
            public void onResult(final int result, final Object objParam) {
                // All result handling is posted to mainHandler because it touches views and the
                // countdown.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        switch (result) {
                            // Result 1: the code was sent. Pending ticks are removed first so only
                            // one countdown chain runs. With 60 and a first tick after 1000 ms,
                            // the first tick shows 59 and the 60th tick enables resend.
                            case 1:
                                hideLoading();
                                vcodeInput.clearInput();

                                //获取成功，重置验证码时间倒计时
                                countdownHandler.removeMessages(1);
                                resendCountdown = 60;
                                countdownHandler.sendEmptyMessageDelayed(1, 1000);
                                break;

                            // Result 2: stops any countdown and enables resend right away, so the
                            // user can retry.
                            case 2:
                                hideLoading();
                                countdownHandler.removeMessages(1);
                                resendButton.setEnabled(true);
                                resendButton.setAppText(ResourceManager.getInstance().getString(R.string.resent));
                                int errResId = R.string.failed_to_get_verification_code;
                                if (objParam instanceof GraphRawObject) {
                                    GraphRawObject obj = (GraphRawObject) objParam;
                                    // The error code is read from the response map as a String or
                                    // an Integer, and stays -1 otherwise. For example, "50802"
                                    // becomes 50802 and shows the high-frequency message. 50804
                                    // skips the toast and dialog but is still reported, and
                                    // unlisted codes keep the generic failure message.
                                    Object receiveCode = obj.asMap().get(StringDecryptor.decrypt("", ""));
                                    int errCode = -1;
                                    if (receiveCode instanceof String) {
                                        errCode = Integer.parseInt((String) receiveCode);
                                    } else if (receiveCode instanceof Integer) {
                                        errCode = (Integer) receiveCode;
                                    }
                                    boolean needEndAC = true;
                                    switch (errCode) {
                                        case 50800:
                                            errResId = R.string.risk_freeze;
                                            break;
                                        case 50801:
                                            errResId = R.string.risk_other;
                                            break;
                                        case 50802:
                                            errResId = R.string.risk_highfrequency;
                                            break;
                                        case 50804:
                                            needEndAC = false;
                                            break;
                                        default:
                                            break;
                                    }
                                    if (needEndAC) {
                                        FaceCameraHelper.showLoginToast(errCode,
                                                LoginToastUtil.Companion.getInstance(), errResId);
                                        showFailureDialog(201, 5);
                                    }
                                    if (pageType == TYPE_FORGET_PASSWORD) {
                                        LoginUtil.reportLoginMessage(2, 5, errCode + "");
                                    } else if (pageType == TYPE_REGISTER) {
                                        LoginUtil.reportLoginMessage(1, 5, errCode + "");
                                    } else if (pageType == TYPE_SIGN_IN) {
                                        LoginUtil.reportLoginMessage(3, 5, errCode + "");
                                    }
                                    // The GraphRawObject path breaks here, so the generic toast
                                    // and dialog below run only for other failure payloads.
                                    break;
                                }

                                LoginToastUtil.Companion.getInstance().showToastResource(errResId, new LoginToastUtil.ErrData(result));

                                showFailureDialog(201, 5);
                                break;

                            // Result 13 only shows the failure dialog, posted once more so it runs
                            // after the current message.
                            case 13:
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        showFailureDialog(201, 5);
                                    }
                                });
                                break;

                            default:
                                break;
                        }
                    }
                });

                // Runs directly in the callback, not through mainHandler, for every result. A
                // waiting resend click is reported once and the marker cleared.
                if (lastResendClickTime != -1) {
                    StatReporter.prepareSource(104);
                    lastResendClickTime = -1;
                }
            }
        });
    }


    /**
     * Created when the activity is constructed, so the no-argument Handler uses that thread's
     * looper. Message 1 drives the resend countdown and message 0x111 fills in a received code.
     */
    public final Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Stale messages after finish or destroy are dropped, so views are not updated on a
            // dead page.
            if (isFinishing() || isDestroyed() || msg == null) {
                return;
            }
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");

            switch (msg.what) {
                case 1:    // 获取验证码倒计时
                    // Each tick decrements first. At 0 or below, resend is enabled and the failure
                    // dialog shown; otherwise the remaining seconds are shown and the next tick is
                    // scheduled 1000 ms later.
                    resendCountdown--;
                    if (resendCountdown <= 0) {
                        resendButton.setEnabled(true);
                        resendButton.setAppText(ResourceManager.getInstance().getString(R.string.resent));
                        showFailureDialog(201, 5);
                    } else {
                        resendButton.setEnabled(false);
                        resendButton.setAppText(ResourceManager.getInstance().formatString(
                                R.string.resent_sms, resendCountdown));
                        countdownHandler.sendEmptyMessageDelayed(1, 1000);
                    }
                    break;

                case 0x111:     // 读取verify_code

                    // Expects a String in msg.obj. The input is cleared, then fed one character at
                    // a time, in the same way typing fills the cells.
                    String verifyCode = (String) msg.obj;
                    if (!TextUtils.isEmpty(verifyCode)) {
                        if (vcodeInput != null) {

                            vcodeInput.clearInput();
                            for (int i = 0; i < verifyCode.length(); i++) {
                                vcodeInput.setText(String.valueOf(verifyCode.charAt(i)));
                            }
                        }

                        // Reported with the registration category whatever the page type, and only
                        // when a non-empty code arrived.
                        LoginUtil.reportLoginMessage(1, 9, "");
                    }
                    break;
            }
        }
    };

}
