/*
 * Each time the app returns to the foreground, schedules a signature fetch through the
 * SignatureManager singleton's scheduler with arguments 3 and false; going to the background does
 * nothing.
 */
package com.app.launch.task;

import com.app.common.apisex.SignatureManager;
import com.lorbenix.lmdialogcomponent.watcher.ForegroundCallback;

class ForegroundSignatureRefresher implements ForegroundCallback {
    final ApiSignatureTask owner;

    public ForegroundSignatureRefresher(ApiSignatureTask owner) {
        this.owner = owner;
    }

    @Override  // com.lorbenix.lmdialogcomponent.watcher.ForegroundCallback
    public void onBackground() {
    }

    @Override  // com.lorbenix.lmdialogcomponent.watcher.ForegroundCallback
    public void onForeground() {
        SignatureManager.getInstance().fetchScheduler.scheduleFetch(3, false);
    }
}
