/*
 * Signs a user in with a country code, phone number and password, optionally with an image check
 * code. start stores pre-fill values in static fields before launching. onCreate then fills the
 * form from the SIM country, then from the saved "last_login_phone", then from those statics,
 * clearing each static after use. The bottom button first asks the runner to checkAccount with
 * PhoneLoginCheckCallback. submitLogin re-checks the form, fills the cloned account and calls
 * login with PhoneLoginCallback. Forget-password opens PhoneNumActivity. A country choice returns
 * through onActivityResult with request code 2305. The change-code button posts message 104
 * carrying a fresh check-code URL to the handler.
 */
package com.cmcm.user.login.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.cm.kinfoc.BaseTracerImpl;
import com.app.live.activity.classload.BaseActivity;
import com.cmcm.live.R;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.login.presenter.ILoginRunner;
import com.app.live.login.AbstractLoginRunner;
import com.app.live.login.util.LoginDataHelper;
import com.app.live.login.util.LoginRunnerFactory;
import com.cmcm.user.login.presenter.util.RegisterUtil;
import com.cmcm.user.login.presenter.util.SimUtils;
import com.app.user.login.view.ui.ActCustomTitleLayout;
import com.app.user.login.view.ui.PhoneAccPwdLayout;
import com.app.user.login.view.ui.RegisterBottomButton;
import com.app.user.login.view.ui.RegisterInvalidTipView;
import com.app.letter.view.chat.LetterMenuManager;
import java.lang.ref.WeakReference;
import java.util.LinkedList;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public final class PhoneLoginActivity extends BaseActivity implements View.OnClickListener {
	public static final String TAG = PhoneLoginActivity.class.getCanonicalName();

	/**
	 * Static, so the value from the most recent start call is shared by every instance and is what
	 * forget-password passes on.
	 */
	static int requestCode = 1;

	/**
	 * These three are a hand-off from start to the next onCreate. Each is reset to "" once
	 * applied, so a later launch without extras does not reuse old values.
	 */
	private static String countryAbbr = "";
	private static String countryCode = "";
	private static String account = "";

	/**
	 * SIM-derived defaults, applied before any saved or passed-in values overwrite them.
	 */
	private String countryCodeValue = null;
	private String countryName = null;

	PhoneAccPwdLayout accountLayout = null;
	RegisterBottomButton loginButton = null;
	RegisterInvalidTipView invalidTip = null;

	private ActCustomTitleLayout titleLayout = null;
	private TextView forgetPasswordText = null;

	private View passwordLayout = null;
	private View accountInputLayout = null;

	LinearLayout checkCodeLayout = null;
	ImageView checkCodeImage = null;

	EditText checkCodeInput = null;

	private Button changeCodeButton = null;

	ViewAnimator checkCodeAnimator = null;

	TextView codeStateText = null;

	/**
	 * Comes from LoginDataHelper. An empty value means the check-code section is hidden.
	 */
	String checkCodeUrl = null;

	AbstractLoginRunner loginRunner = null;

	/**
	 * A clone of the current account, taken in onCreate and again in onRestart. Both the login and
	 * forget-password steps write into it.
	 */
	AccountInfo accountInfo = null;

	Message message = null;
	Handler handler = new PhoneLoginHandler(this);

	/**
	 * Reports the tracer event first, then shows the tip with the PHONE_VERTIFY type. invalidTip
	 * must already be set by onCreate.
	 */
	static void showPasswordErrorTip(PhoneLoginActivity activity) {
		new BaseTracerImpl("kewl_mobilereg_err_sh").report();
		TextView tipTv = activity.invalidTip.getTipTv();
		tipTv.setText(R.string.phone_login_pwd_error_tip);
		tipTv.setMovementMethod(LinkMovementMethod.getInstance());
		tipTv.setHighlightColor(activity.getResources().getColor(R.color.transparent));
		activity.invalidTip.show(RegisterInvalidTipView.TipType.PHONE_VERTIFY);
	}

	static void submitLogin(PhoneLoginActivity activity) {
		// Country code, number and password must all be non-empty; isValid alone is not relied on.
		// isValid is checked first, so the network is only checked for a valid form.
		if (activity.accountLayout.isValid() && activity.checkNetwork() && !TextUtils.isEmpty(activity.accountLayout.getCountryCode())
				&& !TextUtils.isEmpty(activity.accountLayout.getAccount()) && !TextUtils.isEmpty(activity.accountLayout.getPassword())) {
			activity.hideSoftInput();
			activity.showProgress();
			if (activity.loginRunner != null) {
				AccountInfo info = activity.accountInfo;
				// This overwrites fields on the shared accountInfo in place, so values written
				// earlier by onClick are replaced with the current form contents.
				info.loginType = activity.loginRunner.loginType;
				info.countryCode = activity.accountLayout.getCountryCode();
				info.phoneNumber = activity.accountLayout.getAccount();
				info.password = activity.accountLayout.getPassword();
				// The code is trimmed. If the check-code section is hidden, the field is normally
				// empty and an empty code is sent.
				if (activity.checkCodeInput != null) {
					info.checkCode = activity.checkCodeInput.getText().toString().trim();
				}
				// Runs after the phone fields are set, in the same order as in onClick.
				RegisterUtil.fillAccountInfo(info);
				activity.loginRunner.login(activity, info, new PhoneLoginCallback(activity));
			}
		}
	}

	static void showNotRegisteredTip(PhoneLoginActivity activity) {
		activity.showToast(activity.getString(R.string.account_is_not_registered_hint));
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_phone_register_login);
		((LinkedList) LetterMenuManager.getStackInstance().items).add(new WeakReference(this));

		// getCurrentAccount() is assumed non-null here; a null would throw before any view is set
		// up.
		accountInfo = AccountManager2.getInstance().getCurrentAccount().clone();

		if (loginRunner == null) {
			// The runner's loginType is later copied into accountInfo before both login and
			// forget-password.
			loginRunner = LoginRunnerFactory.createLoginRunner(104);
		}

		loginButton = (RegisterBottomButton) findViewById(R.id.btn_bottom);
		loginButton.setEnabled(false);
		loginButton.setBtnText(getString(R.string.login));
		loginButton.setOnClickListener(this);

		invalidTip = (RegisterInvalidTipView) findViewById(R.id.view_invalid_tip);
		forgetPasswordText = (TextView) findViewById(R.id.txt_forget_password);
		forgetPasswordText.setVisibility(View.VISIBLE);
		forgetPasswordText.setOnClickListener(this);

		titleLayout = (ActCustomTitleLayout) findViewById(R.id.layout_title);
		titleLayout.initTitleBack();
		titleLayout.initTitleText();
		titleLayout.setTitleText(getString(R.string.phone_login_activity_title));
		titleLayout.setOnComponentClicked(new PhoneLoginTitleListener(this));

		countryCodeValue = SimUtils.getCountryCode();
		countryName = SimUtils.getCountryName();
		accountLayout = (PhoneAccPwdLayout) findViewById(R.id.layout_phone_account_password);
		accountLayout.setPasswordVisibility(false);
		accountLayout.setOnStatusCallback(new PhoneLoginStatusCallback(this));
		accountLayout.setOnClickCountryCodeListener(new PhoneLoginCountryCodeListener(this));
		accountLayout.setPasswordTipVisibility(View.GONE);
		accountLayout.setCountryName(countryName);
		accountLayout.setCountryCode(countryCodeValue);
		// Stored as name-code-number; for example "XX-12-5550100" gives name XX, code 12 and
		// number 5550100. It is used only when the split yields exactly three non-empty parts, so
		// a number containing a hyphen is ignored.
		String last_login_phone = CrashPrefs.getInstance(this).getString("last_login_phone", "");
		String[] params = null;
		if (!TextUtils.isEmpty(last_login_phone)) {
			params = last_login_phone.split("-");
			if (params != null && params.length == 3 && !TextUtils.isEmpty(params[0]) && !TextUtils.isEmpty(params[1]) && !TextUtils.isEmpty(params[2])) {
				accountLayout.setCountryName(params[0]);
				accountLayout.setCountryCode(params[1]);
				accountLayout.setAccount(params[2]);
			}
		}
		// These are applied after the saved phone, so values passed to start win over it.
		if (!TextUtils.isEmpty(countryAbbr)) {
			accountLayout.setCountryName(countryAbbr);
			countryAbbr = "";
		}
		if (!TextUtils.isEmpty(countryCode)) {
			accountLayout.setCountryCode(countryCode);
			countryCode = "";
		}
		if (!TextUtils.isEmpty(account)) {
			accountLayout.setAccount(account);
			account = "";
		}

		passwordLayout = findViewById(R.id.layout_edit_phone_password);
		accountInputLayout = findViewById(R.id.edit_phone_account_input);

		checkCodeLayout = (LinearLayout) findViewById(R.id.layout_image_verification_code);
		checkCodeImage = (ImageView) findViewById(R.id.img_check_code);
		checkCodeAnimator = (ViewAnimator) findViewById(R.id.animator_check_code);
		checkCodeAnimator.setDisplayedChild(0);
		checkCodeAnimator.setDisplayedChild(0);
		codeStateText = (TextView) findViewById(R.id.code_state_text);
		codeStateText.setText(R.string.market_loading_content);
		changeCodeButton = (Button) findViewById(R.id.btn_change_check_code);
		changeCodeButton.setOnClickListener(this);
		checkCodeInput = (EditText) findViewById(R.id.edit_check_code);

		LoginDataHelper.getInstance();
		checkCodeUrl = LoginDataHelper.getCheckCodeUrl();
		// A non-empty URL shows the check-code section and starts loading its image; otherwise the
		// section is hidden.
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
		// Each restart takes a fresh clone, dropping anything written to the previous copy.
		accountInfo = AccountManager2.getInstance().getCurrentAccount().clone();
	}

	@Override
	protected final void onStart() {
		super.onStart();
	}

	@Override
	protected final void onResume() {
		super.onResume();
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

	// Hides the soft keyboard when a touch lands outside the account and password inputs.
	@Override
	public final boolean dispatchTouchEvent(MotionEvent ev) {
		// Only ACTION_DOWN is inspected. The allowed band runs from the top of the account input
		// to the bottom of the password layout, both in window coordinates. For example, with the
		// input at y=200 and the password at y=300 with height 100, the band is 200-400, so a tap
		// at y=450 hides the keyboard.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (v != null) {
				int[] loction = { 0, 0 };
				accountInputLayout.getLocationInWindow(loction);
				int top = loction[1];
				loction[0] = 0;
				loction[1] = 0;
				passwordLayout.getLocationInWindow(loction);
				int bottom = loction[1] + passwordLayout.getHeight();
				if (ev.getY() < top || ev.getY() > bottom) {
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					if (imm != null) {
						imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
					}
				}
			}
			return super.dispatchTouchEvent(ev);
		} else {
			// Other actions go straight to the window and then to onTouchEvent, which is what
			// Activity.dispatchTouchEvent itself does for non-down events.
			if (getWindow().superDispatchTouchEvent(ev)) {
				return true;
			}
			return onTouchEvent(ev);
		}
	}

	@Override
	public final void onClick(View view) {
		switch (view.getId()) {
			case R.id.txt_forget_password :
				// The country code and number typed so far go to the next screen; the password is
				// not copied.
				accountInfo.loginType = loginRunner.loginType;
				accountInfo.countryCode = accountLayout.getCountryCode();
				accountInfo.phoneNumber = accountLayout.getAccount();
				PhoneNumActivity.start(this, accountInfo, requestCode);
				break;
			case R.id.btn_change_check_code :
				// Pending message 0 is dropped first. The appended "&test=" plus the current
				// millisecond time gives each reload a distinct URL, e.g. "…&test=12345".
				handler.removeMessages(0);
				Message msg = Message.obtain(handler, 104);
				msg.obj = checkCodeUrl + "&test=" + String.valueOf(System.currentTimeMillis());
				handler.sendMessage(msg);
				break;
			case R.id.btn_bottom :
				// This step only checks the account; the password is not put into accountInfo
				// until submitLogin.
				if (accountLayout.isValid() && checkNetwork()) {
					hideSoftInput();
					showProgress();
					accountInfo.countryCode = accountLayout.getCountryCode();
					accountInfo.phoneNumber = accountLayout.getAccount();
					RegisterUtil.fillAccountInfo(accountInfo);
					loginRunner.checkAccount(accountInfo, new PhoneLoginCheckCallback(this));
				}
				break;
			default :
				break;
		}
	}

	@Override
	protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Progress is hidden for every result, including request codes this activity does not
		// handle.
		hideProgress();
		switch (requestCode) {
			case 2305 :
				if (resultCode == RESULT_OK) {
					Bundle bundle = data.getExtras();
					if (bundle != null) {
						String temp_code = bundle.getString("country_code_key") ;
						String temp_name = bundle.getString("country_name_key");
						// Both values must be non-empty, otherwise the form keeps its current
						// country.
						if(!TextUtils.isEmpty(temp_code)&&!TextUtils.isEmpty(temp_name)){
							accountLayout.setCountryName(temp_name);
							accountLayout.setCountryCode(temp_code);
						}

					}
				}
				break;
			default :
				super.onActivityResult(requestCode, resultCode, data);
				break;
		}
	}

	public final void loadCheckCode(ImageView imageView, String url) {
		if (!TextUtils.isEmpty(url) && imageView != null) {
			// Loads asynchronously with null display options. PhoneLoginCheckCodeListener receives
			// the target view so it can apply the result.
			ImageLoader.getInstance().loadImage(String.valueOf(Uri.parse(url)), (DisplayImageOptions) null,
					(ImageLoadingListener) new PhoneLoginCheckCodeListener(this, imageView));
		}
	}

	public static boolean start(Context context, Bundle extra, int request_code) {
		Intent intent = BaseActivity.createIntent(context, PhoneLoginActivity.class, (byte) 0);
		// The statics are set before startActivity, so the new instance's onCreate sees them. A
		// missing key stores null, which the isEmpty checks in onCreate treat as absent.
		if (extra != null) {
			countryCode = extra.getString("key_country_code");
			account = extra.getString("key_account");
			countryAbbr = extra.getString("key_country_abbr");
		}
		requestCode = request_code;
		// A plain startActivity call, so request_code is not an activity-result code here; it is
		// only stored for the later PhoneNumActivity.start call.
		context.startActivity(intent);
		return true;
	}
}
