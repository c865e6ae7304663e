package com.app.sdk.loginsdkjar.sdk.usermanager;

import android.content.Context;

import com.app.sdk.loginsdkjar.LiveLoginSdkException;
import com.app.sdk.loginsdkjar.RequestStats;
import com.app.sdk.loginsdkjar.Settings;
import com.app.sdk.loginsdkjar.model.GraphRawObject;

/**
 * Stand-in for the login SDK's account calls (the sign-in service is not part of this build). Each
 * call would be one request to the login server; here no login server exists, so each call is
 * reported to the request listener as failed and throws LiveLoginSdkException, which every login
 * runner catches and reports as a failed login.
 */
public final class UserManagerImpl {
    public static final String PLAT_FACEBOOK = "facebook";
    public static final String PLAT_GOOGLE = "google";
    public static final String PLAT_TWITTER = "twitter";

    /** The return code of a request that reached no login server. */
    public static final int RET_NO_SERVER = -1;

    private static UserManagerImpl instance;

    private UserManagerImpl(Context context) {
        Settings.sdkInitialize(context);
    }

    public static synchronized UserManagerImpl getInstance(Context context) {
        if (instance == null) {
            instance = new UserManagerImpl(context);
        }
        return instance;
    }

    private GraphRawObject send(String cmd) throws LiveLoginSdkException {
        long start = System.currentTimeMillis();
        RequestStats.report(cmd, RET_NO_SERVER, start, System.currentTimeMillis());
        LiveLoginSdkException e = new LiveLoginSdkException();
        e.setExceptionRet(RET_NO_SERVER);
        throw e;
    }

    public GraphRawObject cmIsAccountExist(String sid, String sidSig, String account, String clientInfo,
            String sdkVersion) throws LiveLoginSdkException {
        return send("isexist");
    }

    public GraphRawObject liveLoginWithExtra(String sid, String sidSig, String name, String account,
            String password, String clientInfo, String sdkVersion) throws LiveLoginSdkException {
        return send("login");
    }

    public GraphRawObject liveLoginWithIdentifyingCode(String sid, String sidSig, String name, String code,
            String extra, String clientInfo, String sdkVersion, String deviceId) throws LiveLoginSdkException {
        return send("codelogin");
    }

    public GraphRawObject liveRegistWithExtra(String sid, String sidSig, String name, String account,
            String password, String extra, String clientInfo, String sdkVersion, String accountId)
            throws LiveLoginSdkException {
        return send("register");
    }

    public GraphRawObject cmSendMail(String sid, String sidSig, String code, int commandType, int flag,
            String sdkVersion, String account, String clientInfo) throws LiveLoginSdkException {
        return send("sendmail");
    }

    public GraphRawObject cmBindMobile(String sid, String sidSig, String ssoSid, String code, String phone,
            String sdkVersion) throws LiveLoginSdkException {
        return send("bindmobile");
    }

    public GraphRawObject cmSendSms(String sid, String sidSig, String countryCode, String phone, String sendType,
            String sdkVersion, String clientInfo) throws LiveLoginSdkException {
        return send("sendsms");
    }

    public GraphRawObject cmCheckSms(String sid, String sidSig, String countryCode, String phone, String code,
            int type, String sdkVersion, String clientInfo) throws LiveLoginSdkException {
        return send("checksms");
    }

    public GraphRawObject cmSetPassword(String sid, String sidSig, String ssoSid, String password,
            String sdkVersion) throws LiveLoginSdkException {
        return send("setpassword");
    }

    public GraphRawObject thirdPartyLogin(String sid, String sidSig, String token, String extra, String platform,
            boolean bind, String clientInfo, String sdkVersion, String accountId) throws LiveLoginSdkException {
        return send("third/" + platform);
    }

    public GraphRawObject facebookLoginWithExtra(String sid, String sidSig, String token, String extra,
            String clientInfo, String sdkVersion, String accountId) throws LiveLoginSdkException {
        return send("third/" + PLAT_FACEBOOK);
    }

    public GraphRawObject googleLoginWithExtra(String sid, String sidSig, String token, String extra,
            String clientInfo, String sdkVersion, String accountId) throws LiveLoginSdkException {
        return send("third/" + PLAT_GOOGLE);
    }

    public GraphRawObject twitterLoginWithExtra(String sid, String sidSig, String name, String extra,
            String clientInfo, String sdkVersion, String accountId) throws LiveLoginSdkException {
        return send("third/" + PLAT_TWITTER);
    }

    public GraphRawObject instagramLoginWithExtra(String sid, String sidSig, String email, String token,
            String clientInfo, String sdkVersion, String accountId) throws LiveLoginSdkException {
        return send("third/instagram");
    }

    public GraphRawObject LineLoginWithExtra(String sid, String sidSig, String email, String token,
            String clientInfo, String sdkVersion, String accountId) throws LiveLoginSdkException {
        return send("third/line");
    }

    public GraphRawObject huaweiLoginWithExtra(String sid, String sidSig, String uid, String extra,
            String clientInfo, String sdkVersion, String accountId) throws LiveLoginSdkException {
        return send("third/huawei");
    }
}
