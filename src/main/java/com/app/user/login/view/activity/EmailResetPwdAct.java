/*
 * Runs the email password-reset screen: the user's email is shown in a layout whose password part
 * is hidden, and the Next button is enabled only while that layout reports a valid email. A click
 * sends a cloned current account carrying the email through a login runner; codes 12005 or 12006
 * then start a reset-mail task, and the other outcomes the code recognises are turned into
 * numbered messages. A main-looper handler receives those messages, clears the loading state and
 * shows a toast or a dialog. Confirming a dialog calls finishAfterReset, which picks the exit
 * route from the source type passed in when the screen was opened.
 */
package com.app.user.login.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.live.login.AbstractLoginRunner;
import com.app.live.login.email.EmailLogin;
import com.app.live.login.util.LoginRunnerFactory;
import com.app.live.login.util.LoginToastUtil;
import com.app.live.utils.AppHelper;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.app.sdk.loginsdkjar.model.GraphRawObject;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.dialog.DialogFactory2;
import com.app.user.login.view.ui.EmailAccPwdLayout;
import com.app.user.login.view.ui.LoginCommonLayout;
import com.app.user.login.view.ui.RegisterBottomButton;
import com.app.user.login.view.ui.RegisterInvalidTipView;
import com.app.user.login.view.ui.TitleLayout;
import com.app.util.ActivityCallTracker;
import com.app.util.immersive.ImmersionStatusUtils;
import com.cmcm.live.R;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public final class EmailResetPwdAct extends LoginBaseAct
        implements View.OnClickListener {
    public static final String TAG = StringDecryptor.decrypt("", "");
    /**
     * Key used both for the launching intent's extra and for the saved instance state, so the two
     * stay in step; EXTRA_TYPE below plays the same role for mSourceType.
     */
    public static final String EXTRA_ACCOUNT = StringDecryptor.decrypt("", "");
    public static final String EXTRA_TYPE = StringDecryptor.decrypt("", "");

    /**
     * Created in onCreate from LoginRunnerFactory with argument 108; onClick hands it the account
     * to check before any reset mail is sent.
     */
    public AbstractLoginRunner mLoginRunner;

    /**
     * Email layout set up in onCreate with its password part hidden; its validity callback drives
     * the Next button, and validateInputs is checked again on click.
     */
    public EmailAccPwdLayout mAccountPwdLayout;

    /**
     * 账号信息
     */
    public String mAccount = "";
    /**
     * 此Activity源Activity
     */
    public int mSourceType = 0;

    /**
     * Holds the one result dialog this code keeps a reference to; each handler case that builds a
     * new one dismisses and clears the previous one first.
     */
    public Dialog mDialog;

    public final Handler.Callback mMessageCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Every message ends the loading state that onClick started, whichever case follows.
            hideLoading();
            switch (msg.what) {
                // Success of the reset-mail task: shows the success dialog, and confirming it
                // leads to finishAfterReset.
                case 102:
                    if (mDialog != null) {
                        mDialog.dismiss();
                        mDialog = null;
                    }
                    mDialog = DialogFactory2.buildEmailResetPasswordDialog(EmailResetPwdAct.this, ResourceManager.getInstance().getString(R.string.reset_password_act_tips_success), new ResultCallback() {
                        @Override
                        public void onResult(int resultCode, Object result) {
                            finishAfterReset(EmailResetPwdAct.this);
                        }
                    });

                    // Showing is skipped when the activity is finishing, since a dialog on a
                    // finishing activity's window can fail.
                    if (mDialog != null && !isFinishing()) {
                        mDialog.show();
                    }
                    break;
                // Generic failure of the reset-mail task, which also covers unrecognised server
                // error codes; it shows the failure dialog and then calls the inherited
                // showFailureDialog with the same 302, 6 arguments the toast cases use.
                case 101:
                    if (mDialog != null) {
                        mDialog.dismiss();
                        mDialog = null;
                    }
                    mDialog = DialogFactory2.buildEmailResetPasswordDialog(EmailResetPwdAct.this, ResourceManager.getInstance().getString(R.string.email_reset_password_fail), new ResultCallback() {
                        @Override
                        public void onResult(int resultCode, Object result) {
                            finishAfterReset(EmailResetPwdAct.this);
                        }
                    });

                    if (mDialog != null && !isFinishing()) {
                        mDialog.show();
                    }
                    showFailureDialog(302, 6);
                    break;
                // Cases 103 to 109 show a toast whose first argument is the server code behind the
                // message. For example, runner result 12018 becomes message 104 and a toast with
                // account_not_exist.
                case 103:
                    FaceCameraHelper.showLoginToast(12009, LoginToastUtil.Companion.getInstance(), R.string.login_has_sent_email);
                    showFailureDialog(302, 6);
                    break;
                case 106:
                    FaceCameraHelper.showLoginToast(-1, LoginToastUtil.Companion.getInstance(), R.string.server_exception);
                    showFailureDialog(302, 6);
                    break;
                case 105:
                    FaceCameraHelper.showLoginToast(12000, LoginToastUtil.Companion.getInstance(), R.string.email_format_error);
                    showFailureDialog(302, 6);
                    break;
                case 104:
                    FaceCameraHelper.showLoginToast(12018, LoginToastUtil.Companion.getInstance(), R.string.account_not_exist);
                    showFailureDialog(302, 6);
                    break;
                case 107:
                    FaceCameraHelper.showLoginToast(12012, LoginToastUtil.Companion.getInstance(), R.string.login_error_invalid_link);
                    showFailureDialog(302, 6);
                    break;
                case 108:
                    FaceCameraHelper.showLoginToast(12013, LoginToastUtil.Companion.getInstance(), R.string.login_error_12013);
                    showFailureDialog(302, 6);
                    break;
                case 109:
                    FaceCameraHelper.showLoginToast(12025, LoginToastUtil.Companion.getInstance(), R.string.login_error_has_sent);
                    showFailureDialog(302, 6);
                    break;
                default:
                    break;
            }
            // Returning true marks every message as handled, including unknown what values that
            // fall to default.
            return true;
        }
    };

    /**
     * Static so the dialog callbacks can pass the activity in explicitly. With mSourceType 1 and a
     * non-empty account, it launches EmailLoginAct with the inherited loginType and that account,
     * finishes this screen, and then finishes each still-alive activity the tracker returns. With
     * an empty account it only logs the loginType before finishing. Any other source type,
     * including the default 0, uses goBack.
     */
    public static void finishAfterReset(EmailResetPwdAct activity) {
        if (activity.mSourceType == 1) {
            if (!TextUtils.isEmpty(activity.mAccount)) {
                EmailLoginAct.launch(activity, activity.loginType, activity.mAccount);
            } else {
                com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, StringDecryptor.decrypt("", "") + activity.loginType);
            }
            activity.finish();
            // 关闭其余相关页面
            ArrayList list = ActivityCallTracker.INSTANCE.manager.findActivitiesBySimpleName("");
            for (int i = 0; i < list.size(); i++) {
                Activity it = (Activity) list.get(i);
                // Activities already finishing or destroyed are skipped, so finish is not called
                // on them again.
                if (it != null && !it.isFinishing() && !it.isDestroyed()) {
                    it.finish();
                }
            }
        } else {
            activity.goBack();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_email_reset_password);
        ImmersionStatusUtils.setStatusBarColor(this, ResourceManager.getInstance().getColor(R.color.login_bg), true);
        // parseIntent returns true on every path here, so setup always continues past this check.
        if (!parseIntent()) {
            return;
        }
        LoginCommonLayout commonLayout = findViewById(R.id.layout_common_view);
        commonLayout.iconView.setImageResource(R.drawable.login_fun_lock_key_icon);
        commonLayout.titleView.setText(R.string.reset_password);
        commonLayout.setTip(R.string.reset_password_tip);

        RegisterBottomButton btnReset = findViewById(R.id.button_email_reset_password_register);
        // Starts disabled; only the email listener's onEmailValid turns it on, once the layout
        // reports a valid address.
        btnReset.setEnabled(false);
        btnReset.setBtnText(ResourceManager.getInstance().getString(R.string.next));
        btnReset.setOnClickListener(this);

        RegisterInvalidTipView invalidTipView = findViewById(R.id.view_invalid_tip);
        LMTextView tvErrorMessage = findViewById(R.id.txt_error);
        TitleLayout titleLayout = findViewById(R.id.layout_title);
        titleLayout.setBackVisibility(View.VISIBLE);
        titleLayout.setRightVisibility(View.GONE);
        titleLayout.setTitleClickListener(new TitleLayout.TitleClickListener() {
            @Override
            public void onBackClicked() {
                // Routes the title bar's back arrow through the same path as the system back key.
                EmailResetPwdAct.this.onBackPressed();
            }

            @Override
            public void onRightBtnClicked() {

            }
        });

        mAccountPwdLayout = findViewById(R.id.layout_email_reset_password);
        // The layout is cut down to its email part: that part is not clickable, and the password
        // part and status icon are hidden.
        mAccountPwdLayout.setEmailLayoutClickable(false);
        mAccountPwdLayout.setPasswordLayoutVisibility(View.GONE);
        mAccountPwdLayout.setNeedShowStatusIcon(false);
        mAccountPwdLayout.setOnEmailListener(new EmailAccPwdLayout.OnEmailListener() {
            @Override
            public void onEmailValid(boolean valid) {
                btnReset.setEnabled(valid);
            }

            @Override
            public void onError(int error) {
                // Zero means no error, so only a non-zero resource id is shown as a toast.
                if (error != 0) {
                    ToastUtils.showToastResId(EmailResetPwdAct.this, error, 0);
                }
            }
        });
        // May be null when the launching intent carried no account extra, since getStringExtra
        // returns null for a missing key.
        mAccountPwdLayout.setAccount(mAccount);

        // The handler runs on the main looper, so the callback's dialog and toast work happens on
        // the UI thread whichever thread the request callbacks arrive on.
        handler = new Handler(Looper.getMainLooper(), mMessageCallback);
        mLoginRunner = LoginRunnerFactory.createLoginRunner(108);
    }

    @Override
    public final boolean parseIntent() {
        Intent intent = getIntent();
        if (null != intent) {
            mAccount = intent.getStringExtra(EXTRA_ACCOUNT);
            // Defaults to 0 when absent, which sends finishAfterReset down the goBack branch.
            mSourceType = intent.getIntExtra(EXTRA_TYPE, 0);
        }
        return true;
    }

    @Override
    public final void onRestoreInstanceState(Bundle outState) {
        // Runs after onCreate, so restored values update the fields only; the email layout keeps
        // whatever setAccount received in onCreate.
        super.onRestoreInstanceState(outState);
        if (null != outState) {
            mAccount = outState.getString(EXTRA_ACCOUNT);
            mSourceType = outState.getInt(EXTRA_TYPE);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (null != outState) {
            outState.putString(EXTRA_ACCOUNT, mAccount);
            outState.putInt(EXTRA_TYPE, mSourceType);
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Clicks too close to lastClickTime are dropped, but they are still reported to the
        // analytics helper so each click is tracked once.
        if (AppHelper.isRapidClick(lastClickTime)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        lastClickTime = System.currentTimeMillis();
        final int id = v.getId();

        if (id == R.id.button_email_reset_password_register) {
            if (mAccountPwdLayout.validateInputs()) {
                // The current account is cloned so the email can be placed in the copy's
                // countryName field without changing the stored account.
                final AccountInfo info = AccountManager2.instance.getCurrentAccount().clone();
                String account = mAccountPwdLayout.getAccount();
                info.countryName = account;
                // An empty email stops here, with no loading state shown and no request made.
                if (!TextUtils.isEmpty(info.countryName)) {
                    showLoading();
                    hideSoftInput();
                    // The runner's result decides whether the reset mail is sent: -1, 12000 and
                    // 12018 become messages 106, 105 and 104, while 12005 and 12006 go on to the
                    // mail task.
                    mLoginRunner.startRequest(info, new ResultCallback() {
                        @Override
                        public void onResult(int resultCode, Object result) {
                            Message msg;
                            switch (resultCode) {
                                case -1:
                                    msg = Message.obtain(handler, 106);
                                    msg.sendToTarget();
                                    break;
                                case 12000:
                                    msg = Message.obtain(handler, 105);
                                    msg.sendToTarget();
                                    break;
                                case 12018:
                                    msg = Message.obtain(handler, 104);
                                    msg.sendToTarget();
                                    break;
                                case 12005:
                                case 12006:
                                    // 发送重置密码邮件
                                    if (info != null) {
                                        // Task type 3 with the email. Code 1 posts 102 for
                                        // success, code 2 is decoded below, and 12009, 12012,
                                        // 12013 and 12025 post 103, 107, 108 and 109; any other
                                        // code posts nothing.
                                        EmailLogin.executeEmailTask(3, info.countryName, new ResultCallback() {
                                            @Override
                                            public void onResult(int code, Object data) {
                                                if (code == 1) {
                                                    handler.sendEmptyMessage(102);
                                                } else if (code == 2) {
                                                    // The error code may arrive as a String or an
                                                    // Integer, and a String must parse as an integer.
                                                    // For example, "50801" gives 50801 and the
                                                    // risk_other toast, while any other type becomes -1
                                                    // and falls to message 101.
                                                    if (data != null && data instanceof GraphRawObject) {
                                                        Object errorCode = ((GraphRawObject) data).asMap().get(StringDecryptor.decrypt("", ""));
                                                        int parseInt;
                                                        if (errorCode instanceof String) {
                                                            parseInt = Integer.parseInt((String) errorCode);
                                                        } else if (errorCode instanceof Integer) {
                                                            parseInt = (Integer) errorCode;
                                                        } else {
                                                            parseInt = -1;
                                                        }
                                                        switch (parseInt) {
                                                            // The three risk codes show their toast directly
                                                            // from this callback and post no message, so
                                                            // hideLoading is not reached through the handler for
                                                            // them.
                                                            case 50800:
                                                                FaceCameraHelper.showLoginToast(parseInt, LoginToastUtil.Companion.getInstance(), R.string.risk_freeze);
                                                                break;
                                                            case 50801:
                                                                FaceCameraHelper.showLoginToast(parseInt, LoginToastUtil.Companion.getInstance(), R.string.risk_other);
                                                                break;
                                                            case 50802:
                                                                FaceCameraHelper.showLoginToast(parseInt, LoginToastUtil.Companion.getInstance(), R.string.risk_highfrequency);
                                                                break;
                                                            default:
                                                                handler.sendEmptyMessage(101);
                                                                break;
                                                        }
                                                    } else {
                                                        // A failure without a GraphRawObject payload is
                                                        // reported through the generic failure dialog.
                                                        handler.sendEmptyMessage(101);
                                                    }
                                                } else if (code == 12009) {
                                                    handler.sendEmptyMessage(103);
                                                } else if (code == 12012) {
                                                    handler.sendEmptyMessage(107);
                                                } else if (code == 12013) {
                                                    handler.sendEmptyMessage(108);
                                                } else if (code == 12025) {
                                                    handler.sendEmptyMessage(109);
                                                }
                                            }
                                        });
                                    }
                                    break;
                                // Any other runner result posts no message.
                                default:
                                    break;
                            }
                        }
                    });
                }
            }
        }
        // Reached on every click that is not rapid, whether or not a request started.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
