/*
 * Signs in through Twitter. login builds the client configuration, registers a client in
 * LazySingleton, and starts either the installed Twitter app (request code 140) or the bundled web
 * login activity (141) for a result. onActivityResult forwards results to that client, which login
 * gave loginCallback. onLogin sends the account's email and coverUrl to the login service with the
 * cached third-party sid pair and passes the outcome to handleResponse with type code 103. State
 * stored in the singleton is never cleared here, so it carries over between login calls.
 */
package com.app.live.login.twitter;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import app.AppGlobals;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.login.AbstractLoginRunner;
import com.app.live.login.LoginStrings;
import com.app.live.login.util.LoginDataHelper;
import com.app.live.login.util.LoginSessionCache;
import com.app.sdk.loginsdkjar.LiveLoginSdkException;
import com.app.sdk.loginsdkjar.LoginConfigConstants;
import com.app.sdk.loginsdkjar.Request;
import com.app.sdk.loginsdkjar.model.GraphRawObject;
import com.app.sdk.loginsdkjar.sdk.usermanager.UserManagerImpl;
import com.app.user.account.AccountInfo;
import com.app.user.login.presenter.ILoginRunner;
import com.lorbenix.lmtwitter.login.LMTwitterActivity;
import com.lorbenix.lmtwitter.login.LMTwitterLoginClient;
import com.lorbenix.lmtwitter.login.LoginCallback;
import com.lorbenix.lmtwitter.login.SignatureChecker;
import app.strings.EncodedStrings;
import app.strings.LazySingleton;

import java.lang.ref.WeakReference;

public final class TwitterLoginRunner extends AbstractLoginRunner {

    public static final String consumerSecret = LoginConfigConstants.TWIITER_CONSUMER_SEC;
    public static final String consumerKey = LoginConfigConstants.TWIITER_CONSUMER_KEY;
    /**
     * Weak so the runner does not keep the activity alive; login reads it straight back to launch
     * the sign-in screen.
     */
    public WeakReference activityRef;
    public static final String twitterConfigP = LoginStrings.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""));
    public static final String twitterConfigQ = LoginStrings.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""));
    public static final String twitterConfigR = LoginStrings.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""));
    /**
     * One callback per runner, attached to the client in login whenever the client has a
     * configuration.
     */
    public final LoginCallback loginCallback = new TwitterLoginRunner$1(this);

    @Override
    public void init(Context context) {
    }

    public TwitterLoginRunner() {
        // 103 is also the type code that onLogin hands to handleResponse.
        this.loginType = new ILoginRunner.LOGIN_TYPE(103);
    }

    @Override
    public void login(Activity activity, final AccountInfo accountInfo, final ResultCallback callback, boolean
            returnSession) {
        super.login(activity, accountInfo, callback, returnSession);
        this.callback = callback;
        activityRef = new WeakReference(activity);
        LazySingleton manager = LazySingleton.getInstance();
        EncodedStrings config = new EncodedStrings();
        String key = consumerKey;
        config.first = key;
        String secret = consumerSecret;
        config.second = secret;
        String configR = twitterConfigR;
        config.third = configR;
        String configP = twitterConfigP;
        config.fourth = configP;
        String configQ = twitterConfigQ;
        config.fifth = configQ;
        // Only set up the client when every configuration value is present
        if (key != null && key.length() != 0 && secret != null && secret.length() != 0 && configR != null
                && configR.length() != 0 && configP != null && configP.length() != 0 && configQ != null
                && configQ.length() != 0) {
            manager.payload = config;
            manager.enabled = true;
            manager.extra = new LMTwitterLoginClient((EncodedStrings) manager.payload);
        }
        // Reads the singleton again rather than using config, so a client left enabled by an
        // earlier call is still used when this call's values were incomplete. If nothing was ever
        // enabled, login returns without starting any screen.
        LazySingleton loginManager = LazySingleton.getInstance();
        Activity current = (Activity) activityRef.get();
        LoginCallback callbackForClient = this.loginCallback;
        if (loginManager.enabled && loginManager.payload != null) {
            LMTwitterLoginClient client = (LMTwitterLoginClient) loginManager.extra;
            EncodedStrings clientConfig = client.config;
            if (clientConfig != null) {
                client.loginCallback = callbackForClient;
                PackageManager packageManager = current.getPackageManager();
                String packageName = SignatureChecker.FIRST_CONSTANT;
                // Two candidate packages are tried in turn. A package counts only when its
                // signature check passes against the paired constant; otherwise packageName ends
                // up null and the web flow is used.
                if (!SignatureChecker.verifySignature(packageManager, packageName,
                        SignatureChecker.SECOND_CONSTANT)) {
                    packageName = SignatureChecker.THIRD_CONSTANT;
                    if (!SignatureChecker.verifySignature(packageManager, packageName,
                            SignatureChecker.FOURTH_CONSTANT)) {
                        packageName = null;
                    }
                }
                // Prefer the installed Twitter app, fall back to the web login activity
                if (!TextUtils.isEmpty(packageName)) {
                    ComponentName name = new ComponentName(packageName, SignatureChecker.FIFTH_CONSTANT);
                    Intent intent = new Intent().setComponent(name);
                    // The app route needs the component to resolve. On success the consumer key
                    // and secret go along as extras and the method returns; a launch exception is
                    // swallowed, so control falls through to the web activity.
                    if (!current.getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
                        intent.putExtra(SignatureChecker.SIXTH_CONSTANT, clientConfig.first)
                                .putExtra(SignatureChecker.SEVENTH_CONSTANT, clientConfig.second);
                        try {
                            current.startActivityForResult(intent, 140);
                            return;
                        } catch (Exception e) {}
                    }
                }
                // The web fallback passes the fourth and third config values as client key and
                // redirect URL, under request code 141.
                Intent intent = new Intent(current, LMTwitterActivity.class);
                intent.putExtra(LMTwitterActivity.EXTRA_CLIENT_KEY, clientConfig.fourth);
                intent.putExtra(LMTwitterActivity.EXTRA_REDIRECT_URL, clientConfig.third);
                current.startActivityForResult(intent, 141);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LazySingleton manager = LazySingleton.getInstance();
        // Every result is forwarded without checking the request code, and results are dropped
        // entirely when no client is enabled.
        if (manager.enabled && manager.payload != null) {
            ((LMTwitterLoginClient) manager.extra).onActivityResult(requestCode, resultCode, data);
        }
    }


    //region 登录
    @Override
    public void onLogin(AccountInfo accountInfo) {
        GraphRawObject graphRawObject = null;
        int retCode = -1;

        // email and coverUrl supply the name and placement values sent to the service; accountInfo
        // gets no null check here.
        String nickName = accountInfo.email;
        String placementUrl = accountInfo.coverUrl;

        LoginDataHelper.LoginInitSid loginSids = LoginSessionCache.instance.getLoginInitSid();
        try {
            if (loginSids != null) {
                graphRawObject = UserManagerImpl.getInstance(AppGlobals.application.getApplicationContext())
                        .twitterLoginWithExtra(loginSids.getThird_sid(), loginSids.getThird_sid_sig(),
                                nickName, placementUrl, LoginSessionCache.getDeviceIdPadded(), LoginSessionCache.getSdkVersion(), accountId);
            }
            if (graphRawObject != null) {
                retCode = graphRawObject.getRet();
            }
        } catch (LiveLoginSdkException e) {
            e.printStackTrace();
            LoginSessionCache.instance.clearLoginInitSid();
            // Unlike the phone runner, the exception's code replaces -1 here even when it is 0.
            retCode = e.getExceptionRet();
            LoginStrings.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""));
            onError(accountInfo, e);
        }

        // Runs after the catch as well, so a failed or skipped call arrives with a null object,
        // and the name argument is always an empty string.
        handleResponse(graphRawObject, 103, retCode, accountInfo, "", Request.THIRD);
    }
    //endregion
}
