/*
 * Collects the email address for a password reset. onCreate hides the password field, disables
 * Next and pre-fills the email from the "extra_account" extra that launch puts in the intent.
 * Tapping Next checks the input and the network, copies the current account with the typed email,
 * shows progress and asks the login runner to check that account. The account info is handed to
 * the check callback. sendResetEmail passes that email to EmailLogin.executeEmailTask with task
 * type 3. Back presses are ignored while progress is showing.
 */
package com.cmcm.user.login.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.app.live.activity.classload.BaseActivity;
import com.cmcm.live.R;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.login.presenter.ILoginRunner;
import com.app.live.login.AbstractLoginRunner;
import com.app.live.login.email.EmailLogin;
import com.app.live.login.util.LoginRunnerFactory;
import com.app.user.login.view.ui.ActCustomTitleLayout;
import com.app.user.login.view.ui.EmailAccPwdLayout;
import com.app.user.login.view.ui.RegisterBottomButton;
import com.app.user.login.view.ui.RegisterInvalidTipView;
import com.app.letter.view.chat.LetterMenuManager;
import java.lang.ref.WeakReference;
import java.util.LinkedList;

public final class EmailResetPasswordActivity extends BaseActivity implements View.OnClickListener {
	private static final String TAG = EmailResetPasswordActivity.class.getCanonicalName();
	private ActCustomTitleLayout titleLayout = null;
	private EmailAccPwdLayout accountPasswordLayout = null;
	RegisterBottomButton registerButton = null;
	RegisterInvalidTipView invalidTip = null;
	TextView errorText = null;
	Dialog dialog = null;
	private String account = null;
	AbstractLoginRunner loginRunner = null;
	Message message = null;
	/**
	 * Field initializers run during construction, so the handler already exists before onCreate
	 * and before any callback can post to it.
	 */
	Handler handler = new EmailResetPasswordHandler(this);

	/**
	 * Sends nothing when info is null; the mail goes out through EmailLogin, the runner
	 * LoginRunnerFactory.createLoginRunner(108) gives in onCreate.
	 */
	static void sendResetEmail(EmailResetPasswordActivity activity, AccountInfo info) {
		if (info != null) {
			EmailLogin.executeEmailTask(3, info.email, new EmailResetPasswordSendCallback(activity));
		}
	}

	static void showTip(EmailResetPasswordActivity activity, String tip) {
		// invalidTip is only assigned in onCreate, so calling this before onCreate throws a
		// NullPointerException.
		TextView tipTv = activity.invalidTip.getTipTv();
		tipTv.setText(tip);
		// LinkMovementMethod makes clickable spans in the tip respond to taps, and the transparent
		// highlight hides the colour a pressed link would get.
		tipTv.setMovementMethod(LinkMovementMethod.getInstance());
		tipTv.setHighlightColor(activity.getResources().getColor(R.color.transparent));
		activity.invalidTip.setTipType(RegisterInvalidTipView.TipType.NORMAL);
		activity.invalidTip.showTip();
	}

	@Override
	protected final void onCreate(Bundle saveInstanceState) {
		super.onCreate(saveInstanceState);
		setContentView(R.layout.activity_email_reset_password);
		((LinkedList) LetterMenuManager.getStackInstance().items).add(new WeakReference(this));

		// account is read here but only reaches the email field after the layout is found further
		// down.
		parseIntent();
		invalidTip = (RegisterInvalidTipView) findViewById(R.id.view_invalid_tip);
		errorText = (TextView) findViewById(R.id.txt_error);

		titleLayout = (ActCustomTitleLayout) findViewById(R.id.layout_title);
		titleLayout.initTitleBack();
		titleLayout.initTitleText();
		titleLayout.setTitleText(getString(R.string.reset_password_act_title));
		titleLayout.setOnComponentClicked(new EmailResetPasswordTitleListener(this));
		accountPasswordLayout = (EmailAccPwdLayout) findViewById(R.id.layout_email_reset_password);
		// Only the email half of the shared account/password layout is used on this screen.
		accountPasswordLayout.setPasswordLayoutVisibility(View.GONE);
		accountPasswordLayout.setOnEmailListener(new EmailResetPasswordStatusCallback(this));
		registerButton = (RegisterBottomButton) findViewById(R.id.button_email_reset_password_register);
		registerButton.setEnabled(false);
		registerButton.setBtnText(getString(R.string.next));
		registerButton.setOnClickListener(this);
		accountPasswordLayout.setAccount(account);
		// Type 108 is the same runner type that EmailVerifyActivity casts to EmailLogin.
		loginRunner = LoginRunnerFactory.createLoginRunner(108);
	}

	@Override
	protected final void onRestart() {
		super.onRestart();
	}

	@Override
	protected final void onStart() {
		super.onStart();
	}

	@Override
	protected final void onResume() {
		super.onResume();
		// While a request is in flight the keyboard stays hidden, matching the hideSoftInput call
		// that onClick makes before showing progress.
		if (!isProgressShowing()) {
			showSoftInput();
		}
	}

	@Override
	protected final void onPause() {
		super.onPause();
	}

	@Override
	protected final void onStop() {
		super.onStop();
		hideSoftInput();
	}

	@Override
	protected final void onDestroy() {
		super.onDestroy();
	}

	@Override
	public final void onBackPressed() {
		if (!isProgressShowing()) {
			super.onBackPressed();
		}
	}

	@Override
	protected final boolean parseIntent() {
		// If the base class rejects the intent, account stays null and setAccount later receives
		// null.
		if (!super.parseIntent()) {
			return false;
		}
		Intent intent = getIntent();
		account = intent.getStringExtra("extra_account");
		return true;
	}

	@Override
	public final void onClick(View view) {
		switch (view.getId()) {
			case R.id.button_email_reset_password_register :
				// && short-circuits, so the network is only checked once validateInputs passes.
				if (accountPasswordLayout.validateInputs() && checkNetwork()) {
					// The request starts from the signed-in account and replaces only its email.
					AccountInfo info = AccountManager2.getInstance().getCurrentAccount().clone();
					info.email = accountPasswordLayout.getAccount();
					// An empty email returns before progress is shown, so the screen stays usable.
					if (TextUtils.isEmpty(info.email)) {
						return;
					}
					hideSoftInput();
					showProgress();
					// info goes into the callback so the same address is available when the check
					// answers.
					loginRunner.checkAccount(info, new EmailResetPasswordCheckCallback(this, info));
				}
				break;
			default :
				break;
		}
	}

	public static boolean launch(Context context, String account) {
		Intent intent = BaseActivity.createIntent(context, EmailResetPasswordActivity.class, (byte) 0);
		intent.putExtra("extra_account", account);
		context.startActivity(intent);
		// Always returns true, whether or not the activity actually starts.
		return true;
	}
}
