/*
 * First step of email registration: the user types an email, which loginRunner.checkAccount checks
 * with EmailRegisterCheckCallback. It reuses the email login layout and hides the password part,
 * the check code and the forgot-password link. The email is prefilled from AccountUtil and then
 * from the static savedEmail. Static helpers take the activity as an argument.
 * showRegisteredDialog shows a confirm dialog handled by EmailRegisterDialogListener, and
 * startCreatePassword opens EmailCreatePasswordActivity with the current accountInfo and fromType.
 * onStop dismisses the dialog and hides the keyboard, and touches outside the email field hide the
 * keyboard.
 */
package com.cmcm.user.login.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.live.activity.classload.BaseActivity;
import com.cmcm.live.R;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.cmcm.user.dialog.DialogUtils;
import com.app.user.login.presenter.ILoginRunner;
import com.app.live.login.AbstractLoginRunner;
import com.app.live.login.util.LoginRunnerFactory;
import com.app.user.login.view.ui.ActCustomTitleLayout;
import com.app.user.login.view.ui.EmailAccPwdLayout;
import com.app.user.login.view.ui.RegisterBottomButton;
import com.app.user.login.view.ui.RegisterInvalidTipView;
import com.app.user.account.AccountUtil;
import com.app.letter.view.chat.LetterMenuManager;
import java.lang.ref.WeakReference;
import java.util.LinkedList;

public class EmailRegisterActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = EmailRegisterActivity.class.getCanonicalName();
    private ActCustomTitleLayout titleLayout = null;
    EmailAccPwdLayout accountPasswordLayout = null;
    RegisterBottomButton bottomButton = null;
    RegisterInvalidTipView invalidTipView = null;
    private TextView emailHintText = null, emailDescText = null;
    private View accountInputView = null;
    private LinearLayout checkCodeLayout = null;

    /**
     * Set by showRegisteredDialog. onStop dismisses it and drops it when it is showing.
     */
    Dialog dialog = null;

    /**
     * Static. start writes it before launch, and startCreatePassword passes it on to
     * EmailCreatePasswordActivity.
     */
    static int fromType = 1;
    /**
     * Overrides the prefilled email in onCreate when non-empty, then is reset to an empty string.
     */
    private static String savedEmail = "";
    /**
     * 注册信息
     */
    AccountInfo accountInfo = null;
    /**
     * 注册请求接口
     */
    private AbstractLoginRunner loginRunner = null;
    Handler handler = new EmailRegisterHandler(this);

    /**
     * shows the "account already registered" dialog
     */
    static void showRegisteredDialog(EmailRegisterActivity activity) {
        // The button is labelled with the login string and handled by EmailRegisterDialogListener.
        activity.dialog = DialogUtils.createConfirmDialog(activity, activity.getString(R.string.account_is_registered_hint),
                activity.getString(R.string.login), new EmailRegisterDialogListener(activity));
        // Shows the dialog only when one was created and the activity is not finishing.
        if (activity.dialog != null && !activity.isFinishing()) {
            activity.dialog.show();
        }
    }

    static void startCreatePassword(EmailRegisterActivity activity) {
        // Passes the activity's accountInfo, which the bottom-button click filled with the typed
        // email.
        EmailCreatePasswordActivity.start(activity, activity.accountInfo, fromType);
    }

    static void traceRegister() {}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_register_login);

        ((LinkedList) LetterMenuManager.getStackInstance().items).add(new WeakReference(this));

        bottomButton = (RegisterBottomButton) findViewById(R.id.btn_register_bottom);
        bottomButton.setEnabled(false);
        // The button reads "next" because this screen only checks the email; the password is set
        // on the following screen.
        bottomButton.setBtnText(getString(R.string.next));
        bottomButton.setOnClickListener(this);

        emailHintText = (TextView) findViewById(R.id.txt_register_email_hint);
        emailHintText.setVisibility(View.VISIBLE);
        emailDescText = (TextView) findViewById(R.id.txt_register_email_desc);
        emailDescText.setVisibility(View.VISIBLE);
        invalidTipView = (RegisterInvalidTipView) findViewById(R.id.view_invalid_tip);

        titleLayout = (ActCustomTitleLayout) findViewById(R.id.layout_title_email_register_login);
        titleLayout.initTitleBack();
        titleLayout.initTitleText();
        titleLayout.setTitleText(getString(R.string.email_register_activity_title));
        titleLayout.setOnComponentClicked(new EmailRegisterTitleListener(this));

        accountPasswordLayout = (EmailAccPwdLayout) findViewById(R.id.layout_email_account_password);
        accountPasswordLayout.setOnEmailListener(new EmailRegisterStatusCallback(this));
        // The email from AccountUtil is the first prefill; savedEmail below replaces it when set.
        accountPasswordLayout.setAccountHint(getString(R.string.enter_email_address));
        String email = AccountUtil.getAccountEmail(EmailRegisterActivity.this);
        accountPasswordLayout.setAccount(email);
        // Only the email is collected here. The password part of the shared layout is hidden,
        // though its field still gets a key listener and the filter.
        accountPasswordLayout.setPasswordLayoutVisibility(View.GONE);
        accountPasswordLayout.passwordEditText.setKeyListener(new EmailRegisterKeyListener(this));
        accountPasswordLayout.setFilter(true);
        if (!TextUtils.isEmpty(savedEmail)) {
            accountPasswordLayout.setAccount(savedEmail);
            savedEmail = "";
        }
        accountInputView = findViewById(R.id.edit_phone_account_input);

        // Forgot-password and the check code belong to login, so both are hidden on this screen.
        findViewById(R.id.txt_forget_password).setVisibility(View.GONE);

        checkCodeLayout = (LinearLayout) findViewById(R.id.layout_image_verification_code);
        checkCodeLayout.setVisibility(View.GONE);
        // accountInfo comes from the global holder. The runner uses the same factory id as
        // EmailCreatePasswordActivity.
        accountInfo = AccountManager2.getInstance().getAccountHolder().getAccountInfo();
        //通过邮箱注册
        loginRunner = LoginRunnerFactory.createLoginRunner(109);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reads the holder's AccountInfo again, as EmailLoginActivity does.
        accountInfo = AccountManager2.getInstance().getAccountHolder().getAccountInfo();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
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
        //隐藏输入法 ， 若当前为激活状态
        hideSoftInput();

        // Set to null after dismissal, so the next showRegisteredDialog builds a new dialog.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (!isLoadingShowing()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_register_bottom:
                // Only layout validation and network are checked here; whether the email is
                // registered comes back through the callback.
                if (!accountPasswordLayout.validateInputs() || !checkNetwork()) {
                    return;
                }

                //隐藏虚拟键盘
                hideSoftInput();
                //显示等待对话框
                showLoading();
                // Points to the same object as accountInfo. The account set here is what
                // startCreatePassword later forwards.
                AccountInfo regAccountInfo = accountInfo;
                regAccountInfo.account = accountPasswordLayout.getAccount();
                loginRunner.checkAccount(regAccountInfo, new EmailRegisterCheckCallback(this));
                break;
            default:
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Same scheme as EmailLoginActivity, but the band is only the email input, from its top to
        // its top plus its height. Example: top 300 and height 120 give 300 to 420.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v != null) {
                boolean hideInputBoard = false;

                int top = 0;
                int bottom = 0;

                int location[] = {0, 0};
                accountInputView.getLocationInWindow(location);
                top = location[1];

                location = new int[]{0, 0};
                bottom = top + accountInputView.getHeight();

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
            // The down event still goes through normal dispatch after the keyboard check.
            return super.dispatchTouchEvent(event);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }


    /**
     * fromType is kept statically and later forwarded by startCreatePassword. Always returns true.
     */
    public static boolean start(@NonNull Context context, int fromType) {
        Intent intent = BaseActivity.createIntent(context, EmailRegisterActivity.class, (byte) 0);
        EmailRegisterActivity.fromType = fromType;
        context.startActivity(intent);
        return true;
    }

}
