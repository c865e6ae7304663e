/*
 * Runs a set-password screen whose behaviour depends on an integer mode read from the launching
 * intent. onCreate calls parseIntent first, then uses mode to pick the title, tip text and
 * back-button visibility, and wires input listeners that enable the next button. Tapping next
 * takes the current account, fills it with the intent's name, phone and country code plus the
 * typed password, and sends it. Mode 3 goes through login runner 106; the other modes go through
 * PhoneLoginRunner.submitInfoWithoutCheck, and mode 4 then logs in with runner 104. Every result
 * is reposted to uiHandler before it touches views. mode, accountName, phoneNumber and countryCode
 * are shared by parseIntent, the click handlers and the saved-state methods.
 */
package com.app.user.login.view.activity.bindphone;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.app.BloodEyeApplication;
import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.live.login.AbstractLoginRunner;
import com.app.live.login.phone.PhoneLoginRunner;
import com.app.live.login.util.LoginRunnerFactory;
import com.app.live.login.util.LoginToastUtil;
import com.app.live.login.util.LoginUtil;
import com.app.live.utils.AppHelper;
import com.app.report.LoginRegisterNewReportUtils.ButtonName;
import com.app.report.LoginRegisterNewReportUtils.Position;
import com.app.report.LoginRegisterReportHelper;
import com.app.sdk.loginsdkjar.model.GraphRawObject;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.social.presenter.SnsBindPresenter$RefreshDataEvent;
import com.app.user.dialog.DialogFactory2;
import com.app.user.guide.UserGuidePrefs;
import com.app.user.login.presenter.LoginRouter;
import com.app.user.login.presenter.util.UserSessionManager;
import com.app.user.login.view.activity.AbstractThirdLoginAct;
import com.app.user.login.view.ui.LoginCommonLayout;
import com.app.user.login.view.ui.PhoneAccPwdLayout;
import com.app.user.login.view.ui.RegisterBottomButton;
import com.app.user.login.view.ui.RegisterInvalidTipView;
import com.app.user.login.view.ui.TitleLayout;
import com.app.util.UserSessionUtil;
import com.app.util.immersive.ImmersionStatusUtils;
import com.cmcm.live.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import androidx.work.impl.workers.a_2;

import de.greenrobot.event.EventBus;

/**
 * lastClickTime, loginType, uiHandler, keepSession, showLoading, hideLoading, hideKeyboard,
 * showFailureDialog, login and setInputView are not declared here, so they come from
 * AbstractThirdLoginAct or its ancestors.
 */
public class SetPwdAct extends AbstractThirdLoginAct {
    /**
     * Looked up in onCreate and used by the listeners wired there, so it must not be read before
     * setContentView has run.
     */
    public LoginCommonLayout commonLayout;
    public PhoneAccPwdLayout accountLayout;
    /**
     * Starts disabled and is switched on only by the password or phone validity listeners; the
     * click handler checks isEnabled again before sending anything.
     */
    public RegisterBottomButton nextButton;

    // 1, 2: bind phone; 3: phone registration; 4: reset password
    public int mode;
    /**
     * Key used both as the intent extra name in parseIntent and as the Bundle key in the save and
     * restore methods, so the two paths stay in step.
     */
    public static final String modeKey = StringDecryptor.decrypt(
            "", "");
    /**
     * Starts as an empty string, but parseIntent overwrites it with getStringExtra, which returns
     * null when the extra is absent.
     */
    public String accountName = "";
    /**
     * Same key serves the intent extra and the saved-state Bundle entry for accountName.
     */
    public static final String accountNameKey = StringDecryptor.decrypt(
            "", "");

    /**
     * Copied into info.loginPhone before the account is sent in modes 3 and 4; modes 1 and 2 leave
     * the account's own phone in place.
     */
    public String phoneNumber = "";
    /**
     * Same key serves the intent extra and the saved-state Bundle entry for phoneNumber.
     */
    public static final String phoneNumberKey = StringDecryptor.decrypt(
            "", "");

    /**
     * Copied into info.avatarUrl3, and that field is later appended to the string stored through
     * CrashPrefs.setUValue after a successful login.
     */
    public String countryCode = "";
    /**
     * Same key serves the intent extra and the saved-state Bundle entry for countryCode.
     */
    public static final String countryCodeKey = StringDecryptor.decrypt(
            "", "");

    /**
     * Single back path shared by the system back key and both title buttons. After a debounce it
     * reports the action for modes 3 and 4, then navigates by mode. Any mode outside 1 to 4 does
     * nothing, so back is ignored.
     */
    public final void onClickBackButton() {
        // ignore repeated clicks
        if (AppHelper.isRapidClick(lastClickTime)) {
            return;
        }
        // The same lastClickTime is updated by the next button's handler, so a back tap right
        // after a next tap (or the reverse) is also dropped as a rapid click.
        lastClickTime = System.currentTimeMillis();

        // The first report argument is 3 for mode 4 and 1 for mode 3, the same pairing as the
        // toggle listener. The second argument is 2 for back, 1 for next, 0 when the screen opens,
        // and 10 or 11 for password visibility.
        if (mode == 4) {
            LoginUtil.reportLoginValue(3, 2);
        } else if (mode == 3) {
            LoginUtil.reportLoginValue(1, 2);
        }

        if (mode == 1) {
            // Mode 1 moves forward to FillInfoAct instead of going back, and this screen is not
            // finished here.
            FillInfoAct.launch(this, loginType);
        } else if (mode == 2) {
            // Mode 2 hands RESULT_CANCELED back to whoever started this screen for a result.
            setResult(Activity.RESULT_CANCELED);
            finish();
        } else if (mode == 3) {
            // In mode 3 a dialog decides the outcome. A callback result of 1 closes the screen,
            // and 1001, 1002 and 1003 start the inherited login with 102, 101 and 103. Any other
            // result does nothing here.
            DialogFactory2.buildLoginBreakDialog(this, new ResultCallback() {
                @Override
                public void onResult(int result, Object paramObj) {
                    if (result == 1) {
                        SetPwdAct.this.finish();
                    } else if (result == 1001) {
                        SetPwdAct.this.login(102);
                    } else if (result == 1002) {
                        SetPwdAct.this.login(101);
                    } else if (result == 1003) {
                        SetPwdAct.this.login(103);
                    }
                }
            }).show();
        } else if (mode == 4) {
            // Mode 4 simply closes the screen, without setting a result.
            finish();
        }
    }

    /**
     * Does not call super, so the default finish on back never happens; every back action goes
     * through onClickBackButton's mode rules.
     */
    @Override
    public final void onBackPressed() {
        onClickBackButton();
    }

    /**
     * Builds the whole screen. The order matters: the layout is inflated and parseIntent fills
     * mode before any mode check, then the listeners are wired, then the tip text and the open
     * event are set up.
     */
    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_set_pwd);
        // Colors the status bar with the login background color; the final true is passed to the
        // helper as given.
        ImmersionStatusUtils.setStatusBarColor(this,
                ResourceManager.getInstance().getColor(R.color.login_bg), true);
        // Must come before every mode-dependent branch below. Otherwise they would all see the
        // field default of 0 and match no case.
        parseIntent();
        commonLayout = (LoginCommonLayout) findViewById(R.id.layout_common_view);
        // Fixes the lock icon and clears the subtitle for every mode; only the title and tip text
        // vary by mode.
        commonLayout.iconView.setImageResource(R.drawable.login_fun_lock_key_icon);
        commonLayout.subTitleView.setText("");
        accountLayout = (PhoneAccPwdLayout) findViewById(R.id.layout_account);
        nextButton = (RegisterBottomButton) findViewById(R.id.btn_next);
        TitleLayout titleLayout = (TitleLayout) findViewById(R.id.layout_title);
        // Both title buttons lead to onClickBackButton, so the right button, when visible, behaves
        // exactly like back.
        titleLayout.setTitleClickListener(new TitleLayout.TitleClickListener() {
            @Override public void onBackClicked() {
                SetPwdAct.this.onClickBackButton();
            }

            @Override public void onRightBtnClicked() {
                SetPwdAct.this.onClickBackButton();
            }
        });

        // In modes 1 and 2 both title buttons are hidden. The system back key, routed through
        // onBackPressed, is then the only way back.
        if (mode == 1 || mode == 2) {
            titleLayout.setBackVisibility(View.GONE);
            titleLayout.setRightVisibility(View.GONE);
            commonLayout.titleView.setText(R.string.connect_phone);
        } else if (mode == 3) {
            titleLayout.setBackVisibility(View.VISIBLE);
            titleLayout.setRightVisibility(View.GONE);
            commonLayout.titleView.setText(R.string.set_pwd);
        } else if (mode == 4) {
            titleLayout.setBackVisibility(View.VISIBLE);
            titleLayout.setRightVisibility(View.GONE);
            commonLayout.titleView.setText(R.string.reset_password);
        }

        // The password field is shown and updatePasswordInputType is called with true before the
        // user types. The toggle listener below reports later changes.
        accountLayout.setPasswordVisibility(true);
        accountLayout.updatePasswordInputType(true);

        nextButton.setEnabled(false);
        accountLayout.setNextBtnListenerPwd(new PhoneAccPwdLayout.OnPwdEnableListener() {
            // The null check guards against a callback arriving while nextButton is unset, since
            // the field is public and assigned only in onCreate.
            @Override public void onPwdEnable(boolean bChecked) {
                if (nextButton != null) {
                    nextButton.setEnabled(bChecked);
                }
            }
        });

        accountLayout.setTogglePwdListener(new PhoneAccPwdLayout.OnTogglePwdStateListener() {
            @Override
            public void onTogglePwd(boolean isVisible) {
                // Reports password-visibility toggles: the flow id is 3 in mode 4 and 1 otherwise,
                // and the value is 11 when shown and 10 when hidden. For example, revealing the
                // password in mode 3 sends (1, 11).
                LoginUtil.reportLoginValue((mode == 4 ? 3 : 1),
                        (isVisible ? 11 : 10));
            }
        });

        // The phone entry is hidden because the phone comes from the intent; this screen collects
        // only the password.
        accountLayout.setPhoneLayoutVisibility(View.GONE);
        final RegisterInvalidTipView view_invalid_tip =
                (RegisterInvalidTipView) findViewById(R.id.view_invalid_tip);
        accountLayout.setOnPhoneListener(new PhoneAccPwdLayout.OnPhoneListener() {
            @Override public void onCLickCountry() {

            }

            // This listener can also switch the next button, so the last of the two callbacks to
            // fire decides whether next is enabled.
            @Override public void onValidPhone(boolean bValid) {
                nextButton.setEnabled(bValid);
            }

            @Override public void onError(int reason) {
                // A reason of 0 means no error to show; any other value is treated as a string
                // resource id for a short toast.
                if (reason != 0) {
                    ToastUtils.showToastResId(SetPwdAct.this, reason, Toast.LENGTH_SHORT);
                }
            }
        });
        accountLayout.setWidgetStateListener(new PhoneAccPwdLayout.OnWidgetStateListener() {
            @Override public void onPhoneWidgetFocused() {

            }

            // The focus report is sent only in mode 3; the mode 4 branch is empty, so focusing the
            // password there reports nothing.
            @Override public void onPasswordWidgetFocused() {
                if (mode == 4) {

                } else if (mode == 3) {
                    LoginRegisterReportHelper.reportLoginClick(Position.REGISTER_PHONE,
                            ButtonName.SET_PWD, null);
                }
            }
        });

        nextButton.setBtnText(R.string.next);
        // The next handler debounces, reports, checks the input and then branches. Mode 3
        // registers and logs in with one runner call. Modes 1, 2 and 4 first submit the account,
        // and mode 4 then logs in.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override @SensorsDataInstrumented public void onClick(View v) {
                // ignore repeated clicks
                if (AppHelper.isRapidClick(lastClickTime)) {
                    // The click is still handed to the analytics tracker before returning, so
                    // debounced taps are recorded too.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                lastClickTime = System.currentTimeMillis();

                if (mode == 4) {
                    LoginUtil.reportLoginValue(3, 1);
                } else if (mode == 3) {
                    LoginUtil.reportLoginValue(1, 1);
                }

                // Both checks must pass; if either fails nothing is sent and only the report above
                // and the tracking below run.
                if (nextButton.isEnabled()
                        && accountLayout.validateInputs()) {
                    SetPwdAct.this.hideKeyboard();
                    // Loading is shown before any network call and hidden in each result branch
                    // that handles the outcome.
                    SetPwdAct.this.showLoading();
                    if (SetPwdAct.this.mode == 3) {
                        // A clone of the current account is filled for the request, so the fields
                        // written below are set on that clone rather than on the object
                        // getCurrentAccount returned.
                        final AccountInfo info =
                                AccountManager2.instance.getCurrentAccount().clone();
                        // The mapping is loginName from accountName, loginPhone from phoneNumber,
                        // avatarUrl3 from countryCode, and emailAddress from the typed password.
                        // Mode 4 reuses the same mapping further down.
                        info.loginName = accountName;
                        info.loginPhone = phoneNumber;
                        info.avatarUrl3 = countryCode;
                        info.emailAddress = accountLayout.getPassword();

                        // Runner type 106 is used for this path, against 104 for the mode 4 login
                        // after reset. sessionId is cleared before login.
                        AbstractLoginRunner loginRunner =
                                LoginRunnerFactory.createLoginRunner(106);
                        loginRunner.sessionId = null;
                        loginRunner.login(SetPwdAct.this, info, new ResultCallback() {
                            @Override
                            public void onResult(final int result, final Object obj) {
                                 // Posting to uiHandler runs the result handling on that handler's
                                 // thread, whichever thread invoked the callback. The
                                 // hide-loading, toast and navigation calls depend on that.
                                 SetPwdAct.this.uiHandler.post(new Runnable() {
                                    public void run() {
                                        // Only results 1 (success) and 2 (failure) are handled;
                                        // any other value leaves the screen as it is.
                                        if (result == 1) {
                                            SetPwdAct.this.hideLoading();
                                            StringBuilder builder = new StringBuilder();
                                            // The string stored by setUValue is built from
                                            // loginName and loginPhone through these helper calls,
                                            // then avatarUrl3 (the country code) is appended.
                                            a_2.A(builder, info.loginName, "", "");
                                            a_2.A(builder, info.loginPhone, "", "");
                                            CrashPrefs.getInstance(
                                                    BloodEyeApplication.appContext).setUValue(
                                                    builder.append(info.avatarUrl3).toString());

                                            // After a successful registration the guide id is
                                            // saved and the current time recorded as the guide
                                            // timestamp.
                                            UserGuidePrefs.getInstance().saveUserGuideId();
                                            UserGuidePrefs.getInstance().recordGuideTimestamp(
                                                    System.currentTimeMillis()
                                            );

                                            // The session is handed over only when the result
                                            // object is an AccountInfo, but routing below happens
                                            // either way.
                                            if (obj instanceof AccountInfo) {
                                                UserSessionManager.handleLogin((AccountInfo) obj);
                                            }
                                            LoginRouter.routeAfterLogin(
                                                    SetPwdAct.this.loginType, SetPwdAct.this);
                                            // Success is reported under the same register-phone
                                            // position and next-button name as the failures below,
                                            // with a decrypted detail string.
                                            LoginRegisterReportHelper.reportLoginClick(
                                                    Position.REGISTER_PHONE,
                                                    ButtonName.SET_PWD_NEXT, StringDecryptor.decrypt(
                                                            "", ""));
                                        } else if (result == 2) {
                                            SetPwdAct.this.hideLoading();
                                            // A GraphRawObject result carries a server return
                                            // code, and each known code maps to its own toast
                                            // string. For example, 12062 shows
                                            // login_error_login_limit_reached, while an unlisted
                                            // code such as 99999 shows login_server_error.
                                            if (obj != null && obj instanceof GraphRawObject) {
                                                int ret = ((GraphRawObject) obj).getRet();
                                                switch (ret) {
                                                    case 12058:
                                                        FaceCameraHelper.showLoginToast(ret,
                                                                LoginToastUtil.Companion.getInstance(), R.string.royal_live_cannot_login_tip);
                                                        break;
                                                    case 12057:
                                                        FaceCameraHelper.showLoginToast(ret,
                                                                LoginToastUtil.Companion.getInstance(), R.string.royal_live_cannot_regist_tip);
                                                        break;
                                                    case 12102:
                                                        FaceCameraHelper.showLoginToast(ret,
                                                                LoginToastUtil.Companion.getInstance(), R.string.verification_code_error);
                                                        break;
                                                    case 12024:
                                                        FaceCameraHelper.showLoginToast(ret,
                                                                LoginToastUtil.Companion.getInstance(), R.string.login_error_wrong_un_or_pwd);
                                                        break;
                                                    case 12062:
                                                        FaceCameraHelper.showLoginToast(ret,
                                                                LoginToastUtil.Companion.getInstance(), R.string.login_error_login_limit_reached);
                                                        break;
                                                    case 12003:
                                                        FaceCameraHelper.showLoginToast(ret,
                                                                LoginToastUtil.Companion.getInstance(), R.string.login_psd_format_error);
                                                        break;
                                                    case 12025:
                                                        FaceCameraHelper.showLoginToast(ret,
                                                                LoginToastUtil.Companion.getInstance(), R.string.login_error_has_sent);
                                                        break;
                                                    case 12020:
                                                        FaceCameraHelper.showLoginToast(ret,
                                                                LoginToastUtil.Companion.getInstance(), R.string.login_error_email_not_active);
                                                        break;
                                                    case 12015:
                                                        FaceCameraHelper.showLoginToast(ret,
                                                                LoginToastUtil.Companion.getInstance(), R.string.verify_identifying_code_error);
                                                        break;
                                                    case 12048:
                                                        FaceCameraHelper.showLoginToast(ret,
                                                                LoginToastUtil.Companion.getInstance(), R.string.risk_highfrequency);
                                                        break;
                                                    case 40051:
                                                        FaceCameraHelper.showLoginToast(ret,
                                                                LoginToastUtil.Companion.getInstance(), R.string.login_error_email_not_verified);
                                                        break;
                                                    case 12004:
                                                        FaceCameraHelper.showLoginToast(ret,
                                                                LoginToastUtil.Companion.getInstance(), R.string.phone_login_pwd_error_tip);
                                                        break;
                                                    case 12019:
                                                        FaceCameraHelper.showLoginToast(ret,
                                                                LoginToastUtil.Companion.getInstance(), R.string.login_error_not_support_email);
                                                        break;
                                                    case 12045:
                                                        FaceCameraHelper.showLoginToast(ret,
                                                                LoginToastUtil.Companion.getInstance(), R.string.device_register_limited);
                                                        break;
                                                    case 12008:
                                                        FaceCameraHelper.showLoginToast(ret,
                                                                LoginToastUtil.Companion.getInstance(), R.string.login_invalid_user);
                                                        break;
                                                    default:
                                                        FaceCameraHelper.showLoginToast(ret,
                                                                LoginToastUtil.Companion.getInstance(), R.string.login_server_error);
                                                        break;
                                                }
                                                // The raw server code is reported as text, so 12024
                                                // is sent as "12024".
                                                LoginRegisterReportHelper.reportLoginClick(
                                                        Position.REGISTER_PHONE,
                                                        ButtonName.SET_PWD_NEXT,
                                                        String.valueOf(ret));
                                            } else {
                                                // Without a GraphRawObject a generic server-error
                                                // toast carries the callback result. The report then
                                                // uses the object itself when it is an Integer,
                                                // otherwise the result value.
                                                LoginToastUtil.Companion.getInstance().showToastResource(com.cmcm.live.R.string.login_server_error, new LoginToastUtil.ErrData(result));
                                                if (obj instanceof Integer) {
                                                    int ret = (int) obj;
                                                    LoginRegisterReportHelper.reportLoginClick(
                                                            Position.REGISTER_PHONE,
                                                            ButtonName.SET_PWD_NEXT,
                                                            String.valueOf(ret));
                                                } else {
                                                    LoginRegisterReportHelper.reportLoginClick(
                                                            Position.REGISTER_PHONE,
                                                            ButtonName.SET_PWD_NEXT,
                                                            String.valueOf(result));
                                                }
                                            }
                                            // Reached for every result-2 outcome in mode 3,
                                            // whichever toast branch ran.
                                            SetPwdAct.this.showFailureDialog(202, 5);
                                        }
                                    }
                                });
                            }
                        }, false);
                    } else {
                        // Handles modes 1, 2 and 4 by submitting the edited account first. A mode
                        // outside these leaves the clone unchanged but still submits it.
                        final AccountInfo info =
                                AccountManager2.instance.getCurrentAccount().clone();
                        if (mode == 2 || mode == 1) {
                            // Modes 1 and 2 change only the password field and keep the account's
                            // existing name, phone and country fields.
                            info.emailAddress = accountLayout.getPassword();
                        } else if (mode == 4) {
                            info.loginName = accountName;
                            info.loginPhone = phoneNumber;
                            info.avatarUrl3 = countryCode;
                            info.emailAddress = accountLayout.getPassword();
                        }

                        // The submit callback posts to uiHandler like the login callbacks. A
                        // result of 1 continues by mode, and any other value is treated as
                        // failure.
                        PhoneLoginRunner.submitInfoWithoutCheck(info, new ResultCallback() {
                            @Override
                            public void onResult(final int result, final Object obj) {
                                SetPwdAct.this.uiHandler.post(new Runnable() {
                                    public void run() {
                                        if (result == 1) {
                                            if (SetPwdAct.this.mode == 2) {
                                                // Mode 2 posts a refresh event for any EventBus
                                                // subscribers, then returns RESULT_OK and closes.
                                                EventBus.getDefault().post(new SnsBindPresenter$RefreshDataEvent());
                                                SetPwdAct.this.setResult(Activity.RESULT_OK);
                                                SetPwdAct.this.finish();
                                            } else if (SetPwdAct.this.mode == 1) {
                                                // Mode 1 continues to FillInfoAct after the submit,
                                                // and this screen stays open.
                                                FillInfoAct.launch(SetPwdAct.this, loginType);
                                            } else if (mode == 4) {
                                                // After a reset, mode 4 logs in with the new
                                                // password. A fresh clone is rebuilt with the same
                                                // four-field mapping, and this local info hides the
                                                // outer one inside this block.
                                                final AccountInfo info =
                                                        AccountManager2.instance
                                                                .getCurrentAccount()
                                                                .clone();
                                                info.loginName = accountName;
                                                info.loginPhone = phoneNumber;
                                                info.avatarUrl3 = countryCode;
                                                info.emailAddress = accountLayout.getPassword();

                                                AbstractLoginRunner loginRunner =
                                                        LoginRunnerFactory.createLoginRunner(104);
                                                // sessionId is cleared, as on the mode 3 path,
                                                // before the login call starts.
                                                loginRunner.sessionId = null;
                                                loginRunner.login(SetPwdAct.this, info, new ResultCallback() {
                                                    @Override
                                                    public void onResult(final int result, final Object obj) {
                                                        SetPwdAct.this.uiHandler.post(new Runnable() {
                                                            public void run() {
                                                                // On success the session handover, the setUValue
                                                                // write and the routing happen only when the object
                                                                // is an AccountInfo. The mode 3 path routes
                                                                // regardless of the object's type.
                                                                if (result == 1) {
                                                                    SetPwdAct.this.hideLoading();
                                                                    if (obj != null && obj instanceof AccountInfo) {
                                                                        UserSessionManager.handleLogin((AccountInfo) obj);
                                                                        StringBuilder builder = new StringBuilder();
                                                                        a_2.A(builder, info.loginName, "", "");
                                                                        a_2.A(builder, info.loginPhone, "", "");
                                                                        CrashPrefs.getInstance(
                                                                                BloodEyeApplication.appContext).setUValue(
                                                                                builder.append(info.avatarUrl3).toString());
                                                                        LoginRouter.routeAfterLogin(
                                                                                SetPwdAct.this.loginType, SetPwdAct.this);
                                                                    }

                                                                } else if  (result == 2) {
                                                                    SetPwdAct.this.hideLoading();
                                                                    // This table differs from mode 3's in two places:
                                                                    // 12004 shows login_ensure_password_error, and
                                                                    // unlisted codes show server_exception. Other
                                                                    // results get no toast.
                                                                    if (obj != null && obj instanceof GraphRawObject) {
                                                                        int ret = ((GraphRawObject) obj).getRet();
                                                                        switch (ret) {
                                                                            case 12058:
                                                                                FaceCameraHelper.showLoginToast(ret,
                                                                                        LoginToastUtil.Companion.getInstance(), R.string.royal_live_cannot_login_tip);
                                                                                break;
                                                                            case 12057:
                                                                                FaceCameraHelper.showLoginToast(ret,
                                                                                        LoginToastUtil.Companion.getInstance(), R.string.royal_live_cannot_regist_tip);
                                                                                break;
                                                                            case 12102:
                                                                                FaceCameraHelper.showLoginToast(ret,
                                                                                        LoginToastUtil.Companion.getInstance(), R.string.verification_code_error);
                                                                                break;
                                                                            case 12024:
                                                                                FaceCameraHelper.showLoginToast(ret,
                                                                                        LoginToastUtil.Companion.getInstance(), R.string.login_error_wrong_un_or_pwd);
                                                                                break;
                                                                            case 12062:
                                                                                FaceCameraHelper.showLoginToast(ret,
                                                                                        LoginToastUtil.Companion.getInstance(), R.string.login_error_login_limit_reached);
                                                                                break;
                                                                            case 12003:
                                                                                FaceCameraHelper.showLoginToast(ret,
                                                                                        LoginToastUtil.Companion.getInstance(), R.string.login_psd_format_error);
                                                                                break;
                                                                            case 12025:
                                                                                FaceCameraHelper.showLoginToast(ret,
                                                                                        LoginToastUtil.Companion.getInstance(), R.string.login_error_has_sent);
                                                                                break;
                                                                            case 12020:
                                                                                FaceCameraHelper.showLoginToast(ret,
                                                                                        LoginToastUtil.Companion.getInstance(), R.string.login_error_email_not_active);
                                                                                break;
                                                                            case 12019:
                                                                                FaceCameraHelper.showLoginToast(ret,
                                                                                        LoginToastUtil.Companion.getInstance(), R.string.login_error_not_support_email);
                                                                                break;
                                                                            case 12045:
                                                                                FaceCameraHelper.showLoginToast(ret,
                                                                                        LoginToastUtil.Companion.getInstance(), R.string.device_register_limited);
                                                                                break;
                                                                            case 12048:
                                                                                FaceCameraHelper.showLoginToast(ret,
                                                                                        LoginToastUtil.Companion.getInstance(), R.string.risk_highfrequency);
                                                                                break;
                                                                            case 40051:
                                                                                FaceCameraHelper.showLoginToast(ret,
                                                                                        LoginToastUtil.Companion.getInstance(), R.string.login_error_email_not_verified);
                                                                                break;
                                                                            case 12004:
                                                                                FaceCameraHelper.showLoginToast(ret,
                                                                                        LoginToastUtil.Companion.getInstance(), R.string.login_ensure_password_error);
                                                                                break;
                                                                            case 12008:
                                                                                FaceCameraHelper.showLoginToast(ret,
                                                                                        LoginToastUtil.Companion.getInstance(), R.string.login_invalid_user);
                                                                                break;
                                                                            default:
                                                                                FaceCameraHelper.showLoginToast(ret,
                                                                                        LoginToastUtil.Companion.getInstance(), R.string.server_exception);
                                                                                break;
                                                                        }
                                                                        // Unlike mode 3, the failure dialog appears only
                                                                        // when a GraphRawObject came back, and no report is
                                                                        // sent on this path.
                                                                        SetPwdAct.this.showFailureDialog(202, 5);
                                                                    }
                                                                }
                                                            }
                                                        });
                                                    }
                                                }, false);
                                            }
                                        } else {
                                            // A failed submit shows reset_password_failure
                                            // together with the result code in all three modes,
                                            // including the two binding modes.
                                            SetPwdAct.this.hideLoading();
                                            LoginToastUtil.Companion.getInstance().showToastResource(com.cmcm.live.R.string.reset_password_failure, new LoginToastUtil.ErrData(result));
                                        }
                                    }
                                });
                            }
                        });
                    }
                }
                // Tracking runs after the click has been handled, whether or not the inputs
                // passed.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The tip is built from the current account's loginPhone and avatarUrl3 through
        // buildSignature. Modes 1 and 2 format it into account_not_bind_phone, while modes 3 and 4
        // show the fixed pwd_limit text.
        AccountInfo info = AccountManager2.instance.getCurrentAccount().clone();
        String thirdType = UserSessionUtil.buildSignature(info.loginPhone, info.avatarUrl3);
        if (mode == 1 || mode == 2) {
            commonLayout.setTip(ResourceManager.getInstance().formatString(
                    R.string.account_not_bind_phone, thirdType));
        } else if (mode == 3) {
            commonLayout.setTip(ResourceManager.getInstance().getString(R.string.pwd_limit));
        } else if (mode == 4) {
            commonLayout.setTip(ResourceManager.getInstance().getString(R.string.pwd_limit));
        }

        // keepSession and setInputView(accountLayout) are set last, after the layout and its
        // listeners are in place.
        keepSession = true;
        setInputView(accountLayout);

        // Reports that the screen opened, with value 0: (3, 0) for mode 4 and (1, 0) for mode 3.
        // Modes 1 and 2 send nothing.
        if (mode == 4) {
            LoginUtil.reportLoginValue(3, 0);
        } else if (mode == 3) {
            LoginUtil.reportLoginValue(1, 0);
        }
    }

    /**
     * Reads the mode and the three strings from the intent. Mode falls back to 1 when the extra is
     * missing, and each string becomes null when its extra is absent. With no intent the field
     * defaults stay, and the superclass's parseIntent decides the return value.
     */
    @Override public final boolean parseIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            mode = intent.getIntExtra(modeKey, 1);
            accountName = intent.getStringExtra(accountNameKey);
            phoneNumber = intent.getStringExtra(phoneNumberKey);
            countryCode = intent.getStringExtra(countryCodeKey);
        }

        return super.parseIntent();
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (null != savedInstanceState) {
            mode = savedInstanceState.getInt(modeKey);
            accountName = savedInstanceState.getString(accountNameKey);
            phoneNumber = savedInstanceState.getString(phoneNumberKey);
            countryCode = savedInstanceState.getString(countryCodeKey);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        if (null != savedInstanceState) {
            savedInstanceState.putInt(modeKey, mode);
            savedInstanceState.putString(accountNameKey, accountName);
            savedInstanceState.putString(phoneNumberKey, phoneNumber);
            savedInstanceState.putString(countryCodeKey, countryCode);
        }
    }
}
