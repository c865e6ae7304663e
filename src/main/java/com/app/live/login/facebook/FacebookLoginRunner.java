/*
 * Drives Facebook sign-in and exchanges its result for a server session. login() builds a fresh
 * FacebookLogin with the FacebookLoginRunner$1 adapter as its callback, then initializes the SDK,
 * logs out and starts the flow with a FacebookLogin$2 listener in login mode. Activity results are
 * forwarded to the shared holder only while a FacebookLogin exists, and init() discards it.
 * onLogin sends the account's fields with the cached third-party sids to the SDK and always ends
 * in handleResponse with code 101.
 */
package com.app.live.login.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.AppGlobals;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.LoginFlavorDelegateImpl;
import com.app.live.login.AbstractLoginRunner;
import com.app.livesdk.StringDecoder;
import com.app.live.login.util.LoginDataHelper.LoginInitSid;
import com.app.live.login.util.LoginSessionCache;
import com.app.live.login.util.LoginSharedHolder;
import com.app.sdk.loginsdkjar.LiveLoginSdkException;
import com.app.sdk.loginsdkjar.Request;
import com.app.sdk.loginsdkjar.model.GraphRawObject;
import com.app.sdk.loginsdkjar.sdk.usermanager.UserManagerImpl;
import com.app.user.account.AccountInfo;
import com.app.user.login.presenter.ILoginRunner.LOGIN_TYPE;

public final class FacebookLoginRunner extends AbstractLoginRunner {
    public static final int FACEBOOK_DEFAULT_CODE = 0;
    public FacebookLogin facebookLogin;

    public FacebookLoginRunner() {
        this.loginType = new LOGIN_TYPE(101);
    }

    @Override
    public final void init(Context context) {
        FacebookLogin facebookLogin2 = this.facebookLogin;
        if (facebookLogin2 != null) {
            // Clearing it also stops onActivityResult from forwarding results until the next
            // login().
            this.facebookLogin = null;
        }
    }

    @Override
    public final void login(Activity activity, AccountInfo accountInfo, ResultCallback resultCallback, boolean z) {
        super.login(activity, accountInfo, resultCallback, z);
        this.callback = resultCallback;
        this.facebookLogin = new FacebookLogin();
        this.facebookLogin.callback = new FacebookLoginRunner$1(this);
        LoginFlavorDelegateImpl instance = LoginSharedHolder.instance;
        instance.initFaceBook();
        // Each login() call runs the logout before the new flow is created.
        instance.logoutFaceBook(activity);
        FacebookLogin facebookLogin2 = this.facebookLogin;
        // Passing true puts the listener in login mode, so failure kind 3 is reported as 2 and not
        // 5.
        instance.onFaceBookLoginCreate(true, new FacebookLogin$2(facebookLogin2, true));
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        if (this.facebookLogin != null) {
            int i3 = FacebookLogin.DEFAULT_LOGIN_STATE;
            LoginSharedHolder.instance.shareOnActivityResult(i, i2, intent);
        }
    }

    @Override
    public final void onLogin(AccountInfo accountInfo) {
        // accountInfo must be non-null, and its email field is what goes in as the token argument.
        String accessToken = accountInfo.email;
        String coverUrl = accountInfo.coverUrl;
        // The try always replaces this 0: -1 when there is no init sid or no response, and the
        // response's ret otherwise.
        int i = 0;
        GraphRawObject graphRawObject = null;
        try {
            LoginInitSid loginInitSid = LoginSessionCache.instance.getLoginInitSid();
            if (loginInitSid != null) {
                graphRawObject = UserManagerImpl.getInstance(AppGlobals.application.getApplicationContext()).facebookLoginWithExtra(loginInitSid.getThird_sid(), loginInitSid.getThird_sid_sig(), accessToken, coverUrl, LoginSessionCache.getDeviceIdPadded(), LoginSessionCache.getSdkVersion(), this.accountId);
            }
            if (graphRawObject != null) {
                i = graphRawObject.getRet();
            } else {
                i = -1;
            }
        } catch (LiveLoginSdkException e) {
            LoginSessionCache.instance.clearLoginInitSid();
            e.printStackTrace();
            // Here the exception code is taken even when it is 0.
            i = e.getExceptionRet();
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // onError does not stop the method, so handleResponse still runs with the null
            // response and the exception code.
            onError(accountInfo, e);
        }
        // An empty string stands in the country position that EmailLogin fills from the account.
        handleResponse(graphRawObject, 101, i, accountInfo, "", Request.THIRD);
    }
}
