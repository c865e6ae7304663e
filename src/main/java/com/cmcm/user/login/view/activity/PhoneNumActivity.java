/*
 * Collects the phone number for the forgotten-password flow. start() stores sourceMode in a static
 * field and passes the caller's AccountInfo as an intent extra. onCreate reads that AccountInfo
 * back through loadAccountInfo and pre-fills the country code and number. The bottom button copies
 * the edited number into that same AccountInfo and has a login runner check the account, with
 * PhoneNumLoginCallback receiving the reply. A country pick and the reset-password step both come
 * back through onActivityResult; a successful reset finishes this page with the number and new
 * password as its own result.
 */
package com.cmcm.user.login.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.app.live.activity.classload.BaseActivity;
import com.cmcm.live.R;
import com.app.user.account.AccountInfo;
import com.app.user.login.presenter.ILoginRunner;
import com.app.live.login.AbstractLoginRunner;
import com.app.live.login.util.LoginRunnerFactory;
import com.cmcm.user.login.presenter.util.RegisterUtil;
import com.app.user.login.view.ui.ActCustomTitleLayout;
import com.app.user.login.view.ui.PhoneAccPwdLayout;
import com.app.user.login.view.ui.RegisterBottomButton;
import com.app.user.login.view.ui.RegisterInvalidTipView;
import com.app.letter.view.chat.LetterMenuManager;
import java.lang.ref.WeakReference;
import java.util.LinkedList;

/**
 * 
 * 输入手机号码页面。
 * <ul>
 * <strong>此涉及此页面 activity 复杂将单独抽出来与其他 activity 分离</strong>
 * <li>点国家选后还得传 countryCode 与 countryName
 * <li>并且等到 onActivityResult 回来在进一步跳转
 * </ul>
 * 
 */
public class PhoneNumActivity extends BaseActivity implements View.OnClickListener {

	private static final String TAG = PhoneNumActivity.class.getCanonicalName();
	/**
	 * Static so the value set in start() is seen by the instance the following startActivity
	 * creates; it is later forwarded to the SMS verification page, and each start() call
	 * overwrites it.
	 */
	static int sourceMode = 1;
	/** 标题社空间 */
	private ActCustomTitleLayout titleLayout = null;
	/** 输入框 手机号，密码部分被隐藏无用 */
	private PhoneAccPwdLayout accountLayout = null;
	/** 底部按钮 */
	RegisterBottomButton bottomButton = null;
	/** 提示提示语 */
	RegisterInvalidTipView invalidTipView = null;

	/** 上一次选取 国家码 */
	private String countryCode = null;
	/** 账号 */
	private String account = null;
	/** 上一个的用户账号信息 */
	private AccountInfo accountInfo = null;
	/** 消息 */
	Message message = null;
	/**
	 * Created in the field initializer, so it exists before onCreate runs and lives as long as the
	 * activity does.
	 */
	Handler handler = new PhoneNumHandler(this);

	/** 跳转到短信验证码页面 */
	void startSmsVerification(AccountInfo info) {
		if (info != null) {
			// A null info does nothing; otherwise the SMS code page opens with request code 2307
			// and the current static sourceMode.
			SmsVerificationCodeActivity.start3(this, 3, 2307, info, sourceMode);
		}
	}

	/** 显示提示语 */
	void showInvalidTip(String tip) {
		// LinkMovementMethod makes links inside the tip text clickable, and the transparent
		// highlight keeps a tapped link from showing a colored background.
		TextView tipTv = invalidTipView.getTipTv();
		tipTv.setText(tip);
		tipTv.setMovementMethod(LinkMovementMethod.getInstance());
		tipTv.setHighlightColor(getResources().getColor(R.color.transparent));
		invalidTipView.setTipType(RegisterInvalidTipView.TipType.NORMAL);
		invalidTipView.showTip();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_phone_num);
		((LinkedList) LetterMenuManager.getStackInstance().items).add(new WeakReference(this));

		// Must run before the account layout is filled below, because it sets countryCode and
		// account; if the base check fails, both stay null and the layout receives null.
		loadAccountInfo();

		// 提示语句
		invalidTipView = (RegisterInvalidTipView) findViewById(R.id.view_invalid_tip);
		// 底部黄色按钮
		bottomButton = (RegisterBottomButton) findViewById(R.id.btn_bottom);
		// Starts disabled, and nothing in this class enables it, so that is left to the status
		// callback attached below.
		bottomButton.setEnabled(false);
		bottomButton.setBtnText(getString(R.string.next_uppercase));
		bottomButton.setOnClickListener(this);

		// 顶部标题栏
		titleLayout = (ActCustomTitleLayout) findViewById(R.id.layout_title);
		titleLayout.initLeft().initTitle().setTitleText(getString(R.string.forgot_password));
		titleLayout.setOnComponentClicked(new PhoneNumTitleClickListener(this));

		// 输入手机号码框
		accountLayout = (PhoneAccPwdLayout) findViewById(R.id.layout_phone_account_password);
		// 隐藏输入密码框
		accountLayout.setPasswordLayoutVisibility(View.GONE);
		accountLayout.setOnStatusCallback(new PhoneNumStatusCallback(this));
		accountLayout.setOnClickCountryCodeListener(new PhoneNumCountryCodeListener(this));
		accountLayout.setCountryCode(countryCode);
		accountLayout.setAccount(account);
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
		// refreshState() is skipped while isBusy() is true, so the current screen state is left as
		// it is.
		if (!isBusy()) {
			refreshState();
		}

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
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		/** 下一步按钮的结果码 */
		final int REQUEST_CODE_RESET_PASSWORD = 0x903;
		/** 选取国家码的结果码 */
		final int REQUEST_CODE_SELECT_COUNTRY = 0x901;
		// Only the two local request codes are handled here; any other code goes to the base
		// class.
		switch (requestCode) {

		case REQUEST_CODE_SELECT_COUNTRY: // 选择国家国别码
			if (resultCode == Activity.RESULT_OK) {
				// data is read without a null check, so a RESULT_OK reply must carry an Intent; a
				// reply with only one of the two extras leaves the current country unchanged.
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

		case REQUEST_CODE_RESET_PASSWORD:
			if (resultCode == Activity.RESULT_OK) {
				// The code and number come from the layout as currently shown, not from
				// accountInfo; empty values and a missing password are left out of the result
				// Intent.
				String cCode = accountLayout.getCountryCode();
				String acNumber = accountLayout.getAccount();
				String psdFrom = data.getStringExtra("extra_password");
				Intent rst = new Intent();
				if (!TextUtils.isEmpty(cCode)) {
					rst.putExtra("extra_country_code", cCode);
				}
				if (!TextUtils.isEmpty(acNumber)) {
					rst.putExtra("extra_account", acNumber);
				}
				if (!TextUtils.isEmpty(psdFrom)) {
					rst.putExtra("extra_password", psdFrom);
				}
				setResult(RESULT_OK, rst);
				// Calling setResult before finish hands the number and password to whatever
				// started this page as the page closes.
				finish();
			}
			break;

		default:
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onBackPressed() {
		// Back is ignored while isBusy() is true.
		if (!isBusy())
			super.onBackPressed();

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_bottom: {
			/*
			 * 下一步 跳转到 ResetPassword 做下一步操作。
			 */
			if (accountLayout.validateInputs() && canSubmit()) {
				prepareSubmit();
				
				// 跳转至ResetPassword页面的进度框
				showProgress();
				String countryCode = accountLayout.getCountryCode();
				String account = accountLayout.getAccount();
				if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(countryCode)) {

					// The AccountInfo received through the intent is edited in place, so the same
					// object carries the new code and number into prepareAccount and into the
					// callback.
					AccountInfo accountInfo = this.accountInfo;
					accountInfo.countryCode = countryCode;
					accountInfo.account = account;
					RegisterUtil.prepareAccount(accountInfo);
					// 发送查询请求
					AbstractLoginRunner loginRunner = LoginRunnerFactory.createLoginRunner(104);
					// A new runner is created on each click; the reply goes to
					// PhoneNumLoginCallback together with the edited accountInfo.
					loginRunner.checkAccount(accountInfo, new PhoneNumLoginCallback(this, accountInfo));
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
		// If the base check fails, this returns false without touching any field; otherwise the
		// intent must hold "key_account_info", because its countryCode and account are read
		// directly.
		if (!super.loadAccountInfo())
			return false;

		accountInfo = getIntent().getParcelableExtra("key_account_info");
		countryCode = accountInfo.countryCode;
		account = accountInfo.account;
		return true;
	}

	public static void start(@NonNull Activity activity, @NonNull AccountInfo accountInfo, int sourceMode) {
		if (activity != null) {
			// sourceMode is stored before the launch so the new instance reads the value meant for
			// it.
			PhoneNumActivity.sourceMode = sourceMode;
			Intent intent = new Intent(activity, PhoneNumActivity.class);
			intent.putExtra("key_account_info", accountInfo);
			activity.startActivity(intent);
		}
	}
}
