/*
 * Starts a CmsPullManager update with an LMLoadNetDataTask$1 callback bound to this task; the
 * static loadMode is fixed at 0 when the class loads.
 */
package com.app.launch.task;

import com.app.common.concurrent.TimedTask;
import com.app.cms_cloud_config.pull.CmsPullManager;
import com.app.live.StringDecryptor;
import app.config.remote.RemoteConfig;

public final class NetDataLoadTask extends TimedTask {

    public static final int loadMode;

    static {
        loadMode = 0;
        StringDecryptor.decrypt("", "");
    }

    public NetDataLoadTask() {
        this.mTaskName = StringDecryptor.decrypt("", "");
    }

    @Override
    public final void runTask() {
        LMLoadNetDataTask$1 callback = new LMLoadNetDataTask$1(this);
        int version = RemoteConfig.VERSION;
        CmsPullManager.getInstance().startUpdate(callback);
    }

}
