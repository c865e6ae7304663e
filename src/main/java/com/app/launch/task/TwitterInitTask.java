/*
 * Initializes Twitter support through AppGlobals.commonInfo, using the context given when the task
 * was built.
 */
package com.app.launch.task;

import android.content.Context;

import com.app.common.concurrent.TimedTask;
import com.app.live.StringDecryptor;
import com.app.live.utils.FeedbackUtils;
import app.AppGlobals;

public final class TwitterInitTask extends TimedTask {

    public final Context context;

    public TwitterInitTask(Context context) {
        StringDecryptor.decrypt("", "");
        this.context = context;
        this.mTaskName = StringDecryptor.decrypt("", "");
    }

    @Override
    public final void runTask() {
        String defaultTag = FeedbackUtils.defaultTag;
        Context context = this.context;
        // A null context skips initialization, and any exception from initTwitter, including one
        // from a missing commonInfo, is printed instead of propagated, so runTask does not throw
        // from this step.
        if (null != context) {
            try {
               AppGlobals.commonInfo.initTwitter(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
