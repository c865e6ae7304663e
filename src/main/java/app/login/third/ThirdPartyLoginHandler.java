/*
 * Runs login type 112 by passing init, login and activity results to a LoginStarter, which is
 * built by reflection on first use and receives this handler. onLogin sends the account's uid and
 * the cached init sid to the login SDK. It then passes the outcome to handleResponse.
 */
package app.login.third;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.AppContext;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.login.AbstractLoginRunner;
import com.app.live.login.LoginStarter;
import com.app.live.login.LoginStringDecoder;
import com.app.live.login.util.LoginDataHelper;
import com.app.live.login.util.LoginSessionCache;
import com.app.sdk.loginsdkjar.LiveLoginSdkException;
import com.app.sdk.loginsdkjar.Request;
import com.app.sdk.loginsdkjar.model.GraphRawObject;
import com.app.sdk.loginsdkjar.sdk.usermanager.UserManagerImpl;
import com.app.user.account.AccountInfo;
import com.app.user.login.presenter.ILoginRunner;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ThirdPartyLoginHandler extends AbstractLoginRunner {
    public LoginStarter loginDelegate;

    public ThirdPartyLoginHandler() {
        // Login type 112 is the same code handed to handleResponse in onLogin.
        loginType = new ILoginRunner.LOGIN_TYPE(112);
    }

    @Override
    public final void init(Context activity) {
        if (ensureLoginDelegate(activity)) {
            loginDelegate.init(activity);
        }
    }

    @Override
    public final void login(Activity activity, AccountInfo loginParams, ResultCallback callback, boolean isHttps) {
        // The base class runs first; the callback is then kept so that the failure path below can
        // report to it.
        super.login(activity, loginParams, callback, isHttps);
        this.callback = callback;
        if (ensureLoginDelegate(activity)) {
            loginDelegate.login(activity, loginParams, callback, isHttps);
            return;
        }
        // When no delegate could be built, the caller gets code 2 with a decoded message rather
        // than no answer.
        if (this.callback != null) {
            this.callback.onResult(2, LoginStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
    }

    @Override
    public final void onLogin(AccountInfo loginParams) {
        int ret;
        // The uid sent to the SDK is the params' hobbyText with a decoded suffix appended.
        String huaweiUid = loginParams.hobbyText + LoginStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        GraphRawObject result = null;
        try {
            LoginDataHelper.LoginInitSid sidCache = LoginSessionCache.instance.getLoginInitSid();
            // Without a cached init sid no request is made, so result stays null and ret becomes
            // -1.
            if (sidCache != null) {
                result = UserManagerImpl.getInstance(AppContext.context).huaweiLoginWithExtra(sidCache.getThird_sid(), sidCache.getThird_sid_sig(), huaweiUid, "", LoginSessionCache.getDeviceIdPadded(), LoginSessionCache.getSdkVersion(), this.accountId);
            }
            if (result != null) {
                ret = result.getRet();
            } else {
                ret = -1;
            }
        } catch (LiveLoginSdkException e) {
            e.printStackTrace();
            ret = e.getExceptionRet();
            onError(loginParams, e);
        }
        handleResponse(result, 112, ret, loginParams, "", Request.THIRD);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        LoginStarter loginStarter = this.loginDelegate;
        if (loginStarter != null) {
            loginStarter.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Builds the delegate once, through the constructor that takes a Context and this handler,
     * from the class named by the string literal. A reflection failure leaves the field null, so
     * the method returns false and the next call tries again.
     */
    public final boolean ensureLoginDelegate(Context context) {
        if (this.loginDelegate == null) {
            try {
                Constructor<?> constructor = Class.forName("").getDeclaredConstructor(Context.class, ThirdPartyLoginHandler.class);
                constructor.setAccessible(true);
                this.loginDelegate = (LoginStarter) constructor.newInstance(context, this);
            } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
                LoginStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }
        }
        if (this.loginDelegate == null) {
            return false;
        }
        return true;
    }
}
