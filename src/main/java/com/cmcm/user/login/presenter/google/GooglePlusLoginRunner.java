/*
 * Runs Google sign-in as a login runner. login builds a GoogleApiClient auto-managed by the
 * activity with the sign-in and Plus APIs, then starts the sign-in intent with request code 1.
 * onActivityResult parses the returned intent and passes the result to a new SignInTask.
 * onTokenFetched builds the AccountInfo from the Plus person, sends a YouTube channel request,
 * normalizes the avatar size and calls startSdkLogin. loginWithSdk exchanges the tokens through
 * UserManagerImpl and hands the outcome to handleSdkLoginResult. The client is static and shared
 * across runners. The resolving and signingIn flags control how onConnectionFailed reacts.
 */
package com.cmcm.user.login.presenter.google;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.text.TextUtils;

import com.app.sdk.loginsdkjar.LiveLoginSdkException;
import com.app.sdk.loginsdkjar.model.GraphRawObject;
import com.app.sdk.loginsdkjar.sdk.usermanager.UserManagerImpl;
import com.app.common.http.HttpManager;
import com.app.BloodEyeApplication;
import com.app.live.activity.classload.BaseActivity;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.cmcm.user.account.AsyncActionCallback;
import com.cmcm.user.account.social.model.network.SnsBindModel;
import com.cmcm.user.account.social.presenter.util.SocialConst;
import com.app.user.account.social.view.BO.SnsAccountBO;
import com.app.user.login.presenter.ILoginRunner;
import com.app.live.login.util.LoginDataHelper;
import com.app.live.login.util.LoginSessionCache;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.plus.Plus;
import com.google.android.gms.plus.model.people.Person;

public class GooglePlusLoginRunner extends ILoginRunner implements GoogleApiClient.OnConnectionFailedListener {
    private static final String TAG = GooglePlusLoginRunner.class.getCanonicalName();

    /**
     * Static, so every runner shares it. Both login and logout disconnect it and reset it to null.
     */
    static GoogleApiClient googleApiClient = null;
    BaseActivity activity = null;

    /**
     * Stored so that a later OK result for request code 1001 or 1002 can replay the same sign-in
     * result.
     */
    private GoogleSignInResult signInResult = null;

    /**
     * resolving is true while a resolution intent started by onConnectionFailed is pending.
     * signingIn is set when the sign-in intent launches and cleared on a non-OK result.
     */
    private boolean resolving = false;
    private boolean signingIn = false;


    /**
     * Google+ account info
     */
    AccountInfo accountInfo = null;

    /**
     * Reports the error to the callback on the UI thread.
     */
    static void notifyError(GooglePlusLoginRunner runner, Exception e) {
        // If login never set an activity, the error is dropped.
        if (runner.activity != null) {
            runner.activity.runOnUiThread(new ConnectionErrorRunnable(runner, e));
        }
    }

    public GooglePlusLoginRunner() {
        // Marks the account as third-party. Code 102 is also the value loginWithSdk passes to
        // handleSdkLoginResult.
        loginType.isThirdParty = true;
        loginType.code = 102;
    }


    @Override
    public final void login(Activity loginActivity, AccountInfo accountInfo, AsyncActionCallback callback) {
        // The activity must be a BaseActivity, or this cast throws ClassCastException.
        this.activity = (BaseActivity) loginActivity;
        this.callback = callback;

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com")
                .requestServerAuthCode("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build();

        // release a client that is still connected before building a new one
        if (null != activity && null != googleApiClient) {
            // Only a connected client is released here. An unconnected one stays in the field
            // until it is replaced below.
            if (googleApiClient.isConnected()) {
                googleApiClient.stopAutoManage(activity);
                googleApiClient.disconnect();
                googleApiClient = null;
            }

        }

        // A new client is built only when both the activity and the callback are non-null.
        // Otherwise getSignInIntent uses whatever the static field holds.
        if (null != activity) {
            if (null != this.callback) {
                try {
                    googleApiClient = new GoogleApiClient.Builder(activity)
                            .enableAutoManage(activity, this)
                            .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                            .addApi(Plus.API)
                            .build();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    this.callback.onResult(2, "00001");
                    return;
                }
            }
        }

        // Must be set before the intent starts, so that connection failures during sign-in try a
        // resolution instead of failing at once.
        signingIn = true;

        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
        // Request code 1 is also used by startResolutionForResult, so both results arrive in the
        // first branch of onActivityResult.
        activity.startActivityForResult(signInIntent, 1);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The result is parsed even when the user cancels, so handleSignInResult also receives
        // failed results.
        if (requestCode == 1) {
            if (resultCode != Activity.RESULT_OK) {
                signingIn = false;
            }

            resolving = false;

            signInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(signInResult);

            return;
        }
        // Replays the stored result only for an OK result on 1001 or 1002, and only if a sign-in
        // result exists.
        if ((requestCode == 1002 ||
                requestCode == 1001)
                && resultCode == Activity.RESULT_OK) {
            if (signInResult != null) {
                handleSignInResult(signInResult);
            }
        }
    }

    /**
     * Handle sign-in attempt.
     *
     * @param result result of sign-in attempt
     */
    private void handleSignInResult(GoogleSignInResult result) {
        // Builds a new task for each result, holding this runner and the result.
        SignInTask signInTask = new SignInTask(this, result);
        signInTask.executeTask(new Void[0]);
    }


    @Override
    public final void logout(Context context) {
        // Lets logout work on a runner that never ran login, taking the activity from the context
        // when it is a BaseActivity.
        if (activity == null && context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
        // Only a connected client is revoked. The default account is cleared before access is
        // revoked.
        if (googleApiClient != null && googleApiClient.isConnected()) {
            try {
                Plus.AccountApi.clearDefaultAccount(googleApiClient);
                Plus.AccountApi.revokeAccessAndDisconnect(googleApiClient);
                if (null != activity)
                    googleApiClient.stopAutoManage(activity);
                googleApiClient.disconnect();
                googleApiClient = null;
            } catch (Exception e) {
                e.printStackTrace();

                // Even after a failed revoke the client is released, so the static field does not
                // keep it.
                if (googleApiClient != null) {
                    if (null != activity)
                        googleApiClient.stopAutoManage(activity);
                    googleApiClient.disconnect();
                    googleApiClient = null;
                }
            }
        }

        // Runs whether or not a client existed.
        clearLoginState();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        new StringBuilder("onConnectionFailed : ").append(connectionResult);

        // A resolution is tried only during sign-in and when none is pending. For example, two
        // failures in a row while signing in: the first starts a resolution and sets resolving,
        // and the second is reported through the callback.
        if (!resolving && signingIn) {
            if (connectionResult.hasResolution()) {
                try {
                    connectionResult.startResolutionForResult(activity, 1);
                    resolving = true;
                } catch (IntentSender.SendIntentException e) {
                    resolving = false;
                    // If the resolution intent cannot be sent, the client reconnects directly.
                    googleApiClient.connect();
                }
            } else {
                // With no resolution available, the message carries the error code wrapped in a
                // GooglePlusException.
                callback.onResult(2, "00001 "
                        + new GooglePlusException("" + connectionResult.getErrorCode()));
            }
        } else {
            callback.onResult(2, "00001 " + connectionResult);
        }
    }


    final String sizeParam = "sz=";

    @Override
    protected final void loginWithSdk(AccountInfo accountInfo) {
        // accessToken holds the token set in onTokenFetched. authCode is passed along as the
        // second credential.
        String id = accountInfo.accessToken;
        String token = accountInfo.authCode;

        getClass().getSimpleName();
        // Stays -1 when there is no cached session or the SDK returns null, and that value still
        // reaches handleSdkLoginResult.
        int retCode = -1;
        GraphRawObject cmSdkDefaultResult = null;
        try {

            LoginDataHelper.LoginInitSid loginInitSid = LoginSessionCache.instance.getLoginInitSid();
            // Without a cached sid no SDK call is made, and a null result is passed on.
            if (loginInitSid != null) {
                UserManagerImpl userManager = UserManagerImpl.getInstance(
                        BloodEyeApplication.getInstance().getApplicationContext());
                cmSdkDefaultResult = userManager.googleLoginWithExtra(loginInitSid.sid, loginInitSid.sidKey, id, token,
                        LoginDataHelper.getInstance().getExtra(), LoginDataHelper.getInstance().getExtraInfo());
            }

            if (cmSdkDefaultResult != null) {
                retCode = cmSdkDefaultResult.getRet();
            }
        } catch (LiveLoginSdkException e) {
            e.printStackTrace();
            // The exception's own return code replaces -1, and onSdkLoginException runs before the
            // shared result handling.
            retCode = e.getExceptionRet();
            onSdkLoginException(accountInfo, e);
        }

        // This runs after success and after a LiveLoginSdkException alike.
        handleSdkLoginResult(cmSdkDefaultResult, 102, retCode, accountInfo, "");
    }

    /**
     * Fills the account info from the signed-in Google+ person and starts the account login.
     */
    static void onTokenFetched(GooglePlusLoginRunner runner, GoogleSignInResult result, String token) {
        // Returns without calling the callback on a failed result or a null token.
        if (result == null || !result.isSuccess() || token == null) {
            return;
        }

        Person currentPerson;
        try {
            // An IllegalStateException here is treated like a missing person and reported as
            // result 2.
            currentPerson = Plus.PeopleApi.getCurrentPerson(googleApiClient);
        } catch (IllegalStateException e) {
            currentPerson = null;
        }
        if (currentPerson == null) {
            runner.callback.onResult(2, "00001");
            return;
        }

        // The sign-in account supplies only the email. The name and id come from the Plus person.
        GoogleSignInAccount signInAccount = result.getSignInAccount();
        runner.accountInfo = AccountManager2.getInstance().getAccountHelper().createAccountInfo();
        runner.accountInfo.accessToken = token;
        runner.accountInfo.snsToken = token;
        runner.accountInfo.email = signInAccount.getEmail();
        runner.accountInfo.loginType = runner.loginType;
        runner.accountInfo.nickname = currentPerson.getDisplayName();
        runner.accountInfo.thirdId = currentPerson.getId();
        // A null nickname is reported with 15 and the third-party id, and login continues.
        if (runner.accountInfo.nickname == null) {
            AccountInfo.reportEmptyNickname(15, runner.accountInfo.thirdId);
        }

        SnsAccountBO snsAccount = new SnsAccountBO();
        snsAccount.platform = SocialConst.SNS_TYPES[2];
        snsAccount.id = currentPerson.getId();
        snsAccount.name = currentPerson.getDisplayName();
        snsAccount.token = token;
        // The reply goes to YoutubeChannelCallback together with snsAccount. Nothing later in this
        // method uses it.
        String channelUrl = "https://www.googleapis.com/youtube/v3/channels?part=contentDetails&mine=true&access_token="
                + token;
        SnsBindModel.YoutubeChannelMsg channelMsg = new SnsBindModel.YoutubeChannelMsg(channelUrl,
                new YoutubeChannelCallback(runner, snsAccount));
        HttpManager.getInstance().send(channelMsg);

        if (currentPerson.hasGender()) {
            // Google+ gender 0 (male) -> "1", 1 (female) -> "0", anything else -> "-1"
            int gender = currentPerson.getGender();
            if (gender == 0) {
                runner.accountInfo.setGender("1");
            } else if (gender == 1) {
                runner.accountInfo.setGender("0");
            } else {
                runner.accountInfo.setGender("-1");
            }
        }

        // With no image the URL becomes "", which the sizing step below turns into null.
        runner.accountInfo.avatarUrl = currentPerson.hasImage() ? currentPerson.getImage().getUrl() : "";

        // set or replace the "sz" query parameter to request a 200px avatar
        String avatarUrl = runner.accountInfo.avatarUrl;
        String sizedUrl;
        // Examples: ".../p.jpg" becomes ".../p.jpg?sz=200"; "p.jpg?a=1" becomes
        // "p.jpg?a=1&sz=200"; "p.jpg?sz=50" becomes "p.jpg?sz=200"; "p.jpg?sz=50&x=1" becomes
        // "p.jpg?sz=200&x=1".
        if (TextUtils.isEmpty(avatarUrl)) {
            sizedUrl = null;
        } else {
            int queryStart = avatarUrl.lastIndexOf("?");
            if (queryStart == -1) {
                sizedUrl = avatarUrl + "?sz=200";
            } else {
                int sizeStart = avatarUrl.indexOf("sz=", queryStart);
                if (sizeStart == -1) {
                    sizedUrl = avatarUrl + "&sz=200";
                } else {
                    int sizeEnd = avatarUrl.indexOf("&", sizeStart);
                    sizedUrl = sizeEnd == -1 ? avatarUrl.substring(0, sizeStart) + "sz=200"
                            : avatarUrl.substring(0, sizeStart) + "sz=200" + avatarUrl.substring(sizeEnd);
                }
            }
        }
        // Ends up null when the person has no image.
        runner.accountInfo.avatarUrl = sizedUrl;

        // Called only after accountInfo is fully filled, including the sized avatar and the
        // gender.
        runner.startSdkLogin(runner.accountInfo);
    }
}
