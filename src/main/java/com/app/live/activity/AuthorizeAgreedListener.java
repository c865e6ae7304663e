/*
 * Reacts to the user accepting the authorization prompt on the launch screen. It first queues
 * StartupTask(5) on the background executor and then routes the launch through the activity. On
 * Android 13 (API 33) and newer, it also requests the phone permission set.
 */
package com.app.live.activity;

import android.os.Build;
import android.os.Handler;

import androidx.core.app.ActivityCompat;

import com.app.common.run.BackgroundTasks;
import com.app.live.utils.Commons$OnAuthorizeListener;
import com.app.util.MainThreads;
import com.app.util.PermissionUtil;
import com.app.util.PermissionUtil2;

import app.startup.StartupTask;

public final class AuthorizeAgreedListener implements Commons$OnAuthorizeListener {
    public final LMLaunchActivity activity;

    public AuthorizeAgreedListener(LMLaunchActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAuthorizeAgreed() {
        String tag = LMLaunchActivity.TAG;
        LMLaunchActivity activity = this.activity;
        activity.getClass();
        StartupTask task = new StartupTask(5);
        Handler mainHandler = MainThreads.mainHandler;
        // The startup task is handed off before routeLaunch, so the two may overlap.
        BackgroundTasks.executeTask(task);
        activity.routeLaunch();
        String runtimePackageName = PermissionUtil.packageUriPrefix;
        if(Build.VERSION.SDK_INT >= 33) {
            // Request code 10 is the value the activity will receive back in its permission result
            // callback.
            ActivityCompat.requestPermissions(activity, PermissionUtil2.phonePermissions, 10);
        }
    }
}
