/*
 * Runnable that asks the MonitorRegistry singleton to notify its monitors with code 0 and no
 * payload.
 */
package com.app.live.activity;

import com.app.util.MonitorRegistry;

class UpLiveActivity$15$1 implements Runnable {
    final /* synthetic */ UpLiveActivity$15 this$1;

    public UpLiveActivity$15$1(UpLiveActivity$15 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void run() {
        MonitorRegistry.getInstance().notifyMonitors(0, null);
    }
}
