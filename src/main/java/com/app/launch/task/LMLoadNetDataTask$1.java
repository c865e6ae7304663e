/*
 * Handles the end of a CMS config pull by starting MonitorBootstrap: on success at once as a
 * background task, on failure after a 10-second delay through the main handler.
 */
package com.app.launch.task;

import android.os.Handler;

import com.app.cms_cloud_config.pull.CmsPullManager$CMSLoadListener;
import com.app.common.run.BackgroundTasks;
import com.app.util.DispatchRunnable;
import com.app.util.MainThreads;

class LMLoadNetDataTask$1 implements CmsPullManager$CMSLoadListener {
    final NetDataLoadTask this$0;

    public LMLoadNetDataTask$1(NetDataLoadTask owner) {
        this$0 = owner;
    }

    @Override
    public void onCMSLoadCompleted(boolean loaded) {
        if (loaded) {
            BackgroundTasks.executeTask(new LMLoadNetDataTask$2(this$0));
        } else {
            // retry later on the main thread
            Handler mainHandler = MainThreads.mainHandler;
            // LMLoadNetDataTask$3 makes the same start call as $2, so a failed pull delays
            // monitoring by 10000 ms instead of skipping it.
            DispatchRunnable retry = new DispatchRunnable(new LMLoadNetDataTask$3(this$0), 5);
            mainHandler.postDelayed(retry, 10000L);
        }
    }
}
