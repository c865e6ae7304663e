/*
 * Sends one live-status request for the notifier's vid. The reply goes to WatchLiveEndManager$1$1
 * and then to $1$1$1, which may report a stop and posts timeoutTask again.
 */
package com.torrovex.video.chat.manager;

import com.app.common.http.HttpClient;
import com.app.user.h5.UserApiMessage;

final class WatchLiveEndManager$1 implements Runnable {
    final WatchLiveEndNotifier manager;

    public WatchLiveEndManager$1(WatchLiveEndNotifier manager) {
        super();
        this.manager = manager;
    }

    @Override
    public void run() {
        // Dropping any queued timeoutTask first keeps a direct run from leaving a second check
        // pending.
        this.manager.handler.removeCallbacks(this.manager.timeoutTask);
        String vid = this.manager.vid;
        WatchLiveEndManager$1$1 callback = new WatchLiveEndManager$1$1(this);
        UserApiMessage request = new UserApiMessage(false, 28);
        request.value = vid;
        request.setCallback(callback);
        request.build();
        HttpClient.getInstance().getClass();
        HttpClient.send(request);
    }
}
