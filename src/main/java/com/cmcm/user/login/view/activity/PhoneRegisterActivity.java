/*
 * Lets a new user enter a phone number to register. onCreate takes the country from the SIM, or
 * from the static presets when they are non-empty, and takes AccountInfo from the account cache.
 * The bottom button fills that AccountInfo from the layout and has a login runner check the
 * account, with RegisterLoginCallback receiving the reply. The two package-visible methods open
 * the SMS page or a dialog that offers to log in. When the SMS page reports success,
 * onActivityResult times the login, tags the account with sourceMode and hands it to
 * RegisterTransferPresenter for navigation. A receiver for the system close-dialogs broadcast is
 * registered only between onStart and onStop.
 */
package com.cmcm.user.login.view.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cm.kinfoc.BaseTracerImpl;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.activity.SplashActivity;
import com.cmcm.live.R;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.cmcm.user.dialog.DialogUtils;
import com.app.user.login.presenter.ILoginRunner;
import com.app.live.login.AbstractLoginRunner;
import com.cmcm.user.login.presenter.RegisterTransferPresenter;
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

public class PhoneRegisterActivity extends BaseActivity implements View.OnClickListener {

	private static final String TAG = PhoneRegisterActivity.class.getCanonicalName();
	/**
	 * Static so the value set in start() reaches the new instance; it is passed to the SMS page
	 * and to the post-registration navigation.
	 */
	static int sourceMode = 1;
	/**
	 * When non-empty, these replace the SIM-derived country code and number in onCreate; because
	 * they are static, they apply to every new instance.
	 */
	private static String presetCountryCode = "";
	private static String presetAccount = "";

	/** 默认的国家码 */
	private String defaultCountryCode = null;
	/** 默认国家名称 */
	private String defaultCountryName = null;

	/** shou ji hao ma */
	PhoneAccPwdLayout accountLayout = null;
	RegisterBottomButton bottomButton = null;
	RegisterInvalidTipView invalidTipView = null;

	/** 页首标题 */
	private ActCustomTitleLayout titleLayout = null;
	private TextView forgetPasswordView = null;
	private TextView descView = null;

	private View phoneInputView = null;

	private LinearLayout imageVerificationLayout = null;

	private String lastText = null;
	
	
	/** 底层处理接口 */
	AbstractLoginRunner loginRunner = null;
	/** 账户信息 */
	AccountInfo accountInfo = null;
	/** message 用来传递消息 */
	Message message = null;

	/**
	 * Created with the activity, before onCreate runs.
	 */
	Handler handler = new RegisterHandler(this);
	//接收home键
	BroadcastReceiver closeDialogReceiver = new CloseSystemDialogsReceiver(this);

	/** 提示账号已注册，可直接登录 */
	void showAccountRegisteredDialog() {
		Dialog dialog = DialogUtils.createConfirmDialog(this, getString(R.string.account_is_registered_hint),
				getString(R.string.login), new RegisteredDialogClickListener(this));
		// The dialog is shown only if it was created and the activity is not finishing, so no
		// window is shown for a page that is going away.
		if (dialog != null && !isFinishing()) {
			dialog.show();
		}
	}

	/** 跳转到短信验证码页面 */
	void goToSmsVerification() {
		// The shared accountInfo is updated in place with the runner's loginType and the layout's
		// code and number; nothing further happens unless both the code and the number are
		// non-empty.
		if (accountLayout.validateInputs() && canSubmit()) {
			AccountInfo accountInfo = this.accountInfo;
			accountInfo.loginType = loginRunner.loginType;
			accountInfo.countryCode = accountLayout.getCountryCode();
			accountInfo.account = accountLayout.getAccount();
			if (!TextUtils.isEmpty(accountInfo.countryCode) && !TextUtils.isEmpty(accountInfo.account)) {
				RegisterUtil.prepareAccount(accountInfo);
				// The tel value joins the code and number with no separator; for example, code "1"
				// and number "5550100" give "15550100". kid 1 marks this step, and kid 2 marks the
				// back press.
				new BaseTracerImpl("kewl_mobilereg_next_cl").setInt("kid", 1)
						.setString("tel", accountLayout.getCountryCode() + accountLayout.getAccount()).report();
				// Request code 2306 is the one onActivityResult matches to handle the SMS page's
				// reply.
				SmsVerificationCodeActivity.start3(this, 1, 2306, accountInfo, sourceMode);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_phone_register_login);
		// 注册此活动对象
		((LinkedList) LetterMenuManager.getStackInstance().items).add(new WeakReference(this));

		bottomButton = (RegisterBottomButton) findViewById(R.id.btn_bottom);
		// Starts disabled; nothing in this class enables it.
		bottomButton.setEnabled(false);
		bottomButton.setBtnText(getString(R.string.next));
		bottomButton.setOnClickListener(this);

		invalidTipView = (RegisterInvalidTipView) findViewById(R.id.view_invalid_tip);

		forgetPasswordView = (TextView) findViewById(R.id.txt_forget_password);
		forgetPasswordView.setVisibility(View.GONE);

		descView = (TextView) findViewById(R.id.txt_desc);
		descView.setVisibility(View.VISIBLE);

		titleLayout = (ActCustomTitleLayout) findViewById(R.id.layout_title);
		titleLayout.initTitleBack();
		titleLayout.initTitleText();
		titleLayout.setTitleText(getString(R.string.phone_register_activity_title));
		titleLayout.setOnComponentClicked(new RegisterTitleClickListener(this));

		// 设置默认的国家化码。
		defaultCountryCode = SimUtils.getSimCountryCode();
		defaultCountryName = SimUtils.getSimCountryName();

		accountLayout = (PhoneAccPwdLayout) findViewById(R.id.layout_phone_account_password);
		accountLayout.setOnStatusCallback(new RegisterStatusCallback(this));
		accountLayout.setOnClickCountryCodeListener(new RegisterCountryCodeListener(this));
		// SIM defaults are applied first, and the presets below may replace only the code and the
		// number; the country name always stays the SIM one.
		accountLayout.setCountryCode(defaultCountryCode);
		accountLayout.setCountryName(defaultCountryName);
		accountLayout.setPasswordLayoutVisibility(View.GONE);
		//设置电话号码前缀信息(国家码)
		if(!TextUtils.isEmpty(presetCountryCode)){
			accountLayout.setCountryCode(presetCountryCode);
		}
		//设置电话号码
		if(!TextUtils.isEmpty(presetAccount)){
			accountLayout.setAccount(presetAccount);
		}
		// This view's on-screen band decides in dispatchTouchEvent whether a tap hides the
		// keyboard.
		phoneInputView = findViewById(R.id.edit_phone_account_input);

		imageVerificationLayout = (LinearLayout) findViewById(R.id.layout_image_verification_code);
		imageVerificationLayout.setVisibility(View.GONE);

		// 初始化网络模块。
		accountInfo = AccountManager2.getInstance().getAccountCache().getAccountInfo();
		// The guard builds the runner only once per instance; onRestart refreshes accountInfo but
		// keeps the runner.
		if (loginRunner == null) {
			loginRunner = LoginRunnerFactory.createLoginRunner(106);
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Re-reads the cached AccountInfo each time the page comes back from being stopped.
		accountInfo = AccountManager2.getInstance().getAccountCache().getAccountInfo();

	}

	@Override
	protected void onStart() {
		super.onStart();
		IntentFilter closeFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
		// Paired with the unregister in onStop; unregistering a receiver that is not registered
		// throws IllegalArgumentException, so the two calls must stay in matching lifecycle
		// methods.
		registerReceiver(closeDialogReceiver, closeFilter);
	}

	@Override
	protected void onResume() {
		super.onResume();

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
		unregisterReceiver(closeDialogReceiver);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Events other than a press skip the base method and go straight to the window, then to
		// onTouchEvent if unhandled; this is the same order Activity uses, minus the
		// onUserInteraction call it makes on ACTION_DOWN.
		boolean rst = false;
		// On a press with a focused view, the phone input's vertical band is found in window
		// coordinates; for example, y1 = 400 and height 120 give y2 = 520, so a touch at y = 300
		// hides the keyboard and a touch at y = 450 keeps it.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) { // 如果按下
			View v = getCurrentFocus();
			if (v != null) {
				int[] location = { 0, 0 };
				phoneInputView.getLocationInWindow(location);
				int y1 = location[1];
				location[0] = 0;
				location[1] = 0;
				int y2 = y1 + phoneInputView.getHeight();
				if (ev.getY() < y1 || ev.getY() > y2) {
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					if (imm != null) {
						imm.hideSoftInputFromWindow(v.getWindowToken(), 0);// 关闭输入法
					}
				}
			}
			// The press is still dispatched normally after the keyboard is hidden, so the touched
			// view also receives it.
			rst = super.dispatchTouchEvent(ev);
		} else if (getWindow().superDispatchTouchEvent(ev)) {
			rst = true;
		} else {
			rst = onTouchEvent(ev);
		}
		return rst;
	}

	@Override
	public void onBackPressed() {
		// Back is ignored while isBusy() is true; the tracer call runs only after a real back
		// press, with kid 2.
		if (isBusy())
			return;
		super.onBackPressed();
		new BaseTracerImpl("kewl_mobilereg_next_cl").setInt("kid", 2).setString("tel",accountLayout.getCountryCode()+accountLayout.getAccount()).report();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Runs for every result, including those passed to the base class, so a progress dialog
		// from onClick is closed whichever page answers.
		hideProgress();
		switch (requestCode) {
		case 2305: // 选择国家国别码
			// 在选择国家和国别码pager中选好后退回来的结果。
			if (resultCode == RESULT_OK) {
				Bundle bundle = data.getExtras();
				if (bundle != null) {
					String country_code = bundle.getString("country_code_key");
					String country_name = bundle.getString("country_name_key");
					if (!TextUtils.isEmpty(country_code) && !TextUtils.isEmpty(country_name)) {
						accountLayout.setCountryName(country_name);
						accountLayout.setCountryCode(country_code);
					}
				}
			}
			break;
		case 2306: // 登陆成功
			if (resultCode == RESULT_OK) {
				// A reply without "extra_mode" defaults to 1 and takes the success path; any other
				// mode does nothing.
				int mode = data.getIntExtra("extra_mode", 1);
				switch (mode) {
				case 1:
					//统计登陆开机时间
					if(SplashActivity.launchTime != 0) {
						long usetime = System.currentTimeMillis()-SplashActivity.launchTime;
						new BaseTracerImpl("kewl_opentime").setInt("kid", 7).setLong("ktime", usetime).setInt("ktype", 1).report();
					}
					// This local shadows the field and is read fresh from the cache, so it
					// reflects what the SMS step stored.
					AccountInfo accountInfo = AccountManager2.getInstance().getAccountCache().getAccountInfo();
					AccountInfo.setSource(accountInfo, sourceMode);
					RegisterTransferPresenter.getInstance();
					RegisterTransferPresenter.navigateAfterRegister(accountInfo, this, sourceMode);
					break;
				default:
					break;
				}
			}

			break;
		default:
			super.onActivityResult(requestCode, resultCode, data);
			break;
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_bottom: {
			/**
			 * 点击下一步按钮，进行电话号码验证。
			 */
			if (accountLayout.validateInputs() && canSubmit()) {
				prepareSubmit();
				showProgress();

				AccountInfo accountInfo = this.accountInfo;
				// Unlike goToSmsVerification, this path also stores the country name and does not
				// check for empty values before checkAccount.
				accountInfo.countryName = accountLayout.getCountryName();
				accountInfo.countryCode = accountLayout.getCountryCode();
				accountInfo.account = accountLayout.getAccount();

				RegisterUtil.prepareAccount(accountInfo);

				loginRunner.checkAccount(accountInfo, new RegisterLoginCallback(this));
			}

			break;
		}
		default:
			break;
		}
	}

	public static boolean start(Context context, int sourceMode) {
		// sourceMode is set before the launch, and the method always returns true.
		Intent intent = BaseActivity.createIntent(context, PhoneRegisterActivity.class, (byte) 0);
		PhoneRegisterActivity.sourceMode = sourceMode;
		context.startActivity(intent);
		return true;
	}
}
