/*
 * Runs the SMS verification step for the phone number in the AccountInfo passed through the
 * intent, and in mode 1 also collects a new password and an optional image code. onCreate reads
 * the intent through initData, wires the views, starts a one-second resend countdown and asks for
 * the SMS. The bottom button then either registers, binds the phone or logs in, depending on mode.
 * Each of these passes the entered code to a login runner or PhoneBindPresenter along with a
 * callback object that holds this activity. Resend clicks restart the countdown and ask for a new
 * code, and onPause reports the resend and next counts for modes 1 and 2.
 */
package com.cmcm.user.login.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.cm.kinfoc.BaseTracerImpl;
import com.app.live.activity.classload.BaseActivity;
import com.cmcm.live.R;
import com.app.user.account.AccountInfo;
import com.cmcm.user.account.social.presenter.phone.PhoneBindPresenter;
import com.cmcm.user.account.social.presenter.util.SocialConst;
import com.app.user.account.social.view.BO.SnsAccountBO;
import com.app.user.login.presenter.ILoginRunner;
import com.app.live.login.AbstractLoginRunner;
import com.app.live.login.phone.PhoneLoginRunner;
import com.app.live.login.util.LoginDataHelper;
import com.app.live.login.util.LoginRunnerFactory;
import com.app.user.login.view.ui.ActCustomTitleLayout;
import com.app.user.login.view.ui.PhoneAccPwdLayout;
import com.app.user.login.view.ui.RegisterBottomButton;
import com.cmcm.user.recommend.model.ContactsManager;
import com.app.letter.view.chat.LetterMenuManager;
import java.lang.ref.WeakReference;
import java.util.LinkedList;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Timer;

/**
 * 登录短信验证页面
 */
public final class SmsVerificationCodeActivity extends BaseActivity implements View.OnClickListener {
    private static final String className = SmsVerificationCodeActivity.class.getCanonicalName();
    /**
     * Static, so start3 overwrites it for every instance and the last launch wins.
     */
    static int sSourceType = 1;

    private ActCustomTitleLayout titleLayout = null;
    TextView codeInput = null;  // 验证码输入框
    TextView resendText = null;
    TextView errorText = null;
    private PhoneAccPwdLayout accountPasswordLayout = null;
    RegisterBottomButton bottomButton = null;
    private TextView descText = null;
    private LinearLayout imageCodeLayout = null;
    ImageView checkCodeImage = null;
    ImageView imgCode = null;
    private EditText checkCodeInput = null;
    private Button changeCodeButton = null;
    ViewAnimator checkCodeAnimator = null;
    TextView codeStateText = null;

    View inputLine = null;

    private Timer resendTimer = null;
    /**
     * Reported as "next" in onPause; it starts at 2.
     */
    int nextClicks = 2;
    /**
     * Incremented on each resend click and reported as "resent" in onPause.
     */
    private int resentCount = 0;

    private String phoneNumber;
    private String checkCodeUrl = null;

    AccountInfo accountInfo = null;
    private AbstractLoginRunner loginRunner = null;

    private String countryCode = null;

    /**
     * 展示方式:
     * <p>1 对应注册入口进入页面<p/>
     * <p>2 对应绑定手机入口</p>
     * <p>3 对应短信登录入口进入页面</p>
     */
    int mode;
    /**
     * Receives message 101 from onClick, whose obj holds the image-code URL to reload.
     */
    Handler handler = new ActivityHandler(this);
    boolean pending;
    /**
     * Reset to 0 each time startResendTimer schedules a new countdown task.
     */
    int countdown;
    /**
     * Set for modes 2 and 3, where the password field is hidden and never filled.
     */
    boolean passwordSkipped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_verification_code);
        ((LinkedList) LetterMenuManager.getStackInstance().items).add(new WeakReference(this));
        // Must run before the view setup below, because mode, countryCode and phoneNumber are read
        // by the description text and the mode switch.
        initData();
        this.bottomButton = (RegisterBottomButton) findViewById(R.id.btn_bottom);
        // The button starts disabled, so the first tap cannot submit an empty form.
        this.bottomButton.setEnabled(false);
        this.bottomButton.setBtnText(getString(R.string.next_uppercase));
        this.bottomButton.setOnClickListener(this);

        errorText = (TextView) findViewById(R.id.txt_error);
        titleLayout = (ActCustomTitleLayout) findViewById(R.id.layout_title);
        titleLayout.setupLeftButton().setupRightButton().setTitleText(getString(R.string.verify_identifying_code_act_title));
        titleLayout.setOnComponentClicked(new TitleClickListener(this));

        descText = (TextView) findViewById(R.id.txt_desc);
        codeInput = (TextView) findViewById(R.id.edit_sms_verification_code);
        codeInput.setOnFocusChangeListener(new CodeFocusListener(this));
        codeInput.addTextChangedListener(new CodeTextWatcher(this));
        imgCode = (ImageView) findViewById(R.id.img_code);
        inputLine = findViewById(R.id.view_verification_code_input_line);

        resendText = (TextView) findViewById(R.id.txt_resent);
        resendText.setOnClickListener(this);

        accountPasswordLayout = (PhoneAccPwdLayout) findViewById(R.id.layout_phone_account_password);
        accountPasswordLayout.setPhoneLayoutVisibility(View.GONE);
        accountPasswordLayout.setPasswordVisibility(false);
        accountPasswordLayout.setOnStatusCallback(new PasswordStatusCallback(this));

        // Starts the countdown before the first SMS request, which leaves the resend link disabled
        // from the start.
        startResendTimer();
        // With countryCode "1" and phone "5551234", the second line reads "+1 5551234".
        descText.setText(getString(R.string.verify_identifying_code_tip_number) + "\n" + '+' + countryCode + ' ' + phoneNumber);

        // Only mode 1 shows the password field; mode values outside 1 to 3 leave the layout
        // untouched.
        switch (mode) {
            case 1:
                accountPasswordLayout.setVisibility(View.VISIBLE);
                accountPasswordLayout.setPasswordHint(getString(R.string.create_password));
                accountPasswordLayout.getPasswordLayout().setKeyListener(new PasswordKeyListener(this));
                accountPasswordLayout.setFilter(true);
                break;
            case 3:
            case 2:
                accountPasswordLayout.setVisibility(View.GONE);
                passwordSkipped = true;
                break;
        }

        imageCodeLayout = (LinearLayout) findViewById(R.id.layout_image_verification_code);
        checkCodeImage = (ImageView) findViewById(R.id.img_check_code);
        checkCodeAnimator = (ViewAnimator) findViewById(R.id.animator_check_code);
        checkCodeAnimator.setDisplayedChild(0);
        checkCodeAnimator.setDisplayedChild(0);
        codeStateText = (TextView) findViewById(R.id.code_state_text);
        codeStateText.setText(R.string.market_loading_content);
        changeCodeButton = (Button) findViewById(R.id.btn_change_check_code);
        changeCodeButton.setOnClickListener(this);
        checkCodeInput = (EditText) findViewById(R.id.edit_check_code);

        // An empty URL from the LoginDataHelper singleton hides the image-code row entirely.
        checkCodeUrl = LoginDataHelper.getInstance().getImageCodeUrl();
        if (!TextUtils.isEmpty(checkCodeUrl)) {
            imageCodeLayout.setVisibility(View.VISIBLE);
            loadImage(checkCodeImage, checkCodeUrl);
        } else {
            imageCodeLayout.setVisibility(View.GONE);
        }

        // Sends only when the network check passes and both phone and country code are non-empty.
        sendCodeIfReady(); // 发短信验证码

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
        // The keyboard stays hidden while the loading view is up.
        if (isLoadingShowing()) {
            return;
        }
        showSoftInput();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Mode 3 sends no report.
        if (mode == 1) {
            new BaseTracerImpl("kewl_verification_sh").put("source", 1).put("resent", resentCount).put("next", nextClicks).report();
        } else if (mode == 2) {
            new BaseTracerImpl("kewl_verification_sh").put("source", 2).put("resent", resentCount).put("next", nextClicks).report();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        hideSoftInput();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown task from running after the activity is gone.
        if (resendTimer != null) {
            resendTimer.cancel();
            resendTimer = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed while loading, so a pending request keeps the page it reports to.
        if (isLoadingShowing()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_change_check_code:
                // 重新加载验证码
                handler.removeMessages(0);
                // A current-millis value is appended to the URL so that every reload asks for a
                // different URL.
                final Message message = Message.obtain(handler, 101);
                message.obj = checkCodeUrl + "&test=" + String.valueOf(System.currentTimeMillis());
                message.sendToTarget();
                break;
            case R.id.btn_bottom:
                hideSoftInput();
                switch (mode) {
                    // 注册
                    case 1:
                        // The image code is copied into accountInfo before the password check, so
                        // it is stored even if that check fails.
                        if (this.checkCodeInput != null) {
                            accountInfo.imageCode = this.checkCodeInput.getText().toString().trim();
                        }
                        // 注册下一步
                        if (accountPasswordLayout.isPasswordValid() && checkNetwork()) {
                            // Loading appears only after the password is valid and the network
                            // check passes.
                            showLoading();
                            accountInfo.password = accountPasswordLayout.getPassword();
                            // Type 106 is set both on accountInfo and as the factory key, so the
                            // two stay consistent.
                            accountInfo.loginType = new ILoginRunner.LOGIN_TYPE(106);
                            accountInfo.smsCode = this.codeInput.getText().toString().trim();
                            loginRunner = LoginRunnerFactory.createLoginRunner(106);
                            loginRunner.login(this, accountInfo, new PhoneLoginCallback(this));
                        }
                        break;
                    // 绑定手机
                    case 2:
                        // Unlike mode 1, this branch shows loading without a password or network
                        // check.
                        showLoading();
                        PhoneBindPresenter phoneBindPresenter = new PhoneBindPresenter(this, new PhoneBindCallback(this));
                        String code = codeInput.getText().toString().trim();
                        // This local shadows the field; both values come from accountInfo.
                        String countryCode = accountInfo.countryCode;
                        String phone = accountInfo.phone;
                        SnsAccountBO bo = new SnsAccountBO();
                        bo.snsType = SocialConst.SNS_TYPES[4];
                        // snsId and snsName both receive the same formatted phone string.
                        bo.snsId = ContactsManager.formatPhone(countryCode, phone);
                        bo.snsName = ContactsManager.formatPhone(countryCode, phone);
                        // The country code and phone are joined with no separator; for example "1"
                        // and "5551234" become "15551234".
                        phoneBindPresenter.bindPhone(bo, null, countryCode + phone, code);
                        break;
                    case 3:
                        showLoading();
                        // SMS login uses type 107 for both accountInfo and the runner.
                        accountInfo.loginType = new ILoginRunner.LOGIN_TYPE(107);
                        accountInfo.smsCode = this.codeInput.getText().toString().trim();
                        loginRunner = LoginRunnerFactory.createLoginRunner(107);
                        loginRunner.login(this, accountInfo, new ThirdLoginCallback(this));
                        break;
                }
                break;
            case R.id.txt_resent:
                // Counts the resend, restarts the countdown and requests a fresh code.
                resentCount++;
                startResendTimer();
                sendCodeIfReady();
                break;
        }
    }

    @Override
    protected boolean initData() {
        // If the base setup fails, the method returns false and leaves every field below unset.
        if (!super.initData()) {
            return false;
        }
        Intent intent = getIntent();
        // The intent must carry key_account_info, because its fields are read immediately.
        accountInfo = intent.getParcelableExtra("key_account_info");
        countryCode = accountInfo.countryCode;
        phoneNumber = accountInfo.phone;
        // Without an extra, mode falls back to 1, the registration flow.
        mode = intent.getIntExtra("extra_mode", 1);
        return true;
    }

    public void loadImage(ImageView iv, String url) {
        if (!TextUtils.isEmpty(url) && iv != null) {
            // Does nothing for an empty URL or a null view; the loaded result goes to
            // ImageLoadListener together with the target view.
            ImageLoader.getInstance().loadImage(String.valueOf(Uri.parse(url)), (DisplayImageOptions) null, new ImageLoadListener(this, iv));
        }
    }

    private void startResendTimer() {
        if (resendTimer != null) {
            resendTimer.cancel();
            resendTimer.purge();
            resendTimer = null;
            resendText.setTextColor(0xFFFF7129);
            resendText.setText(R.string.resend);
            resendText.setEnabled(true);
        }
        countdown = 0;
        ResendCountdownTask task = new ResendCountdownTask(this);
        resendTimer = new java.util.Timer();
        // Fires the countdown task every 1000 ms after a 1000 ms delay, on the Timer's own
        // background thread rather than the UI thread.
        resendTimer.scheduleAtFixedRate(task, 1000L, 1000L);
        resendText.setEnabled(false);
    }

    private void sendSmsCode(String type) {
        // Replaces loginRunner, so a later submit or resend overwrites this runner. The result
        // reaches SmsLoginCallback.
        loginRunner = LoginRunnerFactory.createLoginRunner(104);
        ((PhoneLoginRunner) loginRunner).requestSmsCode(accountInfo, type,
                new SmsLoginCallback(this));
    }

    private void sendCodeIfReady() {
        hideSoftInput();
        // Registration sends type "5", while binding and login send type "4".
        if (checkNetwork() && !TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(countryCode)) {
            switch (mode) {
                case 1:
                    sendSmsCode("5");
                    break;
                case 2:
                case 3:
                    sendSmsCode("4");
                    break;
            }
        }
    }

    /**
     * 开始当前页
     * @param activity 发起跳转的Activity(当前页面返回时将会返回该Activity)
     * @param mode 当前页面的展现方式
     * <p>1 对应注册入口进入页面<p/>
     * <p>2 对应绑定手机入口</p>
     * <p>3 对应短信登录入口进入页面</p>
     * @param requestCode 跳转时携带的码(通过该码可以在跳转返回时确认具体操作)
     * @param accountInfo 当前页面所需的参数信息
     * @param sourceType 来源
     */
    public static void start3(Activity activity, int mode, int requestCode, AccountInfo accountInfo, int sourceType) {
        // The source type is kept in a static field rather than in the intent.
        sSourceType = sourceType;
        Intent intent = new Intent(activity, SmsVerificationCodeActivity.class);
        intent.putExtra("extra_mode", mode);
        intent.putExtra("key_account_info", accountInfo);
        // The caller gets the result under requestCode when this page finishes.
        activity.startActivityForResult(intent, requestCode);
    }

}
