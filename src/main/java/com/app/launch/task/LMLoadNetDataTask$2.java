/*
 * Background job queued after a successful CMS pull; it starts MonitorBootstrap with the
 * application held in AppGlobals.
 */
package com.app.launch.task;

import app.AppGlobals;

import com.app.monitor.MonitorBootstrap;

class LMLoadNetDataTask$2 implements Runnable {
    final NetDataLoadTask this$0;

    public LMLoadNetDataTask$2(NetDataLoadTask owner) {
        this$0 = owner;
    }

    @Override
    public void run() {
        MonitorBootstrap.start(AppGlobals.application);
    }
}
