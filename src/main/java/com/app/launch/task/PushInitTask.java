/*
 * Initializes push messaging while PushHelper.initialized is false. A run with a non-null context
 * stores the application context in PushHelper, initializes the FCM manager, attaches a
 * PushNotificationHandler and sets the flag. A later run, or one with a null context, only logs
 * the current value of initialized.
 */
package com.app.launch.task;

import android.content.Context;

import com.app.KeyedValueHelpers;
import com.app.common.concurrent.TimedTask;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.torrovex.push.PushHelper;
import com.torrovex.push.handler.PushNotificationHandler;
import com.torrovex.push.push.commonmsg.FunctionHandleManager;
import com.torrovex.push.fcmpush.manager.FcmManager;
import com.ralviria.recordlib.service.util.ModuleLog;

public final class PushInitTask extends TimedTask {
    public final Context context;

    public PushInitTask(Context context) {
        this.context = context;
        this.mTaskName = StringDecryptor.decrypt("", "");
    }

    @Override
    public final void runTask() {
        String tag = PushHelper.TAG;
        Context context = this.context;
        if (context != null && !PushHelper.initialized) {
            // The application context is stored rather than the given one, so the static field
            // holds the app-wide context.
            PushHelper.appContext = context.getApplicationContext();
            FcmManager.getInstance().init(PushHelper.appContext);
            Context appContext = PushHelper.appContext;
            // The handler is added only when FunctionHandleManager returns an instance, yet
            // initialized is set to true either way, so a later run does not retry adding it.
            if (appContext != null) {
                FunctionHandleManager handlerManager = FunctionHandleManager.getInstance(appContext);
                if (handlerManager != null) {
                    ModuleLog.debug(tag, StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    handlerManager.addHandle(new PushNotificationHandler());
                }
            }
            PushHelper.initialized = true;
        } else {
            // Already initialized or no context: log the current state
            StringBuilder builder = new StringBuilder();
            KeyedValueHelpers.appendDecrypted("", "",
                    StringDecryptor.decrypt("", ""), builder);
            ModuleLog.debug(tag, builder.append(PushHelper.initialized).toString());
        }
    }
}
