/*
 * Sets the static fields of CmsPullManager and CloudLogger from the application context and the
 * current crash flag, then starts a cloud config load with a fresh CloudParamsConfig and a
 * CloudConfigLoadListener bound to this task. The logger's debug flag is copied from
 * CmsPullManager.ready after that field may have been set, so the two agree.
 */
package com.app.launch.task;

import android.app.Application;
import android.content.Context;

import com.app.cms_cloud_config.pull.CmsPullManager;
import com.app.cms_cloud_config.util.CloudLogger;
import com.app.crash.CrashState;
import com.app.live.StringDecryptor;
import com.app.live.utils.cloudconfig.CloudConfigDefaults;
import com.app.live.utils.cloudconfig.CloudParamsConfig;
import com.app.common.concurrent.TimedTask;
import app.config.remote.RemoteConfig;

public final class CloudConfigTask extends TimedTask {

    public final Application application;

    static {
        StringDecryptor.decrypt("", "");
    }

    public CloudConfigTask(Application application) {
        this.application = application;
        this.mTaskName = StringDecryptor.decrypt("", "");
    }

    @Override
    public final void runTask() {
        // Read once at the start, so a crash flag that changes later in the run is not seen.
        final boolean debug = CrashState.crashing;

        int version = RemoteConfig.VERSION;

        Context context = application;
        // The manager fields are set only when an application context is available; otherwise they
        // keep their previous values and the logger below copies whatever ready already held.
        if (context != null) {
            context = context.getApplicationContext();
            if (context != null) {
                CmsPullManager.appContext = context;
                // ready follows the crash flag, while debugMode is always cleared and enabled
                // always set on this path.
                CmsPullManager.ready = debug;
                CmsPullManager.debugMode = false;
                CmsPullManager.enabled = true;
            } else {
                context = CmsPullManager.appContext;
            }
        }

        CloudLogger.logger = new CloudConfigDefaults();
        CloudLogger.debugEnabled = CmsPullManager.ready;

        CloudParamsConfig config = new CloudParamsConfig();
        CloudConfigLoadListener defaultCallback = new CloudConfigLoadListener(this);

        CmsPullManager.getInstance().startLoad(config, defaultCallback);
    }
}
