/*
 * Receives the image-page response and, unless the manager is destroyed, hands it to the manager's
 * handler as an AiCallLocalImagePlayerManager$3$1 so that the result is applied on that handler's
 * thread.
 */
package com.zaltemex.room;

import com.app.common.common.ResultCallback;

class AiCallLocalImagePlayerManager$3 implements ResultCallback {

    final AiCallLocalImagePlayerManager manager;

    public AiCallLocalImagePlayerManager$3(AiCallLocalImagePlayerManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(int result, Object objParam) {
        if (manager.destroyed) {
            return;
        }
        manager.handler.post(new AiCallLocalImagePlayerManager$3$1(this, result, objParam));
    }
}
