/*
 * Turns the results posted by the token and user-info tasks into listener callbacks on the
 * handler's looper thread. message.what carries the status, and arg1 names the sender: 1 for the
 * token exchange, 2 for the user-info request.
 */
package com.app.live.login.instagram;

import android.os.Handler;
import android.os.Message;

import app.AppGlobals;

import com.app.common.run.BackgroundTasks;
import com.app.live.StringCodec;
import com.app.live.login.StringDecryptor;

class AuthHandler extends Handler
{
    final InstagramAuthDialog authDialog;

    /**
     * The no-argument Handler constructor binds to the looper of the constructing thread, so this
     * object must be built on a thread that has one.
     */
    public AuthHandler(InstagramAuthDialog authDialog) {
        super();
        this.authDialog = authDialog;
    }

    @Override
    public void handleMessage(Message message)
    {
        // Once the dialog is dismissed, results that arrive late are dropped instead of reaching
        // the listener.
        if (authDialog.finished)
        {
            return;
        }
        switch (message.what)
        {
            case 1:
                if (message.arg1 == 1)
                {
                    authDialog.authListener.onFail(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")));
                    AppGlobals.postEvent(500, 5, StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")));
                    break;
                }
                if (message.arg1 == 2)
                {
                    authDialog.authListener.onFail(StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")));
                    AppGlobals.postEvent(500, 5, StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")));
                }
                break;
            case 2:
                // The user-info request reads the token that the exchange stored on the dialog
                // before it sent this message.
                BackgroundTasks.runInThreadWithPriority(new UserInfoTask(authDialog), StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")), 0);
                break;
            // UserInfoTask's success status 0 ends up here and produces no callback.
            default:
                return;
        }
    }
}
