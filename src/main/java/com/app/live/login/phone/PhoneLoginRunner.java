/*
 * Drives phone-number sign-in in one of three modes (login, registration or verification-code
 * login), chosen once in the constructor, which also fixes the login type code at 104, 106 or 107.
 * login stores the activity and callback and hands the account to onLoginSuccess. onLogin reads
 * the cached init session ids, calls the matching login-service method, logs the outcome and
 * passes the response, type code and return code to handleResponse. In verification-code mode,
 * requestSession returns the account straight to the caller unless skipResult is set. Static
 * submit methods queue phone requests on the shared executor, and getDeviceId supplies the device
 * value that the code login sends.
 */
package com.app.live.login.phone;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import app.AppGlobals;
import com.app.CountryCodes;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.common.ResultCallback;
import com.app.crash.CrashPrefs;
import com.app.crash.CrashState;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.live.login.AbstractLoginRunner;
import com.app.live.login.LoginStrings;
import com.app.live.login.util.LoginDataHelper;
import com.app.live.login.util.LoginHelper;
import com.app.live.login.util.LoginSessionCache;
import com.app.sdk.loginsdkjar.LiveLoginSdkException;
import com.app.sdk.loginsdkjar.Request;
import com.app.sdk.loginsdkjar.model.GraphRawObject;
import com.app.sdk.loginsdkjar.sdk.usermanager.UserManagerImpl;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.login.presenter.ILoginRunner;
import com.app.user.login.view.activity.VcodeResultCallback;

public final class PhoneLoginRunner extends AbstractLoginRunner {
    /** What the phone runner does: log in, register, or log in with a verification code. */
    public enum PHONE_TYPE {
        LOGIN,
        REGISTER,
        VERIFICATION_CODE
    }

    /**
     * Set by the constructor and read by onLogin and requestSession; in onLogin any value other
     * than LOGIN or REGISTER, null included, takes the code-login branch.
     */
    public PHONE_TYPE phoneType = null;
    /**
     * Read only in verification-code mode: when true, requestSession goes on to the superclass
     * session request instead of returning the account to the callback with result 1.
     */
    public boolean skipResult = false;
    public Activity activity12;
    public static final int DEFAULT_VALUE = 0;

    public PhoneLoginRunner(PHONE_TYPE phoneType) {
        this.loginType.thirdPartyLogin = false;
        this.phoneType = phoneType;
        // Maps the mode to a login type code: REGISTER gives 106, LOGIN gives 104, and
        // VERIFICATION_CODE or a null mode gives 107; onLogin passes the same numbers to
        // handleResponse.
        if (phoneType == PHONE_TYPE.REGISTER) {
            this.loginType = new ILoginRunner.LOGIN_TYPE(106);
        } else if (phoneType == PHONE_TYPE.LOGIN) {
            this.loginType = new ILoginRunner.LOGIN_TYPE(104);
        } else {
            this.loginType = new ILoginRunner.LOGIN_TYPE(107);
        }
    }

    @Override
    public void login(Activity activity, final AccountInfo accountInfo, ResultCallback callback, boolean
            returnSession) {
        super.login(activity, accountInfo, callback, returnSession);
        activity12 = activity;
        this.callback = callback;
        // login sends no request itself; activity12 and callback are stored before onLoginSuccess
        // receives the account.
        onLoginSuccess(accountInfo);
    }

    @Override
    public void requestSession(AccountInfo accountInfo, GraphRawObject graphRawObject) {
        // In verification-code mode without skipResult, no session is requested: the callback gets
        // result 1 with the account, and with a null callback nothing happens at all.
        if (phoneType == PHONE_TYPE.VERIFICATION_CODE) {
            if (skipResult) {
                super.requestSession(accountInfo, graphRawObject);
            } else {
                if (callback != null) {
                    callback.onResult(1, accountInfo);
                }
            }
        } else {
            super.requestSession(accountInfo, graphRawObject);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Each submit method queues its work on the shared executor and returns at once. Here and in
     * the two methods after it, a null account is dropped without calling the callback, whereas
     * submitInfoWithoutCheck and submitWithType queue the task even for null.
     */
    public static void submitInfo(final AccountInfo accountInfo, final ResultCallback callback) {
        if (accountInfo != null) {
            executor.execute(new PhoneLoginRunner$2(accountInfo, callback));
        }
    }

    public static void submitInfoWithoutCheck(final AccountInfo accountInfo, final ResultCallback callback) {
        executor.execute(new PhoneLoginRunner$5(accountInfo, callback));
    }


    public static void submitInfoWithCode(final AccountInfo accountInfo, final String code, final ResultCallback
            callback) {
        if (accountInfo != null) {
            executor.execute(new PhoneLoginRunner$1(accountInfo, code, callback));
        }
    }

    public static void submitVerification(final AccountInfo accountInfo, final ResultCallback callback) {
        if (accountInfo != null) {
            executor.execute(new PhoneLoginRunner$3(accountInfo, callback));
        }
    }

    public static void submitWithType(final AccountInfo accountInfo, final VcodeResultCallback callback){
        // The task receives a fixed 5 along with the account and the verification-code callback.
        executor.execute(new PhoneLoginRunner$4(accountInfo, 5, callback));
    }

    /** The answer of a phone request to the login service: 1 with it on success, else 2 with it (its code tells the page why). */
    static void reportResult(GraphRawObject data, int ret, ResultCallback callback) {
        if (callback == null) {
            return;
        }
        // Only a return code of exactly 1 counts as success; 0, -1 or any other code is reported
        // as 2 with the same data object. A null callback makes the whole call a no-op.
        if (ret == 1) {
            callback.onResult(1, data);
        } else {
            callback.onResult(2, data);
        }
    }

    /** The signed-in session of the login service, which the password change is made for. */
    static String getSsoSid() {
        LoginDataHelper.LoginInfo loginInfo = LoginSessionCache.instance.getLoginInfo();
        // When no login info is cached, this returns an empty string rather than null.
        return loginInfo != null ? loginInfo.getSid() : "";
    }

    public static String getDeviceId() {
        String deviceId = null;
        CrashPrefs prefs = CrashPrefs.getInstance(AppGlobals.application.getApplicationContext());
        // First step of a three-step lookup: a per-user preference whose key is built from the
        // preferences and the current user id.
        StringBuilder keyBuilder = AnchorSubJsonUtils.newStringBuilderFrom(prefs, AccountManager2.instance.getUserId());
        AnchorSubJsonUtils.appendText("", "", StringDecryptor.decrypt("", ""), keyBuilder);
        String key = BeamDataUtils.appendResolvedText("", "", StringDecryptor.decrypt("", ""), keyBuilder);
        deviceId = prefs
                .getString(key , "");
        if (!TextUtils.isEmpty(deviceId)) return deviceId;

        // Second step: a stored string from the same preferences, split on a separator. Only a
        // value that splits into exactly three parts is used, and then only its first part; a
        // one-part or four-part value falls through.
        deviceId = CrashPrefs.getInstance(AppGlobals.application.getApplicationContext()).getString();
        if(!TextUtils.isEmpty(deviceId)){
            String[] values = deviceId.split(LoginStrings.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
            if(values.length == 3){
                return values[0];
            }
        }
        // Last resort, reached when both stored values are empty or do not have three parts.
        return CountryCodes.getCountryCode();
    }
    //region 登录
    @Override
    public void onLogin(AccountInfo accountInfo) {
        if(accountInfo == null){
            return;
        }
        // While a crash is in progress and the SDK needed completing, the login sids are saved
        // before any request goes out.
        if (CrashState.crashing && LoginSessionCache.instance.initSdkIfIncomplete()) {
            LoginSessionCache.saveLoginSids();
        }
        String nickName;
        String placementUrl;
        String phoneNumber;
        GraphRawObject graphRawObject = null;
        // Holds -1 until a response or a nonzero exception code replaces it, so a missing sid pair
        // (no request sent) reaches handleResponse as -1 with a null object.
        int retCode = -1;
        LoginHelper.stripLeadingZero(accountInfo);
        // Plain concatenation after stripLeadingZero has adjusted the account, so countryCode "1"
        // and avatarUrl3 "555" give "1555".
        nickName = accountInfo.countryCode + accountInfo.avatarUrl3;
        phoneNumber = accountInfo.phoneNumber;
        placementUrl = accountInfo.avatarPlacement;
        // The runner's type code is stamped on the account, so later handling sees which mode
        // produced it.
        accountInfo.loginType = loginType;
        LoginDataHelper.LoginInitSid loginSids = LoginSessionCache.instance.getLoginInitSid();
        if(phoneType == PHONE_TYPE.LOGIN){
            try {
                if (loginSids != null) {
                    graphRawObject = UserManagerImpl.getInstance(AppGlobals.application.getApplicationContext())
                            .liveLoginWithExtra(loginSids.getLogin_sid(), loginSids.getLogin_sid_sig()
                                    , nickName, phoneNumber, placementUrl
                                    , LoginSessionCache.getDeviceIdPadded(), LoginSessionCache.getSdkVersion());
                }
                if (graphRawObject != null) {
                    retCode = graphRawObject.getRet();
                }
            } catch (LiveLoginSdkException e) {
                e.printStackTrace();
                // An exception return of 0 is ignored, so retCode keeps -1. Either way the init
                // sids are cleared and onError runs, and execution then continues past the catch
                // to the logging and handleResponse below with a null response object.
                if (e.getExceptionRet() != 0) {
                    retCode = e.getExceptionRet();
                }
                log(android.support.v4.media.a_2.u(nickName).append(LoginStrings.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""))).append(retCode).toString());
                LoginSessionCache.instance.clearLoginInitSid();
                onError(accountInfo, e);
            }
            StringBuilder builder = android.support.v4.media.a_2.u(nickName);
            LiveStringUtils.appendLoginIntValue(retCode, "", "", StringDecryptor.decrypt("",""), builder);
            log(builder.append(LoginStrings.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""))).append(graphRawObject)
                    .toString());
            // handleResponse gets called whether the call succeeded, failed in the SDK or was
            // never made; retCode and the possibly null object tell these cases apart.
            handleResponse(graphRawObject, 104, retCode, accountInfo, nickName, Request
                    .LOGIN);
        }else if(phoneType == PHONE_TYPE.REGISTER){
            // Registration also sends the birthday and the inherited accountId, and it uses the
            // register sid pair instead of the login pair.
            String birthday = accountInfo.birthday;
            try {
                if (loginSids != null) {
                    UserManagerImpl managerImpl = UserManagerImpl.getInstance(AppGlobals.application);
                    graphRawObject = managerImpl.liveRegistWithExtra(loginSids.getRegist_sid(), loginSids
                            .getRegist_sid_sig(), nickName, phoneNumber, placementUrl, birthday,
                            LoginSessionCache.getDeviceIdPadded(), LoginSessionCache.getSdkVersion(), accountId);
                }
                if (graphRawObject != null)
                    retCode = graphRawObject.getRet();
            } catch (LiveLoginSdkException e) {
                e.printStackTrace();
                if (e.getExceptionRet() != 0) {
                    retCode = e.getExceptionRet();
                }
                /*
                 * 登录结束，清除sid
                 */
                LoginSessionCache.instance.clearLoginInitSid();
                StringBuilder builder = new StringBuilder();
                builder.append(nickName);
                LiveStringUtils.appendLoginIntValue(retCode, "", "", StringDecryptor.decrypt("",""), builder);
                log(builder
                        .append(" ")
                        .append(PhoneLoginRunner.class.getSimpleName()).toString());
                onError(accountInfo, e);
            }
            StringBuilder builder = android.support.v4.media.a_2.u(nickName);
            LiveStringUtils.appendLoginIntValue(retCode, "", "", StringDecryptor.decrypt("",""), builder);
            log(builder.append(LoginStrings.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""))).append(graphRawObject)
                    .toString());
            handleResponse(graphRawObject, 106, retCode, accountInfo, nickName, Request
                    .REGISTER);
        }else{
            // The local named birthday holds the verification code here. It goes with the login
            // sid pair, and getDeviceId() is sent as an extra argument.
            String birthday = accountInfo.verifyCode;
            try {
                if (loginSids != null) {
                    graphRawObject = UserManagerImpl.getInstance(AppGlobals.application.getApplicationContext())
                            .liveLoginWithIdentifyingCode(loginSids.getLogin_sid(), loginSids.getLogin_sid_sig()
                                    , nickName, birthday, placementUrl,
                                    LoginSessionCache.getDeviceIdPadded(), LoginSessionCache.getSdkVersion(), getDeviceId());
                }
                if (graphRawObject != null) {
                    retCode = graphRawObject.getRet();
                }
            } catch (LiveLoginSdkException e) {
                e.printStackTrace();
                if (e.getExceptionRet() != 0) {
                    retCode = e.getExceptionRet();
                }
                LoginSessionCache.instance.clearLoginInitSid();
                StringBuilder builder = new StringBuilder();
                builder.append(nickName);
                LiveStringUtils.appendLoginIntValue(retCode, "", "", StringDecryptor.decrypt("",""), builder);
                log(builder
                        .append(" ")
                        .append(PhoneLoginRunner.class.getSimpleName()).toString());
                onError(accountInfo, e);
            }
            StringBuilder builder = android.support.v4.media.a_2.u(nickName);
            LiveStringUtils.appendLoginIntValue(retCode, "", "", StringDecryptor.decrypt("",""), builder);
            log(builder.append(LoginStrings.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""))).append(graphRawObject)
                    .toString());
            // Type code 107 matches the constructor's mapping for this mode.
            handleResponse(graphRawObject, 107, retCode, accountInfo, nickName, Request
                    .CODE_LOGIN);
        }
    }
    //endregion
}
