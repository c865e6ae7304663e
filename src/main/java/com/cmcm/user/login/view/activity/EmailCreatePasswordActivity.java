/*
 * Lets a user set a password for an email account that arrives in the launching intent, then
 * submits the registration. onCreate reads the intent into accountInfo and fromType, builds a
 * login runner from the factory, and wires up the title bar, the password layout and an optional
 * image check code. A sign-up click validates the input, writes the password, the runner's login
 * type and the trimmed check code into accountInfo, shows a loading state and passes everything to
 * loginRunner.submit with CreatePasswordRegisterCallback. A check-code refresh is queued as a
 * message on handler, and the image is fetched through Universal Image Loader. While the loading
 * indicator shows, back presses and the resume refresh are ignored.
 */
package com.cmcm.user.login.view.activity;

import android.content.Context;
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

import com.app.live.activity.classload.BaseActivity;
import com.cmcm.live.R;
import com.app.user.account.AccountInfo;
import com.app.user.login.presenter.ILoginRunner;
import com.app.live.login.AbstractLoginRunner;
import com.app.live.login.util.LoginDataHelper;
import com.app.live.login.util.LoginRunnerFactory;
import com.app.user.login.view.ui.ActCustomTitleLayout;
import com.app.user.login.view.ui.EmailAccPwdLayout;
import com.app.user.login.view.ui.RegisterBottomButton;
import com.app.user.login.view.ui.RegisterInvalidTipView;
import com.app.letter.view.chat.LetterMenuManager;
import java.lang.ref.WeakReference;
import java.util.LinkedList;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * The activity is its own click listener, and onClick picks the action by view id for the sign-up
 * and change-code buttons.
 */
public class EmailCreatePasswordActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = EmailCreatePasswordActivity.class.getCanonicalName();
    private ActCustomTitleLayout titleLayout = null;
    private EmailAccPwdLayout accountPasswordLayout = null;
    RegisterBottomButton bottomButton = null;
    RegisterInvalidTipView invalidTipView = null;
    LinearLayout checkCodeLayout = null;
    ImageView checkCodeImage = null;
    private EditText checkCodeEdit = null;
    private Button changeCodeButton = null;
    ViewAnimator checkCodeAnimator = null;
    TextView codeStateText = null;
    /**
     * Read once in onCreate. When it is empty, the check-code block stays hidden and no image is
     * loaded.
     */
    String checkCodeUrl = null;

    /**
     * Static, so every instance shares it. parseIntent overwrites it on each launch and falls back
     * to 1 when the intent has no key_from.
     */
    static int fromType = 1;
    /**
     * 注册信息
     */
    AccountInfo accountInfo = null;
    /**
     * 注册请求接口
     */
    private AbstractLoginRunner loginRunner = null;
    /**
     * Built in the field initializer around this activity; onClick posts check-code refresh
     * messages to it.
     */
    Handler handler = new CreatePasswordHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_create_password);

        ((LinkedList) LetterMenuManager.getStackInstance().items).add(new WeakReference(this));

        // Must run before any submit. It fills accountInfo from the intent, and if the base parse
        // fails, accountInfo stays null and a sign-up click sends nothing.
        parseIntent();

        //通过邮箱注册
        loginRunner = LoginRunnerFactory.createLoginRunner(109);

        // Starts disabled, and nothing in this class enables it again.
        bottomButton = (RegisterBottomButton) findViewById(R.id.btn_sign_up);
        bottomButton.setEnabled(false);
        bottomButton.setBtnText(getString(R.string.sign_up));
        bottomButton.setOnClickListener(this);

        invalidTipView = (RegisterInvalidTipView) findViewById(R.id.view_invalid_tip);

        titleLayout = (ActCustomTitleLayout) findViewById(R.id.layout_title);
        titleLayout.initTitleBack();
        titleLayout.initTitleText();
        titleLayout.setTitleText(getString(R.string.email_register_activity_title));

        titleLayout.setOnComponentClicked(new CreatePasswordTitleListener(this));

        accountPasswordLayout = (EmailAccPwdLayout) findViewById(R.id.layout_email_account_password);
        accountPasswordLayout.setOnEmailListener(new CreatePasswordStatusCallback(this));
        // The email row is hidden because the address already comes in accountInfo; only the
        // password is typed here.
        accountPasswordLayout.setEmailLayoutVisibility(View.GONE);
        accountPasswordLayout.setPasswordVisibility(false);
        // Replaces the password field's key listener with one that holds this activity.
        accountPasswordLayout.passwordEditText.setKeyListener(new CreatePasswordKeyListener(this));
        accountPasswordLayout.setFilter(true);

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
        // Registration reads the register check-code URL, while EmailLoginActivity reads the login
        // one.
        checkCodeUrl = LoginDataHelper.getRegisterCheckCodeUrl();
        // An empty URL hides the whole check-code block, change-code button included.
        if (!TextUtils.isEmpty(checkCodeUrl)) {
            checkCodeLayout.setVisibility(View.VISIBLE);
            loadCheckCode(checkCodeImage, checkCodeUrl);
        } else {
            checkCodeLayout.setVisibility(View.GONE);
        }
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
        // refreshViews is skipped while loading shows, so the in-progress state is left as it is.
        if (!isLoadingShowing()) {
            refreshViews();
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
    public void onBackPressed() {
        // Back does nothing while loading shows, so the screen stays during a request.
        if (!isLoadingShowing()) {
            super.onBackPressed();
        }
    }

    /**
     * 读取启动参数
     */
    @Override
    protected final boolean parseIntent() {
        if (!super.parseIntent()) {
            return false;
        }

        Intent intent = getIntent();

        // Null when the extra is missing; onClick checks for that before it submits.
        accountInfo = intent.getParcelableExtra("key_account_info");

        fromType = intent.getIntExtra("key_from", 1);

        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sign_up:
                // On top of the layout's own validation and the network check, an empty password
                // also stops here, before any loading UI appears.
                if (!accountPasswordLayout.validateInputs() || !checkNetwork() || TextUtils.isEmpty(accountPasswordLayout.getPassword())) {
                    return;
                }

                //隐藏虚拟键盘
                hideSoftInput();

                //显示注册等待对话框
                showLoading();

                // Submitting needs both a runner and the account from the intent; without them
                // nothing is sent.
                if (null != loginRunner && null != accountInfo) {
                    // regAccountInfo is the same object as accountInfo, so the assignments below
                    // change the activity's accountInfo in place. The account line writes back the
                    // value it already holds.
                    AccountInfo regAccountInfo = accountInfo;
                    regAccountInfo.account = accountInfo.account;
                    regAccountInfo.password = accountPasswordLayout.getPassword();
                    regAccountInfo.loginType = loginRunner.loginType;
                    if (null != checkCodeEdit) {
                        // Trimmed of surrounding spaces. The field is read even when the
                        // check-code block is hidden, and then it gives an empty string.
                        regAccountInfo.checkCode = checkCodeEdit.getText().toString().trim();
                    }
                    loginRunner.submit(this, accountInfo, new CreatePasswordRegisterCallback(this, regAccountInfo));
                }
                break;
            case R.id.btn_change_check_code:
                // Removes pending messages with what 0, then sends a what-101 message whose obj is
                // the new URL.
                handler.removeMessages(0);
                Message msg = Message.obtain(handler, 101);
                // Appends the current time in milliseconds, so a URL ending in ?id=7 becomes
                // ?id=7&test=<millis> and each tap gives a different string.
                String url = checkCodeUrl + "&test=" + String.valueOf(System.currentTimeMillis());
                msg.obj = url;
                handler.sendMessage(msg);
                break;
            default:
                break;
        }
    }


    /**
     * load the checkCode
     */
    public final void loadCheckCode(ImageView imageView, String url) {
        // Returns without loading when the URL is empty or there is no target view.
        if (TextUtils.isEmpty(url) || imageView == null)
            return;
        // Passes the string through Uri.parse and turns it back into text before loading.
        url = String.valueOf(Uri.parse(url));
        // Null display options make the loader use its defaults; the listener gets the result
        // together with imageView.
        ImageLoader.getInstance().loadImage(url, (DisplayImageOptions) null, new CreatePasswordCodeImageListener(this, imageView));
    }

    /**
     * Puts the account and fromType into the intent extras that parseIntent reads back. Always
     * returns true.
     */
    public static boolean start(Context context, AccountInfo accountInfo, int fromType) {
        Intent intent = BaseActivity.createIntent(context, EmailCreatePasswordActivity.class, (byte) 0);
        intent.putExtra("key_account_info", accountInfo);
        intent.putExtra("key_from", fromType);
        context.startActivity(intent);
        return true;
    }
}
