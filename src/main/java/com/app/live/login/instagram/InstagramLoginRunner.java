/*
 * Drives Instagram sign-in for login type 105. login() opens an InstagramAuthDialog with the
 * Instagram keys and wires this runner's authListener into it. Once the dialog flow yields an
 * account, onLogin sends the cached third-party sid, its signature and the account's token to the
 * server through UserManagerImpl. It then passes the outcome to handleResponse. Activity results
 * play no part in this flow.
 */
package com.app.live.login.instagram;

import android.app.Activity;
import android.content.Intent;

import com.app.common.common.ResultCallback;
import com.app.live.StringCodec;
import com.app.live.login.AbstractLoginRunner;
import com.app.live.login.StringDecryptor;
import com.app.live.login.instagram.InstagramUtil$OAuthAuthenticationListener;
import com.app.live.login.instagram.InstagramUtil$OnDialogStateListener;
import com.app.live.login.util.LoginDataHelper.LoginInitSid;
import com.app.live.login.util.LoginSecretKeys;
import com.app.live.login.util.LoginSessionCache;
import com.app.sdk.loginsdkjar.LiveLoginSdkException;
import com.app.sdk.loginsdkjar.Request;
import com.app.sdk.loginsdkjar.model.GraphRawObject;
import com.app.sdk.loginsdkjar.sdk.usermanager.UserManagerImpl;
import com.app.user.account.AccountInfo;
import com.app.user.login.presenter.ILoginRunner;

import app.AppGlobals;

public final class InstagramLoginRunner extends AbstractLoginRunner {

    public static final int REQUEST_CODE = 0;

    public Activity activity10 = null;
    public InstagramAuthDialog dialog = null;

    public AccountInfo accountInfo = null;

    public InstagramLoginRunner() {
        super();
        loginType = new ILoginRunner.LOGIN_TYPE(105);
    }

    @Override
    public final void login(
            Activity act, AccountInfo account, ResultCallback callback,
            boolean autoLogin) {
        super.login(act, account, callback, autoLogin);
        this.activity10 = act;
        this.callback = callback;
        // A new dialog is built on every call, so setDialogStateListener only reaches the most
        // recent one.
        dialog = new InstagramAuthDialog(this.activity10,
                LoginSecretKeys.instagramAppId, LoginSecretKeys.instagramAppSecret,
                LoginSecretKeys.instagramCallbackUrl);
        dialog.authListener = authListener;
        dialog.show();

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode,
            Intent data) {
    }

    @Override
    public final void onLogin(AccountInfo account) {
        LoginInitSid loginInitSid = LoginSessionCache.instance
                .getLoginInitSid();
        GraphRawObject info = null;
        String email = account.email;
        // The third-party access token travels in coverUrl and the display name in email.
        String third_accesstoken = account.coverUrl;
        // Stays -1 when no LoginInitSid is cached, in which case no server call is made and info
        // stays null.
        int retCode = -1;
        try {
            if (loginInitSid != null) {
                info = UserManagerImpl.getInstance(
                        AppGlobals.application
                                .getApplicationContext())
                        .instagramLoginWithExtra(
                                loginInitSid.getThird_sid(),
                                loginInitSid.getThird_sid_sig(),
                                email,
                                third_accesstoken,
                                LoginSessionCache.getDeviceIdPadded(),
                                LoginSessionCache.getSdkVersion(),
                                accountId);
            }
            if (null != info) {
                retCode = info.getRet();
            }

        } catch (LiveLoginSdkException e) {
            e.printStackTrace();
            // The cached sid is dropped after a failure so it is not reused, and retCode then
            // takes the code carried by the exception.
            LoginSessionCache.instance.clearLoginInitSid();
            retCode = e.getExceptionRet();
            StringDecryptor.decrypt(StringCodec.decode("", ""),
                    StringCodec.decode("", ""));
            onError(account, e);
        }
        // Reached on success, with no sid, and after an exception alike, so handleResponse also
        // sees a null info together with the error code.
        handleResponse(info, 105, retCode,
                account, "", Request.THIRD);
    }

    @Override
    public final void setDialogStateListener(final InstagramUtil$OnDialogStateListener listener) {
        // Before login() has run there is no dialog, and the listener is dropped.
        if (dialog != null) {
            dialog.dialogStateListener = listener;
        }
    }

    /**
     * Field initializers run before the constructor body, so this listener already exists when
     * login() copies it into the dialog.
     */
    public final InstagramUtil$OAuthAuthenticationListener authListener = new LoginAuthListener(
            this);
}
