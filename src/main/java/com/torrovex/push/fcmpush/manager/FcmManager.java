/*
 * Lazily creates one shared manager for Firebase Cloud Messaging tokens. init keeps the
 * application context and asks FirebaseMessaging for the current token, handing the completed task
 * to a FcmManager$1 listener. uploadToken posts a FcmManager$2 task carrying the token and bizId
 * to the second thread handler. getToken reads the stored token under the instance lock. Each
 * instance owns its own PushMessageHandler in callbacks.
 */
package com.torrovex.push.fcmpush.manager;

import android.content.Context;

import com.app.common.util.ThreadHandlers;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ralviria.recordlib.service.util.ModuleLog;

public final class FcmManager {

    public static final String logTag;
    /**
     * Volatile so that the double-checked locking in getInstance gives other threads a fully
     * constructed instance, not a partly initialised one.
     */
    public static volatile FcmManager instance;
    public String appKey;
    public String bizId;
    public Context context;
    public final push.PushMessageHandler callbacks;
    /**
     * Left unset by the constructor, so getToken returns null until something assigns it.
     */
    public String token;

    static {
        logTag = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    public FcmManager() {
        super();
        // Both ids start as "" rather than null.
        this.bizId = "";
        this.appKey = "";
        this.callbacks = new push.PushMessageHandler();
    }

    public static FcmManager getInstance() {
        // The first check skips locking once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from creating two managers.
        if(FcmManager.instance == null) {
            synchronized(FcmManager.class) {
                if(FcmManager.instance == null) {
                    FcmManager.instance = new FcmManager();
                }
            }
        }

        return FcmManager.instance;
    }

    /**
     * Synchronized on the instance, so a read waits for any other synchronized method on it to
     * finish. The token is logged and then returned, possibly null.
     */
    public final synchronized String getToken() {
        ModuleLog.debug(FcmManager.logTag, StringDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("", "")) + this.token);
        return this.token;
    }

    public final void uploadToken(String token, String bizId) {
        // Returns at once; the upload runs later on the handler thread, so callers cannot assume
        // it has finished when this returns.
        ThreadHandlers.postToSecond(new FcmManager$2(this, bizId, token));
    }

    public final void init(Context context) {
        // A null context makes init a no-op: no context is stored and no token is requested.
        if(context == null) {
            return;
        }

        String message = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        ModuleLog.debug(FcmManager.logTag, message);
        // The application context is stored instead of the one passed in, so the long-lived
        // singleton does not keep an Activity alive.
        this.context = context.getApplicationContext();
        try {
            // Token retrieval is asynchronous and FcmManager$1 runs when the task completes.
            // Exceptions thrown while starting the request, such as FirebaseMessaging.getInstance
            // failing when no default Firebase app exists, are printed and swallowed.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new FcmManager$1(this));
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }
}
