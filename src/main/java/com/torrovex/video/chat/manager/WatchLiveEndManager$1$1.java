/*
 * Passes the HTTP result to the notifier's handler, so the reply is handled on that handler's
 * thread rather than the caller's.
 */
package com.torrovex.video.chat.manager;

import com.app.common.common.ResultCallback;

class WatchLiveEndManager$1$1 implements ResultCallback {
    final WatchLiveEndManager$1 outer;

    public WatchLiveEndManager$1$1(WatchLiveEndManager$1 task) {
        super();
        this.outer = task;
    }

    public void onResult(int code, Object result) {
        this.outer.manager.handler.post(new WatchLiveEndManager$1$1$1(this, code, result));
    }
}
