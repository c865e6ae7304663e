/*
 * Runs the Facebook login type, 101. startLogin wraps a FacebookLogin whose callback either passes
 * a returned AccountInfo to executeLogin or traces the failure and reports 2 to the runner's
 * callback. performLogin sends the access token and nickname to the SDK with the Facebook sid and
 * token from LoginDataHelper, then hands the response and code to handleLoginResult. release drops
 * the FacebookLogin before the superclass cleanup runs.
 */
package com.cmcm.liveme.login.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.app.sdk.loginsdkjar.LiveLoginSdkException;
import com.app.sdk.loginsdkjar.model.GraphRawObject;
import com.app.sdk.loginsdkjar.sdk.usermanager.UserManagerImpl;
import com.cm.common.common.AsyncActionCallback;
import com.cm.common.runtime.ApplicationDelegate;
import com.cm.kinfoc.BaseTracer;
import com.cm.kinfoc.BaseTracerImpl;
import com.app.live.login.AbstractLoginRunner;
import com.cmcm.liveme.login.util.LoginDataHelper;
import com.cmcm.liveme.login.util.LoginManager;
import com.app.user.account.AccountInfo;
import com.app.user.login.presenter.ILoginRunner;

public class FacebookLoginRunner extends AbstractLoginRunner {

    private FacebookLogin facebookLogin;

    public FacebookLoginRunner(){
        loginType = new ILoginRunner.LOGIN_TYPE(101);
    }

    @Override
    public final void startLogin(Activity activity, AccountInfo accountInfo, AsyncActionCallback callback, boolean forwardSdk) {
        super.startLogin(activity, accountInfo, callback, forwardSdk);

        this.callback = callback;
        facebookLogin = new FacebookLogin();

        /**
         * Facebook Start Call Back
         */
        facebookLogin.callback = new AsyncActionCallback() {
            @Override
            public final void onResult(int i, Object o) {
                // On code 1 the object is cast to AccountInfo and given this runner's type before
                // it goes to executeLogin.
                if (i == 1) {
                    AccountInfo accountInfo = (AccountInfo) o;
                    accountInfo.loginType = getLoginType();

                    executeLogin(accountInfo);
                } else {

                    // A fresh AccountInfo carrying only the login type gives kid2 this runner's
                    // type code; k_time is the milliseconds elapsed since startTime.
                    AccountInfo ai = new AccountInfo();
                    ai.loginType = getLoginType();

                    BaseTracer tracer = new BaseTracerImpl("kewl_20003");
                    tracer.put("kid", 3);
                    BaseTracer timeTracer = tracer.put("k_time", (System.currentTimeMillis() - startTime));
                    timeTracer.put("kid2", AccountInfo.getTypeCode(ai));
                    timeTracer.report();

                    // The received object is forwarded with code 2 to the caller's callback, not
                    // to the FacebookLogin's.
                    FacebookLoginRunner.this.callback.onResult(2, o);

                }
            }
        };

        // The callback set just above is invoked at once with 2 and an empty string, so the
        // failure branch runs: the trace is reported and the caller receives 2 with "".
        if (facebookLogin.callback!=null) {
            facebookLogin.callback.onResult(2,"");
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

    }


    @Override
    public final void release(Context context) {
        // Only the reference is cleared; the superclass release runs in every case.
        if (facebookLogin!=null) {
            facebookLogin = null;

        }
        super.release(context);
    }

    @Override
    public final void performLogin(AccountInfo accountInfo) {
        String accessToken = accountInfo.accessToken;
        String nickName = accountInfo.nickName;
        String filterName = getClass().getSimpleName();
        // The value stays -1 when there is no init sid or the SDK returns null, and that -1
        // reaches handleLoginResult.
        int ret = -1;
        GraphRawObject data = null;

        try {
            LoginDataHelper.LoginInitSid initSid = LoginDataHelper.getInstance().getInitSid();
            if (initSid!=null) {

                UserManagerImpl sdkInstance = UserManagerImpl.getInstance(
                        ApplicationDelegate.getContext()
                                .getApplicationContext());

                data = sdkInstance.facebookLoginWithExtra(initSid.facebookSid, initSid.facebookToken,
                        accessToken, nickName, LoginDataHelper.getClientExtra(), LoginDataHelper.getRequestExtra(), this.extraInfo);
            }

            if (data != null) {
                ret = data.getRet();

            }
        } catch (LiveLoginSdkException e) {
            LoginDataHelper.getInstance().onSdkError();

            e.printStackTrace();
            // The exception code is passed on as is, without the 0-to-minus-1 mapping the email
            // runner applies, and data stays null on this path.
            ret = e.getExceptionRet();
            String tag = LoginManager.TAG;
            new StringBuilder(" result = ").append(ret).append("   ").append(filterName);
            reportLoginError(accountInfo, e);
        }
        // An empty string goes to handleLoginResult as the user name, along with login code 101.
        handleLoginResult(data, 101, ret, accountInfo, "");
    }

    public static void prepare() {

    }
}
