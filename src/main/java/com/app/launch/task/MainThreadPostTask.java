/*
 * Chooses one of two startup paths from VideoSelection's pending flag: when set, a StartupTask
 * built with 2 runs through BackgroundTasks; otherwise Fresco is initialized on the thread running
 * this task.
 */
package com.app.launch.task;

import android.os.Handler;

import com.app.common.concurrent.TimedTask;
import com.app.common.run.BackgroundTasks;
import com.app.live.StringDecryptor;
import com.app.live.utils.FrescoHelper;
import com.app.util.MainThreads;
import com.torrovex.video.chat.youtube.uplive.VideoSelection;
import app.startup.StartupTask;

public final class MainThreadPostTask extends TimedTask {

    public final boolean enabled;

    public MainThreadPostTask(VideoSelection videoSelection) {
        // Copied at construction, so later changes to the VideoSelection do not affect the run.
        this.enabled = videoSelection.pending;
        this.mTaskName = StringDecryptor.decrypt("", "");
    }

    @Override
    public final void runTask() {
        if (enabled) {
            StartupTask startupTask = new StartupTask(2);
            Handler handler = MainThreads.mainHandler;
            BackgroundTasks.executeTask(startupTask);
        } else {
            FrescoHelper.initFresco();
        }
    }

}
