/*
 * Runs a visitor login: a stored password is sent as a VisitorLoginMessage through HttpManager,
 * and the reply is routed either to the inherited success handling or to the caller's callback.
 * setPwd should run before requestLogin, because requestLogin reads the password field at the
 * moment it builds the message. login keeps the activity and callback on this instance before
 * starting the inherited doLogin flow, and the failure path of requestLogin reports through that
 * stored callback.
 */
package com.cmcm.liveme.login.visitor;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.cm.common.common.AsyncActionCallback;
import com.app.common.http.HttpManager;
import com.app.live.login.AbstractLoginRunner;
import com.app.live.login.util.LoginReportUtil;
import com.app.user.account.AccountInfo;
import com.app.user.account.SessionManager;
import com.ralviria.recordlib.service.util.LogHelper;

/**
 *游客登陆
 */
public class VisitorLoginRunner extends AbstractLoginRunner {
    private Activity activity;

    /**
     * Sets the inherited login parameters to disabled with login type 301 for every visitor
     * runner.
     */
    public VisitorLoginRunner (){
        loginParams.enabled = false;
        loginParams.loginType = 301;
    }

    /**
     * Null or empty input is ignored, so an earlier password stays in place; a non-empty value is
     * written both to this runner and to the SessionManager singleton.
     */
    public final void setPwd(String param) {
        if (!TextUtils.isEmpty(param)) {
            password = param;
            LogHelper.d(VisitorLoginRunner.class.getSimpleName(), "Edit setPwd");
            SessionManager.getInstance().setPassword(password);
        }
    }

    /**
     * The superclass runs first, then the activity and callback are stored so the asynchronous
     * reply in requestLogin can reach the caller.
     */
    @Override
    public final void login(Activity act, AccountInfo accountInfo, AsyncActionCallback callback, boolean isAuto) {
        super.login(act, accountInfo, callback, isAuto);
        this.activity = act;
        this.callback = callback;
        doLogin(accountInfo);
    }

    @Override
    public final void requestLogin(AccountInfo info) {
        // The password is copied into a local so the message and the anonymous callback both use
        // the value current at send time.
        final String pwd = password;
        AsyncActionCallback loginCallback = new AsyncActionCallback() {
            public void onResult(int errCode, Object obj) {
                // Success needs both error code 1 and an AccountInfo payload; any other
                // combination, including code 1 with another payload type, takes the failure
                // branch.
                if(errCode==1 && obj instanceof AccountInfo){
                    onLoginSuccess((AccountInfo) obj);
                    LoginReportUtil.report((AccountInfo) obj);
                    VisitorLoginRunner.reportLogin(1,20,System.currentTimeMillis()- startTime,"",1);
                }
                else{
                    // An Integer payload goes to the caller unchanged; any other payload is first
                    // turned into an error result by VisitorLoginMessage.getErrorResult. Both
                    // branches report status 2 with the time elapsed since the inherited
                    // startTime.
                    if(obj instanceof Integer) {
                        callback.onResult(errCode, obj);
                        VisitorLoginRunner.reportLogin(2,20,System.currentTimeMillis()- startTime,"",1);
                    }
                    else {
                        callback.onResult(errCode, VisitorLoginMessage.getErrorResult(obj));
                        VisitorLoginRunner.reportLogin(2,20,System.currentTimeMillis()- startTime,"",1);
                    }
                }
            }
        };
        VisitorLoginMessage message = new VisitorLoginMessage(pwd, loginCallback);
        HttpManager.getInstance();
        HttpManager.send(message);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data){

    }

}
