/*
 * Signs a user in with email and password, plus an image check code when a URL is configured.
 * onCreate takes accountInfo from AccountManager2's holder and creates a login runner. It prefills
 * the account from the crash prefs' last account or from AccountUtil, then from one-shot static
 * credentials left by startWithCredentials. A bottom-button click first calls
 * loginRunner.checkAccount with EmailLoginCheckCallback. doLogin does the actual submit with
 * EmailLoginCallback, and it and the tip/hint helpers are static, taking the activity as an
 * argument. dispatchTouchEvent hides the keyboard for touches outside the band from the account
 * input to the password field.
 */
package com.cmcm.user.login.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.app.crash.CrashPrefs;
import com.app.live.activity.classload.BaseActivity;
import com.cmcm.live.R;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.login.presenter.ILoginRunner;
import com.app.live.login.AbstractLoginRunner;
import com.app.live.login.util.LoginDataHelper;
import com.app.live.login.util.LoginRunnerFactory;
import com.app.user.login.view.ui.ActCustomTitleLayout;
import com.app.user.login.view.ui.EmailAccPwdLayout;
import com.app.user.login.view.ui.RegisterBottomButton;
import com.app.user.login.view.ui.RegisterInvalidTipView;
import com.app.user.account.AccountUtil;
import com.app.letter.view.chat.LetterMenuManager;
import java.lang.ref.WeakReference;
import java.util.LinkedList;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public final class EmailLoginActivity extends BaseActivity implements View.OnClickListener {

	private static final String TAG = EmailLoginActivity.class
			.getCanonicalName();

	private ActCustomTitleLayout titleLayout = null;
	EmailAccPwdLayout accountPasswordLayout = null;
	RegisterBottomButton bottomButton = null;
	RegisterInvalidTipView invalidTipView = null;

	/**
	 * Both views are measured in dispatchTouchEvent to find the band where touches keep the
	 * keyboard open.
	 */
	private View passwordView = null;
	private View accountInputView = null;

	LinearLayout checkCodeLayout = null;
	ImageView checkCodeImage = null;
	EditText checkCodeEdit = null;
	private Button changeCodeButton = null;
	ViewAnimator checkCodeAnimator = null;
	TextView codeStateText = null;
	/**
	 * The login check-code URL, read once in onCreate; empty hides the check-code block.
	 */
	String checkCodeUrl = null;
	/**
	 * Static and set by start and startWithCredentials before launch, so every instance sees the
	 * value from the most recent launcher.
	 */
	static int fromType = 1;
	/**
	 * One-shot prefill values. onCreate applies a non-empty value and then resets it to an empty
	 * string, so a later plain start does not reuse it.
	 */
	private static String savedAccount = "";
	private static String savedPassword = "";

	AccountInfo accountInfo = null;
	/**
	 * Created in onCreate from the factory; both checkAccount and submit go through it.
	 */
	AbstractLoginRunner loginRunner = null;
	Message message = null;
	Handler handler = new EmailLoginHandler(this);

	/**
	 * shows the wrong-password tip
	 */
	static void showPasswordErrorTip(EmailLoginActivity activity) {
		// Fills the tip text with the password-error string. The link movement method makes any
		// clickable spans in it respond, and the transparent highlight hides the tap highlight.
		TextView tipTv = activity.invalidTipView.getTipTv();
		tipTv.setText(R.string.login_password_error);
		tipTv.setMovementMethod(LinkMovementMethod.getInstance());
		tipTv.setHighlightColor(activity.getResources().getColor(R.color.transparent));
		activity.invalidTipView.setTipType(RegisterInvalidTipView.TipType.NORMAL);
		activity.invalidTipView.showTip();
	}

	static void traceLogin() {}

	/**
	 * logs in with the entered account, password and check code
	 */
	static void doLogin(EmailLoginActivity activity) {
		// All four checks must pass: layout validation, network, a non-empty account and a
		// non-empty password. Otherwise nothing happens and no loading UI is shown.
		if (activity.accountPasswordLayout.validateInputs() && activity.checkNetwork()
				&& !TextUtils.isEmpty(activity.accountPasswordLayout.getAccount())
				&& !TextUtils.isEmpty(activity.accountPasswordLayout.getPassword())) {
			activity.hideSoftInput();
			activity.showLoading();
			if (activity.loginRunner != null) {
				// The same object as activity.accountInfo, so account, password, login type and
				// check code are written into the holder's AccountInfo in place.
				AccountInfo logAccountInfo = activity.accountInfo;
				logAccountInfo.account = activity.accountPasswordLayout.getAccount();
				logAccountInfo.password = activity.accountPasswordLayout.getPassword();
				logAccountInfo.loginType = activity.loginRunner.loginType;
				if (activity.checkCodeEdit != null) {
					logAccountInfo.checkCode = activity.checkCodeEdit.getText().toString().trim();
				}
				activity.loginRunner.submit(activity, logAccountInfo, new EmailLoginCallback(activity));
			}
		}
	}

	static void showNotRegisteredHint(EmailLoginActivity activity) {
		activity.showToast(activity.getString(R.string.account_is_not_registered_hint));
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is shared with EmailRegisterActivity, which hides the password and check-code
		// parts that this screen uses.
		setContentView(R.layout.activity_email_register_login);

		((LinkedList) LetterMenuManager.getStackInstance().items).add(new WeakReference(this));

		// Taken from the global account holder, not from the intent; onRestart fetches it again.
		accountInfo = AccountManager2.getInstance().getAccountHolder().getAccountInfo();
		loginRunner = LoginRunnerFactory
				.createLoginRunner(108);

		bottomButton = (RegisterBottomButton) findViewById(R.id.btn_register_bottom);
		bottomButton.setEnabled(false);
		bottomButton.setBtnText(getString(R.string.login));
		bottomButton.setOnClickListener(this);

		invalidTipView = (RegisterInvalidTipView) findViewById(R.id.view_invalid_tip);

		titleLayout = (ActCustomTitleLayout) findViewById(R.id.layout_title_email_register_login);
		titleLayout.initTitleBack();
		titleLayout.initTitleText();
		titleLayout.setTitleText(getString(R.string.email_login_activity_title));
		titleLayout
				.setOnComponentClicked(new EmailLoginTitleListener(this));

		accountPasswordLayout = (EmailAccPwdLayout) findViewById(R.id.layout_email_account_password);
		accountPasswordLayout.setPasswordVisibility(false);
		accountPasswordLayout
				.setOnEmailListener(new EmailLoginStatusCallback(this));
		// Prefill order: the crash prefs' last account when it is non-empty, otherwise the email
		// from AccountUtil.getAccountEmail. savedAccount below overrides both.
		if (TextUtils.isEmpty(CrashPrefs.getInstance(EmailLoginActivity.this).getLastAccount())) {
            String email = AccountUtil.getAccountEmail(EmailLoginActivity.this);
            accountPasswordLayout.setAccount(email);
        } else {
            accountPasswordLayout.setAccount(CrashPrefs.getInstance(EmailLoginActivity.this).getLastAccount());
        }
		accountPasswordLayout.setPasswordTipVisibility(View.GONE);
		
		// Cleared right after use, so the credentials fill only the first screen created after
		// startWithCredentials.
		if (!TextUtils.isEmpty(savedAccount)) {
		    accountPasswordLayout.setAccount(savedAccount);
		    savedAccount = "";
		}
		
		if (!TextUtils.isEmpty(savedPassword)) {
            accountPasswordLayout.setPassword(savedPassword);
            savedPassword = "";
        }
		
		// These two views give the vertical band that dispatchTouchEvent uses.
		passwordView = findViewById(R.id.edit_phone_password);
		accountInputView = findViewById(R.id.edit_phone_account_input);

		findViewById(R.id.txt_forget_password).setOnClickListener(this);

		checkCodeLayout = (LinearLayout) findViewById(R.id.layout_image_verification_code);
		checkCodeImage = (ImageView) findViewById(R.id.img_check_code);
		checkCodeAnimator = (ViewAnimator) findViewById(R.id.animator_check_code);
		checkCodeAnimator.setDisplayedChild(0);
		checkCodeAnimator.setDisplayedChild(0);
		codeStateText = (TextView) findViewById(R.id.code_state_text);
		codeStateText.setText(R.string.market_loading_content);
		changeCodeButton = (Button) findViewById(R.id.btn_change_check_code);
		changeCodeButton.setOnClickListener(this);
		checkCodeEdit = (EditText) findViewById(R.id.edit_check_code);
		LoginDataHelper.getInstance();
		// Reads the login check-code URL, while EmailCreatePasswordActivity reads the register
		// one.
		checkCodeUrl = LoginDataHelper.getLoginCheckCodeUrl();
		if (!TextUtils.isEmpty(checkCodeUrl)) {
			checkCodeLayout.setVisibility(View.VISIBLE);
			loadCheckCode(checkCodeImage, checkCodeUrl);
		} else {
			checkCodeLayout.setVisibility(View.GONE);
		}
	}

	@Override
	protected final void onRestart() {
		super.onRestart();
		// reload the account info
		accountInfo = AccountManager2.getInstance().getAccountHolder().getAccountInfo();
	}

	@Override
	protected final void onStart() {
		super.onStart();
	}

	@Override
	protected final void onResume() {
		super.onResume();
		if (!isLoadingShowing()) {
			refreshViews();
		}
	}

	@Override
	protected final void onPause() {
		super.onPause();
	}

	@Override
	protected final void onStop() {
		super.onStop();
		// Hides the keyboard whenever the screen stops, for example when the forgot-password
		// screen covers it.
		hideSoftInput();
	}

	@Override
	protected final void onDestroy() {
		super.onDestroy();
	}

	@Override
	public final void onBackPressed() {
		if (!isLoadingShowing()) {
			super.onBackPressed();
		}
	}

	@Override
	public final void onClick(View v) {
		Message msg = null;
		String url = null;
		switch (v.getId()) {
		case R.id.btn_register_bottom:
			// This step needs only layout validation and network. The password is not read until
			// doLogin; first the account itself is checked.
			if (!accountPasswordLayout.validateInputs() || !checkNetwork()) {
				return;
			}
			hideSoftInput();
			showLoading();
			String account = accountPasswordLayout.getAccount();
			// Points to the same object as accountInfo; only the account is written before
			// checkAccount.
			AccountInfo logAccountInfo = accountInfo;
			logAccountInfo.account = account;
			loginRunner.checkAccount(logAccountInfo, new EmailLoginCheckCallback(this));
			break;

		case R.id.btn_change_check_code:
			handler.removeMessages(0);
			// Removes pending what-0 messages, then posts what 105 with the timestamped URL in
			// obj.
			msg = Message.obtain(handler, 105);
			// The millisecond clock makes each refresh a different URL string.
			url = checkCodeUrl + "&test="
					+ String.valueOf(System.currentTimeMillis());
			msg.obj = url;
			handler.sendMessage(msg);
			break;
		case R.id.txt_forget_password:
			hideSoftInput();
			// Passes whatever is typed as the account, which may be empty.
			EmailResetPasswordActivity.launch(this,
					accountPasswordLayout.getAccount());
			break;
		default:
			break;
		}
	}

	@Override
	public final boolean dispatchTouchEvent(MotionEvent event) {
		// A touch is outside the band when its y is above the account input's top or below the
		// password view's bottom, both read in window coordinates. Example: input at 300 and
		// password view at 420 with height 100 give a band of 300 to 520, so a touch at 600 hides
		// the keyboard.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (v != null) {
				boolean hideInputBoard = false;

				int top = 0;
				int bottom = 0;

				int location[] = { 0, 0 };
				accountInputView.getLocationInWindow(location);
				top = location[1];

				location = new int[] { 0, 0 };
				passwordView.getLocationInWindow(location);

				bottom = location[1]
						+ passwordView.getHeight();

				if (event.getY() < top || event.getY() > bottom) {
					hideInputBoard = true;
				}
				if (hideInputBoard) {
					InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
					if (imm != null) {
						imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
					}
				}
			}
			// The down event is still dispatched normally after the keyboard check, so the touch
			// reaches its target.
			return super.dispatchTouchEvent(event);
		}
		// 必不可少，否则所有的组件都不会有TouchEvent了
		if (getWindow().superDispatchTouchEvent(event)) {
			// For every other action the window dispatches first, and onTouchEvent gets only the
			// events that no view consumed.
			return true;
		}
		return onTouchEvent(event);
	}

	/**
	 * load the checkCode
	 */
	public final void loadCheckCode(ImageView imageView, String url) {
		// Returns early on an empty URL or a null view; otherwise it loads with default options
		// through EmailLoginCodeImageListener.
		if (TextUtils.isEmpty(url) || imageView == null) {
			return;
		}

		url = String.valueOf(Uri.parse(url));
		ImageLoader.getInstance().loadImage(url, (DisplayImageOptions) null, new EmailLoginCodeImageListener(this, imageView));
	}

	public static boolean start(@NonNull Context context,
			int fromType) {
		Intent intent = BaseActivity.createIntent(context, EmailLoginActivity.class, (byte) 0);
		// fromType is stored statically instead of in an intent extra, so it must be set before
		// startActivity. Always returns true.
		EmailLoginActivity.fromType = fromType;
		context.startActivity(intent);
		return true;
	}

	public static boolean startWithCredentials(@NonNull Context context, Bundle bundle,
			int fromType) {
		Intent intent = BaseActivity.createIntent(context, EmailLoginActivity.class, (byte) 0);
		// The values go into the static one-shot fields that onCreate uses. A missing key gives
		// null, which TextUtils.isEmpty treats as empty.
		savedAccount = bundle.getString("key_account");
		savedPassword = bundle.getString("key_password");
		EmailLoginActivity.fromType = fromType;
		context.startActivity(intent);
		return true;
	}
}
