/*
 * Runs the email step of password recovery: the user types an email address, and Next sends it
 * through a login runner of type 108 from LoginRunnerFactory. onCreate wires the layout so that
 * Next is enabled only while the email listener reports a valid address. onClick debounces taps,
 * sends a clone of the current account with the email in countryName, and handles the result back
 * on handler. Codes 12005 and 12006 open EmailResetPwdAct for that email, and every other code
 * shows a toast.
 */
package com.app.user.login.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.login.AbstractLoginRunner;
import com.app.live.login.util.LoginRunnerFactory;
import com.app.live.login.util.LoginToastUtil;
import com.app.live.utils.AppHelper;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.login.view.ui.EmailAccPwdLayout;
import com.app.user.login.view.ui.LoginCommonLayout;
import com.app.user.login.view.ui.RegisterBottomButton;
import com.app.user.login.view.ui.RegisterInvalidTipView;
import com.app.user.login.view.ui.TitleLayout;
import com.app.util.immersive.ImmersionStatusUtils;
import com.cmcm.live.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 输入邮箱忘记密码
 */
public class ForgetEmailPwdAct extends LoginBaseAct implements View.OnClickListener {
    /**
     * Created once in onCreate and reused for every Next tap, so onClick must never run before
     * onCreate has finished.
     */
    public AbstractLoginRunner loginRunner;
    public EmailAccPwdLayout emailAccPwdLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_forget_pwd_email);
        ImmersionStatusUtils.setStatusBarColor(this
                , ResourceManager.getInstance().getColor(R.color.login_bg), true);
        parseIntent();
            String title = ResourceManager.getInstance().getString(R.string.login_act_forget);
            LoginCommonLayout commonView = (LoginCommonLayout) findViewById(R.id.layout_common_view);
            commonView.iconView.setImageResource(R.drawable.login_fun_phone_email_icon);
            commonView.titleView.setText(title);
            commonView.setTip(R.string.reset_password_tip);

            final RegisterBottomButton btnBottom = (RegisterBottomButton) findViewById(R.id.btn_bottom);
            btnBottom.setEnabled(false);
            btnBottom.setBtnText(ResourceManager.getInstance().getString(R.string.next));
            btnBottom.setOnClickListener(this);
            RegisterInvalidTipView invalidTipView = (RegisterInvalidTipView) findViewById(R.id.view_invalid_tip);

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
            emailAccPwdLayout = (EmailAccPwdLayout) findViewById(R.id.layout_email_account_password);
            // Only the account field is needed to ask for a reset, so the password part of the
            // shared layout is hidden and its status icon turned off.
            emailAccPwdLayout.setPasswordLayoutVisibility(View.GONE);
            emailAccPwdLayout.setNeedShowStatusIcon(false);
            emailAccPwdLayout.setOnEmailListener(new EmailAccPwdLayout.OnEmailListener() {
                @Override
                public void onEmailValid(boolean valid) {
                    // Next starts disabled above, and only this callback turns it on, so the
                    // button follows the listener's latest verdict on the email.
                    btnBottom.setEnabled(valid);
                }

                @Override
                public void onError(int msg) {
                    // A resource id of 0 means there is no message, so nothing is shown.
                    if (msg != 0) {
                        ToastUtils.showToastResId(ForgetEmailPwdAct.this, msg, Toast.LENGTH_SHORT);
                    }
                }
            });
            loginRunner = LoginRunnerFactory.createLoginRunner(108);
            // With keepSession set, LoginBaseAct reopens the keyboard in onResume (unless loading
            // is showing) and closes it in onStop.
            keepSession = true;
            // Stores the layout as the page's input view and, while autoShowKeyboard is true,
            // focuses it and opens the keyboard on it.
            setInputView(emailAccPwdLayout);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A tap too soon after lastClickTime returns here without updating the time, but it is
        // still reported to analytics, as every path through this method is.
        if (AppHelper.isRapidClick(lastClickTime)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        lastClickTime = System.currentTimeMillis();
        // The inputs are checked again even though the button is only enabled for a valid email,
        // so a stale enabled state cannot send a bad address.
        if (v.getId() == R.id.btn_bottom && emailAccPwdLayout.validateInputs()) {
            hideSoftKeyboard();
            showLoading();
            AccountInfo accountInfo = AccountManager2.instance
                .getCurrentAccount().clone();
            // The request carries the typed email in the account's countryName field.
            accountInfo.countryName = emailAccPwdLayout.getAccount();
            loginRunner.startRequest(accountInfo, new ResultCallback() {
                @Override
                public void onResult(final int result, final Object data) {
                    // The result is re-posted through handler before any view is touched, and the
                    // guard below drops it if the activity is finishing or destroyed, for example
                    // when the user left while loading.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (isFinishing() || isDestroyed()) {
                                return;
                            }
                            hideLoading();
                            switch (result) {
                                case 12000:
                                    LoginToastUtil.Companion.getInstance().showToast(R.string.email_format_error,
                                        new LoginToastUtil.ErrData(result));
                                    break;

                                case 12018:
                                    LoginToastUtil.Companion.getInstance().showToast(R.string.account_is_not_registered_hint,
                                        new LoginToastUtil.ErrData(result));
                                    break;
                                case 12005:
                                case 12006:
                                    String account = emailAccPwdLayout.getAccount();
                                    // For 12005 or 12006, the reset screen gets the same email,
                                    // the current loginType and type 1; this screen is not
                                    // finished, so Back returns here.
                                    Intent intent = BaseActivity.createIntent(ForgetEmailPwdAct.this,
                                        EmailResetPwdAct.class, (byte) 0);
                                    intent.putExtra(EmailResetPwdAct.EXTRA_ACCOUNT, account);
                                    intent.putExtra(ExtraKeys.EXTRA_INDEX, loginType);
                                    intent.putExtra(EmailResetPwdAct.EXTRA_TYPE, 1);
                                    startActivity(intent);
                                    break;
                                // Any code not listed, including unknown ones, shows
                                // account_error, with ErrData carrying the raw code.
                                default:
                                    LoginToastUtil.Companion.getInstance().showToast(R.string.account_error,
                                        new LoginToastUtil.ErrData(result));
                            }
                        }
                    });
                }
            });
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
