/*
 * Runs a network speed probe on a background task and passes the caller's callback to
 * NetSpeedProbe$1.
 */
package com.app.util;

import com.app.common.run.BackgroundTasks;

public final class NetSpeedTester {
    public final void measure(NetSpeedProbe$INetSpeedCallback netSpeedCallback) {
        BackgroundTasks.executeTask(new NetSpeedProbe$1(this, netSpeedCallback));
    }
}
