/*
 * Logs a user in again from stored session data rather than an interactive flow. createHttpMsg
 * wraps the account in a RefreshTokenMessage, which posts to a token-refresh endpoint and reports
 * through a callback from createLoginCallback. The request body carries the account identity, the
 * cached SSO token when one exists, and profile fields. Building that body also passes the account
 * to AccountManager2. Activity results and preparation are no-ops here, because nothing is
 * launched or prepared before the request.
 */
package com.cmcm.user.login.presenter.session;

import android.app.Activity;
import android.content.Intent;

import com.app.common.http.HttpMsg;
import com.cmcm.live.utils.ServerAddressUtils;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.cmcm.user.account.AsyncActionCallback;
import com.cmcm.user.login.model.LoginManager;
import com.app.live.login.AbstractLoginRunner;
import com.app.live.login.util.LoginDataHelper;
import com.app.live.login.util.LoginSessionCache;

import java.net.URLEncoder;

/**
 * 通过session信息执行的登录Runner.
 */
public class SessionLoginRunner extends AbstractLoginRunner {

    @Override
    public final void start(Activity activity, AccountInfo accountInfo, AsyncActionCallback asyncActionCallback,
                            boolean updateLoginInfo) {
        super.start(activity, accountInfo, asyncActionCallback, updateLoginInfo);
        // Stores the caller's callback in the inherited loginCallback field once super.start has
        // returned.
        this.loginCallback = asyncActionCallback;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        //通过session登录任务不需要响应onActivityResult
    }

    @Override
    public final HttpMsg createHttpMsg(AccountInfo loginExtInfo) {
        // Each call builds a new message bound to this account and to a freshly created login
        // callback.
        return new RefreshTokenMessage(loginExtInfo, createLoginCallback(loginExtInfo));
    }

    @Override
    public final void onPrepare(AccountInfo loginExtInfo) {
        //通过session登录，不需要预处理
    }

    /**
     * 请求刷新App token.
     */
    static final class RefreshTokenMessage extends LoginManager.AppLoginMessage {

        public RefreshTokenMessage(final AccountInfo loginInfo,
                                   final AsyncActionCallback asyncActionCallback) {
            super(loginInfo, true, asyncActionCallback);
        }

        @Override
        public final String getBaseUrl() {
            // The useCmLogin flag picks which of the two refresh endpoints on the same server
            // address receives the request.
            if (LoginManager.useCmLogin) {
                return ServerAddressUtils.getServerAddress() + "/sns/refreshTokenCM";
            }
            return ServerAddressUtils.getServerAddress() + "/sns/refreshToken";
        }

        @Override
        public final String buildPostParams(final AccountInfo userInfo) {
            // Builds a key=value body joined by &, encoding each string value; for a uid account
            // it begins "status=0&data[uid]=..." and always ends with
            // "&version=1&data[email]=...".
            StringBuilder sb = new StringBuilder();
            sb.append("status=0");

            //配置登录信息
            if (userInfo.loginType.isSns) {
                //SNS账号登录
                sb.append("&data[openid]=" + URLEncoder.encode(userInfo.uid));
                // SNS accounts are identified by openid plus both SNS tokens, and extSnsToken and
                // snsToken must be non-null, since URLEncoder.encode throws on null.
                sb.append("&data[ext_sns_token]=" + URLEncoder.encode(userInfo.extSnsToken));
                sb.append("&data[sns_token]=" + URLEncoder.encode(userInfo.snsToken));
            } else {
                //使用uid登录
                sb.append("&data[uid]=" + URLEncoder.encode(userInfo.uid));
            }

            //配置登录时用于验证的session
            LoginDataHelper.LoginInfo loginInfo = LoginSessionCache.instance.getLoginInfo();
            // The SSO token is added only when the session cache holds login info; otherwise the
            // request goes without it.
            if (loginInfo != null) {
                sb.append("&data[sso_token]=" + URLEncoder.encode(loginInfo.ssoToken));
            }
            // Building the body also pushes userInfo to AccountManager2. This runs before email is
            // defaulted below, so a null email is still null at this point.
            AccountManager2.updateAccountInfo(userInfo);

            sb.append("&data[nickname]=" + URLEncoder.encode(userInfo.nickname));
            sb.append("&data[face]=" + URLEncoder.encode(userInfo.face));
            sb.append("&data[big_face]=" + URLEncoder.encode(userInfo.bigFace));
            if (LoginManager.useCmLogin) {
                sb.append("&data[from]=" + URLEncoder.encode(userInfo.loginType.code + ""));
            } else {
                sb.append("&data[from]=" + URLEncoder.encode(userInfo.loginType.code + ""));
            }

            // sex and isVerified are appended as their plain string forms, without URL encoding.
            sb.append("&data[sex]=" + userInfo.sex);
            sb.append("&data[is_verified]=" + userInfo.isVerified);
            sb.append("&version=1");
            // Email is defaulted to an empty string because URLEncoder.encode throws on null; this
            // also changes the caller's AccountInfo object.
            if (userInfo.email == null) {
                userInfo.email = "";
            }
            sb.append("&data[email]=" + URLEncoder.encode(userInfo.email));

            return sb.toString();
        }
    }
}
