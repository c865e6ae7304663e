/*
 * Supplies free video-call configuration to callers through a Consumer. The general lookup reuses
 * the cached videoConfig while it still reports remaining free times and otherwise asks the
 * server. The per-target lookup always asks the server. Answers are routed to the callback through
 * ResultDispatcher.
 */
package com.app.util;

import androidx.core.util.Consumer;

import com.app.common.http.HttpClient;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

public final class FreeVideoCallDelegate {

    /**
     * When non-null with remaining free times above zero, this lets fetchFreeTimes answer without
     * a request.
     */
    public volatile FreeVideoCallDelegate$VideoConfigResult videoConfig;

    public static FreeVideoCallDelegate getInstance() {
        return FreeVideoCallDelegate$SingletonHolder.getInstance();
    }

    /**
     * Example: a cached config with 2 remaining times is returned at once on the calling thread;
     * with 0 left or no cache, a request is sent and the callback runs when it answers.
     */
    public void fetchFreeTimes(Consumer<FreeVideoCallDelegate$VideoConfigResult> callback) {
        if (this.videoConfig != null && this.videoConfig.getRemainingFreeTimes() > 0) {
            callback.accept(this.videoConfig);
        } else {
            SessionManager$BaseSessionHttpMsg2 msg = new FreeVideoCallDelegate$VideoCallFreeTimesMessage();
            msg.setCallback(new ResultDispatcher(this, callback, 0));
            HttpClient.getInstance().send(msg);
        }
    }

    /**
     * Skips the cache, so each call for a target costs one request.
     */
    public void fetchFreeTimesFor(String targetId, Consumer<FreeVideoCallDelegate$VideoConfigResult> callback) {
        SessionManager$BaseSessionHttpMsg2 msg = new FreeVideoCallDelegate$VideoCallFreeTimesMessage(targetId);
        msg.setCallback(new ResultDispatcher(this, callback, 1));
        HttpClient.getInstance().send(msg);
    }
}
