/*
 * Timed task that keeps the context it was built with and passes it to the host bridge's
 * initBeamSdk call when run.
 */
package com.app.launch.task;

import android.content.Context;

import bridge.HostBridge;
import com.app.common.concurrent.TimedTask;
import com.app.live.StringDecryptor;

public final class BeamSdkInitTask extends TimedTask {

    public final Context context;

    public BeamSdkInitTask(Context context) {
        StringDecryptor.decrypt("", "");
        this.context = context;
    }

    @Override
    public final void runTask() {
        HostBridge.instance.initBeamSdk(context);
    }
}
