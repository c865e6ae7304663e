/*
 * Stateless timed task that asks the host bridge singleton to initialize payments when run.
 */
package com.app.launch.task;

import bridge.HostBridge;
import com.app.common.concurrent.TimedTask;
import com.app.live.StringDecryptor;

public final class PayInitTask extends TimedTask {

    public PayInitTask() {
        mTaskName = StringDecryptor.decrypt("", "");
    }

    @Override
    public final void runTask() {
        HostBridge.instance.initPay();
    }
}
