/*
 * Connects the login flow to the Facebook SDK in four steps: initializing the SDK once, logging
 * out and starting a fresh read-permission login, registering login callbacks on FacebookManager,
 * and forwarding activity results to the manager's CallbackManager. Each method first calls
 * FacebookManager.getInstance() so the manager exists. The logout and result-forwarding paths are
 * guarded by FacebookSdk.isInitialized(), so they do nothing until initFaceBook has succeeded.
 */
package com.app.live;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.app.KeyedValueHelpers;
import com.app.facebook.FaceBookLoginListener;
import com.app.facebook.FacebookManager;
import com.app.live.login.util.LoginFlavorUtils;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import app.AppContext;
import text.TextJoiner;

import java.util.Arrays;

public final class LoginFlavorDelegateImpl implements LoginFlavorUtils.FlavorDelegate {

    @Override
    public void initFaceBook() {
        FacebookManager.getInstance();
        Context applicationContext = AppContext.application.getApplicationContext();
        // Initialization runs only while the SDK is uninitialized, so repeated calls are cheap. An
        // exception is printed and swallowed, which skips the later steps and leaves the caller to
        // continue.
        if (!FacebookSdk.isInitialized()) {
            try {
                FacebookSdk.sdkInitialize(applicationContext);
                FacebookSdk.setAutoLogAppEventsEnabled(true);
                AppEventsLogger.activateApp(AppContext.application);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void logoutFaceBook(Activity activity) {
        FacebookManager.getInstance();
        if (FacebookSdk.isInitialized()) {
            try {
                LoginManager.getInstance().logOut();
            } catch (Exception e) {
                // A logout failure is logged through AppContext.log together with the exception's
                // message. The code then still goes on to start a new login.
                AppContext.log(500, 2, KeyedValueHelpers.newLogBuilder(e)
                        .append(TextJoiner.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                        .append(e.getMessage()).toString());
            }
            // Right after logout, a read-permission login is started for a single permission
            // formed by joining two decrypted parts.
            LoginManager.getInstance().logInWithReadPermissions(activity,
                    Arrays.asList(new String[]{TextJoiner.join(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""))}));
        }
    }

    @Override
    public void onFaceBookLoginCreate(boolean unRegist, FaceBookLoginListener callback) {
        // The unRegist flag and listener are handed unchanged to FacebookManager, which decides
        // whether to register or unregister.
        FacebookManager.getInstance().registerCallback(unRegist, callback);

    }

    @Override
    public void shareOnActivityResult(int requestCode, int resultCode, Intent data) {
        FacebookManager manager = FacebookManager.getInstance();
        if (FacebookSdk.isInitialized()) {
            CallbackManager callbackManager = manager.callbackManager;
            // The callback manager is used once: after it forwards this result the field is
            // cleared, so later results are dropped until the manager is set again.
            if (callbackManager != null) {
                callbackManager.onActivityResult(requestCode, resultCode, data);
                manager.callbackManager = null;
            }
        }
    }
}
