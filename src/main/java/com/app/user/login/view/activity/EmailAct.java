/*
 * Screen where the user enters an email before signing in or registering. The Next button is
 * enabled only while the layout reports a valid email. A click sends the email, held in a cloned
 * account's countryName, to the runner created for 108 in onCreate. The result callback maps
 * server codes to message codes on uiHandler, a main-looper handler built in onCreate.
 * messageCallback then hides loading and opens EmailLoginAct, opens EmailRegisterAct, or shows an
 * error toast with a failure dialog.
 */
package com.app.user.login.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.app.BloodEyeApplication;
import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.kinfoc.base.StatReporter;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.login.AbstractLoginRunner;
import com.app.live.login.util.LoginRunnerFactory;
import com.app.live.login.util.LoginToastUtil;
import com.app.live.login.util.LoginUtil;
import com.app.live.utils.AppHelper;
import com.app.report.LoginRegisterNewReportUtils.ButtonName;
import com.app.report.LoginRegisterNewReportUtils.Position;
import com.app.report.LoginRegisterReportHelper;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.AccountUtil;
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
 * 邮箱账号输入页面
 */
public class EmailAct extends LoginBaseAct implements View.OnClickListener {
	public static final int REQUEST_EMAIL = 0;
	/* 输入邮箱账号布局 */
	public EmailAccPwdLayout accountLayout;
	/* 登录管理器 */
	public AbstractLoginRunner loginManager;
	/**
	 * Runs on the main looper. It hides loading even when the activity is finishing, and it
	 * returns true so every message counts as handled. Codes 103 and 105 show a server-exception
	 * toast and 104 shows an email-format toast; each toast carries the result code from arg1, and
	 * all three then open the same failure dialog.
	 */
	public final Handler.Callback messageCallback = new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			hideLoading();
			if (isFinishing()) {
				return true;
			}
			String account;
			switch (msg.what) {
				case 101:
					LoginUtil.reportLoginCodes(2, 1, 3);
					// The email is read from the layout when the message arrives, not taken from
					// the account object that was sent.
					account = accountLayout.getAccount();
					EmailLoginAct.launch(EmailAct.this, loginType, account);
					break;
				case 102:
					LoginUtil.reportLoginCodes(2, 1, 2);
					LoginUtil.reportLoginCodes(2, 2, 0);
					account = accountLayout.getAccount();
					Intent intent = BaseActivity.createIntent(EmailAct.this, EmailRegisterAct.class, (byte) 0);
					// Passes loginType and the typed email to the registration screen.
					intent.putExtra(LoginExtras.KEY_FROM, loginType);
					intent.putExtra(EmailRegisterAct.EXTRA_EMAIL, account);
					startActivity(intent);
					break;
				case 103:
					LoginToastUtil.Companion.getInstance().showToastResource(R.string.server_exception, new LoginToastUtil.ErrData(msg.arg1));
					showFailureDialog(300, 6);
					break;
				case 105:
					LoginToastUtil.Companion.getInstance().showToastResource(R.string.server_exception, new LoginToastUtil.ErrData(msg.arg1));
					showFailureDialog(300, 6);
					break;
				case 104:
					LoginToastUtil.Companion.getInstance().showToastResource(R.string.email_format_error, new LoginToastUtil.ErrData(msg.arg1));
					showFailureDialog(300, 6);
					break;
			}
			return true;
		}
	};

	@Override
	public final void onBackPressed() {
		LoginUtil.reportLoginCodes(2, 4, 0);
		StatReporter.prepareSource(5);
		super.onBackPressed();
	}

	@SensorsDataInstrumented
	@Override
	public void onClick(final View v) {
		// Rapid clicks are ignored but still tracked. lastClickTime is updated only for accepted
		// clicks, and the request callback later measures elapsed time from it.
		if (AppHelper.isRapidClick(lastClickTime)) {
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
			return;
		}
		lastClickTime = System.currentTimeMillis();
		switch (v.getId()) {
			case R.id.btn_bottom:
				LoginUtil.reportLoginCodes(2, 1, 0);
				LoginRegisterReportHelper.reportLoginClick(Position.LOGIN_EMAIL,
						ButtonName.LOGIN_EMAIL_NEXT, null);

				//valid
				if (!accountLayout.validateInputs()) {
					//email error
					LoginUtil.reportLoginCodes(2, 1, 1);
				} else {
					hideSoftKeyboard();
					showLoading();
					final AccountInfo ai = AccountManager2.instance.getCurrentAccount().clone();
					// The email travels in the countryName field of the cloned account, and the
					// result reports below read it back from there.
					ai.countryName = accountLayout.getAccount();
					loginManager.startRequest(ai, new ResultCallback() {
						private Message msg;

						@Override
						public void onResult(int resultCode, Object objData) {
							// Result mapping: -1 goes to 103, 12000 or 12002 to 104, 12018 to 102,
							// 12005 or 12006 to 101, and anything else to 105. For example, 12006
							// reports result 1 with the elapsed time, the email and source 108,
							// then sends 101, so EmailLoginAct opens for that email.
							switch (resultCode) {
								case -1:
									AbstractLoginRunner.reportLoginResult(resultCode, System.currentTimeMillis() - lastClickTime,
											ai.countryName, 108, 51);
									StatReporter.prepareSource(108);
									LoginRegisterReportHelper.reportLoginClick(Position.LOGIN_EMAIL,
											ButtonName.LOGIN_EMAIL_NEXT_1, resultCode + "");
									// Message.obtain takes the message from the handler's pool,
									// and arg1 carries the raw code for the error toast.
									msg = Message.obtain(uiHandler, 103);
									if (msg != null) {
										msg.arg1 = resultCode;
										msg.sendToTarget();
									}
									break;
								case 12000:
								case 12002:
									AbstractLoginRunner.reportLoginResult(resultCode, System.currentTimeMillis() - lastClickTime,
											ai.countryName, 108, 51);
									StatReporter.prepareSource(108);
									LoginRegisterReportHelper.reportLoginClick(Position.LOGIN_EMAIL,
											ButtonName.LOGIN_EMAIL_NEXT_1, resultCode + "");
									msg = Message.obtain(uiHandler, 104);
									if (msg != null) {
										msg.arg1 = resultCode;
										msg.sendToTarget();
									}
									break;
								case 12018:
									// Code 12018 is reported as result 2 with no click report and
									// no arg1, since screen 102 only needs the email.
									AbstractLoginRunner.reportLoginResult(2, System.currentTimeMillis() - lastClickTime,
											ai.countryName, 108, 51);
									StatReporter.prepareSource(108);
									msg = Message.obtain(uiHandler, 102);
									if (msg != null) {
										msg.sendToTarget();
									}
									break;
								case 12005:
								case 12006:
									AbstractLoginRunner.reportLoginResult(1, System.currentTimeMillis() - lastClickTime,
											ai.countryName, 108, 51);
									StatReporter.prepareSource(108);
									msg = Message.obtain(uiHandler, 101);
									if (msg != null) {
										msg.sendToTarget();
									}
									break;
								default:
									// Unlike the other branches, the default case does not call
									// prepareSource(108).
									AbstractLoginRunner.reportLoginResult(resultCode, System.currentTimeMillis() - lastClickTime,
											ai.countryName, 108, 51);
									msg = Message.obtain(uiHandler, 105);
									if (msg != null) {
										msg.arg1 = resultCode;
										msg.sendToTarget();
									}
									LoginRegisterReportHelper.reportLoginClick(Position.LOGIN_EMAIL,
											ButtonName.LOGIN_EMAIL_NEXT_1, resultCode + "");
									break;
							}
						}
					});
				}
				break;
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.act_email);
		ImmersionStatusUtils.setStatusBarColor(this, ResourceManager.getInstance().getColor(R.color.login_bg), true);
		parseIntent();
		//init title
		LoginCommonLayout layoutCommon = (LoginCommonLayout) findViewById(R.id.layout_common_view);
		layoutCommon.iconView.setImageResource(R.drawable.login_fun_phone_email_icon);
		layoutCommon.titleView.setText(R.string.sign_in_sign_up);
		layoutCommon.setTip(R.string.enter_email);
		final RegisterBottomButton nextBtn = (RegisterBottomButton) findViewById(R.id.btn_bottom);
		// Disabled until onEmailValid(true) arrives from the account layout.
		nextBtn.setEnabled(false);
		nextBtn.setBtnText(ResourceManager.getInstance().getString(R.string.next));
		nextBtn.setOnClickListener(this);
		RegisterInvalidTipView tipView = (RegisterInvalidTipView) findViewById(R.id.view_invalid_tip);
		TitleLayout layoutTitle = (TitleLayout) findViewById(R.id.layout_title);
		layoutTitle.setBackVisibility(View.VISIBLE);
		layoutTitle.setRightVisibility(View.GONE);
		layoutTitle.setTitleClickListener(new TitleLayout.TitleClickListener() {
			@Override
			public void onBackClicked() {
				onBackPressed();
			}

			@Override
			public void onRightBtnClicked() {

			}
		});

		accountLayout = (EmailAccPwdLayout) findViewById(R.id.layout_email_account_password);
		// Only the email field is used on this screen. The password row is hidden and the status
		// icon is turned off.
		accountLayout.setPasswordLayoutVisibility(View.GONE);
		accountLayout.setNeedShowStatusIcon(false);
		accountLayout.setOnEmailListener(new EmailAccPwdLayout.OnEmailListener() {
			@Override
			public void onError(int errorResId) {
				// A resource id of 0 means no error to show, so no toast appears.
				if (errorResId != 0) {
					ToastUtils.showToastResId(EmailAct.this, errorResId, Toast.LENGTH_SHORT);
				}
			}

			@Override
			public void onEmailValid(boolean valid) {
				nextBtn.setEnabled(valid);
			}
		});
		accountLayout.setOnEmailFocusChangeListener(new EmailAccPwdLayout.OnEmailFocusChangeListener() {
			@Override
			public void onEmailFocusChange(boolean hasFocus) {
				if (hasFocus) {
					LoginRegisterReportHelper.reportLoginClick(Position.LOGIN_EMAIL,
							ButtonName.ENTER_EMAIL, null);
				}
			}

			@Override
			public void onPasswordFocusChange(boolean hasFocus) {
			}
		});
		CrashPrefs crashPrefs = CrashPrefs.getInstance(BloodEyeApplication.appContext);
		// The email saved in CrashPrefs takes priority for the prefill; if none is saved, the
		// device account email from AccountUtil is used instead.
		String email = crashPrefs.getString(CrashPrefs.KEY_LOGIN_EMAIL, "");
		if (TextUtils.isEmpty(email)) {
			accountLayout.setAccount(AccountUtil.getAccountEmail(BloodEyeApplication.appContext));
		} else {
			accountLayout.setAccount(CrashPrefs.getInstance(BloodEyeApplication.appContext).getString(CrashPrefs.KEY_LOGIN_EMAIL, ""));
		}
		// Built on the main looper, so messages sent from whatever thread runs the result callback
		// are handled on the UI thread.
		uiHandler = new Handler(Looper.getMainLooper(), messageCallback);

		// One runner for 108 is created here and reused by every Next click.
		loginManager = LoginRunnerFactory.createLoginRunner(108);
		keepSession = true;
		showSoftKeyboard(accountLayout);
		LoginUtil.reportLoginCodes(2, 0, 0);
		StatReporter.prepareSource(5);
	}
}
