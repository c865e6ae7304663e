/*
 * Network callback for the free-entry request. It moves the result onto the controller's handler,
 * where PrivatePayLiveWatcherController$6$1 checks for destruction and acts on it.
 */
package com.torrovex.video.chat.privatepaylive;

import com.app.common.common.ResultCallback;

class PrivatePayLiveWatcherController$6 implements ResultCallback {
    final /* synthetic */ PrivatePayLiveWatcherController watcherController;

    public PrivatePayLiveWatcherController$6(PrivatePayLiveWatcherController watcherController) {
        this.watcherController = watcherController;
    }

    @Override
    public void onResult(int i, Object obj) {
        this.watcherController.handler.post(new PrivatePayLiveWatcherController$6$1(this, i, obj));
    }
}
