/*
 * Does the AppLovin startup work that LMAdApplovin.init posts to a handler. It sets the mediation
 * provider, starts SDK initialization with a listener that later sets sdkReady, logs, and then
 * sends a signed HTTP request whose response goes to a ResultRouter bound to the wrapper. The
 * three fields carry the wrapper, context and user id into that listener.
 */
package com.lorbenix.ads.applovin;

import android.content.Context;

import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.applovin.sdk.AppLovinSdk;
import com.lorbenix.ads.Decryptor;
import com.ralviria.recordlib.service.util.LogHelper;
import app.dispatch2.ResultRouter;
import app.bubbles.MultiTypeHttpMessage;

class LMAdApplovin$1 implements Runnable {
    final LMAdApplovin applovin;
    final Context applicationContext;
    final String uid;

    public LMAdApplovin$1(LMAdApplovin applovin, Context context, String str) {
        this.applovin = applovin;
        this.applicationContext = context;
        this.uid = str;
    }

    @Override
    public void run() {
        AppLovinSdk.getInstance(applicationContext)
            .setMediationProvider(Decryptor.decrypt(
                StringDecryptor.decrypt("",""),
                StringDecryptor.decrypt("","")));
        // Initialization runs asynchronously, so readiness is recorded only in LMAdApplovin$1$1
        // and not at this point.
        AppLovinSdk.getInstance(applicationContext)
            .initializeSdk(new LMAdApplovin$1$1(this));
        applovin.getClass();
        LogHelper.logInfo("",Decryptor.decrypt(
            StringDecryptor.decrypt("",""),
            StringDecryptor.decrypt("","")));

        // The response is handed to a router that holds a reference to this wrapper.
        ResultRouter callback = new ResultRouter(this.applovin,21);
        SessionManager$BaseSessionHttpMsg2 msg = new MultiTypeHttpMessage(false,13);
        // The message is signed and given its callback before it is sent.
        msg.addSignature();
        msg.setCallback(callback);
        HttpClient.getInstance().getClass();
        HttpClient.send(msg);
    }
}
