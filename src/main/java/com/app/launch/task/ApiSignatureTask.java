/*
 * A timed startup task that first initialises SignatureManager with an ApiSignatureHostProvider
 * wrapping this task, then registers a ForegroundSignatureRefresher holding this task through
 * ActivityWatcher's foreground callback.
 */
package com.app.launch.task;

import android.content.Context;

import com.app.common.apisex.SignatureManager;
import com.app.common.concurrent.TimedTask;
import com.app.live.StringDecryptor;
import com.lorbenix.lmdialogcomponent.watcher.ActivityWatcher;

public final class ApiSignatureTask extends TimedTask {

    public final Context context;

    public ApiSignatureTask(Context context) {
        this.context = context;
        this.mTaskName = StringDecryptor.decrypt("", "");
    }

    @Override
    public final void runTask() {
        SignatureManager.getInstance().init(new ApiSignatureHostProvider(this));
        ActivityWatcher.addForegroundCallback(new ForegroundSignatureRefresher(this));
    }
}
