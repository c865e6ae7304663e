/*
 * Connects the web dialog's OAuth result to the login flow. A returned code starts the token
 * exchange on a background thread. An error reports failure to the dialog's auth listener and
 * posts a log event that ends with the error text.
 */
package com.app.live.login.instagram;

import app.AppGlobals;

import com.app.common.run.BackgroundTasks;
import com.app.live.StringCodec;
import com.app.live.login.StringDecryptor;

class AuthDialogListener implements InstagramDialog$OAuthDialogListener
{
    final InstagramAuthDialog authDialog;

    public AuthDialogListener(InstagramAuthDialog authDialog) {
        this.authDialog = authDialog;
    }

    @Override
    public void onComplete(String code) {
        String clientId = InstagramAuthDialog.clientId;
        // The exchange does network I/O, so it runs off the calling thread at priority 0. Its
        // outcome comes back to AuthHandler as a message, not as a return value.
        BackgroundTasks.runInThreadWithPriority(new TokenExchangeTask(authDialog, code), StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")), 0);
    }

    @Override
    public void onError(String str)
    {
        authDialog.authListener.onFail(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")));
        AppGlobals.postEvent(500, 5, StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")) + str);
    }
}
