/*
 * Tells the user that a verification mail was sent and lets them continue, resend it or choose
 * another login. start packs an AccountInfo, a from code and an auto_next flag into the intent,
 * and parseIntent reads them back before onCreate builds the views. The Continue button shows
 * progress and logs in through the EmailLogin runner. It is also pressed automatically when
 * auto_next is set and on every restart. The trailing resend text is a clickable span that calls
 * EmailLogin.executeEmailTask with task type 0. Back exits the whole application unless progress
 * is showing.
 */
package com.cmcm.user.login.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.TextView;

import com.app.BloodEyeApplication;
import com.app.live.activity.classload.BaseActivity;
import com.cmcm.live.R;
import com.app.user.account.AccountInfo;
import com.app.live.login.email.EmailLogin;
import com.app.live.login.util.LoginRunnerFactory;
import com.app.user.login.view.ui.ActCustomTitleLayout;
import com.app.user.login.view.ui.RegisterBottomButton;
import com.app.letter.view.chat.LetterMenuManager;
import java.lang.ref.WeakReference;
import java.util.LinkedList;

public class EmailVerifyActivity extends BaseActivity implements View.OnClickListener {
	private static final String TAG = EmailVerifyActivity.class.getCanonicalName();

	private TextView hintText = null;
	private TextView otherWaysText = null;
	private RegisterBottomButton verifyButton = null;
	private ActCustomTitleLayout titleLayout = null;

	/**
	 * Stays null when the intent lacks "key_account_info"; the hint is then not built.
	 */
	AccountInfo accountInfo = null;

	/**
	 * Defaults to 1 when "key_from" is absent.
	 */
	int from = 0;

	private EmailLogin loginRunner = null;

	/**
	 * When true, onCreate presses Continue once all views and the runner are set up.
	 */
	private boolean autoNext = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_email_verify);
		((LinkedList) LetterMenuManager.getStackInstance().items).add(new WeakReference(this));

		parseIntent();

		titleLayout = (ActCustomTitleLayout) findViewById(R.id.layout_title);
		titleLayout.initTitleText();
		titleLayout.setTitleText(getString(R.string.email_verification));
		titleLayout.setOnComponentClicked(new EmailVerifyTitleListener(this));

		hintText = (TextView) findViewById(R.id.txt_email_hint);
		otherWaysText = (TextView) findViewById(R.id.txt_other_ways_login);
		otherWaysText.setOnClickListener(this);

		verifyButton = (RegisterBottomButton) findViewById(R.id.btn_verify);
		verifyButton.setBtnText(getString(R.string.continue_x));
		verifyButton.setOnClickListener(this);

		// The cast relies on create(108) returning an EmailLogin; ResendSpan and onClick
		// call it through that type.
		loginRunner = (EmailLogin) LoginRunnerFactory.createLoginRunner(108);

		// With no email the layout's own hint text stays, and no resend span exists.
		if (accountInfo != null && !TextUtils.isEmpty(accountInfo.email)) {
			String send = getString(R.string.send_email);
			// The leading space separates the sent-to text from the address.
			String email = " " + accountInfo.email;
			String check = getString(R.string.verify_email_hint);
			String resend = getString(R.string.resend);
			// Spans are cut by cumulative lengths. For example, with send=4, email=6, check=10 and
			// resend=6 characters, the ranges are 0-4 regular, 4-10 medium, 10-20 regular and
			// 20-26 medium, coloured and clickable.
			SpannableString hint = new SpannableString(send + email + check + resend);
			hint.setSpan(new TypefaceSpan("sans-serif"), 0, send.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
			hint.setSpan(new TypefaceSpan("sans-serif-medium"), send.length(), (send + email).length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
			hint.setSpan(new TypefaceSpan("sans-serif"), (send + email).length(), (send + email + check).length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
			hint.setSpan(new TypefaceSpan("sans-serif-medium"), (send + email + check).length(), (send + email + check + resend).length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
			hint.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF42FF")), (send + email + check).length(), (send + email + check + resend).length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
			hint.setSpan(new ResendSpan(), (send + email + check).length(), (send + email + check + resend).length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
			hintText.setText(hint);
			// Without LinkMovementMethod the TextView would not route taps to ResendSpan.onClick.
			hintText.setMovementMethod(LinkMovementMethod.getInstance());
		}
		if (autoNext) {
			// Runs after loginRunner is assigned, which the click handler needs.
			verifyButton.performClick();
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();

		// Each return from the stopped state presses Continue again, so coming back to this screen
		// retries the login.
		verifyButton.performClick();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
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
		if (isProgressShowing()) {
			return;
		}
	    // Back does not just finish this screen; it asks the application object to exit.
	    BloodEyeApplication.getInstance().exit();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_verify :
				if (checkNetwork()) {
					showProgress();
					loginRunner.login(this, accountInfo, new EmailVerifyLoginCallback(this));
				}
				break;
			case R.id.txt_other_ways_login :
				// The email login state is cleared before switching to the main login screen.
				EmailLoginRunner.clearState();
				LoginMainActivity.start(this, 0, 6);
				break;
			default :
				break;
		}
	}

	/**
	 * An inner (non-static) class, so it can read accountInfo and call showProgress on the
	 * enclosing activity.
	 */
	private final class ResendSpan extends ClickableSpan {

		@Override
		public void updateDrawState(TextPaint ds) {
			// super is not called, so ClickableSpan's default link colour and underline are not
			// applied; the ForegroundColorSpan on the same range supplies the colour.
			ds.bgColor = Color.WHITE;
			ds.setUnderlineText(false);
		}

		@Override
		public void onClick(View widget) {
			showProgress();
			// accountInfo.email is non-empty here, because the span is only attached when it is.
			EmailLogin.executeEmailTask(0, accountInfo.email, new EmailVerifyResendCallback(EmailVerifyActivity.this));
		}
	}

	@Override
	protected final boolean parseIntent() {
		Intent intent = getIntent();
		// The fields are read before the base check, so they are set even when super.parseIntent
		// returns false. A null intent leaves the defaults.
		if (intent != null) {
			accountInfo = intent.getParcelableExtra("key_account_info");
			from = intent.getIntExtra("key_from", 1);
			autoNext = intent.getBooleanExtra("key_auto_next", false);
		}
		return super.parseIntent();
	}

	public static void start(Context context, AccountInfo account, int from, boolean auto_next) {
		// A null context does nothing.
		if (context != null) {
			Intent intent = new Intent(context, EmailVerifyActivity.class);
			intent.putExtra("key_account_info", account);
			intent.putExtra("key_from", from);
			intent.putExtra("key_auto_next", auto_next);
			context.startActivity(intent);
		}
	}
}
