/*
 * Runs the phone-number step of password recovery. onCreate fills in the country from
 * CountryCodeUtil, then replaces the country and number with a stored three-part entry from
 * CrashPrefs when one exists, and enables Next only while the phone listener reports a valid
 * number. onClick debounces taps and, for countries in LoginHelper's stored list, checks the
 * prefixed number before calling submitRequest. submitRequest sends the account through the
 * type-104 login runner and handles the result on handler. Codes 12005 and 12007 continue to
 * PhoneVcodeAct, and a country picked in SelectCountryAct comes back through onActivityResult.
 */
package com.app.user.login.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.Toast;

import androidx.work.impl.workers.a_2;

import app.AppContext;

import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.live.login.AbstractLoginRunner;
import com.app.live.login.util.LoginHelper;
import com.app.live.login.util.LoginRunnerFactory;
import com.app.live.login.util.LoginToastUtil;
import com.app.live.utils.AppHelper;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.login.presenter.util.CountryCodeUtil;
import com.app.user.login.view.ui.LoginCommonLayout;
import com.app.user.login.view.ui.PhoneAccPwdLayout;
import com.app.user.login.view.ui.RegisterBottomButton;
import com.app.user.login.view.ui.RegisterInvalidTipView;
import com.app.user.login.view.ui.TitleLayout;
import com.app.util.immersive.ImmersionStatusUtils;
import com.cmcm.live.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 忘记密码手机用户
 */
public class ForgetPhonePwdAct extends LoginBaseAct implements View.OnClickListener {
    public static final String logTag = StringDecryptor.decrypt("", "");
    public PhoneAccPwdLayout phoneAccPwdLayout;
    /**
     * Used in onClick only as a gate: the invalid-number toast is shown only when this view was
     * found in the layout.
     */
    public RegisterInvalidTipView invalidTipView;
    public View invalidTipLayout;
    public AbstractLoginRunner loginRunner;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_forget_pwd_phone);
        ImmersionStatusUtils.setStatusBarColor(this
                , ResourceManager.getInstance().getColor(R.color.login_bg), true);
        parseIntent();
        String title = ResourceManager.getInstance().getString(R.string.login_act_forget);
        LoginCommonLayout commonView = (LoginCommonLayout) findViewById(R.id.layout_common_view);
        commonView.iconView.setImageResource(R.drawable.login_fun_lock_icon);
        commonView.titleView.setText(title);
        commonView.setTip(R.string.forget_pwd_phone_desc);
        invalidTipLayout = findViewById(R.id.phone_invalid_tip_layout);

        final RegisterBottomButton btnBottom = (RegisterBottomButton) findViewById(R.id.btn_bottom);
        btnBottom.setEnabled(false);
        btnBottom.setBtnText(ResourceManager.getInstance().getString(R.string.next));
        btnBottom.setOnClickListener(this);
        invalidTipView = (RegisterInvalidTipView) findViewById(R.id.view_invalid_tip);

        TitleLayout titleLayout = (TitleLayout) findViewById(R.id.layout_title);
        titleLayout.setBackVisibility(View.VISIBLE);
        titleLayout.setRightVisibility(View.GONE);
        titleLayout.setTitleClickListener(new TitleLayout.TitleClickListener() {
            @Override
            public void onRightBtnClicked() {
            }

            @Override
            public void onBackClicked() {
                onBackPressed();
            }
        });
        phoneAccPwdLayout = (PhoneAccPwdLayout) findViewById(R.id.layout_phone_account_password);
        // Only the number is needed to start recovery, so the password part of the shared layout
        // is hidden and its status icon turned off.
        phoneAccPwdLayout.setPasswordLayoutVisibility(View.GONE);
        phoneAccPwdLayout.setNeedShowPhoneStatusIcon(false);
        phoneAccPwdLayout.setOnPhoneListener(new PhoneAccPwdLayout.OnPhoneListener() {
            @Override
            public void onCLickCountry() {
                // Opens the country picker; its answer returns through onActivityResult under the
                // request code handled there.
                SelectCountryAct.startForResult(ForgetPhonePwdAct.this, loginType);
            }

            @Override
            public void onError(int msg) {
                if (msg != 0) {
                    ToastUtils.showToastResId(ForgetPhonePwdAct.this, msg, Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onValidPhone(boolean valid) {
                // Next starts disabled above, and only this callback enables it, so the button
                // tracks the listener's latest verdict.
                btnBottom.setEnabled(valid);
            }
        });
        // Defaults come first: first is the country name and second the code, and the stored entry
        // below may replace both.
        Pair<String, String> pair = CountryCodeUtil.getCountryPair();
        phoneAccPwdLayout.setCountryName(pair.first);
        phoneAccPwdLayout.setCountryCode(pair.second);

        String phoneAccount = CrashPrefs.getInstance(AppContext.application.getApplicationContext()).getString();
        if (!TextUtils.isEmpty(phoneAccount)) {
            String[] accounts = phoneAccount.split(StringDecryptor.decrypt("", ""));
            // The stored entry is used only when it splits into exactly three parts: name, code
            // and number, in that order. With any other count, for example two parts, the
            // CountryCodeUtil values stay and the number field is left as it was.
            if (accounts.length == 3) {
                phoneAccPwdLayout.setCountryName(accounts[0]);
                phoneAccPwdLayout.setCountryCode(accounts[1]);
                phoneAccPwdLayout.setAccount(accounts[2]);
            }
        }
        // keepSession makes LoginBaseAct reopen the keyboard on resume unless loading is showing,
        // and close it on stop.
        loginRunner = LoginRunnerFactory.createLoginRunner(104);
        keepSession = true;
        setInputView(phoneAccPwdLayout);
    }

    /**
     * Stops silently if the layout's own validation fails; otherwise it hides the keyboard, shows
     * loading and sends one request per call.
     */
    public final void submitRequest() {
        if (!phoneAccPwdLayout.validateInputs()) {
            return;
        }
        hideSoftKeyboard();
        showLoading();
        AccountInfo accountInfo = AccountManager2.instance
            .getCurrentAccount().clone();
        // The country code travels in countryCode and the number in avatarUrl3 on a clone of the
        // current account.
        accountInfo.countryCode = phoneAccPwdLayout.getCountryCode();
        accountInfo.avatarUrl3 = phoneAccPwdLayout.getAccount();
        loginRunner.startRequest(accountInfo, new ResultCallback() {
            private Message msg;

            @Override
            public void onResult(final int result, final Object data) {
                // The result is re-posted through handler, and the guard drops it once the
                // activity is finishing or destroyed, so hideLoading and the screen change never
                // run on a dead page.
                handler.post(() -> {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        hideLoading();
                        switch (result) {
                            case 12000:
                                // 12000, 12001 and 12018 each map to their own string, and
                                // FaceCameraHelper.showLoginToast also receives the raw result
                                // code.
                                FaceCameraHelper.showLoginToast(result,
                                    LoginToastUtil.Companion.getInstance(), R.string.email_format_error);
                                break;
                            case 12001:
                                FaceCameraHelper.showLoginToast(result,
                                    LoginToastUtil.Companion.getInstance(), R.string.phone_format_error);
                                break;
                            case 12018:
                                FaceCameraHelper.showLoginToast(result,
                                    LoginToastUtil.Companion.getInstance(), R.string.account_is_not_registered_hint);
                                break;
                            case 12005:
                            case 12007:
                                // For 12005 or 12007, the code screen receives the country name,
                                // code and number as they are now in the layout, plus loginType
                                // and the forget-password type; this screen stays on the stack.
                                PhoneVcodeAct.start(ForgetPhonePwdAct.this,
                                    phoneAccPwdLayout.getCountryName(),
                                    phoneAccPwdLayout.getCountryCode(), phoneAccPwdLayout.getAccount(),
                                    loginType, PhoneVcodeAct.TYPE_FORGET_PASSWORD);
                                break;
                            default:
                                // Any other code, including unknown ones, falls back to
                                // account_error.
                                FaceCameraHelper.showLoginToast(result,
                                    LoginToastUtil.Companion.getInstance(), R.string.account_error);
                        }
                    });
            }
        });

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A debug message is built from the request and result codes and logged before anything
        // else.
        StringBuilder builder = new StringBuilder();
        a_2.x("", "", builder, requestCode);
        String message = a_2.k("", "", builder, resultCode);
        com.ralviria.recordlib.service.util.ModuleLog.debug(logTag, message);
        // Loading is hidden for every result, including results passed on to super.
        hideLoading();
        switch (requestCode) {
            // 选择国家返回
            case 2305:
                // Only RESULT_OK changes anything, so a cancelled picker keeps the current
                // country.
                if (resultCode == Activity.RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    if (bundle == null) {
                        return;
                    }
                    String countryCode = bundle.getString(StringDecryptor.decrypt("", ""));
                    String countryName = bundle.getString(StringDecryptor.decrypt("", ""));
                    // If either value is missing or empty, the picker's result is ignored, so the
                    // name and code are never updated one without the other.
                    if (TextUtils.isEmpty(countryCode) || TextUtils.isEmpty(countryName)) {
                        return;
                    }
                    phoneAccPwdLayout.setCountryName(countryName);
                    phoneAccPwdLayout.setCountryCode(countryCode);
                }
                break;
            default:
                // Request codes other than the country picker are handled by the parent class.
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A tap too soon after lastClickTime returns without updating the time, but it is still
        // reported to analytics, as every path here is.
        if (AppHelper.isRapidClick(lastClickTime)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        lastClickTime = System.currentTimeMillis();
        if (v.getId() == R.id.btn_bottom) {
            String countryName = phoneAccPwdLayout.getCountryName();
            // Only countries in LoginHelper's stored list get the extra check. For example, if the
            // country code plus number fails isValidPhoneNumber, a toast appears and nothing is
            // sent. Other countries go straight to submitRequest, where validateInputs is the only
            // check.
            if (LoginHelper.isInStoredList(countryName)) {
                String tmpAccount = LoginHelper.appendWithPrefix(phoneAccPwdLayout.getCountryCode(),
                    phoneAccPwdLayout.getAccount());
                if (!LoginHelper.isValidPhoneNumber(tmpAccount)) {
                    if (invalidTipView != null) {
                        ToastUtils.showToastResId(ForgetPhonePwdAct.this, R.string.phone_number_invalid_tip, Toast.LENGTH_SHORT);
                    }
                } else {
                    submitRequest();
                }
            } else {
                submitRequest();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
