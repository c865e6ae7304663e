/*
 * Runs a Google sign-in as one login runner. login() builds a GoogleSignInHelper, optionally
 * starts a sign-out, and launches the Google sign-in intent with request code 1.
 * onActivityResult() reads the returned GoogleSignInAccount and copies its ID token, email,
 * display name, id and a rewritten photo URL into a clone of the current AccountInfo, which goes
 * to onLoginSuccess. onLogin() sends the token in hobbyText, together with the session ids from
 * LoginSessionCache, to the login SDK and passes the result to handleResponse. Failures send code
 * 2 to the stored callback and post event 500; activity and callback are set by login() and read
 * by the later callbacks.
 */
package com.app.live.login.google;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.activity.CardInfo;
import com.app.live.login.AbstractLoginRunner;
import com.app.live.login.LoginTextDecoder;
import com.app.live.login.util.LoginDataHelper;
import com.app.live.login.util.LoginSessionCache;
import com.app.sdk.loginsdkjar.LiveLoginSdkException;
import com.app.sdk.loginsdkjar.Request;
import com.app.sdk.loginsdkjar.model.GraphRawObject;
import com.app.sdk.loginsdkjar.sdk.usermanager.UserManagerImpl;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.login.presenter.ILoginRunner;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.AppGlobals;

import java.util.Objects;

public final class GoogleSignInAuth extends AbstractLoginRunner implements GoogleApiClient.OnConnectionFailedListener{
    /**
     * Set by init() or login(); onConnectionFailed uses it as the host for the resolution
     * activity.
     */
    public Activity activity = null;
    /**
     * Replaced on every login() call, so each attempt gets a fresh sign-in client.
     */
    public GoogleSignInHelper signInHelper = null;

    public GoogleSignInAuth() {
        // Login type code 102 is also the type passed to handleResponse in onLogin.
        loginType = new ILoginRunner.LOGIN_TYPE(102);
    }

    @Override
    public final void init(Context context) {
        // A null or non-Activity context leaves the current activity unchanged.
        if (context != null && (context instanceof Activity)) {
            activity = (Activity) context;
        }
    }

    @Override
    public final void login(final Activity activity, AccountInfo accountInfo, ResultCallback resultCallback, boolean needLogout) {
        // The superclass runs first, and then this runner keeps its own activity and callback for
        // use in onActivityResult.
        super.login(activity, accountInfo, resultCallback, needLogout);
        this.activity = activity;
        this.callback = resultCallback;
        signInHelper = new GoogleSignInHelper(activity);
        // Sign-out is asynchronous and has an empty listener, and the sign-in intent below is
        // launched without waiting for it.
        if (needLogout) {
            signInHelper.signInClient.signOut().addOnCompleteListener(activity, new OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull Task<Void> task) {
                }
            });
        }
        Intent signInIntent = signInHelper.signInClient.getSignInIntent();
        // The result comes back through onActivityResult with requestCode 1.
        signInHelper.activity.startActivityForResult(signInIntent, 1);
    }

    @Override
    public final void onLogin(AccountInfo accountInfo) {
        // The token is the hobbyText (the ID token stored by onActivityResult) with a decoded
        // suffix appended.
        String token = accountInfo.hobbyText + LoginTextDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        GraphRawObject graph = null;
        // Stays -1 when no init session exists or the SDK returns no graph.
        int ret = -1;
        try {
            LoginDataHelper.LoginInitSid initSid = LoginSessionCache.instance.getLoginInitSid();
            // Without a cached init session no SDK call is made and graph stays null.
            if (initSid != null) {
                graph = UserManagerImpl.getInstance(AppGlobals.application).googleLoginWithExtra(initSid.getThird_sid(), initSid.getThird_sid_sig(), token, "", LoginSessionCache.getDeviceIdPadded(), LoginSessionCache.getSdkVersion(), this.accountId);
            }
            if (graph != null) {
                ret = graph.getRet();
            }
        } catch (LiveLoginSdkException e) {
            // On an SDK failure the return code comes from the exception and onError is called,
            // but handleResponse below still runs with a null graph.
            LiveLoginSdkException exception = e;
            exception.printStackTrace();
            ret = exception.getExceptionRet();
            onError(accountInfo, exception);
        }
        // Called on every path, success or failure, with the final graph and ret.
        handleResponse(graph, 102, ret, accountInfo, "", Request.THIRD);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        GoogleSignInAccount account = null;
        Bundle bundleExtraIntent = null;
        // The avatar URL defaults to empty when the photo URL is empty or missing.
        String str = "";
        // Request code 1 is the sign-in request started in login()
        if (requestCode == 1 && resultCode == -1) {
            // getResult throws ApiException when sign-in failed. That exception is caught, so
            // account stays null and the failure branch runs.
            Task<GoogleSignInAccount> result = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                account = result.getResult(ApiException.class);
            } catch (ApiException apie) {
                apie.printStackTrace();
            }
            if (account != null) {
                reportUserToken(LoginTextDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            } else {
                reportUserToken("" + resultCode);
            }
            if (account != null) {
                // The copy is a clone, so the current account is not changed until onLoginSuccess
                // handles it.
                AccountInfo info = AccountManager2.instance.getCurrentAccount().clone();
                // These are cleared so values from the current account are not carried into the
                // new login.
                info.avatarUrl = "";
                info.cityName = "";
                info.loginType = this.loginType;
                // The ID token goes into hobbyText and the email into countryName; onLogin reads
                // hobbyText as the token.
                info.hobbyText = account.getIdToken();
                info.countryName = account.getEmail();
                info.displayName = account.getDisplayName();
                info.thirdId = account.getId();
                Uri ui = account.getPhotoUrl();
                if (ui != null) {
                    String photoUrl = ui.toString();
                    LoginTextDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    if (!TextUtils.isEmpty(photoUrl)) {
                        String dst = LoginTextDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        // The photo URL is rewritten by searching for up to three decoded markers,
                        // each search starting at the previous match. If the first or second
                        // marker is missing, decoded text and 200 are appended. If only the third
                        // is missing, the URL is cut before the second marker and decoded text is
                        // added. If all are found, the section between the second and third
                        // markers is replaced with the value 200. For example, with the second
                        // marker at 40 and the third at 45, the result is the first 40 characters,
                        // then the inserted text, then the URL from index 45 on.
                        int lastChar = photoUrl.lastIndexOf(dst);
                        if (lastChar == -1) {
                            StringBuilder sb = android.support.v4.media.a_2.u(photoUrl);
                            CardInfo.appendLoginText("", "", StringDecryptor.decrypt("", ""), sb);
                            str = sb.append(LoginTextDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(200).toString();
                        } else {
                            String str2 = LoginTextDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            int firstChar = photoUrl.indexOf(str2, lastChar);
                            if (firstChar == -1) {
                                StringBuilder sb = android.support.v4.media.a_2.u(photoUrl);
                                CardInfo.appendLoginText("", "", StringDecryptor.decrypt("", ""), sb);
                                str = sb.append(LoginTextDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(200).toString();
                            } else {
                                dst = LoginTextDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                int nextChar = photoUrl.indexOf(dst, firstChar);
                                if (nextChar == -1) {
                                    str = photoUrl.substring(0, firstChar) + LoginTextDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + "";
                                } else {
                                    StringBuilder sb = new StringBuilder();
                                    sb.append(photoUrl.substring(0, firstChar));
                                    CardInfo.appendLoginIntValue(200, "", "", StringDecryptor.decrypt("", ""), sb);
                                    str = sb.append(photoUrl.substring(nextChar)).toString();
                                }
                            }
                        }
                    }
                    // Still empty here if photoUrl was empty.
                    info.avatarUrl = str;
                }
                onLoginSuccess(info);
            } else {
                // A result code of RESULT_OK (-1) with no account means the ApiException path was
                // taken. This is reported as error code 2 to the callback and as event 500.
                String message = LoginTextDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                if (this.callback != null) {
                    this.callback.onResult(2, message);
                }
                AppGlobals.postEvent(500, 3, message);
            }
        } else {
            // Reached for any other request code or any result other than RESULT_OK, such as a
            // cancelled sign-in.
            Status status;
            StringBuilder sb2;
            String info2;
            reportUserToken("" + resultCode);
            if (data != null) {
                bundleExtraIntent = data.getExtras();
            }
            // Without extras, nothing is reported to the callback or posted as an event.
            if (bundleExtraIntent != null) {
                // A Status is read from the extras under a decoded key; its text goes into the
                // error message.
                status = (Status) bundleExtraIntent.get(LoginTextDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (status != null) {
                    info2 = status.toString();
                } else {
                    info2 = "";
                }
                sb2 = new StringBuilder();
                CardInfo.appendLoginIntValue(requestCode, "", "", StringDecryptor.decrypt("", ""), sb2);
                CardInfo.appendLoginIntValue(resultCode, "", "", StringDecryptor.decrypt("", ""), sb2);
                CardInfo.appendLoginText("", "", StringDecryptor.decrypt("", ""), sb2);
                // Logs the request code, result code and intent for debugging before building the
                // user-facing message.
                com.ralviria.recordlib.service.util.ModuleLog.debug("", sb2.append(data != null ? data.toString() : "").toString());
                StringBuilder sb = new StringBuilder();
                CardInfo.appendLoginText("", "", StringDecryptor.decrypt("", ""), sb);
                // The message ends with the status text, with tabs on both sides.
                sb.append(LoginTextDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append("\t").append(info2).append("\t");
                String info3 = sb.toString();
                if (this.callback != null) {
                    // The callback is optional, but the event is always posted.
                    this.callback.onResult(2, info3);
                }
                AppGlobals.postEvent(500, 3, info3);
            }
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        String mMsg = LoginTextDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        Objects.toString(connectionResult);
        // If the connection failure is null or has no resolution, it is reported as an error. The
        // message includes the error code, or nothing when connectionResult is null.
        if (connectionResult == null || !connectionResult.hasResolution()) {
            StringBuilder sb2 = new StringBuilder();
            CardInfo.appendLoginText("", "", StringDecryptor.decrypt("", ""), sb2);
            Object obj = connectionResult != null ? (Object) Integer.valueOf(connectionResult.getErrorCode()) : "";
            mMsg = sb2.append(obj).toString();
            if (this.callback != null) {
                this.callback.onResult(2, mMsg);
            }
            AppGlobals.postEvent(500, 3, mMsg);
            return;
        }
        try {
            // Uses request code 1, so the resolution result comes back through the same
            // onActivityResult sign-in path.
            connectionResult.startResolutionForResult(this.activity, 1);
        } catch (IntentSender.SendIntentException e) {
            LoginTextDecoder.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
    }
}
