/*
 * Performs one launch-screen step on behalf of LMLaunchActivity, selected by step. Step 0 sets the
 * activity's redirectFlag and, when loaded is already true, initializes preferences and the intent
 * right away. Every other step value clears the route manager's pending state and then queues a
 * LaunchRouteTask, built from that manager, the activity and its userSession, on the background
 * executor.
 */
package com.app.live.activity;

import android.os.Handler;

import com.app.common.run.BackgroundTasks;
import com.app.launch.manager.LaunchRouteManager;
import com.app.launch.manager.LaunchRouteTask;
import com.app.live.StringDecryptor;
import com.app.user.VideoListRepository;
import com.app.util.MainThreads;

public final class LaunchStepTask implements Runnable {
    public final int step;
    public final LMLaunchActivity activity;

    public LaunchStepTask(LMLaunchActivity activity, int step) {
        super();
        this.step = step;

        this.activity = activity;
    }

    @Override
    public final void run() {
        LMLaunchActivity activity = this.activity;
        switch (this.step) {
            case 0: {
                String tag = LMLaunchActivity.TAG;
                activity.getClass();
                com.ralviria.recordlib.service.util.ModuleLog.debug(LMLaunchActivity.TAG,
                        StringDecryptor.decrypt("",""));

                // The flag is set whether or not loading has finished. Initialization runs from
                // here only when loaded is already true.
                activity.redirectFlag = true;
                if (activity.loaded) {
                    com.ralviria.recordlib.service.util.ModuleLog.debug(LMLaunchActivity.TAG,
                            StringDecryptor.decrypt("",""));
                    activity.initPreferencesAndIntent();
                }
                return;
            }
        }

        VideoListRepository userSession = activity.userSession;
        LaunchRouteManager routeManager = activity.routeManager;
        // Pending state is cleared before the new route task is created and queued.
        routeManager.clearPending();

        // The activity is passed in two constructor positions alongside the manager and session.
        LaunchRouteTask task = new LaunchRouteTask(routeManager, activity, activity, userSession);
        Handler mainHandler = MainThreads.mainHandler;

        // The routing task runs off the calling thread.
        BackgroundTasks.executeTask(task);
    }
}
