/*
 * Runs a visitor login screen: taps on login-type buttons either start an in-place login runner
 * through startLogin or open the phone or email screens, and phone credentials arriving as a
 * PhoneLoginEvent start a phone runner directly. Runner results come back on callbacks that turn
 * them into main-thread Handler messages (what 1, 2 and 150). messageHandlerCallback handles
 * these: it hides loading, sends login-result tracking, shows error toasts and, when
 * pendingActions has one of several flags set, hands over to LoginTransferUtil. The enabled flag
 * is cleared when a login starts and set again by the callback or onResume, which keeps a second
 * login from starting while one runs.
 */
package com.cmcm.user.login.view.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.sdk.loginsdkjar.model.GraphRawObject;
import com.cm.common.common.AsyncActionCallback;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.cm.kinfoc.KInfocCommon;
import com.cm.kinfoc.base.InfocUtil;
import com.cm.kinfoc.base.SensorsTracerUtils;
import com.app.BloodEyeApplication;
import com.cmcm.live.R;
import com.cmcm.live.utils.CommonConflict;
import com.app.live.utils.Commons;
import com.app.live.login.AbstractLoginRunner;
import com.app.live.login.facebook.FacebookLoginRunner;
import com.app.live.login.util.LoginReportUtil;
import com.app.live.login.util.LoginRunnerFactory;
import com.app.live.login.util.LoginUtil;
import com.cmcm.liveme.login.util.RegisterUtil;
import com.app.notification.ActivityAct;
import com.cmcm.user.ToastManager;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.cmcm.user.dialog.DialogUtils;
import com.cmcm.user.login.model.PhoneLoginEvent;
import com.cmcm.user.login.presenter.CountryInfoPresenter;
import com.cmcm.user.login.presenter.LoginTransferUtil;
import com.app.user.login.view.ui.NewForbidDialog;
import com.app.user.support.LoginFailureDialogHelper;
import com.ralviria.recordlib.service.util.LogHelper;

import java.lang.ref.WeakReference;
import com.app.user.login.view.activity.LoginMainBaseAct;
import com.app.user.login.view.activity.PhoneAct;
import com.app.user.login.view.activity.EmailAct;

/**
 * Login activity shown to visitors.
 */
public class LoginVisitorAct extends LoginMainBaseAct implements View.OnClickListener {

    /**
     * Shows contentText, which comes from the intent's "text" extra in initData and is kept across
     * state saves under the same key.
     */
    private TextView contentTextView;
    private String contentText;
    private View closeView;

    /**
     * Time of the last accepted click, copied from lastClickTime; messages 1 and 2 subtract it
     * from the current time to report how long the login took.
     */
    private long clickTime;
    /**
     * Static, so every instance of this activity shares it; WeakAsyncCallback sets it on error 4,
     * and messageHandlerCallback clears it after each message it handles while the activity is not
     * finishing.
     */
    private static boolean useAltTracking = false;

    /**
     * Hides the base title bar for this screen.
     */
    @Override
    public final boolean shouldShowTitleBar() {
        return false;
    }

    // implements AsyncActionCallback
    private AsyncActionCallback loginCallback = new WeakAsyncCallback(this);

    /**
     * Runs on the main looper (see onCreate) and returns true for every message so none is passed
     * on. While the activity is finishing, a message is dropped before useAltTracking is reset, so
     * the flag stays set for the next handled message.
     */
    private Handler.Callback messageHandlerCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (isFinishing()) {
                return true;
            }
            switch (message.what) {
                // Success from WeakAsyncCallback. Tracking fires only when obj is an AccountInfo;
                // inside each branch the third argument is fixed, 1 under useAltTracking and 2
                // otherwise, and the last argument is 1.
                case 1:
                    hideLoading();
                    if (message.obj != null && message
                            .obj instanceof AccountInfo) {
                        // sensor
                        if (useAltTracking) {
                            SensorsTracerUtils.trackLoginResult(
                                    (byte) 53,
                                    (byte) InfocUtil.currentSource,
                                    (byte) (useAltTracking ? 1 : 2),
                                    (int) (System.currentTimeMillis()
                                            - clickTime),
                                    1
                            );
                        } else {
                            SensorsTracerUtils.trackLoginResult(
                                    (byte) 61,
                                    (byte) InfocUtil.currentSource,
                                    (byte) (useAltTracking ? 1 : 2),
                                    (int) (System.currentTimeMillis()
                                            - clickTime),
                                    1
                            );
                        }
                    }
                    // The five flags combine to mask 0x2D2: pendingActions 0x10 triggers the
                    // transfer, while 0x04 or 0 leaves the user on this screen. The check runs
                    // even when obj was not an AccountInfo.
                    if ((pendingActions & 0x80) != 0
                            || (pendingActions & 2)
                            != 0
                            || (pendingActions & 0x10) != 0
                            || (pendingActions & 0x40)
                            != 0
                            || (pendingActions & 0x200)
                            != 0) {
                        LoginTransferUtil.transfer(LoginVisitorAct.this, loginParams);
                    }
                    break;

                // Failure from WeakAsyncCallback, sent for any error other than 1, 3, 4 or 5.
                // Tracking uses 2 as its last argument and picks its code pair by useAltTracking,
                // as the success case does.
                case 2:
                    // sensor
                    if (useAltTracking) {
                        SensorsTracerUtils.trackLoginResult(
                                (byte) 54,
                                (byte) InfocUtil.currentSource,
                                (byte) (useAltTracking ? 1 : 2),
                                (int) (System.currentTimeMillis()
                                        - clickTime),
                                2
                        );
                    } else {
                        SensorsTracerUtils.trackLoginResult(
                                (byte) 62,
                                (byte) InfocUtil.currentSource,
                                (byte) (useAltTracking ? 1 : 2),
                                (int) (System.currentTimeMillis()
                                        - clickTime),
                                2
                        );
                    }
                    hideLoading();
                    // A Facebook runner gets its own error dialog; any other runner gets a toast
                    // built from the code and text worked out below.
                    if (loginHelper != null && loginHelper instanceof
                            FacebookLoginRunner) {
                        DialogUtils.createFacebookErrorDialog(LoginVisitorAct.this)
                                .show();
                    } else {
                        // Later type checks overwrite earlier ones. A GraphRawObject gives "00002 "
                        // followed by its ret value. An Integer or String is used as both code and
                        // text. When nothing matches, the code becomes "00000" and the text stays
                        // empty.
                        String content = "";
                        String code = "";
                        if (message.obj != null && message.obj instanceof Exception) {
                            content = message.obj.toString();
                            code = "exception";
                        }
                        if (message.obj != null && message.obj instanceof Integer) {
                            code = message.obj.toString();
                            content = code;
                        }
                        if (message.obj != null && message.obj instanceof String) {
                            code = message.obj.toString();
                            content = code;
                        }
                        if (message.obj != null && message.obj instanceof GraphRawObject) {
                            try {
                                content = "00002 " + ((GraphRawObject) message.obj).getRet();
                                code = content;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        code = TextUtils.isEmpty(code) ? "00000" : code;
                        SpannableStringBuilder style = ToastManager.buildErrorText(code, getString(R.string.log_failed));
                        // Copies content into an effectively final local so the click listener can
                        // capture it; tapping the toast opens feedback carrying that text.
                        String finalContent = content;
                        ToastManager.getInstance().show(LoginVisitorAct.this, style, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Commons.openFeedback(LoginVisitorAct.this, 1, finalContent);
                            }
                        });
                    }

                    // Runs after both the Facebook dialog and the toast; the failure dialog type
                    // comes from the current runner's login type.
                    AbstractLoginRunner.onLoginFailure(LoginVisitorAct.this);
                    showLoginFailureDialog(100,
                            LoginFailureDialogHelper.getDialogType(loginHelper.loginType
                                    .value));
                    break;

                // Phone login success, sent by the PhoneLoginEvent callback in onEventMainThread.
                case 150:
                    hideLoading();
                    if (message.obj != null && message
                            .obj instanceof AccountInfo) {
                        AccountInfo accountInfo = (AccountInfo) message.obj;
                        LogHelper.d(TAG, "MSG_PHONE_LOGIN_SUCCESS countryCode = " +
                                accountInfo.countryCode + ", mCountry = " + accountInfo.country +
                                ", mPhone = " + accountInfo.phone);
                        // Stores countryCode, country and phone joined by dashes, so the values A,
                        // B and C are saved as "A-B-C".
                        CrashPrefs.getInstance(BloodEyeApplication.getAppContext()).putString("last_login_phone", accountInfo.countryCode
                                + "-" + accountInfo.country + "-" + accountInfo.phone);
                        // A null or empty extraInfo is reported as an empty string.
                        LoginUtil.reportLogin(2, 2, 5, "",
                                TextUtils.isEmpty(accountInfo
                                        .extraInfo) ? "" : accountInfo.extraInfo);
                    }
                    // Same 0x2D2 flag check as message 1, so phone and in-place logins hand over
                    // under identical conditions.
                    if ((pendingActions & 0x80) != 0
                            || (pendingActions & 2)
                            != 0
                            || (pendingActions & 0x10) != 0
                            || (pendingActions & 0x40)
                            != 0
                            || (pendingActions & 0x200)
                            != 0) {
                        LoginTransferUtil.transfer(LoginVisitorAct.this, loginParams);
                    }
                    break;
            }
            useAltTracking = false;
            return true;
        }
    };

    /**
     * Replaces the stored intent so later getIntent calls, such as the one in initData, read the
     * newest extras.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_login_visitor);

        // The handler must exist before any login callback posts to it. loadCountryInfo is posted
        // rather than called, so it runs only after the main-thread work that includes onCreate is
        // done.
        handler = new Handler(Looper.getMainLooper(), messageHandlerCallback);
        handler.post(new Runnable() {
            @Override
            public void run() {
                CountryInfoPresenter.loadCountryInfo();
            }
        });

        initViews();
    }

    /**
     * Binds views and wires clicks to onClick; newUserLayout, loginTipsView and the three login
     * layouts are inherited fields, set here before initLoginButtons and initLoginLayouts run.
     */
    @Override
    protected final void initViews() {
        newUserLayout = (ViewGroup) findViewById(R.id.layout_new_user);

        closeView = findViewById(R.id.img_close);
        closeView.setOnClickListener(this);
        contentTextView = (TextView) findViewById(R.id.txt_content);
        // contentText is null here when the intent carried no "text" extra.
        contentTextView.setText(contentText);

        // 登录提示文本跳转H5页面
        loginTipsView = (TextView) findViewById(R.id.txt_login_tips);
        loginTipsView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 设置下划线
        loginTipsView.getPaint().setAntiAlias(true); // 抗锯齿
        loginTipsView.setOnClickListener(this);

        dividerLayout = (LinearLayout) findViewById(R.id.divider_layout);
        topLoginLayout = (LinearLayout) findViewById(R.id.top_login_layout);
        bottomLoginLayout = (LinearLayout) findViewById(R.id.bottom_login_layout);

        initLoginButtons();
        initLoginLayouts();
    }

    /**
     * Reads back the "text" value written by onSaveInstanceState.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            contentText = savedInstanceState.getString("text");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.putString("text", contentText);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Lets startLogin run again after the user returns to the screen, even if an earlier login
        // callback never arrived.
        enabled = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The runner sees every result first, whatever the request code, before the appeal check
        // and the base class do.
        if (loginHelper != null) {
            loginHelper.onActivityResult(requestCode, resultCode, data);
        }
        // Request 100 shows the appealed-forbid dialog only when both appeal_id and forbid_reason
        // are non-empty. A missing data intent, missing extras or either empty value shows
        // nothing.
        if (100 == requestCode) {
            if (null != data) {
                Bundle extras = data.getExtras();
                if (null != extras) {
                    String appealId = extras.getString("appeal_id");
                    String forbidContent = extras.getString("forbid_reason");
                    if (!TextUtils.isEmpty(
                            appealId) && !TextUtils
                            .isEmpty(forbidContent)) {
                        NewForbidDialog appealedDialog = new NewForbidDialog(
                                this,
                                forbidContent,
                                NewForbidDialog.Type.FROM_APPEALED,
                                appealId, 1
                        );
                        appealedDialog.show();
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // On a forbidden device the click is ignored and a new forbidden dialog with the device id
        // appended is shown, after dismissing any earlier one so only one is open.
        if (RegisterUtil.isDeviceForbidden()) {
            if (forbiddenDialog != null) {
                forbiddenDialog.dismiss();
                forbiddenDialog = null;
            }
            forbiddenDialog = DialogUtils.createForbiddenDialog(this,
                    getString(R.string.device_forbidden) + "(" +
                            Commons.getDeviceId() + ")");
            forbiddenDialog.show();
            return;
        }
        // Clicks that Commons.isFastClick reports as too soon after lastClickTime are dropped
        // without updating the time.
        if (Commons.isFastClick(lastClickTime)) {
            return;
        }
        lastClickTime = System.currentTimeMillis();

        // The message handler measures login duration from this value.
        clickTime = lastClickTime;

        switch (view.getId()) {
            case R.id.img_close:
                // The close icon acts like the back key.
                onBackPressed();
                break;

            case R.id.txt_login_tips:
                // Opens the policy URL from LoginUtil in ActivityAct, passing false as the third
                // argument.
                ActivityAct.open(
                        this,
                        LoginUtil.getPolicyUrl(),
                        false
                );
                break;
            default:
                break;
        }
    }

    @Override
    public final boolean initData() {
        Intent intent = getIntent();
        if (null != intent) {
            contentText = intent.getStringExtra("text");
        }
        return super.initData();
    }

    /**
     * Applies the same forbidden-device and fast-click gates as onClick, then routes by type code.
     */
    @Override
    protected final void onLoginTypeClicked(int type) {
        if (RegisterUtil.isDeviceForbidden()) {
            if (forbiddenDialog != null) {
                forbiddenDialog.dismiss();
                forbiddenDialog = null;
            }
            forbiddenDialog = DialogUtils.createForbiddenDialog(this,
                    getString(R.string.device_forbidden) + "(" +
                            Commons.getDeviceId() + ")");
            forbiddenDialog.show();
            return;
        }
        if (Commons.isFastClick(lastClickTime)) {
            return;
        }
        lastClickTime = System.currentTimeMillis();

        clickTime = lastClickTime;

        switch (type) {
            // Types 101, 102, 103, 105 and 110 start an in-place login through startLogin, each
            // with its own report-click code; only 102 asks for publish permission.
            case 101:
                startLogin(type, false);
                LoginReportUtil.reportClick(1, 1);
                break;
            case 102:
                startLogin(type, true);
                LoginReportUtil.reportClick(3, 1);
                break;
            case 103:
                startLogin(type, false);
                LoginReportUtil.reportClick(2, 1);
                break;
            case 105:
                startLogin(type, false);
                LoginReportUtil.reportClick(4, 1);
                break;

            // Types 104 and 108 start no runner here: they track sign-in and open the phone or
            // email screen with loginParams. Email tracking passes source 5 to getLoginSource, not
            // 108.
            case 104:
                // sensor
                SensorsTracerUtils.trackSignIn(
                        (byte) 2,
                        SensorsTracerUtils.getLoginSource(
                                104)
                );
                LoginReportUtil.reportClick(5, 1);
                PhoneAct.start(this, loginParams);
                break;
            case 110:
                startLogin(type, false);
                LoginReportUtil.reportClick(0, 1);
                break;
            case 108:
                SensorsTracerUtils.trackSignIn(
                        (byte) 2,
                        SensorsTracerUtils.getLoginSource(
                                5)
                );
                LoginReportUtil.reportClick(6, 1);
                EmailAct.start(this, loginParams);
                break;

            default:
                break;
        }
    }

    /**
     * Sign-in tracking is sent before the guards, so it is recorded even while a login runs or the
     * network is down. Example: with a type-101 runner held, a request for 103 releases it and
     * builds a new runner; a repeat of 101 reuses the existing one.
     */
    private void startLogin(int loginType, boolean isPublishPermission) {
        // sensor
        SensorsTracerUtils.trackSignIn(
                (byte) 2,
                SensorsTracerUtils.getLoginSource(loginType));
        if (!enabled) {
            return;
        }
        // 未联网时不能进行登录，显示再就退出
        if (!isNetworkAvailable()) {
            return;
        }
        // Cleared before the login starts; WeakAsyncCallback sets it again on result 1, on 5 and
        // on any other failure code, but not on 3 or 4.
        enabled = false;
        if (loginHelper != null) {
            if (loginHelper.loginType.value != loginType) {
                loginHelper.release(this);
                loginHelper = null;
            }
        }
        if (loginHelper == null) {
            loginHelper = LoginRunnerFactory.createLoginRunner(loginType);
        }
        showLoading();
        // The runner gets loginTag and a clone of the current account info; its results come back
        // through the weakly held loginCallback.
        loginHelper.tag = loginTag;
        loginHelper.login(this, AccountManager2.getInstance().getAccountInfo()
                .clone(), loginCallback, isPublishPermission);
    }

    /**
     * Shows a long network-unstable toast when offline, so callers can simply return.
     */
    private static boolean isNetworkAvailable() {
        boolean result = KInfocCommon
                .isNetworkAvailable(BloodEyeApplication
                        .getAppContext());
        if (!result) {
            ToastUtils.show(BloodEyeApplication.getAppContext(),
                    R.string.network_unstable, Toast.LENGTH_LONG);
        }

        return result;
    }

    /**
     * Always releases any current runner, even one of the same type, and does not check enabled; a
     * new phone runner (type 104) starts only when canLogin allows it. An event that is null,
     * fails isValid or arrives while the activity is finishing or destroyed is dropped.
     */
    public void onEventMainThread(PhoneLoginEvent phoneLoginEvent) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (phoneLoginEvent != null && phoneLoginEvent.isValid()) {
            final String country = phoneLoginEvent.country;
            String phone = phoneLoginEvent.phone;
            final String pwd = phoneLoginEvent.password;

            if (loginHelper != null) {
                loginHelper.release(this);
                loginHelper = null;
            }
            if (canLogin()) {
                loginHelper = LoginRunnerFactory.createLoginRunner(104);
                prepareLogin();
                showLoading();
                if (loginHelper != null) {
                    // Country, phone and password from the event are written into the cloned
                    // account info, along with the new runner's login type.
                    final AccountInfo info = AccountManager2.getInstance()
                            .getAccountInfo().clone();
                    info.loginType = loginHelper.loginType;
                    info.country = country;
                    info.phone = phone;
                    info.password = pwd;
                    loginHelper.login(this, info, new AsyncActionCallback() {
                        // Unlike WeakAsyncCallback, this callback measures duration from
                        // lastClickTime and handles only error values 1 and 2; any other value
                        // does nothing here.
                        private Message pendingMessage;

                        @Override
                        public void onResult(final int error, final Object result) {
                            switch (error) {
                                case 1:
                                    // sensor
                                    SensorsTracerUtils.trackLoginResult(
                                            (byte) 61,
                                            SensorsTracerUtils.getLoginSource(104),
                                            (byte) 2,
                                            (int) (System.currentTimeMillis() - lastClickTime),
                                            error
                                    );

                                    // Success goes through handler message 150, so the success
                                    // handling for phone logins runs on the main looper.
                                    pendingMessage = Message.obtain(handler,
                                            150,
                                            result);
                                    if (pendingMessage != null) {
                                        pendingMessage.sendToTarget();
                                    }
                                    break;

                                case 2:
                                    // Failure handling is posted to the handler so the toasts and
                                    // the dialog run on the main looper.
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            hideLoading();

                                            if (result != null && result instanceof GraphRawObject) {
                                                int code = ((GraphRawObject) result).getRet();
                                                // Three ret codes get specific messages; any other,
                                                // for example 40, shows the login_error text
                                                // followed by " : 40". Here the ret code, not the
                                                // callback error, is what gets tracked.
                                                switch (code) {
                                                    case 12004:
                                                        showToast(getString(R.string.phone_login_pwd_error_tip));
                                                        break;

                                                    case 12018:
                                                        showToast(getString(R.string.account_is_not_registered_hint));
                                                        break;

                                                    case 12102:
                                                        showToast(getString(R.string.verification_code_error));
                                                        break;
                                                    default:
                                                        showToast(getString(R.string.login_error) + " : " + code);
                                                        break;
                                                }

                                                SensorsTracerUtils.trackLoginResult(
                                                        (byte) 62,
                                                        SensorsTracerUtils.getLoginSource(104),
                                                        (byte) 2,
                                                        (int) (System.currentTimeMillis() - lastClickTime),
                                                        code
                                                );
                                            } else {
                                                // Non-GraphRawObject failures are tracked with the
                                                // callback error value and show the plain error
                                                // text.
                                                SensorsTracerUtils.trackLoginResult(
                                                        (byte) 62,
                                                        SensorsTracerUtils.getLoginSource(104),
                                                        (byte) 2,
                                                        (int) (System.currentTimeMillis() - lastClickTime),
                                                        error
                                                );

                                                showToast(getString(R.string.login_error));
                                            }

                                            // The dialog type comes from info.loginType, which was
                                            // copied from the runner, so it does not depend on
                                            // loginHelper still being set.
                                            showLoginFailureDialog(100,
                                                    LoginFailureDialogHelper.getDialogType(info.loginType
                                                            .value));
                                        }
                                    });

                                    break;
                            }
                        }
                    }, false);
                }
            }
        }
    }

    /**
     * Holds the activity only weakly, so a pending login does not keep a finished activity in
     * memory, and results that arrive after it is collected are dropped. Error 3 posts
     * showLoading, 1 sends message 1, 5 sends message 3, 4 only sets useAltTracking, and any other
     * value sends message 2.
     */
    static final class WeakAsyncCallback implements AsyncActionCallback {

        public WeakReference<LoginVisitorAct> activityRef;

        public WeakAsyncCallback(LoginVisitorAct activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onResult(int error, Object objParam) {
            if (activityRef == null) {
                return;
            }
            final LoginVisitorAct activity = activityRef.get();
            if (activity == null) {
                return;
            }

            // Activity 没有被回收， 下面的 Handle不存在被回收的可能
            Handler handler = activity.handler;
            if (error == 3) {

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        activity.showLoading();
                    }
                });
            } else if (error == 1) {
                activity.enabled = true;
                Message msg;
                // In debug builds, a success without an AccountInfo fails fast. In release builds
                // it is sent on unchanged, and message 1 then skips its tracking.
                if ((null == objParam
                        || !(objParam instanceof AccountInfo))
                        && CommonConflict.DEBUG) {
                    throw new IllegalArgumentException(
                            " objParam is not AccountInfo");
                }
                msg = handler.obtainMessage(1);
                msg.obj = objParam;
                handler.sendMessage(msg);
            } else if (error == 5) {
                activity.enabled = true;

                Message msg = handler.obtainMessage(3);
                msg.obj = objParam;
                handler.sendMessage(msg);
            } else if (error == 4) {
                // Does not re-enable logins or send a message; the flag only changes which
                // tracking codes the next handled message uses.
                useAltTracking = true;
            } else {
                activity.enabled = true;
                Message msg = handler
                        .obtainMessage(2);
                msg.obj = objParam;
                handler.sendMessage(msg);
            }
        }
    }

}
