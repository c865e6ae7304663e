/*
 * Configures the dialog component. It builds a config from the application, a ThresholdConfig with
 * retries set to zero, a LogPrinter and the shared SceneManager, then initializes LMDialogManager
 * with it. After logging a message, it posts a follow-up runnable holding this task and the same
 * SceneManager to the shared ThreadHandlers handler.
 */
package com.app.launch.task;

import android.content.Context;

import com.app.common.concurrent.TimedTask;
import com.app.common.util.ThreadHandlers;
import com.app.live.StringDecryptor;
import com.lorbenix.lmdialogcomponent.LMDialogConfig$Builder;
import com.lorbenix.lmdialogcomponent.LMDialogManager;
import com.lorbenix.lmdialogcomponent.config.SceneManager;
import com.ralviria.recordlib.service.util.ModuleLog;
import app.AppGlobals;
import app.config4.ThresholdConfig;
import app.logging4.LogPrinter;

public final class DialogInitTask extends TimedTask {

    public static final String logTag = StringDecryptor.decrypt("", "");

    public final Context context;

    public DialogInitTask(Context context) {
        this.context = context;
        mTaskName = StringDecryptor.decrypt("", "");
    }

    @Override
    public final void runTask() {
        ThresholdConfig config = new ThresholdConfig();
        config.retryCount = 0;
        SceneManager sceneManager = SceneManager.getInstance();
        LMDialogManager.init(LMDialogConfig$Builder.newBuilder(AppGlobals.application, false)
                .setDefaultStyle(config)
                .setLogPrinter(new LogPrinter())
                .setSenceManager(sceneManager)
                .build());
        final String resText = StringDecryptor.decrypt("", "");
        ModuleLog.info(logTag, resText);
        // Posting defers the follow-up until after runTask returns and runs it on the handler's
        // thread, with the same SceneManager instance that was just passed to LMDialogManager.
        ThreadHandlers.getHandler().post(new LMInitDialogTask$1(this, sceneManager));
    }
}
