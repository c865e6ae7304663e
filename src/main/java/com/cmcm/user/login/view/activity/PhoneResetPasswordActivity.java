/*
 * Lets the user set a new password after the phone-number step. start() passes AccountInfo in the
 * intent and stores sourceMode statically. onCreate reads the account, builds a login runner and
 * sets up two password-only layouts, one for the new password and one for its repeat. On the
 * bottom button, both layouts must validate and their passwords must match. The password is then
 * written into accountInfo and submitted through PhoneLoginRunner$1, with ResetPasswordCallback
 * receiving the outcome; a mismatch only shows a tip.
 */
package com.cmcm.user.login.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.app.live.activity.classload.BaseActivity;
import com.cmcm.live.R;
import com.app.user.account.AccountInfo;
import com.app.user.login.presenter.ILoginRunner;
import com.app.live.login.AbstractLoginRunner;
import com.app.live.login.phone.PhoneLoginRunner;
import com.cmcm.user.login.presenter.phone.PhoneLoginRunner$1;
import com.app.live.login.util.LoginRunnerFactory;
import com.app.user.login.view.ui.ActCustomTitleLayout;
import com.app.user.login.view.ui.PhoneAccPwdLayout;
import com.app.user.login.view.ui.RegisterBottomButton;
import com.app.user.login.view.ui.RegisterInvalidTipView;
import com.app.letter.view.chat.LetterMenuManager;
import java.lang.ref.WeakReference;
import java.util.LinkedList;

/**
 * 重置密码。
 */
public class PhoneResetPasswordActivity extends BaseActivity implements View.OnClickListener {

	private static final String TAG = PhoneResetPasswordActivity.class.getCanonicalName();
	/**
	 * Static so the value from start() reaches the new instance; each call overwrites it.
	 */
	static int sourceMode = 1;
	/** 页首控件Layout */
	private ActCustomTitleLayout titleLayout = null;
	/** 新密码输入文本框 */
	private PhoneAccPwdLayout newPasswordLayout;
	/** 重复新密码 输入的控件 */
	private PhoneAccPwdLayout repeatPasswordLayout = null;
	/** 底部操作按钮 */
	RegisterBottomButton bottomButton = null;
	/** 提示语 */
	RegisterInvalidTipView invalidTipView = null;
	/** 账户信息 */
	AccountInfo accountInfo = null;
	/** 网络接口实现类 */
	AbstractLoginRunner loginRunner = null;
	/** message continer */
	Message message = null;

	Handler handler = new ResetPasswordHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_phone_reset_password);
		((LinkedList) LetterMenuManager.getStackInstance().items).add(new WeakReference(this));

		loadAccountInfo();
		// The cast in onClick requires this factory call to return a PhoneLoginRunner; any other
		// type throws ClassCastException there.
		loginRunner = LoginRunnerFactory.createLoginRunner(104);

		// 底部黄色全宽按钮

		bottomButton = (RegisterBottomButton) findViewById(R.id.btn_bottom);
		bottomButton.setEnabled(false);
		bottomButton.setBtnText(getString(R.string.next_uppercase));
		bottomButton.setOnClickListener(this);
		
		invalidTipView = (RegisterInvalidTipView) findViewById(R.id.view_invalid_tip);

		titleLayout = (ActCustomTitleLayout) findViewById(R.id.layout_title);
		titleLayout.initTitleBack();
		titleLayout.initTitleText();
		titleLayout.setTitleText(getString(R.string.reset_password));
		titleLayout.setOnComponentClicked(new ResetTitleClickListener(this));

		newPasswordLayout = (PhoneAccPwdLayout) findViewById(R.id.layout_new_password);
		// Both layouts hide the phone part and call setPasswordVisibility(false); only this first
		// one keeps its password tip.
		newPasswordLayout.setPasswordVisibility(false);
		newPasswordLayout.setPhoneLayoutVisibility(View.GONE);
		newPasswordLayout.setPasswordHint(getString(R.string.new_password));
		newPasswordLayout.setOnStatusCallback(new NewPasswordStatusCallback(this));

		repeatPasswordLayout = (PhoneAccPwdLayout) findViewById(R.id.layout_repeat_new_password);
		repeatPasswordLayout.setPasswordVisibility(false);
		repeatPasswordLayout.setPhoneLayoutVisibility(View.GONE);
		repeatPasswordLayout.setPasswordTipVisibility(View.GONE);
		repeatPasswordLayout.setPasswordHint(getString(R.string.confirm_new_password));
		repeatPasswordLayout.setOnStatusCallback(new RepeatPasswordStatusCallback(this));
	}

	@Override
	protected void onRestart() {
		super.onRestart();

	}

	@Override
	protected void onStart() {
		super.onStart();

	}

	@Override
	protected void onResume() {
		super.onResume();

		// refreshState() is skipped while isBusy() is true.
		if (!isBusy())
			refreshState();
	}

	@Override
	protected void onPause() {
		super.onPause();

	}

	@Override
	protected void onStop() {
		super.onStop();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

	@Override
	public void onBackPressed() {
		// Back is ignored while isBusy() is true.
		if (isBusy())
			return;

		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_bottom: {
			/**
			 * 底部按钮重置密码。
			 */
			if (newPasswordLayout.validateInputs() && repeatPasswordLayout.validateInputs() && canSubmit()) {
				prepareSubmit();
				boolean isPassed = false;

				String newPassword = newPasswordLayout.getPassword();
				String repeatPassword = repeatPasswordLayout.getPassword();
				// For example, "abc123" and "abc124" differ, so only the tip is shown and isPassed
				// stays false; no progress appears and no request is sent.
				if (!newPassword.equals(repeatPassword)) {
					/* 设置错误提示语 */
					String message = getString(R.string.two_passwords_not_match);
					TextView tp = invalidTipView.getTipTv();
					tp.setText(message);
					tp.setMovementMethod(LinkMovementMethod.getInstance());
					tp.setHighlightColor(getResources().getColor(R.color.transparent));
					invalidTipView.setTipType(RegisterInvalidTipView.TipType.NORMAL);
					invalidTipView.showTip();
				} else
					isPassed = true;

				// A null accountInfo, for example when the intent extra was missing, ends the
				// click here with nothing sent.
				if (isPassed && accountInfo != null) {
					showProgress();
					AccountInfo accountInfo = this.accountInfo;
					// The shared AccountInfo is changed in place, so the callback receives the
					// object that holds the new password.
					accountInfo.password = newPasswordLayout.getPassword();
					PhoneLoginRunner phoneLoginRunner = (PhoneLoginRunner) this.loginRunner;
					ResetPasswordCallback callback = new ResetPasswordCallback(this, accountInfo);
					// 在后台线程中提交新密码
					if (accountInfo != null) {
						new PhoneLoginRunner$1(phoneLoginRunner, accountInfo, callback).start();
					}
				}
			}

			break;
		}
		default:
			break;
		}
	}

	@Override
	protected final boolean loadAccountInfo() {
		// Returns false and leaves accountInfo null, which onClick then treats as nothing to
		// submit.
		if (!super.loadAccountInfo())
			return false;
		accountInfo = getIntent().getParcelableExtra("key_account_info");
		return true;
	}
	
	public static void start(@NonNull Activity activity,@NonNull AccountInfo accountInfo,int sourceMode){
		if (activity!=null) {
			// sourceMode is stored before the launch so the new instance reads it.
			PhoneResetPasswordActivity.sourceMode = sourceMode;
			Intent intent = new Intent(activity,PhoneResetPasswordActivity.class);
			intent.putExtra("key_account_info", accountInfo);
			activity.startActivity(intent);
		}
	}
}
