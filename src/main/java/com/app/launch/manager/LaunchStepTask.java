/*
 * Runs a two-step launch sequence selected by step. Step 0 initialises Fresco and creates the
 * step-1 task, posting it directly when the current signature is valid or through
 * LMLaunchRouteManager$2 so it waits for one. Any other step value acts as the final step: it
 * tells the listener that resources are ready, and then, if the activity is still alive, may start
 * VideoListActivity and redirects through the manager.
 */
package com.app.launch.manager;

import android.app.Activity;

import com.app.live.StringDecryptor;
import com.cmcm.cmlive.activity.VideoListActivity;
import com.app.live.utils.FrescoHelper;
import com.app.util.MainThreads;

import app.AppGlobals;

public final class LaunchStepTask implements Runnable {
    public final int step;
    public final LaunchRouteManager manager;
    public final LMLaunchRouteManager$IRouteListener listener;
    public final Activity activity;

    public LaunchStepTask(LaunchRouteManager manager,
                          LMLaunchRouteManager$IRouteListener listener,
                          Activity activity, int step) {
        this.step = step;
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (step) {
            case 0: {
                LaunchRouteManager m = manager;
                LMLaunchRouteManager$IRouteListener l = listener;
                Activity a = activity;
                // Throws NullPointerException if the manager is null.
                m.getClass();
                FrescoHelper.initFresco();
                LaunchStepTask next = new LaunchStepTask(m, l, a, 1);
                com.app.common.apisex.SignatureManager sm = com.app.common.apisex.SignatureManager.getInstance();
                com.app.common.apisex.SignatureInfo sig = sm.repository.current;
                com.app.common.apisex.ApiSignature.logResponse(sig, StringDecryptor.decrypt("",""));
                if (!sig.isValid()) {
                    MainThreads.post(new LMLaunchRouteManager$2(m, a, next));
                } else {
                    MainThreads.post(next);
                }
                break;
            }
            // Any step value other than 0 lands here, not just 1.
            default: {
                LaunchRouteManager m = manager;
                LMLaunchRouteManager$IRouteListener l = listener;
                Activity a = activity;
                m.getClass();
                // The listener is optional and is notified before the activity's state is checked,
                // so it hears about readiness even if the activity has since gone away.
                if (l != null) l.resourcesLoadedReadyToRedirect();
                // Skips the redirect for a finishing or destroyed activity, since finishing or
                // starting from it would be pointless.
                if (!a.isFinishing() && !a.isDestroyed()) {
                    // The video list is opened only when at most one activity is counted,
                    // presumably so the redirect leaves a screen behind rather than an empty task.
                    if (AppGlobals.commonInfo.GetActivityNumber() <= 1)
                        VideoListActivity.startWithDownloadWrapper(a, null);
                    m.redirect(a);
                }
                break;
            }
        }
    }
}
